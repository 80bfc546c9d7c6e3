/*
 * Tests how FMS turns an incoming Firebase message into a notification and where tapping it leads.
 * receive creates the service through Robolectric, hands it one RemoteMessage, and returns every
 * notification posted so far. message builds a data message with custom_notif_title and
 * custom_notif_body, plus an optional type and landing-page URL. A tap opens SplashAct with a
 * view_* extra chosen by the type, or the landing page when one is given. An unknown type, or a
 * console message with no data, opens SplashAct with no extras. tap clears both the PendingIntent
 * and the notifications, so each push is read on its own.
 */
package com.norravia.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.norravia.AppTest;
import com.norravia.acts.initials.SplashAct;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FMSTest extends AppTest {

    private List<Notification> receive(RemoteMessage message) {
        Robolectric.buildService(FMS.class).create().get().onMessageReceived(message);
        // This returns all posted notifications, so push's get(0) relies on tap having cleared the
        // earlier ones.
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static RemoteMessage message(String type, String landingPage) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("custom_notif_title", "Balance added")
                .addData("custom_notif_body", "Your wallet got 500 BDT");
        // A null argument leaves the key out entirely instead of sending an empty value.
        if (type != null) message.addData("custom_notif_type", type);
        if (landingPage != null) message.addData("custom_notif_landing_page_url", landingPage);
        return message.build();
    }

    private Notification push(String type, String landingPage) {
        return receive(message(type, landingPage)).get(0);
    }

    /** Tapped and gone, so the next push starts afresh. */
    private Intent tap(Notification notification) {
        Intent saved = shadowOf(notification.contentIntent).getSavedIntent();
        // The PendingIntent is cancelled too; otherwise a later push would reuse it and carry
        // stale extras, as the shared-intent check below shows.
        notification.contentIntent.cancel();
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return saved;
    }

    @Test
    public void pushShowsNotificationWhoseTapOpensSplashForTheWallet() {
        Notification n = push("wallet_update", null);

        // Data messages go to this fixed channel, while console messages use the package name.
        assertEquals("Bostami (Regular)", n.getChannelId());
        assertEquals("Balance added", n.extras.getString(Notification.EXTRA_TITLE));
        // The body is read from EXTRA_BIG_TEXT, because data messages use the big-text style.
        assertEquals("Your wallet got 500 BDT", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent tap = tap(n);
        assertEquals(SplashAct.class.getName(), tap.getComponent().getClassName());
        // wallet_update maps to view_wallet, the extra that ActUtils.openMainActivity routes to
        // WalletAct in ActUtilsRoutingTest.
        assertEquals("yes", tap.getStringExtra("view_wallet"));
    }

    @Test
    public void eachPushTypeTapsIntoSplashWithItsViewExtraAndALandingPageWins() {
        assertEquals("yes", tap(push("user_specific", null)).getStringExtra("view_notifications"));
        assertEquals("yes", tap(push("coins_wallet_update", null)).getStringExtra("view_coins_wallet"));
        assertEquals("yes", tap(push("order_update", null)).getStringExtra("view_my_orders"));
        Intent unknown = tap(push("promo", null));
        assertEquals(SplashAct.class.getName(), unknown.getComponent().getClassName());
        // An unknown type adds no extras, so the tap opens the splash screen only.
        assertNull(unknown.getExtras());

        // This notification is left untapped, so the next receive returns two, and get(0) is this
        // older user_specific one.
        push("user_specific", null);
        // both notifications share one PendingIntent, which carries the newest push's extra
        assertEquals("yes", tap(receive(message("coins_wallet_update", null)).get(0)).getStringExtra("view_coins_wallet"));

        // With a landing-page URL the tap opens that URL instead of the splash screen, whatever
        // the type.
        Intent landing = tap(push("coins_wallet_update", "https://shop.example/sale"));
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        assertEquals("https://shop.example/sale", landing.getDataString());
    }

    @Test
    public void consoleNotificationWithoutDataTapsIntoSplash() {
        Bundle bundle = new Bundle();
        // A bundle with gcm.n.e set is read as a notification message, so its title and body come
        // from the gcm.n.* keys and it has no custom_notif_* data.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Eid sale");
        bundle.putString("gcm.n.body", "Up to 50% off");
        Notification n = receive(new RemoteMessage(bundle)).get(0);

        assertEquals(ctx.getPackageName(), n.getChannelId());
        assertEquals("Eid sale", n.extras.getString(Notification.EXTRA_TITLE));
        // The console body is in EXTRA_TEXT, not in big text.
        assertEquals("Up to 50% off", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tap(n);
        assertEquals(SplashAct.class.getName(), tap.getComponent().getClassName());
        assertNull(tap.getExtras());
    }
}
