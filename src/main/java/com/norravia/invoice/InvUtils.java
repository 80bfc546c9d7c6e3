/*
 * Turns a seconds timestamp into an invoice date-time string, and puts a currency sign before an
 * amount after removing any minus signs.
 */
package com.norravia.invoice;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class InvUtils {

    public static final String TAG = InvUtils.class.getSimpleName();

    /**
     * The seconds string is multiplied by 1000 for Calendar, so a non-numeric string makes
     * Long.parseLong throw NumberFormatException. The result is day/month/year followed by a
     * 12-hour time in brackets with an upper-cased AM/PM marker, in the device's default time
     * zone.
     */
    public static String getDateTimeForInvoice(String timeInSeconds) {
        long millis = Long.parseLong(timeInSeconds) * 1000;
        Log.d(TAG, "getFormattedDateFromSeconds: millis = " + millis);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");

        return dateFormat.format(calendar.getTime()) + " (" + timeFormat.format(calendar.getTime()).toUpperCase() + ")";
    }

    /**
     * Every minus sign is removed first, so "-50" with "usdt" becomes "₮50". Any other code,
     * including an upper-case one, returns the unsigned amount with no sign. A null currency makes
     * the switch throw.
     */
    public static String formatAmnt(String amnt, String currency) {
        amnt = amnt.replace("-", ""); // Check for any minus amount, remove it if have
        switch (currency) {
            case "usdt":
                amnt = "₮" + amnt;
                break;
            case "inr":
                amnt = "₹" + com.norravia.utils.System.formatToINRStyle(amnt);
                break;
            case "bdt":
                amnt = "৳" + com.norravia.utils.System.formatToBDTStyle(amnt);
                break;
        }
        return amnt;
    }

}
