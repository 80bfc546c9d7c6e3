package com.norravia.utils;

import android.content.Context;

public class Converter {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

}
