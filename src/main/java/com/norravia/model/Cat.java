/*
 * Holds an id, an image, a title and a separate cat_id value decoded from JSON by Gson, all four
 * read-only strings.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;

public class Cat {

    private String id, img, title;
    @SerializedName("cat_id")
    private String catId;

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
