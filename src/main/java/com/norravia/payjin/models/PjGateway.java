/*
 * Gson model of one payment gateway as the server returns it. It holds the gateway's id, name,
 * image, separate enable flags for personal and live accounts, and sender ids, all kept as
 * Strings.
 */
package com.norravia.payjin.models;

import com.google.gson.annotations.SerializedName;

public class PjGateway {

  /**
   * Gateway ids kept as strings. PjOptTypeFrag switches on these exact values to pick a logo, so a
   * new gateway also needs a case there.
   */
  public static final String BKASH = "1";
  public static final String NAGAD = "2";
  public static final String ROCKET = "3";

  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("img")
  private String img;

  /**
   * Both flags stay as the raw JSON Strings, so callers decide which text counts as enabled.
   */
  @SerializedName("personal_ac_enabled")
  private String personalAcEnabled;

  @SerializedName("live_ac_enabled")
  private String liveAcEnabled;

  @SerializedName("sender_ids")
  private String senderIds;

  public PjGateway() {
  }

  public PjGateway(
    String id,
    String name,
    String img,
    String personalAcEnabled,
    String liveAcEnabled,
    String senderIds
  ) {
    this.id = id;
    this.name = name;
    this.img = img;
    this.personalAcEnabled = personalAcEnabled;
    this.liveAcEnabled = liveAcEnabled;
    this.senderIds = senderIds;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public String getPersonalAcEnabled() {
    return personalAcEnabled;
  }

  public void setPersonalAcEnabled(String personalAcEnabled) {
    this.personalAcEnabled = personalAcEnabled;
  }

  public String getLiveAcEnabled() {
    return liveAcEnabled;
  }

  public void setLiveAcEnabled(String liveAcEnabled) {
    this.liveAcEnabled = liveAcEnabled;
  }

  public String getSenderIds() {
    return senderIds;
  }

  public void setSenderIds(String senderIds) {
    this.senderIds = senderIds;
  }

}
