/*
 * Holds one challenge as stored in Realm and filled by Gson from JSON with Portuguese keys, with
 * the primary key taken from "confronto_id". Beyond plain getters and setters, the derived methods
 * read nested squad and result models: win counts per side come from the result's confrontation
 * list, and team ids are flattened from both squads' participant lists. Whether the challenge has
 * started is decided against the round and market state held by the shared MarketStatusService
 * instance, read fresh on each call, while finishing depends only on the status string.
 */
package br.com.sollavo.parciais.models.challenges;

import br.com.sollavo.parciais.services.MarketStatusService;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GetAuthChallengeResponseModel extends RealmObject {
    /**
     * Holds the Java field name of the primary key, not its JSON key; Realm queries address fields
     * by their Java names.
     */
    public static final String CHALLENGE_ID_FIELD = "id";

    @SerializedName("descricao")
    String description;

    @SerializedName("criado_em")
    String createdAt;

    @SerializedName("rodada_inicio")
    Integer beginningRound;

    @SerializedName("rodada_fim")
    Integer endRound;

    @SerializedName("time_dono_id")
    Integer leaderId;

    @SerializedName("status")
    String status;

    @SerializedName("confronto_id")
    @PrimaryKey
    Integer id;

    @SerializedName("titulo")
    String title;

    @SerializedName("tipo")
    String type;

    @SerializedName("regra")
    Integer rule;

    @SerializedName("equipe_1")
    ChallengeSquadModel partnersSquad;

    @SerializedName("resultado")
    ChallengeResultModel result;

    @SerializedName("equipe_2")
    ChallengeSquadModel opponentSquad;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public GetAuthChallengeResponseModel() {
    }

    public Integer getBeginningRound() {
        return beginningRound;
    }

    public void setBeginningRound(Integer beginningRound) {
        this.beginningRound = beginningRound;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getEndRound() {
        return endRound;
    }

    public void setEndRound(Integer endRound) {
        this.endRound = endRound;
    }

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
    public ChallengeSquadModel getOpponentSquad() {
        return opponentSquad;
    }

    public void setOpponentSquad(ChallengeSquadModel opponentSquad) {
        this.opponentSquad = opponentSquad;
    }

    @Nullable
    public ChallengeSquadModel getPartnersSquad() {
        return partnersSquad;
    }

    public void setPartnersSquad(ChallengeSquadModel partnersSquad) {
        this.partnersSquad = partnersSquad;
    }

    public ChallengeResultModel getResult() {
        return result;
    }

    public void setResult(ChallengeResultModel result) {
        this.result = result;
    }

    public Integer getRule() {
        return rule;
    }

    public void setRule(Integer rule) {
        this.rule = rule;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * True only when both rounds are set and equal, e.g. 5 to 5; a null beginning round gives
     * false, as does a null end round.
     */
    public boolean isRodadaUnica() {
        return (beginningRound != null) && beginningRound.equals(endRound);
    }

    /**
     * A missing squad is looked up as id 0, so it scores only confrontations whose winner id is 0.
     */
    public int partnersResult() {
        return resultOfSquad(partnersSquad != null ? partnersSquad.id : 0);
    }

    public int opponentsResult() {
        return resultOfSquad(opponentSquad != null ? opponentSquad.id : 0);
    }

    /**
     * Counts the confrontations whose winner id equals squadId; a null result or list gives 0.
     * Example: winners 7, 7 and 9 give 2 for squad 7 and 1 for squad 9.
     */
    private int resultOfSquad(long squadId) {
        int result = 0;
        if(this.result != null && this.result.confrontationList != null) {
            for (ChallengeConfrontationModel confrontation : this.result.confrontationList) {
                // The null check comes first so a draw or an undecided confrontation is skipped
                // instead of failing on unboxing.
                if (confrontation.winnerSquadId != null && confrontation.winnerSquadId == squadId) {
                    result++;
                }
            }
        }
        return result;
    }

    /**
     * Partners' team ids come first, then opponents'. A null squad or participant list throws
     * before the loop runs, so the list comes back empty. A null team id stops the loop and keeps
     * only the ids added before it.
     */
    public List<Long> getTeamIds() {
        List<Long> teamIds = new ArrayList<>();

        try {
            List<ChallengeParticipantTeamModel> teams = new ArrayList<>();
            teams.addAll(partnersSquad.participantTeamList);
            teams.addAll(opponentSquad.participantTeamList);

            for (ChallengeParticipantTeamModel participantTeam : teams) {
                teamIds.add(participantTeam.id.longValue());
            }
        }catch (Exception e)
        {
            // missing squads or teams leave the list as collected so far
        }
        return teamIds;
    }

    /**
     * Started means the current round is past the beginning round, or equal to it with the market
     * closed. Example: beginning round 10 and current round 10 give false while the market is open
     * and true once it closes; current round 11 gives true either way.
     */
    public boolean hasStarted() {
        return beginningRound != null && (MarketStatusService.instance.getCurrentRound() > beginningRound
                || (!MarketStatusService.instance.isMarketOpen() && MarketStatusService.instance.getCurrentRound() >= beginningRound));
    }
    /**
     * Only the exact status "F" counts; a null status gives false.
     */
    public boolean hasFinished() {
        return "F".equals(status);
    }
}
