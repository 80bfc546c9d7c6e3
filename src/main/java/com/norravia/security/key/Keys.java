/*
 * Holds the mutable public prefixes that FirebaseAuth completes with fixed suffixes.
 */
package com.norravia.security.key;

public class Keys {
    public static String EMAIL = "P0FAT3Z8cH";
    public static String PASS = "P0FAT19wwoL";
    public static String KEY = "Oz";
    public static String KEY_OF_KEY = "MT";
}
