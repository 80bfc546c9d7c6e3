/*
 * Exercises DepoByNagadAct, which loads a payment page in a WebView and watches finished URLs for
 * a callback carrying order_id, payment_ref_id and status. The payment-URL request fails here, so
 * loadPaymentPage calls the private loadWebView through reflection to load a page. A callback URL
 * stores the order in Prefs as a "failed" NagadTxnDetails, with the amount and extra charges from
 * the start intent, and the order id is shown on screen. A plain checkout URL only shows the
 * WebView and stores nothing.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norravia.AppTest;
import com.norravia.payments.acts.DepoByNagadAct;
import com.norravia.payments.models.NagadTxnDetails;
import com.norravia.prefs.Prefs;

import java.lang.reflect.Method;

import org.junit.Test;

import shop.bostami.R;

public class DepoByNagadActTest extends AppTest {

    @Test
    public void paymentPageIsAskedOfTheServerBaseUrlAndItsFailureCloses() throws Exception {
        signIn("2");
        DepoByNagadAct act = start();

        // Before any page URL arrives, the progress layout shows and the WebView stays gone. The
        // failed request then finishes the activity.
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutProgress).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.mWebView).getVisibility());
        waitFor(act::isFinishing);
    }

    @Test
    public void successUrlSubmitsTheDepositAndKeepsTheOrderUntilTheServerConfirms() throws Exception {
        signIn("2");
        DepoByNagadAct act = start();
        WebView web = loadPaymentPage(act, "https://pay.example/checkout/NG77");
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertEquals("https://pay.example/checkout/NG77", shadowOf(web).getLastLoadedUrl());
        // A finished checkout page makes the WebView visible and leaves Prefs empty.
        client.onPageFinished(web, "https://pay.example/checkout/NG77");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertNull(Prefs.getNagadFailedTxnDetails(ctx));

        // A success callback submits the deposit to the server. When that fails, the failed layout
        // shows, and the order stays stored with its id on screen.
        client.onPageFinished(web, "https://shop.example/nagad/callback?order_id=NG77&payment_ref_id=R9&status=Success&status_code=00_0000_000");
        assertServerError(act);
        waitFor(() -> act.findViewById(R.id.layoutFailed).getVisibility() == View.VISIBLE);
        assertStored("NG77", "R9");
        assertTrue(act.findViewById(R.id.txtOrderId).isShown());
        assertEquals("NG77", text(act, R.id.txtOrderId));
    }

    @Test
    public void failedUrlStoresTheOrderAndShowsWhyAndCloseReportsOk() throws Exception {
        signIn("2");
        DepoByNagadAct act = start();
        WebView web = loadPaymentPage(act, "https://pay.example/checkout/NG78");

        // An Aborted status stores the order and shows the reason. txtAmnt shows the 500 amount
        // without the 10 extra charge.
        shadowOf(web).getWebViewClient().onPageFinished(web,
                "https://shop.example/nagad/callback?order_id=NG78&payment_ref_id=R10&status=Aborted&status_code=9999");
        assertStored("NG78", "R10");
        assertEquals("Payment aborted.", text(act, R.id.txtErrTitle));
        assertEquals("৳500", text(act, R.id.txtAmnt));
        assertTrue(act.findViewById(R.id.txtOrderId).isShown());

        // The close button ends with RESULT_OK even after a failed payment.
        act.findViewById(R.id.btnClose2).performClick();
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
    }

    /** As WalletAct opens it from the amount sheet. */
    private DepoByNagadAct start() {
        // amount and extra_charges are doubles, so assertStored reads them back as "500.0" and
        // "10.0", the Double-to-String form.
        return start(DepoByNagadAct.class, new Intent(ctx, DepoByNagadAct.class).putExtra("amount", 500.0).putExtra("extra_charges", 10.0));
    }

    /** The step that the server's reply to the payment-URL request would take. */
    private static WebView loadPaymentPage(DepoByNagadAct act, String paymentUrl) throws Exception {
        // The method is private and is reached through reflection. The view returned is the
        // WebView it loads into.
        Method load = DepoByNagadAct.class.getDeclaredMethod("loadWebView", String.class);
        load.setAccessible(true);
        load.invoke(act, paymentUrl);
        return act.findViewById(R.id.mWebView);
    }

    private void assertStored(String orderId, String paymentRefId) {
        NagadTxnDetails failed = Prefs.getNagadFailedTxnDetails(ctx);
        // The status is "failed" after both a success callback and an aborted one, as the two
        // tests above show.
        assertEquals("failed", failed.getStatus());
        assertEquals(orderId, failed.getOrderId());
        assertEquals(paymentRefId, failed.getPaymentRefId());
        assertEquals("500.0", failed.getAmount());
        assertEquals("10.0", failed.getExtraCharge());
    }
}
