/*
 * Holds one league participant, stored with Realm and filled by Gson: the team id, the name, the
 * manager, the subscriber flag and the emblem URL. The getters for boxed fields turn null into
 * false or 0, so callers never unbox null.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PontosCorridosParticipante extends RealmObject {

    /**
     * PontosCorridosLeague.getTeamIds reads this id through getTimeId, which reports null as 0.
     */
    @SerializedName("time_id")
    private Long timeId;

    @SerializedName("nome")
    private String name;

    @SerializedName("nome_cartola")
    private String manager;

    @SerializedName("assinante")
    private Boolean assinante;

    @SerializedName("url_escudo_png")
    private String emblemUrl;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public PontosCorridosParticipante() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getEmblemUrl() {
        return emblemUrl;
    }

    public void setEmblemUrl(String emblemUrl) {
        this.emblemUrl = emblemUrl;
    }

    public boolean getAssinante() {
        return assinante != null && assinante == true;
    }

    public void setAssinante(Boolean assinante) {
        this.assinante = assinante;
    }

    public long getTimeId() {
        return timeId == null ? 0L : timeId;
    }

    public void setTimeId(Long timeId) {
        this.timeId = timeId;
    }
}
