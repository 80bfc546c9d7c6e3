/*
 * One entry with an image, a name and a referrals value, the last kept as a string.
 */
package com.norravia.model;

public class LBoardItem {

    private String img, name, referrals;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getReferrals() {
        return referrals;
    }
}
