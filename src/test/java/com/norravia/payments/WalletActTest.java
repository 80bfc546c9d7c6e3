/*
 * Tests WalletAct's balance screen and its add-balance flow in each region. Each test signs in
 * with a region code (the test names tie 0, 1 and 2 to global, India and Bangladesh) and stores
 * app data JSON that turns deposits on or off and sets limits. It then starts WalletAct and gives
 * it a list of PayMethod values through serverPayMethods. With deposits off, add-balance shows a
 * message dialog. In Bangladesh, add-balance opens SelectPayOptAct with flags taken from the pay
 * methods, and the chosen option leads either through an amount sheet to UddoktaPayAct or straight
 * to AddDepoByAppsAct. In India, add-balance either shows a gateway chooser or asks for an amount
 * above a minimum and then offers UPI or QR; the result from AddDepoAct updates the shown and
 * stored INR balance. A global user skips the India-only CUSTOM gateway.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norravia.AppTest;
import com.norravia.acts.GoldCoinsAct;
import com.norravia.payments.acts.AddDepoAct;
import com.norravia.payments.acts.AddDepoByAppsAct;
import com.norravia.payments.acts.SelectPayOptAct;
import com.norravia.payments.acts.WalletAct;
import com.norravia.payments.frags.EnterAmntFrag;
import com.norravia.payments.models.PayMethod;
import com.norravia.payments.uddokta.acts.UddoktaPayAct;
import com.norravia.user.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shop.bostami.R;

public class WalletActTest extends AppTest {

    @Test
    public void walletLoadsFromServerAndLinksTutorialAndCoins() {
        signIn("2");
        // depo_tut_link is the URL that the tutorial button opens.
        saveData("{\"depo_on\":\"1\",\"depo_tut_link\":\"https://example.com/bdt-tutorial\"}");
        WalletAct act = start(WalletAct.class);

        assertServerError(act);
        act.findViewById(R.id.btnDepoTut).performClick();
        // The tutorial link opens as a plain ACTION_VIEW intent rather than an app screen, so the
        // started intent is read directly instead of through assertOpened, which checks for a
        // class.
        Intent link = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/bdt-tutorial", link.getDataString());
        act.findViewById(R.id.btnCoins).performClick();
        assertOpened(act, GoldCoinsAct.class);
    }

    @Test
    public void depositsOffShowsTheDepositNotes() {
        signIn("2");
        saveSetting("{\"test_mode\":\"0\"}");
        saveData("{\"depo_on\":\"0\",\"depo_msg\":\"Deposits reopen at 10 AM\"}");
        WalletAct act = start(WalletAct.class);

        // With depo_on "0", add-balance starts no deposit and instead shows depo_msg in a dialog;
        // the tutorial button is hidden too.
        act.findViewById(R.id.btnAddBal).performClick();
        assertEquals("Deposits reopen at 10 AM", text(ShadowDialog.getLatestDialog(), R.id.txtMsg));
        assertEquals(View.GONE, act.findViewById(R.id.btnDepoTut).getVisibility());
    }

    @Test
    public void bangladeshOffersTheGatewaysByFlagsAndRoutesTheChoice() throws Exception {
        signIn("2");
        // The deposit charge settings are zero, and the typed 500 reaches UddoktaPayAct below as
        // "500.0".
        saveData("{\"depo_on\":\"1\",\"bdt_depo_chrg\":\"0\",\"max_bdt_chrg\":\"0\"}");
        WalletAct act = start(WalletAct.class);
        // UDDOKTA, PAY_APPS and BANKS come back as the UDDOKTA, MANUAL and BANKS flags; MANUAL is
        // the option that later routes to AddDepoByAppsAct.
        serverPayMethods(act, PayMethod.UDDOKTA, PayMethod.PAY_APPS, PayMethod.BANKS);
        assertServerError(act);

        act.findViewById(R.id.btnAddBal).performClick();
        Intent options = assertOpened(act, SelectPayOptAct.class);
        assertEquals("Wallet Deposit", options.getStringExtra("KEY_PURPOSE"));
        assertTrue(options.getBooleanExtra("KEY_SHOW_PAY_OPT_UDDOKTA", false));
        assertTrue(options.getBooleanExtra("KEY_SHOW_PAY_OPT_MANUAL", false));
        assertTrue(options.getBooleanExtra("KEY_SHOW_PAY_OPT_BANKS", false));
        // A default of true makes this fail if the extra is missing, instead of passing on the
        // default.
        assertFalse(options.getBooleanExtra("KEY_SHOW_PAY_OPT_PAYJIN", true));
        assertFalse(options.getBooleanExtra("KEY_SHOW_PAY_OPT_WALLET", true));

        // receiveResult delivers the Uddokta choice as if SelectPayOptAct had finished. idle()
        // lets the amount sheet attach before it is looked up by the enter_amnt tag.
        shadowOf(act).receiveResult(options, Activity.RESULT_OK, new Intent().putExtra("KEY_RESULT", "PAY_OPT_UDDOKTA"));
        idle();
        EnterAmntFrag sheet = (EnterAmntFrag) act.getSupportFragmentManager().findFragmentByTag(act.getString(R.string.enter_amnt));
        ((EditText) sheet.requireView().findViewById(R.id.fieldAmnt)).setText("500");
        sheet.requireView().findViewById(R.id.btnNext).performClick();
        idle();
        // The typed "500" arrives as "500.0" with txn_type wallet_deposit, the values
        // UddoktaJobTest uses.
        Intent uddokta = assertOpened(act, UddoktaPayAct.class);
        assertEquals("500.0", uddokta.getStringExtra("amount"));
        assertEquals("wallet_deposit", uddokta.getStringExtra("txn_type"));

        // A second round on the same screen: the MANUAL choice opens AddDepoByAppsAct straight
        // away, with no amount sheet.
        act.findViewById(R.id.btnAddBal).performClick();
        shadowOf(act).receiveResult(assertOpened(act, SelectPayOptAct.class), Activity.RESULT_OK,
                new Intent().putExtra("KEY_RESULT", "PAY_OPT_MANUAL"));
        assertOpened(act, AddDepoByAppsAct.class);
    }

    @Test
    public void indiaAsksAnAmountAboveTheMinimumThenOffersUpiAndTakesTheNewBalance() throws Exception {
        signIn("1");
        // min_inr_depo sets both the minimum shown and the one enforced. upi_pay_on and qr_pay_on
        // decide which buttons appear after the amount is accepted.
        saveData("{\"depo_on\":\"1\",\"min_inr_depo\":\"100\",\"upi_pay_on\":\"1\",\"qr_pay_on\":\"0\"}");
        WalletAct act = start(WalletAct.class);
        // CUSTOM is the only method given, so add-balance goes straight to the amount dialog with
        // no gateway chooser; compare indiaWithTwoGatewaysShowsTheChooser.
        serverPayMethods(act, PayMethod.CUSTOM);

        act.findViewById(R.id.btnAddBal).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        assertEquals("* Minimum deposit ₹100", text(amount, R.id.txtMinDepo));
        EditText field = amount.findViewById(R.id.fieldAmount);
        // 50 is below the minimum of 100, so submit sets the minimum message as the field's error
        // and the flow goes no further.
        field.setText("50");
        amount.findViewById(R.id.btnSubmit).performClick();
        assertEquals("* Minimum deposit ₹100", field.getError().toString());
        field.setText("");
        // A lone "." can be typed into the empty field, but on submit it fails with the same
        // minimum message.
        assertEquals(".", keyIn(field, "."));
        amount.findViewById(R.id.btnSubmit).performClick();
        assertEquals("* Minimum deposit ₹100", field.getError().toString());

        field.setText("250");
        amount.findViewById(R.id.btnSubmit).performClick();
        // 250 passes the check, and the next dialog shows only UPI because qr_pay_on is "0".
        Dialog ways = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, ways.findViewById(R.id.btnUpiPayment).getVisibility());
        assertEquals(View.GONE, ways.findViewById(R.id.btnQRPayment).getVisibility());
        ways.findViewById(R.id.btnUpiPayment).performClick();
        Intent upi = assertOpened(act, AddDepoAct.class);
        // The INR amount passes on as typed ("250"), unlike the "500.0" form on the Bangladesh
        // path.
        assertEquals("250", upi.getStringExtra("amount"));
        assertEquals("upi", upi.getStringExtra("type"));

        // AddDepoAct reports the new total and the added amount. WalletAct toasts, shows the total
        // with the rupee sign, and stores it, so User.inrBal reads "1750".
        shadowOf(act).receiveResult(upi, Activity.RESULT_OK,
                new Intent().putExtra("total_wallet_bal", "1750").putExtra("recently_added_amount", "250"));
        assertEquals("Balance added successfully", toast());
        assertEquals("₹1750", text(act, R.id.txtBal));
        assertEquals("1750", User.inrBal(ctx));
    }

    @Test
    public void customGatewayIsIndiaOnlySoGlobalGoesStraightToPayApps() throws Exception {
        // Region 0 leaves CUSTOM out, so with PAY_APPS as the only usable method add-balance opens
        // AddDepoByAppsAct with no chooser.
        signIn("0");
        saveData("{\"depo_on\":\"1\"}");
        WalletAct act = start(WalletAct.class);
        serverPayMethods(act, PayMethod.CUSTOM, PayMethod.PAY_APPS);

        act.findViewById(R.id.btnAddBal).performClick();
        assertOpened(act, AddDepoByAppsAct.class);
    }

    @Test
    public void indiaWithTwoGatewaysShowsTheChooser() throws Exception {
        signIn("1");
        saveData("{\"depo_on\":\"1\"}");
        WalletAct act = start(WalletAct.class);
        // Two usable gateways in India bring up the chooser; btnGatewayCashfree stays hidden
        // because its method is not in the list.
        serverPayMethods(act, PayMethod.CUSTOM, PayMethod.PAY_APPS);
        assertServerError(act);

        act.findViewById(R.id.btnAddBal).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.btnGatewayCustom).getVisibility());
        assertEquals(View.GONE, chooser.findViewById(R.id.btnGatewayCashfree).getVisibility());
        chooser.findViewById(R.id.btnGatewayPayApps).performClick();
        assertOpened(act, AddDepoByAppsAct.class);
    }
}
