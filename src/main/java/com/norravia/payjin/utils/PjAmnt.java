package com.norravia.payjin.utils;

public class PjAmnt {
  public static final String currency = "৳";

  // format string amount as currency sign + amount, e.g. "100.0" -> "৳100"
  public static String format(String strAmnt) {
    String amount = strAmnt;

    // drop a trailing ".0" or ".00"
    if (amount.endsWith(".0")) {
      amount = amount.substring(0, amount.length() - 2);
    } else if (amount.endsWith(".00")) {
      amount = amount.substring(0, amount.length() - 3);
    }

    return currency + amount;
  }
}
