/*
 * Registration screen that collects an email, name and password, posts them to the API and, on a
 * "created" reply, signs the new user in and opens the main screen. When it is created, it starts
 * fetching a push token in the background and opens a Google account chooser whose result fills
 * the email field. `fcmTok` is written by the token listeners and read only when the request body
 * is built, so a token that arrives after the button press but before sending is still used. The
 * mobile and social buttons hand off to `RegLoginAct`, passing a type extra.
 */
package com.norravia.acts.initials;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.AccountPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.norravia.acts.R;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.debug.Print;
import com.norravia.notifs.NotifManager;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Inputs;
import com.norravia.utils.Network;
import com.norravia.widgets.ProgressDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegAct extends AppCompatActivity {
    /**
     * `ctx` lets lambdas and helpers refer to this activity, and `cls` identifies this screen to
     * `Network.check`.
     */
    private final Context ctx = this;
    private final Class<?> cls = RegAct.class;

    private TextInputEditText fieldEmail;

    /**
     * Stays null until a `getFcmTok` listener runs. On failure it becomes empty, and the form
     * sends an empty value in either case.
     */
    private String fcmTok;

    /**
     * Request code that `onActivityResult` compares against to pick out the account chooser
     * result.
     */
    private static final int RC_CHOOSE_EMAIL = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reg);

        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this,
                findViewById(R.id.layoutParent));

        // Runs before the chooser is launched. The token arrives asynchronously in `fcmTok`.
        getFcmTok();

        // Sign-in goes through `onBackPressed`, so it closes this screen with `ActUtils.close`
        // instead of opening another one.
        findViewById(R.id.btnSignIn).setOnClickListener((v) -> onBackPressed());

        findViewById(R.id.btnSignUp).setOnClickListener((v) -> reg());

        // The mobile, Google, Facebook and Twitter buttons open `RegLoginAct` with type "0", "1",
        // "2" and "3". This class does not read the value back.
        findViewById(R.id.btnMobiLogin).setOnClickListener((v) -> ActUtils.open(ctx,
                new Intent(ctx, RegLoginAct.class)
                        .putExtra("type", "0")));

        findViewById(R.id.btnGooLogin).setOnClickListener((v) -> ActUtils.open(ctx,
                new Intent(ctx, RegLoginAct.class)
                        .putExtra("type", "1")));

        findViewById(R.id.btnFbLogin).setOnClickListener((v) -> ActUtils.open(ctx,
                new Intent(ctx, RegLoginAct.class)
                        .putExtra("type", "2")));

        findViewById(R.id.btnTwtLogin).setOnClickListener((v) -> ActUtils.open(ctx,
                new Intent(ctx, RegLoginAct.class)
                        .putExtra("type", "3")));

        // choose email address
        Intent emailChooserIntent =
                AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(Collections.singletonList("com.google")).build());

        fieldEmail = findViewById(R.id.fieldEmail);
        // The chooser opens only when the field gains focus while it is still empty.
        fieldEmail.setOnFocusChangeListener((view, hasFocus) -> {
            // `requireNonNull` throws if the field ever reports null text instead of an empty
            // string.
            String email = Objects.requireNonNull(fieldEmail.getText())
                    .toString();
            if (!hasFocus || !email.isEmpty())
                return;

            startActivityForResult(emailChooserIntent, RC_CHOOSE_EMAIL);
        });

        // Launches the chooser once at every creation, including recreation, before the field is
        // touched. The result arrives in `onActivityResult`.
        startActivityForResult(emailChooserIntent, RC_CHOOSE_EMAIL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning to the screen re-runs the network check.
        Network.check(ctx, cls);
    }

    /**
     * Fetches the push token behind a blocking dialog. The listeners are not tied to the activity
     * lifecycle, so the dialog is dismissed even if the activity stops first, and a failure stores
     * an empty token.
     */
    private void getFcmTok() {
        ProgressDialog pd = ProgressDialog.get(ctx, false);
        pd.show();

        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(token -> {
                    pd.dismiss();

                    fcmTok = token;
                    Print.d(ctx, "fcmTok = " + fcmTok);
                })
                .addOnFailureListener(e -> {
                    pd.dismiss();

                    fcmTok = "";
                    Print.e(ctx, e.getMessage(), "getFcmTok");
                });
    }

    /**
     * Validates the three fields, then sends the registration form. On success it stores and logs
     * in the user. Every failure path only dismisses the dialog and toasts a message.
     */
    public void reg() {

        TextInputEditText fieldName = findViewById(R.id.fieldName);
        TextInputEditText fieldPass = findViewById(R.id.fieldPass);

        String email = Objects.requireNonNull(fieldEmail.getText()).toString(),
                name = Objects.requireNonNull(fieldName.getText()).toString(),
                pass = Objects.requireNonNull(fieldPass.getText()).toString();

        // Checks run in the order email, name, password. For an empty email and a short password,
        // only the email field gets focus and shows "Required".
        if (!Inputs.validEmail(email) || !Inputs.validName(name) ||
                !Inputs.validPassword(pass)) {
            if (!Inputs.validEmail(email)) {
                fieldEmail.requestFocus();
                // An empty value reads "Required", and a non-empty but rejected value gets the
                // specific message.
                fieldEmail.setError(!email.isEmpty() ? "Invalid email" :
                        "Required");

            } else if (!Inputs.validName(name)) {
                fieldName.requestFocus();
                fieldName.setError(!name.isEmpty() ? "Name not allowed" :
                        "Required");

            } else {
                fieldPass.requestFocus();
                fieldPass.setError(!pass.isEmpty() ? "Password is too short" :
                        "Required");

            }
            // No request is built when any field fails.
            return;
        }

        Network.check(ctx, cls);

        // Not cancelable by the user. Each response and error branch below dismisses it exactly
        // once.
        ProgressDialog pd = new ProgressDialog(ctx);
        pd.setCancelable(false);
        pd.setMessage("Registering...");
        pd.show();

        StringRequest stringRequest = new StringRequest(StringRequest.Method.POST,
                Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "reg");

                    try {
                        JSONObject respObj = new JSONObject(response);

                        // Only `CREATED_SUCCESSFULLY` counts as success. Any other code shows the
                        // server's own message.
                        int respCode = Network.responseCode(respObj);
                        if (respCode == ApiConst.CREATED_SUCCESSFULLY) {
                            JSONArray dataArr = respObj.getJSONArray("data");

                            // A success code with an empty data array is still treated as a
                            // failure.
                            if (dataArr.length() > 0) {
                                pd.dismiss();

                                // Parse the user data
                                JSONObject userDataObj = Network.firstObjFromDataArr(respObj);

                                // Gson maps the first object of the data array onto `UserModel`,
                                // which is saved before the login flags are set.
                                UserModel userModel = new Gson().fromJson(
                                        userDataObj.toString(), UserModel.class);
                                // Save user
                                User.set(ctx, userModel);

                                Alerts.toast(ctx, "Registered in successfully");

                                User.login(ctx);
                                User.rememberLogin(ctx);

                                // The greeting uses the name typed into the form, not a value from
                                // the reply.
                                String title = "Welcome to Maple Market!",
                                        body = "Dear " + name + ", we are very happy to have you as our " +
                                                "customer. Thank you very much for registering with us.";
                                NotifManager.send(ctx, title, body);

                                // Clears the login-id error flag before leaving for the main
                                // screen.
                                Prefs.setLoginIdError(ctx, false);

                                ActUtils.openMainActivity(ctx);

                            } else {
                                pd.dismiss();

                                Print.e(ctx, "dataArr is empty",
                                        "reg");
                                showErr();
                            }

                        } else {
                            pd.dismiss();

                            Alerts.toast(ctx,
                                    Network.responseMessage(respObj));

                        }

                    } catch (JSONException e) {
                        // Reached when the reply is not JSON or lacks the `data` array.
                        pd.dismiss();

                        Print.e(ctx, e.getMessage(), "reg");
                        showErr();
                    }
                },
                error -> {
                    // Network or HTTP failures from Volley end here, after the error is logged.
                    pd.dismiss();

                    Print.volleyError(ctx, error, "reg");
                    showErr();
                }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx,
                        "reglogin");

                formData.put("type", "reg");
                formData.put("name", name);
                formData.put("email", email);
                formData.put("pass", pass);

                // Sends an empty string if the token fetch has not finished yet.
                formData.put("fcmtok", fcmTok != null ? fcmTok : "");

                // login_id
                String loginId = com.norravia.utils.System.generateLoginId();
                Print.d(ctx, "loginId = " + loginId, "regOrLogin");
                // save loginId
                Prefs.setLoginId(ctx, loginId);

                // The same id was just saved in prefs, so the stored copy matches what the server
                // receives.
                formData.put("login_id", loginId);

                // keep the password out of the log
                HashMap<String, String> loggedData = new HashMap<>(formData);
                loggedData.remove("pass");
                Print.d(ctx, "formData = " + loggedData, "reg");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);

    }

    /**
     * Generic failure message shared by the empty-data, JSON and network error paths.
     */
    private void showErr() {
        Alerts.toast(ctx, "Registration failed!");
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour with `ActUtils.close`, which the sign-in button
        // also uses.
        ActUtils.close(ctx);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String emailAddr;
        // Results for any other request code are ignored apart from the super call.
        if (requestCode == RC_CHOOSE_EMAIL) {
            // Receiving a result from the AccountPicker
            if (resultCode == RESULT_OK && data != null) {
                emailAddr = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

                if (emailAddr != null) {
                    // Strips every space, not just the ends. For example, " a b " becomes "ab"
                    // before filling the field.
                    emailAddr = emailAddr.trim()
                            .replace(" ", "");
                    fieldEmail.setText(emailAddr);

                }

                // Logs even when the extra was missing and `emailAddr` is null.
                Print.d(ctx, "emailAddr = " + emailAddr,
                        "onActivityResult");
            }
        }
    }

}
