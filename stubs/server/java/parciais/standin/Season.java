// Part of the Parciais stand-in server: the season engine (points, prices, games, line-ups, team points, standings).
package parciais.standin;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Everything the answers show is computed here from the data set: a player's points are his scouts
 * times the scoring table, prices move after each round with the points, a team's points come from its
 * line-up of that round (bench players replace starters who did not play), its patrimônio from the
 * price changes of its players. Rounds before rodada_atual are finished. Round rodada_atual is open for
 * line-ups (market open) or being played (market closed: live scouts from the data set).
 */
final class Season {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final ZoneOffset BRASILIA = ZoneOffset.ofHours(-3);
    static final List<String> POSITION_KEYS = List.of("GOL", "LAT", "ZAG", "MEI", "ATA", "TEC");

    /** A team's choice for one round. reservas: position id -> player id (one per position, no coach). */
    static final class Lineup {
        int esquema;
        List<Long> atletas = new ArrayList<>();
        long capitao;
        Map<Integer, Long> reservas = new TreeMap<>();
    }

    static final class PlayerStats {
        final double[] priceAt;    // [r] price when round r starts, r = 1..current
        final double[] variation;  // [r] price change after round r
        final Double[] points;     // [r] points in round r (finished rounds), null = did not play
        final Map<String, Integer> scouts = new TreeMap<>(); // season totals of finished rounds
        double average;
        int games;

        PlayerStats(int current) {
            priceAt = new double[current + 1];
            variation = new double[current + 1];
            points = new Double[current + 1];
        }
    }

    /** A game as the answers show it in the current market state. */
    static final class Game {
        Data.Match match;
        int round;
        String status;      // null (not started), FHF, INT, SHF, FIS
        Integer home, away; // score, null before the start
        String minute;

        boolean started() {
            return status != null;
        }

        boolean finished() {
            return "FIS".equals(status);
        }
    }

    /** A team's outcome in a round, after bench substitutions. */
    static final class TeamRound {
        final List<Long> players = new ArrayList<>();
        long captain;
        double points;
        double pointsNoCaptain;
    }

    final Data data;
    final int current;
    private volatile boolean open;
    final Map<Long, Data.Athlete> athletes = new LinkedHashMap<>();
    final Map<Long, PlayerStats> stats = new HashMap<>();
    private final Map<Integer, List<Data.Match>> schedule = new TreeMap<>();
    /** Line-ups saved through the API: team -> round -> line-up. */
    private final Map<Long, Map<Integer, Lineup>> saved = new HashMap<>();

    Season(Data data, boolean open) {
        this.data = data;
        this.open = open;
        this.current = data.market.rodada_atual;
        for (Data.Athlete a : data.athletes) athletes.put(a.atleta_id, a);
        for (Map.Entry<String, Data.Round> e : data.rounds.entrySet()) {
            schedule.put(Integer.parseInt(e.getKey()), e.getValue().partidas);
        }
        for (Map.Entry<String, List<List<Object>>> e : data.fixtures.entrySet()) {
            List<Data.Match> list = new ArrayList<>();
            for (List<Object> f : e.getValue()) {
                Data.Match m = new Data.Match();
                m.partida_id = ((Number) f.get(0)).longValue();
                m.clube_casa_id = ((Number) f.get(1)).intValue();
                m.clube_visitante_id = ((Number) f.get(2)).intValue();
                m.partida_data = (String) f.get(3);
                list.add(m);
            }
            schedule.put(Integer.parseInt(e.getKey()), list);
        }
        for (Data.Athlete a : data.athletes) stats.put(a.atleta_id, computeStats(a));
    }

    boolean isOpen() {
        return open;
    }

    void setOpen(boolean open) {
        this.open = open;
    }

    int marketStatus() {
        return open ? 1 : 2;
    }

    /** The last round with final results. */
    int lastFinished() {
        return current - 1;
    }

    // ------------------------------------------------------------------ players

    /** A player's performance in a round; null when he did not (or not yet) play. */
    Data.Performance performance(int round, long athleteId) {
        if (round < 1 || round > current || (round == current && open)) return null;
        Data.Round r = data.rounds.get(String.valueOf(round));
        return r == null ? null : r.atuacoes.get(String.valueOf(athleteId));
    }

    Map<String, Data.Performance> performances(int round) {
        if (round < 1 || round > current || (round == current && open)) return Collections.emptyMap();
        Data.Round r = data.rounds.get(String.valueOf(round));
        return r == null ? Collections.emptyMap() : r.atuacoes;
    }

    Double points(int round, long athleteId) {
        Data.Performance p = performance(round, athleteId);
        return p == null ? null : Scoring.points(p.s);
    }

    private PlayerStats computeStats(Data.Athlete a) {
        PlayerStats s = new PlayerStats(current);
        s.priceAt[1] = a.preco_inicial;
        double sum = 0;
        for (int r = 1; r < current; r++) {
            Data.Round round = data.rounds.get(String.valueOf(r));
            Data.Performance p = round == null ? null : round.atuacoes.get(String.valueOf(a.atleta_id));
            double next = s.priceAt[r];
            if (p != null) {
                double pts = Scoring.points(p.s);
                s.points[r] = pts;
                double before = s.games == 0 ? a.preco_inicial * 0.4 : sum / s.games;
                next = Math.max(1.0, J.round2(s.priceAt[r] + Scoring.priceVariation(pts, before)));
                sum += pts;
                s.games++;
                if (p.s != null) p.s.forEach((k, v) -> s.scouts.merge(k, v, Integer::sum));
            }
            s.variation[r] = J.round2(next - s.priceAt[r]);
            s.priceAt[r + 1] = next;
        }
        s.average = s.games == 0 ? 0 : J.round2(sum / s.games);
        return s;
    }

    double price(long athleteId) {
        PlayerStats s = stats.get(athleteId);
        return s == null ? 0 : s.priceAt[current];
    }

    /** Price change of the last finished round. */
    double lastVariation(long athleteId) {
        PlayerStats s = stats.get(athleteId);
        return s == null || current < 2 ? 0 : s.variation[current - 1];
    }

    /** Points needed in the current round for the price to go up. */
    double minimumToValue(long athleteId) {
        PlayerStats s = stats.get(athleteId);
        Data.Athlete a = athletes.get(athleteId);
        if (s == null) return 0;
        return J.round1(s.games == 0 ? a.preco_inicial * 0.4 : s.average);
    }

    /** Price change the current round's points would give (estimate while the round is played). */
    double liveVariation(long athleteId, double livePoints) {
        return Scoring.priceVariation(livePoints, minimumToValue(athleteId));
    }

    String positionKey(int positionId) {
        return positionId >= 1 && positionId <= 6 ? POSITION_KEYS.get(positionId - 1) : "";
    }

    // ------------------------------------------------------------------ games

    List<Game> games(int round) {
        List<Game> list = new ArrayList<>();
        List<Data.Match> matches = schedule.get(round);
        if (matches == null) return list;
        for (Data.Match m : matches) {
            Game g = new Game();
            g.match = m;
            g.round = round;
            boolean played = round < current || (round == current && !open);
            if (played && m.status != null) {
                g.status = m.status;
                g.home = m.placar_oficial_mandante;
                g.away = m.placar_oficial_visitante;
                g.minute = m.minuto;
            }
            list.add(g);
        }
        return list;
    }

    Game gameOfClub(int round, int clubId) {
        for (Game g : games(round)) {
            if (g.match.clube_casa_id == clubId || g.match.clube_visitante_id == clubId) return g;
        }
        return null;
    }

    boolean hasRound(int round) {
        return schedule.containsKey(round);
    }

    static long epochSeconds(String brasiliaDateTime) {
        return LocalDateTime.parse(brasiliaDateTime, DATE_TIME).toEpochSecond(BRASILIA);
    }

    /** Club positions in the table before a round (finished games only). */
    Map<Integer, Integer> standings(int beforeRound) {
        Map<Integer, int[]> table = new HashMap<>(); // points, wins, goal difference, goals for
        for (Data.Club c : data.clubs) table.put(c.id, new int[4]);
        for (int r = 1; r < Math.min(beforeRound, current); r++) {
            for (Game g : games(r)) {
                if (!g.finished()) continue;
                int[] h = table.get(g.match.clube_casa_id), v = table.get(g.match.clube_visitante_id);
                if (h == null || v == null) continue;
                h[2] += g.home - g.away;
                v[2] += g.away - g.home;
                h[3] += g.home;
                v[3] += g.away;
                if (g.home > g.away) {
                    h[0] += 3;
                    h[1]++;
                } else if (g.home < g.away) {
                    v[0] += 3;
                    v[1]++;
                } else {
                    h[0]++;
                    v[0]++;
                }
            }
        }
        List<Data.Club> order = new ArrayList<>(data.clubs);
        order.sort(Comparator.<Data.Club>comparingInt(c -> -table.get(c.id)[0])
                .thenComparingInt(c -> -table.get(c.id)[1])
                .thenComparingInt(c -> -table.get(c.id)[2])
                .thenComparingInt(c -> -table.get(c.id)[3])
                .thenComparing(c -> J.fold(c.nome)));
        Map<Integer, Integer> pos = new HashMap<>();
        for (int i = 0; i < order.size(); i++) pos.put(order.get(i).id, i + 1);
        return pos;
    }

    /** The club's last five results before a round, oldest first: "v" win, "e" draw, "d" loss. */
    List<String> form(int clubId, int beforeRound) {
        List<String> results = new ArrayList<>();
        for (int r = 1; r < Math.min(beforeRound, current); r++) {
            Game g = gameOfClub(r, clubId);
            if (g == null || !g.finished()) continue;
            int own = g.match.clube_casa_id == clubId ? g.home : g.away;
            int other = g.match.clube_casa_id == clubId ? g.away : g.home;
            results.add(own > other ? "v" : own == other ? "e" : "d");
        }
        return new ArrayList<>(results.subList(Math.max(0, results.size() - 5), results.size()));
    }

    // ------------------------------------------------------------------ teams

    Lineup baseLineup(Data.Team t) {
        Lineup l = new Lineup();
        l.esquema = t.esquema_id;
        l.atletas = new ArrayList<>(t.atletas);
        l.capitao = t.capitao_id;
        if (t.reservas != null) t.reservas.forEach((k, v) -> l.reservas.put(Integer.parseInt(k), v));
        return l;
    }

    Lineup lineup(Data.Team t, int round) {
        Map<Integer, Lineup> byRound = saved.get(t.time_id);
        Lineup l = byRound == null ? null : byRound.get(round);
        return l != null ? l : baseLineup(t);
    }

    void saveLineup(Data.Team t, int round, Lineup l) {
        saved.computeIfAbsent(t.time_id, k -> new HashMap<>()).put(round, l);
    }

    /** The line-up a save-history entry recorded. */
    Lineup lineupOf(Data.Save s) {
        Data.Team t = data.team(s.time_id);
        Lineup l = baseLineup(t);
        if (s.esquema_id != null) l.esquema = s.esquema_id;
        if (s.atletas != null) l.atletas = new ArrayList<>(s.atletas);
        if (s.capitao_id != null) l.capitao = s.capitao_id;
        if (s.reservas != null) {
            l.reservas.clear();
            s.reservas.forEach((k, v) -> l.reservas.put(Integer.parseInt(k), v));
        }
        return l;
    }

    /**
     * A team's points in a round. A starter who did not play, once his game is over, is replaced by the
     * bench player of his position who played (one per position); the captain's points count 1.5 times
     * (the replacing player inherits the armband).
     */
    TeamRound teamRound(Data.Team t, int round) {
        TeamRound tr = new TeamRound();
        Lineup l = lineup(t, round);
        tr.captain = l.capitao;
        Map<Integer, Long> bench = new HashMap<>(l.reservas);
        for (long id : l.atletas) {
            Data.Athlete a = athletes.get(id);
            long chosen = id;
            if (a != null && a.posicao_id != 6 && performance(round, id) == null) {
                Game g = gameOfClub(round, a.clube_id);
                boolean over = g == null || g.finished() || round < current;
                Long sub = bench.get(a.posicao_id);
                if (over && sub != null && performance(round, sub) != null) {
                    chosen = sub;
                    bench.remove(a.posicao_id);
                    if (id == l.capitao) tr.captain = sub;
                }
            }
            tr.players.add(chosen);
        }
        double total = 0, captain = 0;
        for (long id : tr.players) {
            Double p = points(round, id);
            if (p == null) continue;
            total += p;
            if (id == tr.captain) captain = p;
        }
        tr.pointsNoCaptain = J.round2(total);
        tr.points = J.round2(total + 0.5 * captain);
        return tr;
    }

    double teamPoints(Data.Team t, int round, boolean noCaptain) {
        if (round < 1 || round > lastFinished()) return 0;
        TeamRound tr = teamRound(t, round);
        return noCaptain ? tr.pointsNoCaptain : tr.points;
    }

    /** Sum of a team's points over rounds [from, to] that are finished. */
    double teamPoints(Data.Team t, int from, int to, boolean noCaptain) {
        double sum = 0;
        for (int r = Math.max(1, from); r <= Math.min(to, lastFinished()); r++) sum += teamPoints(t, r, noCaptain);
        return J.round2(sum);
    }

    double championship(Data.Team t, int upTo, boolean noCaptain) {
        return teamPoints(t, 1, upTo, noCaptain);
    }

    double turn(Data.Team t, int upTo, boolean noCaptain) {
        int[] turno = data.market.turno;
        int from = upTo >= 20 ? 20 : turno[0];
        return teamPoints(t, from, Math.min(upTo, from == 20 ? 38 : turno[1]), noCaptain);
    }

    double month(Data.Team t, int upTo, boolean noCaptain) {
        int[] mes = data.market.mes;
        if (upTo < mes[0]) return 0;
        return teamPoints(t, mes[0], Math.min(upTo, mes[1]), noCaptain);
    }

    /** Patrimônio after a round: the starting money plus the price changes of the line-ups' players. */
    double patrimony(Data.Team t, int afterRound) {
        double sum = data.market.patrimonio_inicial;
        for (int r = 1; r <= Math.min(afterRound, lastFinished()); r++) {
            for (long id : lineup(t, r).atletas) {
                PlayerStats s = stats.get(id);
                if (s != null) sum += s.variation[r];
            }
        }
        return J.round2(sum);
    }

    double patrimony(Data.Team t) {
        return patrimony(t, lastFinished());
    }

    /** Cost of a line-up at the current prices (starters and coach). */
    double cost(Lineup l) {
        double sum = 0;
        for (long id : l.atletas) sum += price(id);
        return J.round2(sum);
    }

    /** Sum of the price changes of the last finished round for the team's players of that round. */
    double patrimonyVariation(Data.Team t) {
        return J.round2(patrimony(t, lastFinished()) - patrimony(t, lastFinished() - 1));
    }

    /** Validates a line-up to be saved; returns the error message, or null when it is fine. */
    String validate(Data.Team t, Lineup l) {
        if (!open) return "O mercado está fechado. Aguarde a reabertura para escalar o seu time.";
        Data.Schema schema = data.schema(l.esquema);
        if (schema == null) return "Esquema tático inválido.";
        if (l.atletas.size() != 12) return "Escale 12 atletas: 11 jogadores e 1 técnico.";
        Map<String, Integer> count = new HashMap<>();
        for (long id : l.atletas) {
            Data.Athlete a = athletes.get(id);
            if (a == null) return "Atleta " + id + " não encontrado.";
            if (Collections.frequency(l.atletas, id) > 1) return "O atleta " + a.apelido + " foi escalado mais de uma vez.";
            if (a.status_id == 6) return "O atleta " + a.apelido + " está nulo e não pode ser escalado.";
            count.merge(positionKey(a.posicao_id), 1, Integer::sum);
        }
        for (String key : POSITION_KEYS) {
            int want = schema.posicoes.getOrDefault(key, 0);
            if (count.getOrDefault(key, 0) != want) {
                return "A escalação não corresponde ao esquema " + schema.nome + " (" + key + ": " + want + ").";
            }
        }
        Data.Athlete captain = athletes.get(l.capitao);
        if (captain == null || !l.atletas.contains(l.capitao)) return "Escolha um capitão entre os titulares.";
        if (captain.posicao_id == 6) return "O técnico não pode ser o capitão.";
        for (Map.Entry<Integer, Long> e : l.reservas.entrySet()) {
            Data.Athlete r = athletes.get(e.getValue());
            if (r == null) return "Reserva " + e.getValue() + " não encontrado.";
            if (r.posicao_id != e.getKey() || r.posicao_id == 6) return "O reserva " + r.apelido + " não é da posição indicada.";
            if (l.atletas.contains(r.atleta_id)) return "O reserva " + r.apelido + " já está entre os titulares.";
            if (r.status_id == 6) return "O atleta " + r.apelido + " está nulo e não pode ser escalado.";
        }
        double cost = cost(l);
        double money = patrimony(t);
        if (cost > money + 0.001) {
            return String.format(java.util.Locale.ROOT, "Cartoletas insuficientes: o time custa C$ %.2f e o patrimônio é C$ %.2f.", cost, money);
        }
        return null;
    }

    String now() {
        return LocalDateTime.now(BRASILIA).format(DATE_TIME);
    }
}
