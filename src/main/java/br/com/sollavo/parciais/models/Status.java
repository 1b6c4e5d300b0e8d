package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

/**
 * A player status of Cartola's reference table "status" (7 provável, 2 dúvida, 3 suspenso, 5 contundido, 6 nulo).
 */
public class Status {

    @SerializedName("id")
    private long statusId;

    @SerializedName("nome")
    private String name;

    public long getStatusId() {
        return statusId;
    }

    public void setStatusId(long statusId) {
        this.statusId = statusId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
