/*
 * Declares a getter and a setter for each of thirteen challenge-response properties, using Realm's
 * realmGet$ and realmSet$ accessor naming; every setter takes the same type its matching getter
 * returns.
 */
package io.realm;

import br.com.sollavo.parciais.models.challenges.ChallengeResultModel;
import br.com.sollavo.parciais.models.challenges.ChallengeSquadModel;

public interface br_com_sollavo_parciais_models_challenges_GetAuthChallengeResponseModelRealmProxyInterface {
    /**
     * Numeric properties use boxed Integer, so null is an allowed value.
     */
    public Integer realmGet$beginningRound();
    public String realmGet$createdAt();
    public String realmGet$description();
    public Integer realmGet$endRound();
    public Integer realmGet$id();
    public Integer realmGet$leaderId();
    /**
     * The two squad properties share the ChallengeSquadModel type, and the result property holds a
     * ChallengeResultModel reference.
     */
    public ChallengeSquadModel realmGet$opponentSquad();
    public ChallengeSquadModel realmGet$partnersSquad();
    public ChallengeResultModel realmGet$result();
    public Integer realmGet$rule();
    public String realmGet$status();
    public String realmGet$title();
    public String realmGet$type();
    /**
     * Setters list the same properties in the same alphabetical order as the getters above.
     */
    public void realmSet$beginningRound(Integer value);
    public void realmSet$createdAt(String value);
    public void realmSet$description(String value);
    public void realmSet$endRound(Integer value);
    public void realmSet$id(Integer value);
    public void realmSet$leaderId(Integer value);
    public void realmSet$opponentSquad(ChallengeSquadModel value);
    public void realmSet$partnersSquad(ChallengeSquadModel value);
    public void realmSet$result(ChallengeResultModel value);
    public void realmSet$rule(Integer value);
    public void realmSet$status(String value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
}
