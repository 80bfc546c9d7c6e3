/*
 * Starts and finishes activities, pairing starts with Anims.fadeIn and finishes with
 * Anims.fadeOut. Methods that finish the screen or set a result cast the Context to Activity, so
 * callers must pass an Activity there. openMainActivity and openLoginActivity clear the task and
 * finish the caller, which leaves only the new screen on the back stack.
 */
package com.norravia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.norravia.acts.GoldCoinsAct;
import com.norravia.acts.MainAct;
import com.norravia.acts.NotificationsAct;
import com.norravia.acts.initials.LoginAct;
import com.norravia.payments.acts.WalletAct;

public class ActUtils {

    public static void open(Context ctx, Class<?> cls) {
        ctx.startActivity(new Intent(ctx, cls));
        Anims.fadeIn(ctx);
    }

    /**
     * When isFinish is true, the caller is finished right after the start, and close supplies the
     * fade-out instead of the fade-in.
     */
    public static void open(Context ctx, Class<?> cls, boolean isFinish) {
        ctx.startActivity(new Intent(ctx, cls));
        if (isFinish) ActUtils.close(ctx);
        else Anims.fadeIn(ctx);
    }

    public static void open(Context ctx, Intent intent) {
        ctx.startActivity(intent);
        Anims.fadeIn(ctx);
    }

    public static void close(Context ctx) {
        ((Activity) ctx).finish();
        Anims.fadeOut(ctx);
    }

    public static void close(Context ctx, String msg) {
        Alerts.toast(ctx, msg);
        ((Activity) ctx).finish();
        Anims.fadeOut(ctx);
    }

    public static void open(Context ctx, Intent intent, boolean isFinish) {
        ActUtils.open(ctx, intent);
        if (isFinish)
            ActUtils.close(ctx);
        else
            Anims.fadeIn(ctx);
    }

    /**
     * The target depends on extras in the Intent that started the current Activity, checked in
     * this order: notifications, wallet, coins wallet, then my orders, which reopens MainAct with
     * that extra set. Only the first extra found counts, and with none of them MainAct opens
     * plain.
     */
    public static void openMainActivity(Context ctx) {
        Intent i = new Intent(ctx, MainAct.class);
        if (((Activity) ctx).getIntent().hasExtra("view_notifications"))
            i = new Intent(ctx, NotificationsAct.class);
        else if (((Activity) ctx).getIntent().hasExtra("view_wallet"))
            i = new Intent(ctx, WalletAct.class);
        else if (((Activity) ctx).getIntent().hasExtra("view_coins_wallet"))
            i = new Intent(ctx, GoldCoinsAct.class);
        else if (((Activity) ctx).getIntent().hasExtra("view_my_orders"))
            i = new Intent(ctx, MainAct.class).putExtra("view_my_orders", "yes");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActUtils.open(ctx, i, true);
    }

    public static void openLoginActivity(Context ctx) {
        ActUtils.open(ctx, new Intent(ctx, LoginAct.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), true);
    }

    public static void openLink(Context ctx, String link) {
        // If no installed app handles ACTION_VIEW for the parsed Uri, startActivity throws
        // ActivityNotFoundException.
        ActUtils.open(ctx, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * The result is delivered to the callback that arl was registered with.
     */
    public static void openActivityForResult(Context ctx, ActivityResultLauncher<Intent> arl, Intent intent) {
        arl.launch(intent);
        Anims.fadeIn(ctx);
    }

    public static void setResultOk(Context ctx) {
        ((Activity) ctx).setResult(Activity.RESULT_OK, new Intent());
        // The result must be set before the finish that close performs, or the caller would not
        // receive it.
        ActUtils.close(ctx);
    }

    public static void setResultOk(Context ctx, boolean closeActivity) {
        ((Activity) ctx).setResult(Activity.RESULT_OK, new Intent());
        if (closeActivity) ActUtils.close(ctx);
    }

    public static void setResult(Context ctx, Intent intent, int resultCode) {
        ((Activity) ctx).setResult(resultCode, intent);
        ActUtils.close(ctx);
    }

    public static void setResult(Context ctx, Intent intent, int resultCode, boolean closeActivity) {
        ((Activity) ctx).setResult(resultCode, intent);
        if (closeActivity) ActUtils.close(ctx);
    }
}
