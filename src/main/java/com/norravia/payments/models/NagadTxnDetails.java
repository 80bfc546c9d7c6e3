/*
 * Holds one transaction's order id, payment reference id, amount, extra charge and status, each a
 * string with a getter and setter. No field has @SerializedName, so any JSON mapping uses the
 * field names as keys.
 */
package com.norravia.payments.models;

public class NagadTxnDetails {

    private String orderId;
    private String paymentRefId;
    /**
     * Amount and extra charge are stored separately; nothing here adds them together.
     */
    private String amount;
    private String extraCharge;
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentRefId() {
        return paymentRefId;
    }

    public void setPaymentRefId(String paymentRefId) {
        this.paymentRefId = paymentRefId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExtraCharge() {
        return extraCharge;
    }

    public void setExtraCharge(String extraCharge) {
        this.extraCharge = extraCharge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
