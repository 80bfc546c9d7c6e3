/*
 * Signs a user in with email and password through the same "reglogin" API action, then stores the
 * returned user, shows a welcome notification and opens the main screen. onCreate first warns if
 * the stored login-ID error flag is set, and it pre-fills both fields when a remembered login
 * exists. login validates the fields and posts a request carrying a fresh login ID that is also
 * saved to Prefs. It then branches on the response code, the data array and the user's status. Any
 * parse or network failure ends in a generic toast.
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
import com.norravia.utils.System;
import com.norravia.utils.Vars;
import com.norravia.widgets.ProgressDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginAct extends AppCompatActivity {

    private final Context ctx = this;
    private final Class<?> cls = LoginAct.class;
    /**
     * Assigned in onCreate after setContentView; login reads them, so it must not run before
     * onCreate.
     */
    private TextInputEditText fieldEmail, fieldPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);

        System.setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));

        // Depends only on Prefs, so it can run before the fields are bound; its dialog stays over
        // the screen while the rest of setup continues.
        checkLoginIdError();

        fieldEmail = findViewById(R.id.fieldEmail);
        fieldPass = findViewById(R.id.fieldPass);

        // Pre-filling does not sign in; the user still has to press the sign-in button.
        if (User.isLoginRemembered(ctx)) {
            fieldEmail.setText(User.email(ctx));
            fieldPass.setText(User.pass(ctx));
        }

        findViewById(R.id.btnSignIn).setOnClickListener(v -> login());
        findViewById(R.id.btnPwRecovery).setOnClickListener(v -> ActUtils.open(ctx, ForgotPassAct.class));
        findViewById(R.id.btnSignUp).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegAct.class)));
        findViewById(R.id.btnMobiLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "0")));
        findViewById(R.id.btnGooLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "1")));
        findViewById(R.id.btnFbLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "2")));
        findViewById(R.id.btnTwtLogin).setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, RegLoginAct.class).putExtra("type", "3")));
    }

    private void checkLoginIdError() {
        // The flag is cleared only after a successful login, so this warning shows each time the
        // screen is created until then.
        if (Prefs.isLoginIdError(ctx)) {
            Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert);
            dialog.show();
            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            String title = "Multiple device detected!";
            txtTitle.setText(title);
            TextView textMessage = dialog.findViewById(R.id.txtMsg);
            String msg = "Sorry, our system has detected that you are logged into another device, please logout from that device to use your account in this device.";
            textMessage.setText(msg);
            dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        }
    }

    public void login() {
        // Both values are read once here and captured by the request below, so edits made while
        // the request is in flight are not sent.
        String email = Objects.requireNonNull(fieldEmail.getText()).toString();
        String pass = Objects.requireNonNull(fieldPass.getText()).toString();

        if (Inputs.validEmail(email) && Inputs.validPassword(pass)) {
            Network.check(ctx, cls);
            ProgressDialog pd = new ProgressDialog(ctx);
            pd.setCancelable(false);
            pd.setMessage("Logging you in...");
            pd.show();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "login");
                try {
                    JSONObject respObj = new JSONObject(response);
                    // Only ApiConst.AUTHENTICATED counts as success; any other code shows the
                    // server's message as a toast.
                    if (Network.responseCode(respObj) == ApiConst.AUTHENTICATED) {
                        JSONArray dataArr = respObj.getJSONArray("data");
                        // An AUTHENTICATED response with an empty data array is treated as a
                        // failure because there is no user object to parse.
                        if (dataArr.length() > 0) {
                            pd.dismiss();
                            // Parses the first element of data into a UserModel and stores it with
                            // User.set, so the User getters below read these new values.
                            UserModel userModel = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), UserModel.class);
                            User.set(ctx, userModel);
                            // The status is checked after the user is stored, so the record is
                            // saved either way. Only status "1" logs in; any other value shows
                            // User.err in a dialog built with false, and its OK button closes the
                            // activity.
                            if (User.status(ctx).equals("1")) {
                                Alerts.toast(ctx, "Logged in successfully");
                                User.login(ctx);
                                User.rememberLogin(ctx);
                                String title = "Welcome back to Acme Store!";
                                String body = "We are very happy to have you back. Thank you very much for staying with us.";
                                String name = User.name(ctx);
                                // The name goes into the body only when Vars.isValid accepts it
                                // and it does not contain "unknown" in any letter case; for
                                // example, "Unknown User" falls back to the generic text.
                                if (Vars.isValid(name) && !name.toLowerCase().contains("unknown")) {
                                    body = "Dear " + name + ", we are very happy to have you back. Thank you very much for staying with us.";
                                }
                                NotifManager.send(ctx, title, body);
                                // Clearing the flag here is what stops checkLoginIdError from
                                // warning on later visits.
                                Prefs.setLoginIdError(ctx, false);
                                ActUtils.openMainActivity(ctx);
                            } else {
                                Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert, false);
                                dialog.show();
                                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                                String title = "Account deactivated!";
                                txtTitle.setText(title);
                                TextView textMessage = dialog.findViewById(R.id.txtMsg);
                                textMessage.setText(User.err(ctx));
                                dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                                    dialog.dismiss();
                                    ActUtils.close(ctx);
                                });
                            }
                        } else {
                            pd.dismiss();
                            Print.e(ctx, "dataArr is empty", "login");
                            showErr();
                        }
                    } else {
                        pd.dismiss();
                        Alerts.toast(ctx, Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    pd.dismiss();
                    Print.e(ctx, e.getMessage(), "login");
                    showErr();
                }
            }, error -> {
                pd.dismiss();
                Print.volleyError(ctx, error, "login");
                showErr();
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = Api.formData(ctx, "reglogin");
                    formData.put("type", "login");
                    formData.put("email", email);
                    formData.put("pass", pass);
                    formData.put("fcmtok", "");
                    // A new login ID is created each time the params are built and is saved to
                    // Prefs before the server replies. The stored ID is therefore the one sent
                    // with the latest request, whether or not that request succeeds.
                    String loginId = System.generateLoginId();
                    Print.d(ctx, "loginId = " + loginId, "regOrLogin");
                    Prefs.setLoginId(ctx, loginId);
                    formData.put("login_id", loginId);
                    // Mask the password before logging the request data
                    HashMap<String, String> loggedData = new HashMap<>(formData);
                    loggedData.put("pass", "***");
                    Print.d(ctx, "formData = " + loggedData, "login");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        } else {
            // Email is checked first, so only one field gets an error at a time; the password
            // branch runs only when the email passed and the password failed.
            if (!Inputs.validEmail(email)) {
                fieldEmail.requestFocus();
                fieldEmail.setError(!email.isEmpty() ? "Invalid email address" : "Required");
            } else {
                fieldPass.requestFocus();
                // A non-empty password that fails validation is reported as too short.
                fieldPass.setError(!pass.isEmpty() ? "Password is too short" : "Required");
            }
        }
    }

    private void showErr() {
        Alerts.toast(ctx, "Authentication failed!");
    }
}
