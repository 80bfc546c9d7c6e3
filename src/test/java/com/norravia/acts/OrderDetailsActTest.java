/*
 * Renders one order on the order details screen and checks what each order state shows. ORDER is a
 * paid, single-quantity order with one gift card. The other tests derive variants from it by plain
 * string replacement, so each replaced fragment must appear in ORDER exactly as written. The open
 * helper fixes locale, zone, sign-in and stored data before starting the screen, so every test
 * sees the same formatting.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.AppTest;
import com.norravia.invoice.InvoiceAct;
import com.norravia.model.Order;

import java.util.Locale;

import org.junit.Test;

public class OrderDetailsActTest extends AppTest {

    /**
     * The assertions below rely on these values: status and pstatus 1 for the paid case,
     * del_chrg_amnt 0, an empty name, acc_type fb, currency bdt with bdprice 120, and a single
     * gift card with a code, image and website link.
     */
    private static final String ORDER = "{\"id\":\"1042\",\"img\":\"ff.png\",\"title\":\"Free Fire 100 Diamonds\",\"prod_id\":\"55\",\"qty\":\"1\","
            + "\"igid\":\"5123456789\",\"name\":\"\",\"email\":\"\",\"mobi\":\"\",\"details\":\"\",\"currency\":\"bdt\",\"status\":\"1\","
            + "\"pstatus\":\"1\",\"bdprice\":\"120\",\"del_chrg_amnt\":\"0\",\"papp\":\"4\",\"payAppName\":\"Nagad\",\"payAppImg\":\"nagad.png\","
            + "\"txnid\":\"8N7A6D5C4B\",\"acc_type\":\"fb\",\"acc_uname\":\"rahim.fb\",\"acc_pass\":\"pw\",\"bkup_code\":\"\",\"coins\":\"10\","
            + "\"c_at\":\"1700000000\",\"gift_cards\":[{\"id\":\"9\",\"rdm_code\":\"FFX-1234-ABCD\",\"rdm_img\":\"card9.png\","
            + "\"website_link\":\"https://redeem.example.com/ff\"}]}";

    /**
     * The order JSON is passed in the data extra, where the screen reads it.
     */
    private OrderDetailsAct open(String order) {
        pinLocaleAndZone(Locale.US, "Asia/Dhaka");
        signIn("2");
        // An empty tutorial link is stored, and the first test expects the redeem-tutorial button
        // to be gone with it.
        saveData("{\"rdm_tut_link_eng\":\"\"}");
        return start(OrderDetailsAct.class, new Intent(ctx, OrderDetailsAct.class).putExtra("data", order));
    }

    @Test
    public void showsDeliveredOrderAndOpensProductInvoiceCodeAndAttachment() {
        OrderDetailsAct act = open(ORDER);

        assertEquals("Free Fire 100 Diamonds", text(act, R.id.txtProdTitle));
        assertEquals("1042", text(act, R.id.fieldOrderId));
        // This is the same c_at as in the notifications test, but read in Asia/Dhaka, six hours
        // ahead of UTC, so the clock shows 04:13 AM instead of 10:13 PM.
        assertEquals("Nov 15, 2023 (04:13 AM)", text(act, R.id.fieldOrderDate));
        assertEquals("Delivered", text(act, R.id.txtOrderStatus));
        assertTrue(act.findViewById(R.id.layoutOrderDelivered).isShown());
        // With currency bdt, the taka sign comes before bdprice.
        assertEquals("৳120", text(act, R.id.txtOrderAmnt));
        // A zero delivery charge hides the delivery-charge row.
        assertEquals(View.GONE, act.findViewById(R.id.layoutDelChrg).getVisibility());
        assertEquals("Nagad", text(act, R.id.txtGatewayName));
        assertEquals("8N7A6D5C4B", text(act, R.id.txtTxnId));
        assertEquals("5123456789", text(act, R.id.fieldIgId));
        assertEquals(View.GONE, act.findViewById(R.id.tilName).getVisibility());
        // acc_type fb shows the matching icon and changes the hint of the account field.
        assertTrue(act.findViewById(R.id.imgFb).isShown());
        assertEquals("Facebook ID", ((TextInputLayout) act.findViewById(R.id.tilAccEmail)).getHint().toString());

        act.findViewById(R.id.btnCopyOrderId).performClick();
        // Copying the order id both shows a toast and fills the clipboard.
        assertEquals("Order ID Copied", toast());
        assertEquals("1042", clipboard());
        // Tapping the gift code copies the rdm_code of the single gift card.
        act.findViewById(R.id.txtGiftCode).performClick();
        assertEquals("FFX-1234-ABCD", clipboard());
        act.findViewById(R.id.btnOpenRdmLink).performClick();
        // The redeem button starts an activity on the card's website_link.
        assertEquals("https://redeem.example.com/ff", shadowOf(act).getNextStartedActivity().getDataString());
        assertEquals(View.GONE, act.findViewById(R.id.btnRdmTutorialLink).getVisibility());

        act.findViewById(R.id.btnViewProduct).performClick();
        // prod_id is passed on as the id extra.
        assertEquals("55", assertOpened(act, GetProdDetailsAct.class).getStringExtra("id"));
        act.findViewById(R.id.btnViewInvoice).performClick();
        Intent invoice = assertOpened(act, InvoiceAct.class);
        // The whole order is passed as JSON, so it is parsed back to check the id.
        assertEquals("1042", json(invoice.getStringExtra("order"), Order.class).getId());
        // Viewing and downloading both open InvoiceAct. Only the download button adds
        // KEY_DOWNLOAD.
        assertFalse(invoice.hasExtra("KEY_DOWNLOAD"));
        act.findViewById(R.id.btnDownloadInvoice).performClick();
        assertTrue(assertOpened(act, InvoiceAct.class).getBooleanExtra("KEY_DOWNLOAD", false));
        act.findViewById(R.id.imgDelAttachment).performClick();
        // The attachment is the card's rdm_img, so only the end of the path is compared.
        assertTrue(assertOpened(act, PhotoViewAct.class).getStringExtra("data").endsWith("card9.png"));
    }

    @Test
    public void unpaidOrderShowsPaymentStateWithoutInvoice() {
        // Setting status and pstatus to 0 gives a pending order. It shows as Processing with the
        // pay-pending layout, and the invoice section is hidden.
        OrderDetailsAct pending = open(ORDER.replace("\"pstatus\":\"1\"", "\"pstatus\":\"0\"").replace("\"status\":\"1\"", "\"status\":\"0\""));
        assertEquals("Processing", text(pending, R.id.txtOrderStatus));
        assertTrue(pending.findViewById(R.id.layoutOrderPayPending).isShown());
        assertEquals(View.GONE, pending.findViewById(R.id.layoutOrderConfirmed).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.layoutInvoice).getVisibility());

        // pstatus 9 plus an err text gives the failed-payment layout, which shows that text. The
        // assertions after it expect status 9 not to show the cancelled layout.
        OrderDetailsAct failed = open(ORDER.replace("\"pstatus\":\"1\"", "\"pstatus\":\"9\",\"err\":\"Transaction id not found\"")
                .replace("\"status\":\"1\"", "\"status\":\"9\""));
        assertTrue(failed.findViewById(R.id.layoutOrderPayFailed).isShown());
        assertEquals("Transaction id not found", text(failed, R.id.txtPayErr));
        assertEquals(View.GONE, failed.findViewById(R.id.layoutOrderCancelled).getVisibility());
    }

    @Test
    public void bulkOrderListsEveryGiftCard() {
        // The fragment }]} appears only once, at the end of ORDER. Replacing it closes the first
        // card, adds a second card, and appends total_amnt 240 as the last field. qty becomes 2.
        OrderDetailsAct act = open(ORDER.replace("\"qty\":\"1\"", "\"qty\":\"2\"").replace("}]}",
                "},{\"id\":\"10\",\"rdm_code\":\"FFX-5678-EFGH\",\"rdm_img\":\"\",\"website_link\":\"\"}],\"total_amnt\":\"240\"}"));

        // The amount shown matches total_amnt, 240, not the single bdprice of 120.
        assertEquals("৳240", text(act, R.id.txtOrderAmnt));
        // A quantity above one swaps the single-card layout for the bulk list.
        assertEquals(View.GONE, act.findViewById(R.id.layoutForSingleQty).getVisibility());
        assertTrue(act.findViewById(R.id.layoutForBulkQty).isShown());
        // Both gift cards become items of the list's adapter.
        assertEquals(2, ((RecyclerView) act.findViewById(R.id.listGiftCards)).getAdapter().getItemCount());
    }
}
