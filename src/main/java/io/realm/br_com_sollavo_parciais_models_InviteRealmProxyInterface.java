/*
 * Declares matching realmGet$ and realmSet$ accessors for the seven fields of an invite: five
 * strings and two booleans.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_InviteRealmProxyInterface {
    public String realmGet$_type();
    public String realmGet$requesterName();
    public String realmGet$id();
    public boolean realmGet$noLeader();
    public String realmGet$emblemUrl();
    public String realmGet$competitionName();
    public boolean realmGet$isMataMata();
    /**
     * Each setter takes the same type as its getter above, and the setters follow the getters'
     * order.
     */
    public void realmSet$_type(String value);
    public void realmSet$requesterName(String value);
    public void realmSet$id(String value);
    public void realmSet$noLeader(boolean value);
    public void realmSet$emblemUrl(String value);
    public void realmSet$competitionName(String value);
    public void realmSet$isMataMata(boolean value);
}
