/*
 * Posts a system notification showing a title and message that opens SplashAct when tapped. send
 * makes sure a channel exists on Android O and later, builds the notification against that channel
 * and posts it. It gets the tap action from getPendingIntent.
 */
package com.norravia.notifs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norravia.acts.initials.SplashAct;

import java.util.Random;

import shop.bostami.R;

public class NotifManager
{
    public static void send(Context ctx, String title, String msg)
    {
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The package name is the channel id, so every call goes through one channel, and the
        // builder below must be given the same id.
        String NOTIFICATION_CHANNEL_ID = ctx.getPackageName();

        //Notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Channels exist only from API 26 (O); below that, NotificationCompat ignores the
            // channel id and the builder's defaults apply instead.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(ctx.getString(R.string.app_name));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            // Android reads the pattern as alternating off/on durations in milliseconds: wait 0,
            // vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            manager.createNotificationChannel(notificationChannel);
        }

        //Show notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, NOTIFICATION_CHANNEL_ID);
        // BigTextStyle lets a long msg show in full when the notification is expanded, where plain
        // content text shows a single line.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(title)
                .setContentText(msg)
                .setContentInfo(ctx.getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle()
                .bigText(msg));

        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setColor(ctx.getResources().getColor(R.color.colorChocoGray));

        PendingIntent pendingIntent = getPendingIntent(ctx, new Intent(ctx, SplashAct.class));
        builder.setContentIntent(pendingIntent);
        // A fresh random id per call keeps each notification separate instead of replacing the
        // previous one, unless two draws happen to collide.
        manager.notify(new Random().nextInt(), builder.build());
    }

    /**
     * Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on every PendingIntent, so the
     * immutability flag is OR-ed in.
     */
    public static PendingIntent getPendingIntent(Context ctx, Intent intent)
    {
        // The request code is always 0, so equal intents share one PendingIntent, and
        // FLAG_UPDATE_CURRENT gives it the newest extras.
        return PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
    }
}
