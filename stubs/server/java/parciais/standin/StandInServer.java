// Part of the Parciais stand-in server: the server itself (start, stop, options, and the routing by path).
package parciais.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Parciais stand-in server
 * ========================
 * One local HTTP server that stands in for every outside server the app talks to, none of which can be
 * reached here:
 *   - the Cartola API, https://api.cartola.globo.com (a game's server): /auth, /auth/..., /time/id/...,
 *     /times, /partidas/...
 *   - the app's content backend, UrlManager.PARCIAIS_CONTENT_BASE_URL: /api/... (AES-encrypted
 *     {"content": ...} answers, exactly as commons/EncryptionHelper decrypts them) and /app/advices
 *   - Globo sign-in (SSO) and token renewal: /sso/...
 *   - the Catimba leagues URL: /catimba/ligas
 *   - plus /img/..., placeholder pictures for every image URL in the answers.
 * The app sends each request here with scheme and host replaced and the path and query kept, so the
 * server routes by path alone. It serves a small data set (classpath folder parciais/standin/data/:
 * 20 clubs, 240 players, rounds 1-5 played, round 6 current, 9 Cartola teams, leagues, invites...)
 * and does the work for real: points come from scouts and Cartola's scoring table, saved line-ups are
 * validated, stored and returned, invites accepted or refused disappear, and so on.
 * It binds 127.0.0.1 only.
 *
 * Start (from the project root, so that src/main/res/xml/remote_config_defaults.xml is found):
 *   mvn -q test-compile exec:java@stand-in-server [-Dserver.port=8080] [-Dserver.market=open|closed]
 * In tests:  StandInServer s = StandInServer.start(0, true);  ... s.port() ...  s.stop();
 *
 * Options:
 *   --port N                 port on 127.0.0.1 (default 8080; 0 = any free port)
 *   --market open|closed     market state (default open). open: round 6 open for line-ups, round 5 is
 *                            the last played one; closed: round 6 is being played (live partials).
 *   --key K                  AES key for the content answers (default: the encryption_key entry of
 *                            src/main/res/xml/remote_config_defaults.xml, read at start-up)
 *   --token-lifetime S       seconds an access token stays valid (default 3600)
 *   --quiet                  do not log requests
 *
 * Users (e-mail / password / team):
 *   ana.souza@exemplo.com.br      / cartola2026 / Rubro-Negro da Gávea FC (time_id 25949836)
 *   bruno.lima@exemplo.com.br     / cartola2026 / Alvinegro Praiano EC    (time_id 25994338)
 *   carla.mendes@exemplo.com.br   / cartola2026 / Tricolor do Morumbi FC  (time_id 26050197)
 *   diego.rocha@exemplo.com.br    / cartola2026 / Galo Doido da Pampulha  (time_id 26057024)
 *   eduarda.santos@exemplo.com.br / cartola2026 / Colorado do Sul EC      (time_id 26140471)
 *
 * The app reaches it through the Java system property parciais.server (e.g. http://127.0.0.1:8080): every
 * request, the remote-config URLs included (login /sso/login, renewal /sso/token, KEYCLOAK_IDENTITY cookie
 * under /sso, Catimba /catimba/ligas), goes there with its path kept.
 */
public final class StandInServer {

    /** What a programmatic sign-in gives: what the app's LoginActivity would obtain. */
    public static final class SignedIn {
        public final String accessToken;
        public final String keycloakIdentity;
        public final long teamId;

        SignedIn(String accessToken, String keycloakIdentity, long teamId) {
            this.accessToken = accessToken;
            this.keycloakIdentity = keycloakIdentity;
            this.teamId = teamId;
        }
    }

    private final Object lock = new Object();
    private final HttpServer server;
    private final ExecutorService executor;
    private final Season season;
    private final Accounts accounts;
    private final Crypto crypto;
    private final SignIn signIn;
    private final Catimba catimba;
    private final ContentApi content;
    private final CartolaApi cartola;
    private final Images images = new Images();
    private volatile boolean log;

    private StandInServer(int port, boolean marketOpen, String encryptionKey) throws IOException {
        this.crypto = new Crypto(encryptionKey);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Data data = new Data();
        this.season = new Season(data, marketOpen);
        Views views = new Views(season, base);
        this.accounts = new Accounts(data, base + "/sso/realms/globo.com");
        this.signIn = new SignIn(data, accounts, views);
        this.catimba = new Catimba(data, season);
        this.content = new ContentApi(season, views, crypto);
        this.cartola = new CartolaApi(season, views, accounts);
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port), with the key of remote_config_defaults.xml. */
    public static StandInServer start(int port, boolean marketOpen) throws IOException {
        return start(port, marketOpen, Crypto.keyFromDefaults(Paths.get(Crypto.DEFAULTS_XML)));
    }

    /** Starts a server with the given content encryption key. */
    public static StandInServer start(int port, boolean marketOpen, String encryptionKey) throws IOException {
        StandInServer s = new StandInServer(port, marketOpen, encryptionKey);
        s.server.start();
        return s;
    }

    /** Starts a server reading encryption_key from the given remote_config_defaults.xml. */
    public static StandInServer start(int port, boolean marketOpen, Path remoteConfigDefaults) throws IOException {
        return start(port, marketOpen, Crypto.keyFromDefaults(remoteConfigDefaults));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Opens (true) or closes (false) the market while running. */
    public void setMarketOpen(boolean open) {
        synchronized (lock) {
            season.setOpen(open);
        }
    }

    public boolean isMarketOpen() {
        return season.isOpen();
    }

    /** Signs a user in without the login page; null for a wrong e-mail or password. */
    public SignedIn signIn(String email, String password) {
        synchronized (lock) {
            Data.User u = accounts.check(email, password);
            if (u == null) return null;
            Accounts.Session s = accounts.openSession(u);
            return new SignedIn(accounts.issueToken(u).value, s.identity, u.time_id);
        }
    }

    /** Every access token issued so far expires now (the next /auth call answers 401). */
    public void expireAccessTokens() {
        accounts.expireTokens();
    }

    /** Every sign-in session ends (token renewal answers 307 to the login page). */
    public void endSignInSessions() {
        accounts.endSessions();
    }

    /** From now on the user's team data needs confirmation for the season: the /auth/* calls answer 417. */
    public void requireTeamConfirmation(String email) {
        accounts.teamsNeedingConfirmation.add(season.data.userByEmail(email).time_id);
    }

    public void setTokenLifetimeSeconds(long seconds) {
        accounts.tokenLifetimeSeconds = seconds;
    }

    /** Decrypts a content answer's "content" the way the app does (for checks). */
    public String decryptContent(String content) {
        return crypto.decrypt(content);
    }

    public void setLogging(boolean on) {
        this.log = on;
    }

    private void dispatch(HttpExchange exchange) {
        Call c = new Call(exchange);
        try {
            synchronized (lock) {
                route(c);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (!c.answered()) {
                try {
                    c.error(500, "Erro interno do servidor: " + e);
                } catch (IOException ignored) {
                    exchange.close();
                }
            }
        } finally {
            if (log) {
                System.out.println(c.method + " " + exchange.getRequestURI() + " -> " + exchange.getResponseCode());
            }
            exchange.close();
        }
    }

    private void route(Call c) throws IOException {
        String first = c.part(0);
        if (first == null) {
            c.text(200, "Parciais stand-in server: Cartola API, content backend (/api, /app/advices), "
                    + "sign-in (/sso/login), Catimba (/catimba/ligas). Market "
                    + (season.isOpen() ? "open" : "closed") + ", round " + season.current + ".\n");
            return;
        }
        switch (first) {
            case "sso":
                signIn.handle(c);
                break;
            case "catimba":
                catimba.handle(c);
                break;
            case "api":
            case "app":
                content.handle(c);
                break;
            case "img":
                images.handle(c);
                break;
            case "auth":
            case "time":
            case "times":
            case "partidas":
                cartola.handle(c);
                break;
            default:
                c.error(404, "Recurso não encontrado");
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        boolean open = true;
        String key = null;
        long lifetime = -1;
        boolean quiet = false;
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            String next = i + 1 < args.length ? args[i + 1] : null;
            switch (a) {
                case "--port":
                    port = Integer.parseInt(required(a, next));
                    i++;
                    break;
                case "--market":
                    String m = required(a, next);
                    if (!m.equals("open") && !m.equals("closed")) usage("--market takes open or closed");
                    open = m.equals("open");
                    i++;
                    break;
                case "--key":
                    key = required(a, next);
                    i++;
                    break;
                case "--token-lifetime":
                    lifetime = Long.parseLong(required(a, next));
                    i++;
                    break;
                case "--quiet":
                    quiet = true;
                    break;
                case "--help":
                case "-h":
                    usage(null);
                    break;
                default:
                    usage("unknown option " + a);
            }
        }
        StandInServer s;
        try {
            s = key != null ? start(port, open, key) : start(port, open);
        } catch (IllegalStateException | IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(2);
            return;
        }
        if (lifetime > 0) s.setTokenLifetimeSeconds(lifetime);
        s.setLogging(!quiet);
        System.out.println("Parciais stand-in server on " + s.baseUrl() + " (market " + (open ? "open" : "closed")
                + ", round " + s.season.current + "). Login page: " + s.baseUrl() + "/sso/login");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    private static String required(String option, String value) {
        if (value == null) usage(option + " needs a value");
        return value;
    }

    private static void usage(String problem) {
        if (problem != null) System.err.println(problem);
        System.err.println("usage: StandInServer [--port N] [--market open|closed] [--key K] [--token-lifetime S] [--quiet]");
        System.exit(problem == null ? 0 : 2);
    }
}
