// Part of the Parciais stand-in server: the Cartola API (https://api.cartola.globo.com): teams, line-ups, matches, sign-in.
package parciais.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Public: GET /times?q=, GET /time/id/{id}[/{round}], GET /partidas[/{round}], POST /auth (code -> token).
 * Signed-in (Authorization: Bearer, 401 otherwise): GET /auth/time, GET /auth/time/info,
 * POST /auth/time/salvar, GET /auth/time/historico/{round}, GET /auth/mercado/atleta/{id}/pontuacao,
 * and the leagues, competitions and invites paths of {@link Leagues}. They answer 417 with
 * {"time": {"nome", "nome_cartola"}} while the team's data awaits the manager's confirmation.
 */
final class CartolaApi {

    private final Season season;
    private final Data data;
    private final Views views;
    private final Accounts accounts;
    private final Leagues leagues;

    CartolaApi(Season season, Views views, Accounts accounts) {
        this.season = season;
        this.data = season.data;
        this.views = views;
        this.accounts = accounts;
        this.leagues = new Leagues(season, views);
    }

    void handle(Call c) throws IOException {
        String first = c.part(0);
        if ("auth".equals(first)) {
            if (c.parts.size() == 1) {
                exchangeCode(c);
                return;
            }
            Data.User user = accounts.authorize(c.header("Authorization"));
            if (user == null) {
                c.error(401, "Sua sessão expirou. Faça login novamente.");
                return;
            }
            Data.Team team = data.team(user.time_id);
            if (accounts.teamsNeedingConfirmation.contains(user.time_id)) {
                c.json(417, J.obj("time", J.obj("nome", team.nome, "nome_cartola", team.nome_cartola)));
                return;
            }
            if (!authenticated(c, team)) leagues.handle(c, team);
            return;
        }
        if ("times".equals(first) && c.parts.size() == 1 && c.method.equals("GET")) {
            search(c);
        } else if ("time".equals(first) && "id".equals(c.part(1)) && c.parts.size() >= 3 && c.parts.size() <= 4 && c.method.equals("GET")) {
            team(c);
        } else if ("partidas".equals(first) && c.parts.size() <= 2 && c.method.equals("GET")) {
            matches(c);
        } else {
            c.error(404, "Recurso não encontrado");
        }
    }

    // ------------------------------------------------------------------ sign-in

    /** POST /auth {"code","session_state"} -> {"access_token": JWT}: the last step of the token renewal. */
    private void exchangeCode(Call c) throws IOException {
        if (!c.method.equals("POST")) {
            c.error(405, "Método não permitido");
            return;
        }
        JsonObject body = c.jsonBody();
        String code = body == null ? null : str(body.get("code"));
        String state = body == null ? null : str(body.get("session_state"));
        Data.User u = accounts.redeem(code, state);
        if (u == null) {
            c.error(400, "Código de autorização inválido ou expirado.");
            return;
        }
        Accounts.Token t = accounts.issueToken(u);
        c.json(200, J.obj("access_token", t.value, "token_type", "Bearer", "expires_in", accounts.tokenLifetimeSeconds));
    }

    /** The /auth/time family. Returns false when the path is not one of them. */
    private boolean authenticated(Call c, Data.Team team) throws IOException {
        if (!"time".equals(c.part(1)) && !"mercado".equals(c.part(1))) return false;
        String p2 = c.part(2);
        if ("time".equals(c.part(1)) && c.parts.size() == 2 && c.method.equals("GET")) {
            c.json(200, views.team(team, season.current));
        } else if ("time".equals(c.part(1)) && "info".equals(p2) && c.parts.size() == 3 && c.method.equals("GET")) {
            c.json(200, J.obj("time", views.teamInfo(team)));
        } else if ("time".equals(c.part(1)) && "salvar".equals(p2) && c.parts.size() == 3) {
            if (!c.method.equals("POST")) {
                c.error(405, "Método não permitido");
            } else {
                save(c, team);
            }
        } else if ("time".equals(c.part(1)) && "historico".equals(p2) && c.parts.size() == 4 && c.method.equals("GET")) {
            history(c, team);
        } else if ("mercado".equals(c.part(1)) && "atleta".equals(p2) && "pontuacao".equals(c.part(4))
                && c.parts.size() == 5 && c.method.equals("GET")) {
            playerHistory(c);
        } else {
            c.error(404, "Recurso não encontrado");
        }
        return true;
    }

    // ------------------------------------------------------------------ my team

    /** POST /auth/time/salvar {"esquema","atletas":[12],"capitao","reservas":{"posId": id}}. */
    private void save(Call c, Data.Team team) throws IOException {
        JsonObject body = c.jsonBody();
        Season.Lineup l = new Season.Lineup();
        try {
            if (body == null) throw new IllegalArgumentException();
            l.esquema = body.get("esquema").getAsInt();
            for (JsonElement e : body.getAsJsonArray("atletas")) l.atletas.add(e.getAsLong());
            l.capitao = body.get("capitao").getAsLong();
            JsonElement res = body.get("reservas");
            if (res != null && res.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : res.getAsJsonObject().entrySet()) {
                    if (!e.getValue().isJsonNull()) l.reservas.put(Integer.parseInt(e.getKey()), e.getValue().getAsLong());
                }
            }
        } catch (RuntimeException e) {
            c.error(400, "Dados da escalação inválidos.");
            return;
        }
        String problem = season.validate(team, l);
        if (problem != null) {
            c.error(400, problem);
            return;
        }
        season.saveLineup(team, season.current, l);
        Data.Save s = new Data.Save();
        long last = 0;
        for (Data.Save old : data.saves) last = Math.max(last, old.historico_transacao_id);
        s.historico_transacao_id = last + 1;
        s.time_id = team.time_id;
        s.rodada_id = season.current;
        s.data_transacao = season.now();
        s.tipo = "ESCALACAO";
        s.esquema_id = l.esquema;
        s.atletas = new ArrayList<>(l.atletas);
        s.capitao_id = l.capitao;
        s.reservas = new LinkedHashMap<>();
        l.reservas.forEach((k, v) -> s.reservas.put(String.valueOf(k), v));
        data.saves.add(s);
        c.json(200, J.obj("mensagem", "Time escalado! Boa sorte na rodada " + season.current + ".", "status", "ok"));
    }

    /** GET /auth/time/historico/{round}: the team's line-up saves of the round, newest first. */
    private void history(Call c, Data.Team team) throws IOException {
        int round;
        try {
            round = Integer.parseInt(c.part(3));
        } catch (NumberFormatException e) {
            c.error(400, "Rodada inválida");
            return;
        }
        List<Data.Save> mine = new ArrayList<>();
        for (Data.Save s : data.saves) if (s.time_id == team.time_id && s.rodada_id == round) mine.add(s);
        mine.sort(Comparator.comparing((Data.Save s) -> s.data_transacao).thenComparingLong(s -> s.historico_transacao_id).reversed());
        List<Object> list = new ArrayList<>();
        for (Data.Save s : mine) {
            Season.Lineup l = season.lineupOf(s);
            List<Object> lineup = new ArrayList<>(), bench = new ArrayList<>();
            for (long id : views.sortedByPosition(l.atletas)) lineup.add(historyPlayer(id));
            for (long id : views.sortedByPosition(new ArrayList<>(l.reservas.values()))) bench.add(historyPlayer(id));
            list.add(J.obj("historico_transacao_id", s.historico_transacao_id, "rodada_id", s.rodada_id, "time_id", s.time_id,
                    "data_transacao", s.data_transacao, "tipo", s.tipo, "esquema_id", l.esquema,
                    "capitao", historyPlayer(l.capitao), "escalacao", lineup, "reservas", bench));
        }
        c.json(200, list);
    }

    private Map<String, Object> historyPlayer(long id) {
        Data.Athlete a = season.athletes.get(id);
        return J.obj("id", id, "apelido", a == null ? "" : a.apelido, "posicao", a == null ? "" : season.positionKey(a.posicao_id));
    }

    /** GET /auth/mercado/atleta/{id}/pontuacao: the player's points per finished round he played. */
    private void playerHistory(Call c) throws IOException {
        long id;
        try {
            id = Long.parseLong(c.part(3));
        } catch (NumberFormatException e) {
            id = -1;
        }
        Season.PlayerStats s = season.stats.get(id);
        if (s == null) {
            c.error(404, "Atleta não encontrado");
            return;
        }
        List<Object> list = new ArrayList<>();
        double sum = 0;
        int games = 0;
        for (int r = 1; r <= season.lastFinished(); r++) {
            if (s.points[r] == null) continue;
            sum += s.points[r];
            games++;
            list.add(J.obj("atleta_id", id, "rodada_id", r, "pontos", s.points[r], "preco", s.priceAt[r + 1],
                    "variacao", s.variation[r], "media", J.round2(sum / games)));
        }
        c.json(200, list);
    }

    // ------------------------------------------------------------------ public

    /** GET /times?q=: teams whose name or manager's name contains q (case and accents ignored). */
    private void search(Call c) throws IOException {
        String q = J.fold(c.param("q"));
        List<Object> list = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Data.Team t : data.teams) {
                if (J.fold(t.nome).contains(q) || J.fold(t.nome_cartola).contains(q) || t.slug.contains(q.replace(' ', '-'))) {
                    list.add(views.teamInfo(t));
                }
            }
        }
        c.json(200, list);
    }

    /** GET /time/id/{id}[/{round}]. */
    private void team(Call c) throws IOException {
        Data.Team t;
        try {
            t = data.team(Long.parseLong(c.part(2)));
        } catch (NumberFormatException e) {
            t = null;
        }
        if (t == null) {
            c.error(404, "Time não encontrado");
            return;
        }
        int round = season.current;
        if (c.parts.size() == 4) {
            try {
                round = Integer.parseInt(c.part(3));
            } catch (NumberFormatException e) {
                round = -1;
            }
            if (round < 1 || round > season.current) {
                c.error(404, "Rodada inválida");
                return;
            }
        }
        c.json(200, views.team(t, round));
    }

    /** GET /partidas[/{round}]: Cartola's matches of a round, with live scores while the round is played. */
    private void matches(Call c) throws IOException {
        int round = season.current;
        if (c.parts.size() == 2) {
            try {
                round = Integer.parseInt(c.part(1));
            } catch (NumberFormatException e) {
                round = -1;
            }
        }
        if (!season.hasRound(round)) {
            c.error(404, "Rodada inválida");
            return;
        }
        Map<Integer, Integer> table = season.standings(round);
        List<Object> list = new ArrayList<>();
        for (Season.Game g : season.games(round)) {
            Data.Match m = g.match;
            Data.Club home = data.club(m.clube_casa_id);
            Map<String, Object> o = J.obj("partida_id", m.partida_id, "rodada", round,
                    "clube_casa_id", m.clube_casa_id, "clube_casa_posicao", table.get(m.clube_casa_id),
                    "aproveitamento_mandante", season.form(m.clube_casa_id, round),
                    "clube_visitante_id", m.clube_visitante_id, "clube_visitante_posicao", table.get(m.clube_visitante_id),
                    "aproveitamento_visitante", season.form(m.clube_visitante_id, round),
                    "partida_data", m.partida_data, "timestamp", Season.epochSeconds(m.partida_data),
                    "local", home == null ? null : home.estadio,
                    "placar_oficial_mandante", g.home, "placar_oficial_visitante", g.away,
                    "valida", true, "s", g.status);
            if (m.transmissao != null) o.put("transmissao", J.obj("label", m.transmissao.label, "url", m.transmissao.url));
            if (m.odds != null && !g.finished()) {
                o.put("ho", m.odds.casa);
                o.put("do", m.odds.empate);
                o.put("vo", m.odds.visitante);
                o.put("ot", m.odds.tipo);
                o.put("ol", m.odds.link);
            }
            list.add(o);
        }
        c.json(200, J.obj("rodada", round, "clubes", views.clubs(), "partidas", list));
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
