/*
 * Tests the amount helpers. Amnt.format, the INR and BDT styles and PjAmnt.format drop a fraction
 * made only of zeros and keep any other fraction as written. MyMath.calculateExtraCharge takes a
 * percentage of an amount, capped by the maximum only when that maximum is above zero. System here
 * is this package's class, which hides java.lang.System.
 */
package com.norravia.utils;

import static org.junit.Assert.assertEquals;

import com.norravia.AppTest;
import com.norravia.payjin.utils.PjAmnt;

import org.junit.Test;

public class AmntTest extends AppTest {

    @Test
    public void formatDropsOnlyAWholeZeroFraction() {
        assertEquals("150", Amnt.format("150.00"));
        assertEquals("150", Amnt.format("150.0"));
        assertEquals("150.50", Amnt.format("150.50"));
        assertEquals("10.05", Amnt.format("10.05"));
        assertEquals("100", Amnt.format("100"));
    }

    @Test
    public void inrAndBdtStylesDropTheZeroFractionWithoutGrouping() {
        // There is no digit grouping: 150000 stays "150000".
        assertEquals("150000", System.formatToINRStyle("150000.00"));
        assertEquals("2500.5", System.formatToBDTStyle("2500.5"));
        // PjAmnt.format adds the taka sign but no currency code.
        assertEquals("৳100", PjAmnt.format("100.0"));
        assertEquals("৳99.50", PjAmnt.format("99.50"));
    }

    @Test
    public void extraChargeIsAPercentageCappedOnlyByAPositiveMaximum() {
        // 2% of 500 is 10: a cap of 20 leaves it at 10, a cap of 5 cuts it to 5, a cap of 0 or -1
        // means no cap, and 0% gives 0.
        assertEquals(10, MyMath.calculateExtraCharge(500, 2, 20), 1e-9);
        assertEquals(5, MyMath.calculateExtraCharge(500, 2, 5), 1e-9);
        assertEquals(10, MyMath.calculateExtraCharge(500, 2, 0), 1e-9);
        assertEquals(10, MyMath.calculateExtraCharge(500, 2, -1), 1e-9);
        assertEquals(0, MyMath.calculateExtraCharge(500, 0, 5), 1e-9);
    }
}
