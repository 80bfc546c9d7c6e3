/*
 * Hosts the main screen after login: a drawer of links and settings, a region picker in the
 * toolbar and a five-tab bottom bar whose tabs swap fragments into one container. onCreate wires
 * every control, shows home or orders, then starts background loads of app data, push setup,
 * server-error info and custom ads. onResume checks the network, rechecks the logged-in user, may
 * offer an invitation code and refreshes app data quietly. Shared state is the view binding, the
 * region popup, the exit flag and the last tab index, which picks each fragment transition. Most
 * server data is cached through Prefs and read later at click time.
 */
package com.norravia.acts;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.databinding.ActMainBinding;
import com.norravia.addrs.acts.MyAddrsAct;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.api.Path;
import com.norravia.custom_ads.models.CustomAd;
import com.norravia.custom_ads.utils.CustomAdUtils;
import com.norravia.custom_ads.utils.Memory;
import com.norravia.debug.Print;
import com.norravia.frags.home.HomeFrag;
import com.norravia.frags.home.InviteCodeFrag;
import com.norravia.frags.home.LeaderboardFrag;
import com.norravia.frags.home.MyOrdersFrag;
import com.norravia.frags.home.ProfileFrag;
import com.norravia.frags.home.SupportFrag;
import com.norravia.model.Data;
import com.norravia.model.ImgAlert;
import com.norravia.model.Setting;
import com.norravia.prefs.Prefs;
import com.norravia.server_error.models.ServerError;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Anims;
import com.norravia.utils.Network;
import com.norravia.utils.Permissions;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;
import com.norravia.widgets.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every server call here posts form data built by Api.formData with an action name to the same
 * Api.url endpoint and queues it through Network.addRequest, so each response arrives later on its
 * own listener.
 */
public class MainAct extends AppCompatActivity {
    /**
     * Holds the activity itself as a Context for helpers and callbacks; it can be set at
     * construction, but the screen only uses it once onCreate has run.
     */
    private final Context ctx = this;
    /**
     * Passed to Network.check so the network helper knows which screen made the check.
     */
    private final Class<?> cls = MainAct.class;

    /**
     * Request code for the notification permission prompt; onRequestPermissionsResult matches
     * results against it.
     */
    private static final int RC_NOTIFICATIONS = 25;

    /**
     * mPopupWindow is reassigned each time the region picker opens, and the picker's click
     * handlers dismiss whichever popup is current.
     */
    private ActMainBinding binding; private PopupWindow mPopupWindow;
    public LinearLayout toolbar;

    /**
     * isAppClosed becomes true once exit is confirmed. lastTabPos is 0 before any tab loads, then
     * 1 to 5 in bottom-bar order.
     */
    private boolean isAppClosed; private int lastTabPos = 0;


    /**
     * Wires all controls before choosing a first tab, so taps work once the layout shows. The
     * network calls at the end all run asynchronously, and onResume follows right after this on
     * the first launch too.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Applies the app's edge-to-edge handling to the root layout before any child views are
        // looked up.
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

        toolbar = findViewById(R.id.toolbar);

        // One button toggles the drawer: it opens when closed and closes when open, always on the
        // START side.
        binding.btnMenu.setOnClickListener(v -> {
            if (!binding.layoutDrawer.isDrawerOpen(GravityCompat.START)) {
                binding.layoutDrawer.openDrawer(GravityCompat.START);
            } else {
                binding.layoutDrawer.closeDrawer(GravityCompat.START);
            }
        });

        binding.btnNotifs.setOnClickListener(v -> ActUtils.open(ctx, NotificationsAct.class));

        // The switch starts from the saved theme; a change saves the new theme and sets the
        // theme-changed flag before closing the drawer.
        binding.switchDarkTheme.setChecked(Prefs.isDarkTheme(ctx));
        binding.switchDarkTheme.setOnCheckedChangeListener((buttonView, isChecked) -> {
            com.norravia.utils.System.setDarkTheme(ctx, isChecked);
            Prefs.markThemeChanged(ctx, true);
            closeDrawer();
        });

        binding.btnMyAddress.setOnClickListener(v -> {
            ActUtils.open(ctx, MyAddrsAct.class);
            closeDrawer();
        });

        // Prefs.getData is read at click time, so these pages show whatever app data getAppData
        // last saved, not what was cached when the screen was created.
        binding.btnTermsNConditions.setOnClickListener(v -> {
            ActUtils.open(ctx, new Intent(ctx, BrowserAct.class)
                    .putExtra("title", ctx.getString(R.string.item_terms_n_conditions))
                    .putExtra("data", Prefs.getData(ctx).getTermsNConditions()));
            closeDrawer();
        });

        binding.btnPrivacyPolicy.setOnClickListener(v -> {
            ActUtils.open(ctx, new Intent(ctx, BrowserAct.class)
                    .putExtra("title", "Privacy & Policy")
                    .putExtra("data", Prefs.getData(ctx).getPrivacyPolicy()));
            closeDrawer();
        });

        binding.btnShareApp.setOnClickListener(v -> {
            ActUtils.open(ctx, ShareAppAct.class);
            closeDrawer();
        });

        // Builds the store listing address from this app's own package name, so it follows the
        // package without other changes.
        binding.btnReviewUs.setOnClickListener(v -> {
            ActUtils.openLink(ctx, "http://play.google.com/store/apps/details?id=" + getPackageName());
            closeDrawer();
        });

        // Unlike the other drawer items, this one leaves the drawer open while the invite-code
        // dialog shows.
        binding.btnApplyInviteCode.setOnClickListener(v -> {
            InviteCodeFrag inviteCodeFrag = new InviteCodeFrag();
            inviteCodeFrag.show(getSupportFragmentManager(), ctx.getString(R.string.apply_invitation_code));
        });

        binding.btnLogout.setOnClickListener(v -> {
            User.showLogoutConfirmation(ctx);
            closeDrawer();
        });

        // Each tab button routes through its showXFrag method, which does nothing if that tab is
        // already focused.
        binding.btnHome.setOnClickListener(v -> showHomeFrag());
        binding.btnMyOrders.setOnClickListener(v -> showMyOrdersFrag());
        binding.btnLeaderboard.setOnClickListener(v -> showLeaderboardFrag());
        binding.btnProfile.setOnClickListener(v -> showProfileFrag());
        binding.btnSupport.setOnClickListener(v -> showSupportFrag());

        // showRegion also resets the tab bar and loads the home tab, so calling it here gives the
        // screen an initial fragment before the intent extra is checked below.
        binding.btnRegion.setOnClickListener(v -> showRegionDialog());
        showRegion();

        // The flag is set right after the call whether or not a dialog appeared, so a missing
        // setting or an alert switched off still counts as shown while the flag stays true.
        if (!Prefs.isAlertShown(ctx)) {
            showAlertDialog();
            Prefs.setAlertShown(ctx, true);
        }

        // Any intent carrying the view_my_orders extra opens the orders tab; its value is not
        // read, only its presence.
        if (getIntent().hasExtra("view_my_orders")) {
            showMyOrdersFrag();
        } else {
            showHomeFrag();
        }

        // Passing true shows the progress dialog and, once data arrives, triggers the image
        // alerts; onResume repeats the load with false.
        getAppData(true);
        askNotificationsPermission();
        subscribeFcmTopic();
        getFcmTok();
        getServerErrorInfo();
        getCustomAds();

        // After 5000 ms the after-open ad shows unless the user has already confirmed exit in
        // exitDialog.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isAppClosed) CustomAdUtils.show(ctx, "AFTER_APP_OPEN");
        }, 5000);
    }

    /**
     * The runtime prompt only exists on API 33 (TIRAMISU) and above; older versions grant
     * notifications without a request, so nothing is asked there.
     */
    public void askNotificationsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
            if (!Permissions.hasPermissions(ctx, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, RC_NOTIFICATIONS);
            }
        }
    }

    /**
     * Runs after onCreate and on every return to this screen, so the user check, invite offer and
     * quiet data refresh all repeat each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Network.check(ctx, cls);
        getUserDetails();
        askInvitationCode();
        getAppData(false);
    }

    /**
     * User.registeredOn must hold whole seconds as a decimal string; Long.parseLong throws
     * NumberFormatException for anything else. Registered at 1000000 and now 1001500 gives 1500 s,
     * under the 1800 s limit, so the dialog may show; at 1001800 it no longer does.
     */
    private void askInvitationCode() {
        // Only offer the invitation code during the first 30 minutes after registration
        long ageInSec = TimeUtils.currentTimeSeconds() - Long.parseLong(User.registeredOn(ctx));
        if (ageInSec < 30 * 60) {
            // The dialog is skipped once the invitation-code flag is set or when the user already
            // has a valid referrer; inside the window it can reappear on each resume until one of
            // these holds.
            if (!Prefs.isInvitationCodeAsked(ctx) && !Vars.isValid(User.refBy(ctx))) {
                InviteCodeFrag inviteCodeFrag = new InviteCodeFrag();
                inviteCodeFrag.show(getSupportFragmentManager(), ctx.getString(R.string.apply_invitation_code));
            }
        }
    }

    private void closeDrawer() {
        binding.layoutDrawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows a one-off in-app alert from the cached Setting. An image alert replaces the text
     * block; a text alert uses the title and description; either may be tapped to follow a valid
     * link.
     */
    private void showAlertDialog() {
        Setting setting = Prefs.getSetting(ctx);
        // The dialog is shown before its views are filled, so the image or text appears after it
        // is already on screen.
        if (setting != null && setting.getAlertOn().equals("1")) {
            Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_inapp_alert);
            dialog.show();

            LinearLayout layoutTxts = dialog.findViewById(R.id.layoutTxts);
            ImageView imgAlert = dialog.findViewById(R.id.imgAlert);
            // A valid alert image wins over the text fields; the text views stay hidden then.
            if (Vars.isValid(setting.getAlertImage())) {
                Visibility.show(imgAlert);
                Visibility.hide(layoutTxts);

                String imgUrl = Path.appImg(ctx, setting.getAlertImage());
                Print.d(ctx, "imgUrl = " + imgUrl, "showAlertDialog");

                // A failed image load dismisses the dialog rather than leaving an empty box on
                // screen.
                Picasso.get().load(imgUrl).into(imgAlert, new Callback() {
                    @Override public void onSuccess() {}

                    @Override public void onError(Exception e) {
                        Print.e(ctx, e.getMessage(), "imgAlert", true);
                        dialog.dismiss();
                    }
                });
            } else {
                Visibility.show(layoutTxts);
                Visibility.hide(imgAlert);

                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                txtTitle.setText(setting.getAlertTitle());

                TextView txtBody = dialog.findViewById(R.id.txtBody);
                txtBody.setText(setting.getAlertDesc());
            }

            // Only a link that URLUtil accepts makes the whole dialog clickable; otherwise taps do
            // nothing beyond the close button.
            if (URLUtil.isValidUrl(setting.getAlertLink())) {
                View layoutParent = dialog.findViewById(R.id.layoutParent);
                layoutParent.setOnClickListener(v -> ActUtils.openLink(ctx, setting.getAlertLink()));
            }

            View btnClose = dialog.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(view -> dialog.dismiss());
        }
    }

    /**
     * Fetches active image alerts and shows one dialog per item. It only runs when the cached app
     * data enables them and they have not been shown yet.
     */
    private void getImgAlerts() {
        Data data = Prefs.getData(ctx);
        // Relies on app data saved earlier; on the first launch getAppData calls this only after
        // saving, so the data is current.
        if (data != null && data.getShowImgAlerts().equals("1") && !Prefs.isImgAlertsShown(ctx)) {

            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "getImgAlerts");
                try {
                    JSONObject respObj = new JSONObject(response);
                    if (Network.responseCode(respObj) == ApiConst.OK) {
                        // The data payload is parsed as a JSON list of ImgAlert; each item opens
                        // its own dialog, so several alerts stack on top of each other.
                        ArrayList<ImgAlert> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<ImgAlert>>(){}.getType());
                        Objects.requireNonNull(items);
                        Print.d(ctx, "items.size() = " + items.size(), "getImgAlerts");
                        for (int i = 0; i < items.size(); i++) {
                            ImgAlert item = items.get(i);
                            showImgAlert(item);
                        }
                        // Marked shown only after a successful response, so an error or a bad body
                        // leaves the flag unset and the alerts are tried again on a later launch.
                        Prefs.setImgAlertsShownStatus(ctx, true);
                    } else {
                        Alerts.toast(ctx, Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getImgAlerts", true);
                }
            }, error -> Print.volleyError(ctx, error, "getImgAlerts", true)) {
                @Override
                protected Map<String, String> getParams() {
                    // The extra active=1 field asks the server for active alerts only.
                    HashMap<String, String> formData = Api.formData(ctx, "get_img_alerts");
                    formData.put("active", "1");
                    Print.d(ctx, "formData = " + formData, "getImgAlerts");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
    }

    /**
     * Builds one non-cancelable image dialog for an alert; it closes by the close button, by a
     * failed image load, or by a tap that opens a target.
     */
    private void showImgAlert(ImgAlert item) {
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_img_alert);
        // With cancel off, back presses and outside taps leave the dialog open, so the user must
        // choose an action.
        dialog.setCancelable(false);
        dialog.show();

        ImageView imgAlert = dialog.findViewById(R.id.imgAlert);
        Visibility.show(imgAlert);

        String imgUrl = Path.appImg(ctx, item.getImg());
        Print.d(ctx, "imgUrl = " + imgUrl, "showImgAlert");
        // A failed load dismisses this dialog alone; the other stacked alerts stay.
        Picasso.get().load(imgUrl).into(imgAlert, new Callback() {
            @Override public void onSuccess() {}

            @Override public void onError(Exception e) {
                Print.e(ctx, e.getMessage(), "imgAlert", true);
                dialog.dismiss();
            }
        });

        // A valid link takes priority over a product id; with neither, the tap is ignored and the
        // dialog stays.
        imgAlert.setOnClickListener(v -> {
            if (URLUtil.isValidUrl(item.getLink())) {
                dialog.dismiss();
                ActUtils.openLink(ctx, item.getLink());
            } else if (Vars.isValid(item.getProdId())) {
                dialog.dismiss();
                ActUtils.open(ctx, new Intent(ctx, GetProdDetailsAct.class).putExtra("id", item.getProdId()));
            }
        });

        View btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Opens the region menu as a dropdown under the region button. Each choice writes the region
     * code into the stored user, closes the popup and redraws the region display.
     */
    private void showRegionDialog() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.layout_regions, null);

        LinearLayout btnGlobal = mView.findViewById(R.id.btnGlobal);
        LinearLayout btnIndia = mView.findViewById(R.id.btnIndia);
        LinearLayout btnBangladesh = mView.findViewById(R.id.btnBangladesh);

        // Codes: 0 for global, 1 for India, 2 for Bangladesh; showRegion maps the same codes to
        // flag and currency label.
        btnGlobal.setOnClickListener(v -> {
            UserModel user = User.get(ctx);
            user.setRegion("0");
            User.set(ctx, user);
            mPopupWindow.dismiss();
            showRegion();
        });

        btnIndia.setOnClickListener(v -> {
            UserModel user = User.get(ctx);
            user.setRegion("1");
            User.set(ctx, user);
            mPopupWindow.dismiss();
            showRegion();
        });

        btnBangladesh.setOnClickListener(v -> {
            UserModel user = User.get(ctx);
            user.setRegion("2");
            User.set(ctx, user);
            mPopupWindow.dismiss();
            showRegion();
        });

        // Passing true makes the popup focusable, so touching outside it or pressing back
        // dismisses it and fires the listener below.
        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.showAsDropDown(binding.btnRegion);

        // The button is only styled as open when the popup actually appeared.
        if (mPopupWindow.isShowing()) {
            binding.btnRegion.setBackgroundResource(R.drawable.btn_region_checked);
            binding.imgRegionArrow.setImageResource(R.drawable.ic_arrow_up_24px);
        }

        // Every way of closing the popup, including a region choice, restores the closed button
        // style and down arrow.
        mPopupWindow.setOnDismissListener(() -> {
            binding.btnRegion.setBackgroundResource(R.drawable.btn_region);
            binding.imgRegionArrow.setImageResource(R.drawable.ic_arrow_down_24px);
        });
    }

    /**
     * Sets the flag and currency label for the stored region, then resets the tab bar and reloads
     * home, so a region change always lands on the home tab.
     */
    private void showRegion() {
        // There is no default branch: any code other than 0, 1 or 2 leaves the previous flag and
        // label unchanged.
        switch (User.region(ctx)) {
            case "0":
                binding.imgRegion.setImageResource(R.drawable.img_flag_glob);
                binding.txtRegion.setText(getString(R.string.usdt));
                break;
            case "1":
                binding.imgRegion.setImageResource(R.drawable.img_flag_in);
                binding.txtRegion.setText(getString(R.string.inr));
                break;
            case "2":
                binding.imgRegion.setImageResource(R.drawable.img_flag_bd);
                binding.txtRegion.setText(getString(R.string.bdt));
                break;
        }
        // Resetting first clears the home focus marker, so the showHomeFrag guard passes and the
        // home fragment is loaded again even when home was already open.
        setAllMenuItemsToDefaultState();
        showHomeFrag();
    }

    /**
     * Loads the app-wide Data object and saves it to Prefs. With showProgressDialog true, it
     * blocks with a progress dialog and then chains into getImgAlerts.
     */
    private void getAppData(boolean showProgressDialog) {
        Network.check(ctx, cls);

        // The dialog is created on every call but shown only when asked; dismissing it in both
        // listeners is harmless when it was never shown.
        ProgressDialog pd = ProgressDialog.get(ctx, false);
        if (showProgressDialog) {
            pd.setMessage("Preparing...");
            pd.show();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            pd.dismiss();
            Print.d(ctx, response, "getAppData");
            try {
                JSONObject respObj = new JSONObject(response);
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    // Only the first object of the data array is used; it replaces the saved Data
                    // that the drawer links and image alerts read.
                    Data data = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), Data.class);
                    Prefs.saveData(ctx, data);
                    // Image alerts follow only the first, visible load, so the quiet refresh from
                    // onResume never shows them.
                    if (showProgressDialog) {
                        getImgAlerts();
                    }
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getAppData", true);
            }
        }, error -> {
            pd.dismiss();
            Print.volleyError(ctx, error, "getAppData", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_app_data");
                Print.d(ctx, "formData = " + formData, "getAppData");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Fetches the current user and compares its login id to the one saved locally; any mismatch or
     * missing id logs the user out.
     */
    private void getUserDetails() {
        Network.check(ctx, cls);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "getUserDetails");
            try {
                JSONObject respObj = new JSONObject(response);
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    UserModel user = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), UserModel.class);

                    // Logout happens when the local id is missing, the server id is missing, or
                    // the two differ. Local A with server B logs out; local A with server A keeps
                    // the session.
                    if (!Vars.isValid(Prefs.getLoginId(ctx)) || !Vars.isValid(user.getLoginId())
                            || (Vars.isValid(user.getLoginId()) && !user.getLoginId().equals(Prefs.getLoginId(ctx)))) {
                        // The login-id error flag is raised only when the server gave a real id,
                        // so a missing server id logs out without it. Local A with server B raises
                        // the flag; local A with an empty server id does not.
                        if (Vars.isValid(user.getLoginId())) {
                            Prefs.setLoginIdError(ctx, true);
                        }
                        User.logout(ctx);
                    }
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getUserDetails", true);
            }
        }, error -> Print.volleyError(ctx, error, "getUserDetails", true)) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_users");
                formData.put("user_id", User.id(ctx));
                Print.d(ctx, "formData = " + formData, "getUserDetails");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Puts all five tabs in their unfocused state: the focus images are hidden, the plain icons
     * shown and every label uses the default color.
     */
    private void setAllMenuItemsToDefaultState() {
        Visibility.hide(binding.imgHomeFocused, binding.imgMyOrdersFocused, binding.imgLeaderboardFocused,
                binding.imgProfileFocused, binding.imgSupportFocused);

        Visibility.show(binding.imgHome, binding.imgMyOrders, binding.imgLeaderboard,
                binding.imgProfile, binding.imgSupport);

        binding.txtHome.setTextColor(getResources().getColor(R.color.menuItemIconDefault));
        binding.txtMyOrders.setTextColor(getResources().getColor(R.color.menuItemIconDefault));
        binding.txtLeaderboard.setTextColor(getResources().getColor(R.color.menuItemIconDefault));
        binding.txtProfile.setTextColor(getResources().getColor(R.color.menuItemIconDefault));
        binding.txtSupport.setTextColor(getResources().getColor(R.color.menuItemIconDefault));
    }

    /**
     * The focused image doubles as the state marker: when it is on screen, home is current and the
     * tap does nothing. isShown also checks parent visibility, not just this view.
     */
    private void showHomeFrag() {
        // The same guard, reset, focus and load steps repeat in each tab method below, only with
        // their own views and tab index.
        if (!binding.imgHomeFocused.isShown()) {
            setAllMenuItemsToDefaultState();
            Visibility.show(binding.imgHomeFocused);
            Visibility.hide(binding.imgHome);
            binding.txtHome.setTextColor(getResources().getColor(R.color.menuItemIconFocused));
            loadFrag(new HomeFrag(), 1);
        }
    }

    private void showMyOrdersFrag() {
        if (!binding.imgMyOrdersFocused.isShown()) {
            setAllMenuItemsToDefaultState();
            Visibility.show(binding.imgMyOrdersFocused);
            Visibility.hide(binding.imgMyOrders);
            binding.txtMyOrders.setTextColor(getResources().getColor(R.color.menuItemIconFocused));
            loadFrag(new MyOrdersFrag(), 2);
        }
    }

    private void showLeaderboardFrag() {
        if (!binding.imgLeaderboardFocused.isShown()) {
            setAllMenuItemsToDefaultState();
            Visibility.show(binding.imgLeaderboardFocused);
            Visibility.hide(binding.imgLeaderboard);
            binding.txtLeaderboard.setTextColor(getResources().getColor(R.color.menuItemIconFocused));
            loadFrag(new LeaderboardFrag(), 3);
        }
    }

    private void showProfileFrag() {
        if (!binding.imgProfileFocused.isShown()) {
            setAllMenuItemsToDefaultState();
            Visibility.show(binding.imgProfileFocused);
            Visibility.hide(binding.imgProfile);
            binding.txtProfile.setTextColor(getResources().getColor(R.color.menuItemIconFocused));
            loadFrag(new ProfileFrag(), 4);
        }
    }

    private void showSupportFrag() {
        if (!binding.imgSupportFocused.isShown()) {
            setAllMenuItemsToDefaultState();
            Visibility.show(binding.imgSupportFocused);
            Visibility.hide(binding.imgSupport);
            binding.txtSupport.setTextColor(getResources().getColor(R.color.menuItemIconFocused));
            loadFrag(new SupportFrag(), 5);
        }
    }

    /**
     * Swaps the given fragment into the single container and records its tab index, which decides
     * the transition for the next switch.
     */
    private void loadFrag(Fragment fragment, int tabPos) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // lastTabPos is 0 only before the first fragment load, which fades in. After that, a
        // higher tab slides in and a lower one slides out. Going 2 to 4 slides in and 4 to 1
        // slides out; the same index sets no animation.
        if (lastTabPos == 0) {
            Anims.fadeIn(ft);
        } else {
            if (tabPos > lastTabPos) {
                Anims.slideIn(ft);
            } else if (tabPos < lastTabPos) {
                Anims.slideOut(ft);
            }
        }
        lastTabPos = tabPos;
        // replace removes the fragment now in the container, so only one tab fragment is attached
        // at a time.
        ft.replace(R.id.layoutContainer, fragment).commit();
    }

    private void exitDialog() {
        // The false argument is passed to Alerts.setDialog on top of the layout, unlike the alert
        // dialogs above.
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_exit, false);
        dialog.show();

        View btnNeg = dialog.findViewById(R.id.btnNeg);
        btnNeg.setOnClickListener(view -> dialog.dismiss());

        View btnPos = dialog.findViewById(R.id.btnPos);
        // Setting isAppClosed stops the delayed after-open ad from onCreate showing once exit is
        // confirmed.
        btnPos.setOnClickListener(view -> {
            isAppClosed = true;
            dialog.dismiss();
            // The after-close ad is scheduled for 1000 ms later on the main looper, while finish
            // runs right away.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                CustomAdUtils.show(ctx, "AFTER_APP_CLOSE");
            }, 1000);
            finish();
        });
    }

    /**
     * Subscribes this device to a fixed push topic; success or failure is only logged.
     */
    private void subscribeFcmTopic() {
        String topic = "bostami_shop_regular";
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnSuccessListener(unused -> Print.d(ctx, "Subscribed", "subscribeFcmTopic"))
                .addOnFailureListener(e -> Print.e(ctx, e.getMessage(), "subscribeFcmTopic"));
    }

    /**
     * Fetches the current push token and hands it to updateFcmToken.
     */
    private void getFcmTok() {
        // Binding the listeners to this activity means Play services Tasks drop them when the
        // activity stops, so a late result after leaving is not delivered.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(MainAct.this, this::updateFcmToken)
                .addOnFailureListener(MainAct.this, e -> {
                    Print.e(ctx, e.getMessage(), "getFcmTok");
                });
    }

    /**
     * Sends a new push token to the server as an update_user call. It does nothing when offline,
     * when the token is empty, or when the stored user already has that same token.
     */
    public void updateFcmToken(String fcmTok) {
        if (Network.isConnected(ctx)) {
            if (Vars.isValid(fcmTok)) {
                Print.d(ctx, "fcmTok = " + fcmTok, "updateFcmToken");
                String oldToken = User.get(ctx).getFcmToken();
                // Comparing with the stored user's token avoids a server write on every launch; a
                // missing stored token always triggers the update.
                if (Vars.isValid(oldToken) && oldToken.equals(fcmTok)) {
                    // No need to update fcmTok
                    return;
                }

                StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                        response -> {
                            Print.d(ctx, response, "updateFcmToken");
                            try {
                                JSONObject respObj = new JSONObject(response);
                                if (Network.responseCode(respObj) != ApiConst.OK) {
                                    Alerts.toast(ctx, Network.responseMessage(respObj));
                                }
                            } catch (JSONException e) {
                                Print.e(ctx, e.getMessage(), "updateFcmToken", true);
                            }
                        }, error -> Print.volleyError(ctx, error, "updateFcmToken", true)) {
                    @Override
                    protected Map<String, String> getParams() {
                        HashMap<String, String> formData = Api.formData(ctx, "update_user");
                        formData.put("user_id", User.id(ctx));
                        formData.put("fcmtok", fcmTok);
                        Print.d(ctx, "formData = " + formData, "updateFcmToken");
                        return formData;
                    }
                };
                Network.addRequest(ctx, stringRequest);
            }
        }
    }

    /**
     * Loads the server-error details and saves them to Prefs; unlike getAppData, it simply returns
     * when offline instead of calling Network.check.
     */
    private void getServerErrorInfo() {
        // When there is no connection, nothing is requested and any previously saved error info
        // stays as it was.
        if (!Network.isConnected(ctx)) return;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "getServerErrorInfo");
            try {
                JSONObject respObj = new JSONObject(response);
                if (Network.responseCode(respObj) == ApiConst.OK) {
                    ServerError serverError = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), ServerError.class);
                    Prefs.saveServerErrorInfo(ctx, serverError);
                } else {
                    Alerts.toast(ctx, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                Print.e(ctx, e.getMessage(), "getServerErrorInfo", true);
            }
        }, error -> Print.volleyError(ctx, error, "getServerErrorInfo", true)) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_server_error_info");
                formData.put("user_id", User.id(ctx));
                Print.d(ctx, "formData = " + formData, "getServerErrorInfo");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Downloads the custom ads list and stores its raw JSON for CustomAdUtils to use for the timed
     * ad slots.
     */
    public void getCustomAds() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, "response = " + response, "getCustomAds");

                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == ApiConst.OK) {
                            ArrayList<CustomAd> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<CustomAd>>(){}.getType());
                            // An empty or null list is not saved, so whatever Memory held before
                            // is left untouched.
                            if (items != null && items.size() > 0) {
                                Print.d(ctx, "Custom ads available", "getCustomAds");
                                Memory.saveAds(ctx, Network.data(respObj));
                            } else {
                                Print.d(ctx, "No custom ads found or available", "getCustomAds");
                            }
                        } else {
                            Print.e(ctx, Network.responseMessage(respObj), "getCustomAds");
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "getCustomAds");
                    }
                }, error -> Print.volleyError(ctx, error, "getCustomAds", true)) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_custom_ads");
                formData.put("user_id", User.id(ctx));
                Print.d(ctx, "formData = " + formData, "getCustomAds");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }


    /**
     * Back first closes an open drawer; only with the drawer closed does it ask to confirm exit.
     */
    @Override
    public void onBackPressed() {
        if (binding.layoutDrawer.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            exitDialog();
        }
    }

    /**
     * Handles only the notification request made by askNotificationsPermission; any other code is
     * reported as canceled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RC_NOTIFICATIONS) {
            // An empty grantResults means the prompt was dismissed, which here falls into the
            // denied branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Print.d(ctx, "Permission granted", "onRequestPermissionsResult");
                Alerts.toast(ctx, "Thanks, now you can us this feature.");
            } else {
                Print.e(ctx, "Permission denied", "onRequestPermissionsResult");
                Alerts.toast(ctx, "Permission denied");
            }
        } else {
            // Reached for any request code other than RC_NOTIFICATIONS.
            Print.e(ctx, "Permission request was canceled", "onRequestPermissionsResult");
            Alerts.toast(ctx, "Permission request was canceled");
        }
    }
}
