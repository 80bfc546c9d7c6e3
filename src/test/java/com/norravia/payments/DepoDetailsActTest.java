/*
 * Opens DepoDetailsAct for depo_id "41" and checks that it starts with its title and a progress
 * layout, with the invoice and request-id layouts hidden. It then checks that the screen finishes
 * itself once the server request fails.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.norravia.AppTest;
import com.norravia.payments.acts.DepoDetailsAct;

import org.junit.Test;

import shop.bostami.R;

public class DepoDetailsActTest extends AppTest {

    @Test
    public void loadsTheDepositFromTheServerWithoutAnInvoiceAndClosesOnItsFailure() throws Exception {
        signIn("1");
        DepoDetailsAct act = start(DepoDetailsAct.class, new Intent(ctx, DepoDetailsAct.class).putExtra("depo_id", "41"));

        assertEquals("Transaction details", text(act, R.id.txtToolbarTitle));
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutProgress).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.layoutInvoice).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.layoutReqId).getVisibility());
        assertServerError(act);
        // Finishing follows the failure rather than the start, so the test waits for it.
        waitFor(act::isFinishing);
    }
}
