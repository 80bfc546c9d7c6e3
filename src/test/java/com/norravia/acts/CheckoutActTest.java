/*
 * Drives CheckoutAct under Robolectric with one product JSON and variants of it. It checks the
 * price shown per region, the quantity stepper's limits, the order of the submit-time checks, and
 * the hand-off from the payment-option screen to each gateway and on to order placement. open
 * signs in with a region code, stores a max_qty_allowed of 5, then starts the activity with the
 * product under the "data" extra. Server requests end in the server-error path here, so payBy
 * stands in for the server's balance reply: it launches SelectPayOptAct through the activity's own
 * result launcher and feeds that screen's result back.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.AppTest;
import com.norravia.model.Order;
import com.norravia.model.Prod;
import com.norravia.payjin.acts.PjPayOptsAc;
import com.norravia.payments.acts.SelectPayOptAct;
import com.norravia.payments.acts.WalletAct;
import com.norravia.payments.uddokta.acts.UddoktaPayAct;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CheckoutActTest extends AppTest {

    /** A Bangladesh top-up by player id, three codes left in stock, as ProdAdptr passes it under "data". */
    private static final String PROD = "{\"id\":\"55\",\"title\":\"Free Fire 100 Diamonds\",\"coins\":\"10\",\"totalAvailableStocks\":\"3\","
            + "\"map_key\":\"FF100\",\"dsc\":\"Top up by player id\",\"price\":\"1.2\",\"inprice\":\"95\",\"bdprice\":\"120\","
            + "\"price_rs\":\"1.1\",\"inprice_rs\":\"90\",\"bdprice_rs\":\"110\",\"bd_price_x\":\"150\",\"namereq\":\"0\",\"mobireq\":\"0\","
            + "\"emailreq\":\"0\",\"igidreq\":\"1\",\"addrreq\":\"0\",\"credreq\":\"0\",\"dtlsreq\":\"0\",\"dtime\":\"5\",\"dtimeunit\":\"min\","
            + "\"iis\":\"1\",\"iis_in\":\"0\",\"iis_bd\":\"1\",\"del_chrg_req\":\"0\",\"in_del_chrg_req\":\"0\",\"bd_del_chrg_req\":\"1\","
            + "\"bd_del_chrg\":\"60\",\"multi_purchase\":\"1\"}";
    /**
     * String.replace is literal, so its target must match PROD's text exactly, field order and
     * quotes included; otherwise it changes nothing and the delivery charge stays on.
     */
    private static final String PROD_NO_DEL_CHARGE = PROD.replace("\"bd_del_chrg_req\":\"1\",\"bd_del_chrg\":\"60\"", "\"bd_del_chrg_req\":\"0\",\"bd_del_chrg\":\"0\"");

    /**
     * Every test gets the same allowed maximum of 5, so the quantity cap in these tests is set by
     * the product's stock whenever the stock is lower.
     */
    private CheckoutAct open(String region, String prod) {
        signIn(region);
        saveData("{\"max_qty_allowed\":\"5\"}");
        return start(CheckoutAct.class, new Intent(ctx, CheckoutAct.class).putExtra("data", prod));
    }

    @Test
    public void showsProductInUsersRegionAndSubmitAsksServerForSettings() {
        // Region "2" shows the taka fields: bdprice 120 as the price and bd_price_x 150 as the
        // struck-through old price.
        CheckoutAct act = open("2", PROD);

        assertEquals("Free Fire 100 Diamonds", text(act, R.id.txtToolbarTitle));
        assertEquals("৳120", text(act, R.id.txtPrice));
        assertEquals("৳150", text(act, R.id.txtDiscPriceX));
        // The strike-through is a bit in the paint flags, so it is tested with a mask rather than
        // by equality.
        assertTrue((((TextView) act.findViewById(R.id.txtDiscPriceX)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // 20% matches (150 − 120) / 150 = 0.2.
        assertEquals("20% off", text(act, R.id.txtDiscPercent));
        // The stock note, the delivery time (dtime 5 with dtimeunit min) and the ৳60 charge
        // (bd_del_chrg_req 1, bd_del_chrg 60) are all read from the product JSON.
        assertEquals("Only 3 stocks available for auto delivery", text(act, R.id.txtTotalAvailableStocks));
        assertEquals("Delivery in 5 minutes", text(act, R.id.txtDeliveryTime));
        assertEquals("৳60", text(act, R.id.txtDelCharge));
        assertEquals("10", text(act, R.id.txtCoins));
        // Submit shows and the stock-out label stays hidden because this region's flag iis_bd is
        // "1"; compare the region-1 test, where iis_in is "0".
        assertTrue(act.findViewById(R.id.btnSubmit).isShown());
        assertEquals(View.GONE, act.findViewById(R.id.txtStockOut).getVisibility());
        assertServerError(act); // images, pay methods and the default address

        // igidreq is "1", so the player id must be filled before submit gets as far as the
        // "Initiating..." progress dialog and its request.
        type(act, R.id.fieldIgId, "5123456789");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Initiating...", text(ShadowDialog.getLatestDialog(), R.id.textMsg));
        assertServerError(act);
    }

    @Test
    public void productWithTwoImagesLaysThemOutSquareAtScreenWidth() throws Exception {
        CheckoutAct act = open("2", PROD);
        // only the hidden server answers get_prod_imgs: its reply goes to the request's own listener
        reply(act, "getProdImgs", "{\"status\":{\"code\":200,\"message\":\"OK\"},\"data\":[{\"img\":\"ff1.png\"},{\"img\":\"ff2.png\"}]}");
        // The whole window is measured and laid out at a fixed 1080 by 1920 so the pager has a
        // measured height to compare; a height equal to the screen width makes each image square.
        View screen = act.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        ViewPager images = act.findViewById(R.id.vpProdImgs);
        // Two entries in the reply become two pages.
        assertEquals(2, images.getAdapter().getCount());
        assertEquals(com.norravia.utils.System.getScreenWidth(act), images.getMeasuredHeight());
    }

    @Test
    public void outOfStockInUsersRegionHidesSubmit() {
        // Region "1" reads inprice 95 and iis_in "0", so the rupee price still shows but the
        // product counts as out of stock.
        CheckoutAct act = open("1", PROD);

        assertEquals("₹95", text(act, R.id.txtPrice));
        assertTrue(act.findViewById(R.id.txtStockOut).isShown());
        assertEquals(View.GONE, act.findViewById(R.id.btnSubmit).getVisibility());
    }

    @Test
    public void quantityStopsAtStockWhenBelowAllowedMaximum() {
        CheckoutAct act = open("2", PROD);
        View plus = act.findViewById(R.id.btnQtyPlus), minus = act.findViewById(R.id.btnQtyMinus);

        // Starting from 1, two taps reach 3, the stock. The live plus button is then replaced by
        // its disabled twin and the cap note appears.
        plus.performClick();
        plus.performClick();
        assertEquals("3", text(act, R.id.txtQty));
        assertEquals("* Maximum 3 quantity allowed", text(act, R.id.txtMaximumQty));
        assertTrue(act.findViewById(R.id.txtMaximumQty).isShown());
        assertEquals(View.GONE, plus.getVisibility());
        assertTrue(act.findViewById(R.id.btnQtyPlusDis).isShown());

        // One step down from the cap brings back the live plus button. Here a long-click on minus
        // also lowers 2 to 1, after which the disabled minus shows.
        minus.performClick();
        assertEquals("2", text(act, R.id.txtQty));
        assertTrue(plus.isShown());
        minus.performLongClick();
        assertEquals("1", text(act, R.id.txtQty));
        assertTrue(act.findViewById(R.id.btnQtyMinusDis).isShown());

        // without a map key (not an auto top-up) only one may be bought
        CheckoutAct single = open("2", PROD.replace("FF100", ""));
        // With map_key emptied, the whole stepper is hidden even with stock 3, yet the cap note
        // still shows.
        assertEquals(View.GONE, single.findViewById(R.id.layoutManageQty).getVisibility());
        assertEquals("* Maximum 1 quantity allowed", text(single, R.id.txtMaximumQty));
        assertTrue(single.findViewById(R.id.txtMaximumQty).isShown());
    }

    @Test
    public void quantityAtAMaximumOfTwoGoesBackDownAndUpAgain() {
        // Stock is lowered to 2, so a single tap on plus reaches the cap. This checks that the
        // stepper still moves both ways at a cap of 2.
        CheckoutAct act = open("2", PROD.replace("\"totalAvailableStocks\":\"3\"", "\"totalAvailableStocks\":\"2\""));
        View plus = act.findViewById(R.id.btnQtyPlus), minus = act.findViewById(R.id.btnQtyMinus);

        plus.performClick();
        assertEquals("2", text(act, R.id.txtQty));
        assertTrue(minus.isShown());
        minus.performClick();
        assertEquals("1", text(act, R.id.txtQty));
        assertTrue(plus.isShown());
    }

    @Test
    public void submitChecksAccountFieldsDetailsAndAddressInTurn() {
        // The regex sets credreq, mobireq, emailreq, dtlsreq and addrreq to "1" and map_key is
        // emptied; igidreq is already "1" and namereq stays "0", so every check below is active.
        CheckoutAct act = open("2", PROD.replace("FF100", "").replaceAll("\"(credreq|mobireq|emailreq|dtlsreq|addrreq)\":\"0\"", "\"$1\":\"1\""));
        View submit = act.findViewById(R.id.btnSubmit);
        assertTrue(act.findViewById(R.id.layoutPayMethods).isShown()); // cash on delivery offered

        // Each submit stops at the first failing item, in this fixed order: account choice,
        // account email, password, player id, mobile, email, details, delivery address.
        submit.performClick();
        assertEquals("Please select an account", snackbar(act));

        // Choosing an account button reveals the credential fields and sets the email hint for
        // that account type.
        act.findViewById(R.id.btnGoo).performClick();
        assertTrue(act.findViewById(R.id.layoutAccCreds).isShown());
        assertEquals("Google ID", ((TextInputLayout) act.findViewById(R.id.tilAccEmail)).getHint().toString());
        submit.performClick();
        assertEquals("Required", error(act, R.id.fieldAccEmail));
        type(act, R.id.fieldAccEmail, "rahim.gamer@gmail.com");
        submit.performClick();
        assertEquals("Required", error(act, R.id.fieldAccPass));
        type(act, R.id.fieldAccPass, "pw");
        submit.performClick();
        assertEquals("Required", error(act, R.id.fieldIgId));
        type(act, R.id.fieldIgId, "5123456789");
        // A five-digit mobile is rejected as Required, not Invalid; the eleven-digit one passes.
        type(act, R.id.fieldMobile, "01711");
        submit.performClick();
        assertEquals("Required", error(act, R.id.fieldMobile));
        type(act, R.id.fieldMobile, "01711000000");
        // An email address ending right after the @ is rejected as Invalid.
        type(act, R.id.fieldEmail, "rahim@");
        submit.performClick();
        assertEquals("Invalid", error(act, R.id.fieldEmail));
        type(act, R.id.fieldEmail, "rahim@example.com");
        submit.performClick();
        assertEquals("Please provide details", snackbar(act));
        type(act, R.id.fieldDetails, "Deliver in the evening");
        submit.performClick();
        // Every field now passes and only the address remains, which this test never picks.
        assertEquals("Please select a delivery address", snackbar(act));

        // tapping the chosen account again clears it
        act.findViewById(R.id.btnGoo).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.layoutAccCreds).getVisibility());
        // Deselecting also empties the typed account email, so choosing the account again starts
        // blank.
        assertEquals("", text(act, R.id.fieldAccEmail));
    }

    @Test
    public void chosenGatewayOpensItsPaymentAndItsResultPlacesOrder() throws Exception {
        CheckoutAct act = open("2", PROD_NO_DEL_CHARGE);
        // One tap makes the quantity 2, so payBy sends 120.0 × 2 = "240.0" as the amount to every
        // gateway below.
        act.findViewById(R.id.btnQtyPlus).performClick();

        Intent payJin = payBy(act, R.id.btnPayJinGateway, false, true);
        assertEquals(PjPayOptsAc.class.getName(), payJin.getComponent().getClassName());
        // The first gateway receives the amount as "240.0" and KEY_USES_TYPE as "2".
        assertEquals("240.0", payJin.getStringExtra("KEY_AMNT"));
        assertEquals("2", payJin.getStringExtra("KEY_USES_TYPE"));
        shadowOf(act).receiveResult(payJin, Activity.RESULT_OK, new Intent()
                .putExtra("KEY_PAYMENT_STATUS", "STATUS_SUCCESS").putExtra("KEY_TRANSACTION_ID", "8N7A6D5C4B"));
        // A success status with a transaction id sends the order to AddNonCODOrderAct carrying the
        // product id, quantity, total, pMethod "8", pStatus "1", the transaction id and the player
        // id.
        Order order = json(assertOpened(act, AddNonCODOrderAct.class).getStringExtra("order"), Order.class);
        assertEquals("55", order.getProdId());
        assertEquals("2", order.getQty());
        assertEquals("240.0", order.getTotalAmnt());
        assertEquals("8", order.getpMethod());
        assertEquals("1", order.getpStatus());
        assertEquals("8N7A6D5C4B", order.getTxnId());
        assertEquals("5123456789", order.getIgId());

        // The same activity is reused; payBy submits again, and the quantity is still 2, so the
        // amount is again 240.0.
        Intent uddokta = payBy(act, R.id.btnUddoktaGateway, false, true);
        assertEquals(UddoktaPayAct.class.getName(), uddokta.getComponent().getClassName());
        assertEquals("240.0", uddokta.getStringExtra("amount"));
        // A cancelled result with no data intent ends in the "Payment failed" toast.
        shadowOf(act).receiveResult(uddokta, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowToast.showedToast("Payment failed"));

        // The manual gateway opens EnterTxnIDAct with the order at pStatus "0" and the product
        // JSON, whose price that screen shows.
        Intent manual = payBy(act, R.id.btnManualGateway, false, true);
        assertEquals(EnterTxnIDAct.class.getName(), manual.getComponent().getClassName());
        assertEquals("0", json(manual.getStringExtra("order"), Order.class).getpStatus());
        assertEquals("Free Fire 100 Diamonds", json(manual.getStringExtra("product"), Prod.class).getTitle());

        // a delivery charge can't go through a gateway
        payBy(act, R.id.btnPayJinGateway, true, true);
        assertTrue(ShadowToast.showedToast("Transaction not allowed"));
    }

    @Test
    public void walletPaymentDeductsBalanceOrSendsToAddBalance() throws Exception {
        // A single unit at 120 with no delivery charge. The first payBy passes enoughBalance
        // false.
        CheckoutAct act = open("2", PROD_NO_DEL_CHARGE);

        payBy(act, R.id.btnGatewayWallet, false, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The warning and the Add balance button follow KEY_DOES_HV_SUFF_BAL, not the balance
        // label, which reads ৳2500 here.
        assertEquals("৳2500", text(dialog, R.id.txtBal));
        assertTrue(text(dialog, R.id.txtWarning).startsWith("Sorry, you don't have sufficient balance."));
        assertEquals("Add balance", text(dialog, R.id.btnSubmit));
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("yes", assertOpened(act, WalletAct.class).getStringExtra("add_balance"));

        // With enough balance, the dialog states the 120 total will be deducted, and its button
        // places the order with pMethod "1".
        payBy(act, R.id.btnGatewayWallet, false, true);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("৳120 will be deducted from your wallet.", text(dialog, R.id.txtWarning));
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("1", json(assertOpened(act, AddNonCODOrderAct.class).getStringExtra("order"), Order.class).getpMethod());
    }

    /**
     * Submits, then picks a gateway on SelectPayOptAct, which Checkout opens from the server's
     * balance reply (behind Api.url, which is hidden): the launch is the one that reply makes.
     * Returns what Checkout opens next.
     */
    @SuppressWarnings("unchecked")
    private Intent payBy(CheckoutAct act, int option, boolean delChargeNeeded, boolean enoughBalance) throws Exception {
        // Each call fills the player id and submits again, leaving the activity in the state a
        // real balance reply would find.
        type(act, R.id.fieldIgId, "5123456789");
        act.findViewById(R.id.btnSubmit).performClick();
        // The launcher field is private. Reflection lets the result come back through the
        // activity's own callback, and the extras mirror the reply: KEY_AMNT is 120.0 × the shown
        // quantity (quantity 2 gives "240.0"), the two flags come from the caller, and all four
        // options are shown.
        Field launcher = CheckoutAct.class.getDeclaredField("arlPaymentOptions");
        launcher.setAccessible(true);
        ((ActivityResultLauncher<Intent>) launcher.get(act)).launch(new Intent(act, SelectPayOptAct.class)
                .putExtra("KEY_AMNT", String.valueOf(120.0 * Integer.parseInt(text(act, R.id.txtQty))))
                .putExtra("KEY_PURPOSE", "Product Purchase")
                .putExtra("KEY_IS_DEL_CHRG_REQ", delChargeNeeded)
                .putExtra("KEY_DOES_HV_SUFF_BAL", enoughBalance)
                .putExtra("KEY_SHOW_PAY_OPT_UDDOKTA", true)
                .putExtra("KEY_SHOW_PAY_OPT_PAYJIN", true)
                .putExtra("KEY_SHOW_PAY_OPT_MANUAL", true)
                .putExtra("KEY_SHOW_PAY_OPT_WALLET", true));
        // Robolectric only records a launch for a result, so the intent is taken from that record
        // and SelectPayOptAct is started by hand.
        Intent select = shadowOf(act).getNextStartedActivityForResult().intent;
        SelectPayOptAct pay = start(SelectPayOptAct.class, select);
        pay.findViewById(option).performClick();
        pay.findViewById(R.id.btnSubmit).performClick();
        // The chosen option's result code and data go back to the checkout as if the picker had
        // finished; idle lets the callback's posted work run.
        shadowOf(act).receiveResult(select, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        idle();
        // Server-error screens opened by failing requests are skipped by class-name suffix. The
        // first other launch is returned, or null when none is left.
        Intent next = shadowOf(act).getNextStartedActivity();
        while (next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith("ServerErrorAct"))
            next = shadowOf(act).getNextStartedActivity();
        return next;
    }
}
