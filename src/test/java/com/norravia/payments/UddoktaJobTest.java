/*
 * Tests UddoktaPayAct, which takes an amount and a txn_type, and AddDepoByUddokta, which records a
 * deposit from a payment answer. Opening UddoktaPayAct sends a settings request, and the payment
 * step then runs through the private startPaymentProcess, which the tests call by reflection. An
 * unpaid answer goes one of two ways: wallet_deposit opens AddDepoByUddokta with status ERROR and
 * a "Failed" summary, while product_purchase only toasts "Payment failed". AddDepoByUddokta
 * finishes itself after a failed request, and also finishes at once when the device is offline.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norravia.AppTest;
import com.norravia.payments.uddokta.acts.AddDepoByUddokta;
import com.norravia.payments.uddokta.acts.UddoktaPayAct;

import java.lang.reflect.Method;

import org.junit.Test;

public class UddoktaJobTest extends AppTest {

    @Test
    public void walletDepositGetsTheSettingsFromTheServerAndTheUnpaidAnswerGoesToTheDeposit() throws Exception {
        signIn("2");
        UddoktaPayAct act = start("wallet_deposit");
        // The settings request is made when the screen opens, and the base class checks it before
        // the payment step is run by hand.
        assertServerError(act);

        pay(act, "wallet_deposit");
        Intent deposit = assertOpened(act, AddDepoByUddokta.class);
        // The amount passes on as the same "500.0" string, and the status and result data describe
        // the unpaid answer.
        assertEquals("500.0", deposit.getStringExtra("amount"));
        assertEquals("ERROR", deposit.getStringExtra("udkt_status"));
        assertTrue(deposit.getStringExtra("udkt_result_data").contains("Payment status: Failed"));
    }

    @Test
    public void unpaidProductPurchaseSaysPaymentFailed() throws Exception {
        signIn("2");
        UddoktaPayAct act = start("product_purchase");

        pay(act, "product_purchase");
        // A product purchase opens no deposit screen; the unpaid answer ends in this toast.
        assertEquals("Payment failed", toast());
    }

    @Test
    public void depositIsRecordedOnTheServerAndAFailedRequestClosesTheScreen() throws Exception {
        signIn("2");
        AddDepoByUddokta act = startDeposit();
        assertServerError(act);
        // The failed request closes the screen later, not at once, so the test waits for
        // isFinishing instead of asserting it straight away.
        waitFor(act::isFinishing);

        // With no connection the screen finishes during start and toasts "No internet!", without
        // any request.
        goOffline();
        assertTrue(startDeposit().isFinishing());
        assertEquals("No internet!", toast());
    }

    /** As UddoktaPayAct opens it with the SDK's answer. */
    private AddDepoByUddokta startDeposit() {
        // Empty invoice and transaction ids with status ERROR form the unpaid answer from the
        // first test.
        return start(AddDepoByUddokta.class, new Intent(ctx, AddDepoByUddokta.class)
                .putExtra("amount", "500.0").putExtra("udkt_inv_id", "").putExtra("udkt_txn_id", "").putExtra("udkt_status", "ERROR"));
    }

    /** As WalletAct (wallet_deposit) and CheckoutAct (product_purchase) open it. */
    private UddoktaPayAct start(String txnType) {
        return start(UddoktaPayAct.class, new Intent(ctx, UddoktaPayAct.class).putExtra("amount", "500.0").putExtra("txn_type", txnType));
    }

    /** The payment step that the server's settings reply starts, here through the SDK stand-in. */
    private static void pay(UddoktaPayAct act, String txnType) throws Exception {
        // The four String parameters must match the private method's signature exactly, or
        // getDeclaredMethod throws NoSuchMethodException; setAccessible is needed because the
        // method is private.
        Method pay = UddoktaPayAct.class.getDeclaredMethod("startPaymentProcess", String.class, String.class, String.class, String.class);
        pay.setAccessible(true);
        pay.invoke(act, "Rahim Uddin", "rahim@example.com", "500.0", txnType);
    }
}
