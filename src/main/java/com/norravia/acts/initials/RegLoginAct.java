/*
 * Signs the user in through a phone number hint, Google, Facebook or Twitter, chosen by the "type"
 * string extra, and then registers or logs them in with the backend. onCreate sets up the back
 * handler and the phone hint launcher, then fetches the push token. Once that fetch ends,
 * checkAuthType starts the chosen provider flow. Each provider's success path passes an id or
 * mobile number, a name and an email into regOrLogin, which posts form data and, on success,
 * stores the user and opens the main screen. authType and fcmTok are set early and read later when
 * the request body is built, and most failure paths end in showErr.
 */
package com.norravia.acts.initials;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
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
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.widgets.ProgressDialog;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    ===== RegLoginAct =====
    Registers or logs in the user,
    depending on the "type" sent through intent.
 */
public class RegLoginAct extends AppCompatActivity {
    
    /**
     * Holds the activity as a Context, so lambdas and anonymous callbacks below can use ctx where
     * `this` would refer to the inner object.
     */
    private final Context ctx = this;
    /**
     * Passed to Network.check on every resume.
     */
    private final Class<?> cls = RegLoginAct.class;
    
    /**
     * Request code that onActivityResult matches to route the Google sign-in result to
     * handleGoogleAuth.
     */
    private static final int RC_GOOGLE_AUTH = 15;
    private static final int RC_MOBILE_AUTH = 16;
    
    /**
     * These values are compared with the "type" intent extra in checkAuthType, and again in
     * getParams to pick which id key is sent.
     */
    public static final String AUTH_MOBILE = "0";
    public static final String AUTH_GOOGLE = "1";
    public static final String AUTH_FACEBOOK = "2";
    public static final String AUTH_TWITTER = "3";
    
    /**
     * Set in checkAuthType and read inside getParams when Volley builds the request body.
     * regOrLogin is reached only through a flow started from checkAuthType's switch, so it holds
     * one of the AUTH_* values by then.
     */
    private String authType;
    
    /**
     * Stays null when the token fetch fails, in which case getParams sends an empty "fcmtok".
     */
    private String fcmTok;
    
    // Mobile Auth
    private ActivityResultLauncher<IntentSenderRequest> phoneNumberHintLauncher;
    
    // Google Auth
    private GoogleSignInClient mGoogleSignInClient;
    
    // Facebook Auth
    private CallbackManager mCallbackManager;
    
    /**
     * Assigned in onCreate before the token fetch starts, because showErr signs out through it on
     * any later failure.
     */
    private FirebaseAuth mFirebaseAuth;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reg_login);
        
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, findViewById(R.id.layoutParent));
        
        // Handle onBackPressed action
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exit();
            }
        });
        
        // Mobile Auth
        phoneNumberHintLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            // Any result other than RESULT_OK, such as the user dismissing the picker, is treated
            // as no number found.
            if (result.getResultCode() == Activity.RESULT_OK) {
                
                // Obtain the phone number hint.
                Intent data = result.getData();
                if (data != null) {
                    try {
                        String selectedMobile = Identity.getSignInClient(this).getPhoneNumberFromIntent(data);
                        
                        // Drops the first three characters when the number contains "+91", so
                        // "+919876543210" becomes "9876543210" before it is sent as "mobi".
                        if (Vars.isValid(selectedMobile))
                            if (selectedMobile.contains("+91")) {
                                selectedMobile = selectedMobile.substring(3);
                            }
                        
                        Print.d(ctx, "selectedMobile = " + selectedMobile, "onActivityResult");
                        
                        // The mobile flow supplies only the number, and getParams turns the null
                        // id, name and email into empty strings.
                        regOrLogin(null, selectedMobile, null, null);
                        
                    } catch (ApiException e) {
                        Alerts.toast(ctx, e.getMessage());
                        showMobiAuthErr();
                    }
                } else {
                    showMobiAuthErr();
                }
            } else {
                showMobiAuthErr();
            }
        });
        
        // Init Fire Auth
        mFirebaseAuth = FirebaseAuth.getInstance();
        
        getFcmTok();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        Network.check(ctx, cls);
    }
    
    private void getFcmTok() {
        // The dialog covers the token fetch, and both listeners dismiss it before moving on.
        ProgressDialog pd = ProgressDialog.get(ctx, false);
        pd.show();
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(token -> {
                    pd.dismiss();
                    fcmTok = token;
                    Print.d(ctx, "fcmTok = " + fcmTok);
                    
                    // Authentication continues whether or not a token arrives, so a failed fetch
                    // still reaches checkAuthType, only with fcmTok left null.
                    checkAuthType();
                    
                })
                .addOnFailureListener(e -> {
                    pd.dismiss();
                    Print.e(ctx, e.getMessage(), "getFcmTok");
                    checkAuthType();
                });
    }
    
    private void checkAuthType() {
        // A missing or invalid extra ends in showErr without starting any provider.
        authType = getIntent().getStringExtra("type");
        
        if (Vars.isValid(authType)) {
            switch (authType) {
                case AUTH_MOBILE:
                    startMobiAuth();
                    break;
                case AUTH_GOOGLE:
                    startGoogleAuth();
                    break;
                case AUTH_FACEBOOK:
                    checkFacebookAuth();
                    break;
                case AUTH_TWITTER:
                    startTwitterAuth();
                    break;
            }
        } else {
            Print.e(ctx, "authType is null", "checkAuthType");
            showErr();
        }
    }
    
    @SuppressWarnings("deprecation")
    private void startGoogleAuth() {
        // Requests an ID token for the web client id, plus id, email and profile. Only the id,
        // display name and email are read in handleGoogleAuth.
        GoogleSignInOptions mGoogleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestId()
                .requestEmail()
                .requestProfile()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(ctx, mGoogleSignInOptions);
        Intent intent = mGoogleSignInClient.getSignInIntent();
        // The result returns through onActivityResult with RC_GOOGLE_AUTH.
        startActivityForResult(intent, RC_GOOGLE_AUTH); // Deprecated
    }
    
    private void handleGoogleAuth(Intent data) {
        try {
            // getResult(ApiException.class) throws when sign-in failed or was cancelled. The catch
            // below turns that, like a null account, into showErr.
            Task<GoogleSignInAccount> mGoogleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            GoogleSignInAccount mGoogleSignInAccount = mGoogleSignInAccountTask.getResult(ApiException.class);
            
            if (mGoogleSignInAccount != null) {
                String id = mGoogleSignInAccount.getId();
                String name = mGoogleSignInAccount.getDisplayName();
                String email = mGoogleSignInAccount.getEmail();
                
                // Clears the Google client's signed-in account once the details are read. The
                // sign-out is asynchronous and only its completion is logged, so regOrLogin does
                // not wait for it.
                mGoogleSignInClient.signOut()
                        .addOnCompleteListener(this, task -> Print.d(ctx, "signOut: Signed out", "handleGoogleAuth"));
                
                regOrLogin(id, null, name, email);
                
            } else {
                Print.e(ctx, "googleSignInAccount is null", "handleGoogleAuth");
                showErr();
            }
        } catch (Exception e) {
            Print.e(ctx, e.getMessage(), "handleGoogleAuth");
            showErr();
        }
    }
    
    /**
     * If a valid Facebook token already exists, logs out first and checks again. Only when the
     * token is gone does a fresh login start; otherwise the flow fails.
     */
    private void checkFacebookAuth() {
        if (isFacebookLoggedIn()) {
            LoginManager.getInstance().logOut();
            if (isFacebookLoggedIn()) {
                Print.e(ctx, "User already logged in error", "checkFacebookAuth");
                showErr();
            } else {
                startFacebookAuth();
            }
        }
        else startFacebookAuth();
    }
    
    /**
     * True only for a current token that is non-null and not expired.
     */
    private boolean isFacebookLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired();
    }
    
    private void startFacebookAuth() {
        // The CallbackManager is kept in a field so onActivityResult can forward the Facebook
        // login result to the callback registered just below.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(RegLoginAct.this,
                Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        
                        Print.d(ctx, "loginResult = " + loginResult, "startFacebookAuth");
                        
                        // Fetches the profile with the new access token. Missing keys become "",
                        // and the flow continues only when both id and name are valid, so the
                        // email may be empty.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                (object, response) -> {
                                    try {
                                        if (object != null) {
                                            String id = object.has("id") ? object.getString("id") : "";
                                            String name = object.has("name") ? object.getString("name") : "";
                                            String email = object.has("email") ? object.getString("email") :  "";
                                            
                                            if (Vars.isValid(id, name)) {
                                                regOrLogin(id, null, name, email);
                                            } else {
                                                Print.e(ctx,"Failed to get account details", "startFacebookAuth");
                                                showErr();
                                            }
                                        } else {
                                            Print.e(ctx,"Failed to get account details", "startFacebookAuth");
                                            showErr();
                                        }
                                    } catch (JSONException e) {
                                        Print.e(ctx, e.getMessage(), "startFacebookAuth");
                                        showErr();
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Limits the Graph response to the three fields read in the callback
                        // above.
                        parameters.putString("fields", "id, name, email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }
                    
                    @Override
                    public void onCancel() {
                        Print.e(ctx, "cancelled", "startFacebookAuth");
                        showErr();
                    }
                    
                    @Override
                    public void onError(FacebookException error) {
                        Print.e(ctx, error.getMessage(), "startFacebookAuth");
                        showErr();
                    }
                });
        
    }
    
    private void startTwitterAuth() {
        // Twitter sign-in goes through Firebase's OAuth provider, with the "lang" parameter set to
        // "en".
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("twitter.com");
        provider.addCustomParameter("lang", "en");
        
        // A non-null pending result means an earlier provider sign-in is still in progress. Its
        // outcome is awaited here, and no second flow is started.
        Task<AuthResult> pendingResultTask = mFirebaseAuth.getPendingAuthResult();
        if (pendingResultTask != null) {
            
            pendingResultTask.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult authResult) {
                    
                    FirebaseUser user = authResult.getUser();
                    
                    if (user != null) {
                        // The Firebase user uid is what gets sent as "twtid". Name and email may
                        // be null and become empty strings in getParams.
                        String id = user.getUid();
                        String email = user.getEmail();
                        String name = user.getDisplayName();
                        regOrLogin(id, null, name, email);
                    } else {
                        Print.e(ctx, "user is null", "startTwitterAuth");
                        showErr();
                    }
                }
            }).addOnFailureListener(e -> {
                Print.e(ctx, e.getMessage(), "startTwitterAuth");
                showErr();
            });
            
        } else {
            
            // Opens the provider sign-in from this activity. Both branches handle the result in
            // the same way.
            mFirebaseAuth.startActivityForSignInWithProvider(this, provider.build())
                    .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                        @Override
                        public void onSuccess(AuthResult authResult) {
                            
                            FirebaseUser user = authResult.getUser();
                            
                            if (user != null) {
                                String id = user.getUid();
                                String email = user.getEmail();
                                String name = user.getDisplayName();
                                regOrLogin(id, null, name, email);
                            } else {
                                Print.e(ctx, "user is null", "startTwitterAuth");
                                showErr();
                            }
                        }
                    }).addOnFailureListener(e -> {
                        Print.e(ctx, e.getMessage(), "startTwitterAuth");
                        showErr();
                    });
        }
    }
    
    private void startMobiAuth() {
        // Constructs a request for phone numbers that can be pre-filled on your app.
        SignInClient signInClient = Identity.getSignInClient(this);
        // On success, the returned PendingIntent is wrapped and launched through
        // phoneNumberHintLauncher. The chosen number is then handled in the callback registered in
        // onCreate.
        GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();
        
        signInClient
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener(pendingIntent -> {
                    IntentSenderRequest intentSenderRequest =
                            new IntentSenderRequest.Builder(pendingIntent).build();
                    phoneNumberHintLauncher.launch(intentSenderRequest);
                })
                .addOnFailureListener(
                        e -> {
                            Print.e(ctx, e.getMessage());
                            Alerts.toast(ctx, e.getMessage());
                            showMobiAuthErr();
                        });
    }
    
    /**
     * The Google result is matched by its request code. Any other code is handed to the Facebook
     * CallbackManager when one exists, which is how a LoginResult reaches the callback registered
     * in startFacebookAuth.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_AUTH) {
            handleGoogleAuth(data);
        } else if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    /**
     * id is the provider's user id and mobi is used only by the mobile flow. The POST body is
     * built lazily in getParams, and the response decides between login, registration, the
     * deactivated-account dialog and showErr.
     */
    private void regOrLogin(String id, String mobi, String name, String email) {
        
        String userDetails = "id = " + id +
                "\nmobi = " + mobi +
                "\nname = " + name +
                "\nemail = " + email;
        
        Print.d(ctx, "userDetails = " + userDetails, "regOrLogin");
        
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "regOrLogin");
                    
                    try {
                        JSONObject respObj = new JSONObject(response);
                        
                        // Only AUTHENTICATED (an existing user) and CREATED_SUCCESSFULLY (a new
                        // user) continue. Any other code shows the server's message and fails.
                        int respCode = Network.responseCode(respObj);
                        if (respCode == ApiConst.AUTHENTICATED || respCode == ApiConst.CREATED_SUCCESSFULLY) {
                            JSONArray dataArr = respObj.getJSONArray("data");
                            if (dataArr.length() > 0) {
                                
                                // The first object of "data" is mapped to UserModel. It is stored
                                // through User.set before the status check, so it is saved even
                                // when the account turns out to be inactive.
                                UserModel userModel = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), UserModel.class);
								
                                User.set(ctx, userModel);
                                // Status "1" leads to login. Any other status shows the
                                // deactivated dialog with the stored error text.
                                if (User.status(ctx).equals("1")) {
                                    
                                    User.login(ctx);
                                    
                                    // Registration wording is the default and is replaced with
                                    // welcome-back wording below when the code is AUTHENTICATED.
                                    // The name is used only when it is valid and does not contain
                                    // "unknown" in any case, so "Unknown User" gets the generic
                                    // text.
                                    String title = "Welcome to Sample Store!";
                                    String body = "We are very happy to have you as our customer. Thank you very much for registering with us.";
                                    if (Vars.isValid(name) && !name.toLowerCase().contains("unknown")) {
                                        body = "Dear " + name + ", we are very happy to have you as our customer. Thank you very much for registering with us.";
                                    }
                                    
                                    if (respCode == ApiConst.AUTHENTICATED) {
                                        title = "Welcome back to Sample Store!";
                                        body = "We are very happy to have you back. Thank you very much for staying with us.";
                                        if (Vars.isValid(name) && !name.toLowerCase().contains("unknown")) {
                                            body = "Dear " + name + ", we are very happy to have you back. Thank you very much for staying with us.";
                                        }
                                        Alerts.toast(ctx, "Logged in successfully");
                                    } else {
                                        Alerts.toast(ctx, "Registered successfully");
                                    }
                                    
                                    // The chosen title and body are sent as a local notification
                                    // before the main screen opens.
                                    NotifManager.send(ctx, title, body);
                                    
                                    mFirebaseAuth = FirebaseAuth.getInstance();
                                    
                                    // Clears the login id error flag before the main activity
                                    // opens.
                                    Prefs.setLoginIdError(ctx, false);
                                    ActUtils.openMainActivity(ctx);
                                } else {
                                    // Pressing OK closes the activity directly, without showErr,
                                    // so there is no Firebase sign-out or failure toast on this
                                    // path.
                                    Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert, false);
                                    dialog.show();
                                    ((TextView) dialog.findViewById(R.id.txtTitle)).setText("Account deactivated!");
                                    ((TextView) dialog.findViewById(R.id.txtMsg)).setText(User.err(ctx));
                                    dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
                                       dialog.dismiss();
                                       ActUtils.close(ctx);
                                    });
                                }
                            } else {
                                // Reached when a success code comes with an empty "data" array.
                                Print.e(ctx, "dataArr is empty", "regOrLogin");
                                showErr();
                            }
                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            
                            showErr();
                        }
                        
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "regOrLogin");
                        showErr();
                    }
                },
                error -> {
                    Print.volleyError(ctx, error, "regOrLogin");
                    showErr();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when building the body. The base map comes from
                // Api.formData, and "type" is then set to "reglogin".
                Map<String, String> formData = Api.formData(ctx, "reglogin");
                formData.put("type", "reglogin");
                // Exactly one provider key is added, chosen by authType: "mobi", "gooid", "fbid"
                // or "twtid". A null value is sent as an empty string.
                switch (authType) {
                    case AUTH_MOBILE:
                        formData.put("mobi", mobi != null ? mobi : "");
                        break;
                    case AUTH_GOOGLE:
                        formData.put("gooid", id != null ? id : "");
                        break;
                    case AUTH_FACEBOOK:
                        formData.put("fbid", id != null ? id : "");
                        break;
                    case AUTH_TWITTER:
                        formData.put("twtid", id != null ? id : "");
                        break;
                }
                
                formData.put("email", email != null ? email : "");
                formData.put("name", name != null ? name : "");
                formData.put("fcmtok", fcmTok != null ? fcmTok : "");
                
                // A new login id is generated each time the body is built, then saved to Prefs and
                // sent as "login_id", so the stored value matches this request.
                String loginId = com.norravia.utils.System.generateLoginId();
                Print.d(ctx, "loginId = " + loginId, "regOrLogin");
                Prefs.setLoginId(ctx, loginId);
                formData.put("login_id", loginId);
                
                Print.d(ctx, "formData = " + formData, "regOrLogin");
                return formData;
            }
        };
        // Queues the request, and the response or error listeners above run when it finishes.
        Network.addRequest(ctx, stringRequest);
    }
    
    /**
     * Both the OK button and any other dismissal end in showErr. The OK handler clears the dismiss
     * listener first, so showErr runs once rather than twice.
     */
    private void showMobiAuthErr() {
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_alert);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText("Oops!");
        ((TextView) dialog.findViewById(R.id.txtMsg)).setText("No phone numbers found. Make sure your device has sim cards in it.");
        dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            showErr();
        });
        dialog.setOnDismissListener(dialog1 -> showErr());
    }
    
    /**
     * The shared failure path: signs out of Firebase, shows a failure toast and closes the
     * activity.
     */
    private void showErr() {
        mFirebaseAuth.signOut();
        Alerts.toast(ctx, "Authentication failed!");
        exit();
    }
    
    /**
     * Used both by the back press handler and by showErr.
     */
    private void exit() {
        ActUtils.close(ctx);
    }
}
