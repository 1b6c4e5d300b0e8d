/*
 * Declares realmGet$ and realmSet$ accessor pairs for seven fields of a shortcut record. The
 * fields are a mix of boxed integers, strings and one string-keyed dictionary.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_ShortcutRealmProxyInterface {
    public Integer realmGet$rawType();
    public String realmGet$title();
    public String realmGet$id();
    public String realmGet$imageUrl();
    public String realmGet$compoundKey();
    /**
     * data is a RealmDictionary mapping String keys to String values, not a single scalar field.
     */
    public RealmDictionary<String> realmGet$data();
    public Integer realmGet$order();
    public void realmSet$rawType(Integer value);
    public void realmSet$title(String value);
    public void realmSet$id(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$compoundKey(String value);
    public void realmSet$data(RealmDictionary<String> value);
    public void realmSet$order(Integer value);
}
