package br.com.sollavo.parciais.models.market;

import com.google.gson.annotations.SerializedName;

/**
 * The points of a player in one round (GET /auth/mercado/atleta/{id}/pontuacao).
 */
public class PlayerHistoryItem {

    @SerializedName("rodada_id")
    private int rodada_id;

    @SerializedName("pontos")
    private double pontos;

    public int getRodada_id() {
        return rodada_id;
    }

    public double getPontos() {
        return pontos;
    }
}
