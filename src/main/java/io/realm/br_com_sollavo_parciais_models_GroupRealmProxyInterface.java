/*
 * Declares one realmGet$ and one realmSet$ accessor for each of a group's four fields.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_GroupRealmProxyInterface {
    public boolean realmGet$sem_capitao();
    public String realmGet$name();
    /**
     * A RealmList of Team objects, so one group links to many teams.
     */
    public RealmList<br.com.sollavo.parciais.models.Team> realmGet$teams();
    public String realmGet$leagueSlug();
    public void realmSet$sem_capitao(boolean value);
    public void realmSet$name(String value);
    public void realmSet$teams(RealmList<br.com.sollavo.parciais.models.Team> value);
    public void realmSet$leagueSlug(String value);
}
