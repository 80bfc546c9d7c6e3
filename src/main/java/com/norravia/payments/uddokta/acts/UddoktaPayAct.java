/*
 * Runs a UddoktaPay checkout inside a web view and routes its outcome by transaction type.
 * onCreate calls getSettings, which fetches gateway settings from the app's server, stores the
 * demo or live key and URLs in static fields, and then calls startPaymentProcess with the user's
 * name, email, and the amount and txn_type from the intent. The SDK reports back through a
 * callback that records the payment details, builds a text summary, and either opens
 * AddDepoByUddokta for a wallet deposit or returns a result to the caller for a product purchase.
 * Error paths leave through onBackPressed.
 */
package com.norravia.payments.uddokta.acts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.help5g.uddoktapaysdk.UddoktaPay;
import com.norravia.acts.databinding.ActUddoktaPayBinding;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.payments.uddokta.models.UddoktaSettings;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class UddoktaPayAct extends AppCompatActivity {

    private final Context ctx = this;
    private ActUddoktaPayBinding binding;
    /**
     * These are static, so they outlive this activity and are shared by every instance; each
     * settings reply overwrites all five before startPaymentProcess reads them.
     */
    private static String apiKey = "", checkoutUrl = "", verifyPaymentUrl = "", redirectUrl = "", cancelUrl = "";

    /**
     * Written by the payment callback and read in its UI-thread block; resultData grows as
     * metadata and status lines are appended.
     */
    private String storedFullName, storedEmail, storedAmount, storedInvoiceId, storedPaymentMethod, storedSenderNumber, storedTransactionId, storedDate, storedFee, storedChargedAmount, resultData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActUddoktaPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);
        getSettings();
    }

    /**
     * Only the first element of the data array is used. No connection, a non-200 code, an empty
     * array, bad JSON or a network error all end with onBackPressed instead of leaving the user on
     * an empty checkout.
     */
    private void getSettings() {
        if (Network.isConnected(ctx)) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                // The response carries API keys, so it is not logged.
                Print.d(ctx, "Settings response received", "getSettings");
                try {
                    JSONObject respObj = new JSONObject(response);
                    if (Network.responseCode(respObj) == 200) {
                        JSONArray dataArr = respObj.getJSONArray("data");
                        if (dataArr.length() > 0) {
                            UddoktaSettings settings = new Gson().fromJson(dataArr.getJSONObject(0).toString(), UddoktaSettings.class);
                            // getTestMode returning exactly "1" selects the demo key and URLs; any
                            // other value, such as "0", uses the live ones.
                            if (settings.getTestMode().equals("1")) {
                                apiKey = settings.getDemoApiKey();
                                checkoutUrl = settings.getDemoCheckoutUrl();
                                verifyPaymentUrl = settings.getDemoVerifyPaymentUrl();
                                redirectUrl = settings.getDemoRedirectUrl();
                                cancelUrl = settings.getDemoCancelUrl();
                            } else {
                                apiKey = settings.getApiKey();
                                checkoutUrl = settings.getCheckoutUrl();
                                verifyPaymentUrl = settings.getVerifyPaymentUrl();
                                redirectUrl = settings.getRedirectUrl();
                                cancelUrl = settings.getCancelUrl();
                            }
                            String fullName;
                            // Vars.isValid decides whether the stored name is usable; otherwise
                            // the app name is sent so the form still gets a name.
                            if (Vars.isValid(User.name(ctx))) fullName = User.name(ctx);
                            else fullName = ctx.getString(R.string.app_name);
                            String email;
                            if (Vars.isValid(User.email(ctx))) email = User.email(ctx);
                            else
                                email = "support." + ctx.getString(R.string.app_name).toLowerCase().replace(" ", "").trim() + "@gmail.com";
                            String amount = getIntent().getStringExtra("amount");
                            String txnType = getIntent().getStringExtra("txn_type");
                            startPaymentProcess(fullName, email, amount, txnType);
                        } else {
                            Print.e(ctx, "Settings not found", "getSettings", true);
                            onBackPressed();
                        }
                    } else {
                        Print.e(ctx, Network.responseMessage(respObj), "getSettings", true);
                        onBackPressed();
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getSettings", true);
                    onBackPressed();
                }
            }, error -> {
                Print.volleyError(ctx, error, "getSettings", true);
                onBackPressed();
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = Api.formData(ctx, "get_uddokta_settings");
                    formData.put("user_id", User.id(ctx));
                    Print.d(ctx, "formData = " + formData, "getSettings");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        } else {
            Alerts.toast(ctx, "No internet!");
            onBackPressed();
        }
    }

    /**
     * The metadata map carries the user ID and transaction type through the gateway so they come
     * back in metadataValues. The callback's own fullName, email and amount parameters hide this
     * method's parameters, so inside it amount is the value the gateway reports, while txnType
     * still comes from this method.
     */
    private void startPaymentProcess(String fullName, String email, String amount, String txnType) {
        Map<String, String> metadataMap = new HashMap<>();
        metadataMap.put("BOSTAMI_USER_ID", User.id(ctx));
        metadataMap.put("BOSTAMI_TXN_TYPE", txnType);
        UddoktaPay.PaymentCallback paymentCallback = new UddoktaPay.PaymentCallback() {
            @Override
            public void onPaymentStatus(String status, String fullName, String email, String amount, String invoiceId, String paymentMethod, String senderNumber, String transactionId,
                                        String date, Map<String, String> metadataValues, String fee, String chargeAmount) {
                storedFullName = fullName;
                storedEmail = email;
                storedAmount = amount;
                storedInvoiceId = invoiceId;
                storedPaymentMethod = paymentMethod;
                storedSenderNumber = senderNumber;
                storedTransactionId = transactionId;
                storedDate = date;
                storedFee = fee;
                storedChargedAmount = chargeAmount;

                resultData = "storedFullName: " + storedFullName + "\n" +
                        "storedEmail: " + storedEmail + "\n" +
                        "storedAmount: " + storedAmount + "\n" +
                        "storedInvoiceId: " + storedInvoiceId + "\n" +
                        "storedPaymentMethod: " + storedPaymentMethod + "\n" +
                        "storedSenderNumber: " + storedSenderNumber + "\n" +
                        "storedTransactionId: " + storedTransactionId + "\n" +
                        "storedDate: " + storedDate + "\n" +
                        "storedFee: " + storedFee + "\n" +
                        "storedChargedAmount: " + storedChargedAmount + "\n";

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Visibility.hide(binding.uddoktaWebView);
                        // Only the two metadata keys set in startPaymentProcess are appended to
                        // the summary; any other key from the gateway is skipped.
                        for (Map.Entry<String, String> entry : metadataValues.entrySet()) {
                            String metadataKey = entry.getKey();
                            String metadataValue = entry.getValue();
                            switch (metadataKey) {
                                case "BOSTAMI_USER_ID":
                                    resultData += "BOSTAMI_USER_ID: " + metadataValue + "\n";
                                    break;
                                case "BOSTAMI_TXN_TYPE":
                                    resultData += "BOSTAMI_TXN_TYPE: " + metadataValue + "\n";
                                    break;
                            }
                        }
                        // Statuses other than PENDING, COMPLETED and ERROR add no status line.
                        switch (status) {
                            case "PENDING":
                                resultData += "Payment status: Pending\n";
                                break;
                            case "COMPLETED":
                                resultData += "Payment status: Successful\n";
                                break;
                            case "ERROR":
                                resultData += "Payment status: Failed\n";
                                break;
                        }

                        // For a wallet deposit every status, failed ones included, is handed to
                        // AddDepoByUddokta, which records it with the server and notifies the
                        // user.
                        if (txnType.equals("wallet_deposit")) {
                            ActUtils.open(ctx, new Intent(ctx, AddDepoByUddokta.class)
                                    .putExtra("amount", amount)
                                    .putExtra("udkt_inv_id", storedInvoiceId)
                                    .putExtra("udkt_txn_id", storedTransactionId)
                                    .putExtra("udkt_status", status)
                                    .putExtra("udkt_result_data", resultData), true
                            );
                        } else if (txnType.equals("product_purchase")) {
                            // A product purchase returns RESULT_OK with the payment details only
                            // when the status is COMPLETED; PENDING and ERROR both take the
                            // failure path here.
                            if (status.equals("COMPLETED")) {
                                Intent resultIntent = new Intent();
                                resultIntent
                                        .putExtra("amount", amount)
                                        .putExtra("udkt_inv_id", storedInvoiceId)
                                        .putExtra("udkt_txn_id", storedTransactionId)
                                        .putExtra("udkt_status", status)
                                        .putExtra("udkt_result_data", resultData);
                                ActUtils.setResult(ctx, resultIntent, Activity.RESULT_OK, true);
                            } else {
                                Alerts.toast(ctx, "Payment failed");
                                onBackPressed();
                            }
                        } else {
                            Alerts.toast(ctx, "No payment purpose found");
                            onBackPressed();
                        }
                    }
                });
            }
        };
        // The SDK draws the checkout in the layout's web view and reports through paymentCallback;
        // loadPaymentForm relies on getSettings having already filled the static key and URLs.
        UddoktaPay uddoktapay = new UddoktaPay(binding.uddoktaWebView, paymentCallback);
        uddoktapay.loadPaymentForm(apiKey, fullName, email, amount, checkoutUrl, verifyPaymentUrl, redirectUrl, cancelUrl, metadataMap);
    }
}
