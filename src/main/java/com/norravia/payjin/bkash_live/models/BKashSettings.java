/*
 * Holder for bKash tokenized checkout settings: one callback URL shared by both modes, plus a
 * separate base URL, app key, app secret, username, password and enabled flag for a sandbox set
 * and for a live set. It has no logic. Callers fill it through the full constructor or the setters
 * and read values back through the matching getters, so choosing between the sandbox and live set
 * is left to whoever reads it.
 */
package com.norravia.payjin.bkash_live.models;

public class BKashSettings {

  /**
   * The only field with no sandbox or live copy, so both sets use the same callback URL.
   */
  private String callbackUrl;
  private String sandboxTokenizedUrl;
  private String sandboxAppKey;
  private String sandboxAppSecret;
  private String sandboxUsername;
  private String sandboxPassword;
  /**
   * The enabled flag is a String, not a boolean, so reading code must compare text, and it is null
   * until set.
   */
  private String sandboxEnabled;
  private String liveTokenizedUrl;
  private String liveAppKey;
  private String liveAppSecret;
  private String liveUsername;
  private String livePassword;
  private String liveEnabled;

  /**
   * Leaves every field null, so each getter returns null until its setter runs.
   */
  public BKashSettings() {
  }

  /**
   * All arguments are positional Strings, so swapping two, such as app key and app secret, still
   * compiles. The order is the callback URL, then six sandbox values, then six live values, each
   * set ordered URL, app key, app secret, username, password, enabled.
   */
  public BKashSettings(
    String callbackUrl,
    String sandboxTokenizedUrl,
    String sandboxAppKey,
    String sandboxAppSecret,
    String sandboxUsername,
    String sandboxPassword,
    String sandboxEnabled,
    String liveTokenizedUrl,
    String liveAppKey,
    String liveAppSecret,
    String liveUsername,
    String livePassword,
    String liveEnabled
  ) {
    this.callbackUrl = callbackUrl;
    this.sandboxTokenizedUrl = sandboxTokenizedUrl;
    this.sandboxAppKey = sandboxAppKey;
    this.sandboxAppSecret = sandboxAppSecret;
    this.sandboxUsername = sandboxUsername;
    this.sandboxPassword = sandboxPassword;
    this.sandboxEnabled = sandboxEnabled;
    this.liveTokenizedUrl = liveTokenizedUrl;
    this.liveAppKey = liveAppKey;
    this.liveAppSecret = liveAppSecret;
    this.liveUsername = liveUsername;
    this.livePassword = livePassword;
    this.liveEnabled = liveEnabled;
  }

  public String getCallbackUrl() {
    return callbackUrl;
  }

  public void setCallbackUrl(String callbackUrl) {
    this.callbackUrl = callbackUrl;
  }

  public String getSandboxTokenizedUrl() {
    return sandboxTokenizedUrl;
  }

  public void setSandboxTokenizedUrl(String sandboxTokenizedUrl) {
    this.sandboxTokenizedUrl = sandboxTokenizedUrl;
  }

  public String getSandboxAppKey() {
    return sandboxAppKey;
  }

  public void setSandboxAppKey(String sandboxAppKey) {
    this.sandboxAppKey = sandboxAppKey;
  }

  public String getSandboxAppSecret() {
    return sandboxAppSecret;
  }

  public void setSandboxAppSecret(String sandboxAppSecret) {
    this.sandboxAppSecret = sandboxAppSecret;
  }

  public String getSandboxUsername() {
    return sandboxUsername;
  }

  public void setSandboxUsername(String sandboxUsername) {
    this.sandboxUsername = sandboxUsername;
  }

  public String getSandboxPassword() {
    return sandboxPassword;
  }

  public void setSandboxPassword(String sandboxPassword) {
    this.sandboxPassword = sandboxPassword;
  }

  public String getSandboxEnabled() {
    return sandboxEnabled;
  }

  public void setSandboxEnabled(String sandboxEnabled) {
    this.sandboxEnabled = sandboxEnabled;
  }

  public String getLiveTokenizedUrl() {
    return liveTokenizedUrl;
  }

  public void setLiveTokenizedUrl(String liveTokenizedUrl) {
    this.liveTokenizedUrl = liveTokenizedUrl;
  }

  public String getLiveAppKey() {
    return liveAppKey;
  }

  public void setLiveAppKey(String liveAppKey) {
    this.liveAppKey = liveAppKey;
  }

  public String getLiveAppSecret() {
    return liveAppSecret;
  }

  public void setLiveAppSecret(String liveAppSecret) {
    this.liveAppSecret = liveAppSecret;
  }

  public String getLiveUsername() {
    return liveUsername;
  }

  public void setLiveUsername(String liveUsername) {
    this.liveUsername = liveUsername;
  }

  public String getLivePassword() {
    return livePassword;
  }

  public void setLivePassword(String livePassword) {
    this.livePassword = livePassword;
  }

  public String getLiveEnabled() {
    return liveEnabled;
  }

  public void setLiveEnabled(String liveEnabled) {
    this.liveEnabled = liveEnabled;
  }
}
