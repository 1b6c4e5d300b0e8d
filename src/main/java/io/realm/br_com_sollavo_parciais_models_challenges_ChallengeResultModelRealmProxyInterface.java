/*
 * Declares realmGet$ and realmSet$ accessor pairs for a challenge result. It holds a boxed winner
 * squad id, a ChallengeScoreModel list and a ChallengeConfrontationModel list, and each
 * confrontation carries its own score list.
 */
package io.realm;

import br.com.sollavo.parciais.models.challenges.ChallengeConfrontationModel;
import br.com.sollavo.parciais.models.challenges.ChallengeScoreModel;

public interface br_com_sollavo_parciais_models_challenges_ChallengeResultModelRealmProxyInterface {
    public Integer realmGet$winnerSquadId();
    public RealmList<ChallengeScoreModel> realmGet$scoreList();
    public RealmList<ChallengeConfrontationModel> realmGet$confrontationList();
    public void realmSet$winnerSquadId(Integer value);
    public void realmSet$scoreList(RealmList<ChallengeScoreModel> value);
    public void realmSet$confrontationList(RealmList<ChallengeConfrontationModel> value);
}
