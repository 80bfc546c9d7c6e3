/*
 * Tests the gold-coin screens: GoldCoinsAct loading and its transfer button, the history rows
 * bound by CoinTranAdptr, and TransferCoinsAct's per-currency conversion, view order and transfer
 * checks. saveRates stores the per-coin rates and minimum amounts that the conversion tests
 * compute from; for example, 150 coins at 0.5 give ৳75.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.AppTest;
import com.norravia.payments.adptrs.CoinTranAdptr;
import com.norravia.payments.models.CoinTran;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CoinsJobTest extends AppTest {

    @Test
    public void goldCoinsLoadFromTheServerAndTransferOpensTheConverter() {
        signIn("2");
        GoldCoinsAct act = start(GoldCoinsAct.class);

        assertEquals("Gold coins", text(act, R.id.txtToolbarTitle));
        assertServerError(act);
        act.findViewById(R.id.btnTransfer).performClick();
        assertOpened(act, TransferCoinsAct.class);
    }

    @Test
    public void coinHistoryRowsShowDirectionByColourAndLabelByType() {
        signIn("2");
        GoldCoinsAct act = start(GoldCoinsAct.class);
        // The four rows cover a positive, a negative and a zero amount, and types 1, 3, 4 plus a
        // type 9 that has no label.
        ArrayList<CoinTran> items = new Gson().fromJson("["
                + "{\"amnt\":\"50\",\"type\":\"1\",\"c_at\":\"1700000000\"},"
                + "{\"amnt\":\"-100\",\"type\":\"3\",\"wwal\":\"bdt\",\"c_at\":\"1700000100\"},"
                + "{\"amnt\":\"-20\",\"type\":\"4\",\"c_at\":\"1700000200\"},"
                + "{\"amnt\":\"0\",\"type\":\"9\",\"c_at\":\"1700000300\"}]", new TypeToken<ArrayList<CoinTran>>() {}.getType());
        // The test gives the screen's list its own layout manager and adapter, so the rows come
        // only from these items and child i holds item i.
        RecyclerView list = act.findViewById(R.id.listItems);
        list.setLayoutManager(new LinearLayoutManager(act));
        list.setAdapter(new CoinTranAdptr(items));
        layOut(list);

        // Amounts show without their sign, and the sign picks the colour: green above zero, red
        // below, amber at zero. Type 9 shows its raw value, and type 4's label ends in a space.
        assertRow(list.getChildAt(0), "50 Coins", R.color.colorGreen, "Received for Leaderboard");
        assertRow(list.getChildAt(1), "100 Coins", R.color.colorRed, "Withdrew to BDT wallet");
        assertRow(list.getChildAt(2), "20 Coins", R.color.colorRed, "Deducted by Admin ");
        assertRow(list.getChildAt(3), "0 Coins", R.color.colorAmber, "9");
    }

    @Test
    public void convertsCoinsByTheStoredRatesAsTyped() {
        signIn("2");
        saveRates();
        TransferCoinsAct act = start(TransferCoinsAct.class);

        // The expected rate text includes a closing parenthesis; the minimum comes from
        // min_trans_bdt 100.
        assertEquals("৳0.5)", text(act, R.id.txtBdtValueOfCoin));
        assertEquals("* Minimum 100 coins required", text(act, R.id.txtMinTransBdt));
        ((EditText) act.findViewById(R.id.fieldAmntBdt)).setText("150");
        assertEquals("You will get ৳75 BDT", text(act, R.id.txtConvertedBdt));
        ((EditText) act.findViewById(R.id.fieldAmntUsdt)).setText("250");
        assertEquals("You will get ₮2.5 USDT", text(act, R.id.txtConvertedUsdt));
        ((EditText) act.findViewById(R.id.fieldAmntBdt)).setText("");
        assertEquals(View.GONE, act.findViewById(R.id.txtConvertedBdt).getVisibility());
        // keyIn types one character at a time, and the field drops the letter, leaving 15; 15 ×
        // 0.25 = 3.75.
        assertEquals("15", keyIn(act.findViewById(R.id.fieldAmntInr), "15o")); // digits only
        assertEquals("You will get ₹3.75 INR", text(act, R.id.txtConvertedInr));
    }

    @Test
    public void eachCurrencyReadsAsOneGroupInTheOrderTheCodeUsesItsViews() {
        // Only layout is read here, so no sign-in is needed. Each currency's seven views must sit,
        // through their ancestors, at consecutive direct children of the column: Bdt at 0–6, Inr
        // at 7–13, Usdt at 14–20.
        TransferCoinsAct act = start(TransferCoinsAct.class);
        ViewGroup column = (ViewGroup) act.findViewById(R.id.fieldAmntBdt).getParent();
        int next = 0;
        for (String currency : new String[]{"Bdt", "Inr", "Usdt"})
            for (String name : new String[]{"txt%sValueOfCoin", "txtMinTrans%s", "fieldAmnt%s", "txtConverted%s", "btnTransfer%s", "btnTransfer%sDisabled", "txt%sSuccess"}) {
                View view = act.findViewById(act.getResources().getIdentifier(String.format(name, currency), "id", act.getPackageName()));
                while (view.getParent() != column) view = (View) view.getParent();
                assertEquals(String.format(name, currency), next++, column.indexOfChild(view));
            }
    }

    @Test
    public void transferChecksBalanceAndMinimumThenConfirmsAndGoesToTheServer() {
        signIn("2");
        saveRates();
        TransferCoinsAct act = start(TransferCoinsAct.class);
        EditText field = act.findViewById(R.id.fieldAmntBdt);

        // The balance check comes before the minimum: 400 fails on coins, 50 on the 100 minimum,
        // and 150 passes both and opens the confirmation.
        field.setText("400");
        act.findViewById(R.id.btnTransferBdt).performClick();
        assertEquals("Insufficient coins", field.getError().toString());
        field.setText("50");
        act.findViewById(R.id.btnTransferBdt).performClick();
        assertEquals("Minimum 100 coins required", field.getError().toString());

        field.setText("150");
        act.findViewById(R.id.btnTransferBdt).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("150 Coins", text(confirm, R.id.txtCoinAmnt));
        // 150 coins × 0.5 is shown as ৳75.
        assertEquals("৳75 BDT", text(confirm, R.id.txtWalAmnt));
        assertServerError(act);
        // Confirming dismisses the dialog, swaps in the disabled button and locks the field while
        // the transfer request runs; that request then ends in the server error.
        confirm.findViewById(R.id.btnPos).performClick();

        assertFalse(confirm.isShowing());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btnTransferBdtDisabled).getVisibility());
        assertFalse(field.isEnabled());
        assertServerError(act);
    }

    private void saveRates() {
        saveData("{\"coin_bdt\":\"0.5\",\"coin_inr\":\"0.25\",\"coin_usdt\":\"0.01\","
                + "\"min_trans_bdt\":\"100\",\"min_trans_inr\":\"200\",\"min_trans_usdt\":\"500\"}");
    }

    private void assertRow(View row, String amount, int colour, String type) {
        assertEquals(amount, text(row, R.id.txtAmnt));
        // Compares against the resolved colour int, since getCurrentTextColor returns a colour
        // value, not a resource id.
        assertEquals(ctx.getColor(colour), ((TextView) row.findViewById(R.id.txtAmnt)).getCurrentTextColor());
        assertEquals(type, text(row, R.id.txtType));
    }
}
