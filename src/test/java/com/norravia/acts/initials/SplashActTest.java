package com.norravia.acts.initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatDelegate;

import com.norravia.AppTest;
import com.norravia.acts.R;
import com.norravia.prefs.Prefs;
import com.norravia.server_error.acts.ServerErrorAct;
import com.norravia.user.User;

import org.junit.Test;

public class SplashActTest extends AppTest {

    @Test
    public void startSignsInAndEndsOnServerErrorForTheMissingApiDocument() {
        Prefs.setDarkTheme(ctx, true);
        SplashAct act = start(SplashAct.class);

        assertEquals("Version 1.2.0", text(act, R.id.txtVersion));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // signed in through the Auth stand-in, then the Firestore stand-in has no API document
        assertEquals("Firebase document doesn't exist", toast());
        assertOpened(act, ServerErrorAct.class);
        // the stored theme is applied before the screen is made, so the start runs once
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void offlineStartShowsNoInternet() {
        goOffline();
        SplashAct act = start(SplashAct.class);

        assertEquals("No internet!", toast());
        assertOpened(act, ServerErrorAct.class);
    }

    @Test
    public void testUserIsLoggedOutWhenTestModeIsOff() throws Exception {
        signIn("2");
        saveSetting("{\"test_mode\":\"0\"}");
        SplashAct act = start(SplashAct.class);
        assertServerError(act);
        // only the hidden server answers getUser: its reply goes to the request's own listener
        reply(act, "getUserFromServer", "{\"status\":{\"code\":200,\"message\":\"OK\"},\"data\":[{\"id\":\"7\",\"mobi\":\"01711000000\",\"test_user\":\"1\",\"status\":\"1\"}]}");

        assertFalse(User.isLoggedIn(ctx));
        assertEquals("Logged out", toast());
        assertOpened(act, LoginAct.class);
        assertNull(shadowOf(act).getNextStartedActivity()); // not MainAct
    }
}
