/*
 * An image with a link and a prod_id value read into prodId by Gson, all three read-only strings.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;

public class ImgAlert {

    private String img, link;
    @SerializedName("prod_id")
    private String prodId;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getProdId() {
        return prodId;
    }
}
