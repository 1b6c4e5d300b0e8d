/*
 * Declares realmGet$ and realmSet$ accessor pairs for twelve team-profile fields. Unlike the
 * participant and shortcut interfaces, the id, schema and flag fields use primitive int, long and
 * boolean, so those accessors can neither return nor accept null.
 */
package io.realm;

public interface br_com_sollavo_parciais_models_TeamInfoRealmProxyInterface {
    public int realmGet$schemaId();
    public long realmGet$cadunId();
    public String realmGet$slug();
    public long realmGet$teamId();
    public long realmGet$clubId();
    public String realmGet$name();
    public String realmGet$manager();
    public String realmGet$profilePhoto();
    /**
     * subscriber and completedRegister are primitive boolean, so each holds only true or false.
     */
    public boolean realmGet$subscriber();
    public String realmGet$emblemUrl();
    public boolean realmGet$completedRegister();
    public String realmGet$facebookId();
    public void realmSet$schemaId(int value);
    public void realmSet$cadunId(long value);
    public void realmSet$slug(String value);
    public void realmSet$teamId(long value);
    public void realmSet$clubId(long value);
    public void realmSet$name(String value);
    public void realmSet$manager(String value);
    public void realmSet$profilePhoto(String value);
    public void realmSet$subscriber(boolean value);
    public void realmSet$emblemUrl(String value);
    public void realmSet$completedRegister(boolean value);
    public void realmSet$facebookId(String value);
}
