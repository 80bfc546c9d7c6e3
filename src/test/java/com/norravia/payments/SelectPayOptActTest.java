/*
 * Tests SelectPayOptAct, the screen that offers payment options for an amount and hands the choice
 * back to its caller. The first test passes an amount and five KEY_SHOW_PAY_OPT_* flags, then
 * checks that only the flagged option layouts show. It picks one option, submits, and reads the
 * result intent, which holds the choice under KEY_RESULT and returns the amount and the balance
 * and delivery-charge flags it was given. The second test passes an empty amount and no flags,
 * then checks that the logo takes the amount's place and that the terms button opens the stored
 * terms.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.norravia.AppTest;
import com.norravia.acts.BrowserAct;
import com.norravia.payments.acts.SelectPayOptAct;

import org.junit.Test;

import shop.bostami.R;

public class SelectPayOptActTest extends AppTest {

    @Test
    public void showsTheFlaggedOptionsAndReturnsTheChoice() {
        signIn("2");
        // The stored bdt_depo_terms HTML is what the terms button passes to BrowserAct, as the
        // second test reads back.
        saveData("{\"bdt_depo_terms\":\"<p>Pay from your own account</p>\"}");
        SelectPayOptAct act = start(SelectPayOptAct.class, new Intent(ctx, SelectPayOptAct.class)
                .putExtra("KEY_AMNT", "750")
                .putExtra("KEY_PURPOSE", "Product Purchase")
                .putExtra("KEY_IS_DEL_CHRG_REQ", false)
                .putExtra("KEY_DOES_HV_SUFF_BAL", true)
                .putExtra("KEY_SHOW_PAY_OPT_UDDOKTA", true)
                .putExtra("KEY_SHOW_PAY_OPT_PAYJIN", false)
                .putExtra("KEY_SHOW_PAY_OPT_MANUAL", true)
                .putExtra("KEY_SHOW_PAY_OPT_BANKS", false)
                .putExtra("KEY_SHOW_PAY_OPT_WALLET", true));

        // The plain "750" amount comes back with the taka sign and the BDT code, the same format
        // User gives for region 2 in UserRulesTest.
        assertEquals("৳750 BDT", text(act, R.id.txtAmnt));
        // The logo hides whenever an amount is shown; compare the empty-amount test, where it is
        // visible.
        assertEquals(View.GONE, act.findViewById(R.id.imgLogo).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutUddoktaGateway).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutManualGateway).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutGatewayWallet).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.layoutPayJinGateway).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.layoutBanksGateway).getVisibility());
        // No launch extra controls the auto-capture layout, and it stays hidden here.
        assertEquals(View.GONE, act.findViewById(R.id.layoutAutoCaptureGateway).getVisibility());
        // Submit is hidden while no option is picked.
        assertEquals(View.GONE, act.findViewById(R.id.btnSubmit).getVisibility());

        // The two picks behave as one radio group, so picking the wallet option unchecks Uddokta,
        // as the asserts below show.
        act.findViewById(R.id.btnUddoktaGateway).performClick();
        act.findViewById(R.id.btnGatewayWallet).performClick();
        assertFalse(((RadioButton) act.findViewById(R.id.rbUddoktaGateway)).isChecked());
        assertTrue(((RadioButton) act.findViewById(R.id.rbGatewayWallet)).isChecked());
        // Submitting finishes the screen with RESULT_OK and the chosen option.
        act.findViewById(R.id.btnSubmit).performClick();

        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Intent result = shadowOf(act).getResultIntent();
        // The choice comes back as a "PAY_OPT_*" string, which WalletAct's handling matches in
        // WalletActTest.
        assertEquals("PAY_OPT_WALLET", result.getStringExtra("KEY_RESULT"));
        assertEquals("750", result.getStringExtra("KEY_AMNT"));
        // Each default argument is the opposite of the expected value, so a missing extra fails
        // the assert instead of passing by default.
        assertTrue(result.getBooleanExtra("KEY_DOES_HV_SUFF_BAL", false));
        assertFalse(result.getBooleanExtra("KEY_IS_DEL_CHRG_REQ", true));
    }

    @Test
    public void withoutAmountOrFlagsShowsTheLogoAndNoOptionThenOpensTheTerms() {
        signIn("2");
        saveData("{\"bdt_depo_terms\":\"<p>Pay from your own account</p>\"}");
        // Only amount and purpose are given, and every gateway layout is expected to stay hidden
        // without its KEY_SHOW_PAY_OPT_* flag.
        SelectPayOptAct act = start(SelectPayOptAct.class, new Intent(ctx, SelectPayOptAct.class)
                .putExtra("KEY_AMNT", "")
                .putExtra("KEY_PURPOSE", "Wallet Deposit"));

        // An empty amount shows the logo and hides the amount text.
        assertEquals(View.VISIBLE, act.findViewById(R.id.imgLogo).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.txtAmnt).getVisibility());
        for (int id : new int[]{R.id.layoutUddoktaGateway, R.id.layoutManualGateway, R.id.layoutGatewayWallet,
                R.id.layoutPayJinGateway, R.id.layoutBanksGateway})
            assertEquals(View.GONE, act.findViewById(id).getVisibility());

        // The terms open in BrowserAct with a fixed title and the stored HTML as "data".
        act.findViewById(R.id.btnTerms).performClick();
        Intent terms = assertOpened(act, BrowserAct.class);
        assertEquals("Terms & Conditions", terms.getStringExtra("title"));
        assertEquals("<p>Pay from your own account</p>", terms.getStringExtra("data"));
    }
}
