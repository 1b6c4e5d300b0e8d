/*
 * Holds four double-valued point totals (championship, month, last round and turn), each read
 * through realmGet$ and written through realmSet$.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_LeagueTeamPointsRealmProxyInterface {
    public double realmGet$championshipPoints();
    public double realmGet$monthPoints();
    public double realmGet$lastRoundPoints();
    public double realmGet$turnPoints();
    public void realmSet$championshipPoints(double value);
    public void realmSet$monthPoints(double value);
    public void realmSet$lastRoundPoints(double value);
    public void realmSet$turnPoints(double value);
}
