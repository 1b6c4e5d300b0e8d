/*
 * Wraps a map from string key to MarketAdditionalInfoPlayer. The map stays null until it is set or
 * filled from JSON.
 */
package br.com.sollavo.parciais.models;

import java.util.Map;

public class MarketAdditionalInfoResponse {
    Map<String, MarketAdditionalInfoPlayer> players;

    public Map<String, MarketAdditionalInfoPlayer> getPlayers() {
        return players;
    }

    public void setPlayers(Map<String, MarketAdditionalInfoPlayer> players) {
        this.players = players;
    }
}
