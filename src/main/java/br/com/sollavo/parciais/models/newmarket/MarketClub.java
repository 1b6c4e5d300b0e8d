/*
 * Gson model of a market club id, read from "id" or the short key "i".
 */
package br.com.sollavo.parciais.models.newmarket;

import com.google.gson.annotations.SerializedName;

public class MarketClub {

    @SerializedName(value = "id", alternate = {"i"})
    long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
