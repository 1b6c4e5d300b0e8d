/*
 * Declares realmGet$ and realmSet$ accessors for a league team's eleven fields, mixing plain
 * values with two links to other model objects: its points and its variation.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_LeagueTeamRealmProxyInterface {
    public String realmGet$name();
    /**
     * A string key, kept apart from the numeric teamId below.
     */
    public String realmGet$primaryKey();
    public String realmGet$manager();
    public int realmGet$championshipPosition();
    public long realmGet$teamId();
    public String realmGet$emblemUrl();
    /**
     * Returns a whole LeagueTeamPoints object rather than a number, and the matching setter takes
     * the same type.
     */
    public br.com.sollavo.parciais.models.LeagueTeamPoints realmGet$points();
    public String realmGet$leagueSlug();
    public String realmGet$slug();
    public br.com.sollavo.parciais.models.LeagueTeamVariation realmGet$variation();
    public double realmGet$money();
    public void realmSet$name(String value);
    public void realmSet$primaryKey(String value);
    public void realmSet$manager(String value);
    public void realmSet$championshipPosition(int value);
    public void realmSet$teamId(long value);
    public void realmSet$emblemUrl(String value);
    public void realmSet$points(br.com.sollavo.parciais.models.LeagueTeamPoints value);
    public void realmSet$leagueSlug(String value);
    public void realmSet$slug(String value);
    public void realmSet$variation(br.com.sollavo.parciais.models.LeagueTeamVariation value);
    public void realmSet$money(double value);
}
