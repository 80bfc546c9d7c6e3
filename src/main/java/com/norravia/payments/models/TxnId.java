/*
 * Plain Gson data holder for one transaction-ID record. All twelve values are kept as strings,
 * filled either by Gson from JSON or by the all-arguments constructor, and read or replaced
 * through matching getters and setters; nothing is validated or converted, so any parsing of
 * amounts or times is left to callers.
 */
package com.norravia.payments.models;

import com.google.gson.annotations.SerializedName;

public class TxnId {

    /**
     * These four fields have no annotation, so Gson maps each to a JSON key spelled exactly like
     * the field; renaming one changes the key it reads and writes.
     */
    private String id;
    private String amnt;
    private String currency;
    private String notes;

    /**
     * Each annotated field below is read and written under the snake_case key in its annotation
     * rather than its Java name, so the Java name can change without touching the JSON.
     */
    @SerializedName("txn_id")
    private String txnId;

    @SerializedName("rcvd_pay_app_id")
    private String rcvdPayAppId;

    @SerializedName("rcvd_bank_id")
    private String rcvdBankId;

    @SerializedName("used_by")
    private String usedBy;

    @SerializedName("used_at")
    private String usedAt;

    @SerializedName("handled_by_admin")
    private String handledByAdmin;

    @SerializedName("c_at")
    private String cAt;

    @SerializedName("u_at")
    private String uAt;

    /**
     * Leaves every field null; Gson can create instances through this constructor before filling
     * them.
     */
    public TxnId() {
    }

    /**
     * Every argument is a String, so swapping two of them still compiles but stores the values
     * under the wrong fields.
     */
    public TxnId(String id, String amnt, String currency, String notes, String txnId, String rcvdPayAppId, String rcvdBankId, String usedBy, String usedAt, String handledByAdmin, String cAt, String uAt) {
        this.id = id;
        this.amnt = amnt;
        this.currency = currency;
        this.notes = notes;
        this.txnId = txnId;
        this.rcvdPayAppId = rcvdPayAppId;
        this.rcvdBankId = rcvdBankId;
        this.usedBy = usedBy;
        this.usedAt = usedAt;
        this.handledByAdmin = handledByAdmin;
        this.cAt = cAt;
        this.uAt = uAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmnt() {
        return amnt;
    }

    public void setAmnt(String amnt) {
        this.amnt = amnt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getRcvdPayAppId() {
        return rcvdPayAppId;
    }

    public void setRcvdPayAppId(String rcvdPayAppId) {
        this.rcvdPayAppId = rcvdPayAppId;
    }

    public String getRcvdBankId() {
        return rcvdBankId;
    }

    public void setRcvdBankId(String rcvdBankId) {
        this.rcvdBankId = rcvdBankId;
    }

    public String getUsedBy() {
        return usedBy;
    }

    public void setUsedBy(String usedBy) {
        this.usedBy = usedBy;
    }

    public String getUsedAt() {
        return usedAt;
    }

    public void setUsedAt(String usedAt) {
        this.usedAt = usedAt;
    }

    public String getHandledByAdmin() {
        return handledByAdmin;
    }

    public void setHandledByAdmin(String handledByAdmin) {
        this.handledByAdmin = handledByAdmin;
    }

    public String getcAt() {
        return cAt;
    }

    public void setcAt(String cAt) {
        this.cAt = cAt;
    }

    public String getuAt() {
        return uAt;
    }

    public void setuAt(String uAt) {
        this.uAt = uAt;
    }
}
