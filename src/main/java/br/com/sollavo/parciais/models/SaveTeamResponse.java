/*
 * Holds the reply to a team save, read by Gson, and exposes only its message text.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

public class SaveTeamResponse {
    @SerializedName("mensagem")
    private String message;

    public String getMessage() {
        return message;
    }
}
