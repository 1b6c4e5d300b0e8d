package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to leaving a league (DELETE /auth/liga/{slug}/associacao), also the body of its errors.
 */
public class LeaveLeagueResponse {

    @SerializedName("mensagem")
    private String mensagem;

    public LeaveLeagueResponse() {

    }

    public String getMensagem() {
        return mensagem;
    }
}
