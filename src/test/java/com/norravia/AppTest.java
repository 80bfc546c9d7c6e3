package com.norravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.MainAct;
import com.norravia.api.Api;
import com.norravia.api.model.ApiModel;
import com.norravia.model.Data;
import com.norravia.model.Setting;
import com.norravia.payments.acts.WalletAct;
import com.norravia.payments.models.PayMethod;
import com.norravia.prefs.Prefs;
import com.norravia.server_error.acts.ServerErrorAct;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.widgets.ProgressDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shop.bostami.R;

/** What the tests share: the data that earlier screens store, and starting screens as Android does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final List<ActivityController<?>> started = new ArrayList<>();
    private static Locale savedLocale;
    private static TimeZone savedZone;
    protected final Context ctx = RuntimeEnvironment.getApplication();

    /** Android creates the manifest's content providers (Firebase, Facebook, Picasso) before the app runs. */
    @Before
    public void createProviders() throws Exception {
        for (ProviderInfo p : ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
    }

    /** A signed-in user in the region given, and the Api model that SplashAct would have stored. */
    protected void signIn(String region) {
        User.set(ctx, json("{\"id\":\"7\",\"name\":\"Rahim Uddin\",\"email\":\"rahim@example.com\",\"pass\":\"secret12\","
                + "\"mobi\":\"01711000000\",\"region\":\"" + region + "\",\"usdt_bal\":\"12.5\",\"inr_bal\":\"1500\","
                + "\"bdt_bal\":\"2500\",\"coins\":\"300\",\"ref_code\":\"RAH7\",\"test_user\":\"0\",\"type\":\"0\",\"verified\":\"0\","
                + "\"regon\":\"1700000000\",\"login_id\":\"L1\"}", UserModel.class));
        User.login(ctx);
        Prefs.setLoginId(ctx, "L1");
        ApiModel api = new ApiModel();
        api.setBaseUrl("");
        api.setAuthId("");
        api.setAuthKey("");
        Api.set(ctx, api);
    }

    protected void saveSetting(String json) {
        Prefs.saveSetting(ctx, json(json, Setting.class));
    }

    protected void saveData(String json) {
        Prefs.saveData(ctx, json(json, Data.class));
    }

    /** MainAct for the signed-in user, with the least Setting that it needs. */
    protected MainAct startMain() {
        saveSetting("{\"alert_on\":\"0\"}");
        return start(MainAct.class);
    }

    /** What WalletAct keeps of the server's pay methods: these ids on for deposits, the others off, none for orders. */
    protected static void serverPayMethods(WalletAct act, String... onIds) throws ReflectiveOperationException {
        StringBuilder json = new StringBuilder("[");
        for (String id : new String[]{"2", "3", "4", "6", "7", "8"}) {
            String on = Arrays.asList(onIds).contains(id) ? "1" : "0";
            json.append(json.length() > 1 ? "," : "").append("{\"id\":\"").append(id).append("\"");
            for (String key : new String[]{"act_for_wallet", "act_for_wallet_in", "act_for_wallet_bd"})
                json.append(",\"").append(key).append("\":\"").append(on).append("\"");
            json.append(",\"act_for_order\":\"0\",\"act_for_order_in\":\"0\",\"act_for_order_bd\":\"0\"}");
        }
        ArrayList<PayMethod> methods = new Gson().fromJson(json + "]", new TypeToken<ArrayList<PayMethod>>() {}.getType());
        PayMethod.savePaymentMethods(act, methods);
        Field field = WalletAct.class.getDeclaredField("payMethods");
        field.setAccessible(true);
        field.set(act, methods);
    }

    protected void goOffline() {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** For output that depends on them; both are restored after the test. */
    protected static void pinLocaleAndZone(Locale locale, String zone) {
        if (savedLocale == null) {
            savedLocale = Locale.getDefault();
            savedZone = TimeZone.getDefault();
        }
        Locale.setDefault(locale);
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
    }

    /** Hands a reply that only the hidden server gives to the screen's listener for the named request. */
    protected static void reply(Activity act, String request, String json) throws ReflectiveOperationException {
        for (Method listener : act.getClass().getDeclaredMethods())
            if (listener.getName().startsWith("lambda$" + request + "$") && Arrays.equals(listener.getParameterTypes(), new Class<?>[]{String.class})) {
                listener.setAccessible(true);
                listener.invoke(act, json);
            }
    }

    protected static <T> T json(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return startController(cls, intent).get();
    }

    /** As start, for a test that takes the screen through more of its lifecycle; it is closed after the test too. */
    protected static <T extends Activity> ActivityController<T> startController(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        controller.setup();
        idle();
        return controller;
    }

    /**
     * AppCompat keeps live activities and the night mode in static fields, and a theme change recreates them.
     * Volley answers on the main looper from its own threads: an answer that came after its test would reach
     * that test's closed screens in the next one, so this test's answers arrive first.
     */
    @After
    public void destroyActivities() throws Exception {
        do {
            waitFor(() -> !volleyBusy());
            idle();
        } while (volleyBusy());
        for (ActivityController<?> controller : started) controller.close();
        started.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        if (savedLocale != null) {
            Locale.setDefault(savedLocale);
            TimeZone.setDefault(savedZone);
            savedLocale = null;
        }
    }

    /** A dispatcher is idle when it waits on an empty queue. */
    private static boolean volleyBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String queue = thread instanceof NetworkDispatcher ? "mQueue" : thread instanceof CacheDispatcher ? "mCacheQueue" : null;
            if (queue == null) continue;
            try {
                Field field = thread.getClass().getDeclaredField(queue);
                field.setAccessible(true);
                if (thread.getState() != Thread.State.WAITING || !((Collection<?>) field.get(thread)).isEmpty()) return true;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the screen opened, which must be cls. */
    protected static Intent assertOpened(Activity act, Class<?> cls) {
        Intent next = shadowOf(act).getNextStartedActivity();
        assertNotNull("nothing opened, " + cls.getSimpleName() + " expected", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A request through Api.url, which is hidden, ends at ServerErrorAct. */
    protected static void assertServerError(Activity act) {
        for (Intent next; (next = shadowOf(act).getNextStartedActivity()) != null; )
            if (ServerErrorAct.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) return;
        throw new AssertionError("ServerErrorAct was not opened");
    }

    /** Delivers the main looper's messages until a request answered on a background thread has arrived. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
        }
    }

    /** Picasso hands its images to the main thread in batches, 200 ms apart by the paused clock. */
    protected static void waitForPicasso(BooleanSupplier done) throws InterruptedException {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest snackbar's text; then it is let go, so that the next one is new. */
    protected static String snackbar(Activity act) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView bar = act.findViewById(R.id.snackbar_text);
        String text = bar == null ? null : bar.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return text;
    }

    /** The latest dialog is the progress dialog, showing msg. */
    protected static void assertProgress(String msg) {
        Dialog pd = ShadowDialog.getLatestDialog();
        assertTrue(pd instanceof ProgressDialog && pd.isShowing());
        assertEquals(msg, text(pd, R.id.textMsg));
    }

    protected String clipboard() {
        return ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    protected static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The error a field of the screen shows, or null. */
    protected static String error(Activity act, int id) {
        CharSequence error = ((EditText) act.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    protected static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    /** Types text as the keyboard does, through the field's input connection, so that its input type applies. */
    protected static String keyIn(EditText field, String text) {
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        return field.getText().toString();
    }

    /** Lays a list out on a phone-sized screen, so that its rows are there to read and tap. */
    protected static <T extends RecyclerView> T layOut(T list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
