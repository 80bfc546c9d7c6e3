/*
 * An image with a link and a cat_id value that Gson maps into catId, all three read-only strings.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;

public class Slider {

    private String img, link;
    @SerializedName("cat_id")
    private String catId;

    public String getCatId() {
        return catId;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
