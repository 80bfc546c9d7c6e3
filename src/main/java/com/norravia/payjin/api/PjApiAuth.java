/*
 * Turns Base64 text into a UTF-8 string, which the API classes use for the stored field names and
 * the url.
 */
package com.norravia.payjin.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class PjApiAuth {
    // Base64 decoding only, no actual decryption
    public static String decrypt(String base64) {
        byte[] bytes = android.util.Base64.decode(base64, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
