/*
 * Exercises MainAct: the drawer and its items, the dark theme, logout, the bottom tabs, the region
 * popup, the exit flow, the notification permission and the in-app alert dialog. Helpers read
 * Robolectric's records: adsOpened drains the started activities, keeping the ids of ImgAdAct
 * launches; inAppAlerts picks shown dialogs that contain layoutTxts; tab returns the fragment in
 * layoutContainer. Time is moved by hand with idle, idleFor and drawFrames, because animations,
 * delayed ad launches and posted dismissals only run as the main looper advances.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.norravia.AppTest;
import com.norravia.acts.initials.LoginAct;
import com.norravia.addrs.acts.MyAddrsAct;
import com.norravia.custom_ads.acts.ImgAdAct;
import com.norravia.custom_ads.models.CustomAd;
import com.norravia.custom_ads.utils.Memory;
import com.norravia.frags.home.HomeFrag;
import com.norravia.frags.home.LeaderboardFrag;
import com.norravia.frags.home.MyOrdersFrag;
import com.norravia.frags.home.ProfileFrag;
import com.norravia.frags.home.SupportFrag;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.widgets.ProgressDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class MainActTest extends AppTest {

    /**
     * One ad for each location, both active. The tests that store them expect the open ad after
     * start and the close ad after exit.
     */
    private static final String ADS = "[{\"id\":\"open\",\"location\":\"AFTER_APP_OPEN\",\"active\":\"1\"},"
            + "{\"id\":\"close\",\"location\":\"AFTER_APP_CLOSE\",\"active\":\"1\"}]";

    @Before
    public void signInGlobal() {
        // Region "0" means MainAct starts with the USDT label.
        signIn("0");
    }

    private static List<String> adsOpened(Activity act) {
        List<String> ads = new ArrayList<>();
        // This consumes the whole queue, so a later getNextStartedActivity sees only launches made
        // after this call.
        for (Intent next; (next = shadowOf(act).getNextStartedActivity()) != null; )
            if (new ComponentName(act, ImgAdAct.class).equals(next.getComponent()))
                ads.add(json(next.getStringExtra("KEY_AD"), CustomAd.class).getId());
        return ads;
    }

    private static List<Dialog> inAppAlerts() {
        List<Dialog> alerts = new ArrayList<>();
        // getShownDialogs keeps every dialog shown during the test, including dismissed ones, so
        // the list grows only when a new alert appears.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.findViewById(R.id.layoutTxts) != null) alerts.add(dialog);
        return alerts;
    }

    private static Fragment tab(MainAct act) {
        return act.getSupportFragmentManager().findFragmentById(R.id.layoutContainer);
    }

    /** The drawer slides only as frames are drawn. */
    private static void drawFrames(Activity act) {
        // Ten draws with 100 ms of looper time each give one second of drawer animation.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            act.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs what the click posts, such as the dialog's dismissal.
        idle();
    }

    @Test
    public void menuButtonOpensThenClosesDrawer() {
        MainAct act = startMain();
        DrawerLayout drawer = act.findViewById(R.id.layoutDrawer);

        act.findViewById(R.id.btnMenu).performClick();
        drawFrames(act);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        act.findViewById(R.id.btnMenu).performClick();
        drawFrames(act);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        saveData("{\"terms_n_conditions\":\"<p>Terms</p>\",\"privacy_policy\":\"<p>Privacy</p>\"}");
        MainAct act = startMain();
        DrawerLayout drawer = act.findViewById(R.id.layoutDrawer);
        // Clears launches made at startup so each assertOpened sees only the launch from its own
        // drawer item.
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.btnMenu).performClick();
        drawFrames(act);

        // A drawer item closes the drawer as well as opening its screen.
        act.findViewById(R.id.btnMyAddress).performClick();
        drawFrames(act);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertOpened(act, MyAddrsAct.class);
        act.findViewById(R.id.btnTermsNConditions).performClick();
        // The terms and privacy items pass their title and the stored HTML from saveData.
        Intent terms = assertOpened(act, BrowserAct.class);
        assertEquals("Terms and conditions", terms.getStringExtra("title"));
        assertEquals("<p>Terms</p>", terms.getStringExtra("data"));
        act.findViewById(R.id.btnPrivacyPolicy).performClick();
        Intent privacy = assertOpened(act, BrowserAct.class);
        assertEquals("Privacy & Policy", privacy.getStringExtra("title"));
        assertEquals("<p>Privacy</p>", privacy.getStringExtra("data"));
        act.findViewById(R.id.btnShareApp).performClick();
        assertOpened(act, ShareAppAct.class);
        act.findViewById(R.id.btnReviewUs).performClick();
        // The review item opens an ACTION_VIEW intent for the app's store page.
        Intent review = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=shop.bostami"), review.getData());
        act.findViewById(R.id.btnNotifs).performClick();
        assertOpened(act, NotificationsAct.class);
    }

    @Test
    public void darkThemeSwitchStoresAndAppliesTheTheme() {
        MainAct act = startMain();
        ((CompoundButton) act.findViewById(R.id.switchDarkTheme)).setChecked(true);
        idle();
        assertTrue(Prefs.isDarkTheme(ctx));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void logoutAsksThenReturnsToLogin() {
        MainAct act = startMain();
        shadowOf(act).clearNextStartedActivities();

        act.findViewById(R.id.btnLogout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Neg cancels and the user stays signed in; Pos signs out, opens login, finishes the
        // activity and shows a toast.
        click(confirm, R.id.btnNeg);
        assertTrue(User.isLoggedIn(ctx));
        act.findViewById(R.id.btnLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPos).performClick();

        assertOpened(act, LoginAct.class);
        assertFalse(User.isLoggedIn(ctx));
        assertTrue(act.isFinishing());
        assertEquals("Logged out", toast());
    }

    @Test
    public void tabsLoadTheirFragmentsAppDataIsServerAndTheOpenAdFollows() {
        Memory.saveAds(ctx, ADS);
        MainAct act = startMain();
        // Startup shows a "Preparing..." ProgressDialog while app data loads, and that load ends
        // in the server error. After five seconds of looper time, the open ad is the only ad
        // launched.
        Dialog pd = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().orElse(null);
        assertNotNull(pd);
        assertEquals("Preparing...", text(pd, R.id.textMsg));
        assertServerError(act);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("open"), adsOpened(act));

        Fragment home = tab(act);
        assertTrue(home instanceof HomeFrag);
        // Tapping the tab already shown keeps the same fragment instance.
        act.findViewById(R.id.btnHome).performClick();
        idle();
        assertSame(home, tab(act));
        int[] buttons = {R.id.btnMyOrders, R.id.btnLeaderboard, R.id.btnProfile, R.id.btnSupport, R.id.btnHome};
        int[] focused = {R.id.imgMyOrdersFocused, R.id.imgLeaderboardFocused, R.id.imgProfileFocused, R.id.imgSupportFocused, R.id.imgHomeFocused};
        Class<?>[] frags = {MyOrdersFrag.class, LeaderboardFrag.class, ProfileFrag.class, SupportFrag.class, HomeFrag.class};
        for (int i = 0; i < buttons.length; i++) {
            act.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(frags[i], tab(act).getClass());
            // After each tap, exactly one focused indicator is visible, the tapped tab's. The loop
            // ends back on Home.
            for (int f : focused) assertEquals(f == focused[i], act.findViewById(f).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void viewMyOrdersExtraOpensOnMyOrdersTab() {
        saveSetting("{\"alert_on\":\"0\"}");
        // With the alert off, the "yes" in view_my_orders selects the My Orders tab at start.
        MainAct act = start(MainAct.class, new Intent(ctx, MainAct.class).putExtra("view_my_orders", "yes"));

        assertTrue(tab(act) instanceof MyOrdersFrag);
    }

    @Test
    public void regionPopupChangesFlagCurrencyAndReloadsHome() {
        MainAct act = startMain();
        TextView txtRegion = act.findViewById(R.id.txtRegion);
        assertEquals("USDT", txtRegion.getText().toString());
        String[][] choices = {{"btnIndia", "1", "INR"}, {"btnBangladesh", "2", "BDT"}, {"btnGlobal", "0", "USDT"}};
        int[] flags = {R.drawable.img_flag_in, R.drawable.img_flag_bd, R.drawable.img_flag_glob};
        // Leaves Home first, so the first choice's switch back to a HomeFrag can be seen.
        act.findViewById(R.id.btnSupport).performClick();
        idle();

        for (int i = 0; i < choices.length; i++) {
            Fragment before = tab(act);
            act.findViewById(R.id.btnRegion).performClick();
            PopupWindow popup = shadowOf(act.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // The choice buttons are looked up by resource name inside the popup's content view.
            popup.getContentView().findViewById(act.getResources().getIdentifier(choices[i][0], "id", act.getPackageName())).performClick();
            idle();

            assertFalse(popup.isShowing());
            // Each choice closes the popup, sets the region code, label and flag, and puts a new
            // HomeFrag in place of the current tab, even when Home was already shown.
            assertEquals(choices[i][1], User.region(ctx));
            assertEquals(choices[i][2], txtRegion.getText().toString());
            assertEquals(flags[i], shadowOf(((ImageView) act.findViewById(R.id.imgRegion)).getDrawable()).getCreatedFromResId());
            assertTrue(tab(act) instanceof HomeFrag);
            assertTrue(tab(act) != before);
        }
    }

    @Test
    public void backClosesDrawerThenExitIsConfirmedAndShowsTheCloseAdNotTheOpenAd() {
        Memory.saveAds(ctx, ADS);
        MainAct act = startMain();
        DrawerLayout drawer = act.findViewById(R.id.layoutDrawer);
        act.findViewById(R.id.btnMenu).performClick();
        drawFrames(act);
        // Counts the dialogs with the drawer open, so the next check can prove that the first back
        // opens none.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // The first back only closes the drawer. The second shows the exit confirmation, which Neg
        // dismisses; the third is confirmed with Pos and finishes the activity.
        act.onBackPressed();
        drawFrames(act);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        act.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        click(exit, R.id.btnNeg);
        assertFalse(exit.isShowing());
        act.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.btnPos);

        assertTrue(act.isFinishing());
        // After five more seconds, the close ad is the only ad launch recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("close"), adsOpened(act));
    }

    @Test
    public void notificationsPermissionAnswerIsReported() {
        MainAct act = startMain();
        // Startup asks for POST_NOTIFICATIONS. The test answers by calling the callback directly
        // with the same request code, once granted and once denied.
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Thanks, now you can us this feature.", toast());
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", toast());
    }

    @Test
    public void inAppAlertFromStoredSettingShowsOnceAndOpensItsLink() {
        // An alert with a title, body and link but no image, so the image view stays hidden.
        saveSetting("{\"alert_on\":\"1\",\"alert_title\":\"Eid offer\",\"alert_desc\":\"20% off\",\"alert_link\":\"https://example.com/eid\"}");
        MainAct act = start(MainAct.class);
        Dialog alert = inAppAlerts().get(0);
        assertEquals("Eid offer", text(alert, R.id.txtTitle));
        assertEquals("20% off", text(alert, R.id.txtBody));
        assertEquals(View.GONE, alert.findViewById(R.id.imgAlert).getVisibility());
        shadowOf(act).clearNextStartedActivities();

        // Launches were cleared just before, so the next started activity is the one opening the
        // link.
        alert.findViewById(R.id.layoutParent).performClick();
        assertEquals(Uri.parse("https://example.com/eid"), shadowOf(act).getNextStartedActivity().getData());
        click(alert, R.id.btnClose);
        assertFalse(alert.isShowing());

        // A second start adds no alert dialog; the list of shown dialogs still holds just the
        // first one.
        start(MainAct.class);
        assertEquals(1, inAppAlerts().size());
    }

    @Test
    public void inAppImageAlertShowsTheImageAndClosesWhenItFailsToLoad() throws Exception {
        // With alert_img set, the image shows in place of the texts.
        saveSetting("{\"alert_on\":\"1\",\"alert_title\":\"Eid offer\",\"alert_img\":\"eid.png\"}");
        start(MainAct.class);
        Dialog alert = inAppAlerts().get(0);

        assertEquals(View.VISIBLE, alert.findViewById(R.id.imgAlert).getVisibility());
        assertEquals(View.GONE, alert.findViewById(R.id.layoutTxts).getVisibility());
        // The image does not load here, and the alert then closes itself; waitForPicasso waits for
        // that.
        waitForPicasso(() -> !alert.isShowing());
    }
}
