/*
 * Checks the order-success screen. Its button returns to a fresh main screen asked to open My
 * Orders. A stored custom ad for the AFTER_ORDER location is launched after a delay.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norravia.AppTest;
import com.norravia.custom_ads.acts.ImgAdAct;
import com.norravia.custom_ads.models.CustomAd;
import com.norravia.custom_ads.utils.Memory;

import java.time.Duration;

import org.junit.Test;

public class OrderSuccessActTest extends AppTest {

    @Test
    public void okOpensMyOrdersInAFreshMainScreen() {
        OrderSuccessAct act = start(OrderSuccessAct.class);

        act.findViewById(R.id.btnSubmit).performClick();
        Intent main = assertOpened(act, MainAct.class);
        assertEquals("yes", main.getStringExtra("view_my_orders"));
        // The new and cleared task flags mean the order screens left behind are not kept under the
        // main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(act.isFinishing());
    }

    @Test
    public void theAfterOrderAdShowsThreeSecondsLater() {
        // Two active ads are stored, but only the second is for AFTER_ORDER, so id 4 is the one
        // expected.
        Memory.saveAds(ctx, "[{\"id\":\"3\",\"location\":\"AFTER_DEPOSIT\",\"active\":\"1\"},"
                + "{\"id\":\"4\",\"img\":\"eid.png\",\"location\":\"AFTER_ORDER\",\"active\":\"1\"}]");
        OrderSuccessAct act = start(OrderSuccessAct.class);
        // Nothing has launched right after start, because the ad is still waiting on the main
        // looper.
        assertNull(shadowOf(act).getNextStartedActivity());

        // Advancing the main looper's clock by three seconds runs the delayed ad launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent ad = assertOpened(act, ImgAdAct.class);
        assertEquals("4", json(ad.getStringExtra("KEY_AD"), CustomAd.class).getId());
    }
}
