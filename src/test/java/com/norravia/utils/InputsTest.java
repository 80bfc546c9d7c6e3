/*
 * Tests the Inputs validators. A name needs at least two characters after trimming and must not
 * contain a blocked store word in any letter case. A mobile number needs more than nine
 * characters, an email must match the address pattern, and a password needs at least four
 * characters. recheck puts a backslash before each single quote and passes null through.
 */
package com.norravia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norravia.AppTest;

import org.junit.Test;

public class InputsTest extends AppTest {

    @Test
    public void nameNeedsTwoLettersAndNoStoreName() {
        assertTrue(Inputs.validName("Jo"));
        assertTrue(Inputs.validName("A B"));
        // The surrounding spaces do not count, so " a " has one character and fails, while "A B"
        // passes.
        assertFalse(Inputs.validName(" a "));
        assertFalse(Inputs.validName(null));
        assertFalse(Inputs.validName("Northwind Fan"));
        // The blocked word fails the name even inside a longer word and in upper case.
        assertFalse(Inputs.validName("my NORTHWINDMART shop"));
    }

    @Test
    public void mobileNeedsMoreThanNineCharacters() {
        assertTrue(Inputs.validMobile("0171100000"));
        // Only the length is tested: ten characters pass and nine fail.
        assertFalse(Inputs.validMobile("017110000"));
    }

    @Test
    public void emailMustMatchTheAddressPattern() {
        assertTrue(Inputs.validEmail("rahim.uddin@example.com"));
        // An address fails without a dot in the domain or without an "@".
        assertFalse(Inputs.validEmail("rahim@example"));
        assertFalse(Inputs.validEmail("rahim.example.com"));
        assertFalse(Inputs.validEmail(""));
        assertFalse(Inputs.validEmail(null));
    }

    @Test
    public void passwordNeedsFourCharacters() {
        assertTrue(Inputs.validPassword("abcd"));
        assertFalse(Inputs.validPassword("abc"));
        assertFalse(Inputs.validPassword(null));
    }

    @Test
    public void recheckEscapesSingleQuotes() {
        // Each ' becomes \' (the Java literal "\\'"); text without quotes is returned unchanged.
        assertEquals("Rahim\\'s \\'shop\\'", Inputs.recheck("Rahim's 'shop'"));
        assertEquals("plain", Inputs.recheck("plain"));
        assertNull(Inputs.recheck(null));
    }
}
