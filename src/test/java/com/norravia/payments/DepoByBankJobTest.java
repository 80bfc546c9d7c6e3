/*
 * Tests the bank deposit path. WalletAct opens SelectPayOptAct, and a PAY_OPT_BANKS result opens a
 * bank sheet that loads from the server. DepoByBankAct shows one bank taken from a JSON "data"
 * extra and copies its account number on tap. It also validates amount and transaction id before
 * verifying on the server. BANK is that extra: its fields fill the screen, and its HTML notes
 * appear as plain text.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.norravia.AppTest;
import com.norravia.payments.acts.DepoByBankAct;
import com.norravia.payments.acts.SelectPayOptAct;
import com.norravia.payments.acts.WalletAct;
import com.norravia.payments.models.PayMethod;

import org.junit.Test;

import shop.bostami.R;

public class DepoByBankJobTest extends AppTest {
    /**
     * JSON for one bank. The notes carry HTML that the screen shows without tags, and ac_num keeps
     * its spaces when copied.
     */
    private static final String BANK = "{\"id\":\"3\",\"name\":\"City Bank\",\"img\":\"city.png\",\"enabled\":\"1\",\"ac_name\":\"Bostami Traders\","
            + "\"ac_num\":\"2301 4455 6677\",\"district\":\"Dhaka\",\"branch\":\"Gulshan\",\"routing_num\":\"225261725\","
            + "\"notes\":\"<b>Deposit</b> from your own account\"}";

    @Test
    public void walletBanksChoiceOpensTheBankSheetWhichLoadsFromTheServer() throws Exception {
        signIn("2");
        saveData("{\"depo_on\":\"1\"}");
        WalletAct wallet = start(WalletAct.class);
        serverPayMethods(wallet, PayMethod.BANKS);
        assertServerError(wallet);
        wallet.findViewById(R.id.btnAddBal).performClick();
        // SelectPayOptAct is not run. Its RESULT_OK reply with KEY_RESULT "PAY_OPT_BANKS" is
        // handed straight to the wallet, which then shows the sheet tagged "Select a bank".
        shadowOf(wallet).receiveResult(assertOpened(wallet, SelectPayOptAct.class), Activity.RESULT_OK,
                new Intent().putExtra("KEY_RESULT", "PAY_OPT_BANKS"));
        idle();

        DialogFragment sheet = (DialogFragment) wallet.getSupportFragmentManager().findFragmentByTag("Select a bank");
        assertTrue(sheet.getDialog().isShowing());
        // The sheet makes its own server request. After that fails, closing the sheet starts no
        // further activity.
        assertServerError(wallet);
        sheet.requireView().findViewById(R.id.btnClose).performClick();
        idle();
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void showsTheBankGivenAndCopiesItsDetailsOnTap() {
        signIn("2");
        DepoByBankAct act = start(DepoByBankAct.class, new Intent(ctx, DepoByBankAct.class).putExtra("data", BANK));

        assertEquals("City Bank", text(act, R.id.txtToolbarTitle));
        assertEquals("Bostami Traders", text(act, R.id.txtAcName));
        assertEquals("225261725", text(act, R.id.txtRoutingNo));
        assertEquals("Deposit from your own account", text(act, R.id.txtNotes));
        // Tapping the account row copies ac_num unchanged, spaces included, and confirms with a
        // snackbar.
        act.findViewById(R.id.layoutAcNum).performClick();
        idle();
        assertEquals("2301 4455 6677", clipboard());
        assertEquals("A/c Number Copied", text(act, R.id.snackbar_text));
    }

    @Test
    public void checksAmountAndTxnIdThenVerifiesOnTheServer() throws Exception {
        signIn("2");
        DepoByBankAct act = start(DepoByBankAct.class, new Intent(ctx, DepoByBankAct.class).putExtra("data", BANK));
        EditText amount = act.findViewById(R.id.fieldAmnt);
        EditText txnId = act.findViewById(R.id.fieldTxnId);

        // Amount checks come first: empty gives "Required" and 0.5 gives "Invalid Amount". keyIn
        // shows that typing "5,000" keeps only "5000".
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Required", amount.getError().toString());
        amount.setText("0.5");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid Amount", amount.getError().toString());
        amount.setText("");
        assertEquals("5000", keyIn(amount, "5,000")); // digits and a point only
        amount.setText("500");
        // The three-character "7K2" fails the id check, while the six-character "7K2M9Q" passes
        // and starts verification.
        txnId.setText("7K2");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid Transaction ID", txnId.getError().toString());

        txnId.setText("7K2M9Q");
        act.findViewById(R.id.btnSubmit).performClick();
        // During verification the progress button shows. After the failure an error sheet appears
        // and the submit button is visible again, and closing the sheet removes its fragment.
        assertEquals(View.VISIBLE, act.findViewById(R.id.btnSubmitProgress).getVisibility());
        assertEquals("Verifying…", text(act, R.id.txtBtnSubmitProgress));
        assertServerError(act);
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("Bostami Shop") != null);
        DialogFragment sheet = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("Bostami Shop");
        assertEquals("An error occurred.", text(sheet.requireView(), R.id.txtTitle));
        assertEquals(View.VISIBLE, act.findViewById(R.id.btnSubmit).getVisibility());
        sheet.requireView().findViewById(R.id.btnClose).performClick();
        idle();
        assertNull(act.getSupportFragmentManager().findFragmentByTag("Bostami Shop"));
    }
}
