/*
 * Walks EnterTxnIDAct, the manual-payment screen, from an empty submit to a placed order, with
 * settings that make the transaction id, account holder name, holder mobile and screenshot
 * required. Two helpers stand in for the user and the server: attach returns an image from the
 * chooser, and serverPayApps puts pay-app entries straight into the activity's list. The chosen
 * screenshot ends up in the static TempVars.uriScreenshot, so it is cleared after each test to
 * keep it from leaking into the next.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.AppTest;
import com.norravia.model.Order;
import com.norravia.payments.models.PayApp;
import com.norravia.utils.TempVars;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EnterTxnIDActTest extends AppTest {

    @After
    public void forgetScreenshot() {
        TempVars.uriScreenshot = null;
    }

    @Test
    public void manualPaymentChecksFieldsScreenshotAndTermsThenPlacesOrder() throws Exception {
        signIn("2");
        // With txnimgreq "1" and txnimgskip "0", the screenshot is demanded; the toast expected
        // below depends on this.
        saveData("{\"txnidreq\":\"1\",\"bnknamereq\":\"1\",\"bnkmobireq\":\"1\",\"txnimgreq\":\"1\",\"txnimgskip\":\"0\","
                + "\"depo_terms\":\"<p>Send the exact amount.</p>\"}");
        // The product's bdprice 120, in region "2", produces the "Send ৳120" note. The order's
        // empty currency comes back as "bdt" once the order is placed.
        EnterTxnIDAct act = start(EnterTxnIDAct.class, new Intent(ctx, EnterTxnIDAct.class)
                .putExtra("product", "{\"id\":\"55\",\"title\":\"Free Fire 100 Diamonds\",\"bdprice\":\"120\"}")
                .putExtra("order", "{\"prod_id\":\"55\",\"qty\":\"1\",\"igid\":\"5123456789\",\"map_key\":\"\",\"pmethod\":\"\",\"pstatus\":\"0\",\"currency\":\"\"}"));
        assertEquals("Complete payment", text(act, R.id.txtToolbarTitle));
        assertEquals("Send ৳120 to any of the payment addresses above.", text(act, R.id.txtNotes));
        assertServerError(act); // the pay apps
        View submit = act.findViewById(R.id.btnSubmit);

        // Checks run in this order and stop at the first failure: pay method, transaction id,
        // holder name, mobile, screenshot, terms.
        submit.performClick();
        assertEquals("Please select a payment method", snackbar(act));

        RecyclerView apps = serverPayApps(act, "[{\"id\":\"3\",\"name\":\"bKash\",\"sub_name\":\"Personal\",\"address\":\"01700000001\",\"qr_code\":\"\"},"
                + "{\"id\":\"4\",\"name\":\"Nagad\",\"sub_name\":\"Personal\",\"address\":\"01700000002\",\"qr_code\":\"\"}]");
        assertEquals("01700000002", text(apps.getChildAt(1), R.id.textAddr));
        // Clicking the second row selects it, and layOut rebinds so that only its checkmark shows.
        // Its id "4" becomes the order's pApp.
        apps.getChildAt(1).performClick();
        layOut(apps);
        assertTrue(apps.getChildAt(1).findViewById(R.id.imgChecked).isShown());
        assertEquals(View.GONE, apps.getChildAt(0).findViewById(R.id.imgChecked).getVisibility());

        submit.performClick();
        assertEquals("Transaction Id Required", error(act, R.id.fieldTxnId));
        type(act, R.id.fieldTxnId, "8N7A6D5C4B");
        submit.performClick();
        assertEquals("A/c Holder Name Required", error(act, R.id.fieldBankingName));
        type(act, R.id.fieldBankingName, "Rahim Uddin");
        // A four-digit mobile is rejected as Required.
        type(act, R.id.fieldContactNo, "0171");
        submit.performClick();
        assertEquals("Mobile No Required", error(act, R.id.fieldContactNo));
        type(act, R.id.fieldContactNo, "01711000000");
        submit.performClick();
        assertTrue(ShadowToast.showedToast("Please attach a screenshot"));

        Uri screenshot = Uri.parse("content://media/external/images/media/41");
        attach(act, screenshot);
        assertEquals("Change", text(act, R.id.txtAttachImg));
        assertTrue(act.findViewById(R.id.layoutImgAttached).isShown());
        // Removing the screenshot asks for confirmation first; btnPos confirms it.
        act.findViewById(R.id.btnRemoveAttachment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPos).performClick();
        assertTrue(ShadowToast.showedToast("Screenshot removed"));
        assertEquals(View.GONE, act.findViewById(R.id.layoutImgAttached).getVisibility());
        // The screenshot is attached again so the check passes on the next submit.
        attach(act, screenshot);

        submit.performClick();
        // With every field set, submit opens the terms dialog. Its own submit only toasts until
        // the checkbox is ticked.
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please accept the Terms & Conditions", toast());
        ((CheckBox) terms.findViewById(R.id.cbAcceptTerms)).setChecked(true);
        terms.findViewById(R.id.btnSubmit).performClick();
        // The placed order carries the pay-app id, the entered fields, the currency and the player
        // id from the incoming order.
        Order order = json(assertOpened(act, AddNonCODOrderAct.class).getStringExtra("order"), Order.class);
        assertEquals("4", order.getpApp());
        assertEquals("8N7A6D5C4B", order.getTxnId());
        assertEquals("Rahim Uddin", order.getBankingName());
        assertEquals("01711000000", order.getBankingMobi());
        assertEquals("bdt", order.getCurrency());
        assertEquals("5123456789", order.getIgId());
        assertEquals(screenshot, TempVars.uriScreenshot);
    }

    /** The user picks a screenshot in the chooser, storage permission granted. */
    private static void attach(EnterTxnIDAct act, Uri image) {
        // Both media permissions are granted up front so that the click goes to the chooser, which
        // the next assertion expects.
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        act.findViewById(R.id.btnAttachImg).performClick();
        Intent chooser = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // An OK result with the image URI as data; idle lets the result handler update the
        // attachment views.
        shadowOf(act).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        idle();
    }

    /** The pay apps that the server's reply lists (the request goes through Api.url, which is hidden). */
    @SuppressWarnings("unchecked")
    private static RecyclerView serverPayApps(EnterTxnIDAct act, String reply) throws ReflectiveOperationException {
        // The private list is read by reflection and the parsed entries are appended to that same
        // list. The adapter shows them after notifyDataSetChanged, which the address check relies
        // on.
        Field payApps = EnterTxnIDAct.class.getDeclaredField("payApps");
        payApps.setAccessible(true);
        List<PayApp> items = new Gson().fromJson(reply, new TypeToken<List<PayApp>>() {}.getType());
        ((ArrayList<PayApp>) payApps.get(act)).addAll(items);
        RecyclerView list = act.findViewById(R.id.listPMethods);
        list.getAdapter().notifyDataSetChanged();
        return layOut(list);
    }
}
