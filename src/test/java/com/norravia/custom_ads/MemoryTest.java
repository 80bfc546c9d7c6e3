package com.norravia.custom_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.norravia.AppTest;
import com.norravia.custom_ads.acts.ImgAdAct;
import com.norravia.custom_ads.models.CustomAd;
import com.norravia.custom_ads.utils.CustomAdUtils;
import com.norravia.custom_ads.utils.Memory;

import org.junit.Test;

public class MemoryTest extends AppTest {

    private static String ad(String id, String location, String active) {
        return "{\"id\":\"" + id + "\",\"img\":\"https://example.com/" + id + ".png\",\"location\":\"" + location
                + "\",\"active\":\"" + active + "\",\"timer_duration\":\"5000\",\"timer_ticking_gape\":\"1000\"}";
    }

    @Test
    public void adIsPickedByLocationFromTheStoredAds() {
        assertNull(Memory.getAdByLocation(ctx, "AFTER_APP_OPEN"));
        Memory.saveAds(ctx, "[" + ad("1", "AFTER_APP_OPEN", "1") + "," + ad("2", " after_order ", "1") + ","
                + ad("3", "AFTER_ORDER", "1") + "]");

        assertEquals("1", Memory.getAdByLocation(ctx, "AFTER_APP_OPEN").getId());
        assertEquals("3", Memory.getAdByLocation(ctx, "after_order").getId());
        assertNull(Memory.getAdByLocation(ctx, " AFTER_APP_OPEN"));
        assertNull(Memory.getAdByLocation(ctx, "AFTER_DEPOSIT"));
        Memory.saveAds(ctx, "null");
        assertNull(Memory.getAdByLocation(ctx, "AFTER_APP_OPEN"));
    }

    @Test
    public void onlyAnActiveAdOfTheLocationOpens() {
        Memory.saveAds(ctx, "[" + ad("1", "AFTER_APP_OPEN", "1") + "," + ad("2", "AFTER_APP_CLOSE", "0") + "]");
        Activity act = start(Activity.class);

        CustomAdUtils.show(act, "AFTER_APP_CLOSE");
        CustomAdUtils.show(act, "AFTER_DEPOSIT");
        assertNull(shadowOf(act).peekNextStartedActivity());

        CustomAdUtils.show(act, CustomAd.LOCATION_AFTER_APP_OPEN);
        String adJson = assertOpened(act, ImgAdAct.class).getStringExtra(ImgAdAct.KEY_AD);
        assertEquals("1", json(adJson, CustomAd.class).getId());
    }
}
