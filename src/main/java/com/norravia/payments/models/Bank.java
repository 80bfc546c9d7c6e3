/*
 * Describes one bank account entry decoded by Gson: the bank's id, name and image, an enabled
 * flag, account name and number, district, branch, routing number and notes.
 */
package com.norravia.payments.models;

import com.google.gson.annotations.SerializedName;

public class Bank {

    /**
     * enabled is a string flag, not a boolean; the snake_case keys below map to acName, acNum and
     * routingNum.
     */
    private String id, name, img, enabled, district, branch, notes;
    @SerializedName("ac_name")
    private String acName;
    @SerializedName("ac_num")
    private String acNum;
    @SerializedName("routing_num")
    private String routingNum;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getAcName() {
        return acName;
    }

    public String getAcNum() {
        return acNum;
    }

    public String getDistrict() {
        return district;
    }

    public String getBranch() {
        return branch;
    }

    public String getRoutingNum() {
        return routingNum;
    }

    public String getNotes() {
        return notes;
    }
}
