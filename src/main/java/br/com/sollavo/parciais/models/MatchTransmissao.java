/*
 * Holds the label and URL of a match's transmission, read from JSON and stored by Realm as Match's
 * transmissao field. A non-empty url alone makes Match.started() report true.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MatchTransmissao extends RealmObject {

    @SerializedName("label")
    private String label;

    @SerializedName("url")
    private String url;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
