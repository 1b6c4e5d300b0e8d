package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A club of the Brazilian championship, as Cartola describes it (reference table "clubes" of
 * res/raw/cloud_objects, of /auth/time and of /partidas).
 * Serializable: FilterSelection carries the selected clubs through an Intent.
 */
public class Club implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private long clubId;

    @SerializedName("nome")
    private String name;

    @SerializedName("abreviacao")
    private String abbreviation;

    @SerializedName("escudos")
    private Emblems emblems;

    @SerializedName("url_editoria")
    private String urlEditoria;

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    /**
     * URL of the club's PNG emblem: the 60x60 one, else the largest one given.
     */
    public String getDefaultEmblem() {
        if (emblems == null) {
            return null;
        }
        if (emblems.emblem60 != null) {
            return emblems.emblem60;
        }
        if (emblems.emblem45 != null) {
            return emblems.emblem45;
        }
        return emblems.emblem30;
    }

    /**
     * URL of the club's news page.
     */
    public String getUrlEditoria() {
        return urlEditoria;
    }

    public void setUrlEditoria(String urlEditoria) {
        this.urlEditoria = urlEditoria;
    }

    /**
     * The "escudos" object: PNG URLs by size.
     */
    public static class Emblems implements Serializable {

        private static final long serialVersionUID = 1L;

        @SerializedName("60x60")
        String emblem60;

        @SerializedName("45x45")
        String emblem45;

        @SerializedName("30x30")
        String emblem30;
    }
}
