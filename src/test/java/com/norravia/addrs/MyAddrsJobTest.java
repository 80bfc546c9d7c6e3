/*
 * Tests the saved-address list in two modes. When checkout opens it for result, tapping a row
 * returns that address and finishes the list. When opened plainly, each row has an options menu to
 * edit, set as default or delete. Once the list's own load has ended in the server-error path,
 * serverRows puts parsed addresses straight into the activity's items list by reflection and
 * refreshes the adapter. HOME is the default for both shipping and billing, and OFFICE is the
 * default for neither.
 */
package com.norravia.addrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.AppTest;
import com.norravia.acts.CheckoutAct;
import com.norravia.addrs.acts.AddAddrAct;
import com.norravia.addrs.acts.MyAddrsAct;
import com.norravia.addrs.models.Addr;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import shop.bostami.R;

public class MyAddrsJobTest extends AppTest {

    /**
     * Both default flags are "1", which is what shows the combined default badge on its row.
     */
    private static final String HOME = "{\"id\":\"4\",\"full_name\":\"Rahim Uddin\",\"ph_no\":\"01711000000\",\"country\":\"Bangladesh\","
            + "\"division\":\"Dhaka\",\"district\":\"Dhaka\",\"thana\":\"Mirpur\",\"area\":\"Section 10\",\"address\":\"House 12, Road 3\","
            + "\"label\":\"Home\",\"country_id\":\"18\",\"division_id\":\"3\",\"district_id\":\"47\",\"thana_id\":\"493\","
            + "\"is_def_shipping\":\"1\",\"is_def_billing\":\"1\"}";
    /**
     * Neither default flag is set, so its row shows no default badge, and its fields are what the
     * checkout and edit checks expect.
     */
    private static final String OFFICE = "{\"id\":\"5\",\"full_name\":\"Karim Ahmed\",\"ph_no\":\"01811000000\",\"country\":\"Bangladesh\","
            + "\"division\":\"Chattogram\",\"district\":\"Chattogram\",\"thana\":\"Panchlaish\",\"area\":\"GEC\",\"address\":\"Level 4, Tower 2\","
            + "\"label\":\"Office\",\"country_id\":\"18\",\"division_id\":\"2\",\"district_id\":\"21\",\"thana_id\":\"201\","
            + "\"is_def_shipping\":\"0\",\"is_def_billing\":\"0\"}";

    @Test
    public void selectableListReturnsPickedAddressToCheckout() {
        signIn("2");
        saveData("{\"max_qty_allowed\":\"5\"}");
        CheckoutAct checkout = start(CheckoutAct.class, new Intent(ctx, CheckoutAct.class).putExtra("data",
                "{\"id\":\"61\",\"title\":\"Rice cooker\",\"dsc\":\"1.8 litre\",\"map_key\":\"\",\"bdprice\":\"3200\",\"namereq\":\"0\",\"mobireq\":\"0\",\"emailreq\":\"0\","
                        + "\"igidreq\":\"0\",\"addrreq\":\"1\",\"credreq\":\"0\",\"dtlsreq\":\"0\",\"dtime\":\"3\",\"dtimeunit\":\"day\","
                        + "\"iis_bd\":\"1\",\"bd_del_chrg_req\":\"1\",\"bd_del_chrg\":\"60\"}"));
        assertEquals("Select delivery address", text(checkout, R.id.btnSelectDelAddr));

        // Checkout starts the list for result, and the same intent then starts the list screen, so
        // it opens in the selectable mode.
        checkout.findViewById(R.id.btnSelectDelAddr).performClick();
        Intent pick = shadowOf(checkout).getNextStartedActivityForResult().intent;
        assertEquals(MyAddrsAct.class.getName(), pick.getComponent().getClassName());
        MyAddrsAct addrs = start(MyAddrsAct.class, pick);
        assertEquals("My addresses", text(addrs, R.id.txtToolbarTitle));
        assertServerError(addrs);
        RecyclerView list = serverRows(addrs, HOME, OFFICE);
        // In selectable mode the row's options button is gone.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.btnOptMenu).getVisibility());

        // Tapping the second row sets RESULT_OK and finishes the list, and its result intent is
        // then handed back to checkout.
        list.getChildAt(1).performClick();
        assertTrue(addrs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addrs).getResultCode());
        shadowOf(checkout).receiveResult(pick, Activity.RESULT_OK, shadowOf(addrs).getResultIntent());
        assertEquals("Karim Ahmed", text(checkout, R.id.txtFullName));
        // Checkout joins address and area, then a newline and a space, then thana, district,
        // division and country: "Level 4, Tower 2" + ", GEC" + "\n " + "Panchlaish, Chattogram,
        // Chattogram, Bangladesh".
        assertEquals("Level 4, Tower 2, GEC\n Panchlaish, Chattogram, Chattogram, Bangladesh", text(checkout, R.id.txtAddress));
        assertEquals("Office", text(checkout, R.id.txtLabel));
        assertEquals("Change delivery address", text(checkout, R.id.btnSelectDelAddr));

        // with the address given, submit goes on to the server
        checkout.findViewById(R.id.btnSubmit).performClick();
        // The progress dialog's text shows that the request has begun.
        assertEquals("Initiating...", text(ShadowDialog.getLatestDialog(), R.id.textMsg));
        assertServerError(checkout);
    }

    @Test
    public void listIsServerAndASavedNewAddressReloadsIt() {
        signIn("2");
        MyAddrsAct act = start(MyAddrsAct.class);
        assertServerError(act);

        // Adding starts the editor without a data extra, which is what puts it in add mode.
        act.findViewById(R.id.btnAddNew).performClick();
        Intent add = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(AddAddrAct.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("data"));
        // A RESULT_OK from the editor reloads the list, so a second load runs and also ends in the
        // server-error path.
        shadowOf(act).receiveResult(add, Activity.RESULT_OK, new Intent());
        assertServerError(act);
    }

    @Test
    public void rowMenuEditsAnAddress() {
        signIn("2");
        MyAddrsAct act = start(MyAddrsAct.class);
        RecyclerView list = serverRows(act, HOME, OFFICE);
        assertTrue(list.getChildAt(0).findViewById(R.id.txtDefBoth).isShown());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txtDefBoth).getVisibility());

        // While the popup is open, the row shows the checked version of its options button.
        PopupWindow menu = openMenu(act, list.getChildAt(1));
        assertTrue(list.getChildAt(1).findViewById(R.id.btnOptMenuChckd).isShown());
        // Edit closes the popup, then starts the editor with the row's address as JSON under
        // "data".
        menu.getContentView().findViewById(R.id.btnEdit).performClick();
        assertFalse(menu.isShowing());
        Intent edit = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(AddAddrAct.class.getName(), edit.getComponent().getClassName());
        assertEquals("Karim Ahmed", json(edit.getStringExtra("data"), Addr.class).getFullName());

        // AddAddrAct hands back the address that the server saved
        shadowOf(act).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("data", OFFICE.replace("Karim Ahmed", "Karim A. Chowdhury")));
        // Laying the list out again rebinds the rows: the second row shows the new name and the
        // first row is unchanged.
        layOut(list);
        assertEquals("Karim A. Chowdhury", text(list.getChildAt(1), R.id.txtFullName));
        assertEquals("Rahim Uddin", text(list.getChildAt(0), R.id.txtFullName));
    }

    @Test
    public void rowMenuSetsDefaultAndDeletesAfterConfirmation() {
        signIn("2");
        MyAddrsAct act = start(MyAddrsAct.class);
        RecyclerView list = serverRows(act, HOME, OFFICE);

        // Set default goes to the server straight away, showing an "Updating..." dialog and asking
        // for no confirmation.
        openMenu(act, list.getChildAt(1)).getContentView().findViewById(R.id.btnSetDefault).performClick();
        assertEquals("Updating...", text(ShadowDialog.getLatestDialog(), R.id.textMsg));
        assertServerError(act);

        // Delete asks for confirmation first, and the negative button just closes the dialog.
        openMenu(act, list.getChildAt(0)).getContentView().findViewById(R.id.btnDlt).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete this address?", text(confirm, R.id.txtMsg));
        confirm.findViewById(R.id.btnNeg).performClick();
        assertFalse(confirm.isShowing());

        openMenu(act, list.getChildAt(0)).getContentView().findViewById(R.id.btnDlt).performClick();
        // Only the positive button starts the delete request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPos).performClick();
        assertEquals("Deleting...", text(ShadowDialog.getLatestDialog(), R.id.textMsg));
        assertServerError(act);
    }

    /**
     * Clicks the row's options button and returns the latest popup known to the application
     * shadow, which is the one just opened.
     */
    private PopupWindow openMenu(Activity act, View row) {
        row.findViewById(R.id.btnOptMenu).performClick();
        return shadowOf(act.getApplication()).getLatestPopupWindow();
    }

    /** The rows that the address request's reply adds (the request goes through Api.url, which is hidden). */
    @SuppressWarnings("unchecked")
    private static RecyclerView serverRows(MyAddrsAct act, String... rows) {
        // Reflection reaches the items list, and any lookup or access failure becomes an
        // AssertionError, so the test fails instead of showing no rows.
        try {
            Field items = MyAddrsAct.class.getDeclaredField("items");
            items.setAccessible(true);
            // The row strings are joined into one JSON array, so HOME and OFFICE give
            // "[{...},{...}]", which is parsed as a list of Addr.
            List<Addr> reply = new Gson().fromJson("[" + String.join(",", rows) + "]", new TypeToken<List<Addr>>() {}.getType());
            ((ArrayList<Addr>) items.get(act)).addAll(reply);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RecyclerView list = act.findViewById(R.id.listItems);
        // The adapter is not told about the direct list change, so it is notified here, and the
        // list is laid out to create the row views.
        list.getAdapter().notifyDataSetChanged();
        return layOut(list);
    }
}
