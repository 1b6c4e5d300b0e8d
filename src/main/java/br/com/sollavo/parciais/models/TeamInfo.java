/*
 * Holds one team's profile data as a Realm-storable object that Gson can fill from JSON. Each
 * public getter and setter goes through a matching realmGet$ or realmSet$ accessor, which on a
 * plain instance simply reads or writes the backing field. Because of this indirection, a
 * RealmObjectProxy subclass can override the accessors and serve the same calls from its own
 * storage. The constructor prepares such a proxy before any accessor is used.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.br_com_sollavo_parciais_models_TeamInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface is what lets the getters and setters below call the realmGet$
 * and realmSet$ methods on this.
 */
public class TeamInfo extends RealmObject implements br_com_sollavo_parciais_models_TeamInfoRealmProxyInterface {

    @SerializedName("cadun_id")
    private long cadunId;

    @SerializedName("clube_id")
    private long clubId;

    @SerializedName("cadastro_completo")
    private boolean completedRegister;

    @SerializedName("url_escudo_png")
    private String emblemUrl;

    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("nome_cartola")
    private String manager;

    @SerializedName("nome")
    private String name;

    @SerializedName("foto_perfil")
    private String profilePhoto;

    /**
     * Unlike the other identifiers, which are long, this one is an int, so a JSON value outside
     * the int range will not fit.
     */
    @SerializedName("esquema_id")
    private int schemaId;

    @SerializedName("slug")
    private String slug;

    @SerializedName("assinante")
    private boolean subscriber;

    /**
     * If the JSON has no "time_id" key, Gson leaves this at 0, so 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("time_id")
    private long teamId;

    /**
     * On a plain instance the instanceof check fails and the constructor does nothing, leaving
     * every field at its Java default.
     */
    public TeamInfo() {
        // Managed Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read through realmGet$ instead of the field itself, so a proxy subclass that
     * overrides the accessor supplies the value.
     */
    public int getSchemaId() {
        return realmGet$schemaId();
    }

    /**
     * Setters write through realmSet$ for the same reason, so a value set on a proxy reaches the
     * proxy's storage rather than the shadowed field.
     */
    public void setSchemaId(int schemaId) {
        realmSet$schemaId(schemaId);
    }

    public long getTeamId() {
        return realmGet$teamId();
    }

    public void setTeamId(long teamId) {
        realmSet$teamId(teamId);
    }

    public long getClubId() {
        return realmGet$clubId();
    }

    public void setClubId(long clubId) {
        realmSet$clubId(clubId);
    }

    public long getCadunId() {
        return realmGet$cadunId();
    }

    public void setCadunId(long cadunId) {
        realmSet$cadunId(cadunId);
    }

    public String getFacebookId() {
        return realmGet$facebookId();
    }

    public void setFacebookId(String facebookId) {
        realmSet$facebookId(facebookId);
    }

    public String getProfilePhoto() {
        return realmGet$profilePhoto();
    }

    public void setProfilePhoto(String profilePhoto) {
        realmSet$profilePhoto(profilePhoto);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getManager() {
        return realmGet$manager();
    }

    public void setManager(String manager) {
        realmSet$manager(manager);
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public void setSlug(String slug) {
        realmSet$slug(slug);
    }

    /**
     * Boolean properties use the is prefix. A missing "assinante" key reads as false.
     */
    public boolean isSubscriber() {
        return realmGet$subscriber();
    }

    public void setSubscriber(boolean subscriber) {
        realmSet$subscriber(subscriber);
    }

    public boolean isCompletedRegister() {
        return realmGet$completedRegister();
    }

    public void setCompletedRegister(boolean completedRegister) {
        realmSet$completedRegister(completedRegister);
    }

    public String getEmblemUrl() {
        return realmGet$emblemUrl();
    }

    public void setEmblemUrl(String emblemUrl) {
        realmSet$emblemUrl(emblemUrl);
    }

    /**
     * In this class each realmGet$ just returns its field, with no conversion or null check, so an
     * absent JSON string key gives null.
     */
    @Override
    public long realmGet$cadunId() {
        return cadunId;
    }

    @Override
    public long realmGet$clubId() {
        return clubId;
    }

    @Override
    public boolean realmGet$completedRegister() {
        return completedRegister;
    }

    @Override
    public String realmGet$emblemUrl() {
        return emblemUrl;
    }

    @Override
    public String realmGet$facebookId() {
        return facebookId;
    }

    @Override
    public String realmGet$manager() {
        return manager;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$profilePhoto() {
        return profilePhoto;
    }

    @Override
    public int realmGet$schemaId() {
        return schemaId;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public boolean realmGet$subscriber() {
        return subscriber;
    }

    @Override
    public long realmGet$teamId() {
        return teamId;
    }

    /**
     * Each realmSet$ stores its argument as given, with no validation. Null strings and negative
     * ids are accepted.
     */
    @Override
    public void realmSet$cadunId(long cadunId) {
        this.cadunId = cadunId;
    }

    @Override
    public void realmSet$clubId(long clubId) {
        this.clubId = clubId;
    }

    @Override
    public void realmSet$completedRegister(boolean completedRegister) {
        this.completedRegister = completedRegister;
    }

    @Override
    public void realmSet$emblemUrl(String emblemUrl) {
        this.emblemUrl = emblemUrl;
    }

    @Override
    public void realmSet$facebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    @Override
    public void realmSet$manager(String manager) {
        this.manager = manager;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$profilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    @Override
    public void realmSet$schemaId(int schemaId) {
        this.schemaId = schemaId;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$subscriber(boolean subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * This accessor pair backs getTeamId and setTeamId and follows the same direct field access as
     * the other pairs.
     */
    @Override
    public void realmSet$teamId(long teamId) {
        this.teamId = teamId;
    }
}
