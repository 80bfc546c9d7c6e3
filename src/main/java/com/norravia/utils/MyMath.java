/*
 * Takes a percentage of amount, capped by maxCharge when that is positive: 2% of 1000 is 20, or 15
 * with a cap of 15.
 */
package com.norravia.utils;

public class MyMath {

    public static double calculateExtraCharge(double amount, double extraChargeInPercent, double maxCharge) {
        double extraCharge = (extraChargeInPercent / 100) * amount;
        if (maxCharge > 0) extraCharge = Math.min(extraCharge, maxCharge);
        return extraCharge;
    }
}
