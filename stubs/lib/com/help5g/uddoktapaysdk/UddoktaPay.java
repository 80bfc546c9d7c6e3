// Stand-in for the UddoktaPay payment SDK: no payment gateway is reached from here, so every payment
// answers unpaid ("ERROR") through the callback, with the values it was given.
package com.help5g.uddoktapaysdk;

import android.webkit.WebView;

import java.util.Map;

public class UddoktaPay {

    private final PaymentCallback paymentCallback;

    public UddoktaPay(WebView webView, PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public void loadPaymentForm(String apiKey, String fullName, String email, String amount, String checkoutUrl, String verifyPaymentUrl,
                                String redirectUrl, String cancelUrl, Map<String, String> metadata) {
        paymentCallback.onPaymentStatus("ERROR", fullName, email, amount, "", "", "", "", "", metadata, "", "");
    }

    public interface PaymentCallback {
        void onPaymentStatus(String status, String fullName, String email, String amount, String invoiceId, String paymentMethod, String senderNumber,
                             String transactionId, String date, Map<String, String> metadataValues, String fee, String chargeAmount);
    }
}
