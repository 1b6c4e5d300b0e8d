/*
 * Holds the variations nested under "variacao" for a league team, one int for each LeagueTeamsSort
 * entry. LeagueTeam.getVariation picks one by sort and uses 0 when this object is missing.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LeagueTeamVariation extends RealmObject {
    /**
     * Under "variacao", the key "patrimonio" is the Money variation. The same key on LeagueTeam
     * maps to the balance itself, so the two values differ even though the key names match.
     */
    @SerializedName("patrimonio")
    private int moneyVariation;
    @SerializedName("mes")
    private int monthVariation;
    @SerializedName("turno")
    private int turnVariation;
    @SerializedName("campeonato")
    private int championshipVariation;

    public int getMoneyVariation() {
        return moneyVariation;
    }

    public void setMoneyVariation(int moneyVariation) {
        this.moneyVariation = moneyVariation;
    }

    public int getMonthVariation() {
        return monthVariation;
    }

    public void setMonthVariation(int monthVariation) {
        this.monthVariation = monthVariation;
    }

    public int getTurnVariation() {
        return turnVariation;
    }

    public void setTurnVariation(int turnVariation) {
        this.turnVariation = turnVariation;
    }

    public int getChampionshipVariation() {
        return championshipVariation;
    }

    public void setChampionshipVariation(int championshipVariation) {
        this.championshipVariation = championshipVariation;
    }
}
