/*
 * Top-level Gson envelope for a market response. It holds the round number plus games, players and
 * clubs, each in a map keyed by a string id. Two helpers turn a numeric club id into that club's
 * game or its MarketClub entry, and return null when the map is missing or nothing matches.
 */
package br.com.sollavo.parciais.models.newmarket;

import br.com.sollavo.parciais.models.parciais.Game;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MarketResponse {

    @SerializedName("r")
    int round;

    /**
     * The keys of this map are not used for club lookups; getGameByClubId scans only the values.
     */
    @SerializedName("g")
    Map<String, Game> games;

    @SerializedName("p")
    Map<String, MarketPlayer> players;

    @SerializedName("c")
    Map<String, MarketClub> clubs;

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public Map<String, MarketPlayer> getPlayers() {
        return players;
    }

    public void setPlayers(Map<String, MarketPlayer> players) {
        this.players = players;
    }

    public Map<String, MarketClub> getClubs() {
        return clubs;
    }

    public void setClubs(Map<String, MarketClub> clubs) {
        this.clubs = clubs;
    }

    public Map<String, Game> getGames() {
        return games;
    }

    public void setGames(Map<String, Game> games) {
        this.games = games;
    }

    /**
     * Performs a linear scan that returns the first game in the map's iteration order where the id
     * is the home or the visitor club.
     */
    public Game getGameByClubId(int id) {
        if (games == null) {
            return null;
        }

        for (Map.Entry<String, Game> gameEntry : games.entrySet()) {
            Game g = gameEntry.getValue();
            if (g.getHomeId() == id || g.getVisitorId() == id) {
                return g;
            }
        }

        return null;
    }

    public MarketClub getClubById(long id) {
        if (clubs == null) {
            return null;
        }

        // Converts the long id to its decimal string to match the string keys, so 262 looks up
        // "262".
        return clubs.get(id + "");
    }

}
