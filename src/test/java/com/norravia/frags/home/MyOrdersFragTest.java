package com.norravia.frags.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
        saveSetting("{\"alert_on\":\"0\"}");
        MainAct act = start(MainAct.class);
        shadowOf(act).clearNextStartedActivities();
        act.findViewById(R.id.btnMyOrders).performClick();
        idle();
        assertServerError(act);

        RecyclerView list = act.findViewById(R.id.listItems);
        ArrayList<Order> orders = new ArrayList<>(List.of(
                json("{\"id\":\"31\",\"title\":\"Netflix 1 month\",\"status\":\"0\",\"c_at\":\"1700000000\"}", Order.class),
                json("{\"id\":\"32\",\"title\":\"Free Fire 520 diamonds\",\"status\":\"9\",\"c_at\":\"1700003600\"}", Order.class)));
        list.setAdapter(new OrdrAdptr(orders));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Free Fire 520 diamonds", ((TextView) second.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Cancelled", ((TextView) second.findViewById(R.id.txtOrderStatus)).getText().toString());
        assertEquals("Processing", ((TextView) list.getChildAt(0).findViewById(R.id.txtOrderStatus)).getText().toString());
        second.performClick();
        Intent details = assertOpened(act, OrderDetailsAct.class);
        assertEquals("32", json(details.getStringExtra("data"), Order.class).getId());
    }
}
