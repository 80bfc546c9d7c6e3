/*
 * Guides the user through a manual mobile money transfer to a shown account number, then checks
 * the transaction id they type with the server. onCreate reads the amount, gateway id, gateway
 * account id, account number and use type from the launching intent. It colours the card by
 * gateway and fills seven instruction steps. Submitting an id that passes Vars.isValid calls
 * verify, which POSTs the id together with those extras. A 200 response hands a RESULT_OK intent
 * with the payment id to ActUtils.setResult; other codes show a matching message in the error
 * panel.
 */
package com.norravia.payjin.acts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.norravia.acts.databinding.ActPjEnterTxnIdBinding;
import com.norravia.debug.Print;
import com.norravia.payjin.api.PjApi;
import com.norravia.payjin.api.PjApiParams;
import com.norravia.payjin.api.PjApiResp;
import com.norravia.payjin.utils.PjAmnt;
import com.norravia.payjin.utils.PjNetwork;
import com.norravia.payjin.utils.PjText;
import com.norravia.payjin.utils.PjTimeUtils;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.System;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.utils.Visibility;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class PjEnterTxnIdAct extends AppCompatActivity
{
    /**
     * All five fields are filled only from intent extras in onCreate and are read later by verify,
     * so a missing extra leaves the field null.
     */
    private String amnt, gatewayId, gatewayAcId, acNo, usesType;
    public static final String KEY_AMNT = "KEY_AMNT";
    public static final String KEY_GATEWAY_ID = "KEY_GATEWAY_ID";
    public static final String KEY_GATEWAY_AC_ID = "KEY_GATEWAY_AC_ID";
    public static final String KEY_AC_NO = "KEY_AC_NO";
    private ActPjEnterTxnIdBinding binding;
    /**
     * Captured at construction so the lambdas and the anonymous request below can use the activity
     * as a Context.
     */
    private final Context ctx = this;

    @Override
    protected void onCreate(Bundle instances)
    {
        super.onCreate(instances);
        binding = ActPjEnterTxnIdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Enforce edge to edge
        System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

        // Forces the idle state at start, with an enabled submit button, unlocked field and hidden
        // error panel, whatever the layout's own defaults are.
        showVerifyingProgress(false);
        showVerificationErr(false);
        binding.btnCloseErrDia.setOnClickListener(v -> showVerificationErr(false));

        //// Get data from intent
        amnt = getIntent().getStringExtra(KEY_AMNT);
        gatewayId = getIntent().getStringExtra(KEY_GATEWAY_ID);
        gatewayAcId = getIntent().getStringExtra(KEY_GATEWAY_AC_ID);
        acNo = getIntent().getStringExtra(KEY_AC_NO);
        // Unlike the other extras, this key has no constant here, so callers must pass the literal
        // "KEY_USES_TYPE".
        usesType = getIntent().getStringExtra("KEY_USES_TYPE");

        // Set card bg, number *code and bkash icon given by gatewayId
        final String NAGAD_CODE = "*167#";
        final String BKASH_CODE = "*247#";
        final String ROCKET_CODE = "*322#";
        final String NAGAD = "NAGAD";
        final String BKASH = "BKASH";
        final String ROCKET = "ROCKET";
        int cardBgColor, gatewayIcon, amntColor;
        String gatewayCode, gateway;

        // gatewayId must be non-null, or equals throws here. "1" and "2" pick the first two
        // gateways, and any other string, e.g. "7", falls through to the third branch.
        if (gatewayId.equals("1")) {
            // Bkash
            cardBgColor = R.color.pj_bkash;
            gatewayIcon = R.drawable.pj_pay_opt_bkash;
            amntColor = R.color.pj_bkash;
            gatewayCode = BKASH_CODE;
            gateway = BKASH;
        } else if (gatewayId.equals("2")) {
            // Nagad
            cardBgColor = R.color.pj_nagad;
            gatewayIcon = R.drawable.pj_pay_opt_nagad;
            amntColor = R.color.pj_nagad;
            gatewayCode = NAGAD_CODE;
            gateway = NAGAD;
        } else {
            // Rocket
            cardBgColor = R.color.pj_rocket;
            gatewayIcon = R.drawable.pj_pay_opt_rocket;
            amntColor = R.color.pj_rocket;
            gatewayCode = ROCKET_CODE;
            gateway = ROCKET;
        }
        // These are resource ids, so getColor resolves them to actual colour values.
        binding.layoutCard.setCardBackgroundColor(getColor(cardBgColor));
        binding.imgGateway.setImageResource(gatewayIcon);
        binding.txtAmnt.setTextColor(getColor(amntColor));

        // Set amount in header
        binding.txtAmnt.setText(PjAmnt.format(amnt));

        // close activity
        binding.btnBack.setOnClickListener(v -> onBackPressed());

        // Spliced into the b and font tags of steps 2, 3, 4 and 7, which PjText.set receives as
        // markup strings.
        String highlightColor = "#ffdd00";

        // Steps
        String step1 = gatewayCode + " ডায়াল করে আপনার " + gateway + " মোবাইল মেনুতে যান অথবা " + gateway + " অ্যাপে যান।";
        PjText.set(binding.txtStep1, step1);
        String step2 = "''<b><font color='"+highlightColor+"'>Send Money</font></b>'' -এ ক্লিক করুন।";
        PjText.set(binding.txtStep2, step2);
        // Steps 3 and 4 show the same acNo and formatted amnt that verify later sends, so the
        // instructions match what the server checks.
        String step3 = "প্রাপক নম্বর হিসেবে এই নম্বরটি লিখুনঃ <b><font color='"+highlightColor+"'>"+acNo+"</font></b>";
        PjText.set(binding.txtStep3, step3);
        String step4 = "টাকার পরিমাণঃ <b><font color='"+highlightColor+"'>"+PjAmnt.format(amnt)+"</font></b>";
        PjText.set(binding.txtStep4, step4);
        String step5 = "নিশ্চিত করতে এখন আপনার "+gateway+" মোবাইল মেনু পিন লিখুন।";
        PjText.set(binding.txtStep5, step5);
        String step6 = "সবকিছু ঠিক থাকলে, আপনি "+gateway+" থেকে একটি নিশ্চিতকরণ বার্তা পাবেন।";
        PjText.set(binding.txtStep6, step6);
        String step7 = "এখন উপরের বক্সে আপনার <b><font color='"+highlightColor+"'>Transaction ID</font></b> দিন এবং নিচের <b><font color='"+highlightColor+"'>VERIFY</font></b> বাটনে ক্লিক করুন। ";
        PjText.set(binding.txtStep7, step7);

        // Copy account number && Transaction id field text changes
        binding.btnCopyAcNo.setOnClickListener(v -> System.copy(ctx, acNo, "Copied: "+acNo));
        // Editing the id in any way hides the error panel, so an old server message is never left
        // beside changed text.
        binding.fieldTxnId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                showVerificationErr(false);
            }
        });

        // Submit
        binding.btnSubmit.setOnClickListener(v -> {
            String txnId = ViewsUtils.getFieldInputs(binding.fieldTxnId);
            // An id that fails Vars.isValid never reaches the network; the field shows an inline
            // error instead.
            if (Vars.isValid(txnId)) {
                verify(txnId);
            } else {
                ViewsUtils.setFieldError(binding.fieldTxnId, "ট্রান্সজেকশন আইডি দিন");
            }
        });
    }

    private void verify(String txnId)
    {
        // Returns before any UI change when there is no connection, so the progress state is
        // untouched.
        if (PjNetwork.isNotConnected(ctx,true)) return;
        // Progress is cleared on the error-code, JSON and network-error paths, but not on the 200
        // path, which ends in ActUtils.setResult.
        showVerifyingProgress(true);

        // Volley delivers this callback on the main thread, so the binding views can be changed
        // directly here.
        StringRequest request = new StringRequest(Request.Method.POST, PjApi.url(ctx), response -> {
            Print.d(ctx, "response = "+response);
            try {
                JSONObject respObj = new JSONObject(response);
                int responseCode = PjApiResp.respCode(respObj);

                if (responseCode == 200) {
                    // Txn id verified and added, and got payment id
                    String payJinPaymentId = PjApiResp.dataObj(respObj).getString("payment_id");
                    // Payment id created, now send it back to previous activity
                    ActUtils.setResult(ctx, new Intent()
                            .putExtra("KEY_PAYMENT_STATUS", "STATUS_SUCCESS")
                            .putExtra("KEY_PAYJIN_PAYMENT_ID", payJinPaymentId)
                            .putExtra("KEY_TRANSACTION_ID", txnId)
                            .putExtra("KEY_AMOUNT", amnt), Activity.RESULT_OK, true);
                } else {
                    // Codes not listed in the switch keep this empty string. For example, a code
                    // of 500 opens the error panel with blank text.
                    String errMsg = "";
                    switch (responseCode) {
                        case -1:
                            errMsg = "আপনার দেওয়া ট্রান্সজেকশন আইডি খুঁজে পাওয়া যাইনি।";
                            break;
                        case -2:
                            errMsg = "আপনার দেওয়া ট্রান্সজেকশন আইডি অলরেডি ব্যবহার করা হয়ে গেছে।";
                            break;
                        case -3:
                            // optString returns "" when actual_amnt is missing, so the
                            // amount-mismatch messages still build, passing an empty amount to
                            // PjAmnt.format.
                            errMsg = "আপনি টাকার পরিমাণ বেশি দিয়েছেন, দয়া করে সঠিক পরিমাণ দিন। আপনি যে আইডি দিয়েছেন সেটার টাকার পরিমাণ হল " + PjAmnt.format(PjApiResp.dataObj(respObj).optString("actual_amnt")) + "  ।";
                            break;
                        case -4:
                            errMsg = "আপনি টাকার পরিমাণ কম দিয়েছেন, দয়া করে সঠিক পরিমাণ দিন। আপনি যে আইডি দিয়েছেন সেটার টাকার পরিমাণ হল " + PjAmnt.format(PjApiResp.dataObj(respObj).optString("actual_amnt")) + "  ।";
                            break;
                        case -5:
                            errMsg = "পেমেন্ট গেটওয়ে ম্যাচ করছেনা, দয়া করে সঠিক গেটওয়ে সিলেক্ট করুন।";
                            break;
                        default:
                            break;
                    }
                    binding.txtErr.setText(errMsg);
                    showVerificationErr(true);
                    showVerifyingProgress(false);
                }
            } catch (JSONException e) {
                // Also reached when the body is not JSON or a required field is missing; the
                // screen returns to idle so the user can try again.
                Print.e(ctx, "JSONException: "+e.getMessage());
                Alerts.toast(ctx, "Invalid server response!");
                showVerifyingProgress(false);
            }
        }, error -> {
            // Resets the UI before PjApiResp.volleyError reports the failure.
            showVerifyingProgress(false);
            PjApiResp.volleyError(ctx, error);
        })
        {
            @Override
            protected Map<String, String> getParams() {

                // Arguments alternate key, value. used_at is taken when Volley asks for the body,
                // not when the user tapped submit.
                PjApiParams params = new PjApiParams(
                        "txn_id",txnId,"amnt",amnt,"used_by",User.id(ctx),"used_for",usesType,
                        "used_at", PjTimeUtils.currUnixTm(),"gtway_id",gatewayId,
                        "gtway_ac_id",gatewayAcId
                );

                // The action name verify_txn_id goes to PjApi.formData with the params, and that
                // call's map becomes the POST form body.
                return PjApi.formData(ctx, "verify_txn_id", params);
            }
        };
        // Nothing is sent until the request is handed to PjApi.createVolleyRequest here.
        PjApi.createVolleyRequest(ctx, request);
    }

    /**
     * Swaps the submit button for its disabled twin and locks the id field while a request is in
     * flight, which blocks a second submit.
     */
    private void showVerifyingProgress(boolean show)
    {
        if (show) {
            Visibility.show(binding.btnSubmitDis);
            Visibility.hide(binding.btnSubmit);
            ViewsUtils.disable(binding.fieldTxnId);
        } else {
            Visibility.hide(binding.btnSubmitDis);
            Visibility.show(binding.btnSubmit);
            ViewsUtils.enable(binding.fieldTxnId);
        }
    }

    /**
     * Toggles only the panel; txtErr keeps its last text until verify sets it again.
     */
    private void showVerificationErr(boolean show)
    {
        if (show) {
            Visibility.show(binding.layoutErr);
        } else {
            Visibility.hide(binding.layoutErr);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Replaces the default back handling, so both the system back action and btnBack end in
        // ActUtils.close.
        ActUtils.close(ctx);
    }
}
