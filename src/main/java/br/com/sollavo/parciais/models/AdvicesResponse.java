/*
 * Gson model for a reply holding two lists of Advice, regular and sponsored, under the keys
 * advices and sponsoredAdvices. Either list is null if its key is absent.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvicesResponse {

    @SerializedName("advices")
    private List<Advice> advices;

    @SerializedName("sponsoredAdvices")
    private List<Advice> sponsoredAdvices;

    public List<Advice> getAdvices() {
        return advices;
    }

    public List<Advice> getSponsoredAdvices() {
        return sponsoredAdvices;
    }
}
