/*
 * Describes one knockout pairing in a league: the two team ids with their scores, the winner, the
 * round, the phase code and the id of the following pairing. Instances are read by Gson from
 * "chaves_mata_mata" and stored in Realm under chaveId, so a game with an existing chaveId
 * collides with the stored one.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MataMataGame extends RealmObject {
    /**
     * Primary key. The constructor sets it to 0, so two games written without an id from the JSON
     * would share key 0.
     */
    @PrimaryKey
    @SerializedName("chave_id")
    private long chaveId;
    @SerializedName("liga_id")
    private long leagueId;
    @SerializedName("time_mandante_id")
    private long homeClubId;
    @SerializedName("time_visitante_id")
    private long visitorClubId;
    /**
     * Set to 0 by the constructor. Nothing in this class ties it to homeClubId or visitorClubId.
     */
    @SerializedName("vencedor_id")
    private long winnerId;
    @SerializedName("rodada_id")
    private int round;
    /**
     * Id of the following pairing in the bracket, with 0 as the constructor default.
     */
    @SerializedName("chave_subsequente_id")
    private long nextChaveId;
    @SerializedName("tipo_fase")
    private String phaseType;
    @SerializedName("time_mandante_pontuacao")
    private double homeClubPoints;
    @SerializedName("time_visitante_pontuacao")
    private double visitorClubPoints;

    /**
     * Single-letter phase codes. setPhaseType does not compare against them, so any string from
     * "tipo_fase" is kept as it is.
     */
    public static final String FaseDezesseis = "P";
    public static final String FaseOitavas = "O";
    public static final String FaseQuartas = "Q";
    public static final String FaseSemi = "S";
    public static final String FaseFinal = "F";
    public static final String FaseTerceiro = "T";

    /**
     * Realm requires a public no-arg constructor. Every field starts at its zero value, or null
     * for phaseType, and when Gson builds the object this way, any key missing from the JSON keeps
     * that default.
     */
    public MataMataGame() {
        this.setChaveId(0);
        this.setLeagueId(0);
        this.setHomeClubId(0);
        this.setVisitorClubId(0);
        this.setWinnerId(0);
        this.setRound(0);
        this.setNextChaveId(0);
        this.setPhaseType(null);
        this.setHomeClubPoints(0);
        this.setVisitorClubPoints(0);
    }

    public long getChaveId() {
        return chaveId;
    }

    public void setChaveId(long chaveId) {
        this.chaveId = chaveId;
    }

    public long getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(long leagueId) {
        this.leagueId = leagueId;
    }

    public long getHomeClubId() {
        return homeClubId;
    }

    public void setHomeClubId(long homeClubId) {
        this.homeClubId = homeClubId;
    }

    public long getVisitorClubId() {
        return visitorClubId;
    }

    public void setVisitorClubId(long visitorClubId) {
        this.visitorClubId = visitorClubId;
    }

    public long getWinnerId() {
        return winnerId;
    }

    public void setWinnerId(long winnerId) {
        this.winnerId = winnerId;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public long getNextChaveId() {
        return nextChaveId;
    }

    public void setNextChaveId(long nextChaveId) {
        this.nextChaveId = nextChaveId;
    }

    public String getPhaseType() {
        return phaseType;
    }

    public void setPhaseType(String phaseType) {
        this.phaseType = phaseType;
    }

    public double getHomeClubPoints() {
        return homeClubPoints;
    }

    public void setHomeClubPoints(double homeClubPoints) {
        this.homeClubPoints = homeClubPoints;
    }

    public double getVisitorClubPoints() {
        return visitorClubPoints;
    }

    public void setVisitorClubPoints(double visitorClubPoints) {
        this.visitorClubPoints = visitorClubPoints;
    }
}
