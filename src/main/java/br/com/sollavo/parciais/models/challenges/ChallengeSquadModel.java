/*
 * Models a squad of participant teams with a leader id. It finds the leader and the first
 * non-leader participant by scanning the participant list. Both lookups compare each participant's
 * id to leaderId and return the first hit, so with duplicate ids only the earliest one is seen.
 */
package br.com.sollavo.parciais.models.challenges;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Objects;

import javax.annotation.Nullable;

public class ChallengeSquadModel extends RealmObject {
    @SerializedName("equipe_id")
    Integer id;

    @SerializedName("time_lider_id")
    Integer leaderId;

    @SerializedName("integrantes")
    RealmList<ChallengeParticipantTeamModel> participantTeamList;

    @SerializedName("status")
    String status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(Integer leaderId) {
        this.leaderId = leaderId;
    }

    @Nullable
    public RealmList<ChallengeParticipantTeamModel> getParticipantTeamList() {
        return participantTeamList;
    }

    public void setParticipantTeamList(RealmList<ChallengeParticipantTeamModel> participantTeamList) {
        this.participantTeamList = participantTeamList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Objects.equals compares Integer values rather than references, which == would get wrong
     * outside the small cached range. It also treats two nulls as equal, so a null leaderId
     * matches the first participant with a null id.
     */
    @Nullable
    public ChallengeParticipantTeamModel getLeaderParticipant() {
        if(getParticipantTeamList() != null) {
            for (ChallengeParticipantTeamModel participant : getParticipantTeamList()) {
                if (Objects.equals(participant.getId(), getLeaderId())) {
                    return participant;
                }
            }
        }

        return null;
    }

    /**
     * With participant ids [7, 3] and leaderId 3, this returns the team with id 7. It returns null
     * when the list is null, empty or holds only leader ids.
     */
    @Nullable
    public ChallengeParticipantTeamModel getNotLeaderParticipant() {
        if(getParticipantTeamList() != null) {
            for (ChallengeParticipantTeamModel participant : getParticipantTeamList()) {
                if (!Objects.equals(participant.getId(), getLeaderId())) {
                    return participant;
                }
            }
        }

        return null;
    }
}
