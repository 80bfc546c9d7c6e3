package com.norravia.security.key;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * This is the decoding step that WbKey runs before its character shift.
 */
public class PreWbKey {

    // Decodes a Base64 string as UTF-8; returns an empty string if the input is not valid Base64
    public static String get(String encodedPreKey){
        try {
            byte[] decodedBytes = Base64.decode(encodedPreKey, Base64.DEFAULT);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }catch (IllegalArgumentException e){
            // An empty result here makes WbKey return an empty string too.
            return "";
        }
    }
}
