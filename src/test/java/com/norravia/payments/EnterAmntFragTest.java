/*
 * Reaches the amount sheet from WalletAct through a PAY_OPT_AUTO_GATEWAY result and checks the
 * sheet's fee preview and amount validation. The stored bdt_depo_chrg "2" and max_bdt_chrg "20"
 * give a 2% charge capped at 20. A valid amount opens DepoByNagadAct with the amount and that
 * charge as double extras.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norravia.AppTest;
import com.norravia.payments.acts.DepoByNagadAct;
import com.norravia.payments.acts.SelectPayOptAct;
import com.norravia.payments.acts.WalletAct;
import com.norravia.payments.models.PayMethod;

import org.junit.Test;

import shop.bostami.R;

public class EnterAmntFragTest extends AppTest {

    @Test
    public void previewsTheCappedFeeAndPassesAValidAmountOn() throws Exception {
        signIn("2");
        saveData("{\"depo_on\":\"1\",\"bdt_depo_chrg\":\"2\",\"max_bdt_chrg\":\"20\"}");
        WalletAct wallet = start(WalletAct.class);
        serverPayMethods(wallet, PayMethod.UDDOKTA);
        wallet.findViewById(R.id.btnAddBal).performClick();
        shadowOf(wallet).receiveResult(assertOpened(wallet, SelectPayOptAct.class), Activity.RESULT_OK,
                new Intent().putExtra("KEY_RESULT", "PAY_OPT_AUTO_GATEWAY"));
        idle();
        View sheet = wallet.getSupportFragmentManager().findFragmentByTag(wallet.getString(R.string.enter_amnt)).requireView();
        EditText field = sheet.findViewById(R.id.fieldAmnt);
        TextView fee = sheet.findViewById(R.id.txtDepoChrg);

        // With no amount, only the percent is shown and the next button is hidden. For 500, 2% is
        // 10, which is under the cap, so the preview shows ৳10 along with the maximum.
        assertEquals("+ (2%) gateway charges", fee.getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.btnNext).getVisibility());
        field.setText("500");
        assertEquals("+ ৳10 (2%) gateway charges , maximum ৳20", fee.getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnNext).getVisibility());
        // 0.5 brings up the disabled button. btnNext is clicked directly anyway, and the amount
        // check rejects the value with a field error.
        field.setText("0.5");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnNextDis).getVisibility());
        sheet.findViewById(R.id.btnNext).performClick();
        assertEquals("Invalid amount", field.getError().toString());

        field.setText("");
        assertEquals("5000", keyIn(field, "5,000")); // digits and a point only
        // For 2500, 2% is 50, which is above the cap, so the charge becomes 20. That capped value
        // is what reaches the next screen as extra_charges.
        field.setText("2500");
        assertEquals("+ ৳20 (2%) gateway charges , maximum ৳20", fee.getText().toString());
        sheet.findViewById(R.id.btnNext).performClick();
        idle();
        Intent nagad = assertOpened(wallet, DepoByNagadAct.class);
        assertEquals(2500.0, nagad.getDoubleExtra("amount", 0), 0);
        assertEquals(20.0, nagad.getDoubleExtra("extra_charges", 0), 0);
    }
}
