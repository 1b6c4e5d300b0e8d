/*
 * Gson model holding the Arbitro list read from the key "a".
 */
package br.com.sollavo.parciais.models.statistics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArbitragemResponse {
    @SerializedName("a")
    List<Arbitro> arbitros;

    public List<Arbitro> getArbitros() {
        return arbitros;
    }
}
