/*
 * Gson target for the league list call, holding the user's leagues, a server message, invites and
 * PontosCorridosLeague entries.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaguesResponse {

    @SerializedName("ligas")
    private List<League> leagues;

    @SerializedName("mensagem")
    private String message;

    private List<Invite> convites;

    private List<PontosCorridosLeague> pontosCorridos;

    public List<League> getLeagues() {
        return leagues;
    }

    public String getMessage() {
        return message;
    }

    public List<Invite> getConvites() {
        return convites;
    }

    public void setConvites(List<Invite> convites) {
        this.convites = convites;
    }

    public List<PontosCorridosLeague> getPontosCorridos() {
        return pontosCorridos;
    }

    public void setPontosCorridos(List<PontosCorridosLeague> pontosCorridos) {
        this.pontosCorridos = pontosCorridos;
    }
}
