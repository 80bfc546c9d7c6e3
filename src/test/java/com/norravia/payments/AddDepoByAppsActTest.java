/*
 * Covers AddDepoByAppsAct, where the user picks one payment app from a list and enters an amount.
 * Depending on flags in the stored data, the screen also asks for a transaction id, an account
 * name, a mobile number and a screenshot. serverPayApps fills the activity's private payApps list
 * through reflection and lays out the RecyclerView, so its rows can be clicked. With
 * ver_appdepo_txnid "1", a valid id is checked on the server after a terms dialog. With it "0" and
 * every *req flag "1", each field is asked for in turn, then a screenshot.
 */
package com.norravia.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.AppTest;
import com.norravia.payments.acts.AddDepoByAppsAct;
import com.norravia.payments.models.PayApp;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shop.bostami.R;

public class AddDepoByAppsActTest extends AppTest {

    @Test
    public void picksOneOfTwoAppsAndChecksAmountAndTxnId() throws Exception {
        signIn("2");
        // With these flags the manual-deposit fields stay GONE, as checked below, and the
        // transaction id is still required.
        saveData("{\"ver_appdepo_txnid\":\"1\",\"txnidreq\":\"1\",\"bnknamereq\":\"0\",\"bnkmobireq\":\"0\",\"txnimgreq\":\"0\",\"txnimgskip\":\"1\"}");
        AddDepoByAppsAct act = start(AddDepoByAppsAct.class);
        assertServerError(act);
        RecyclerView list = serverPayApps(act);

        assertEquals(View.GONE, act.findViewById(R.id.layoutFieldsForManualDepo).getVisibility());
        // Rows follow list order. Row 0 has an empty qr_code and keeps its QR layout hidden, while
        // row 1 has a qr_code and shows it.
        assertEquals("bKash", text(list.getChildAt(0), R.id.textName));
        assertEquals("01822000002", text(list.getChildAt(1), R.id.textAddr));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.layoutQrCode).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.layoutQrCode).getVisibility());

        EditText amount = act.findViewById(R.id.fieldAmnt);
        amount.setText("500");
        // Submitting an amount with no app selected gives a snackbar rather than a field error, so
        // amount stays without an error.
        act.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals("Please select a payment method", text(act, R.id.snackbar_text));
        assertNull(amount.getError());

        // Clicking row 1 and then row 0 leaves only row 0 checked: one app is selected at a time,
        // and the last click wins.
        list.getChildAt(1).findViewById(R.id.layoutParent).performClick();
        list.getChildAt(0).findViewById(R.id.layoutParent).performClick();
        idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgChecked).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.imgChecked).getVisibility());

        // The amount is checked before the transaction id, so an empty amount reports "Amount
        // Required" first.
        amount.setText("");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Amount Required", amount.getError().toString());
        amount.setText("500");
        ((EditText) act.findViewById(R.id.fieldTxnId)).setText("TX1");
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Invalid Transaction ID", error(act, R.id.fieldTxnId));
    }

    @Test
    public void submitAfterTheTermsVerifiesTheTxnIdOnTheServer() throws Exception {
        signIn("2");
        // Adds depo_terms as HTML, so a valid submit first opens a terms dialog instead of going
        // straight to verification.
        saveData("{\"ver_appdepo_txnid\":\"1\",\"txnidreq\":\"1\",\"bnknamereq\":\"0\",\"bnkmobireq\":\"0\",\"txnimgreq\":\"0\",\"txnimgskip\":\"1\","
                + "\"depo_terms\":\"<p>Send only from your own account</p>\"}");
        AddDepoByAppsAct act = start(AddDepoByAppsAct.class);
        RecyclerView list = serverPayApps(act);
        // the apps list and the app data, both through Api.url
        assertServerError(act);
        assertServerError(act);

        // Clicking row 1's parent layout selects that app before submit.
        list.getChildAt(1).findViewById(R.id.layoutParent).performClick();
        ((EditText) act.findViewById(R.id.fieldAmnt)).setText("500");
        ((EditText) act.findViewById(R.id.fieldTxnId)).setText("8N7A6D5C");
        act.findViewById(R.id.btnSubmit).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        // Submitting the dialog without ticking the checkbox only toasts. After ticking, a second
        // submit closes the dialog.
        terms.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please accept the Terms & Conditions", toast());
        ((CheckBox) terms.findViewById(R.id.cbAcceptTerms)).setChecked(true);
        terms.findViewById(R.id.btnSubmit).performClick();

        assertFalse(terms.isShowing());
        // While verifying, the button shows its progress text and the id field is disabled. Once
        // the server fails, a sheet reports the error and the field is enabled again.
        assertEquals("Verifying…", text(act, R.id.txtBtnSubmitProgress));
        assertFalse(act.findViewById(R.id.fieldTxnId).isEnabled());
        assertServerError(act);
        waitFor(() -> act.getSupportFragmentManager().findFragmentByTag("Bostami Shop") != null);
        DialogFragment sheet = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("Bostami Shop");
        assertEquals("An error occurred.", text(sheet.requireView(), R.id.txtTitle));
        assertTrue(act.findViewById(R.id.fieldTxnId).isEnabled());
    }

    @Test
    public void manualDepositAsksEachRequiredFieldAndAScreenshot() throws Exception {
        signIn("2");
        // Here ver_appdepo_txnid is "0", every req flag is "1" and txnimgskip is "0", so each
        // submit stops at the next missing field, ending with the screenshot.
        saveData("{\"ver_appdepo_txnid\":\"0\",\"txnidreq\":\"1\",\"bnknamereq\":\"1\",\"bnkmobireq\":\"1\",\"txnimgreq\":\"1\",\"txnimgskip\":\"0\"}");
        // Grants the media read permissions so the attach step below can start the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        AddDepoByAppsAct act = start(AddDepoByAppsAct.class);
        RecyclerView list = serverPayApps(act);
        assertServerError(act);
        list.getChildAt(0).findViewById(R.id.layoutParent).performClick();
        ((EditText) act.findViewById(R.id.fieldAmnt)).setText("500");

        // Each call submits, expects the given field's error and then fills that field, so the
        // next submit moves on: id, then account name, then mobile.
        assertFieldError(act, R.id.fieldTxnId, "Transaction Id Required", "8N7A6D5C");
        assertFieldError(act, R.id.fieldBankingName, "A/c Holder Name Required", "Rahim Uddin");
        assertFieldError(act, R.id.fieldContactNo, "Mobile No Required", "017110");
        ((EditText) act.findViewById(R.id.fieldContactNo)).setText("01711000000");
        // The mobile value typed by assertFieldError is overwritten with an eleven-digit number,
        // so this submit stops only at the missing screenshot.
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please attach a screenshot", toast());

        act.findViewById(R.id.btnAttachImg).performClick();
        Intent pick = shadowOf(act).getNextStartedActivity();
        assertEquals("image/*", ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        assertEquals(View.VISIBLE, act.findViewById(R.id.layoutImgAttached).getVisibility());
        assertEquals("Change", text(act, R.id.txtAttachImg));

        // Removing the image asks for confirmation. The positive button then toasts and hides the
        // attached layout.
        act.findViewById(R.id.btnRemoveAttachment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPos).performClick();
        assertEquals("Screenshot removed", toast());
        assertEquals(View.GONE, act.findViewById(R.id.layoutImgAttached).getVisibility());
    }

    /**
     * The order matters: submit first so the error reflects the still-empty field, then set the
     * value so the following submit gets past it.
     */
    private static void assertFieldError(Activity act, int field, String error, String value) {
        act.findViewById(R.id.btnSubmit).performClick();
        assertEquals(error, error(act, field));
        ((EditText) act.findViewById(field)).setText(value);
    }

    /** The two apps that getPaymentApps puts in the list when the server answers. */
    private static RecyclerView serverPayApps(AddDepoByAppsAct act) throws Exception {
        // Gson builds PayApp objects from the keys id, name, sub_name, img, address and qr_code.
        // Only the second entry has a non-empty qr_code.
        ArrayList<PayApp> apps = new Gson().fromJson("["
                + "{\"id\":\"11\",\"name\":\"bKash\",\"sub_name\":\"Personal\",\"img\":\"bkash.png\",\"address\":\"01711000001\",\"qr_code\":\"\"},"
                + "{\"id\":\"12\",\"name\":\"Nagad\",\"sub_name\":\"Merchant\",\"img\":\"nagad.png\",\"address\":\"01822000002\",\"qr_code\":\"nagad-qr.png\"}]",
                new TypeToken<ArrayList<PayApp>>() {}.getType());
        // payApps is private, so it is read through reflection and filled in place. The adapter is
        // then notified, and the list is laid out before it is returned so getChildAt finds both
        // rows.
        Field field = AddDepoByAppsAct.class.getDeclaredField("payApps");
        field.setAccessible(true);
        ((ArrayList<PayApp>) field.get(act)).addAll(apps);
        RecyclerView list = act.findViewById(R.id.listPMethods);
        list.getAdapter().notifyDataSetChanged();
        return layOut(list);
    }
}
