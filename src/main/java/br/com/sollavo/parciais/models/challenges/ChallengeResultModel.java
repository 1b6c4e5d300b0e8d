/*
 * Aggregates a challenge outcome read from JSON: the list of individual confrontations, an overall
 * score list keyed by squad through ChallengeScoreModel, and the winning squad id. Both lists are
 * RealmLists, so a stored result keeps its confrontations and scores as linked Realm objects.
 */
package br.com.sollavo.parciais.models.challenges;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ChallengeResultModel extends RealmObject {
    @SerializedName("confrontos")
    RealmList<ChallengeConfrontationModel> confrontationList;

    @SerializedName("placar")
    RealmList<ChallengeScoreModel> scoreList;

    /**
     * Null when the JSON carries no "vencedor" key.
     */
    @SerializedName("vencedor")
    Integer winnerSquadId;

    public RealmList<ChallengeConfrontationModel> getConfrontationList() {
        return confrontationList;
    }

    public void setConfrontationList(RealmList<ChallengeConfrontationModel> confrontationList) {
        this.confrontationList = confrontationList;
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
