/*
 * Gson model of the competition named in an invite, read from the keys "nome" and "url_asset_png"
 * through getters only; a missing key leaves its field null.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

/**
 * The competition a CompetitionInvite invites to ("competicao").
 */
public class CompetitionInviteCompetition {

    @SerializedName("nome")
    private String nome;

    @SerializedName("url_asset_png")
    private String url_asset_png;

    public CompetitionInviteCompetition() {

    }

    public String getNome() {
        return nome;
    }

    public String getUrl_asset_png() {
        return url_asset_png;
    }
}
