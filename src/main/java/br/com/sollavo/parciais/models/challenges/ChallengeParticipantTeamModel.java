/*
 * Links one team to a squad. ChallengeSquadModel keeps a list of these and matches each id against
 * its leader id, while the nested ChallengeTeamModel carries the team's display details.
 */
package br.com.sollavo.parciais.models.challenges;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import javax.annotation.Nullable;

public class ChallengeParticipantTeamModel extends RealmObject {
    @SerializedName("time_id")
    Integer id;

    @SerializedName("status")
    String status;

    @SerializedName("time")
    ChallengeTeamModel team;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when the JSON has no "time" object.
     */
    @Nullable
    public ChallengeTeamModel getTeam() {
        return team;
    }

    public void setTeam(ChallengeTeamModel team) {
        this.team = team;
    }

}
