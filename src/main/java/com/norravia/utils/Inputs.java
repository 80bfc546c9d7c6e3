/*
 * Validates form input and escapes single quotes in text.
 */
package com.norravia.utils;

import android.util.Patterns;

public class Inputs {

    public static boolean validName(String name) {
        if (name == null) return false;
        boolean isValidName = false;
        // Spaces are removed before counting, so "a b" counts as two letters and passes. Names
        // containing any of the listed words, in any letter case, are rejected.
        if (name.replace(" ", "").trim().length() >= 2
                && !name.toLowerCase().contains("northwind")
                && !name.toLowerCase().contains("northwindmart")
                && !name.toLowerCase().contains("northwind mart")) {
            isValidName = true;
        }
        return isValidName;
    }

    public static boolean validMobile(String number) {
        // Only the length is checked: at least 10 characters.
        return number.length() > 9;
    }

    public static boolean validEmail(String email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean validPassword(String password) {
        return password != null && password.length() > 3;
    }

    public static String recheck(String stringData) {
        // Prefixes each single quote with a backslash, so it's becomes it\'s.
        if (stringData != null)
            return stringData.replace("'", "\\'");
        else
            return null;
    }
}
