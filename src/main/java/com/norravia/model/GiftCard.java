/*
 * Holds one gift card entry that Gson builds from JSON: an id, a redemption code, an image value
 * and a website link. All four are plain strings with no validation, and absent keys stay null.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;

public class GiftCard {

    private String id;

    @SerializedName("rdm_code")
    private String rdmCode;

    @SerializedName("rdm_img")
    private String rdmImg;

    @SerializedName("website_link")
    private String websiteLink;

    public GiftCard() {
    }

    /**
     * Arguments are stored as given, and their order matches the field order.
     */
    public GiftCard(String id, String rdmCode, String rdmImg, String websiteLink) {
        this.id = id;
        this.rdmCode = rdmCode;
        this.rdmImg = rdmImg;
        this.websiteLink = websiteLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRdmCode() {
        return rdmCode;
    }

    public void setRdmCode(String rdmCode) {
        this.rdmCode = rdmCode;
    }

    public String getRdmImg() {
        return rdmImg;
    }

    public void setRdmImg(String rdmImg) {
        this.rdmImg = rdmImg;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

}
