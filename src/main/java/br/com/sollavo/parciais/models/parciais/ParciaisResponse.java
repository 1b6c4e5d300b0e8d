/*
 * Gson model of a partials payload with one-letter keys: round, a finished flag, and maps of
 * players, games and clubs keyed by string. A missing "f" reads as false; a missing "r" or map
 * stays null.
 */
package br.com.sollavo.parciais.models.parciais;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ParciaisResponse {

    @SerializedName("r")
    Integer round;

    @SerializedName("f")
    boolean finished;

    @SerializedName("p")
    Map<String, Player> players;

    @SerializedName("g")
    Map<String, Game> games;

    @SerializedName("c")
    Map<String, Club> clubs;

    public Integer getRound() {
        return round;
    }

    public boolean isFinished() {
        return finished;
    }

    public Map<String, Player> getPlayers() {
        return players;
    }

    public Map<String, Game> getGames() {
        return games;
    }

    public Map<String, Club> getClubs() {
        return clubs;
    }
}
