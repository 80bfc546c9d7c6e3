/*
 * String checks for form input and amounts. A value counts as present unless it is null, empty or
 * one of a few placeholder strings, and the amount checks add numeric lower bounds.
 */
package com.norravia.utils;

public class Vars {

    public static boolean isValid(String var) {
        return var != null && !var.isEmpty() && !var.equals("null") && !var.equals("'null'") && !var.equals("''") && !var.equals(".");
    }

    /**
     * Every argument must pass, and an empty argument list returns true.
     */
    public static boolean isValid(String... vars) {
        for (String var : vars) {
            if (var == null || var.isEmpty() || var.equals("null") || var.equals("'null'") || var.equals("''") || var.equals("."))
                return false;
        }
        return true;
    }

    /**
     * The bound is 1: "0.5" fails and "1" passes.
     */
    public static boolean isValidInputAmnt(String... vars) {
        for (String var : vars) {
            // Non-numeric text and amounts below 1 fail.
            try {
                if (!isValid(var) || (isValid(var) && Double.parseDouble(var) < 1))
                    return false;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same bound of 1 for numeric values, and an empty list returns true.
     */
    public static boolean isValidInputAmnt(double... vars) {
        for (double var : vars) {
            if (var < 1)
                return false;
        }
        return true;
    }

    /**
     * The bound is 1e-10, so "0" fails while any larger positive amount passes. Unlike
     * isValidInputAmnt, non-numeric text throws NumberFormatException to the caller.
     */
    public static boolean isValidTxnAmnt(String... vars) {
        for (String var : vars) {
            if (!isValid(var) || (isValid(var) && Double.parseDouble(var) < 1e-10))
                return false;
        }
        return true;
    }

    public static boolean isValidTxnAmnt(double... vars) {
        for (double var : vars) {
            if (var < 1e-10)
                return false;
        }
        return true;
    }

}
