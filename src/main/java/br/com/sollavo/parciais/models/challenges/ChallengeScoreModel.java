/*
 * Pairs a squad id with an integer score value. Instances fill the score lists of both
 * ChallengeResultModel and ChallengeConfrontationModel.
 */
package br.com.sollavo.parciais.models.challenges;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ChallengeScoreModel extends RealmObject {
    @SerializedName("equipe")
    Integer squadId;

    /**
     * This is an Integer, unlike the Double point fields of a confrontation.
     */
    @SerializedName("valor")
    Integer score;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getSquadId() {
        return squadId;
    }

    public void setSquadId(Integer squadId) {
        this.squadId = squadId;
    }
}
