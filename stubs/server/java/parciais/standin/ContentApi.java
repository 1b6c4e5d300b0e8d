// Part of the Parciais stand-in server: the app's content backend (UrlManager.PARCIAIS_CONTENT_BASE_URL), encrypted feeds.
package parciais.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every answer but /app/advices is {"content": "..."}: the JSON encrypted by {@link Crypto}.
 * <ul>
 * <li>GET /api/market_status: rodada_atual, status_mercado (1 open, 2 closed), fechamento, temporada...</li>
 * <li>GET /api/market: {r, g{id: Game}, p{id: MarketPlayer}, c{id: club}} for the current round.</li>
 * <li>GET /api/parciais: {r, f, p{id: scored player}, g, c}; market open: the last round (final),
 *     market closed: the current round live.</li>
 * <li>GET /api/cross/{year}/{round}/{scout}/{position|a}/{3|5|7|0}/{a|hv}: scout cross of the round's games.</li>
 * <li>GET /api/arbitragem/{year}/{round}: the round's referees with their averages.</li>
 * <li>GET /app/advices: plain JSON {advices[], sponsoredAdvices[]}.</li>
 * </ul>
 */
final class ContentApi {

    private final Season season;
    private final Data data;
    private final Views views;
    private final Crypto crypto;

    ContentApi(Season season, Views views, Crypto crypto) {
        this.season = season;
        this.data = season.data;
        this.views = views;
        this.crypto = crypto;
    }

    void handle(Call c) throws IOException {
        if (!c.method.equals("GET")) {
            c.error(405, "Método não permitido");
            return;
        }
        String area = c.part(0), what = c.part(1);
        if ("app".equals(area) && "advices".equals(what) && c.parts.size() == 2) {
            c.json(200, advices());
        } else if ("api".equals(area) && "market_status".equals(what) && c.parts.size() == 2) {
            encrypted(c, marketStatus());
        } else if ("api".equals(area) && "market".equals(what) && c.parts.size() == 2) {
            encrypted(c, market());
        } else if ("api".equals(area) && "parciais".equals(what) && c.parts.size() == 2) {
            encrypted(c, parciais());
        } else if ("api".equals(area) && "cross".equals(what) && c.parts.size() == 8) {
            Object cross = cross(c);
            if (cross == null) {
                c.error(404, "Cruzamento não encontrado");
            } else {
                encrypted(c, cross);
            }
        } else if ("api".equals(area) && "arbitragem".equals(what) && c.parts.size() == 4) {
            Object refs = referees(c);
            if (refs == null) {
                c.error(404, "Rodada não encontrada");
            } else {
                encrypted(c, refs);
            }
        } else {
            c.error(404, "Recurso não encontrado");
        }
    }

    private void encrypted(Call c, Object value) throws IOException {
        c.json(200, J.obj("content", crypto.encrypt(J.GSON.toJson(value))));
    }

    // ------------------------------------------------------------------ market status

    Map<String, Object> marketStatus() {
        LocalDateTime close = LocalDateTime.parse(data.market.fechamento, Season.DATE_TIME);
        Map<String, Object> fechamento = J.obj("dia", close.getDayOfMonth(), "mes", close.getMonthValue(),
                "ano", close.getYear(), "hora", close.getHour(), "minuto", close.getMinute(),
                "timestamp", Season.epochSeconds(data.market.fechamento));
        return J.obj("rodada_atual", season.current, "status_mercado", season.marketStatus(),
                "esquema_default_id", data.market.esquema_default_id, "game_over", false,
                "temporada", data.market.temporada, "novo_mes_ranking", data.market.novo_mes_ranking,
                "times_escalados", data.teams.size(), "fechamento", fechamento);
    }

    // ------------------------------------------------------------------ games

    private Map<String, Object> game(Season.Game g) {
        Data.Match m = g.match;
        Data.Club home = data.club(m.clube_casa_id);
        Map<Integer, Integer> table = season.standings(g.round);
        Map<String, Object> o = J.obj("i", String.valueOf(m.partida_id), "r", g.round,
                "hi", m.clube_casa_id, "vi", m.clube_visitante_id, "hs", g.home, "vs", g.away,
                "hp", table.get(m.clube_casa_id), "vp", table.get(m.clube_visitante_id),
                "dt", m.partida_data, "ts", Season.epochSeconds(m.partida_data),
                "l", home == null ? null : home.estadio, "s", g.status, "m", g.minute, "v", true,
                "hst", season.form(m.clube_casa_id, g.round), "vst", season.form(m.clube_visitante_id, g.round));
        if (m.odds != null && !g.finished()) {
            o.put("ho", m.odds.casa);
            o.put("do", m.odds.empate);
            o.put("vo", m.odds.visitante);
            o.put("ot", m.odds.tipo);
            o.put("ol", m.odds.link);
        }
        return o;
    }

    private Map<String, Object> games(int round) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Season.Game g : season.games(round)) map.put(String.valueOf(g.match.partida_id), game(g));
        return map;
    }

    /** The short club shape of both feeds: {i: id, n: name, a: abbreviation}. */
    private Map<String, Object> shortClubs() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Data.Club c : data.clubs) map.put(String.valueOf(c.id), J.obj("i", c.id, "n", c.nome, "a", c.abreviacao));
        return map;
    }

    // ------------------------------------------------------------------ market

    Map<String, Object> market() {
        int cur = season.current;
        // most picked: counted over the teams' line-ups of the current round
        Map<Long, Integer> starters = new HashMap<>(), captains = new HashMap<>(), bench = new HashMap<>();
        for (Data.Team t : data.teams) {
            Season.Lineup l = season.lineup(t, cur);
            for (long id : l.atletas) starters.merge(id, 1, Integer::sum);
            captains.merge(l.capitao, 1, Integer::sum);
            for (long id : l.reservas.values()) bench.merge(id, 1, Integer::sum);
        }
        Map<Long, Integer> fp = ranking(starters), lp = ranking(captains), rp = ranking(bench);
        Map<String, Object> players = new LinkedHashMap<>();
        for (Data.Athlete a : season.athletes.values()) {
            long id = a.atleta_id;
            Season.PlayerStats s = season.stats.get(id);
            double basicSum = 0, homeSum = 0, awaySum = 0;
            int homeGames = 0, awayGames = 0;
            for (int r = 1; r < cur; r++) {
                Data.Performance p = season.performance(r, id);
                if (p == null) continue;
                double pts = Scoring.points(p.s);
                Map<String, Integer> sc = p.s == null ? Map.of() : p.s;
                basicSum += pts - 8.0 * sc.getOrDefault("G", 0) - 5.0 * sc.getOrDefault("A", 0)
                        - 5.0 * sc.getOrDefault("SG", 0) - 7.0 * sc.getOrDefault("DP", 0);
                Season.Game g = season.gameOfClub(r, a.clube_id);
                if (g != null && g.match.clube_casa_id == a.clube_id) {
                    homeSum += pts;
                    homeGames++;
                } else {
                    awaySum += pts;
                    awayGames++;
                }
            }
            Double last = cur > 1 ? s.points[cur - 1] : null;
            Map<String, Object> o = J.obj("i", id, "n", a.apelido, "ph", views.photo(id), "c", a.clube_id,
                    "a", s.average, "ba", s.games == 0 ? 0.0 : J.round2(basicSum / s.games),
                    "ha", homeGames == 0 ? 0.0 : J.round2(homeSum / homeGames),
                    "va", awayGames == 0 ? 0.0 : J.round2(awaySum / awayGames),
                    "g", s.games, "mv", season.minimumToValue(id), "pos", season.positionKey(a.posicao_id).toLowerCase(),
                    "st", a.status_id, "p", last == null ? 0.0 : last, "pi", season.price(id),
                    "piv", season.lastVariation(id), "s", s.scouts,
                    "fp", fp.get(id), "fe", starters.get(id) == null ? null : (long) starters.get(id),
                    "lp", lp.get(id), "le", captains.get(id) == null ? null : (long) captains.get(id),
                    "rp", rp.get(id), "re", bench.get(id) == null ? null : (long) bench.get(id));
            players.put(String.valueOf(id), o);
        }
        return J.obj("r", cur, "g", games(cur), "p", players, "c", shortClubs());
    }

    /** 1-based ranks by count (then by price), for the players picked at least once. */
    private Map<Long, Integer> ranking(Map<Long, Integer> counts) {
        List<Long> ids = new ArrayList<>(counts.keySet());
        ids.sort((x, y) -> {
            int byCount = Integer.compare(counts.get(y), counts.get(x));
            return byCount != 0 ? byCount : Double.compare(season.price(y), season.price(x));
        });
        Map<Long, Integer> rank = new HashMap<>();
        for (int i = 0; i < ids.size(); i++) rank.put(ids.get(i), i + 1);
        return rank;
    }

    // ------------------------------------------------------------------ partials

    Map<String, Object> parciais() {
        boolean live = !season.isOpen();
        int round = live ? season.current : season.lastFinished();
        Map<String, Object> players = new LinkedHashMap<>();
        boolean finished = true;
        for (Season.Game g : season.games(round)) finished &= g.finished();
        for (Map.Entry<String, Data.Performance> e : season.performances(round).entrySet()) {
            long id = Long.parseLong(e.getKey());
            Data.Athlete a = season.athletes.get(id);
            if (a == null) continue;
            Data.Performance p = e.getValue();
            double pts = Scoring.points(p.s);
            double pv = live ? season.liveVariation(id, pts) : season.stats.get(id).variation[round];
            players.put(e.getKey(), J.obj("i", id, "n", a.apelido, "c", a.clube_id, "pos", season.positionKey(a.posicao_id).toLowerCase(),
                    "p", pts, "pv", pv, "s", p.s == null ? new TreeMap<>() : p.s, "si", p.si, "so", p.so, "ec", true));
        }
        return J.obj("r", round, "f", finished, "p", players, "g", games(round), "c", shortClubs());
    }

    // ------------------------------------------------------------------ statistics

    /**
     * Scout cross for each game of the round: "h" (taken) pairs the home club's own numbers with what the
     * visitor conceded, "v" (given) what the home club conceded with the visitor's own numbers. Counts are
     * sums over the last N finished rounds (0 = all); "hv" counts only home games of the home club and away
     * games of the visitor. AVG is points per game.
     */
    private Object cross(Call c) {
        int year, round, interval;
        try {
            year = Integer.parseInt(c.part(2));
            round = Integer.parseInt(c.part(3));
            interval = Integer.parseInt(c.part(6));
        } catch (NumberFormatException e) {
            return null;
        }
        String scout = c.part(4).toUpperCase(Locale.ROOT);
        String position = c.part(5).toUpperCase(Locale.ROOT);
        boolean homeAway = "hv".equalsIgnoreCase(c.part(7));
        List<String> types = List.of("G", "A", "DS", "SG", "DE", "FIN", "FALTAS", "PONT", "AVG");
        if (year != data.market.temporada || !types.contains(scout) || !season.hasRound(round)) return null;
        if (!position.equals("A") && !Season.POSITION_KEYS.contains(position)) return null;
        int to = Math.min(round - 1, season.lastFinished());
        int from = interval <= 0 ? 1 : Math.max(1, to - interval + 1);
        List<Object> taken = new ArrayList<>(), given = new ArrayList<>();
        for (Season.Game g : season.games(round)) {
            int h = g.match.clube_casa_id, v = g.match.clube_visitante_id;
            double[] home = clubNumbers(h, from, to, homeAway ? Boolean.TRUE : null, position, scout);
            double[] away = clubNumbers(v, from, to, homeAway ? Boolean.FALSE : null, position, scout);
            taken.add(J.obj("hid", h, "vid", v, "hs", home[0], "vs", away[1]));
            given.add(J.obj("hid", h, "vid", v, "hs", home[1], "vs", away[0]));
        }
        return J.obj("t", scout, "h", taken, "v", given);
    }

    /** {made, conceded} of a club over rounds [from, to]; atHome null = every game. */
    private double[] clubNumbers(int club, int from, int to, Boolean atHome, String position, String scout) {
        double made = 0, conceded = 0;
        int games = 0;
        for (int r = from; r <= to; r++) {
            Season.Game g = season.gameOfClub(r, club);
            if (g == null || !g.finished()) continue;
            boolean home = g.match.clube_casa_id == club;
            if (atHome != null && atHome != home) continue;
            int opponent = home ? g.match.clube_visitante_id : g.match.clube_casa_id;
            games++;
            for (Map.Entry<String, Data.Performance> e : season.performances(r).entrySet()) {
                Data.Athlete a = season.athletes.get(Long.parseLong(e.getKey()));
                if (a == null || (!position.equals("A") && !season.positionKey(a.posicao_id).equals(position))) continue;
                double value = metric(scout, e.getValue());
                if (a.clube_id == club) made += value;
                else if (a.clube_id == opponent) conceded += value;
            }
        }
        if (scout.equals("AVG")) {
            return new double[]{games == 0 ? 0 : J.round2(made / games), games == 0 ? 0 : J.round2(conceded / games)};
        }
        return new double[]{J.round2(made), J.round2(conceded)};
    }

    private static double metric(String scout, Data.Performance p) {
        Map<String, Integer> s = p.s == null ? Map.of() : p.s;
        switch (scout) {
            case "FIN":
                return s.getOrDefault("G", 0) + s.getOrDefault("FD", 0) + s.getOrDefault("FF", 0) + s.getOrDefault("FT", 0);
            case "FALTAS":
                return s.getOrDefault("FS", 0);
            case "PONT":
            case "AVG":
                return Scoring.points(s);
            default:
                return s.getOrDefault(scout, 0);
        }
    }

    /** {r: round, a: [Arbitro]}: per game of the round, its referee's averages per game in earlier rounds. */
    private Object referees(Call c) {
        int year, round;
        try {
            year = Integer.parseInt(c.part(2));
            round = Integer.parseInt(c.part(3));
        } catch (NumberFormatException e) {
            return null;
        }
        if (year != data.market.temporada || !season.hasRound(round)) return null;
        List<Object> list = new ArrayList<>();
        for (Season.Game g : season.games(round)) {
            Data.Referee ref = data.referee(g.match.arbitro_id);
            if (ref == null) continue;
            double[] sums = new double[6]; // CA, CV, FC, I, DS, PC
            int games = 0;
            for (int r = 1; r < Math.min(round, season.current); r++) {
                for (Season.Game past : season.games(r)) {
                    if (past.match.arbitro_id == null || past.match.arbitro_id != ref.id || !past.finished()) continue;
                    games++;
                    for (Map.Entry<String, Data.Performance> e : season.performances(r).entrySet()) {
                        Data.Athlete a = season.athletes.get(Long.parseLong(e.getKey()));
                        if (a == null || (a.clube_id != past.match.clube_casa_id && a.clube_id != past.match.clube_visitante_id)) continue;
                        Map<String, Integer> s = e.getValue().s == null ? Map.of() : e.getValue().s;
                        String[] keys = {"CA", "CV", "FC", "I", "DS", "PC"};
                        for (int k = 0; k < keys.length; k++) sums[k] += s.getOrDefault(keys[k], 0);
                    }
                }
            }
            double n = Math.max(1, games);
            list.add(J.obj("id", ref.id, "n", ref.nome, "ca", J.round2(sums[0] / n), "cv", J.round2(sums[1] / n),
                    "f", J.round2(sums[2] / n), "i", J.round2(sums[3] / n), "d", J.round2(sums[4] / n),
                    "p", J.round2(sums[5] / n), "j", games, "g", g.match.partida_id));
        }
        return J.obj("r", round, "a", list);
    }

    // ------------------------------------------------------------------ advices

    private JsonElement advices() {
        JsonObject copy = data.advices.deepCopy().getAsJsonObject();
        for (String key : new String[]{"advices", "sponsoredAdvices"}) {
            JsonArray list = copy.getAsJsonArray(key);
            if (list == null) continue;
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("image")) o.addProperty("image", views.url(o.get("image").getAsString()));
            }
        }
        return copy;
    }
}
