/*
 * Carries a player's history items together with the round and market status they belong to, and
 * has no logic beyond getters and setters.
 */
package br.com.sollavo.parciais.models.market;

import java.util.List;

public class PlayerHistory {
    /**
     * Stays null until setItems is called.
     */
    private List<PlayerHistoryItem> items;

    private int round;
    private int marketStatus;

    public List<PlayerHistoryItem> getItems() {
        return items;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public void setItems(List<PlayerHistoryItem> items) {
        this.items = items;
    }
}
