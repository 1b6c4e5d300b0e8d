/*
 * Models one fantasy player as read from JSON and stored by Realm, with the scout map marked
 * @Ignore so it is not persisted. An empty lineup slot is a Player whose id is EMPTY_PLAYER_ID,
 * made by createEmptyPlayer and detected by isEmpty. Photo getters fill a "FORMATO" placeholder
 * from RemoteConfigHelper. Points come from the stored pointsNum or from ParciaisService's live
 * score, depending on MarketStatusService. formattedPoints builds on getPoints and can show the
 * 1.5 captain multiplier.
 */
package br.com.sollavo.parciais.models;

import br.com.sollavo.parciais.commons.LayoutHelper;
import br.com.sollavo.parciais.commons.RemoteConfigHelper;
import br.com.sollavo.parciais.providers.PlayerStatus;
import br.com.sollavo.parciais.services.MarketStatusService;
import br.com.sollavo.parciais.services.ParciaisService;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.Map;

public class Player extends RealmObject {
    /**
     * Sentinel id for a placeholder slot; isEmpty compares against it, and
     * Match.numberOfUserPlayersInGame skips such players.
     */
    public static final int EMPTY_PLAYER_ID = -999;

    @SerializedName("atleta_id")
    private long playerId;

    @SerializedName("nome")
    private String name;

    @SerializedName("apelido")
    private String nickName;

    @SerializedName("apelido_abreviado")
    private String shortNickName;

    @SerializedName("foto")
    private String photo;

    @SerializedName("rodada_id")
    private int roundId;

    @SerializedName("clube_id")
    private long clubId;

    @SerializedName("posicao_id")
    private long positionId;

    @SerializedName("status_id")
    private long statusId;

    @SerializedName("pontos_num")
    private double pointsNum;

    @SerializedName("preco_num")
    private double price;

    @SerializedName("variacao_num")
    private double variation;

    @SerializedName("media_num")
    private double average;

    @SerializedName("jogos_num")
    private int matchesCount;

    /**
     * Boxed, so the value stays null when the JSON omits it.
     */
    @SerializedName("minToIncreaseValue")
    private Double minToIncreaseValue;

    @SerializedName("scout")
    @Ignore
    private Map<String, Integer> scout;

    /**
     * Only the sentinel id and the position are set. Every other field keeps its Java default,
     * e.g. clubId 0 and a null name.
     */
    public static Player createEmptyPlayer(long positionId) {
        Player player = new Player();
        player.setPlayerId(EMPTY_PLAYER_ID);
        player.setPositionId(positionId);
        return player;
    }

    public Map<String, Integer> getScout() {
        return scout;
    }

    public void setScout(Map<String, Integer> scout) {
        this.scout = scout;
    }

    public Double getMinToIncreaseValue() {
        return minToIncreaseValue;
    }

    public void setMinToIncreaseValue(Double minToIncreaseValue) {
        this.minToIncreaseValue = minToIncreaseValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRawPhoto() {
        return photo;
    }

    /**
     * Substitutes the small-size token from remote config for the literal "FORMATO" in the stored
     * URL; a null photo stays null.
     */
    public String getPhoto() {
        if (photo != null) {
            return photo.replace("FORMATO", RemoteConfigHelper.getSmallPhotoFormat());
        }

        return null;
    }

    /**
     * Same substitution as getPhoto, but with the big-size token.
     */
    public String getBigPhoto() {
        if (photo != null) {
            return photo.replace("FORMATO", RemoteConfigHelper.getBigPhotoFormat());
        }

        return null;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public long getStatusId() {
        return statusId;
    }

    public void setStatusId(long statusId) {
        this.statusId = statusId;
    }

    public double getPointsNum() {
        return pointsNum;
    }

    public void setPointsNum(double pointsNum) {
        this.pointsNum = pointsNum;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVariation() {
        return variation;
    }

    public void setVariation(double variation) {
        this.variation = variation;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public int getMatchesCount() {
        return matchesCount;
    }

    public void setMatchesCount(int matchesCount) {
        this.matchesCount = matchesCount;
    }

    /**
     * While the market is open or the game is over, this uses the stored pointsNum, which is never
     * null. Otherwise it asks ParciaisService for the live score, which can be null. The 1.5
     * multiplier applies only when this player is the captain and notCaptain is false, e.g. 8.0
     * points as captain gives 12.0.
     */
    public Double getPoints(long captainId, boolean notCaptain) {
        if (MarketStatusService.instance.isMarketOpenOrGameOver()) {
            if (!notCaptain && captainId == playerId) {
                return getPointsNum() * 1.5d;
            }
            return getPointsNum();
        }
        Double points = ParciaisService.INSTANCE.playerScore(getPlayerId());

        if (points != null && !notCaptain && captainId == playerId) {
            points = points * 1.5d;
        }
        return points;
    }

    /**
     * Only a value above zero gets an explicit "+"; zero and negatives are passed to the formatter
     * as they are.
     */
    public String getFormattedVariation() {
        return (this.variation > 0d ? "+" : "") + LayoutHelper.getDecimalNumberFormat().format(this.variation);
    }

    /**
     * A null score (no live score yet) shows as "-".
     */
    public String formattedPoints(long captainId, boolean showFormula, boolean notCaptain) {
        Double score = getPoints(captainId, notCaptain);
        if (score == null) {
            return "-";
        }
        String formattedPoints = LayoutHelper.getDecimalNumberFormat().format(score);
        // For the captain, the base value is recovered by dividing by 1.5, e.g. 12.0 gives 8.0.
        // With showFormula, a prefix like "(8 x1,5) " then goes in front of the total, with both
        // numbers in the app's decimal format.
        if (captainId == playerId) {
            double originalPoints = score / 1.5;
            String formattedOriginalPoints = LayoutHelper.getDecimalNumberFormat().format(originalPoints);
            if (showFormula) {
                formattedPoints = String.format("(%s x1,5) ", formattedOriginalPoints) + formattedPoints;
            }
        }
        return formattedPoints;
    }

    /**
     * True only when statusId equals the raw value of PlayerStatus.Provavel.
     */
    public boolean isStatusProbable() {
        return this.getStatusId() == PlayerStatus.Provavel.getRawValue();
    }

    public boolean isEmpty() {
        return playerId == EMPTY_PLAYER_ID;
    }
}
