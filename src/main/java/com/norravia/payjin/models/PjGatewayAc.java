/*
 * Gson model of one gateway account as listed in the PjGatewayAcsFrag sheet. It holds the
 * account's type, owning gateway, name and number, transaction limits, balance and serial fields,
 * each read from the JSON key named in its annotation.
 */
package com.norravia.payjin.models;

import com.google.gson.annotations.SerializedName;

public class PjGatewayAc {

  /**
   * Account types kept as strings. PjOptTypeFrag stores one of these two values as its selection.
   */
  public static final String TYPE_PERSONAL = "1";
  public static final String TYPE_LIVE = "2";

  @SerializedName("id")
  private String id;

  @SerializedName("enabled")
  private String enabled;

  @SerializedName("type")
  private String type;

  /**
   * Mapped from "gtway_id", the same key PjGatewayAcsFrag sends as its gateway filter in the
   * request.
   */
  @SerializedName("gtway_id")
  private String gatewayId;

  @SerializedName("ac_name")
  private String acName;

  @SerializedName("ac_no")
  private String acNo;

  @SerializedName("bkash_ac_info")
  private String bKashAcInfo;

  /**
   * The limits stay Strings as received, so any bound check must parse them first and handle null
   * or non-numeric values there.
   */
  @SerializedName("min_trans")
  private String minTrans;

  @SerializedName("max_trans")
  private String maxTrans;

  @SerializedName("ac_bal")
  private String acBal;

  @SerializedName("ac_bal_ver_on")
  private String acBalVerOn;

  @SerializedName("sl_no")
  private String slNo;

  /**
   * Used by Gson and by callers that fill fields one at a time, and every field is null until set.
   */
  public PjGatewayAc() {
  }

  public PjGatewayAc(
    String id,
    String enabled,
    String type,
    String gatewayId,
    String acName,
    String acNo,
    String bKashAcInfo,
    String minTrans,
    String maxTrans,
    String acBal,
    String acBalVerOn,
    String slNo
  ) {
    this.id = id;
    this.enabled = enabled;
    this.type = type;
    this.gatewayId = gatewayId;
    this.acName = acName;
    this.acNo = acNo;
    this.bKashAcInfo = bKashAcInfo;
    this.minTrans = minTrans;
    this.maxTrans = maxTrans;
    this.acBal = acBal;
    this.acBalVerOn = acBalVerOn;
    this.slNo = slNo;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getEnabled() {
    return enabled;
  }

  public void setEnabled(String enabled) {
    this.enabled = enabled;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getGatewayId() {
    return gatewayId;
  }

  public void setGatewayId(String gatewayId) {
    this.gatewayId = gatewayId;
  }

  public String getAcName() {
    return acName;
  }

  public void setAcName(String acName) {
    this.acName = acName;
  }

  public String getAcNo() {
    return acNo;
  }

  public void setAcNo(String acNo) {
    this.acNo = acNo;
  }

  /**
   * The getter and setter keep the field's lowercase b, so callers must use getbKashAcInfo and
   * setbKashAcInfo.
   */
  public String getbKashAcInfo() {
    return bKashAcInfo;
  }

  public void setbKashAcInfo(String bKashAcInfo) {
    this.bKashAcInfo = bKashAcInfo;
  }

  public String getMinTrans() {
    return minTrans;
  }

  public void setMinTrans(String minTrans) {
    this.minTrans = minTrans;
  }

  public String getMaxTrans() {
    return maxTrans;
  }

  public void setMaxTrans(String maxTrans) {
    this.maxTrans = maxTrans;
  }

  public String getAcBal() {
    return acBal;
  }

  public void setAcBal(String acBal) {
    this.acBal = acBal;
  }

  public String getAcBalVerOn() {
    return acBalVerOn;
  }

  public void setAcBalVerOn(String acBalVerOn) {
    this.acBalVerOn = acBalVerOn;
  }

  public String getSlNo() {
    return slNo;
  }

  public void setSlNo(String slNo) {
    this.slNo = slNo;
  }

}
