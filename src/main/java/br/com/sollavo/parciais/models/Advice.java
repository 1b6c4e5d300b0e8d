/*
 * Gson model of one advice entry. Name, description, image and link are each read from the JSON
 * key of the same name and exposed only through getters, so each stays null when its key is
 * missing.
 */
package br.com.sollavo.parciais.models;

import com.google.gson.annotations.SerializedName;

public class Advice {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
