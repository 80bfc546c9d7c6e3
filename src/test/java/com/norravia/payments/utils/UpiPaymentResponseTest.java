/*
 * Tests UpiPaymentResponse's static readers for a UPI reply made of &-separated key=value pairs.
 * getTxnid matches the txnId key in any letter case and returns its value: "" when the value is
 * empty, and null when the key is absent or the reply is empty. getStatus is true only when the
 * Status value, in any letter case, is SUCCESS.
 */
package com.norravia.payments.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpiPaymentResponseTest {

    @Test
    public void txnIdIsReadWhateverTheKeyCase() {
        assertEquals("ABC123", UpiPaymentResponse.getTxnid("txnId=ABC123&responseCode=00&Status=SUCCESS&txnRef=77"));
        assertEquals("abc", UpiPaymentResponse.getTxnid("Status=Success&txnid=abc"));
        // The value is everything after the first "=", so "TXNID=X=1" gives "X=1" rather than
        // being cut at the second "=".
        assertEquals("X=1", UpiPaymentResponse.getTxnid("TXNID=X=1"));
        assertEquals("", UpiPaymentResponse.getTxnid("txnId=&Status=FAILURE"));
        // txnRef is a different key and does not count as the transaction id.
        assertNull(UpiPaymentResponse.getTxnid("txnRef=77&Status=SUCCESS"));
        assertNull(UpiPaymentResponse.getTxnid(""));
    }

    @Test
    public void statusIsSuccessOnlyForASuccessValue() {
        assertTrue(UpiPaymentResponse.getStatus("txnId=ABC123&Status=SUCCESS"));
        assertTrue(UpiPaymentResponse.getStatus("txnId=ABC123&status=success"));
        assertFalse(UpiPaymentResponse.getStatus("txnId=ABC123&Status=FAILURE"));
        // A pending value such as SUBMITTED counts as not successful.
        assertFalse(UpiPaymentResponse.getStatus("txnId=ABC123&Status=SUBMITTED"));
        // Without a Status key the answer is false, even with responseCode 00.
        assertFalse(UpiPaymentResponse.getStatus("txnId=ABC123&responseCode=00"));
    }
}
