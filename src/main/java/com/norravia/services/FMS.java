/*
 * Receives Firebase Cloud Messaging messages and turns each into a system notification.
 * onMessageReceived picks one of two builders: messages carrying only a notification payload are
 * shown with its title and body, while data messages are read by fixed custom_notif_ keys, may
 * include a downloaded picture, and choose where a tap leads. Both builders register a channel on
 * Android O and later before building, post under a random id, and open SplashAct through
 * NotifManager.getPendingIntent unless a landing URL is given. New tokens are only logged.
 */
package com.norravia.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norravia.acts.initials.SplashAct;
import com.norravia.debug.Print;
import com.norravia.notifs.NotifManager;
import com.norravia.utils.Vars;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

import shop.bostami.R;

public class FMS extends FirebaseMessagingService {

    private final Context ctx = this;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The branch depends on this map: a message with no data but a notification payload takes
        // the local path, and every other message, including one with neither, goes to
        // showNotificationFromServer, where missing keys come back as null.
        Map<String, String> data= remoteMessage.getData();

        // sending notification from local
        if (data.isEmpty() && remoteMessage.getNotification() != null) {
            showNotificationFromLocal(remoteMessage.getNotification());
        }

        // getting notification from server
        else {
            showNotificationFromServer(data);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is only written to the debug log; this method neither stores nor sends it.
        super.onNewToken(token);
        Print.d(FMS.class.getSimpleName(), "token = "+token, "onNewToken");
    }

    private void showNotificationFromLocal(RemoteMessage.Notification remoteNotification) {
        String title = remoteNotification.getTitle();
        String body = remoteNotification.getBody();

        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id is the package name here, unlike the fixed id in
        // showNotificationFromServer, so the two paths post to separate channels that share the
        // name Notification.
        String NOTIFICATION_CHANNEL_ID = getPackageName();

        // Channels exist only from API 26; recreating one with an existing id keeps its first
        // lights, vibration and importance, so these settings apply only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(getString(R.string.app_name));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        notiBuilder
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setContentInfo(getString(R.string.app_name));

        notiBuilder.setSmallIcon(R.drawable.notification_icon);
        notiBuilder.setColor(getResources().getColor(R.color.colorChocoGray));

        PendingIntent resultIntent = NotifManager.getPendingIntent(this, new Intent(this, SplashAct.class));
        notiBuilder.setContentIntent(resultIntent);
        // A random id makes each message a new notification instead of replacing an earlier one;
        // only a repeated id, unlikely but possible, would replace.
        mNotifyMgr.notify(new Random().nextInt(), notiBuilder.build());
    }

    private void showNotificationFromServer(Map<String, String> data) {

        //Fetching data from the Server...
        String notificationType = data.get("custom_notif_type");
        String notificationTitle = data.get("custom_notif_title");
        String notificationBody = data.get("custom_notif_body");
        String image = data.get("custom_notif_image_url");
        String landingPageUrl = data.get("custom_notif_landing_page_url");

        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id shared by every server notification, so all of them live in one channel whose
        // settings are set once.
        String NOTIFICATION_CHANNEL_ID = "Bostami (Regular)";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(getString(R.string.app_name));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notiBuilder
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setContentInfo(getString(R.string.app_name));

        // getBitmapFromURL blocks until the download ends; on failure it returns null and the big
        // picture style is still applied with no picture.
        if (Vars.isValid(image)) {
            NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
            Bitmap bMap = getBitmapFromURL(image);
            bigPicStyle.bigPicture(bMap);
            bigPicStyle.setSummaryText(notificationBody);
            notiBuilder.setStyle(bigPicStyle);
        }else{
            // Without an image the full body is shown expanded instead of cut to one line.
            notiBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody));
        }

        notiBuilder.setSmallIcon(R.drawable.notification_icon);
        notiBuilder.setColor(getResources().getColor(R.color.colorChocoGray));

        // SplashAct is the default target, and notificationType adds one extra flag; unknown or
        // missing types add nothing. Example: type order_update gives SplashAct with
        // view_my_orders=yes.
        Intent resultIntent = new Intent(ctx, SplashAct.class);
        if(notificationType!=null&&notificationType.equals("user_specific")){
            resultIntent = new Intent(ctx, SplashAct.class).putExtra("view_notifications", "yes");
        }else if(notificationType!=null&&notificationType.equals("wallet_update")){
            resultIntent = new Intent(ctx, SplashAct.class).putExtra("view_wallet", "yes");
        }else if(notificationType!=null&&notificationType.equals("coins_wallet_update")){
            resultIntent = new Intent(ctx, SplashAct.class).putExtra("view_coins_wallet", "yes");
        }else if(notificationType!=null&&notificationType.equals("order_update")){
            resultIntent = new Intent(ctx, SplashAct.class).putExtra("view_my_orders", "yes");
        }
        // A valid landing URL overrides every type choice: the tap opens an ACTION_VIEW intent for
        // that URL instead of SplashAct, so the type extras are dropped.
        if(Vars.isValid(landingPageUrl)){
            resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(landingPageUrl));
        }
        PendingIntent contentIntent = NotifManager.getPendingIntent(this, resultIntent);
        notiBuilder.setContentIntent(contentIntent);
        mNotifyMgr.notify(new Random().nextInt(), notiBuilder.build());
    }

    /**
     * Downloads and decodes an image; returns null when the URL is malformed or any connect or
     * read fails with an IOException, and BitmapFactory itself returns null when the bytes are not
     * an image.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = strURL.contains("https://")
                    ? (HttpsURLConnection) url.openConnection()
                    : (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                // try-with-resources closes the stream after decoding, and the outer finally
                // disconnects even when decoding throws.
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } finally {
                connection.disconnect();
            }

        } catch (IOException e) {
            // Logs the message and returns null, which the caller passes on to the picture style.
            Print.e(FMS.class.getSimpleName(), e.getMessage(), "getBitmapFromURL");
            return null;
        }
    }
}
