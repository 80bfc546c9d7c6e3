package com.norravia.security.key;

public class WbKey {

    /**
     * Decodes keyInBase64, then subtracts wbKeyShift from every char. Input that is not valid
     * Base64 gives an empty string.
     */
    public static String get(int wbKeyShift, String keyInBase64){
        StringBuilder wbKeyBuilder = new StringBuilder();
        String preEncodedString = PreWbKey.get(keyInBase64);

        // decrypt the string
        // 1. shift each character back by wbKeyShift
        // 2. append each character to wbKeyBuilder
        char[] preEncodedStringChars = preEncodedString.toCharArray();
        for(char c:preEncodedStringChars){
            // Compound char subtraction wraps modulo 65536. For example, 'd' with shift 3 gives
            // 'a', and a shift past zero wraps to a high code point.
            c -= wbKeyShift;
            wbKeyBuilder.append(c);
        }
        return wbKeyBuilder.toString();
    }
}
