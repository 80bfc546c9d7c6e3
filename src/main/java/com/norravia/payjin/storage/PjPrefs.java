/*
 * Reads and writes string and boolean values in one private SharedPreferences file that every
 * method opens by the same name, so a value saved under a key is read back by the matching getter.
 */
package com.norravia.payjin.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PjPrefs {

  private static final String PREF_NAME = "PayJinStorage";

  public static void saveString(Context ctx, String key, String value) {
    SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    // apply() updates the in-memory values at once and writes to disk in the background, so a
    // getString right after sees the new value.
    prefs.edit().putString(key, value).apply();
  }

  public static String getString(Context ctx, String key) {
    SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    // A key that was never saved reads as null.
    return prefs.getString(key, null);
  }

  public static void saveBoolean(Context ctx, String key, boolean value) {
    SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    prefs.edit().putBoolean(key, value).apply();
  }

  public static boolean getBoolean(Context ctx, String key) {
    SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    // A missing key reads as false, so an unset flag and a saved false look the same.
    return prefs.getBoolean(key, false);
  }
}
