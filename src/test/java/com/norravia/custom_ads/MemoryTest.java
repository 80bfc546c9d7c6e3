/*
 * Checks how ads stored with Memory.saveAds are looked up by location.
 */
package com.norravia.custom_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norravia.AppTest;
import com.norravia.custom_ads.utils.Memory;

import org.junit.Test;

public class MemoryTest extends AppTest {

    /**
     * Builds one ad JSON with an image URL based on its id and fixed timer fields.
     */
    private static String ad(String id, String location, String active) {
        return "{\"id\":\"" + id + "\",\"img\":\"https://example.com/" + id + ".png\",\"location\":\"" + location
                + "\",\"active\":\"" + active + "\",\"timer_duration\":\"5000\",\"timer_ticking_gape\":\"1000\"}";
    }

    @Test
    public void adIsPickedByLocationFromTheStoredAds() {
        // Before anything is saved, the lookup finds nothing.
        assertNull(Memory.getAdByLocation(ctx, "AFTER_APP_OPEN"));
        Memory.saveAds(ctx, "[" + ad("1", "AFTER_APP_OPEN", "1") + "," + ad("2", " after_order ", "1") + ","
                + ad("3", "AFTER_ORDER", "1") + "]");

        assertEquals("1", Memory.getAdByLocation(ctx, "AFTER_APP_OPEN").getId());
        // Matching ignores case but not spaces, so the padded " after_order " ad is skipped and ad
        // 3 is found.
        assertEquals("3", Memory.getAdByLocation(ctx, "after_order").getId());
        assertNull(Memory.getAdByLocation(ctx, " AFTER_APP_OPEN"));
        assertNull(Memory.getAdByLocation(ctx, "AFTER_DEPOSIT"));
        // A stored JSON null leaves no ads, so the lookup returns null again.
        Memory.saveAds(ctx, "null");
        assertNull(Memory.getAdByLocation(ctx, "AFTER_APP_OPEN"));
    }
}
