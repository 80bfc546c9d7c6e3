/*
 * Tests the timed image ad shown after a deposit. adAfterDeposit stores two ads, opens the deposit
 * details screen, advances the main looper 3 s, and returns the ImgAdAct intent it started, or
 * null. While counting down, the ad ignores back and opens its two links on taps. When the
 * countdown ends, the close button finishes it, and an image that fails to load closes it straight
 * away.
 */
package com.norravia.custom_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norravia.AppTest;
import com.norravia.api.Api;
import com.norravia.api.model.ApiModel;
import com.norravia.custom_ads.acts.ImgAdAct;
import com.norravia.custom_ads.utils.Memory;
import com.norravia.payments.acts.DepoDetailsAct;

import java.time.Duration;

import org.junit.Test;

import shop.bostami.R;

public class ImgAdJobTest extends AppTest {

    /**
     * The JSON ends after "active": so each test appends the flag and the closing brace.
     * timer_duration 3000 with a 1000 tick gap makes the count start at 3.
     */
    private static final String AD = "{\"id\":\"3\",\"img\":\"img_placeholder_square\",\"location\":\"AFTER_DEPOSIT\","
            + "\"timer_duration\":\"3000\",\"timer_ticking_gape\":\"1000\",\"page_click_link\":\"https://shop.example/eid\","
            + "\"btn_click_link\":\"https://shop.example/eid/buy\",\"btn_title\":\"Shop now\",\"active\":";

    /** The ad that a deposit's details screen shows 3 s after it opens, from the ads MainAct stored. */
    private Intent adAfterDeposit(String active) {
        signIn("2");
        // The first ad is for another location, so only the second can match AFTER_DEPOSIT.
        Memory.saveAds(ctx, "[{\"id\":\"2\",\"img\":\"open.png\",\"location\":\"AFTER_APP_OPEN\",\"active\":\"1\"}," + AD + active + "}]");
        DepoDetailsAct depo = start(DepoDetailsAct.class, new Intent(ctx, DepoDetailsAct.class).putExtra("depo_id", "41"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Drains every started activity and returns the first ImgAdAct intent. Other starts are
        // skipped, and null means no ad was started.
        for (Intent next; (next = shadowOf(depo).getNextStartedActivity()) != null; )
            if (ImgAdAct.class.getName().equals(next.getComponent().getClassName())) return next;
        return null;
    }

    @Test
    public void adCountsDownThenCloses() throws Exception {
        Intent ad = adAfterDeposit("\"1\"");
        // SplashAct stores the image path from the hidden API document; here it points at the app's drawables
        ApiModel api = Api.get(ctx);
        // The image path is set to the app's drawables, so img_placeholder_square resolves to a
        // resource that loads.
        api.setPathApp("android.resource://" + ctx.getPackageName() + "/drawable/");
        Api.set(ctx, api);
        ImgAdAct act = start(ImgAdAct.class, ad);
        TextView timer = act.findViewById(R.id.txtTimer);
        // The timer appears only after the image has loaded off the main thread, so the test waits
        // for it.
        waitForPicasso(() -> timer.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, act.findViewById(R.id.mProgBar).getVisibility());
        assertEquals("3", timer.getText().toString());
        // Back is ignored while the countdown runs.
        act.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(act.isFinishing());
        act.findViewById(R.id.btnAdAction).performClick();
        assertEquals("https://shop.example/eid/buy", shadowOf(act).getNextStartedActivity().getDataString());
        act.findViewById(R.id.imgAd).performClick();
        assertEquals("https://shop.example/eid", shadowOf(act).getNextStartedActivity().getDataString());
        assertEquals("Shop now", text(act, R.id.btnAdAction));

        // After the 3 s duration the timer is gone, and the close button then finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, timer.getVisibility());
        act.findViewById(R.id.btnClose).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void adWhoseImageFailsClosesAndAnInactiveAdIsNotShown() throws Exception {
        // Without the path change the image fails, and the screen finishes itself without ever
        // showing the timer.
        ImgAdAct act = start(ImgAdAct.class, adAfterDeposit("\"1\""));
        waitForPicasso(act::isFinishing);
        assertEquals(View.GONE, act.findViewById(R.id.txtTimer).getVisibility());

        // An active flag of "0" keeps the ad from being started at all.
        assertNull(adAfterDeposit("\"0\""));
    }
}
