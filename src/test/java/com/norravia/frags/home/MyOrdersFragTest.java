/*
 * Tests the main screen's my-orders tab. After the tab's request ends in a server error, two
 * orders parsed from JSON are put in the list by hand, and the list is laid out to check each
 * row's title, status text and status icon; a row tap must open the details screen with that order
 * as JSON. A second case opens the main screen offline with the view_my_orders extra and expects a
 * no-internet snackbar.
 */
package com.norravia.frags.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.AppTest;
import com.norravia.acts.MainAct;
import com.norravia.acts.OrderDetailsAct;
import com.norravia.adptrs.OrdrAdptr;
import com.norravia.model.Order;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import shop.bostami.R;

public class MyOrdersFragTest extends AppTest {

    @Test
    public void myOrdersTabAsksTheServerAndARowOpensItsOrder() {
        signIn("2");
        MainAct act = startMain();
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.btnMyOrders).performClick();
        idle();
        assertServerError(act);

        RecyclerView list = act.findViewById(R.id.listItems);
        // The adapter is set directly, so the rows do not depend on any server reply; the asserts
        // below show status "0" as Processing and "9" as Cancelled.
        list.setAdapter(new OrdrAdptr(new ArrayList<>(List.of(
                json("{\"id\":\"31\",\"title\":\"Netflix 1 month\",\"status\":\"0\",\"c_at\":\"1700000000\"}", Order.class),
                json("{\"id\":\"32\",\"title\":\"Free Fire 520 diamonds\",\"status\":\"9\",\"c_at\":\"1700003600\"}", Order.class)))));
        layOut(list);

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Free Fire 520 diamonds", text(second, R.id.txtTitle));
        assertEquals("Cancelled", text(second, R.id.txtOrderStatus));
        assertEquals("Processing", text(list.getChildAt(0), R.id.txtOrderStatus));
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgOrderCancelled).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgOrderProcessing).getVisibility());
        second.performClick();
        Intent details = assertOpened(act, OrderDetailsAct.class);
        // The details screen gets the whole order as a JSON string in the data extra; parsing it
        // back to id 32 shows the second row's order was passed.
        assertEquals("32", json(details.getStringExtra("data"), Order.class).getId());
    }

    @Test
    public void myOrdersOpenedOfflineSaysNoInternet() {
        signIn("2");
        saveSetting("{\"alert_on\":\"0\"}");
        goOffline();
        MainAct act = start(MainAct.class, new Intent(ctx, MainAct.class).putExtra("view_my_orders", "yes"));
        assertEquals("No internet!", snackbar(act));
    }
}
