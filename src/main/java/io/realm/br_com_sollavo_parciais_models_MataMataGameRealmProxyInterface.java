/*
 * Declares realmGet$ and realmSet$ accessors for a MataMata game's ten fields: club, winner,
 * league and chave ids as longs, club points as doubles, an int round and a string phase type.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_MataMataGameRealmProxyInterface {
    public long realmGet$homeClubId();
    public long realmGet$winnerId();
    public double realmGet$homeClubPoints();
    public String realmGet$phaseType();
    public long realmGet$leagueId();
    public int realmGet$round();
    public long realmGet$visitorClubId();
    public double realmGet$visitorClubPoints();
    /**
     * These ids are plain long values rather than links to other model objects.
     */
    public long realmGet$nextChaveId();
    public long realmGet$chaveId();
    public void realmSet$homeClubId(long value);
    public void realmSet$winnerId(long value);
    public void realmSet$homeClubPoints(double value);
    public void realmSet$phaseType(String value);
    public void realmSet$leagueId(long value);
    public void realmSet$round(int value);
    public void realmSet$visitorClubId(long value);
    public void realmSet$visitorClubPoints(double value);
    public void realmSet$nextChaveId(long value);
    public void realmSet$chaveId(long value);
}
