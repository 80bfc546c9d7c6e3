/*
 * Checks Vars' checks. Placeholder texts are rejected, input amounts must be at least one, and
 * transaction amounts must be above zero. Amounts can be given as texts or as numbers.
 */
package com.norravia.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norravia.AppTest;

import org.junit.Test;

public class VarsTest extends AppTest {

    @Test
    public void placeholdersAreInvalidButBlankTextPasses() {
        // Each placeholder is passed as the assertion message, so a failure names the value.
        for (String var : new String[]{null, "", "null", "'null'", "''", "."})
            assertFalse(var, Vars.isValid(var));
        assertTrue(Vars.isValid(" "));
        // The match is case-sensitive: "NULL" passes while "null" fails.
        assertTrue(Vars.isValid("NULL"));
        assertTrue(Vars.isValid("a", "b"));
        // With several values, one placeholder makes the whole call false.
        assertFalse(Vars.isValid("a", "null"));
        // An empty array has nothing to reject, so it is valid.
        assertTrue(Vars.isValid(new String[0]));
    }

    @Test
    public void inputAmountMustBeAtLeastOne() {
        // Every amount given must be at least one, so 0.99 fails below.
        assertTrue(Vars.isValidInputAmnt("1", "250.5"));
        assertFalse(Vars.isValidInputAmnt("1", "0.99"));
        assertFalse(Vars.isValidInputAmnt(""));
        assertFalse(Vars.isValidInputAmnt("."));
        assertFalse(Vars.isValidInputAmnt("ten"));
        assertTrue(Vars.isValidInputAmnt(1.0, 20));
        assertFalse(Vars.isValidInputAmnt(5, 0.999));
    }

    @Test
    public void transactionAmountMustBeAboveZero() {
        assertTrue(Vars.isValidTxnAmnt("0.01"));
        assertFalse(Vars.isValidTxnAmnt("0"));
        // 1e-11 fails though it is positive, while 1e-9 passes, so the cutoff lies between them.
        assertFalse(Vars.isValidTxnAmnt("1e-11"));
        assertFalse(Vars.isValidTxnAmnt("5", null));
        assertTrue(Vars.isValidTxnAmnt(1e-9));
        assertFalse(Vars.isValidTxnAmnt(0.0));
    }
}
