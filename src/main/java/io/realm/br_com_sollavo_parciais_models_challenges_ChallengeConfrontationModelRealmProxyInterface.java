/*
 * Declares realmGet$ and realmSet$ accessor pairs for one confrontation of a challenge. It carries
 * a round, two squad ids each with its points, a winner id and a list of ChallengeScoreModel
 * entries. Every scalar field is boxed, so any of them may be null.
 */
package io.realm;

import br.com.sollavo.parciais.models.challenges.ChallengeScoreModel;

public interface br_com_sollavo_parciais_models_challenges_ChallengeConfrontationModelRealmProxyInterface {
    public Integer realmGet$id();
    public Integer realmGet$round();
    public Integer realmGet$partnerSquadId();
    public Double realmGet$partnerSquadPoints();
    public Integer realmGet$opponentSquadId();
    public Double realmGet$opponentSquadPoints();
    /**
     * Nothing in this interface ties winnerSquadId to partnerSquadId or opponentSquadId.
     */
    public Integer realmGet$winnerSquadId();
    public RealmList<ChallengeScoreModel> realmGet$scoreList();
    public void realmSet$id(Integer value);
    public void realmSet$round(Integer value);
    public void realmSet$partnerSquadId(Integer value);
    public void realmSet$partnerSquadPoints(Double value);
    public void realmSet$opponentSquadId(Integer value);
    public void realmSet$opponentSquadPoints(Double value);
    public void realmSet$winnerSquadId(Integer value);
    public void realmSet$scoreList(RealmList<ChallengeScoreModel> value);
}
