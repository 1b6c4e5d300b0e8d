/*
 * Gson target for a reply to a league action, exposing only the server's message text.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

public class LeagueReplyResponse {

    @SerializedName("mensagem")
    private String message;

    public LeagueReplyResponse() {

    }

    public String getMessage() {
        return message;
    }
}
