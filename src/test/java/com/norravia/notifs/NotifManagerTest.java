/*
 * Posts two notifications through NotifManager.send and reads them back from the shadow
 * NotificationManager. Both must remain; the one titled "Welcome back!" uses the package name as
 * its channel, carries the message as big text, and its tap intent targets SplashAct.
 */
package com.norravia.notifs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norravia.AppTest;
import com.norravia.acts.initials.SplashAct;

import java.util.List;

import org.junit.Test;

public class NotifManagerTest extends AppTest {

    @Test
    public void sendPostsEachNotificationSeparatelyAndTapOpensSplash() {
        NotifManager.send(ctx, "Welcome back!", "Dear Rahim, we are very happy to have you back.");
        NotifManager.send(ctx, "Deposit received", "500 BDT was added to your wallet.");

        List<Notification> posted = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        // Picked by title, so the test does not rely on the order getAllNotifications returns.
        Notification n = posted.get(0).extras.getString(Notification.EXTRA_TITLE).equals("Welcome back!") ? posted.get(0) : posted.get(1);
        assertEquals(ctx.getPackageName(), n.getChannelId());
        assertEquals("Dear Rahim, we are very happy to have you back.", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashAct.class.getName(), tap.getComponent().getClassName());
    }
}
