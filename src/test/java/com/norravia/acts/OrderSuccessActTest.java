package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norravia.AppTest;

import org.junit.Test;

public class OrderSuccessActTest extends AppTest {

    @Test
    public void okOpensMyOrdersInAFreshMainScreen() {
        OrderSuccessAct act = start(OrderSuccessAct.class);

        act.findViewById(R.id.btnSubmit).performClick();
        Intent main = assertOpened(act, MainAct.class);
        assertEquals("yes", main.getStringExtra("view_my_orders"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(act.isFinishing());
    }
}
