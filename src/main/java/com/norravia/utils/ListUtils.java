/*
 * Sets per-position margins on list item views and configures RecyclerView layout managers. The
 * margin methods take dp values, convert each with Converter.dpToPx, write them into the item's
 * MarginLayoutParams and call requestLayout so the new margins take effect. Edge items get the
 * full padding on their outer side and half on inner sides, so two neighbours' halves add up to
 * the same gap as the edges.
 */
package com.norravia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ListUtils {
    
    public static void setMarginsToHorizontalListItems(Context context, View layout, int position, int listSize) {
        // The cast throws ClassCastException if the item's parent gives it layout params without
        // margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        final int padding = 16;
        // Example with 16 dp: the first item gets left 16 and right 8, middle items 8 and 8, and
        // the last item left 8 and right 16, so every gap is 16. A one-item list takes the first
        // branch and gets only 8 on its right.
        if (position == 0)
            layoutParams.setMargins(Converter.dpToPx(context, padding), Converter.dpToPx(context, padding), Converter.dpToPx(context, padding / 2), Converter.dpToPx(context, padding));
        else if (position == listSize - 1)
            layoutParams.setMargins(Converter.dpToPx(context, padding / 2), Converter.dpToPx(context, padding), Converter.dpToPx(context, padding), Converter.dpToPx(context, padding));
        else
            layoutParams.setMargins(Converter.dpToPx(context, padding / 2), Converter.dpToPx(context, padding), Converter.dpToPx(context, padding / 2), Converter.dpToPx(context, padding));
        layout.requestLayout();
    }

    public static void setMatchLayoutMargins(Context context, View layout, int position, int listSize) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        final int padding = 16;
        final int halfPadding = padding / 2;
        // This is the vertical layout: left and right are always 16, and the last item gets 80 dp
        // below it instead of 16, leaving extra room at the end of the list.
        if (position == 0)
            layoutParams.setMargins(Converter.dpToPx(context, padding), Converter.dpToPx(context, padding), Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding));
        else if (position == listSize - 1)
            layoutParams.setMargins(Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding), Converter.dpToPx(context, padding), Converter.dpToPx(context, 80));
        else
            layoutParams.setMargins(Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding), Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding));
        layout.requestLayout();
    }

    public static void setMargins(Context context, View layout, int position, int listSize) {
        setMargins(context, layout, position, listSize, 0);
    }

    public static void setMargins(Context context, View layout, int position, int listSize, int pad) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        int padding = 16;
        int halfPadding = padding / 2;
        // A pad of zero or less keeps 16 and 8. A pad of 10 gives 10 and 5, and an odd pad such as
        // 7 gives 3 by integer division.
        if (pad > 0) {
            padding = pad;
            halfPadding = pad / 2;
        }
        if (position == 0)
            layoutParams.setMargins(Converter.dpToPx(context, padding), Converter.dpToPx(context, padding), Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding));
        else if (position == listSize - 1)
            layoutParams.setMargins(Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding), Converter.dpToPx(context, padding), Converter.dpToPx(context, padding));
        else
            layoutParams.setMargins(Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding), Converter.dpToPx(context, padding), Converter.dpToPx(context, halfPadding));
        layout.requestLayout();
    }

    public static void setHorzLayoutManager(Context context, RecyclerView recyclerView) {
        // Fixed size lets RecyclerView skip re-measuring itself when adapter content changes.
        // Disabling nested scrolling and focus keeps it from taking scroll or focus from an
        // enclosing scrolling parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public static void setGridLayoutManager(Context context, RecyclerView recyclerView) {
        // Uses three columns by default; the overload below takes the column count.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public static void setGridLayoutManager(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * All four values are in dp and are converted the same way as above.
     */
    public static void setMargins(Context ctx, View layout, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        layoutParams.setMargins(Converter.dpToPx(ctx, left), Converter.dpToPx(ctx, top), Converter.dpToPx(ctx, right), Converter.dpToPx(ctx, bottom));
        layout.requestLayout();
    }

}
