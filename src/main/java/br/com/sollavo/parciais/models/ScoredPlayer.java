/*
 * Holds one player's round score as Gson fills it from JSON, with each field mapped by
 * @SerializedName and per-event scout counts kept in a map keyed by scout code. compareTo orders
 * players by points, highest first. The other helpers read the scout map, returning zero or an
 * empty string when it is null. Two of them split the map against ScoutsHelper's negative and
 * positive lists to build display text.
 */
package br.com.sollavo.parciais.models;

import android.text.TextUtils;

import br.com.sollavo.parciais.providers.ScoutsHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScoredPlayer implements Comparable<ScoredPlayer>
{
    @SerializedName("apelido")  private String nickName;
    @SerializedName("pontuacao") private double points;
    @SerializedName("foto") private String photo;
    @SerializedName("posicao_id") private long positionId;
    @SerializedName("clube_id") private long clubId;
    @SerializedName("playerId") private long playerId;
    /**
     * Null when the JSON has no "scout" object, so every reader below checks for null before using
     * it.
     */
    @SerializedName("scout") private Map<String,Integer> scouts;
    /**
     * Boxed, so a missing value stays null, whereas the primitive points field defaults to 0.0.
     */
    @SerializedName("variation") private Double variation;

    public String getNickName()
    {
        return nickName;
    }

    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }

    public double getPoints()
    {
        return points;
    }

    public void setPoints(double points)
    {
        this.points = points;
    }

    public String getPhoto()
    {
        return photo;
    }

    public void setPhoto(String photo)
    {
        this.photo = photo;
    }

    public long getPositionId()
    {
        return positionId;
    }

    public void setPositionId(long positionId)
    {
        this.positionId = positionId;
    }

    public long getClubId()
    {
        return clubId;
    }

    public void setClubId(long clubId)
    {
        this.clubId = clubId;
    }

    public long getPlayerId()
    {
        return playerId;
    }

    public void setPlayerId(long playerId)
    {
        this.playerId = playerId;
    }

    public Map<String, Integer> getScouts()
    {
        return scouts;
    }

    public void setScouts(Map<String, Integer> scouts)
    {
        this.scouts = scouts;
    }

    public Double getVariation()
    {
        return variation;
    }

    public void setVariation(Double variation)
    {
        this.variation = variation;
    }

    @Override
    public int compareTo(ScoredPlayer scoredPlayer) {
        Double otherPoints = Double.valueOf(scoredPlayer.getPoints());
        return otherPoints.compareTo(this.getPoints());
    }

    /**
     * Builds comma-separated text from the scouts whose code is in the negative list, in the map's
     * iteration order; a count of 3 for code "X" gives "3X", and a count of 1 gives just "X".
     * Returns an empty string when the map is null or no code matches.
     */
    public String getNegativeScouts()
    {
        List<String> Scouts = new ArrayList();
        if (getScouts() != null) {

            for (Map.Entry<String,Integer> scout : getScouts().entrySet()) {

                if (ScoutsHelper.NegativeScoutsList.contains(scout.getKey())) {
                    int times = scout.getValue();
                    String timesStr = "";

                    // Only counts above 1 get a prefix, so a single event shows as the bare code.
                    if (times > 1) {
                        timesStr = times + "";
                    }

                    Scouts.add(timesStr + scout.getKey());
                }
            }
    }

        return TextUtils.join(", ", Scouts);
    }

    /**
     * Same construction as getNegativeScouts, but filtered against PositiveScoutsList.
     */
    public String getPositiveScouts()
    {
        List<String> Scouts = new ArrayList();
        if (getScouts() != null) {

            for (Map.Entry<String,Integer> scout : getScouts().entrySet()) {

                if (ScoutsHelper.PositiveScoutsList.contains(scout.getKey())) {
                    int times = scout.getValue();
                    String timesStr = "";

                    if (times > 1) {
                        timesStr = times + "";
                    }

                    Scouts.add(timesStr + scout.getKey());
                }
            }
        }

        return TextUtils.join(", ", Scouts);
    }

    public int getGoals()
    {
        // Checks the looked-up value as well as the map, because returning a null Integer as int
        // would throw on unboxing; a missing "G" entry yields 0.
        if (this.scouts != null && this.scouts.get("G") != null)
        {
            return this.scouts.get("G");
        }

        return 0;
    }

    public int getOwnGoals()
    {
        // Same guard as getGoals, applied to the "GC" entry.
        if (this.scouts != null && this.scouts.get("GC") != null)
        {
            return this.scouts.get("GC");
        }

        return 0;
    }
}
