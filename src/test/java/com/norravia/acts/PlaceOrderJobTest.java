/*
 * Starts the two order-submitting screens with one shared order JSON. The cash-on-delivery screen
 * submits at once under a progress dialog. The prepaid screen first reads the screenshot URI held
 * in TempVars. When offline, both screens finish straight away.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.norravia.AppTest;
import com.norravia.utils.TempVars;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PlaceOrderJobTest extends AppTest {

    @After
    public void forgetScreenshot() {
        // TempVars.uriScreenshot is static and outlives a test, so it is reset to keep the next
        // test from seeing this one's screenshot.
        TempVars.uriScreenshot = null;
    }

    /**
     * qty 2 with total_amnt 240.0 and igid set. The account, payment-app and bank fields are
     * present as empty strings rather than left out.
     */
    private static final String ORDER = "{\"prod_id\":\"55\",\"qty\":\"2\",\"total_amnt\":\"240.0\",\"map_key\":\"FF100\",\"acc_type\":\"\","
            + "\"acc_uname\":\"\",\"acc_pass\":\"\",\"bkup_code\":\"\",\"igid\":\"5123456789\",\"name\":\"\",\"email\":\"\",\"mobi\":\"\","
            + "\"details\":\"\",\"pstatus\":\"1\",\"pmethod\":\"1\",\"currency\":\"bdt\",\"papp\":\"\",\"txnid\":\"\",\"bnkname\":\"\",\"bnkmobi\":\"\"}";

    @Test
    public void cashOnDeliveryOrderIsSubmittedToServerAndBackWaits() {
        signIn("2");
        AddCODOrderAct act = start(AddCODOrderAct.class, new Intent(ctx, AddCODOrderAct.class).putExtra("order", ORDER));

        assertEquals("Order submitting...", text(ShadowDialog.getLatestDialog(), R.id.textMsg));
        assertServerError(act);
        // Checked after the server error: pressing back still does not finish the screen.
        act.onBackPressed();
        assertFalse(act.isFinishing());
    }

    @Test
    public void prepaidOrderStopsOnAScreenshotThatCantBeRead() {
        signIn("2");
        // Nothing is registered for this media URI, so the screen cannot read the screenshot from
        // it.
        TempVars.uriScreenshot = Uri.parse("content://media/external/images/media/404");
        AddNonCODOrderAct act = start(AddNonCODOrderAct.class, new Intent(ctx, AddNonCODOrderAct.class).putExtra("order", ORDER));

        assertEquals("Failed to convert screenshot", toast());
        // The failed conversion leaves the progress dialog hidden and keeps the screen open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(act.isFinishing());
    }

    @Test
    public void offlineOrderClosesWithNoInternet() {
        signIn("2");
        goOffline();

        AddCODOrderAct cod = start(AddCODOrderAct.class, new Intent(ctx, AddCODOrderAct.class).putExtra("order", ORDER));
        assertEquals("No internet!", toast());
        assertTrue(cod.isFinishing());
        AddNonCODOrderAct prepaid = start(AddNonCODOrderAct.class, new Intent(ctx, AddNonCODOrderAct.class).putExtra("order", ORDER));
        // goOffline covers both screens, so the prepaid screen finishes as well.
        assertTrue(prepaid.isFinishing());
    }
}
