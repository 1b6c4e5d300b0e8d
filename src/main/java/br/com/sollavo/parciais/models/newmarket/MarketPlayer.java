/*
 * Holds one player's entry from the market JSON, with Gson filling each field from the short key
 * in its @SerializedName. Most fields have a plain getter and setter. Some fields have only
 * getters: basicAverage, homeAverage, visitorAverage and the leader and reserva fields. Those
 * fields are set only when the JSON is read. isFeatured, isLeaderFeatured and isReservaFeatured
 * are derived purely from whether the matching position field is null. The numbers split into
 * primitive fields and boxed Double, Integer and Long fields, and that split decides what a
 * missing key looks like to callers.
 */
package br.com.sollavo.parciais.models.newmarket;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class MarketPlayer {

    /**
     * The primitive fields (playerId, clubId, gamesCount, statusId) read as 0 when their key is
     * absent from the JSON. The boxed fields stay null, so callers must null-check them before
     * unboxing.
     */
    @SerializedName("i")
    long playerId;

    @SerializedName("n")
    String nickName;

    @SerializedName("ph")
    String photo;

    @SerializedName("c")
    int clubId;

    @SerializedName("a")
    Double average;

    @SerializedName("ba")
    Double basicAverage;

    @SerializedName("ha")
    Double homeAverage;

    @SerializedName("va")
    Double visitorAverage;

    @SerializedName("g")
    int gamesCount;

    @SerializedName("mv")
    Double minToValue;

    @SerializedName("pos")
    String positionShort;

    @SerializedName("st")
    int statusId;

    @SerializedName("p")
    Double lastRoundPoints;

    @SerializedName("pi")
    Double price;

    @SerializedName("piv")
    Double priceVariation;

    /**
     * Maps a scout key to its count for this player. It is null when the JSON has no "s" key.
     */
    @SerializedName("s")
    Map<String, Integer> scouts;

    /**
     * Only the nullness of this field matters to isFeatured. A present value of 0 still makes the
     * player featured.
     */
    @SerializedName("fp")
    Integer featuredPosition;

    @SerializedName("fe")
    Long featuredEscalationNumber;

    /**
     * The leader and reserva pairs have no setters, so outside Gson they can only be read.
     */
    @SerializedName("lp")
    Integer leaderFeaturedPosition;

    @SerializedName("le")
    Long leaderFeaturedEscalationNumber;

    @SerializedName("rp")
    Integer reservaFeaturedPosition;

    @SerializedName("re")
    Long reservaFeaturedEscalationNumber;

    public long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getPositionShort() {
        return positionShort;
    }

    public void setPositionShort(String positionShort) {
        this.positionShort = positionShort;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public Double getLastRoundPoints() {
        return lastRoundPoints;
    }

    public void setLastRoundPoints(Double lastRoundPoints) {
        this.lastRoundPoints = lastRoundPoints;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPriceVariation() {
        return priceVariation;
    }

    public void setPriceVariation(Double priceVariation) {
        this.priceVariation = priceVariation;
    }

    public Double getAverage() {
        return average;
    }

    public void setAverage(Double average) {
        this.average = average;
    }

    public int getGamesCount() {
        return gamesCount;
    }

    public void setGamesCount(int gamesCount) {
        this.gamesCount = gamesCount;
    }

    public Double getMinToValue() {
        return minToValue;
    }

    public void setMinToValue(Double minToValue) {
        this.minToValue = minToValue;
    }

    public Integer getFeaturedPosition() {
        return featuredPosition;
    }

    public void setFeaturedPosition(Integer featuredPosition) {
        this.featuredPosition = featuredPosition;
    }

    public Long getFeaturedEscalationNumber() {
        return featuredEscalationNumber;
    }

    public void setFeaturedEscalationNumber(Long featuredEscalationNumber) {
        this.featuredEscalationNumber = featuredEscalationNumber;
    }

    public Map<String, Integer> getScouts() {
        return scouts;
    }

    public void setScouts(Map<String, Integer> scouts) {
        this.scouts = scouts;
    }

    /**
     * Returns true whenever "fp" was present with a non-null value, whatever the number is.
     * featuredEscalationNumber is not consulted.
     */
    public boolean isFeatured() {
        return featuredPosition != null;
    }

    /**
     * Returns true only when "rp" was present with a non-null value.
     * reservaFeaturedEscalationNumber is not checked.
     */
    public boolean isReservaFeatured() {
        return reservaFeaturedPosition != null;
    }

    /**
     * Returns true only when "lp" was present with a non-null value.
     * leaderFeaturedEscalationNumber is not checked.
     */
    public boolean isLeaderFeatured() {
        return leaderFeaturedPosition != null;
    }

    public Integer getReservaFeaturedPosition() {
        return reservaFeaturedPosition;
    }

    public Long getReservaFeaturedEscalationNumber() {
        return reservaFeaturedEscalationNumber;
    }

    public Integer getLeaderFeaturedPosition() {
        return leaderFeaturedPosition;
    }

    public Long getLeaderFeaturedEscalationNumber() {
        return leaderFeaturedEscalationNumber;
    }

    /**
     * basicAverage, homeAverage and visitorAverage are read-only and may be null independently of
     * average.
     */
    public Double getBasicAverage() {
        return basicAverage;
    }

    public Double getHomeAverage() {
        return homeAverage;
    }

    public Double getVisitorAverage() {
        return visitorAverage;
    }

}
