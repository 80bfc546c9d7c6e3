package com.norravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.norravia.api.Api;
import com.norravia.api.model.ApiModel;
import com.norravia.model.Data;
import com.norravia.model.Setting;
import com.norravia.prefs.Prefs;
import com.norravia.server_error.acts.ServerErrorAct;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: the data that earlier screens store, and starting screens as Android does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final List<ActivityController<?>> started = new ArrayList<>();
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

    protected static <T> T json(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** AppCompat keeps live activities in a static list, and a theme change recreates them. */
    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : started) controller.close();
        started.clear();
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

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
