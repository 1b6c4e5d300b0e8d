/*
 * Declares realmGet$ and realmSet$ accessor pairs for a challenge participant: a boxed id, a
 * status string and a linked ChallengeTeamModel object.
 */
package io.realm;

import br.com.sollavo.parciais.models.challenges.ChallengeTeamModel;

public interface br_com_sollavo_parciais_models_challenges_ChallengeParticipantTeamModelRealmProxyInterface {
    public Integer realmGet$id();
    public String realmGet$status();
    public ChallengeTeamModel realmGet$team();
    public void realmSet$id(Integer value);
    public void realmSet$status(String value);
    public void realmSet$team(ChallengeTeamModel value);
}
