/*
 * Covers the notifications screen. On start it asks the server for notifications, and that request
 * ends in a server error here. The list is then filled by hand through NotifAdptr to check row
 * text, date format and tap behaviour. The second test checks that back leads to the main screen.
 */
package com.norravia.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.AppTest;
import com.norravia.adptrs.NotifAdptr;
import com.norravia.model.Notif;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class NotificationsActTest extends AppTest {

    @Test
    public void notificationsAskTheServerAndARowOpensItsLink() {
        // Pinned so that the date text asserted below comes out the same on any machine.
        pinLocaleAndZone(Locale.US, "UTC");
        signIn("0");
        NotificationsAct act = start(NotificationsAct.class);
        assertEquals("Notifications", text(act, R.id.txtToolbarTitle));
        assertServerError(act);

        RecyclerView list = act.findViewById(R.id.listNotifs);
        // The list gets its own layout manager and adapter here, so its rows can be laid out and
        // inspected without a server reply.
        list.setLayoutManager(new LinearLayoutManager(act));
        list.setAdapter(new NotifAdptr(new ArrayList<>(List.of(
                json("{\"title\":\"Order delivered\",\"body\":\"Your Netflix code is ready\",\"c_at\":\"1700000000\"}", Notif.class),
                json("{\"title\":\"Eid sale\",\"body\":\"20% off\",\"c_at\":\"1700003600\",\"link\":\"https://shop.example/eid\"}", Notif.class)))));
        layOut(list);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("Order delivered", text(first, R.id.txtTitle));
        assertEquals("Your Netflix code is ready", text(first, R.id.txtBody));
        // c_at holds Unix seconds, shown in UTC with the US pattern month day, year (hh:mm AM/PM).
        assertEquals("Nov 14, 2023 (10:13 PM)", text(first, R.id.txtDate));
        first.performClick();
        // A row with no link opens nothing when tapped.
        assertNull(shadowOf(act).getNextStartedActivity());
        second.performClick();
        // A row that has a link starts an activity whose data is exactly that link.
        assertEquals(Uri.parse("https://shop.example/eid"), shadowOf(act).getNextStartedActivity().getData());
    }

    @Test
    public void backFromANotificationTapOpensMain() {
        signIn("0");
        saveSetting("{\"alert_on\":\"0\"}");
        NotificationsAct act = start(NotificationsAct.class);
        // Clears whatever start-up launched, so the next assertOpened sees only what the back
        // button triggers.
        shadowOf(act).clearNextStartedActivities();

        act.findViewById(R.id.btnBack).performClick();
        assertOpened(act, MainAct.class);
    }
}
