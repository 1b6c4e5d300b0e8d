/*
 * Extra market data for one player, held under a string key in MarketAdditionalInfoResponse. mpv
 * is boxed, so it can be null.
 */
package br.com.sollavo.parciais.models;

public class MarketAdditionalInfoPlayer {
    Double mpv;
    boolean tg;

    public Double getMpv() {
        return mpv;
    }

    public void setMpv(Double mpv) {
        this.mpv = mpv;
    }

    public boolean isTg() {
        return tg;
    }

    public void setTg(boolean tg) {
        this.tg = tg;
    }
}
