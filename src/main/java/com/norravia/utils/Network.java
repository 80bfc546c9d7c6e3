/*
 * Gathers network helpers: a connectivity check that redirects to NoInternetAct, a shared Volley
 * request queue, and readers for server JSON holding a status object (code and message) plus a
 * data field. It also has small helpers for YouTube video IDs, screen width and compact view
 * counts. All members are static and the private constructor throws, and the only shared state is
 * the lazily built request queue.
 */
package com.norravia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.NoInternetAct;
import com.norravia.model.Cat;
import com.norravia.model.Slider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Network {

    private Network() {
        throw new UnsupportedOperationException("Should not create instance of Util class. Please use as static..");
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) throw new AssertionError();
        // getActiveNetworkInfo returns null when there is no active network, which isConnected
        // treats as offline.
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = Network.getNetworkInfo(context);
        return (info != null && info.isConnected());
    }

    /**
     * Does nothing while connected. Otherwise it opens NoInternetAct with the simple name of cls
     * under Const.KEY_DATA and finishes the caller, so context must be an Activity.
     */
    public static void check(Context context, Class<?> cls) {
        if (!isConnected(context)) {
            context.startActivity(new Intent(context, NoInternetAct.class)
                    .putExtra(Const.KEY_DATA, cls.getSimpleName()));
            ((Activity) context).finish();
            Anims.fadeIn(context);
        }
    }

    public static void check(Context ctx, Class<?> cls, boolean showMsg) {
        if (!isConnected(ctx)) {
            ctx.startActivity(new Intent(ctx, NoInternetAct.class)
                    .putExtra(Const.KEY_DATA, cls.getSimpleName()));
            ((Activity) ctx).finish();
            Anims.fadeIn(ctx);
            if (showMsg) Alerts.toast(ctx, "No internet!");
        }
    }

    private static final String reg = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";

    /**
     * The pattern is compiled case-insensitively on each call, and find() searches anywhere in the
     * text for the first 11-character ID after a youtube.com or youtu.be path. Null or blank
     * input, or no match, yields null.
     */
    public static String getVideoId(String videoUrl) {
        String videoId = null;
        if (videoUrl != null && videoUrl.trim().length() > 0) {
            Pattern pattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(videoUrl);
            if (matcher.find()) {
                videoId = matcher.group(1);
            }
        }
        return videoId;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();

        final Point point = new Point();
        point.x = display.getWidth();
        point.y = display.getHeight();
        return point.x;
    }

    public static String viewFormat(Integer num) {
        String[] notations = new String[4];
        notations[0] = "k";
        notations[1] = "m";
        notations[2] = "b";
        notations[3] = "t";
        String notation = "";

        // The exponent is the number of digits minus one, rounded down to a multiple of 3, so
        // 15300 gives 4 and then 3.
        int scientificNotation = num == 0 ? 0 : (int) Math.log10(num);
        if (scientificNotation >= 3) {
            while (true) {
                if (scientificNotation % 3 != 0) {
                    scientificNotation = scientificNotation - 1;
                } else {
                    break;
                }
            }
        }
        double d = Math.pow(10, scientificNotation);
        int viewDiv3 = scientificNotation / 3;
        if (scientificNotation >= 3) notation = notations[viewDiv3 - 1];

        // Continuing the example, 15300 / 1000 is rounded to two decimals as 15.3 and gets k. 2000
        // gives 2.0k, 1234567 gives 1.23m, and anything below 1000 is returned as plain digits.
        return (scientificNotation >= 3) ? "" + (Math.round((num / d) * 100) / 100.0) + notation : "" + num;
    }

    private static RequestQueue requestQueue;

    /** The app's one request queue, on the application context. */
    public static synchronized RequestQueue queue(Context context) {
        // Because the method is synchronized, concurrent first calls still build only one queue.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }

    /**
     * Overwrites any retry policy the caller set on stringRequest before queueing it.
     */
    public static void addRequest(Context context, StringRequest stringRequest) {
        // 30-second timeout, no retries, backoff multiplier 1. All calls share one request
        // queue.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        queue(context).add(stringRequest);
    }

    /**
     * Reads status.message. This reader and the others below throw JSONException when the expected
     * key or type is missing.
     */
    public static String responseMessage(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONObject("status")
                .getString("message");
    }

    public static int responseCode(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONObject("status").getInt("code");
    }

    /**
     * Also throws when data is an empty array, since index 0 does not exist.
     */
    public static JSONObject firstObjFromDataArr(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONArray("data").getJSONObject(0);
    }

    public static JSONObject dataObj(JSONObject jsonObject) throws JSONException {
        return jsonObject.getJSONObject("data");
    }

    /**
     * Returns the data array as JSON text, or null when the array is empty.
     */
    public static String data(JSONObject response) throws JSONException {
        JSONArray dataArr = response.getJSONArray("data");
        return (dataArr.length() > 0) ? dataArr.toString() : null;
    }

    /**
     * Parses data.cats with Gson into Cat objects; an empty array skips Gson and yields a new
     * empty list.
     */
    public static ArrayList<Cat> cats(JSONObject response) throws JSONException {
        JSONArray catsArr = response.getJSONObject("data").getJSONArray("cats");
        return (catsArr.length() > 0) ? new Gson().fromJson(catsArr.toString(), new TypeToken<List<Cat>>() {
        }.getType()) : new ArrayList<>();
    }

    public static ArrayList<Slider> sliders(JSONObject response) throws JSONException {
        JSONArray slidersArr = response.getJSONObject("data").getJSONArray("sliders");
        return (slidersArr.length() > 0) ? new Gson().fromJson(slidersArr.toString(), new TypeToken<List<Slider>>() {
        }.getType()) : new ArrayList<>();
    }

}
