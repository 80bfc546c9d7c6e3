package com.norravia.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentTransaction;

/**
 * Activity transitions apply only when the context is an Activity; any other context is ignored.
 */
public class Anims {

    public static void fadeIn(Context ctx) {
        if (ctx instanceof Activity)
            ((Activity) ctx).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void fadeOut(Context ctx) {
        if (ctx instanceof Activity)
            ((Activity) ctx).overridePendingTransition(0, android.R.anim.fade_out);
    }

    public static void fadeIn(FragmentTransaction ft) {
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The new fragment slides in over the old one, which fades out.
     */
    public static void slideIn(FragmentTransaction ft) {
        ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    /**
     * The old fragment slides out while the new one fades in.
     */
    public static void slideOut(FragmentTransaction ft) {
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }

}
