/*
 * An image and a link; the image can be replaced after creation, while the link is only read.
 */
package com.norravia.model;

public class ProdImg {

    private String img, link;

    public ProdImg() {
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }
}
