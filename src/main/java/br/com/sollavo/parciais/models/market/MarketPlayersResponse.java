/*
 * Holds the market's players and a club map keyed by string, read by Gson from "atletas" and
 * "clubes" or set through the setters.
 */
package br.com.sollavo.parciais.models.market;

import br.com.sollavo.parciais.models.Club;
import br.com.sollavo.parciais.models.Player;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The market's players and clubs, as the app keeps them (MarketService builds it from the market feed).
 */
public class MarketPlayersResponse {

    @SerializedName("atletas")
    private List<Player> players;

    @SerializedName("clubes")
    private Map<String, Club> clubs;

    public List<Player> getPlayers() {
        return players;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public Map<String, Club> getClubs() {
        return clubs;
    }

    public void setClubs(Map<String, Club> clubs) {
        this.clubs = clubs;
    }

    /**
     * Linear search returning the first player with this id; it gives null when the list is null
     * or nothing matches, and skips null entries.
     */
    public Player getPlayerById(long playerId) {
        if (players == null) {
            return null;
        }

        for (Player player : players) {
            if (player != null && player.getPlayerId() == playerId) {
                return player;
            }
        }

        return null;
    }
}
