/*
 * Holds one settings record parsed by Gson from JSON, with every value kept as a raw string. No
 * method here interprets those values, so callers decide what a value such as "1" means. Fields
 * without @SerializedName map to JSON keys that match their Java names. The remaining fields map
 * to the snake_case or lowercase keys given in their annotations.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;

public class Setting {

    /**
     * Because these three fields carry no annotation, Gson maps them to the keys "id", "headline"
     * and "leaderboardInfo" exactly.
     */
    private String id;
    private String headline;
    private String leaderboardInfo;
    /**
     * Alert fields are read from JSON keys starting with "alert_"; the image field is read from
     * "alert_img", not from its Java name.
     */
    @SerializedName("alert_on")
    private String alertOn;
    @SerializedName("alert_title")
    private String alertTitle;
    @SerializedName("alert_desc")
    private String alertDesc;
    @SerializedName("alert_link")
    private String alertLink;
    @SerializedName("alert_img")
    private String alertImage;
    /**
     * The version code is kept as a string, so any numeric comparison has to parse it first.
     */
    @SerializedName("version_code")
    private String versionCode;
    @SerializedName("update_required")
    private String updateRequired;
    @SerializedName("update_link")
    private String updateLink;
    /**
     * Read from the "isonlywallet" key and kept as a raw string like the other flags.
     */
    @SerializedName("isonlywallet")
    private String isOnlyWalletFeature;
    @SerializedName("shop_open")
    private String shopOpen;
    @SerializedName("shop_open_notes")
    private String shopOpenNotes;
    @SerializedName("payjin_api")
    private String payjinApi;
    @SerializedName("test_mode")
    private String testMode;

    /**
     * Gson builds instances through this constructor and then fills the fields, so any key missing
     * from the JSON leaves its field null.
     */
    public Setting() {
    }

    /**
     * Assigns every field in declaration order; callers must keep the argument order in step,
     * because all the arguments are Strings.
     */
    public Setting(String id, String headline, String leaderboardInfo, String alertOn, String alertTitle, String alertDesc, String alertLink, String alertImage, String versionCode, String updateRequired, String updateLink, String isOnlyWalletFeature, String shopOpen, String shopOpenNotes, String payjinApi, String testMode) {
        this.id = id;
        this.headline = headline;
        this.leaderboardInfo = leaderboardInfo;
        this.alertOn = alertOn;
        this.alertTitle = alertTitle;
        this.alertDesc = alertDesc;
        this.alertLink = alertLink;
        this.alertImage = alertImage;
        this.versionCode = versionCode;
        this.updateRequired = updateRequired;
        this.updateLink = updateLink;
        this.isOnlyWalletFeature = isOnlyWalletFeature;
        this.shopOpen = shopOpen;
        this.shopOpenNotes = shopOpenNotes;
        this.payjinApi = payjinApi;
        this.testMode = testMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getLeaderboardInfo() {
        return leaderboardInfo;
    }

    public void setLeaderboardInfo(String leaderboardInfo) {
        this.leaderboardInfo = leaderboardInfo;
    }

    public String getAlertOn() {
        return alertOn;
    }

    public void setAlertOn(String alertOn) {
        this.alertOn = alertOn;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getAlertDesc() {
        return alertDesc;
    }

    public void setAlertDesc(String alertDesc) {
        this.alertDesc = alertDesc;
    }

    public String getAlertLink() {
        return alertLink;
    }

    public void setAlertLink(String alertLink) {
        this.alertLink = alertLink;
    }

    public String getAlertImage() {
        return alertImage;
    }

    public void setAlertImage(String alertImage) {
        this.alertImage = alertImage;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateRequired() {
        return updateRequired;
    }

    public void setUpdateRequired(String updateRequired) {
        this.updateRequired = updateRequired;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }

    public String getIsOnlyWalletFeature() {
        return isOnlyWalletFeature;
    }

    public void setIsOnlyWalletFeature(String isOnlyWalletFeature) {
        this.isOnlyWalletFeature = isOnlyWalletFeature;
    }

    public String getShopOpen() {
        return shopOpen;
    }

    public void setShopOpen(String shopOpen) {
        this.shopOpen = shopOpen;
    }

    public String getShopOpenNotes() {
        return shopOpenNotes;
    }

    public void setShopOpenNotes(String shopOpenNotes) {
        this.shopOpenNotes = shopOpenNotes;
    }

    public String getPayjinApi() {
        return payjinApi;
    }

    public void setPayjinApi(String payjinApi) {
        this.payjinApi = payjinApi;
    }

    /**
     * Returns the raw "test_mode" value unchanged; this class gives it no interpretation.
     */
    public String getTestMode() {
        return testMode;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }
}
