/*
 * Drives the add-money flow against a local stub payment server. A click on the add-money button
 * must open the web payment screen with an order URL, and the web view must load that URL. Pausing
 * and resuming the first screen must then bring a toast that reports the order as unpaid.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norravia.AppTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubs.servers.NagadServer;

public class NagadJobTest extends AppTest {
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void addMoneyOpensPaymentPageAndStatusIsUnpaid() throws Exception {
        signIn("2");
        server = NagadServer.start(8091);
        ActivityController<NagadAct> controller = startController(NagadAct.class, new Intent(ctx, NagadAct.class));
        NagadAct nagad = controller.get();

        nagad.findViewById(R.id.btnAddMoney).performClick();
        // Waits until the click has actually launched an activity before that intent is inspected.
        waitFor(() -> shadowOf(nagad).peekNextStartedActivity() != null);
        Intent page = assertOpened(nagad, Nagad2Act.class);
        String url = page.getStringExtra("url");
        // The order id is NG followed by digits, and port 8091 must match the one passed to
        // NagadServer.start.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:8091/nagad/pay\\?order_id=NG\\d+"));
        WebView web = start(Nagad2Act.class, page).findViewById(R.id.mWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // back from the payment page, the status check
        controller.pause().resume();
        waitFor(() -> toast() != null);
        // The expected text is built from the URL. For order_id=NG123, the part after '=' is
        // NG123, so the toast must read Order NG123 is unpaid.
        assertEquals("Order " + url.substring(url.indexOf('=') + 1) + " is unpaid", toast());
    }
}
