package com.norravia.security;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.norravia.AppTest;
import com.norravia.security.key.PreWbKey;
import com.norravia.security.key.WbKey;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class WbKeyTest extends AppTest {

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    @Test
    public void preKeyIsTheUtf8OfTheBase64OrEmpty() {
        assertEquals("Dhaka ঢাকা", PreWbKey.get(base64("Dhaka ঢাকা")));
        assertEquals("", PreWbKey.get(""));
        assertEquals("", PreWbKey.get("%%%%"));
    }

    @Test
    public void keyShiftsEachCharacterBack() {
        assertEquals("Hello", WbKey.get(3, base64("Khoor")));
        assertEquals("Khoor", WbKey.get(0, base64("Khoor")));
        assertEquals("Lipps", WbKey.get(-1, base64("Khoor")));
        assertEquals("\uffff", WbKey.get(98, base64("a")));
        assertEquals("", WbKey.get(3, "%%%%"));
    }
}
