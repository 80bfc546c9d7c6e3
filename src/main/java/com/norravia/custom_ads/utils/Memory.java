/*
 * Keeps the custom ad list as one raw JSON array string under the preference key custom_ads and
 * finds ads by location. Each lookup deserializes the whole stored array with Gson, and a stored
 * string that Vars.isValid rejects yields no ad.
 */
package com.norravia.custom_ads.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.custom_ads.models.CustomAd;
import com.norravia.prefs.Prefs;
import com.norravia.utils.Vars;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Memory {

    public static void saveAds(Context ctx, String adsJsonArrayStr) {
        Prefs.save(ctx, "custom_ads", adsJsonArrayStr);
    }

    private static String getAdsJsonArrayString(Context ctx) {
        return Prefs.get(ctx, "custom_ads");
    }

    private static ArrayList<CustomAd> getAds(Context ctx) {
        String jsonArrStr = getAdsJsonArrayString(ctx);
        // An invalid stored string makes getAds return null rather than an empty list, and
        // getAdByLocation treats that null as having no ads.
        if (Vars.isValid(jsonArrStr)) {
            Type type = new TypeToken<List<CustomAd>>() {
            }.getType();
            return new Gson().fromJson(jsonArrStr, type);
        }
        return null;
    }

    public static CustomAd getAdByLocation(Context ctx, String adLocation) {
        CustomAd resultAd = null;
        ArrayList<CustomAd> ads = getAds(ctx);

        if (ads != null) {
            for (int i = 0; i < ads.size(); i++) {
                CustomAd ad = ads.get(i);
                // Only the stored location is trimmed, and the comparison ignores case; the loop
                // never stops early, so the last match wins: with stored locations " home" and
                // "HOME", a lookup for "home" returns the second.
                String adLoc = ad.getLocation().trim();
                if (adLoc.equalsIgnoreCase(adLocation)) {
                    resultAd = ad;
                }
            }
        }

        return resultAd;
    }

}
