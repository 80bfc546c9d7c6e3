package com.norravia.acts.initials;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.norravia.AppTest;
import com.norravia.acts.R;
import com.norravia.prefs.Prefs;
import com.norravia.server_error.acts.ServerErrorAct;

import org.junit.Test;

public class SplashActTest extends AppTest {

    @Test
    public void startSignsInAndEndsOnServerErrorForTheMissingApiDocument() {
        Prefs.setDarkTheme(ctx, true);
        SplashAct act = start(SplashAct.class);

        assertEquals("Version 1.2.0", ((TextView) act.findViewById(R.id.txtVersion)).getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // signed in through the Auth stand-in, then the Firestore stand-in has no API document
        assertEquals("Firebase document doesn't exist", toast());
        assertOpened(act, ServerErrorAct.class);
    }

    @Test
    public void offlineStartShowsNoInternet() {
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashAct act = start(SplashAct.class);

        assertEquals("No internet!", toast());
        assertOpened(act, ServerErrorAct.class);
    }
}
