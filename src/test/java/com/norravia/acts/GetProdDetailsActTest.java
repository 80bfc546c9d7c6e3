/*
 * Checks GetProdDetailsAct's two ways of closing: after its request for product "55" fails, and at
 * once when offline, where it shows a toast and opens nothing.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norravia.AppTest;

import org.junit.Test;

public class GetProdDetailsActTest extends AppTest {

    @Test
    public void productIdGoesToServerAndTheScreenClosesWhenTheRequestFails() throws Exception {
        signIn("2");
        GetProdDetailsAct act = start(GetProdDetailsAct.class, new Intent(ctx, GetProdDetailsAct.class).putExtra("id", "55"));

        assertServerError(act);
        // The close comes only after the failure is handled, so the test waits for it instead of
        // asserting straight away.
        waitFor(act::isFinishing);
    }

    @Test
    public void offlineClosesWithNoInternet() {
        signIn("2");
        goOffline();
        GetProdDetailsAct act = start(GetProdDetailsAct.class, new Intent(ctx, GetProdDetailsAct.class).putExtra("id", "55"));

        assertEquals("No internet", toast());
        assertTrue(act.isFinishing());
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
