/*
 * Looks up the stored custom ad for a location and, only when one exists and its active value
 * equals "1" ignoring case, opens ImgAdAct with the ad serialized by Gson as JSON under the extra
 * KEY_AD.
 */
package com.norravia.custom_ads.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.norravia.custom_ads.acts.ImgAdAct;
import com.norravia.custom_ads.models.CustomAd;
import com.norravia.utils.ActUtils;

public class CustomAdUtils {

    public static void show(Context ctx, String adLocation) {
        CustomAd ad = Memory.getAdByLocation(ctx, adLocation);
        show(ctx, ad);
    }

    private static void show(Context ctx, CustomAd ad) {
        if (ad != null) if (ad.getActive().equalsIgnoreCase("1")) {
            ActUtils.open(ctx, new Intent(ctx, ImgAdAct.class).putExtra("KEY_AD", new Gson().toJson(ad)));
        }
    }

}
