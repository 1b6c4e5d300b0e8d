/*
 * Declares a getter and setter pair, named with realmGet$ and realmSet$, for each of five
 * participant fields. Every value is a boxed type, so any of them may hold null.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_PontosCorridosParticipanteRealmProxyInterface {
    public String realmGet$name();
    public String realmGet$emblemUrl();
    public Long realmGet$timeId();
    public String realmGet$manager();
    public Boolean realmGet$assinante();
    public void realmSet$name(String value);
    public void realmSet$emblemUrl(String value);
    public void realmSet$timeId(Long value);
    public void realmSet$manager(String value);
    public void realmSet$assinante(Boolean value);
}
