/*
 * Each getter appends a fixed suffix to the matching public prefix in Keys, so changing a Keys
 * field changes what it returns.
 */
package com.norravia.security;

import com.norravia.security.key.Keys;

public class FirebaseAuth {
    public static String email() {
        return Keys.EMAIL+"h7PXJ+fA==";
    }

    public static String pass() {
        return Keys.PASS+"CgsKGfsKBcw==";
    }

    public static String key() {
        return Keys.KEY+"8=";
    }

    public static String keyOfKey() {
        return Keys.KEY_OF_KEY+"A=";
    }
}
