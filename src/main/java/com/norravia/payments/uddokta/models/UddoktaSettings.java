/*
 * Holds gateway configuration loaded from JSON by Gson: a live set and a demo set, each an API key
 * plus checkout, verify-payment, redirect and cancel URLs, and a test-mode value. Each field's
 * annotation binds it to a snake_case JSON key, so the annotation string, not the Java field name,
 * must match the incoming JSON. Nothing in this class picks between the live and demo sets; a
 * caller reads testMode and chooses the matching getters.
 */
package com.norravia.payments.uddokta.models;

import com.google.gson.annotations.SerializedName;

public class UddoktaSettings
{
    /**
     * Gson skips static fields by default, so these constants are never written to or read from
     * the settings JSON.
     */
    public static final String TXN_TYPE_PRODUCT_PURCHASE = "product_purchase";
    public static final String TXN_TYPE_WALLET_DEPOSIT = "wallet_deposit";

    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("checkout_url")
    private String checkoutUrl;
    @SerializedName("verify_payment_url")
    private String verifyPaymentUrl;
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("cancel_url")
    private String cancelUrl;
    /**
     * The demo fields mirror the live ones one for one; a key missing from the JSON leaves its
     * field null, and the getter then returns null.
     */
    @SerializedName("demo_api_key")
    private String demoApiKey;
    @SerializedName("demo_checkout_url")
    private String demoCheckoutUrl;
    @SerializedName("demo_verify_payment_url")
    private String demoVerifyPaymentUrl;
    @SerializedName("demo_redirect_url")
    private String demoRedirectUrl;
    @SerializedName("demo_cancel_url")
    private String demoCancelUrl;
    /**
     * Kept as a String rather than a boolean, so whatever text the JSON holds is returned unparsed
     * and callers must interpret it.
     */
    @SerializedName("test_mode")
    private String testMode;

    /**
     * Gives Gson a way to build the object before it fills the fields by reflection; every field
     * starts as null.
     */
    public UddoktaSettings() {
    }

    /**
     * Argument order is the five live values, then the five demo values, then testMode; every
     * parameter is a String, so swapped arguments still compile.
     */
    public UddoktaSettings(String apiKey, String checkoutUrl, String verifyPaymentUrl, String redirectUrl, String cancelUrl, String demoApiKey, String demoCheckoutUrl, String demoVerifyPaymentUrl, String demoRedirectUrl, String demoCancelUrl, String testMode) {
        this.apiKey = apiKey;
        this.checkoutUrl = checkoutUrl;
        this.verifyPaymentUrl = verifyPaymentUrl;
        this.redirectUrl = redirectUrl;
        this.cancelUrl = cancelUrl;
        this.demoApiKey = demoApiKey;
        this.demoCheckoutUrl = demoCheckoutUrl;
        this.demoVerifyPaymentUrl = demoVerifyPaymentUrl;
        this.demoRedirectUrl = demoRedirectUrl;
        this.demoCancelUrl = demoCancelUrl;
        this.testMode = testMode;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public String getVerifyPaymentUrl() {
        return verifyPaymentUrl;
    }

    public void setVerifyPaymentUrl(String verifyPaymentUrl) {
        this.verifyPaymentUrl = verifyPaymentUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public String getDemoApiKey() {
        return demoApiKey;
    }

    public void setDemoApiKey(String demoApiKey) {
        this.demoApiKey = demoApiKey;
    }

    public String getDemoCheckoutUrl() {
        return demoCheckoutUrl;
    }

    public void setDemoCheckoutUrl(String demoCheckoutUrl) {
        this.demoCheckoutUrl = demoCheckoutUrl;
    }

    public String getDemoVerifyPaymentUrl() {
        return demoVerifyPaymentUrl;
    }

    public void setDemoVerifyPaymentUrl(String demoVerifyPaymentUrl) {
        this.demoVerifyPaymentUrl = demoVerifyPaymentUrl;
    }

    public String getDemoRedirectUrl() {
        return demoRedirectUrl;
    }

    public void setDemoRedirectUrl(String demoRedirectUrl) {
        this.demoRedirectUrl = demoRedirectUrl;
    }

    public String getDemoCancelUrl() {
        return demoCancelUrl;
    }

    public void setDemoCancelUrl(String demoCancelUrl) {
        this.demoCancelUrl = demoCancelUrl;
    }

    public String getTestMode() {
        return testMode;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }
}
