/*
 * Checks the totals the invoice screen shows for deposits, passed as a tran extra, and orders,
 * passed as an order extra. Each case starts the screen with one JSON extra and compares the
 * price, charge and total texts. The cases cover the symbol for each currency code, dropped
 * trailing zeros and an eight-digit sum. The charge row that is visible shows which kind of
 * invoice it is.
 */
package com.norravia.invoice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norravia.AppTest;

import org.junit.Before;
import org.junit.Test;

import shop.bostami.R;

public class InvoiceTotalsTest extends AppTest {

    @Before
    public void storeInvoiceTitles() {
        saveData("{\"inv_title_1\":\"Acme Store\",\"inv_title_2\":\"Dhaka\",\"inv_title_3\":\"support@example.com\"}");
    }

    /**
     * The starting intent carries only the one JSON extra: tran for a deposit, order for an order.
     */
    private static InvoiceAct invoice(String extra, String json) {
        return start(InvoiceAct.class, new Intent().putExtra(extra, json));
    }

    /**
     * The charge view is a parameter because deposits show it in txtAmntGatewayChrg and orders in
     * txtAmntDeliveryChrg.
     */
    private static void assertTotals(Activity act, String price, int chargeId, String charge, String total) {
        assertEquals(price, text(act, R.id.txtProdPrice));
        assertEquals(charge, text(act, chargeId));
        assertEquals(total, text(act, R.id.txtTotalAmnt));
    }

    @Test
    public void depositTotalAddsAValidGatewayCharge() {
        InvoiceAct inr = invoice("tran", "{\"id\":\"41\",\"currency\":\"inr\",\"amnt\":\"100\",\"txn_chrg_amnt\":\"5\",\"c_at\":\"1700000000\"}");
        assertTotals(inr, "₹100", R.id.txtAmntGatewayChrg, "₹5", "₹105");
        assertEquals("INV41", text(inr, R.id.txtInvoiceId));
        assertEquals("Wallet Deposit", text(inr, R.id.txtProdName));
        assertEquals("Not provided", text(inr, R.id.txtCustomerName));
        assertEquals(View.VISIBLE, inr.findViewById(R.id.layoutGatewayChrg).getVisibility());
        assertEquals(View.GONE, inr.findViewById(R.id.layoutDeliveryChrg).getVisibility());

        InvoiceAct usdt = invoice("tran", "{\"id\":\"42\",\"currency\":\"usdt\",\"amnt\":\"12.5\",\"txn_chrg_amnt\":\"0.25\",\"c_at\":\"1700000000\"}");
        // 12.5 + 0.25 = 12.75, so each amount keeps its own decimals rather than a fixed count;
        // "250.00" below shows trailing zeros are dropped.
        assertTotals(usdt, "₮12.5", R.id.txtAmntGatewayChrg, "₮0.25", "₮12.75");

        InvoiceAct noCharge = invoice("tran", "{\"id\":\"43\",\"currency\":\"bdt\",\"amnt\":\"250.00\",\"txn_chrg_amnt\":\"0\",\"c_at\":\"1700000000\"}");
        assertTotals(noCharge, "৳250", R.id.txtAmntGatewayChrg, "৳0", "৳250");

        InvoiceAct tenMillion = invoice("tran", "{\"id\":\"44\",\"currency\":\"bdt\",\"amnt\":\"9999950\",\"txn_chrg_amnt\":\"50\",\"c_at\":\"1700000000\"}");
        // 9999950 + 50 = 10000000 is printed in full, with no grouping separators or exponent.
        assertTotals(tenMillion, "৳9999950", R.id.txtAmntGatewayChrg, "৳50", "৳10000000");
    }

    @Test
    public void orderTotalAddsAValidDeliveryChargeToTheOrderAmount() {
        InvoiceAct bdt = invoice("order", "{\"id\":\"77\",\"currency\":\"bdt\",\"title\":\"Free Fire 100\",\"titleForInv\":\"FF diamonds\","
                + "\"userName\":\"Rahim Uddin\",\"price\":\"1.2\",\"inprice\":\"95\",\"bdprice\":\"600\",\"del_chrg_amnt\":\"60\",\"c_at\":\"1700000000\"}");
        // For bdt the price comes from bdprice, 600, not price or inprice; 600 + 60 = 660.
        assertTotals(bdt, "৳600", R.id.txtAmntDeliveryChrg, "৳60", "৳660");
        assertEquals("FF diamonds", text(bdt, R.id.txtProdName));
        assertEquals("Rahim Uddin", text(bdt, R.id.txtCustomerName));
        assertEquals(View.GONE, bdt.findViewById(R.id.layoutGatewayChrg).getVisibility());
        assertEquals(View.VISIBLE, bdt.findViewById(R.id.layoutDeliveryChrg).getVisibility());

        InvoiceAct twoInr = invoice("order", "{\"id\":\"78\",\"currency\":\"inr\",\"title\":\"Gift card\",\"inprice\":\"450\","
                + "\"total_amnt\":\"900.0\",\"qty\":\"2\",\"c_at\":\"1700000000\"}");
        // The ₹900 shown equals total_amnt, which here is also 2 × inprice 450; with no
        // del_chrg_amnt the charge is ₹0.
        assertTotals(twoInr, "₹900", R.id.txtAmntDeliveryChrg, "₹0", "₹900");
        assertEquals("Gift card", text(twoInr, R.id.txtProdName));
    }
}
