/*
 * Describes one pairing between two squads as Gson reads it from JSON and Realm stores it: the two
 * squad ids with their point values, the winning squad id, the round and a nested list of score
 * entries. It is the element type of ChallengeResultModel's confrontation list. Its score entries
 * are ChallengeScoreModel objects, the same type that fills the result's overall score list.
 */
package br.com.sollavo.parciais.models.challenges;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ChallengeConfrontationModel extends RealmObject {
    /**
     * Boxed types let each field stay null when its key is missing from the JSON, which primitives
     * could not express.
     */
    @SerializedName("confronto_id")
    Integer id;

    /**
     * The "equipe_1" keys feed the partner fields and the "equipe_2" keys feed the opponent
     * fields, so swapping the sides in the JSON swaps which squad is treated as partner.
     */
    @SerializedName("equipe_1_id")
    Integer partnerSquadId;

    @SerializedName("valor_equipe_1")
    Double partnerSquadPoints;

    @SerializedName("equipe_2_id")
    Integer opponentSquadId;

    @SerializedName("valor_equipe_2")
    Double opponentSquadPoints;

    @SerializedName("equipe_vencedora")
    Integer winnerSquadId;

    @SerializedName("rodada")
    Integer round;

    @SerializedName("placar")
    RealmList<ChallengeScoreModel> scoreList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOpponentSquadId() {
        return opponentSquadId;
    }

    public void setOpponentSquadId(Integer opponentSquadId) {
        this.opponentSquadId = opponentSquadId;
    }

    public Double getOpponentSquadPoints() {
        return opponentSquadPoints;
    }

    public void setOpponentSquadPoints(Double opponentSquadPoints) {
        this.opponentSquadPoints = opponentSquadPoints;
    }

    public Integer getPartnerSquadId() {
        return partnerSquadId;
    }

    public void setPartnerSquadId(Integer partnerSquadId) {
        this.partnerSquadId = partnerSquadId;
    }

    public Double getPartnerSquadPoints() {
        return partnerSquadPoints;
    }

    public void setPartnerSquadPoints(Double partnerSquadPoints) {
        this.partnerSquadPoints = partnerSquadPoints;
    }

    public Integer getRound() {
        return round;
    }

    public void setRound(Integer round) {
        this.round = round;
    }

    public RealmList<ChallengeScoreModel> getScoreList() {
        return scoreList;
    }

    public void setScoreList(RealmList<ChallengeScoreModel> scoreList) {
        this.scoreList = scoreList;
    }

    public Integer getWinnerSquadId() {
        return winnerSquadId;
    }

    public void setWinnerSquadId(Integer winnerSquadId) {
        this.winnerSquadId = winnerSquadId;
    }
}
