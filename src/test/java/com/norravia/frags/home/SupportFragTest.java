/*
 * Opens the support tab, waits for its progress bar to hide, checks that the toolbar and data
 * layout show and that the server request fails, then checks that a WhatsApp click starts no
 * activity.
 */
package com.norravia.frags.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norravia.AppTest;
import com.norravia.acts.MainAct;

import org.junit.Test;

import shop.bostami.R;

public class SupportFragTest extends AppTest {

    @Test
    public void supportTabWaitsForItsLinksFromTheServer() throws InterruptedException {
        signIn("0");
        MainAct act = startMain();
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.btnSupport).performClick();
        waitFor(() -> act.findViewById(R.id.mProgressBar).getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, act.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutData).getVisibility());
        assertServerError(act);
        // Cleared again, so only the WhatsApp click could queue the intent that assertNull checks.
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.btnWhatsApp).performClick();
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
