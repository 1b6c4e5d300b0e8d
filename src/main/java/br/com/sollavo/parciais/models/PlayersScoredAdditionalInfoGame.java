/*
 * Holds one game as read from JSON by Gson, through the @SerializedName keys: the slug and id of
 * each team, each side's player list, the minutes and a status code. shortDescription turns the
 * status code into a short display label by testing it against the static predicates one at a
 * time. The predicates are public and static, so callers can also test a raw status string without
 * building an instance. The fields are package-private and stay null, or 0 for the ints, when a
 * key is missing from the JSON.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayersScoredAdditionalInfoGame {

    @SerializedName("hslug")
    String homeTeamSlug;

    @SerializedName("vslug")
    String visitorTeamSlug;

    @SerializedName("hid")
    int homeTeamId;

    @SerializedName("vid")
    int visitorTeamId;

    /**
     * Gson fills this with the strings of the JSON array as they come. It is null when the key is
     * absent.
     */
    @SerializedName("hplayers")
    List<String> homeTeamPlayers;

    @SerializedName("vplayers")
    List<String> visitorTeamPlayers;

    /**
     * The minutes are kept as the raw string from the JSON and are never parsed into a number
     * here.
     */
    @SerializedName("minutes")
    String minutes;

    @SerializedName("status")
    String status;

    /**
     * The checks run in a fixed order and the first match wins. For example, status "SHF" fails
     * isFirstHalf and isInterval and then returns "2T". A null status, an unmatched code, and the
     * code matched by isNotStarted all fall through to the empty string.
     */
    public String shortDescription() {
        if (status != null) {
            if (isFirstHalf(status)) {
                return "1T";
            } else if (isInterval(status)) {
                return "intervalo";
            } else if (isSecondHalf(status)) {
                return "2T";
            } else if (isFinished(status)) {
                return "encerrado";
            }
        }
        return "";
    }

    /**
     * Each predicate tolerates null and matches its code exactly, with case sensitivity, so "fhf"
     * does not count as a match.
     */
    public static boolean isFirstHalf(String status) {
        return status != null && status.equals("FHF");
    }

    public static boolean isInterval(String status) {
        return status != null && status.equals("INT");
    }

    public static boolean isSecondHalf(String status) {
        return status != null && status.equals("SHF");
    }

    public static boolean isFinished(String status) {
        return status != null && status.equals("FIS");
    }

    /**
     * shortDescription never consults this predicate, so that status still gets an empty label
     * there.
     */
    public static boolean isNotStarted(String status) {
        return status != null && status.equals("UKN");
    }

    // Getters and Setters

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getHomeTeamSlug() {
        return homeTeamSlug;
    }

    public void setHomeTeamSlug(String homeTeamSlug) {
        this.homeTeamSlug = homeTeamSlug;
    }

    public String getVisitorTeamSlug() {
        return visitorTeamSlug;
    }

    public void setVisitorTeamSlug(String visitorTeamSlug) {
        this.visitorTeamSlug = visitorTeamSlug;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public int getVisitorTeamId() {
        return visitorTeamId;
    }

    public void setVisitorTeamId(int visitorTeamId) {
        this.visitorTeamId = visitorTeamId;
    }

    public List<String> getHomeTeamPlayers() {
        return homeTeamPlayers;
    }

    public void setHomeTeamPlayers(List<String> homeTeamPlayers) {
        this.homeTeamPlayers = homeTeamPlayers;
    }

    public List<String> getVisitorTeamPlayers() {
        return visitorTeamPlayers;
    }

    public void setVisitorTeamPlayers(List<String> visitorTeamPlayers) {
        this.visitorTeamPlayers = visitorTeamPlayers;
    }
}
