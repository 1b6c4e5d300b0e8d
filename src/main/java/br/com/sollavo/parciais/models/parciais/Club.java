/*
 * Club abbreviation read from the short key "a", with "abreviacao" and "abreviation" also
 * accepted; Gson writes it back as "a".
 */
package br.com.sollavo.parciais.models.parciais;

import com.google.gson.annotations.SerializedName;

public class Club {

    @SerializedName(value = "a", alternate = {"abreviacao", "abreviation"})
    String abreviation;

    public String getAbreviation() {
        return abreviation;
    }

    public void setAbreviation(String abreviation) {
        this.abreviation = abreviation;
    }
}
