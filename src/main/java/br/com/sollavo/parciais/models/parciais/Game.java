/*
 * Holds one match as Gson reads it: club ids, scores, table positions, odds, kickoff data and a
 * status code. The status string drives all the derived state. Four static helpers each test for
 * one exact, case-sensitive code. isRunning combines three of them, isFinished uses the fourth,
 * and isBeforeStart is whatever is left. shortStatusDescription maps the same four codes to short
 * labels for display. Because every helper returns false on null, a Game with no status counts as
 * not started, shows an empty label, and throws nothing.
 */
package br.com.sollavo.parciais.models.parciais;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Game {

    @SerializedName("ol")
    private String oddLink;

    @SerializedName("ot")
    private String oddType;

    /**
     * Minutes are kept as raw text and never parsed in this class.
     */
    @SerializedName("m")
    private String minutes;

    @SerializedName("vst")
    private List<String> visitorClubStatistics;

    @SerializedName("hst")
    private List<String> homeClubStatistics;

    /**
     * The odds are boxed, so a match without odds keeps null here rather than 0.
     */
    @SerializedName("do")
    private Double drawOdd;

    @SerializedName("vo")
    private Double visitorOdd;

    @SerializedName("ho")
    private Double homeOdd;

    /**
     * Kept as the raw string; the separate timestamp field is the numeric form Gson reads from
     * "ts".
     */
    @SerializedName("dt")
    private String datetime;

    @SerializedName("vp")
    private int visitorPosition;

    @SerializedName("hp")
    private int homePosition;

    @SerializedName("l")
    private String location;

    /**
     * Unlike homeId and visitorId, the match id is a String. MarketResponse.getGameByClubId
     * matches on the two club ids, not on this one.
     */
    @SerializedName("i")
    private String id;

    @SerializedName("vs")
    private int visitorScore;

    @SerializedName("hs")
    private int homeScore;

    @SerializedName("vi")
    private int visitorId;

    @SerializedName("hi")
    private int homeId;

    /**
     * Holds the status code compared by the static helpers below. It may be null, and any value
     * other than the four recognised codes is treated as not started.
     */
    @SerializedName("s")
    private String status;

    @SerializedName("r")
    private int round;

    @SerializedName("v")
    private boolean valid;

    @SerializedName("ts")
    private long timestamp;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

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

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public int getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(int visitorId) {
        this.visitorId = visitorId;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getVisitorScore() {
        return visitorScore;
    }

    public void setVisitorScore(int visitorScore) {
        this.visitorScore = visitorScore;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getHomePosition() {
        return homePosition;
    }

    public void setHomePosition(int homePosition) {
        this.homePosition = homePosition;
    }

    public int getVisitorPosition() {
        return visitorPosition;
    }

    public void setVisitorPosition(int visitorPosition) {
        this.visitorPosition = visitorPosition;
    }

    public Double getHomeOdd() {
        return homeOdd;
    }

    public void setHomeOdd(Double homeOdd) {
        this.homeOdd = homeOdd;
    }

    public Double getVisitorOdd() {
        return visitorOdd;
    }

    public void setVisitorOdd(Double visitorOdd) {
        this.visitorOdd = visitorOdd;
    }

    public Double getDrawOdd() {
        return drawOdd;
    }

    public void setDrawOdd(Double drawOdd) {
        this.drawOdd = drawOdd;
    }

    public List<String> getHomeClubStatistics() {
        return homeClubStatistics;
    }

    public void setHomeClubStatistics(List<String> homeClubStatistics) {
        this.homeClubStatistics = homeClubStatistics;
    }

    public List<String> getVisitorClubStatistics() {
        return visitorClubStatistics;
    }

    public void setVisitorClubStatistics(List<String> visitorClubStatistics) {
        this.visitorClubStatistics = visitorClubStatistics;
    }

    public String getOddType() {
        return oddType;
    }

    public void setOddType(String oddType) {
        this.oddType = oddType;
    }

    public String getOddLink() {
        return oddLink;
    }

    public void setOddLink(String oddLink) {
        this.oddLink = oddLink;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns true for anything neither running nor finished, which includes null, an empty string
     * or an unknown code. For example, "INT" makes isInterval true, so isRunning is true and this
     * method returns false.
     */
    public boolean isBeforeStart() {
        return !isRunning() && !isFinished();
    }

    /**
     * The interval counts as running, so a match at half time is neither before start nor
     * finished.
     */
    public boolean isRunning() {
        return isFirstHalf(status) || isInterval(status) || isSecondHalf(status);
    }

    /**
     * Delegates to the static overload with this instance's status.
     */
    public boolean isFinished() {
        return isFinished(status);
    }

    /**
     * Tests the codes in a fixed order and returns the first label that matches. For example,
     * "SHF" fails the first two tests and returns "2T". An unrecognised status falls through to
     * the empty string.
     */
    public String shortStatusDescription() {
        // The helpers already reject null, so this check only skips straight to the empty result.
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
     * These checks are public and static so that raw status strings can be classified without a
     * Game. equals is case-sensitive, so "fhf" does not count as the first half.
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
}
