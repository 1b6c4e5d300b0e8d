/*
 * A Gson-mapped comparison result: its type from "t" and two item lists. The lists start empty, so
 * a missing "h" or "v" key yields an empty list.
 */
package br.com.sollavo.parciais.models.statistics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CruzamentoResponse {
    @SerializedName("t")
    public CruzamentoType type;
    @SerializedName("h")
    public List<CruzamentoItem> homeTakenItems = new ArrayList<>();
    @SerializedName("v")
    public List<CruzamentoItem> homeGivenItems = new ArrayList<>();
}
