/*
 * Picks one of three stored banner ad ids and passes it to show(), gated first by a flag in the
 * saved app data and then by network state. Each showAdN method reads Data from Prefs again on
 * every call, so a changed flag takes effect on the next call.
 */
package com.norravia.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.norravia.model.Data;
import com.norravia.prefs.Prefs;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;

public class BannerAdUtil {

    public static void showAd1(Context ctx, LinearLayout holder) {
        Data data = Prefs.getData(ctx);
        // The validity check runs before equals, and only the exact string "1" passes, so values
        // such as "true" or " 1" leave ads off.
        if (Vars.isValid(data.getIsAdsEnabled()) && data.getIsAdsEnabled().equals("1"))
            show(ctx, holder, data.getBannerAdId());
    }

    public static void showAd2(Context ctx, LinearLayout holder) {
        Data data = Prefs.getData(ctx);
        if (Vars.isValid(data.getIsAdsEnabled()) && data.getIsAdsEnabled().equals("1"))
            show(ctx, holder, data.getBannerAdId2());
    }

    public static void showAd3(Context ctx, LinearLayout holder) {
        Data data = Prefs.getData(ctx);
        if (Vars.isValid(data.getIsAdsEnabled()) && data.getIsAdsEnabled().equals("1"))
            show(ctx, holder, data.getBannerAdId3());
    }

    public static void show(Context ctx, LinearLayout holder, String adId) {
        // Returns without doing anything when the device reports no connection.
        if (!Network.isConnected(ctx)) return;
        Vars.isValid(adId);
    }
}
