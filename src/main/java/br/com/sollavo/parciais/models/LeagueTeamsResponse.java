/*
 * Gson target for one page of a league's team list. It carries the page number, the league, the
 * user's own team, the teams on this page and knockout pairings grouped by string key.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueTeamsResponse {
    @SerializedName("pagina")
    private int page;

    @SerializedName("liga")
    private League league;

    @SerializedName("time_usuario")
    private LeagueTeam userTeam;

    /**
     * Stays null when the JSON has no "times" key, so check it before iterating.
     */
    @SerializedName("times")
    private List<LeagueTeam> teams;

    /**
     * Starts as an empty map. When Gson builds this class through its no-arg constructor and the
     * JSON lacks "chaves_mata_mata", the map stays empty instead of null. Each value is a list of
     * MataMataGame.
     */
    @SerializedName("chaves_mata_mata")
    @Ignore
    private Map<String, List<MataMataGame>> chaves_mata_mata = new HashMap<>();

    public int getPage() {
        return page;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public LeagueTeam getUserTeam() {
        return userTeam;
    }

    public void setUserTeam(LeagueTeam userTeam) {
        this.userTeam = userTeam;
    }

    public List<LeagueTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<LeagueTeam> teams) {
        this.teams = teams;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Map<String, List<MataMataGame>> getChaves_mata_mata() {
        return chaves_mata_mata;
    }

    public void setChaves_mata_mata(Map<String, List<MataMataGame>> chaves_mata_mata) {
        this.chaves_mata_mata = chaves_mata_mata;
    }
}
