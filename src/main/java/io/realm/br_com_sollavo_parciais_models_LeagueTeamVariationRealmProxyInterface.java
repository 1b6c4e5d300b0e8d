/*
 * Declares int accessor pairs for four variation values (championship, money, month and turn),
 * read with realmGet$ and written with realmSet$.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_LeagueTeamVariationRealmProxyInterface {
    public int realmGet$championshipVariation();
    public int realmGet$moneyVariation();
    public int realmGet$monthVariation();
    public int realmGet$turnVariation();
    public void realmSet$championshipVariation(int value);
    public void realmSet$moneyVariation(int value);
    public void realmSet$monthVariation(int value);
    public void realmSet$turnVariation(int value);
}
