/*
 * Holds one player's partial-score entry as Gson reads it: points, price variation, position,
 * club, optional substitution ids, a map of scout counts and an "ec" flag. The two scout methods
 * filter that map against the negative and positive lists in ScoutsHelper. Each matching entry
 * becomes a short label, and the labels are joined into one comma-separated string for display.
 */
package br.com.sollavo.parciais.models.parciais;

import android.text.TextUtils;

import br.com.sollavo.parciais.providers.ScoutsHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Player {

    /**
     * The primitive fields default to 0 or false when their key is absent.
     */
    @SerializedName("pv")
    double priceVariation;

    @SerializedName("p")
    double points;

    @SerializedName("pos")
    String positionShort;

    @SerializedName("i")
    long id;

    @SerializedName("c")
    int clubId;

    @SerializedName("n")
    String name;

    /**
     * subInId and subOutId are boxed, so they stay null when the entry carries no substitution.
     */
    @SerializedName("si")
    Long subInId;

    @SerializedName("so")
    Long subOutId;

    @SerializedName("s")
    Map<String, Integer> scouts;

    public double getPriceVariation() {
        return priceVariation;
    }

    public void setPriceVariation(int priceVariation) {
        this.priceVariation = priceVariation;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getPositionShort() {
        return positionShort;
    }

    public void setPositionShort(String positionShort) {
        this.positionShort = positionShort;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSubInId() {
        return subInId;
    }

    public void setSubInId(Long subInId) {
        this.subInId = subInId;
    }

    public Long getSubOutId() {
        return subOutId;
    }

    public void setSubOutId(Long subOutId) {
        this.subOutId = subOutId;
    }

    public Map<String, Integer> getScouts() {
        return scouts;
    }

    public void setScouts(Map<String, Integer> scouts) {
        this.scouts = scouts;
    }

    public boolean isEntrou_em_campo() {
        return entrou_em_campo;
    }

    public void setEntrou_em_campo(boolean entrou_em_campo) {
        this.entrou_em_campo = entrou_em_campo;
    }

    /**
     * The field is declared after its accessors, which Java allows. It is public and also has a
     * getter and a setter, and it reads as false when "ec" is absent.
     */
    @SerializedName("ec")
    public boolean entrou_em_campo;

    /**
     * Builds one label per scout whose key is in NegativeScoutsList, in the map's iteration order.
     * It returns an empty string when scouts is null or nothing matches.
     */
    public String getNegativeScouts() {
        List<String> values = new ArrayList<>();

        if (getScouts() != null) {
            for (Map.Entry<String, Integer> entry : getScouts().entrySet()) {
                if (ScoutsHelper.NegativeScoutsList.contains(entry.getKey())) {
                    int scoutCount = entry.getValue();
                    // The count is prefixed only when it is above 1, so a key "A" with count 2
                    // gives "2A", while a count of 1 or 0 gives just "A".
                    String label = (scoutCount > 1 ? "" + scoutCount : "") + entry.getKey();
                    values.add(label);
                }
            }
        }

        return TextUtils.join(", ", values);
    }

    /**
     * Works like getNegativeScouts but filters against PositiveScoutsList. A key present in both
     * lists would appear in both strings.
     */
    public String getPositiveScouts() {
        List<String> values = new ArrayList<>();

        if (getScouts() != null) {
            for (Map.Entry<String, Integer> entry : getScouts().entrySet()) {
                if (ScoutsHelper.PositiveScoutsList.contains(entry.getKey())) {
                    int scoutCount = entry.getValue();
                    String label = (scoutCount > 1 ? "" + scoutCount : "") + entry.getKey();
                    values.add(label);
                }
            }
        }

        return TextUtils.join(", ", values);
    }

}
