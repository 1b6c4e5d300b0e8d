/*
 * Gson target for the market status call. It carries the current round, the market status code,
 * the default schema id, a game-over flag, the closing time, the season and a new-monthly-ranking
 * flag. None of the fields is checked, so a missing key leaves its default of 0, false or null.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

public class MarketStatusResponse {

    @SerializedName("rodada_atual")
    private int currentRound;

    /**
     * Kept as the raw integer from "status_mercado"; nothing in this class maps it to open or
     * closed.
     */
    @SerializedName("status_mercado")
    private int marketStatus;

    @SerializedName("esquema_default_id")
    private int defaultSchemaId;

    @SerializedName("game_over")
    private boolean gameOver;

    /**
     * Null when the JSON has no "fechamento" object.
     */
    @SerializedName("fechamento")
    private MarketCloseDate marketClose;

    @SerializedName("temporada")
    private int temporada;

    /**
     * Read as is from "novo_mes_ranking". It stays false when the key is missing.
     */
    @SerializedName("novo_mes_ranking")
    private boolean novo_mes_ranking;

    public int getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(int currentRound) {
        this.currentRound = currentRound;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public int getDefaultSchemaId() {
        return defaultSchemaId;
    }

    public void setDefaultSchemaId(int defaultSchemaId) {
        this.defaultSchemaId = defaultSchemaId;
    }

    public boolean isGameOver() {
        return gameOver;
    }

    public void setGameOver(boolean gameOver) {
        this.gameOver = gameOver;
    }

    public MarketCloseDate getMarketClose() {
        return marketClose;
    }

    public void setMarketClose(MarketCloseDate marketClose) {
        this.marketClose = marketClose;
    }

    public int getTemporada() {
        return temporada;
    }

    public void setTemporada(int temporada) {
        this.temporada = temporada;
    }

    public boolean isNovo_mes_ranking() {
        return novo_mes_ranking;
    }

    public void setNovo_mes_ranking(boolean novo_mes_ranking) {
        this.novo_mes_ranking = novo_mes_ranking;
    }
}
