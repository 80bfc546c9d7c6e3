package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.norravia.AppTest;

import org.junit.Test;

/** Job 23: a product by its id (from an order or an image alert); the product comes from the server. */
public class GetProdDetailsActTest extends AppTest {

    @Test
    public void productIdGoesToServerAndTheScreenClosesWhenTheRequestFails() throws Exception {
        signIn("2");
        GetProdDetailsAct act = start(GetProdDetailsAct.class, new Intent(ctx, GetProdDetailsAct.class).putExtra("id", "55"));

        assertServerError(act);
        for (int i = 0; i < 100 && !act.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(act.isFinishing());
    }

    @Test
    public void offlineClosesWithNoInternet() {
        signIn("2");
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GetProdDetailsAct act = start(GetProdDetailsAct.class, new Intent(ctx, GetProdDetailsAct.class).putExtra("id", "55"));

        assertEquals("No internet", toast());
        assertTrue(act.isFinishing());
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
