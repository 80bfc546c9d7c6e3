/*
 * Reads and writes app state in a single private SharedPreferences file through static helpers
 * that each take a Context. Flags, counters and plain strings are stored directly; model objects
 * are turned into JSON with Gson on save and parsed back on read. Each write uses apply, which
 * updates the in-memory copy at once and writes to disk in the background, so a read right after a
 * save sees the new value.
 */
package com.norravia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norravia.model.Data;
import com.norravia.model.Setting;
import com.norravia.payments.models.NagadTxnDetails;
import com.norravia.server_error.models.ServerError;

public class Prefs {
    /**
     * Name of the preferences file that every method opens; changing it makes all previously saved
     * values unreachable.
     */
    private static final String PREF_NAME = "Bostami Shop";
    private static final String SETTING = "setting";
    private static final String APP_DATA = "app_data";
    private static final String LOGIN_ID = "login_id";
    private static final String LOGIN_ID_ERROR = "login_id_error";
    private static final String AD_EXIT_COUNT = "ad_exit_count";
    private static final String INVITE_CODE_ASKED = "invite_code_asked";
    private static final String IS_DARK_THEME = "is_dark_theme";
    private static final String THEME_CHANGED = "theme_changed";
    private static final String IS_ALERT_SHOWN = "is_alert_shown";
    private static final String IS_IMG_ALERTS_SHOWN = "IS_IMG_ALERTS_SHOWN";
    private static final String NAGAD_FAILED_TXN_DETAILS = "nagad_failed_txn_details";

    /**
     * Generic string access shares the file with the named keys below, so passing a key such as
     * setting or app_data would overwrite that stored object.
     */
    public static void save(Context context, String key, String value) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        prefs.edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        // Returns null when the key has never been saved.
        return prefs.getString(key, null);
    }

    /**
     * Boolean flags default to false until they are first set.
     */
    public static boolean isAlertShown(Context context) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(IS_ALERT_SHOWN, false);
    }

    public static void setAlertShown(Context context, boolean isShown) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        prefs.edit().putBoolean(IS_ALERT_SHOWN, isShown).apply();
    }

    /////////// Setting

    public static void saveSetting(Context context, Setting setting) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        // Gson writes a null setting as the text null, which getSetting later parses back to null.
        prefs.edit().putString(SETTING, new Gson().toJson(setting)).apply();
    }

    public static Setting getSetting(Context context) {
        Setting setting = null;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        String json = prefs.getString(SETTING, null);
        // Returns null when nothing was ever saved, so callers must check the result before use.
        if (json != null) {
            setting = new Gson().fromJson(json, Setting.class);
        }
        return setting;
    }

    //////////// APP DATA ////////

    public static void saveData(Context context, Data data) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        prefs.edit().putString(APP_DATA, new Gson().toJson(data)).apply();
    }

    public static Data getData(Context context) {
        // Starts from an empty Data so that a first run gets a non-null object.
        Data data = new Data();
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        String json = prefs.getString(APP_DATA, null);
        if (json != null) {
            // A stored value of null, which saveData(null) writes, parses to null here and
            // replaces the empty default, so this method can still return null.
            data = new Gson().fromJson(json, Data.class);
        }
        return data;
    }


    public static void setLoginId(Context context, String loginId) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putString(LOGIN_ID, loginId).apply();
    }

    public static String getLoginId(Context context) {
        return context.getSharedPreferences(PREF_NAME, 0).getString(LOGIN_ID, null);
    }

    public static boolean isLoginIdError(Context context) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(LOGIN_ID_ERROR, false);
    }

    public static void setLoginIdError(Context context, boolean isLoginIdError) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(LOGIN_ID_ERROR, isLoginIdError).apply();
    }

    public static int getAdExitCount(Context context) {
        // The counter defaults to 0 when unset; nothing here increments it, so any counting is
        // done by the caller through get and set.
        return context.getSharedPreferences(PREF_NAME, 0).getInt(AD_EXIT_COUNT, 0);
    }

    public static void setAdExitCount(Context context, int count) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putInt(AD_EXIT_COUNT, count).apply();
    }

    public static boolean isInvitationCodeAsked(Context context) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(INVITE_CODE_ASKED, false);
    }

    public static void setIsInvitationCodeAsked(Context context, boolean isAsked) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(INVITE_CODE_ASKED, isAsked).apply();
    }

    public static void setDarkTheme(Context context, boolean isDarkTheme) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(IS_DARK_THEME, isDarkTheme).apply();
    }

    public static boolean isDarkTheme(Context context) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(IS_DARK_THEME, false);
    }

    public static void markThemeChanged(Context context, boolean themeChanged) {
        // Kept separate from the dark-theme value: one key stores the chosen theme and this one a
        // changed flag, and each is set on its own.
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(THEME_CHANGED, themeChanged).apply();
    }

    public static boolean isThemeChanged(Context context) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(THEME_CHANGED, false);
    }


    public static void setImgAlertsShownStatus(Context context, boolean isShown) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(IS_IMG_ALERTS_SHOWN, isShown).apply();
    }

    public static boolean isImgAlertsShown(Context context) {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(IS_IMG_ALERTS_SHOWN, false);
    }

    /**
     * Stored as JSON under a single key, so a later save replaces the previous details and only
     * the last one is kept.
     */
    public static void saveNagadFailedTxnDetails(Context context, NagadTxnDetails nagadTxnDetails) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        prefs.edit().putString(NAGAD_FAILED_TXN_DETAILS, new Gson().toJson(nagadTxnDetails)).apply();
    }

    public static NagadTxnDetails getNagadFailedTxnDetails(Context context) {
        // Stays null when no details were ever saved.
        NagadTxnDetails nagadTxnDetails = null;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        String json = prefs.getString(NAGAD_FAILED_TXN_DETAILS, null);
        if (json != null) {
            nagadTxnDetails = new Gson().fromJson(json, NagadTxnDetails.class);
        }
        return nagadTxnDetails;
    }

    public static void saveServerErrorInfo(Context context, ServerError serverError) {
        // The key is a local literal repeated in getServerErrorInfo; the two must stay identical
        // or saved errors can no longer be found.
        String key = "server_error_info";
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        prefs.edit().putString(key, new Gson().toJson(serverError)).apply();
    }

    public static ServerError getServerErrorInfo(Context context) {
        ServerError serverError = null;
        String key = "server_error_info";
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, 0);
        String json = prefs.getString(key, null);
        if (json != null) {
            // Parsed back with Gson; the result is null when nothing was saved or when a null
            // error was saved.
            serverError = new Gson().fromJson(json, ServerError.class);
        }
        return serverError;
    }
}
