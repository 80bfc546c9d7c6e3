/*
 * Boots the app from the splash screen. It applies the saved theme, checks connectivity, signs in
 * to Firebase, reads the server API configuration from a Firestore document, then posts for app
 * settings and finally for the logged-in user. Each step starts the next only from its success
 * callback, so the order is fixed: sign-in, API config, settings, user. Api.url and Api.formData
 * depend on Api.set having stored the model first. Most failures go through showErr, while
 * transport errors from the two POST requests open the server error screen directly.
 */
package com.norravia.acts.initials;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.norravia.acts.BuildConfig;
import com.norravia.acts.R;
import com.norravia.acts.databinding.ActSplashBinding;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.api.model.ApiModel;
import com.norravia.debug.Print;
import com.norravia.model.Setting;
import com.norravia.payjin.api.PjApi;
import com.norravia.prefs.Prefs;
import com.norravia.security.key.PreWbKey;
import com.norravia.security.key.WbKey;
import com.norravia.server_error.acts.ServerErrorAct;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashAct extends AppCompatActivity {

    /**
     * Holds the activity itself as a Context, so the lambdas and the anonymous request subclasses
     * can pass it to helpers.
     */
    private final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the saved theme preference is in place before the layout
        // is inflated.
        com.norravia.utils.System.setDarkTheme(ctx, Prefs.isDarkTheme(ctx));
        super.onCreate(savedInstanceState);
        ActSplashBinding binding = ActSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent, false);

        // Without a connection none of the chain starts, and the error screen is shown instead.
        if (Network.isConnected(ctx)) {
            String version = "Version 1.2.0";
            binding.txtVersion.setText(version);

            // Clears the two alert-shown flags at each connected launch, before the sign-in chain
            // starts.
            Prefs.setAlertShown(ctx, false);
            Prefs.setImgAlertsShownStatus(ctx, false);
            signInToFirebase();
        } else {
            showErr("No internet!");
        }
    }

    // Login to firebase to access app data
    private void signInToFirebase() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // Email and password each come from a chained lookup. keyOfKey goes through PreWbKey and
        // is parsed to an int, that int is used with key() in WbKey and the result is parsed
        // again, and the final index is used with email() or pass(). A non-numeric intermediate
        // throws NumberFormatException here, before any listener is attached.
        firebaseAuth.signInWithEmailAndPassword(WbKey.get(Integer.parseInt(WbKey.get(Integer.parseInt(PreWbKey.get(com.norravia.security.FirebaseAuth.keyOfKey())), com.norravia.security.FirebaseAuth.key())), com.norravia.security.FirebaseAuth.email()),
                        WbKey.get(Integer.parseInt(WbKey.get(Integer.parseInt(PreWbKey.get(com.norravia.security.FirebaseAuth.keyOfKey())), com.norravia.security.FirebaseAuth.key())), com.norravia.security.FirebaseAuth.pass()))
                .addOnCompleteListener(task -> {
                    // Only a successful sign-in moves on to reading the API document. A failure
                    // logs the exception message when there is one and then shows the error
                    // screen.
                    if (task.isSuccessful()) {
                        Print.d(ctx, "Authenticated", "signInToFirebase");
                        getAPIs();
                    } else {
                        if (task.getException() != null) {
                            Print.e(ctx, task.getException().getMessage(), "signInToFirebase");
                        }
                        showErr("Firebase authentication failed!");
                    }
                });
    }

    // Get app APIs from firebase
    private void getAPIs() {
        // Reads one Firestore document whose path, map field and map keys all come from
        // PreWbKey.get.
        FirebaseFirestore.getInstance()
                .document(PreWbKey.get(""))
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    if (documentSnapshot.exists()) {
                        // Unchecked cast of the named field, so a field holding something other
                        // than a map would throw ClassCastException inside this listener.
                        HashMap<String, Objects> apiMap = (HashMap<String, Objects>) documentSnapshot.get(PreWbKey.get(""));
                        if (apiMap != null) {
                            // String.valueOf turns a missing key into the text "null" rather than
                            // null, so absent entries reach ApiModel as that string.
                            String liveUrl = String.valueOf(apiMap.get(PreWbKey.get("")));
                            Print.d(ctx, "liveUrl = " + liveUrl, "getAPIs");

                            // localUrl is only logged; liveUrl alone becomes the base URL.
                            String localUrl = String.valueOf(apiMap.get(PreWbKey.get("")));
                            Print.d(ctx, "localUrl = " + localUrl, "getAPIs");

                            String authId = String.valueOf(apiMap.get(PreWbKey.get("")));
                            Print.d(ctx, "authId = " + authId, "getAPIs");

                            String authKey = String.valueOf(apiMap.get(PreWbKey.get("")));

                            String pathApp = String.valueOf(apiMap.get(PreWbKey.get("")));
                            Print.d(ctx, "pathApp = " + pathApp, "getAPIs");

                            String pathUsers = String.valueOf(apiMap.get(PreWbKey.get("")));
                            Print.d(ctx, "pathUsers = " + pathUsers, "getAPIs");

                            String pathOrders = String.valueOf(apiMap.get(PreWbKey.get("")));
                            Print.d(ctx, "pathOrders = " + pathOrders, "getAPIs");

                            ApiModel apiModel = new ApiModel();
                            apiModel.setBaseUrl(liveUrl);
                            apiModel.setAuthId(authId);
                            apiModel.setAuthKey(authKey);
                            apiModel.setPathApp(pathApp);
                            apiModel.setPathOrders(pathOrders);
                            apiModel.setPathUsers(pathUsers);
                            // Api.set must run before getSettings, because both server requests
                            // take their URL and form data from Api.
                            Api.set(ctx, apiModel);

                            // A logged-in state with no stored user or an invalid id calls
                            // User.logout, and this branch starts no further step. A logged-out
                            // user still goes on to fetch settings.
                            if (User.isLoggedIn(ctx)) {
                                if (User.get(ctx) != null && Vars.isValid(User.id(ctx))) {
                                    getSettings();
                                } else {
                                    User.logout(ctx);
                                }
                            } else {
                                getSettings();
                            }
                        } else {
                            Print.e(ctx, "apiMap is null", "getAPIs");
                            showErr("Failed to get API Map from firebase");
                        }
                    } else {
                        Print.e(ctx, "Document doesn't exist", "getAPIs");
                        showErr("Firebase document doesn't exist");
                    }
                }).addOnFailureListener(e -> {
                    Print.e(ctx, e.getMessage(), "getAPIs");
                    showErr("Failed to get firebase data");
                });
    }

    // Get settings from server
    private void getSettings() {
        // POSTs to Api.url with the body built by getParams below. Volley calls getParams while
        // building the request body, so the login state is read at that moment.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "getSettings");
            try {
                JSONObject respObj = new JSONObject(response);
                // The response is parsed as a JSON object with a code and a data array. Only the
                // first element of the array is decoded into a Setting.
                int respCode = Network.responseCode(respObj);

                if (respCode == ApiConst.OK) {
                    JSONArray dataArr = respObj.getJSONArray("data");
                    if (dataArr.length() > 0) {
                        Setting setting = new Gson().fromJson(dataArr.getJSONObject(0).toString(), Setting.class);
                        Prefs.saveSetting(ctx, setting);
                        // Settings are saved before the update check, so getUserFromServer can
                        // later read test mode through Prefs.getSetting.
                        PjApi.saveApiKey(ctx, setting.getPayjinApi());

                        // An update is forced only when the update flag is "1" and the server
                        // version code is higher than the build's. For example, a server value
                        // "13" against build 12 shows the dialog, while "12" continues to the user
                        // step.
                        if (setting.getUpdateRequired().equals("1") && Integer.parseInt(setting.getVersionCode()) > BuildConfig.VERSION_CODE) {
                            // The dialog cannot be dismissed by tapping outside it and has two
                            // exits, closing the app or opening the update link. Neither exit
                            // continues to the user step.
                            Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_update_app, false);
                            dialog.show();
                            dialog.findViewById(R.id.btnPos).setOnClickListener(view -> {
                                dialog.dismiss();
                                ActUtils.close(ctx);
                            });
                            dialog.findViewById(R.id.btnUpdate).setOnClickListener(view -> {
                                dialog.dismiss();
                                ActUtils.openLink(ctx, setting.getUpdateLink());
                            });
                        } else {
                            getUserFromServer();
                        }
                    } else {
                        Print.e(ctx, "Settings not found", "getSettings");
                        showErr("Failed to load app settings");
                    }
                } else {
                    Print.e(ctx, Network.responseMessage(respObj), "getSettings");
                    showErr(Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getSettings");
                showErr(e.getMessage());
            }
        }, error -> {
            // Transport errors skip showErr: no toast is shown, and the error screen opens with
            // the extra true argument.
            Print.volleyError(ctx, error, "getSettings", true);
            ActUtils.open(ctx, ServerErrorAct.class, true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "app_setting");
                // user_id, SDK version and device model are added only for a logged-in user.
                // Otherwise only the base form data for "app_setting" is sent.
                if (User.isLoggedIn(ctx)) {
                    formData.put("user_id", User.id(ctx));
                    formData.put("sdk", String.valueOf(com.norravia.utils.System.sdkVersion()));
                    formData.put("model", com.norravia.utils.System.brandAndModelName());
                }
                Print.d(ctx, "formData = " + formData, "getSettings");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    // Get user from server
    private void getUserFromServer() {
        // A user who is not logged in goes straight to the login screen, and no request is made.
        if (User.isLoggedIn(ctx)) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "getUser");
                try {
                    JSONObject respObj = new JSONObject(response);
                    int respCode = Network.responseCode(respObj);

                    if (respCode == ApiConst.OK) {
                        JSONArray dataArr = respObj.getJSONArray("data");
                        if (dataArr.length() > 0) {
                            // The length check above guarantees that firstObjFromDataArr has an
                            // element to read.
                            UserModel userModel = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), UserModel.class);
                            User.set(ctx, userModel);

                            // Test accounts are logged out with a toast when the stored settings
                            // report test mode "0". A test account is one flagged by
                            // User.isTestUser or whose mobile equals the fixed number.
                            // requireNonNull relies on getSettings having saved a Setting before
                            // this call.
                            if (User.isTestUser(ctx) || User.mobile(ctx).equals("9876543210")) {
                                if (Objects.requireNonNull(Prefs.getSetting(ctx)).getTestMode().equals("0")) {
                                    Alerts.toast(ctx, "Test user not allowed");
                                    User.logout(ctx);
                                    return;
                                }
                            }

                            // Status "1" opens the main screen. Any other value shows a dialog
                            // with the User.err message, and its OK button closes the app.
                            if (User.status(ctx).equals("1")) {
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
                            Print.e(ctx, "dataArr is empty", "getUser");
                            showErr("Failed load user details");
                        }
                    } else {
                        showErr(Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getUser");
                    showErr(e.getMessage());
                }
            }, error -> {
                Print.volleyError(ctx, error, "getUser", true);
                ActUtils.open(ctx, ServerErrorAct.class, true);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = Api.formData(ctx, "get_user");
                    formData.put("user_id", User.id(ctx));
                    Print.d(ctx, "formData = " + formData, "getUser");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        } else {
            ActUtils.openLoginActivity(ctx);
        }
    }

    /**
     * Shows the message as a toast, opens the server error screen, then closes this activity.
     */
    private void showErr(String msg) {
        Alerts.toast(ctx, msg);
        ActUtils.open(ctx, ServerErrorAct.class);
        ActUtils.close(ctx);
    }
}
