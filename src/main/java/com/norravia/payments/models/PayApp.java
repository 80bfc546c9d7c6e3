/*
 * An entry decoded by Gson with id, name, sub_name, image, address, link and qr_code strings, plus
 * a selection flag that code can toggle.
 */
package com.norravia.payments.models;

import com.google.gson.annotations.SerializedName;

public class PayApp {

    private String id, name, img, address, link;
    @SerializedName("sub_name")
    private String subName;
    @SerializedName("qr_code")
    private String qrCode;
    /**
     * transient keeps Gson from reading or writing selected, so it starts false on every decoded
     * object and never reaches JSON.
     */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getImg() {
        return img;
    }

    public String getAddress() {
        return address;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getLink() {
        return link;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
