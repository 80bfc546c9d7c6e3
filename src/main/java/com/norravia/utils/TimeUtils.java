/*
 * Converts between epoch time and display text. It gives the current time in seconds or
 * milliseconds, turns epoch seconds into date and time strings, reformats timestamp strings, and
 * prints second counts as clock-style durations. Each method builds new SimpleDateFormat instances
 * per call, so the default locale and time zone at call time decide the output, and no formatter
 * is shared between threads. Epoch seconds arrive as a long or as numeric text and are multiplied
 * by 1000 before going through Calendar.
 */
package com.norravia.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    private final static String TAG = TimeUtils.class.getSimpleName();
    private static final String CURRENT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // java.lang is spelled out because com.norravia.utils.System shadows it
    public static String unixTime() {
        // Truncates toward zero: 1999 ms gives "1".
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(java.lang.System.currentTimeMillis()));
    }

    /**
     * Same value as unixTime but as a long.
     */
    public static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(java.lang.System.currentTimeMillis());
    }

    public static long currentTimeMillis() {
        return java.lang.System.currentTimeMillis();
    }

    /**
     * Returns two elements, the date as "MMM dd, yyyy" and the 12-hour time with its marker.
     * Returns null when the text cannot be parsed.
     */
    public static String[] getFormattedDate(String strDate) {
        try {
            DateFormat formatter = new SimpleDateFormat(CURRENT_DATE_FORMAT);
            // Either 't' or 'T' switches to the pattern with a literal T; other text must match
            // the default pattern. DateFormat.parse reads from the start and may stop early, so
            // trailing parts such as fractional seconds or a zone suffix are ignored.
            if (strDate.toUpperCase().contains("T")) {
                formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            }
            Date date = formatter.parse(strDate);
            if (date != null) {
                DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
                DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
                String[] dateArray = new String[]{dateFormat.format(date), timeFormat.format(date)};
                return dateArray;
            } else {
                return null;
            }
        } catch (ParseException e) {
            // A parse failure is only logged, and the method falls through to return null.
            Log.e(TAG, "getFormattedDate: " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the same two-element date and time shape as getFormattedDate, computed from epoch
     * seconds.
     */
    public static String[] getFormattedDateFromSeconds(long seconds) {
        long millis = seconds * 1000;
        Log.d(TAG, "getFormattedDateFromSeconds: " + "millis = " + millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        String[] dateArray = new String[]{dateFormat.format(calendar.getTime()), timeFormat.format(calendar.getTime())};
        return dateArray;
    }

    /**
     * seconds must be numeric text, or Long.parseLong throws NumberFormatException. The output is
     * the date followed by the time in parentheses.
     */
    public static String getDateTime(String seconds) {
        long millis = Long.parseLong(seconds) * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(calendar.getTime()) + " (" + timeFormat.format(calendar.getTime()) + ")";
    }

    /**
     * Date part only, with the same numeric-text requirement.
     */
    public static String getDate(String seconds) {
        long millis = Long.parseLong(seconds) * 1000;
        Log.d(TAG, "getFormattedDateFromSeconds: " + "millis = " + millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Time part only, 12-hour with marker.
     */
    public static String getTime(String seconds) {
        long millis = Long.parseLong(seconds) * 1000;
        Log.d(TAG, "getFormattedDateFromSeconds: " + "millis = " + millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        return timeFormat.format(calendar.getTime());
    }

    /**
     * Example: 3725 gives h=1, m=2, s=5, so "1:02:05". Hours wrap at 24, so 90000 seconds (25 h)
     * gives "1:00:00".
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = (seconds / (60 * 60)) % 24;
        return String.format("%d:%02d:%02d", h, m, s);
    }

    /**
     * Hours are dropped: 3725 gives "02:05", and 3600 gives "00:00".
     */
    public static String convertSecondsToMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        return String.format("%02d:%02d", m, s);
    }

    /**
     * Day/month/year, with the time text upper-cased.
     */
    public static String getDateTimeForInvoice(String seconds) {
        long millis = Long.parseLong(seconds) * 1000;
        Log.d(TAG, "getFormattedDateFromSeconds: " + "millis = " + millis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(calendar.getTime()) + " (" + timeFormat.format(calendar.getTime()).toUpperCase() + ")";
    }

}
