/*
 * Static Android helpers for clipboard, sharing, screen and window setup, device queries and theme
 * switching. The theme choice is written to Prefs, where the one-argument setEdgeToEdgeEnforcement
 * later reads it to pick the status-bar icon colour. The class keeps no state of its own; its
 * results come from system services, Build, Prefs and User. getScreenHeight, getScreenWidth,
 * isAppInstalled and removeStatusBar cast their Context to Activity, so callers must pass an
 * Activity there. The three copy overloads share one clipboard path and differ only in the
 * confirmation they show, and showErrorDialogForDebugging and shareApp reuse copy and
 * shareWithImg.
 */
package com.norravia.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.norravia.debug.Print;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.widgets.ProgressDialog;

import shop.bostami.R;

public class System {

    /**
     * The flag is stored before the night mode is applied, so the saved preference and the live
     * AppCompatDelegate setting agree. Both branches differ only in the boolean and mode constant.
     */
    public static void setDarkTheme(Context ctx, boolean isDarkTheme) {
        if (isDarkTheme) {
            Prefs.setDarkTheme(ctx, true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            Print.d(ctx, "Dark theme set");
        } else {
            Prefs.setDarkTheme(ctx, false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            Print.d(ctx, "Light theme set");
        }
    }

    /**
     * The clip label is the app name followed by "_clipboard". The toast appears only when
     * showText is true.
     */
    public static void copy(Context context, String string, boolean showText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = android.content.ClipData.newPlainText(context.getString(R.string.app_name) + "_clipboard", string);
        clipboard.setPrimaryClip(clip);
        if (showText)
            Alerts.toast(context, "Copied");
    }

    /**
     * Unlike the boolean overload, this one always shows a toast, using the caller's text.
     */
    public static void copy(Context context, String string, String actionDoneText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = android.content.ClipData.newPlainText(context.getString(R.string.app_name) + "_clipboard", string);
        clipboard.setPrimaryClip(clip);
        Alerts.toast(context, actionDoneText);
    }

    /**
     * The confirmation goes to a snackbar on the given view instead of a toast, so that view must
     * be attached to a layout.
     */
    public static void copy(Context context, String string, String actionDoneText, View viewForSnackBar) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = android.content.ClipData.newPlainText(context.getString(R.string.app_name) + "_clipboard", string);
        clipboard.setPrimaryClip(clip);
        Alerts.snackBar(viewForSnackBar, actionDoneText);
    }

    /**
     * LAYOUT_STABLE with LAYOUT_HIDE_NAVIGATION lets content draw under the navigation bar while
     * keeping inset values steady. The transparent status bar lets that content show through at
     * the top.
     */
    public static void setFullScreen(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * This and formatToBDTStyle pass the text unchanged to Amnt.format, so both return identical
     * strings.
     */
    public static String formatToINRStyle(final String number) {
        return Amnt.format(number);
    }

    public static String formatToBDTStyle(final String number) {
        return Amnt.format(number);
    }

    /**
     * The fragment is wrapped in a div behind a style block. That block loads a font from the
     * app's assets and gives every element a fixed text colour with justified alignment. Links are
     * bold and not underlined, and images are capped at the view width with rounded corners. A
     * transparent background lets the surrounding layout show through.
     */
    public static void setWebViewData(Context ctx, WebView webView, String dataStr) {
        Print.d(ctx, "dataStr = " + dataStr, "setWebViewData");
        webView.setBackgroundColor(Color.TRANSPARENT);
        String header = "<style type=\"text/css\">"
                + "@font-face {"
                + "font-family: MyFont;"
                + "src: url(\"file:///android_asset/fonts/regular.ttf\")"
                + "}"
                + "body,* {"
                + "font-family: MyFont;"
                + "color: #ffffff;"
                + "text-align: justify;"
                + "}"
                + "a{"
                + "color:#31ba4c; "
                + "text-decoration:none; "
                + "font-weight:bold;"
                + "}"
                + "img{"
                + "max-width:100%;"
                + "height:auto; "
                + "border-radius: 12px;"
                + "}"
                + "</style>";
        String htmlData = header + "<div>" + dataStr + "</div>";
        webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", null);
    }

    /**
     * The id is the current epoch time in milliseconds, as a decimal string from TimeUtils.
     */
    public static String generateLoginId() {
        return String.valueOf(TimeUtils.currentTimeMillis());
    }

    /**
     * The drawable must be a BitmapDrawable or the cast throws ClassCastException. The bitmap is
     * saved to MediaStore as a new image titled "Temp Banner", and its Uri is attached as the
     * stream. Example: msg "Hi" with link "L" becomes "Hi\n\nL\n\nApp Link: " plus the app link
     * from Prefs. The progress dialog is shown and dismissed within this one call.
     */
    public static void shareWithImg(Context ctx, Drawable drawable, String msg, String link) {
        ProgressDialog pd = ProgressDialog.get(ctx, false, "Getting link...");
        pd.show();
        Bitmap mBitmap = ((BitmapDrawable) drawable).getBitmap();
        String path = MediaStore.Images.Media.insertImage(ctx.getContentResolver(), mBitmap, "Temp Banner", null);
        Uri uri = Uri.parse(path);
        if (Vars.isValid(link))
            msg += "\n\n" + link;
        msg += "\n\nApp Link: " + Prefs.getData(ctx).getAppLink();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        ctx.startActivity(Intent.createChooser(intent, "Share via"));
        pd.dismiss();
    }

    /**
     * Reads Settings.Secure.ANDROID_ID and logs it through Print.d before returning it.
     */
    public static String deviceId(Context ctx) {
        @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        Print.d(ctx, "deviceId = " + deviceId, "deviceId");
        return deviceId;
    }

    public static int sdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Gives the brand followed by the model in parentheses.
     */
    public static String brandAndModelName() {
        return Build.BRAND + " (" + Build.MODEL + ")";
    }

    /**
     * The referral code is upper-cased, so User.refCode must not return null here. The link is
     * null, so shareWithImg skips the link paragraph and appends only the app link.
     */
    public static void shareApp(Context ctx) {
        String refCode = User.refCode(ctx);
        String msg = "Hey checkout this amazing app, I'm pretty sure you'll love this. And don't forget to use my referral code " + refCode.toUpperCase();
        shareWithImg(ctx, AppCompatResources.getDrawable(ctx, R.drawable.logo_for_sharing), msg, null);
    }

    /**
     * ctx must be an Activity. The height in pixels comes from the default display's metrics.
     */
    public static int getScreenHeight(Context ctx) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Same Activity requirement and metrics lookup as getScreenHeight, returning the width in
     * pixels.
     */
    public static int getScreenWidth(Context ctx) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * The dia_debugging_msg layout must contain txtMsg and btnCopy. The copy button uses the toast
     * overload with "Message Copied", and the dialog is cancelable so the user can dismiss it.
     */
    public static void showErrorDialogForDebugging(Context ctx, String msg) {
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_debugging_msg);
        dialog.setCancelable(true);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);
        txtMsg.setText(msg);
        dialog.findViewById(R.id.btnCopy).setOnClickListener(v -> copy(ctx, msg, "Message Copied"));
        dialog.show();
    }

    /**
     * The package is looked up by name, and NameNotFoundException means it is not installed. Only
     * that exception is caught. ctx is cast to Activity.
     */
    public static boolean isAppInstalled(Context ctx, String packageName) {
        PackageManager packageManager = ((Activity) ctx).getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * requestWindowFeature must run before the activity calls setContentView, or Android throws.
     * Call this early in onCreate. FLAG_FULLSCREEN hides the status bar.
     */
    public static void removeStatusBar(Context context) {
        ((Activity) context).requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((Activity) context).getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Each time insets are dispatched, mainView is padded by the system-bar insets so its content
     * stays clear of the status and navigation bars. The insets are returned unconsumed, so
     * children still receive them. Status-bar icons are set dark when the stored theme is not
     * dark.
     */
    public static void setEdgeToEdgeEnforcement(Context ctx, Activity act, View mainView) {
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        new WindowInsetsControllerCompat(act.getWindow(), act.getWindow().getDecorView()).setAppearanceLightStatusBars(!Prefs.isDarkTheme(ctx));
    }

    /**
     * Same inset padding as the other overload, but the caller picks the status-bar icon
     * appearance directly and Prefs is not read.
     */
    public static void setEdgeToEdgeEnforcement(Context ctx, Activity act, View mainView, boolean isLightTheme) {
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        new WindowInsetsControllerCompat(act.getWindow(), act.getWindow().getDecorView()).setAppearanceLightStatusBars(isLightTheme);
    }

}
