/*
 * Holds one head-to-head match read by Gson: the home and visiting teams and the winner's id.
 * hasFinished decides from both sides' scoring whether the match counts as played.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

public class PontosCorridosConfronto {

    @SerializedName("mandante")
    ConfrontoTeam mandante;

    @SerializedName("visitante")
    ConfrontoTeam visitante;

    @SerializedName("vencedor_id")
    Long vencedor_id;

    public ConfrontoTeam getMandante() {
        return mandante;
    }

    public void setMandante(ConfrontoTeam mandante) {
        this.mandante = mandante;
    }

    public ConfrontoTeam getVisitante() {
        return visitante;
    }

    public void setVisitante(ConfrontoTeam visitante) {
        this.visitante = visitante;
    }

    public Long getVencedor_id() {
        return this.vencedor_id;
    }

    public void setVencedor_id(Long vencedor_id) {
        this.vencedor_id = vencedor_id;
    }

    /**
     * Returns false if either side is missing. Otherwise it is true once at least one side reports
     * pontuou().
     */
    public boolean hasFinished() {
        return mandante != null
                && visitante != null
                && (mandante.pontuou() || visitante.pontuou());
    }
}
