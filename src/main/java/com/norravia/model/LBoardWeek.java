/*
 * Carries one weekly record with a c_at value and three numbered slots, each slot an image, a user
 * name and a referrals value under keys ending in _1, _2 and _3. Gson fills every field from those
 * keys, and with no setters the object is only read as decoded.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;

public class LBoardWeek {

    /**
     * c_at is kept as a plain string in createdAt; no date parsing happens here.
     */
    @SerializedName("c_at")
    private String createdAt;
    /**
     * The suffix ties each image to the name and referrals with the same number, so slot 2 is
     * userImg2, userName2 and referrals2.
     */
    @SerializedName("user_img_1")
    private String userImg1;
    @SerializedName("user_name_1")
    private String userName1;
    @SerializedName("referrals_1")
    private String referrals1;
    @SerializedName("user_img_2")
    private String userImg2;
    @SerializedName("user_name_2")
    private String userName2;
    @SerializedName("referrals_2")
    private String referrals2;
    @SerializedName("user_img_3")
    private String userImg3;
    @SerializedName("user_name_3")
    private String userName3;
    @SerializedName("referrals_3")
    private String referrals3;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getReferrals1() {
        return referrals1;
    }

    public String getReferrals2() {
        return referrals2;
    }

    public String getReferrals3() {
        return referrals3;
    }

    public String getUserImg1() {
        return userImg1;
    }

    public String getUserImg2() {
        return userImg2;
    }

    public String getUserImg3() {
        return userImg3;
    }

    public String getUserName1() {
        return userName1;
    }

    public String getUserName2() {
        return userName2;
    }

    public String getUserName3() {
        return userName3;
    }
}
