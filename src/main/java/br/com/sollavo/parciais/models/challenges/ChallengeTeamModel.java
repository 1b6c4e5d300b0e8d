/*
 * Carries a team's display data as Gson reads it from JSON and Realm stores it: player name,
 * profile picture, shield image URLs in PNG and SVG form, team id, name and slug, an optional
 * Facebook id and a subscriber flag. It is reached through ChallengeParticipantTeamModel.getTeam
 * and has no logic beyond getters and setters.
 */
package br.com.sollavo.parciais.models.challenges;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ChallengeTeamModel extends RealmObject {
    @SerializedName("facebook_id")
    Long facebookId;

    @SerializedName("nome_cartola")
    String playerName;

    @SerializedName("foto_perfil")
    String profilePicture;

    @SerializedName("url_escudo_png")
    String shieldPicture;

    @SerializedName("url_escudo_svg")
    String shieldPictureSvg;

    /**
     * This is a boxed Boolean, so it is null when the key is absent, and unboxing getPro() into a
     * boolean would then throw a NullPointerException.
     */
    @SerializedName("assinante")
    Boolean isPro;

    /**
     * Mapped from a "time_id" key, the same key name that fills ChallengeParticipantTeamModel.id
     * one level up.
     */
    @SerializedName("time_id")
    Integer teamId;

    @SerializedName("nome")
    String teamName;

    @SerializedName("slug")
    String teamSlug;

    public Long getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(Long facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * The getter and setter drop the "is" prefix of the field name.
     */
    public Boolean getPro() {
        return isPro;
    }

    public void setPro(Boolean pro) {
        isPro = pro;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getShieldPicture() {
        return shieldPicture;
    }

    public void setShieldPicture(String shieldPicture) {
        this.shieldPicture = shieldPicture;
    }

    public String getShieldPictureSvg() {
        return shieldPictureSvg;
    }

    public void setShieldPictureSvg(String shieldPictureSvg) {
        this.shieldPictureSvg = shieldPictureSvg;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamSlug() {
        return teamSlug;
    }

    public void setTeamSlug(String teamSlug) {
        this.teamSlug = teamSlug;
    }
}
