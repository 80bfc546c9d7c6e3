/*
 * Gson model of a custom ad as sent by the server, handed to ImgAdAct as JSON. Snake_case JSON
 * names map to camelCase fields through @SerializedName. All values, numbers included, are kept as
 * Strings, and the activity parses them.
 */
package com.norravia.custom_ads.models;

import com.google.gson.annotations.SerializedName;

public class CustomAd {

    /**
     * Expected values of location, each naming the point in the app flow where an ad belongs; this
     * class never checks location against them.
     */
    public static final String LOCATION_AFTER_APP_OPEN = "AFTER_APP_OPEN";
    public static final String LOCATION_AFTER_ORDER = "AFTER_ORDER";
    public static final String LOCATION_AFTER_DEPOSIT = "AFTER_DEPOSIT";
    public static final String LOCATION_AFTER_COIN_PURCHASE = "AFTER_COIN_PURCHASE";
    public static final String LOCATION_AFTER_APP_CLOSE = "AFTER_APP_CLOSE";

    private String id, img, location, active;

    /**
     * Milliseconds the countdown runs; ImgAdAct parses it with Integer.parseInt, so it must hold
     * an integer.
     */
    @SerializedName("timer_duration")
    private String timerDuration;

    /**
     * Milliseconds between countdown ticks, also used as the divisor for the shown count, so a
     * value of zero makes that division throw.
     */
    @SerializedName("timer_ticking_gape")
    private String timerTickingGape;

    /**
     * Opened when the ad image is tapped; when it is not valid, taps do nothing.
     */
    @SerializedName("page_click_link")
    private String pageClickLink;

    /**
     * Used only together with btn_title: the action button appears only when both are valid.
     */
    @SerializedName("btn_click_link")
    private String btnClickLink;

    @SerializedName("btn_title")
    private String btnTitle;

    public CustomAd() {
    }

    /**
     * Arguments follow the field order, and since all of them are Strings, swapped arguments still
     * compile.
     */
    public CustomAd(String id, String img, String location, String active, String timerDuration, String timerTickingGape, String pageClickLink, String btnClickLink, String btnTitle) {
        this.id = id;
        this.img = img;
        this.location = location;
        this.active = active;
        this.timerDuration = timerDuration;
        this.timerTickingGape = timerTickingGape;
        this.pageClickLink = pageClickLink;
        this.btnClickLink = btnClickLink;
        this.btnTitle = btnTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getTimerDuration() {
        return timerDuration;
    }

    public void setTimerDuration(String timerDuration) {
        this.timerDuration = timerDuration;
    }

    public String getTimerTickingGape() {
        return timerTickingGape;
    }

    public void setTimerTickingGape(String timerTickingGape) {
        this.timerTickingGape = timerTickingGape;
    }

    public String getPageClickLink() {
        return pageClickLink;
    }

    public void setPageClickLink(String pageClickLink) {
        this.pageClickLink = pageClickLink;
    }

    public String getBtnClickLink() {
        return btnClickLink;
    }

    public void setBtnClickLink(String btnClickLink) {
        this.btnClickLink = btnClickLink;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }
}
