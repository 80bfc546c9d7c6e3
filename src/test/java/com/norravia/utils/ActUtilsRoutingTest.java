/*
 * Tests ActUtils.openMainActivity, which reads view_* extras from the caller's intent, starts the
 * matching screen with NEW_TASK and CLEAR_TASK, and finishes the caller. route starts a bare
 * Activity whose given extras are all set to "yes", calls the method, and returns the started
 * intent after checking the flags.
 */
package com.norravia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.norravia.AppTest;
import com.norravia.acts.GoldCoinsAct;
import com.norravia.acts.MainAct;
import com.norravia.acts.NotificationsAct;
import com.norravia.payments.acts.WalletAct;

import org.junit.Test;

public class ActUtilsRoutingTest extends AppTest {

    private static Intent route(Class<?> expected, String... viewExtras) {
        Intent intent = new Intent();
        for (String extra : viewExtras) intent.putExtra(extra, "yes");
        Activity caller = start(Activity.class, intent);
        ActUtils.openMainActivity(caller);
        assertTrue(caller.isFinishing());
        Intent next = assertOpened(caller, expected);
        // The flags must be exactly these two, so the new screen starts a fresh task with nothing
        // else added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        return next;
    }

    @Test
    public void viewExtraOfTheCallerPicksTheScreen() {
        // With no view_* extra the target is MainAct, which gets no extras.
        assertEquals(null, route(MainAct.class).getExtras());
        route(NotificationsAct.class, "view_notifications");
        route(WalletAct.class, "view_wallet");
        route(GoldCoinsAct.class, "view_coins_wallet");
        // Of the four extras, only view_my_orders leads to MainAct, and it is passed on there.
        assertEquals("yes", route(MainAct.class, "view_my_orders").getStringExtra("view_my_orders"));
    }

    @Test
    public void firstExtraInOrderWins() {
        // The winner depends on a fixed priority in the routing code, not on the order the extras
        // were added: view_notifications beats view_wallet, and view_wallet beats
        // view_coins_wallet and view_my_orders.
        route(NotificationsAct.class, "view_my_orders", "view_wallet", "view_notifications");
        route(WalletAct.class, "view_my_orders", "view_coins_wallet", "view_wallet");
    }
}
