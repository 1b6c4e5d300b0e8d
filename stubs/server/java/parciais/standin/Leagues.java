// Part of the Parciais stand-in server: Cartola leagues, mata-mata, pontos corridos, invites and challenges (/auth/...).
package parciais.standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

/**
 * All paths need a signed-in user (checked by CartolaApi); "my team" below is the user's team.
 * <ul>
 * <li>GET /auth/ligas: my classic leagues and running mata-matas.</li>
 * <li>GET /auth/liga/{slug}?page=N&amp;orderBy=campeonato|turno|mes|rodada|patrimonio: the league's teams,
 *     {@link #PAGE_SIZE} per page (mata-mata: all on page 1, with chaves_mata_mata).</li>
 * <li>DELETE /auth/liga/{slug}/associacao: leave the league.</li>
 * <li>GET /auth/convites; POST (accept) or DELETE (refuse) /auth/mensagem/{id}: league invites.</li>
 * <li>GET /auth/competicoes/pontoscorridos[/finalizadas], GET /auth/competicoes/pontoscorridos/slug/{slug}.</li>
 * <li>GET /auth/competicoes/convites; PUT (accept) or DELETE (refuse) /auth/competicoes/convites/{id}.</li>
 * <li>GET /auth/competicoes/mata-mata/finalizados.</li>
 * <li>GET /auth/competicoes[/finalizadas], GET /auth/competicao/mano-a-mano/{id}: challenges.</li>
 * </ul>
 */
final class Leagues {

    /** Teams per page of /auth/liga/{slug}; the app's remote config league_detail_page_size must match. */
    static final int PAGE_SIZE = 3;
    /** Capacity of a classic league (for vagas_restantes). */
    static final int CLASSIC_CAPACITY = 100;

    private final Season season;
    private final Data data;
    private final Views views;

    Leagues(Season season, Views views) {
        this.season = season;
        this.data = season.data;
        this.views = views;
    }

    void handle(Call c, Data.Team me) throws IOException {
        String a = c.part(1), b = c.part(2), d = c.part(3);
        int n = c.parts.size();
        String m = c.method;
        if ("ligas".equals(a) && n == 2 && m.equals("GET")) {
            c.json(200, J.obj("ligas", myLeagues(me)));
        } else if ("liga".equals(a) && n == 3 && m.equals("GET")) {
            leagueTeams(c, me, b);
        } else if ("liga".equals(a) && n == 4 && "associacao".equals(d)) {
            if (m.equals("DELETE")) leave(c, me, b);
            else c.error(405, "Método não permitido");
        } else if ("convites".equals(a) && n == 2 && m.equals("GET")) {
            c.json(200, J.obj("convites", leagueInvites(me)));
        } else if ("mensagem".equals(a) && n == 3) {
            replyLeagueInvite(c, me, b);
        } else if ("competicoes".equals(a)) {
            competitions(c, me);
        } else if ("competicao".equals(a) && "mano-a-mano".equals(b) && n == 4 && m.equals("GET")) {
            Data.Challenge ch = null;
            for (Data.Challenge x : data.challenges) if (String.valueOf(x.confronto_id).equals(d) && inChallenge(x, me)) ch = x;
            if (ch == null) c.error(404, "Desafio não encontrado");
            else c.json(200, challenge(ch));
        } else {
            c.error(404, "Recurso não encontrado");
        }
    }

    private void competitions(Call c, Data.Team me) throws IOException {
        String b = c.part(2), d = c.part(3);
        int n = c.parts.size();
        String m = c.method;
        if (n == 2 && m.equals("GET")) {
            c.json(200, challenges(me, false));
        } else if (n == 3 && "finalizadas".equals(b) && m.equals("GET")) {
            c.json(200, challenges(me, true));
        } else if ("pontoscorridos".equals(b) && n == 3 && m.equals("GET")) {
            c.json(200, myPontosCorridos(me, false));
        } else if ("pontoscorridos".equals(b) && n == 4 && "finalizadas".equals(d) && m.equals("GET")) {
            c.json(200, myPontosCorridos(me, true));
        } else if ("pontoscorridos".equals(b) && n == 5 && "slug".equals(d) && m.equals("GET")) {
            Data.PontosCorridos pc = data.pontosCorridos(c.part(4));
            if (pc == null) c.error(404, "Competição não encontrada");
            else c.json(200, pontosCorridos(pc, true));
        } else if ("convites".equals(b) && n == 3 && m.equals("GET")) {
            c.json(200, pcInvites(me));
        } else if ("convites".equals(b) && n == 4) {
            replyPcInvite(c, me, d);
        } else if ("mata-mata".equals(b) && n == 4 && "finalizados".equals(d) && m.equals("GET")) {
            List<Object> list = new ArrayList<>();
            for (Data.League l : data.leagues) {
                if (l.mata_mata && l.membros.contains(me.time_id) && finished(l)) list.add(league(l, me));
            }
            c.json(200, list);
        } else {
            c.error(404, "Recurso não encontrado");
        }
    }

    // ------------------------------------------------------------------ classic and mata-mata leagues

    private boolean finished(Data.League l) {
        return l.mata_mata && l.fim_rodada <= season.lastFinished();
    }

    private List<Object> myLeagues(Data.Team me) {
        List<Object> list = new ArrayList<>();
        for (Data.League l : data.leagues) {
            if (l.membros.contains(me.time_id) && !finished(l)) list.add(league(l, me));
        }
        return list;
    }

    private List<Data.Team> members(Data.League l) {
        List<Data.Team> list = new ArrayList<>();
        for (long id : l.membros) {
            Data.Team t = data.team(id);
            if (t != null) list.add(t);
        }
        return list;
    }

    /** Positions (1-based) of the teams by a value, highest first; ties by name. */
    private Map<Long, Integer> rank(List<Data.Team> teams, ToDoubleFunction<Data.Team> value) {
        Map<Long, Double> v = new HashMap<>();
        for (Data.Team t : teams) v.put(t.time_id, value.applyAsDouble(t));
        List<Data.Team> sorted = new ArrayList<>(teams);
        sorted.sort(Comparator.comparingDouble((Data.Team t) -> -v.get(t.time_id)).thenComparing(t -> J.fold(t.nome)));
        Map<Long, Integer> pos = new HashMap<>();
        for (int i = 0; i < sorted.size(); i++) pos.put(sorted.get(i).time_id, i + 1);
        return pos;
    }

    private ToDoubleFunction<Data.Team> metric(String order, int upTo, boolean noCaptain) {
        switch (order) {
            case "turno":
                return t -> season.turn(t, upTo, noCaptain);
            case "mes":
                return t -> season.month(t, upTo, noCaptain);
            case "rodada":
                return t -> season.teamPoints(t, upTo, noCaptain);
            case "patrimonio":
                return t -> season.patrimony(t, upTo);
            default:
                return t -> season.championship(t, upTo, noCaptain);
        }
    }

    private Map<String, Object> league(Data.League l, Data.Team me) {
        int f = season.lastFinished();
        List<Data.Team> teams = members(l);
        Map<String, Object> o = J.obj("liga_id", l.liga_id, "time_dono_id", l.time_dono_id, "clube_id", l.clube_id,
                "nome", l.nome, "descricao", l.descricao, "slug", l.slug, "tipo", l.tipo,
                "url_flamula_png", views.url("/img/ligas/" + l.slug + "_flamula.png"),
                "tipo_trofeu", l.tipo_trofeu, "cor_trofeu", l.cor_trofeu,
                "url_trofeu_png", views.url("/img/ligas/trofeu_" + l.tipo_trofeu + "_" + l.cor_trofeu + ".png"),
                "mata_mata", l.mata_mata, "imagem", views.url("/img/ligas/" + l.slug + ".png"),
                "total_times_liga", teams.size(), "data_inicio", l.data_inicio,
                "inicio_rodada", l.inicio_rodada, "fim_rodada", l.fim_rodada,
                "sorteada", l.mata_mata ? l.sorteada : null, "quantidade_times", l.quantidade_times,
                "sem_capitao", l.sem_capitao);
        if (me != null && l.membros.contains(me.time_id)) {
            Map<Long, Integer> champNow = rank(teams, metric("campeonato", f, l.sem_capitao));
            Map<Long, Integer> champBefore = rank(teams, metric("campeonato", f - 1, l.sem_capitao));
            Map<Long, Integer> monthNow = rank(teams, metric("mes", f, l.sem_capitao));
            Map<Long, Integer> monthBefore = rank(teams, metric("mes", f - 1, l.sem_capitao));
            o.put("camp_ranking_num", champNow.get(me.time_id));
            o.put("camp_variacao_num", champBefore.get(me.time_id) - champNow.get(me.time_id));
            o.put("mes_ranking_num", monthNow.get(me.time_id));
            o.put("mes_variacao_num", monthBefore.get(me.time_id) - monthNow.get(me.time_id));
            o.put("time_eliminado", l.mata_mata && eliminated(l, me.time_id));
        }
        return o;
    }

    private Map<String, Object> leagueTeam(Data.League l, Data.Team t, List<Data.Team> all,
                                           Map<String, Map<Long, Integer>> now, Map<String, Map<Long, Integer>> before) {
        int f = season.lastFinished();
        boolean nc = l.sem_capitao;
        Map<String, Object> points = J.obj("campeonato", season.championship(t, f, nc), "turno", season.turn(t, f, nc),
                "mes", season.month(t, f, nc), "rodada", season.teamPoints(t, f, nc));
        Map<String, Object> variation = new LinkedHashMap<>();
        for (String k : new String[]{"patrimonio", "mes", "turno", "campeonato"}) {
            variation.put(k, before.get(k).get(t.time_id) - now.get(k).get(t.time_id));
        }
        return J.obj("time_id", t.time_id, "nome", t.nome, "nome_cartola", t.nome_cartola,
                "url_escudo_png", views.teamEmblem(t.time_id), "foto_perfil", views.profilePhoto(t.time_id),
                "slug", t.slug, "clube_id", t.clube_id, "assinante", t.assinante,
                "patrimonio", season.patrimony(t), "pontos", points, "variacao", variation);
    }

    private void leagueTeams(Call c, Data.Team me, String slug) throws IOException {
        Data.League l = data.league(slug);
        if (l == null) {
            c.error(404, "Liga não encontrada");
            return;
        }
        int f = season.lastFinished();
        int page = Math.max(1, c.intParam("page", 1));
        String order = c.param("orderBy") == null ? "campeonato" : c.param("orderBy").toLowerCase();
        List<Data.Team> teams = members(l);
        Map<String, Map<Long, Integer>> now = new HashMap<>(), before = new HashMap<>();
        for (String k : new String[]{"patrimonio", "mes", "turno", "campeonato"}) {
            now.put(k, rank(teams, metric(k, f, l.sem_capitao)));
            before.put(k, rank(teams, metric(k, f - 1, l.sem_capitao)));
        }
        Map<Long, Integer> position = rank(teams, metric(order, f, l.sem_capitao));
        teams.sort(Comparator.comparingInt(t -> position.get(t.time_id)));
        List<Data.Team> slice;
        if (l.mata_mata) {
            slice = page == 1 ? teams : new ArrayList<>();
        } else {
            int from = Math.min(teams.size(), (page - 1) * PAGE_SIZE);
            slice = teams.subList(from, Math.min(teams.size(), from + PAGE_SIZE));
        }
        List<Object> list = new ArrayList<>();
        for (Data.Team t : slice) list.add(leagueTeam(l, t, teams, now, before));
        Map<String, Object> o = J.obj("pagina", page, "liga", league(l, me),
                "time_usuario", l.membros.contains(me.time_id) ? leagueTeam(l, me, teams, now, before) : null,
                "times", list);
        if (l.mata_mata) o.put("chaves_mata_mata", keys(l));
        c.json(200, o);
    }

    /** Mata-mata keys by round; later phases take the winners of their "origem" keys once decided. */
    private Map<String, List<Object>> keys(Data.League l) {
        Map<String, List<Object>> byRound = new LinkedHashMap<>();
        for (Map.Entry<Long, long[]> e : resolveKeys(l).entrySet()) {
            long[] k = e.getValue(); // home, away, winner, round, next
            Data.Key key = null;
            for (Data.Key x : l.chaves) if (x.chave_id == e.getKey()) key = x;
            Data.Team home = data.team(k[0]), away = data.team(k[1]);
            boolean played = k[3] <= season.lastFinished();
            byRound.computeIfAbsent(String.valueOf(k[3]), r -> new ArrayList<>()).add(J.obj(
                    "chave_id", e.getKey(), "liga_id", l.liga_id, "time_mandante_id", k[0], "time_visitante_id", k[1],
                    "vencedor_id", k[2], "rodada_id", (int) k[3], "chave_subsequente_id", k[4], "tipo_fase", key.tipo_fase,
                    "time_mandante_pontuacao", played && home != null ? season.teamPoints(home, (int) k[3], l.sem_capitao) : 0.0,
                    "time_visitante_pontuacao", played && away != null ? season.teamPoints(away, (int) k[3], l.sem_capitao) : 0.0));
        }
        return byRound;
    }

    private Map<Long, long[]> resolveKeys(Data.League l) {
        Map<Long, long[]> out = new LinkedHashMap<>();
        List<Data.Key> sorted = new ArrayList<>(l.chaves == null ? List.of() : l.chaves);
        sorted.sort(Comparator.comparingInt((Data.Key k) -> k.rodada_id).thenComparingLong(k -> k.chave_id));
        for (Data.Key k : sorted) {
            long home = k.time_mandante_id == null ? 0 : k.time_mandante_id;
            long away = k.time_visitante_id == null ? 0 : k.time_visitante_id;
            if (k.origem != null && k.origem.size() == 2) {
                long[] a = out.get(k.origem.get(0)), b = out.get(k.origem.get(1));
                home = a == null ? 0 : a[2];
                away = b == null ? 0 : b[2];
            }
            long winner = 0;
            Data.Team h = data.team(home), v = data.team(away);
            if (k.rodada_id <= season.lastFinished() && h != null && v != null) {
                double hp = season.teamPoints(h, k.rodada_id, l.sem_capitao), vp = season.teamPoints(v, k.rodada_id, l.sem_capitao);
                if (hp != vp) {
                    winner = hp > vp ? home : away;
                } else {
                    // tie: the better championship score goes through
                    winner = season.championship(h, k.rodada_id, l.sem_capitao) >= season.championship(v, k.rodada_id, l.sem_capitao) ? home : away;
                }
            }
            out.put(k.chave_id, new long[]{home, away, winner, k.rodada_id, k.chave_subsequente_id});
        }
        return out;
    }

    private boolean eliminated(Data.League l, long teamId) {
        for (long[] k : resolveKeys(l).values()) {
            if (k[2] != 0 && (k[0] == teamId || k[1] == teamId) && k[2] != teamId) return true;
        }
        return false;
    }

    private void leave(Call c, Data.Team me, String slug) throws IOException {
        Data.League l = data.league(slug);
        if (l == null) {
            c.error(404, "Liga não encontrada");
        } else if (!l.membros.contains(me.time_id)) {
            c.error(400, "Você não participa desta liga.");
        } else if (l.time_dono_id == me.time_id) {
            c.error(400, "O dono da liga não pode sair dela.");
        } else if (l.mata_mata && l.sorteada) {
            c.error(400, "Não é possível sair de uma liga mata-mata depois do sorteio.");
        } else {
            l.membros.remove(Long.valueOf(me.time_id));
            c.json(200, J.obj("mensagem", "Você saiu da liga " + l.nome + "."));
        }
    }

    // ------------------------------------------------------------------ league invites

    private int vacancies(Data.League l) {
        int capacity = l.mata_mata && l.quantidade_times != null ? l.quantidade_times : CLASSIC_CAPACITY;
        return Math.max(0, capacity - l.membros.size());
    }

    private List<Object> leagueInvites(Data.Team me) {
        List<Object> list = new ArrayList<>();
        for (Data.LeagueInvite i : data.invites.ligas) {
            Data.League l = data.league(i.liga_slug);
            Data.Team from = data.team(i.remetente_time_id);
            if (i.time_id != me.time_id || l == null) continue;
            list.add(J.obj("mensagem_id", i.mensagem_id, "data", i.data, "nome_cartola", from == null ? "" : from.nome_cartola,
                    "liga", J.obj("liga_id", l.liga_id, "nome", l.nome, "descricao", l.descricao, "slug", l.slug,
                            "imagem", views.url("/img/ligas/" + l.slug + ".png"), "quantidade_times", l.membros.size(),
                            "vagas_restantes", vacancies(l), "mata_mata", l.mata_mata, "tipo", l.tipo, "sem_capitao", l.sem_capitao)));
        }
        return list;
    }

    private void replyLeagueInvite(Call c, Data.Team me, String id) throws IOException {
        Data.LeagueInvite invite = null;
        for (Data.LeagueInvite i : data.invites.ligas) if (String.valueOf(i.mensagem_id).equals(id) && i.time_id == me.time_id) invite = i;
        if (!c.method.equals("POST") && !c.method.equals("DELETE")) {
            c.error(405, "Método não permitido");
            return;
        }
        if (invite == null) {
            c.error(404, "Convite não encontrado");
            return;
        }
        Data.League l = data.league(invite.liga_slug);
        if (c.method.equals("DELETE")) {
            data.invites.ligas.remove(invite);
            c.json(200, J.obj("mensagem", "Convite recusado."));
            return;
        }
        if (l == null || (l.mata_mata && l.sorteada) || vacancies(l) == 0) {
            c.error(400, "Não há mais vagas nesta liga.");
            return;
        }
        data.invites.ligas.remove(invite);
        if (!l.membros.contains(me.time_id)) l.membros.add(me.time_id);
        c.json(200, J.obj("mensagem", "Convite aceito! Agora você participa da liga " + l.nome + "."));
    }

    // ------------------------------------------------------------------ pontos corridos

    private boolean finished(Data.PontosCorridos pc) {
        return pc.rodada_final <= season.lastFinished();
    }

    private List<Object> myPontosCorridos(Data.Team me, boolean finished) {
        List<Object> list = new ArrayList<>();
        for (Data.PontosCorridos pc : data.pontosCorridos) {
            if (pc.participantes.contains(me.time_id) && finished(pc) == finished) list.add(pontosCorridos(pc, false));
        }
        return list;
    }

    private Map<String, Object> pontosCorridos(Data.PontosCorridos pc, boolean details) {
        Map<String, Object> o = J.obj("id", pc.id, "slug", pc.slug, "descricao", pc.descricao, "nome", pc.nome,
                "url_taca_png", views.url("/img/competicoes/" + pc.slug + ".png"), "privacidade", pc.privacidade,
                "time_dono_id", pc.time_dono_id, "quantidade_times", pc.quantidade_times, "sorteada", pc.sorteada,
                "quantidade_participantes", pc.participantes.size(), "rodada_inicial", pc.rodada_inicial,
                "rodada_final", pc.rodada_final, "tem_returno", pc.tem_returno, "data_inicio", pc.data_inicio,
                "data_fim", pc.data_fim, "finalizada", finished(pc));
        if (!details) return o;
        Map<String, Object> participants = new LinkedHashMap<>();
        for (long id : pc.participantes) {
            Data.Team t = data.team(id);
            if (t == null) continue;
            participants.put(String.valueOf(id), J.obj("time_id", id, "nome", t.nome, "nome_cartola", t.nome_cartola,
                    "assinante", t.assinante, "url_escudo_png", views.teamEmblem(id)));
        }
        Map<String, Object> rounds = new LinkedHashMap<>();
        if (pc.confrontos != null) {
            for (Map.Entry<String, List<List<Long>>> e : pc.confrontos.entrySet()) {
                int round = Integer.parseInt(e.getKey());
                List<Object> games = new ArrayList<>();
                for (List<Long> pair : e.getValue()) games.add(pcGame(pair.get(0), pair.get(1), round));
                rounds.put(e.getKey(), games);
            }
        }
        o.put("participantes", participants);
        o.put("confrontos", rounds);
        return o;
    }

    private Map<String, Object> pcGame(long home, long away, int round) {
        Data.Team h = data.team(home), v = data.team(away);
        if (round > season.lastFinished() || h == null || v == null) {
            return J.obj("mandante", J.obj("id", home), "visitante", J.obj("id", away));
        }
        double hp = season.teamPoints(h, round, false), vp = season.teamPoints(v, round, false);
        int hw = hp > vp ? 3 : hp == vp ? 1 : 0, vw = vp > hp ? 3 : hp == vp ? 1 : 0;
        return J.obj("mandante", J.obj("id", home, "pontos_conquistados", hw, "pontuacao_rodada", hp),
                "visitante", J.obj("id", away, "pontos_conquistados", vw, "pontuacao_rodada", vp),
                "vencedor_id", hp == vp ? 0L : hp > vp ? home : away);
    }

    /** Round-robin draw (circle method) from rodada_inicial, once the competition is full. */
    private void draw(Data.PontosCorridos pc) {
        List<Long> ids = new ArrayList<>(pc.participantes);
        if (ids.size() % 2 == 1) ids.add(0L);
        int n = ids.size();
        Map<String, List<List<Long>>> rounds = new LinkedHashMap<>();
        int legs = pc.tem_returno ? 2 : 1;
        int round = pc.rodada_inicial;
        for (int leg = 0; leg < legs; leg++) {
            List<Long> rot = new ArrayList<>(ids);
            for (int r = 0; r < n - 1; r++) {
                List<List<Long>> pairs = new ArrayList<>();
                for (int i = 0; i < n / 2; i++) {
                    long a = rot.get(i), b = rot.get(n - 1 - i);
                    if (a == 0 || b == 0) continue;
                    boolean swap = ((r + i) % 2 == 1) ^ (leg == 1);
                    pairs.add(swap ? List.of(b, a) : List.of(a, b));
                }
                rounds.put(String.valueOf(round++), pairs);
                rot.add(1, rot.remove(n - 1));
            }
        }
        pc.confrontos = rounds;
        pc.sorteada = true;
    }

    private List<Object> pcInvites(Data.Team me) {
        List<Object> list = new ArrayList<>();
        for (Data.PcInvite i : data.invites.pontos_corridos) {
            Data.PontosCorridos pc = data.pontosCorridos(i.competicao_slug);
            Data.Team from = data.team(i.remetente_time_id);
            if (i.time_id != me.time_id || pc == null) continue;
            Map<String, Object> sender = from == null ? null : J.obj("assinante", from.assinante,
                    "foto_perfil", views.profilePhoto(from.time_id), "nome", from.nome, "nome_cartola", from.nome_cartola,
                    "time_id", from.time_id, "url_escudo_png", views.teamEmblem(from.time_id),
                    "url_escudo_svg", views.base() + "/img/times/" + from.time_id + ".svg");
            list.add(J.obj("id", i.id, "data", i.data,
                    "competicao", J.obj("id", pc.id, "nome", pc.nome, "slug", pc.slug, "tipo", "pontos_corridos",
                            "url_asset_png", views.url("/img/competicoes/" + pc.slug + ".png")),
                    "remetente", sender));
        }
        return list;
    }

    private void replyPcInvite(Call c, Data.Team me, String id) throws IOException {
        if (!c.method.equals("PUT") && !c.method.equals("DELETE")) {
            c.error(405, "Método não permitido");
            return;
        }
        Data.PcInvite invite = null;
        for (Data.PcInvite i : data.invites.pontos_corridos) if (String.valueOf(i.id).equals(id) && i.time_id == me.time_id) invite = i;
        if (invite == null) {
            c.error(404, "Convite não encontrado");
            return;
        }
        if (c.method.equals("DELETE")) {
            data.invites.pontos_corridos.remove(invite);
            c.json(200, J.obj("mensagem", "Convite recusado."));
            return;
        }
        Data.PontosCorridos pc = data.pontosCorridos(invite.competicao_slug);
        if (pc == null || pc.sorteada || pc.participantes.size() >= pc.quantidade_times) {
            c.error(400, "Esta competição já está completa.");
            return;
        }
        data.invites.pontos_corridos.remove(invite);
        if (!pc.participantes.contains(me.time_id)) pc.participantes.add(me.time_id);
        if (pc.participantes.size() == pc.quantidade_times) draw(pc);
        c.json(200, J.obj("mensagem", "Convite aceito! Você entrou na competição " + pc.nome + "."));
    }

    // ------------------------------------------------------------------ challenges

    private boolean inChallenge(Data.Challenge ch, Data.Team me) {
        return ch.equipe_1.times.contains(me.time_id) || ch.equipe_2.times.contains(me.time_id);
    }

    private List<Object> challenges(Data.Team me, boolean finished) {
        List<Object> list = new ArrayList<>();
        for (Data.Challenge ch : data.challenges) {
            if (inChallenge(ch, me) && (ch.rodada_fim <= season.lastFinished()) == finished) list.add(challenge(ch));
        }
        return list;
    }

    private double squadPoints(Data.Squad s, int round) {
        double sum = 0;
        for (long id : s.times) {
            Data.Team t = data.team(id);
            if (t != null) sum += season.teamPoints(t, round, false);
        }
        return J.round2(sum);
    }

    private Map<String, Object> squad(Data.Squad s) {
        List<Object> members = new ArrayList<>();
        for (long id : s.times) {
            Data.Team t = data.team(id);
            if (t == null) continue;
            members.add(J.obj("time_id", id, "status", "A", "time", J.obj("nome_cartola", t.nome_cartola,
                    "foto_perfil", views.profilePhoto(id), "url_escudo_png", views.teamEmblem(id),
                    "url_escudo_svg", views.base() + "/img/times/" + id + ".svg", "assinante", t.assinante,
                    "time_id", id, "nome", t.nome, "slug", t.slug)));
        }
        return J.obj("equipe_id", s.equipe_id, "time_lider_id", s.times.isEmpty() ? null : s.times.get(0),
                "status", "A", "integrantes", members);
    }

    /** A challenge with its round results: each finished round is won by the squad with more points. */
    private Map<String, Object> challenge(Data.Challenge ch) {
        boolean done = ch.rodada_fim <= season.lastFinished();
        long e1 = ch.equipe_1.equipe_id, e2 = ch.equipe_2.equipe_id;
        int w1 = 0, w2 = 0;
        List<Object> rounds = new ArrayList<>();
        for (int r = ch.rodada_inicio; r <= Math.min(ch.rodada_fim, season.lastFinished()); r++) {
            double p1 = squadPoints(ch.equipe_1, r), p2 = squadPoints(ch.equipe_2, r);
            long winner = p1 > p2 ? e1 : p2 > p1 ? e2 : 0;
            if (winner == e1) w1++;
            if (winner == e2) w2++;
            rounds.add(J.obj("confronto_id", ch.confronto_id * 100 + r, "equipe_1_id", e1, "valor_equipe_1", p1,
                    "equipe_2_id", e2, "valor_equipe_2", p2, "equipe_vencedora", winner, "rodada", r,
                    "placar", List.of(J.obj("equipe", e1, "valor", w1), J.obj("equipe", e2, "valor", w2))));
        }
        Long winner = done ? (w1 > w2 ? e1 : w2 > w1 ? e2 : 0L) : null;
        Map<String, Object> result = J.obj("confrontos", rounds,
                "placar", List.of(J.obj("equipe", e1, "valor", w1), J.obj("equipe", e2, "valor", w2)), "vencedor", winner);
        return J.obj("confronto_id", ch.confronto_id, "descricao", ch.descricao, "criado_em", ch.criado_em,
                "rodada_inicio", ch.rodada_inicio, "rodada_fim", ch.rodada_fim, "time_dono_id", ch.time_dono_id,
                "status", done ? "F" : "A", "titulo", ch.titulo, "tipo", ch.tipo, "regra", ch.regra,
                "equipe_1", squad(ch.equipe_1), "equipe_2", squad(ch.equipe_2), "resultado", result);
    }
}
