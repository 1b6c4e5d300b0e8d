// Part of the Parciais stand-in server: JSON shapes shared by the Cartola and content answers (clubs, players, teams).
package parciais.standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {

    final Season season;
    final Data data;
    private final String base;

    Views(Season season, String base) {
        this.season = season;
        this.data = season.data;
        this.base = base;
    }

    /** Paths of the data set ("/img/...") become URLs of this server. */
    String url(String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }

    String base() {
        return base;
    }

    // ------------------------------------------------------------------ reference tables

    Map<String, Object> club(Data.Club c) {
        Map<String, Object> escudos = new LinkedHashMap<>();
        if (c.escudos != null) c.escudos.forEach((k, v) -> escudos.put(k, url(v)));
        return J.obj("id", c.id, "nome", c.nome, "abreviacao", c.abreviacao, "slug", c.slug, "apelido", c.apelido,
                "nome_fantasia", c.nome_fantasia, "escudos", escudos, "url_editoria", c.url_editoria);
    }

    Map<String, Object> clubs() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Data.Club c : data.clubs) map.put(String.valueOf(c.id), club(c));
        return map;
    }

    Map<String, Object> positions() {
        Map<String, Object> map = new LinkedHashMap<>();
        data.positions.forEach((k, p) -> map.put(k, J.obj("id", p.id, "nome", p.nome, "abreviacao", p.abreviacao)));
        return map;
    }

    Map<String, Object> statuses() {
        Map<String, Object> map = new LinkedHashMap<>();
        data.statuses.forEach((k, s) -> map.put(k, J.obj("id", s.id, "nome", s.nome)));
        return map;
    }

    String photo(long athleteId) {
        return base + "/img/atletas/" + athleteId + "_FORMATO.png";
    }

    String teamEmblem(long teamId) {
        return base + "/img/times/" + teamId + ".png";
    }

    String profilePhoto(long teamId) {
        return base + "/img/perfis/" + teamId + ".png";
    }

    // ------------------------------------------------------------------ players and teams

    /**
     * A player as Cartola lists him in a team. For the current round: price now, last round's points
     * (0 while the round is being played: Cartola's official points come only when it ends) and the
     * season's scouts. For a past round: that round's points, scouts and price change.
     */
    Map<String, Object> athlete(long id, int round) {
        Data.Athlete a = season.athletes.get(id);
        Season.PlayerStats s = season.stats.get(id);
        if (a == null) return J.obj("atleta_id", id);
        Map<String, Object> m = J.obj("atleta_id", a.atleta_id, "nome", a.nome, "apelido", a.apelido,
                "apelido_abreviado", a.apelido_abreviado, "slug", J.fold(a.apelido).replaceAll("[^a-z0-9]+", "-"),
                "foto", photo(a.atleta_id), "rodada_id", round, "clube_id", a.clube_id, "posicao_id", a.posicao_id,
                "status_id", a.status_id);
        if (round >= season.current) {
            Double last = season.current > 1 ? s.points[season.current - 1] : null;
            m.put("pontos_num", season.isOpen() && last != null ? last : 0.0);
            m.put("preco_num", season.price(id));
            m.put("variacao_num", season.lastVariation(id));
            m.put("media_num", s.average);
            m.put("jogos_num", s.games);
            m.put("minimo_para_valorizar", season.minimumToValue(id));
            m.put("scout", s.scouts);
        } else {
            Data.Performance p = season.performance(round, id);
            double sum = 0;
            int games = 0;
            for (int r = 1; r <= round; r++) {
                if (s.points[r] != null) {
                    sum += s.points[r];
                    games++;
                }
            }
            m.put("pontos_num", p == null ? 0.0 : Scoring.points(p.s));
            m.put("preco_num", s.priceAt[round + 1]);
            m.put("variacao_num", s.variation[round]);
            m.put("media_num", games == 0 ? 0.0 : J.round2(sum / games));
            m.put("jogos_num", games);
            m.put("entrou_em_campo", p != null);
            m.put("scout", p == null || p.s == null ? new LinkedHashMap<>() : p.s);
        }
        return m;
    }

    Map<String, Object> teamInfo(Data.Team t) {
        Season.Lineup l = season.lineup(t, season.current);
        return J.obj("time_id", t.time_id, "nome", t.nome, "nome_cartola", t.nome_cartola, "slug", t.slug,
                "url_escudo_png", teamEmblem(t.time_id), "url_escudo_svg", base + "/img/times/" + t.time_id + ".svg",
                "foto_perfil", profilePhoto(t.time_id), "clube_id", t.clube_id, "cadun_id", t.cadun_id,
                "esquema_id", l.esquema, "assinante", t.assinante, "cadastro_completo", true);
    }

    /**
     * A team with its line-up of a round (Cartola's /time/id and /auth/time answer). For the current
     * round, "pontos" is the last finished round's score with the market open and 0 while the round is
     * played; for a past round it is that round's score.
     */
    Map<String, Object> team(Data.Team t, int round) {
        int f = season.lastFinished();
        boolean past = round < season.current;
        Season.Lineup l = season.lineup(t, round);
        List<Map<String, Object>> atletas = new ArrayList<>();
        for (long id : sortedByPosition(l.atletas)) atletas.add(athlete(id, round));
        List<Map<String, Object>> reservas = new ArrayList<>();
        for (long id : sortedByPosition(new ArrayList<>(l.reservas.values()))) reservas.add(athlete(id, round));
        double points = past ? season.teamPoints(t, round, false) : season.isOpen() ? season.teamPoints(t, f, false) : 0.0;
        double last = past ? points : season.teamPoints(t, f, false);
        double previous = season.teamPoints(t, (past ? round : f) - 1, false);
        double value = 0;
        for (long id : l.atletas) {
            Season.PlayerStats s = season.stats.get(id);
            if (s != null) value += past ? s.priceAt[round] : s.priceAt[season.current];
        }
        Map<String, Object> info = teamInfo(t);
        info.put("esquema_id", l.esquema);
        Map<String, Object> m = J.obj("time", info, "atletas", atletas, "reservas", reservas,
                "capitao_id", l.capitao, "esquema_id", l.esquema,
                "pontos", points, "pontos_campeonato", season.championship(t, past ? round : f, false),
                "patrimonio", past ? season.patrimony(t, round) : season.patrimony(t),
                "valor_time", J.round2(value),
                "variacao_patrimonio", past ? J.round2(season.patrimony(t, round) - season.patrimony(t, round - 1)) : season.patrimonyVariation(t),
                "variacao_pontos", J.round2(last - previous),
                "rodada_atual", round, "mercado_status", season.marketStatus());
        m.put("time_id", t.time_id);
        m.put("slug", t.slug);
        m.put("clubes", clubs());
        m.put("posicoes", positions());
        m.put("status", statuses());
        return m;
    }

    List<Long> sortedByPosition(List<Long> ids) {
        List<Long> sorted = new ArrayList<>(ids);
        sorted.sort(Comparator.comparingInt((Long id) -> {
            Data.Athlete a = season.athletes.get(id);
            return a == null ? 9 : a.posicao_id;
        }));
        return sorted;
    }
}
