/*
 * Drops a trailing .0 or .00, so 12.0 or 12.00 becomes 12, while 12.50 is unchanged.
 */
package com.norravia.utils;

public class Amnt {

    public static String format(String amnt) {
        String formattedAmnt = amnt;
        if (amnt.endsWith(".0"))
            formattedAmnt = amnt.substring(0, amnt.length() - 2);
        else if (amnt.endsWith(".00"))
            formattedAmnt = amnt.substring(0, amnt.length() - 3);
        return formattedAmnt;
    }

}
