/*
 * Carries the four point totals nested under "pontos" in a league team's JSON, stored by Realm as
 * an object linked from LeagueTeam. LeagueTeam reads them only through its own null-guarded
 * getters, which return 0 when this object is missing.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LeagueTeamPoints extends RealmObject {
    @SerializedName("campeonato")
    private double championshipPoints;
    @SerializedName("turno")
    private double turnPoints;
    @SerializedName("mes")
    private double monthPoints;
    /**
     * Reached only through LeagueTeam.getLastRoundPoints. LeagueTeamsSort has no matching entry,
     * so getPoints never returns this value.
     */
    @SerializedName("rodada")
    private double lastRoundPoints;

    public double getLastRoundPoints() {
        return lastRoundPoints;
    }

    public void setLastRoundPoints(double lastRoundPoints) {
        this.lastRoundPoints = lastRoundPoints;
    }

    public double getMonthPoints() {
        return monthPoints;
    }

    public void setMonthPoints(double monthPoints) {
        this.monthPoints = monthPoints;
    }

    public double getTurnPoints() {
        return turnPoints;
    }

    public void setTurnPoints(double turnPoints) {
        this.turnPoints = turnPoints;
    }

    public double getChampionshipPoints() {
        return championshipPoints;
    }

    public void setChampionshipPoints(double championshipPoints) {
        this.championshipPoints = championshipPoints;
    }
}
