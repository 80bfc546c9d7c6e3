/*
 * Switches views between VISIBLE and GONE, one at a time or in varargs batches. Hiding always uses
 * GONE rather than INVISIBLE, so hidden views take no layout space.
 */
package com.norravia.utils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.View;

public class Visibility {

    public static void show(View view, boolean show) {
        if (show)
            view.setVisibility(VISIBLE);
        else
            view.setVisibility(GONE);
    }

    /**
     * One flag is applied to every view, and an empty list does nothing.
     */
    public static void show(boolean show, View... views) {
        for (View view : views) {
            if (show)
                view.setVisibility(VISIBLE);
            else
                view.setVisibility(GONE);
        }
    }

    public static void show(View... views) {
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
    }

    public static void hide(View... views) {
        for (View view : views) {
            view.setVisibility(GONE);
        }
    }

    public static void show(View view) {
        view.setVisibility(VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(GONE);
    }

}
