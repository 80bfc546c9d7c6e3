/*
 * Checks the offline screen and its retry button. A screen that finds itself offline hands over to
 * NoInternetAct with its own name in the data extra, then finishes. Retry reopens the named
 * screen. The retry helper builds that hand-over by hand, so each name can be tried without going
 * offline first.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norravia.AppTest;
import com.norravia.acts.initials.ForgotPassAct;
import com.norravia.acts.initials.LoginAct;
import com.norravia.acts.initials.RegAct;
import com.norravia.acts.initials.SplashAct;

import org.junit.Test;

public class NoInternetActTest extends AppTest {

    /**
     * Starts the offline screen with an optional screen name and presses retry. The activity is
     * returned so the caller can check what was opened and whether it finished.
     */
    private NoInternetAct retry(String lastScreen) {
        Intent intent = new Intent(ctx, NoInternetAct.class);
        // A null name leaves the data extra out altogether, which is the case the last assertion
        // covers.
        if (lastScreen != null) intent.putExtra("data", lastScreen);
        NoInternetAct act = start(NoInternetAct.class, intent);
        act.findViewById(R.id.btnRetry).performClick();
        return act;
    }

    @Test
    public void offlineScreenOpensItAndRetryReopensThatScreen() {
        goOffline();
        ForgotPassAct forgot = start(ForgotPassAct.class);
        Intent noInternet = assertOpened(forgot, NoInternetAct.class);
        assertEquals("ForgotPassAct", noInternet.getStringExtra("data"));
        assertTrue(forgot.isFinishing());

        NoInternetAct act = start(NoInternetAct.class, noInternet);
        act.findViewById(R.id.btnRetry).performClick();
        assertOpened(act, ForgotPassAct.class);

        act.findViewById(R.id.btnClose).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void retryOpensTheNamedScreenElseMainAndWithoutANameCloses() {
        assertOpened(retry("SplashAct"), SplashAct.class);
        assertOpened(retry("LoginAct"), LoginAct.class);
        assertOpened(retry("RegAct"), RegAct.class);
        NoInternetAct fromWallet = retry("WalletAct");
        // A name outside the listed screens, such as WalletAct, falls back to the main screen.
        // That screen starts in a new, cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, assertOpened(fromWallet, MainAct.class).getFlags());
        assertTrue(fromWallet.isFinishing());
        // With no name given, retry only finishes the offline screen.
        assertTrue(retry(null).isFinishing());
    }
}
