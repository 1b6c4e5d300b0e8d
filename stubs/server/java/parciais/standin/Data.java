// Part of the Parciais stand-in server: the data set it ships (classpath folder parciais/standin/data/), loaded per server.
package parciais.standin;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each server instance loads its own copy, and the copy is what changes (league members, invites,
 * drawn pontos-corridos rounds), so servers never share state. Field names follow the JSON files.
 */
final class Data {

    static final String FOLDER = "parciais/standin/data/";

    static final class Club {
        int id;
        String nome, abreviacao, slug, apelido, nome_fantasia, estadio, url_editoria;
        Map<String, String> escudos;
    }

    static final class Position {
        int id;
        String nome, abreviacao;
    }

    static final class Status {
        int id;
        String nome;
    }

    static final class Schema {
        int esquema_id;
        String nome;
        Map<String, Integer> posicoes;
    }

    static final class Market {
        int temporada, rodada_atual, esquema_default_id;
        String fechamento;
        double patrimonio_inicial;
        int[] turno, mes;
        boolean novo_mes_ranking;
    }

    static final class Athlete {
        long atleta_id;
        String nome, apelido, apelido_abreviado;
        int clube_id, posicao_id, status_id;
        double preco_inicial;
    }

    static final class Transmission {
        String label, url;
    }

    static final class Odds {
        double casa, empate, visitante;
        String tipo, link;
    }

    static final class Match {
        long partida_id;
        int clube_casa_id, clube_visitante_id;
        String partida_data;
        Integer arbitro_id;
        Integer placar_oficial_mandante, placar_oficial_visitante;
        String status, minuto;
        Transmission transmissao;
        Odds odds;
    }

    /** One player in one game: scouts, and the substitution ids (si = who came in for him, so = whom he replaced). */
    static final class Performance {
        Map<String, Integer> s;
        Long si, so;
    }

    static final class Round {
        List<Match> partidas = new ArrayList<>();
        Map<String, Performance> atuacoes = new LinkedHashMap<>();
    }

    static final class Team {
        long time_id, cadun_id, capitao_id;
        String nome, nome_cartola, slug;
        int clube_id, esquema_id;
        boolean assinante;
        List<Long> atletas;
        Map<String, Long> reservas;
    }

    static final class User {
        String email, senha, nome, globo_id;
        long time_id;
    }

    static final class Key {
        long chave_id, chave_subsequente_id;
        int rodada_id;
        String tipo_fase;
        Long time_mandante_id, time_visitante_id;
        List<Long> origem;
    }

    static final class League {
        long liga_id, time_dono_id;
        String slug, nome, descricao, tipo, data_inicio;
        int clube_id, tipo_trofeu, cor_trofeu, inicio_rodada, fim_rodada;
        boolean mata_mata, sem_capitao, sorteada;
        Integer quantidade_times;
        List<Long> membros;
        List<Key> chaves;
    }

    static final class PontosCorridos {
        long id, time_dono_id;
        String slug, nome, descricao, privacidade, data_inicio, data_fim;
        int quantidade_times, rodada_inicial, rodada_final;
        boolean tem_returno, sorteada;
        List<Long> participantes;
        /** round -> pairs [home team id, away team id] */
        Map<String, List<List<Long>>> confrontos;
    }

    static final class LeagueInvite {
        long mensagem_id, time_id, remetente_time_id;
        String liga_slug, data;
    }

    static final class PcInvite {
        long id, time_id, remetente_time_id;
        String competicao_slug, data;
    }

    static final class Invites {
        List<LeagueInvite> ligas = new ArrayList<>();
        List<PcInvite> pontos_corridos = new ArrayList<>();
    }

    static final class Squad {
        long equipe_id;
        List<Long> times;
    }

    static final class Challenge {
        long confronto_id, time_dono_id;
        String titulo, descricao, criado_em, tipo;
        int rodada_inicio, rodada_fim, regra;
        Squad equipe_1, equipe_2;
    }

    /** A line-up save. Without atletas/capitao_id/reservas it saved the team's line-up of that round. */
    static final class Save {
        long historico_transacao_id, time_id;
        int rodada_id;
        String data_transacao, tipo;
        Long capitao_id;
        Integer esquema_id;
        List<Long> atletas;
        Map<String, Long> reservas;
    }

    static final class Referee {
        int id;
        String nome, uf;
    }

    final List<Club> clubs;
    final Map<String, Position> positions;
    final Map<String, Status> statuses;
    final List<Schema> schemas;
    final Market market;
    final List<Athlete> athletes;
    final Map<String, Round> rounds;
    /** Rounds without results yet: round -> [partida_id, home club, away club, "yyyy-MM-dd HH:mm:ss"]. */
    final Map<String, List<List<Object>>> fixtures;
    final List<Team> teams;
    final List<User> users;
    final List<League> leagues;
    final List<PontosCorridos> pontosCorridos;
    final Invites invites;
    final List<Challenge> challenges;
    final List<Save> saves;
    final List<Referee> referees;
    final JsonElement advices;
    final JsonElement catimba;

    Data() {
        clubs = read("clubes.json", new TypeToken<List<Club>>() { }.getType());
        positions = read("posicoes.json", new TypeToken<LinkedHashMap<String, Position>>() { }.getType());
        statuses = read("status.json", new TypeToken<LinkedHashMap<String, Status>>() { }.getType());
        schemas = read("esquemas.json", new TypeToken<List<Schema>>() { }.getType());
        market = read("mercado.json", Market.class);
        athletes = read("atletas.json", new TypeToken<List<Athlete>>() { }.getType());
        rounds = read("rodadas.json", new TypeToken<LinkedHashMap<String, Round>>() { }.getType());
        fixtures = read("tabela.json", new TypeToken<LinkedHashMap<String, List<List<Object>>>>() { }.getType());
        teams = read("times.json", new TypeToken<List<Team>>() { }.getType());
        users = read("usuarios.json", new TypeToken<List<User>>() { }.getType());
        leagues = read("ligas.json", new TypeToken<List<League>>() { }.getType());
        pontosCorridos = read("pontos_corridos.json", new TypeToken<List<PontosCorridos>>() { }.getType());
        invites = read("convites.json", Invites.class);
        challenges = read("desafios.json", new TypeToken<List<Challenge>>() { }.getType());
        saves = read("historico_escalacoes.json", new TypeToken<List<Save>>() { }.getType());
        referees = read("arbitros.json", new TypeToken<List<Referee>>() { }.getType());
        advices = read("dicas.json", JsonElement.class);
        catimba = read("catimba.json", JsonElement.class);
    }

    private static <T> T read(String file, Type type) {
        ClassLoader cl = Data.class.getClassLoader();
        try (InputStream in = cl.getResourceAsStream(FOLDER + file)) {
            if (in == null) {
                throw new IllegalStateException("Missing data file " + FOLDER + file
                        + " on the classpath (add stubs/server/resources to it)");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                T value = J.GSON.fromJson(r, type);
                if (value == null) throw new IllegalStateException("Empty data file " + file);
                return value;
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    Club club(int id) {
        for (Club c : clubs) if (c.id == id) return c;
        return null;
    }

    Team team(long id) {
        for (Team t : teams) if (t.time_id == id) return t;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    User userByTeam(long teamId) {
        for (User u : users) if (u.time_id == teamId) return u;
        return null;
    }

    League league(String slug) {
        for (League l : leagues) if (l.slug.equals(slug)) return l;
        return null;
    }

    PontosCorridos pontosCorridos(String slug) {
        for (PontosCorridos p : pontosCorridos) if (p.slug.equals(slug)) return p;
        return null;
    }

    Schema schema(int id) {
        for (Schema s : schemas) if (s.esquema_id == id) return s;
        return null;
    }

    Referee referee(Integer id) {
        if (id == null) return null;
        for (Referee r : referees) if (r.id == id) return r;
        return null;
    }
}
