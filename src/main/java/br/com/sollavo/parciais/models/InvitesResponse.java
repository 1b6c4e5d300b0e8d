/*
 * Gson body of the invites list under "convites"; getConvites is null when the key is absent.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's league invites (GET /auth/convites).
 */
public class InvitesResponse {

    @SerializedName("convites")
    private List<LeagueInvitation> convites;

    public InvitesResponse() {

    }

    public List<LeagueInvitation> getConvites() {
        return convites;
    }
}
