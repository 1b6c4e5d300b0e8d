/*
 * Holds the endpoint addresses the services use, as static constants that are fixed once when the
 * class is first initialized. It also has helpers that build addresses needing parameters. Two
 * constants come from RemoteConfigHelper. The content-server ones are the base string plus a path
 * added by appendS3Url, and the rest are literal absolute addresses.
 */
package br.com.sollavo.parciais.services;

import br.com.sollavo.parciais.commons.RemoteConfigHelper;

import java.util.Locale;

public class UrlManager {

    /**
     * Read from RemoteConfigHelper only once, during class initialization, so a remote value that
     * changes later is not reflected in this constant.
     */
    public static final String LOGIN_URL = RemoteConfigHelper.getLoginUrl();
    public static final String GENERATE_NEW_TOKEN_URL = RemoteConfigHelper.getGenerateNewTokenUrl();

    /**
     * A compile-time constant, so the appendS3Url initializers below already see its value; if it
     * ever became a computed value it would have to stay declared above them, or they would start
     * with "null".
     */
    public static final String PARCIAIS_CONTENT_BASE_URL = "https://content.example";

    public static final String ADVICES_URL = appendS3Url("/app/advices");
    public static final String MARKET_STATUS_URL = appendS3Url("/api/market_status");
    public static final String PARCIAIS_URL = appendS3Url("/api/parciais");
    public static final String MARKET_URL = appendS3Url("/api/market");
    public static final String MY_TEAM_INFO_URL = "https://api.cartola.globo.com/auth/time/info";
    public static final String MY_TEAM_URL = "https://api.cartola.globo.com/auth/time";
    public static final String LEAGUES_URL = "https://api.cartola.globo.com/auth/ligas";
    public static final String CHALLENGES_URL = "https://api.cartola.globo.com/auth/competicoes";
    /**
     * Ends with a slash so callers can append an identifier directly; CHALLENGES_CRUD_URL reuses
     * this same string.
     */
    public static final String CHALLENGE_DETAILS_URL = "https://api.cartola.globo.com/auth/competicao/mano-a-mano/";
    public static final String PONTOS_CORRIDOS_URL = "https://api.cartola.globo.com/auth/competicoes/pontoscorridos";
    public static final String PONTOS_CORRIDOS_DETALHES_URL = "https://api.cartola.globo.com/auth/competicoes/pontoscorridos/slug/";
    public static final String PONTOS_CORRIDOS_FINALIZADOS_URL = "https://api.cartola.globo.com/auth/competicoes/pontoscorridos/finalizadas";
    public static final String SAVE_TEAM_URL = "https://api.cartola.globo.com/auth/time/salvar";
    public static final String LEAGUE_URL = "https://api.cartola.globo.com/auth/liga";
    public static final String SEARCH_URL = "https://api.cartola.globo.com/times";
    public static final String MATCHES = "https://api.cartola.globo.com/partidas";
    public static final String TEAM_URL = "https://api.cartola.globo.com/time/id";

    public static final String FINISHED_CHALLENGES_URL = "https://api.cartola.globo.com/auth/competicoes/finalizadas";
    public static final String LEAGUE_INVITES_URL = "https://api.cartola.globo.com/auth/convites";
    public static final String CHALLENGES_CRUD_URL = CHALLENGE_DETAILS_URL;
    public static final String LEAGUE_CRUD_URL = "https://api.cartola.globo.com/auth/mensagem/";
    public static final String PONTOS_CORRIDOS_CRUD_URL = "https://api.cartola.globo.com/auth/competicoes/convites/";
    public static final String PONTOS_CORRIDOS_INVITES_URL = "https://api.cartola.globo.com/auth/competicoes/convites";
    public static final String USER_SAVE_HISTORY_URL = "https://api.cartola.globo.com/auth/time/historico/";
    public static final String GLOBO_CLASSIFICATION_URL = "https://globoesporte.globo.com/futebol/brasileirao-serie-a/";
    /**
     * The %s slot is filled with the player id by getPlayerHistoryUrl.
     */
    public static final String PLAYER_HISTORY_URL = "https://api.cartola.globo.com/auth/mercado/atleta/%s/pontuacao";
    public static final String MATA_MATA_FINISHED_LEAGUES_URL = "https://api.cartola.globo.com/auth/competicoes/mata-mata/finalizados";

    public static final String BASE_AD_URL = PARCIAIS_CONTENT_BASE_URL + "/ads";

    /**
     * For player id "42" the path ends in "/atleta/42/pontuacao"; the id is inserted as given,
     * without encoding.
     */
    public static String getPlayerHistoryUrl(String playerId) {
        return String.format(PLAYER_HISTORY_URL, playerId);
    }

    /**
     * Plain concatenation: the base has no trailing slash, so the argument must begin with "/".
     */
    public static String appendS3Url(String url) {
        return PARCIAIS_CONTENT_BASE_URL + url;
    }

    /**
     * For slug "amigos" this yields LEAGUE_URL + "/amigos/associacao".
     */
    public static String getLeaveLeagueUrl(String slugLeague) {
        return LEAGUE_URL + "/" + slugLeague + "/associacao";
    }


    /**
     * Locale.ENGLISH keeps the %d numbers in ASCII digits whatever the device locale, while scout
     * and position are lowercased with the default locale and throw if null; for round 5, scout
     * "G", position "ATA", interval 3 and location "casa", the path after the year is
     * "/5/g/ata/3/casa".
     */
    public static String getScoutCrossUrl(int year, int round, String scout, String position, int interval, String location) {

        return appendS3Url(String.format(
                Locale.ENGLISH,
                "/api/cross/%d/%d/%s/%s/%d/%s",
                year, round, scout.toLowerCase(), position.toLowerCase(), interval, location));
    }

    public static String getArbitragemUrl(int year, int round) {

        return appendS3Url("/api/arbitragem/" + year + "/" + round);
    }
}
