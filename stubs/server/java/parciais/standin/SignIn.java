// Part of the Parciais stand-in server: Globo sign-in (the login page the app opens in a WebView, and token renewal).
package parciais.standin;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Paths (all under /sso, so none collides with Cartola's /auth):
 * <ul>
 * <li>GET /sso/login[?email=]: the login page (e-mail pre-filled), listing the users; POST /sso/login (form email, password), or GET with
 *     the same query parameters, signs in: sets the cookie KEYCLOAK_IDENTITY (Path=/sso) and redirects (302)
 *     to /sso/concluido?access_token=JWT&amp;time_id=N, whose page also shows the token.</li>
 * <li>GET /sso/token (remote config and_new_token_url): with a valid KEYCLOAK_IDENTITY cookie answers 302,
 *     Location /sso/retorno?code=...&amp;session_state=... and the cookie again; otherwise 307 to the login page.</li>
 * <li>GET /sso/retorno: the page the renewal redirect points to (only a browser would load it).</li>
 * <li>GET /sso/logout: ends the session and clears the cookie.</li>
 * </ul>
 * The code is then traded at Cartola's POST /auth (see CartolaApi).
 */
final class SignIn {

    static final String COOKIE = "KEYCLOAK_IDENTITY";
    static final String COOKIE_PATH = "/sso";

    private final Data data;
    private final Accounts accounts;
    private final Views views;

    SignIn(Data data, Accounts accounts, Views views) {
        this.data = data;
        this.accounts = accounts;
        this.views = views;
    }

    void handle(Call c) throws IOException {
        String what = c.part(1) == null ? "login" : c.part(1);
        switch (what) {
            case "login":
                login(c);
                return;
            case "concluido":
                done(c);
                return;
            case "token":
                renew(c);
                return;
            case "retorno":
                c.html(200, page("Sessão renovada", "<p>Sessão renovada. Pode fechar esta página.</p>"));
                return;
            case "logout":
                c.redirect(302, views.url("/sso/login"), COOKIE + "=; Path=" + COOKIE_PATH + "; Max-Age=0");
                return;
            default:
                c.error(404, "Página não encontrada");
        }
    }

    private void login(Call c) throws IOException {
        Map<String, String> fields = c.method.equals("POST") ? c.form() : c.query;
        String email = fields.get("email");
        String password = fields.get("password");
        if (password == null) {
            // the page itself; ?email= pre-fills the e-mail field
            c.html(200, loginPage(null, email));
            return;
        }
        Data.User u = accounts.check(email, password);
        if (u == null) {
            c.html(401, loginPage("E-mail ou senha incorretos.", email));
            return;
        }
        Accounts.Session s = accounts.openSession(u);
        Accounts.Token t = accounts.issueToken(u);
        String location = views.url("/sso/concluido?access_token=" + t.value + "&time_id=" + u.time_id);
        c.redirect(302, location, cookie(s));
    }

    private void done(Call c) throws IOException {
        String token = c.param("access_token");
        if (token == null || accounts.authorize("Bearer " + token) == null) {
            c.html(400, page("Login", "<p>Nenhum login em andamento. <a href=\"" + views.url("/sso/login") + "\">Entrar</a></p>"));
            return;
        }
        String body = "<p id=\"status\">Login concluído.</p>"
                + "<p>access_token:</p><pre id=\"access_token\">" + esc(token) + "</pre>"
                + "<p>time_id: <span id=\"time_id\">" + esc(c.param("time_id")) + "</span></p>";
        c.html(200, page("Login concluído", body));
    }

    private void renew(Call c) throws IOException {
        Accounts.Session s = accounts.session(c.cookie(COOKIE));
        if (s == null) {
            c.redirect(307, views.url("/sso/login"));
            return;
        }
        String code = accounts.newCode(s);
        String location = views.url("/sso/retorno?state=" + enc(s.user.globo_id) + "&session_state="
                + enc(s.sessionState) + "&code=" + enc(code));
        c.redirect(302, location, cookie(s));
    }

    private static String cookie(Accounts.Session s) {
        return COOKIE + "=" + s.identity + "; Path=" + COOKIE_PATH + "; Max-Age=" + Accounts.SESSION_SECONDS;
    }

    private String loginPage(String error, String email) {
        StringBuilder sb = new StringBuilder();
        sb.append("<h1>Entrar na conta Globo</h1>");
        if (error != null) sb.append("<p id=\"error\" style=\"color:#c00\">").append(esc(error)).append("</p>");
        sb.append("<form id=\"login-form\" method=\"post\" action=\"").append(views.url("/sso/login")).append("\">")
                .append("<label>E-mail <input type=\"email\" id=\"email\" name=\"email\" value=\"").append(esc(email)).append("\"></label><br>")
                .append("<label>Senha <input type=\"password\" id=\"password\" name=\"password\"></label><br>")
                .append("<button type=\"submit\" id=\"submit-button\">Entrar</button></form>");
        sb.append("<h2>Contas de teste</h2><table id=\"users\"><tr><th>Nome</th><th>Time</th><th>E-mail</th><th>Senha</th><th></th></tr>");
        for (Data.User u : data.users) {
            Data.Team t = data.team(u.time_id);
            String link = views.url("/sso/login?email=" + enc(u.email) + "&password=" + enc(u.senha));
            sb.append("<tr class=\"user\"><td>").append(esc(u.nome)).append("</td><td>").append(esc(t == null ? "" : t.nome))
                    .append("</td><td class=\"email\">").append(esc(u.email)).append("</td><td class=\"password\">").append(esc(u.senha))
                    .append("</td><td><form method=\"post\" action=\"").append(views.url("/sso/login")).append("\">")
                    .append("<input type=\"hidden\" name=\"email\" value=\"").append(esc(u.email)).append("\">")
                    .append("<input type=\"hidden\" name=\"password\" value=\"").append(esc(u.senha)).append("\">")
                    .append("<button type=\"submit\">Entrar como ").append(esc(u.nome)).append("</button></form>")
                    .append(" <a class=\"login-link\" href=\"").append(esc(link)).append("\">link</a></td></tr>");
        }
        sb.append("</table>");
        return page("Login", sb.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html lang=\"pt-BR\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + " | globo.com (stand-in)</title></head><body>" + body + "</body></html>";
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
