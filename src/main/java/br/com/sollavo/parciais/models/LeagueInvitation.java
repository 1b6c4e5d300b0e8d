/*
 * Read-only Gson target for one league invitation: message id, date text, inviter name and a
 * nested league summary. It has no setters, so values arrive only through deserialization.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

public class LeagueInvitation {

    @SerializedName("mensagem_id")
    private long mensagem_id;

    @SerializedName("data")
    private String data;

    @SerializedName("nome_cartola")
    private String nome_cartola;

    @SerializedName("liga")
    private LeagueInvitationLeague liga;

    public LeagueInvitation() {

    }

    public long getMensagem_id() {
        return mensagem_id;
    }

    public String getData() {
        return data;
    }

    public String getNome_cartola() {
        return nome_cartola;
    }

    public LeagueInvitationLeague getLiga() {
        return liga;
    }
}
