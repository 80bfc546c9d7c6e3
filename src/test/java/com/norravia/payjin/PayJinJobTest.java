/*
 * Runs the PayJin payment screens against a local HTTP server from PayJinServer, whose URL is
 * saved Base64-encoded as the api key. One case goes through bKash's type sheet and account list
 * to the transaction id screen, which rejects an empty id and shows the server's not-found
 * message. Another overrides verification so a Nagad id is paid, then hands each screen's result
 * back to its caller until the options screen finishes with the payment extras. The last follows
 * the live bKash checkout in a WebView to a callback that ends as not completed.
 */
package com.norravia.payjin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.AppTest;
import com.norravia.payjin.acts.PjEnterTxnIdAct;
import com.norravia.payjin.acts.PjPayOptsAc;
import com.norravia.payjin.acts.PjSuccessAct;
import com.norravia.payjin.api.PjApi;
import com.norravia.payjin.bkash_live.PjBkashLivePayAct;
import com.norravia.payjin.frags.PjGatewayAcsFrag;
import com.norravia.payjin.frags.PjOptTypeFrag;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;
import java.util.Base64;
import java.util.Map;

import shop.bostami.R;
import stubs.servers.PayJinServer;

public class PayJinJobTest extends AppTest {
    /**
     * Set by openPayOpts in each test and stopped after it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void bkashPersonalAccountTxnIdIsNotFound() throws Exception {
        PjPayOptsAc opts = openPayOpts(new PayJinServer());
        assertEquals(View.VISIBLE, opts.findViewById(R.id.btnBkash).getVisibility());
        assertEquals(View.GONE, opts.findViewById(R.id.btnRocket).getVisibility());

        // bKash has personal and live accounts: the type sheet, then two personal accounts to pick from
        opts.findViewById(R.id.btnBkash).performClick();
        idle();
        // Both sheets sit under the app_name tag, so the wait below ends only when the account
        // list has replaced the type sheet.
        sheet(opts, PjOptTypeFrag.class).getView().findViewById(R.id.btnPersonal).performClick();
        waitFor(() -> opts.getSupportFragmentManager().findFragmentByTag(opts.getString(R.string.app_name)) instanceof PjGatewayAcsFrag);
        RecyclerView list = sheet(opts, PjGatewayAcsFrag.class).getView().findViewById(R.id.listItems);
        waitFor(() -> list.getAdapter() != null);
        layOut(list);
        assertEquals("bKash Personal 2", text(list.getChildAt(1), R.id.txtName));
        list.getChildAt(1).findViewById(R.id.btnOpen).performClick();
        idle();

        // Account id 12 and its number go to the transaction id screen as extras; Robolectric only
        // records the started intent, so the test starts the screen itself.
        Intent next = shadowOf(opts).getNextStartedActivityForResult().intent;
        assertEquals(PjEnterTxnIdAct.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("KEY_GATEWAY_AC_ID"));
        assertEquals("01700000002", next.getStringExtra("KEY_AC_NO"));

        PjEnterTxnIdAct enter = start(PjEnterTxnIdAct.class, next);
        enter.findViewById(R.id.btnSubmit).performClick();
        // An empty id fails on the spot, as an error on the field.
        assertEquals("ট্রান্সজেকশন আইডি দিন", error(enter, R.id.fieldTxnId));

        type(enter, R.id.fieldTxnId, "8N7A6D5C4B");
        enter.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> enter.findViewById(R.id.layoutErr).getVisibility() == View.VISIBLE);
        assertEquals("আপনার দেওয়া ট্রান্সজেকশন আইডি খুঁজে পাওয়া যাইনি।", text(enter, R.id.txtErr));
        // After the failure the submit button still shows, so another id can be sent.
        assertTrue(enter.findViewById(R.id.btnSubmit).isShown());
    }

    @Test
    public void paidTxnIdReachesSuccessAndGoesBackToCaller() throws Exception {
        // Paid only here: the stand-in itself never finds a transaction
        PjPayOptsAc opts = openPayOpts(new PayJinServer() {
            @Override
            protected String verifyTxnId(Map<String, String> form) {
                // Echoes the posted txn_id into payment_id, which is why the result below expects
                // PJ-9X8Y7Z.
                return reply(200, "Verified", "{\"payment_id\":\"PJ-" + form.get("txn_id") + "\"}");
            }
        });

        // Nagad has one personal account: no sheets, its txn id screen opens at once
        opts.findViewById(R.id.btnNagad).performClick();
        waitFor(() -> shadowOf(opts).peekNextStartedActivityForResult() != null);
        Intent enterTxnId = shadowOf(opts).getNextStartedActivityForResult().intent;
        PjEnterTxnIdAct enter = start(PjEnterTxnIdAct.class, enterTxnId);
        type(enter, R.id.fieldTxnId, "9X8Y7Z");
        enter.findViewById(R.id.btnSubmit).performClick();
        waitFor(enter::isFinishing);

        // Each finished screen's result is handed to its caller by hand, which starts the success
        // screen.
        Intent success = handBack(opts, enterTxnId, enter);
        assertEquals(PjSuccessAct.class.getName(), success.getComponent().getClassName());
        PjSuccessAct done = start(PjSuccessAct.class, success);
        // Runs main-thread tasks due within two seconds, by which time the success screen has set
        // its result; handing it back starts nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(handBack(opts, success, done));

        assertTrue(opts.isFinishing());
        // The result repeats the amount 500 from the KEY_AMNT extra along with both ids.
        assertEquals(Activity.RESULT_OK, shadowOf(opts).getResultCode());
        Intent result = shadowOf(opts).getResultIntent();
        assertEquals("STATUS_SUCCESS", result.getStringExtra("KEY_PAYMENT_STATUS"));
        assertEquals("PJ-9X8Y7Z", result.getStringExtra("KEY_PAYJIN_PAYMENT_ID"));
        assertEquals("9X8Y7Z", result.getStringExtra("KEY_TRANSACTION_ID"));
        assertEquals("500", result.getStringExtra("KEY_AMOUNT"));
    }

    @Test
    public void bkashLiveAccountCheckoutDoesNotComplete() throws Exception {
        // the live account's bKash checkout is the stand-in at its usual port, as the data file names it
        PjPayOptsAc opts = openPayOpts(new PayJinServer(), 8090);
        opts.findViewById(R.id.btnBkash).performClick();
        idle();
        sheet(opts, PjOptTypeFrag.class).getView().findViewById(R.id.btnLive).performClick();
        waitFor(() -> shadowOf(opts).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(opts).getNextStartedActivityForResult().intent;
        assertEquals(PjBkashLivePayAct.class.getName(), next.getComponent().getClassName());

        PjBkashLivePayAct live = start(PjBkashLivePayAct.class, next);
        WebView web = live.findViewById(R.id.mWebView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://127.0.0.1:8090/bkash/pay?paymentID="));

        String paymentId = Uri.parse(page).getQueryParameter("paymentID");
        // Feeds a callback URL with status=success straight to the WebViewClient; the screen still
        // reports the payment as not completed and cancels with STATUS_FAILED.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8090/bkash/callback?paymentID=" + paymentId + "&status=success");
        waitFor(live::isFinishing);
        assertEquals("Payment not completed", toast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(live).getResultCode());
        assertEquals("STATUS_FAILED", shadowOf(live).getResultIntent().getStringExtra("KEY_PAYMENT_STATUS"));
    }

    /** Starts the stand-in and stores its URL as the PayJin api key, as SplashAct stores it from the settings; then the caller's start. */
    private PjPayOptsAc openPayOpts(PayJinServer payJin) throws Exception {
        return openPayOpts(payJin, 0);
    }

    /**
     * The URL uses the port the server actually bound, read back from its address, so a port of 0
     * still yields a working address.
     */
    private PjPayOptsAc openPayOpts(PayJinServer payJin, int port) throws Exception {
        signIn("2");
        server = PayJinServer.start(port, payJin);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/pj_api.php";
        // The api key is the URL's bytes in the platform default charset, Base64-encoded.
        PjApi.saveApiKey(ctx, Base64.getEncoder().encodeToString(url.getBytes()));
        PjPayOptsAc opts = start(PjPayOptsAc.class, new Intent(ctx, PjPayOptsAc.class)
                .putExtra("KEY_AMNT", "500").putExtra("KEY_USES_TYPE", "1"));
        // Waits for the options to load so no click lands before the buttons are ready.
        waitFor(() -> opts.findViewById(R.id.layoutProgress).getVisibility() == View.GONE);
        return opts;
    }

    /** The finished screen's result goes back to the screen that started it, which may open the next one. */
    private static Intent handBack(Activity caller, Intent started, Activity finished) {
        // Delivers the finished screen's code and intent to the caller and runs the main looper so
        // the caller can react; null means it started nothing.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
        IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    private static <T extends DialogFragment> T sheet(FragmentActivity act, Class<T> cls) {
        // Only one sheet can be under the tag at a time; a missing sheet casts to null, and the
        // other class throws ClassCastException.
        return cls.cast(act.getSupportFragmentManager().findFragmentByTag(act.getString(R.string.app_name)));
    }
}
