/*
 * One Gson-mapped row of a comparison: a home value and a visitor value, plus the club id of each
 * side.
 */
package br.com.sollavo.parciais.models.statistics;

import com.google.gson.annotations.SerializedName;

public class CruzamentoItem {
    @SerializedName("hs")
    public double homeValue;
    @SerializedName("vs")
    public double visitorValue;
    @SerializedName("hid")
    public int homeId;
    @SerializedName("vid")
    public int visitorId;
}
