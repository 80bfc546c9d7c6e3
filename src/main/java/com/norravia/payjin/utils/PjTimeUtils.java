/*
 * Returns the current Unix time in whole seconds as a decimal string.
 */
package com.norravia.payjin.utils;

import java.util.concurrent.TimeUnit;

public class PjTimeUtils {
  public static String currUnixTm() {
    return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
  }
}
