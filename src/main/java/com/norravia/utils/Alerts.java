/*
 * Shows short user feedback: toasts, Material snackbars, simple AlertDialogs whose single OK
 * button dismisses them, and custom Dialog objects built from a layout resource. Methods that take
 * a message do nothing when it is null. The fixed-text methods use the English constants below
 * rather than string resources. The setDialog family only builds and returns the Dialog, so
 * callers must find its views and call show() themselves.
 */
package com.norravia.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public class Alerts {

    /**
     * These are literal English strings, so they do not change with the app's localized resources.
     */
    private static final String MSG_ERROR = "An error occurred";
    private static final String MSG_NO_INTERNET = "No connection available, please check your internet connection";
    private static final String TITLE_NO_INTERNET = "No internet";
    private static final String MSG_CONNECTION_FAILURE = "Connection failure, please check your internet connection and try again";
    private static final String TITLE_CONNECTION_FAILURE = "Connection failure";
    private static final String DIALOG_OK = "OK";
    private static final String DIALOG_CANCEL = "CANCEL";
    private static final String DIALOG_YES = "YES";
    private static final String DIALOG_NO = "NO";

    public static void toast(Context context, String message) {
        if (message != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(Context context, String message) {
        if (message != null)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void errorToast(Context context) {
        Toast.makeText(context, MSG_ERROR, Toast.LENGTH_SHORT).show();
    }

    /**
     * The Context must be an Activity, because ActUtils.close casts it in order to finish it. The
     * toast is shown first and, not being tied to the Activity, stays visible after the screen
     * closes.
     */
    public static void showErrorAndClose(Context ctx, String errMsg) {
        if (errMsg != null) Alerts.toast(ctx, errMsg);
        ActUtils.close(ctx);
    }

    /**
     * Snackbar.make searches upward from view for a suitable parent to attach to, so view must
     * already sit inside a layout.
     */
    public static void snackBar(View view, String message) {
        if (message != null)
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void dialog(Context context, String message) {
        if (message != null) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(DIALOG_OK, (dialog, which) -> dialog.dismiss())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    public static void noInternet(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(TITLE_NO_INTERNET)
            .setMessage(MSG_NO_INTERNET)
                .setPositiveButton(DIALOG_OK, (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public static void connectionFailure(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(TITLE_CONNECTION_FAILURE)
            .setMessage(MSG_CONNECTION_FAILURE)
                .setPositiveButton(DIALOG_OK, (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The title bar is removed before setContentView, because requestWindowFeature must come
     * before content is set. The window is then sized to full width with its height wrapping the
     * layout, and its background is made transparent so only the layout's own background shows.
     */
    public static Dialog setDialog(Context context, int layout) {
        Dialog dialogLoad = new Dialog(context);
        dialogLoad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoad.setContentView(layout);
        // requireNonNull turns a missing window into an immediate NullPointerException, and the
        // unchecked getWindow call on the next line relies on this check.
        Objects.requireNonNull(dialogLoad.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogLoad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialogLoad;
    }

    /**
     * Same as above, plus cancelability: false stops both the back button and touches outside the
     * dialog from dismissing it.
     */
    public static Dialog setDialog(Context context, int layout, boolean isCancelable) {
        Dialog dialogLoad = new Dialog(context);
        dialogLoad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoad.setContentView(layout);
        Objects.requireNonNull(dialogLoad.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogLoad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLoad.setCancelable(isCancelable);
        return dialogLoad;
    }

    /**
     * Like setDialog, but the window fills the screen in both directions.
     */
    public static Dialog setDialogMatchParent(Context context, int layout) {
        Dialog dialogLoad = new Dialog(context);
        dialogLoad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoad.setContentView(layout);
        Objects.requireNonNull(dialogLoad.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogLoad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialogLoad;
    }

    public static Dialog setDialogMatchParent(Context context, int layout, boolean isCancelable) {
        Dialog dialogLoad = new Dialog(context);
        dialogLoad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLoad.setContentView(layout);
        Objects.requireNonNull(dialogLoad.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogLoad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogLoad.setCancelable(isCancelable);
        return dialogLoad;
    }

}
