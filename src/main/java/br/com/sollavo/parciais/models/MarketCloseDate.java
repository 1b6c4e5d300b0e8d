package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

/**
 * When the market closes ("fechamento" of the market status).
 */
public class MarketCloseDate {

    @SerializedName("dia")
    private int day;

    @SerializedName("mes")
    private int month;

    @SerializedName("ano")
    private int year;

    @SerializedName("hora")
    private int hour;

    @SerializedName("minuto")
    private int minute;

    /**
     * Unix time, in seconds.
     */
    @SerializedName("timestamp")
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
