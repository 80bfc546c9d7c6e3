/*
 * Drives AddDepoAct under Robolectric with a signed-in user and stored data that holds a UPI id. A
 * start with amount and type opens on the progress layout, and a start with depo_id opens on the
 * status layout. In both cases the server request is expected to fail. The UPI test then sets the
 * private depoId and calls payUsingUpiApps through reflection. It reads the upi: URI out of the
 * chooser intent that the screen starts.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import com.norravia.AppTest;
import com.norravia.payments.acts.AddDepoAct;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shop.bostami.R;

public class AddDepoActTest extends AppTest {

    @Test
    public void depositRequestGoesToTheServerAndItsFailureClosesTheScreen() throws Exception {
        signIn("1");
        saveData("{\"upi_id\":\"shop@upi\",\"upi_capture_on\":\"0\"}");
        // amount and type are passed as strings, and with them the screen opens on its progress
        // layout while the status layout stays gone.
        AddDepoAct act = start(AddDepoAct.class, new Intent(ctx, AddDepoAct.class).putExtra("amount", "250").putExtra("type", "upi"));

        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutDepoProgress).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.layoutDepoStatus).getVisibility());
        assertServerError(act);

        // The error dialog appears only after the failure, so the test waits for it before
        // pressing OK, which must finish the activity.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        error.findViewById(R.id.btnOk).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void depositOfAListedTransactionAsksTheServerForItsStatus() {
        signIn("1");
        // Only depo_id is given and there is no amount, so the status layout shows with its
        // progress visible.
        AddDepoAct act = start(AddDepoAct.class, new Intent(ctx, AddDepoAct.class).putExtra("depo_id", "41"));

        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutDepoStatus).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutProgress).getVisibility());
        assertServerError(act);
    }

    @Test
    public void upiChooserCarriesTheDepositToTheUpiApp() throws Exception {
        signIn("1");
        saveData("{\"upi_id\":\"shop@upi\",\"upi_capture_on\":\"0\"}");
        // Registers the chooser before start, so the chooser intent fired by payUsingUpiApps has
        // an activity in the package manager.
        installChooser();
        AddDepoAct act = start(AddDepoAct.class, new Intent(ctx, AddDepoAct.class).putExtra("amount", "250").putExtra("type", "upi"));
        assertServerError(act);

        // the deposit id that the server's reply would give, then its UPI step
        Field depoId = AddDepoAct.class.getDeclaredField("depoId");
        depoId.setAccessible(true);
        // depoId must be set before payUsingUpiApps runs, because the tn parameter is built from
        // it: "41" becomes "RID 41".
        depoId.set(act, "41");
        Method pay = AddDepoAct.class.getDeclaredMethod("payUsingUpiApps", String.class);
        pay.setAccessible(true);
        pay.invoke(act, "250");

        // The started intent is a chooser that wraps the UPI intent in EXTRA_INTENT. Its data URI
        // carries the payee pa from the stored upi_id, the amount am "250", the currency INR and
        // the note tn.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri upi = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("upi", upi.getScheme());
        assertEquals("shop@upi", upi.getQueryParameter("pa"));
        assertEquals("250", upi.getQueryParameter("am"));
        assertEquals("INR", upi.getQueryParameter("cu"));
        assertEquals("RID 41", upi.getQueryParameter("tn"));
    }

    /** The system's chooser, which the UPI step opens. */
    private void installChooser() throws Exception {
        // This is the platform chooser component with an ACTION_CHOOSER filter in the DEFAULT
        // category. addActivityIfNotPresent runs before addIntentFilterForActivity so the filter
        // has an activity to attach to.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(chooser, filter);
    }
}
