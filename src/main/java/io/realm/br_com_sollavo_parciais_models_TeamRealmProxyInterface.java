/*
 * Declares realmGet$ and realmSet$ accessor pairs for a team snapshot. It holds ids, round, year
 * and market status as primitives, scores and money as double, one linked TeamInfo object and two
 * Player lists. Each property is read and written through a getter and setter that share its name.
 */
package io.realm;

import br.com.sollavo.parciais.models.Player;
import br.com.sollavo.parciais.models.TeamInfo;

public interface br_com_sollavo_parciais_models_TeamRealmProxyInterface {
    public int realmGet$schemaId();
    public String realmGet$slug();
    public long realmGet$teamId();
    public long realmGet$leaderId();
    /**
     * teamInfo links to a separate TeamInfo object, and this interface declares no name or manager
     * field of its own.
     */
    public TeamInfo realmGet$teamInfo();
    public double realmGet$teamValue();
    public double realmGet$pointsChampNum();
    public double realmGet$pointsNum();
    public double realmGet$money();
    public int realmGet$mMarketStatus();
    public int realmGet$mRound();
    /**
     * players and reservas are two separate RealmList<Player> collections with the same element
     * type.
     */
    public RealmList<Player> realmGet$players();
    public RealmList<Player> realmGet$reservas();
    public int realmGet$year();
    public boolean realmGet$local();
    public void realmSet$schemaId(int value);
    public void realmSet$slug(String value);
    public void realmSet$teamId(long value);
    public void realmSet$leaderId(long value);
    public void realmSet$teamInfo(TeamInfo value);
    public void realmSet$teamValue(double value);
    public void realmSet$pointsChampNum(double value);
    public void realmSet$pointsNum(double value);
    public void realmSet$money(double value);
    public void realmSet$mMarketStatus(int value);
    public void realmSet$mRound(int value);
    public void realmSet$players(RealmList<Player> value);
    public void realmSet$reservas(RealmList<Player> value);
    public void realmSet$year(int value);
    public void realmSet$local(boolean value);
}
