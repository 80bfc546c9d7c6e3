/*
 * Runs as a screen that returns a result: the caller supplies amount, gateway ids, usage type and
 * a JSON settings string as intent extras, and receives an intent keyed by PjPaymentResult
 * constants. The steps are chained through Volley callbacks, each starting the next only on
 * success, so grantToken, createPayment, loadWebView, executePayment and addPayment always run in
 * that order. State shared across steps lives in fields: the credentials picked in onCreate and
 * the idToken from the grant, which authHeaders reads for the later bKash calls. Every failure,
 * network error and back press goes through fail.
 */
package com.norravia.payjin.bkash_live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.norravia.acts.databinding.ActPjBkashLivePayBinding;
import com.norravia.debug.Print;
import com.norravia.payjin.api.PjApi;
import com.norravia.payjin.api.PjApiParams;
import com.norravia.payjin.api.PjApiResp;
import com.norravia.payjin.bkash_live.models.BKashSettings;
import com.norravia.payjin.models.PjPaymentResult;
import com.norravia.payjin.utils.PjNetwork;
import com.norravia.payjin.utils.PjTimeUtils;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.System;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays the amount through a live bKash account with the tokenized checkout: grant a token, create
 * the payment, let the user pay on bKash's page in the WebView, execute the payment once the page
 * calls back, then record the bKash transaction id with PayJin. Only a recorded payment returns
 * RESULT_OK; every other way out returns RESULT_CANCELED with STATUS_FAILED.
 */
public class PjBkashLivePayAct extends AppCompatActivity {

    /**
     * The activity itself, kept as a Context so lambdas and anonymous classes can pass it without
     * qualifying this.
     */
    private final Context ctx = this;
    private ActPjBkashLivePayBinding binding;

    /**
     * Intent extras read once in onCreate; amnt goes to bKash as the amount, to PayJin and into
     * the result, while the other three go only to PayJin in addPayment.
     */
    private String amnt, gatewayId, gatewayAcId, usesType;
    /**
     * Filled from whichever credential set onCreate picks; baseUrl is prefixed to each bKash path
     * in post.
     */
    private String baseUrl, appKey, appSecret, username, password, callbackUrl;
    /**
     * Set from the grant response and sent as the Authorization header on create and execute, so
     * those calls must come after a successful grant.
     */
    private String idToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPjBkashLivePayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

        amnt = getIntent().getStringExtra("KEY_AMNT");
        gatewayId = getIntent().getStringExtra("KEY_GATEWAY_ID");
        gatewayAcId = getIntent().getStringExtra("KEY_GATEWAY_AC_ID");
        usesType = getIntent().getStringExtra("KEY_USES_TYPE");

        // The account carries both credential sets; the live one is used while it is enabled.
        BKashSettings settings = new Gson().fromJson(getIntent().getStringExtra("KEY_BKASH_AC_INFO"), BKashSettings.class);
        // callbackUrl is shared by both sets and is the prefix the WebView watches for to learn
        // that the bKash page has ended.
        callbackUrl = settings.getCallbackUrl();
        // The flag must be exactly the string "1"; null, "0" or "true" all select the sandbox set.
        if ("1".equals(settings.getLiveEnabled())) {
            baseUrl = settings.getLiveTokenizedUrl();
            appKey = settings.getLiveAppKey();
            appSecret = settings.getLiveAppSecret();
            username = settings.getLiveUsername();
            password = settings.getLivePassword();
        } else {
            baseUrl = settings.getSandboxTokenizedUrl();
            appKey = settings.getSandboxAppKey();
            appSecret = settings.getSandboxAppSecret();
            username = settings.getSandboxUsername();
            password = settings.getSandboxPassword();
        }

        // The progress bar stays up and the WebView hidden until bKash's page first finishes
        // loading.
        Visibility.show(binding.mProgBar);
        Visibility.hide(binding.mWebView);
        grantToken();
    }

    private void grantToken() {
        // With no connection the screen ends unpaid before any request is made.
        if (PjNetwork.isNotConnected(ctx, true)) {
            fail(null);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("app_key", appKey);
            body.put("app_secret", appSecret);
        } catch (JSONException e) {
            Print.e(ctx, e.getMessage(), "grantToken");
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // The grant sends the account username and password as headers and the app key and secret
        // in the body.
        headers.put("username", username);
        headers.put("password", password);
        post("/tokenized/checkout/token/grant", body, headers, response -> {
            Print.d(ctx, "response = " + response, "grantToken");
            // idToken is stored even when the grant fails, but createPayment runs only when
            // statusCode is 0000 and the token is valid.
            idToken = response.optString("id_token");
            if (isOk(response) && Vars.isValid(idToken)) createPayment();
            else fail(response.optString("statusMessage"));
        });
    }

    private void createPayment() {
        JSONObject body = new JSONObject();
        try {
            body.put("mode", "0011");
            // payerReference is the current app user's id, and the invoice number below is "PJ"
            // joined to the value of PjTimeUtils.currUnixTm().
            body.put("payerReference", User.id(ctx));
            body.put("callbackURL", callbackUrl);
            body.put("amount", amnt);
            body.put("currency", "BDT");
            body.put("intent", "sale");
            body.put("merchantInvoiceNumber", "PJ" + PjTimeUtils.currUnixTm());
        } catch (JSONException e) {
            Print.e(ctx, e.getMessage(), "createPayment");
        }
        post("/tokenized/checkout/create", body, authHeaders(), response -> {
            Print.d(ctx, "response = " + response, "createPayment");
            // bkashURL is the page the user pays on; if it is missing or the status is not 0000,
            // the screen fails with bKash's statusMessage.
            String bkashUrl = response.optString("bkashURL");
            if (isOk(response) && Vars.isValid(bkashUrl)) loadWebView(bkashUrl);
            else fail(response.optString("statusMessage"));
        });
    }

    private void loadWebView(String bkashUrl) {
        binding.mWebView.getSettings().setJavaScriptEnabled(true);
        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Print.d(ctx, "URL: " + url, "shouldOverrideUrlLoading");
                // bKash ends its page by opening the callback URL with paymentID and a status of
                // success, failure or cancel. That page is not loaded.
                if (url.startsWith(callbackUrl)) {
                    Uri uri = Uri.parse(url);
                    String status = uri.getQueryParameter("status");
                    Visibility.hide(binding.mWebView);
                    Visibility.show(binding.mProgBar);
                    // Only "success" moves on to execute; "cancel" shows "Payment cancelled", and
                    // "failure", any other value or a missing status shows "Payment failed".
                    if ("success".equals(status)) executePayment(uri.getQueryParameter("paymentID"));
                    else fail("cancel".equals(status) ? "Payment cancelled" : "Payment failed");
                    return true;
                }
                // Any other URL loads in the WebView as usual.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page load, so the WebView appears once bKash's page is ready;
                // the callback URL is never loaded, so this does not hide the spinner shown while
                // execute runs.
                Visibility.hide(binding.mProgBar);
                Visibility.show(binding.mWebView);
            }
        });
        binding.mWebView.loadUrl(bkashUrl);
    }

    private void executePayment(String paymentId) {
        JSONObject body = new JSONObject();
        try {
            body.put("paymentID", paymentId);
        } catch (JSONException e) {
            Print.e(ctx, e.getMessage(), "executePayment");
        }
        post("/tokenized/checkout/execute", body, authHeaders(), response -> {
            Print.d(ctx, "response = " + response, "executePayment");
            // Success needs both statusCode 0000 and transactionStatus "Completed"; anything else
            // fails with bKash's statusMessage, or "Payment failed" when that key is absent.
            if (isOk(response) && response.optString("transactionStatus").equals("Completed"))
                addPayment(response.optString("trxID"));
            else fail(response.optString("statusMessage", "Payment failed"));
        });
    }

    /**
     * Records the paid bKash transaction with PayJin the way PjEnterTxnIdAct records a manual one,
     * which gives the PayJin payment id.
     */
    private void addPayment(String trxId) {
        // PayJin is called with a form POST, unlike the JSON calls to bKash, and its reply body is
        // parsed by PjApiResp.
        StringRequest request = new StringRequest(Request.Method.POST, PjApi.url(ctx), response -> {
            JSONObject respObj = PjApiResp.getObj(ctx, response);
            // A reply PjApiResp.getObj cannot turn into an object ends the screen unpaid with no
            // extra message here.
            if (respObj == null) {
                fail(null);
                return;
            }
            try {
                String payJinPaymentId = PjApiResp.dataObj(respObj).getString("payment_id");
                // Success carries PayJin's payment id, bKash's trxID and the amount back to the
                // caller.
                ActUtils.setResult(ctx, result(PjPaymentResult.STATUS_SUCCESS, payJinPaymentId, trxId), Activity.RESULT_OK);
            } catch (JSONException e) {
                Print.e(ctx, "JSONException: " + e.getMessage());
                fail("Invalid server response!");
            }
        }, error -> {
            // Volley errors go to PjApiResp.volleyError before the screen ends unpaid.
            PjApiResp.volleyError(ctx, error);
            fail(null);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Arguments alternate key then value, and PjApiParams reads them at even and odd
                // positions, so their count must stay even.
                PjApiParams params = new PjApiParams(
                        "txn_id", trxId, "amnt", amnt, "used_by", User.id(ctx), "used_for", usesType,
                        "used_at", PjTimeUtils.currUnixTm(), "gtway_id", gatewayId,
                        "gtway_ac_id", gatewayAcId
                );
                // verify_txn_id is the action name PjApi.formData receives along with these pairs.
                return PjApi.formData(ctx, "verify_txn_id", params);
            }
        };
        PjApi.createVolleyRequest(ctx, request);
    }

    private boolean isOk(JSONObject response) {
        // bKash marks success with statusCode "0000"; a missing code gives an empty string from
        // optString and counts as failure.
        return response.optString("statusCode").equals("0000");
    }

    private Map<String, String> authHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        // idToken is sent as it came, with no scheme prefix in front of it.
        headers.put("Authorization", idToken);
        headers.put("X-APP-Key", appKey);
        return headers;
    }

    private void post(String path, JSONObject body, Map<String, String> headers, Response.Listener<JSONObject> listener) {
        // Every bKash call shares this error path: the Volley error is reported and the screen
        // ends unpaid.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, baseUrl + path, body, listener, error -> {
            PjApiResp.volleyError(ctx, error);
            fail(null);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The map built by the caller becomes the full header set of this request.
                return headers;
            }
        };
        // A 30-second timeout with zero retries, so Volley never sends a create or execute twice;
        // the 1.0 backoff multiplier has no effect with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        Network.queue(ctx).add(request);
    }

    private Intent result(String status, String payJinPaymentId, String trxId) {
        // On failure both ids are put as null, so receivers read null for KEY_PAYJIN_PAYMENT_ID
        // and KEY_TRANSACTION_ID.
        return new Intent()
                .putExtra(PjPaymentResult.KEY_PAYMENT_STATUS, status)
                .putExtra(PjPaymentResult.KEY_PAYJIN_PAYMENT_ID, payJinPaymentId)
                .putExtra(PjPaymentResult.KEY_TRANSACTION_ID, trxId)
                .putExtra(PjPaymentResult.KEY_AMOUNT, amnt);
    }

    /**
     * Ends the screen unpaid. A message, when there is one, is shown first.
     */
    private void fail(String msg) {
        // A null or invalid message skips the toast, which is how network paths end after their
        // own error reporting.
        if (Vars.isValid(msg)) Alerts.toast(ctx, msg);
        ActUtils.setResult(ctx, result(PjPaymentResult.STATUS_FAILED, null, null), Activity.RESULT_CANCELED);
    }

    /**
     * Back does not step through the WebView's pages; it ends the screen unpaid from any step.
     */
    @Override
    public void onBackPressed() {
        fail(null);
    }
}
