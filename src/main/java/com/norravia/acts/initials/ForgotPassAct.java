/*
 * Collects an email address, validates it locally and posts a password-recovery request to the
 * API, then reports the server's answer in a dialog. Submit runs sendPassRecoveryMail, and the
 * other buttons either close the screen or open RegLoginAct with a "type" extra. While the request
 * is out, a non-cancelable progress dialog is shown. The success, parse-failure and network-error
 * paths each dismiss it before reporting.
 */
package com.norravia.acts.initials;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.norravia.acts.R;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Inputs;
import com.norravia.utils.Network;
import com.norravia.utils.System;
import com.norravia.widgets.ProgressDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassAct extends AppCompatActivity {

    /**
     * ctx and cls are handed to the shared helpers so they act on this activity instance and its
     * class.
     */
    private final Context ctx = this;
    private final Class<?> cls = ForgotPassAct.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forgot_pass);

        System.setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        findViewById(R.id.btnSubmit).setOnClickListener(v -> sendPassRecoveryMail());
        findViewById(R.id.btnSignIn).setOnClickListener(v -> onBackPressed());
        // These four buttons differ only in the "type" string extra, "0" through "3", that they
        // put on the same RegLoginAct intent.
        findViewById(R.id.btnMobiLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "0")));
        findViewById(R.id.btnGooLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "1")));
        findViewById(R.id.btnFbLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "2")));
        findViewById(R.id.btnTwtLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "3")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Network.check(ctx, cls);
    }

    public void sendPassRecoveryMail() {
        TextInputEditText fieldEmail = findViewById(R.id.fieldEmail);
        // getText may return null for an EditText; requireNonNull turns that into an immediate
        // NullPointerException.
        String email = Objects.requireNonNull(fieldEmail.getText()).toString();
        if (Inputs.validEmail(email)) {
            Network.check(ctx, cls);
            ProgressDialog pd = new ProgressDialog(ctx);
            pd.setCancelable(false);
            pd.setMessage("Submitting...");
            pd.show();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                // Dismissed first so the progress dialog closes even if the parsing below throws.
                pd.dismiss();
                Print.d(ctx, response, "sendPassRecoveryMail");
                try {
                    JSONObject respObj = new JSONObject(response);
                    final Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert);
                    dialog.show();
                    TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                    // The title starts as the failure text and is replaced only when the response
                    // code equals ApiConst.OK. Any other code shows as not sent while still
                    // displaying the server's message.
                    txtTitle.setText(getString(R.string.email_not_sent));
                    TextView textMessage = dialog.findViewById(R.id.txtMsg);
                    textMessage.setText(Network.responseMessage(respObj));
                    if (Network.responseCode(respObj) == ApiConst.OK) {
                        txtTitle.setText(getString(R.string.email_sent));
                        // On success the dialog is made non-cancelable, so the user has to press
                        // OK, which also closes this screen.
                        dialog.setCancelable(false);
                    }
                    dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                        dialog.dismiss();
                        // OK leaves this screen in both outcomes, sent or not sent.
                        onBackPressed();
                    });
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "sendPassRecoveryMail");
                    showErr();
                }
            }, error -> {
                pd.dismiss();
                Print.volleyError(ctx, error, "sendPassRecoveryMail");
                showErr();
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The email used here is the value captured at click time, not whatever the
                    // field holds when Volley builds the POST body.
                    HashMap<String, String> formData = Api.formData(ctx, "send_pass_recovery_mail");
                    formData.put("email", email);
                    Print.d(ctx, "formData = " + formData.toString(), "sendPassRecoveryMail");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        } else {
            fieldEmail.requestFocus();
            // An empty field gets "Required" and any other rejected value gets "Invalid email"; no
            // request is sent in either case.
            fieldEmail.setError(email.isEmpty() ? "Required" : "Invalid email");
        }
    }

    private void showErr() {
        Alerts.toast(ctx, "Something went wrong, please try again later.");
    }

    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
