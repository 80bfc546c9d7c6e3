/*
 * Checks TimeUtils' date and time texts for one fixed instant, and its two countdown formats.
 * Before each test, pinUsInDhaka pins the US locale and the Asia/Dhaka zone, so the expected texts
 * do not depend on the machine.
 */
package com.norravia.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.norravia.AppTest;
import com.norravia.invoice.InvUtils;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

public class TimeUtilsTest extends AppTest {
    // 2023-11-14 22:13:20 UTC, 2023-11-15 04:13:20 in Dhaka
    private static final String SECONDS = "1700000000";

    @Before
    public void pinUsInDhaka() {
        pinLocaleAndZone(Locale.US, "Asia/Dhaka");
    }

    @Test
    public void epochSecondsGiveLocalDateAndTime() {
        assertEquals("Nov 15, 2023 (04:13 AM)", TimeUtils.getDateTime(SECONDS));
        assertEquals("Nov 15, 2023", TimeUtils.getDate(SECONDS));
        assertEquals("04:13 AM", TimeUtils.getTime(SECONDS));
        assertArrayEquals(new String[]{"Nov 15, 2023", "04:13 AM"}, TimeUtils.getFormattedDateFromSeconds(1700000000L));
        // An empty text gets no default value and throws NumberFormatException.
        assertThrows(NumberFormatException.class, () -> TimeUtils.getDateTime(""));
    }

    @Test
    public void invoiceDateUpperCasesTheDayPeriod() {
        // Replaces the locale set before each test with en-IN, for this test only; TimeUtils and
        // InvUtils must give the same text, with AM in upper case.
        pinLocaleAndZone(new Locale("en", "IN"), "Asia/Dhaka");
        assertEquals("15/11/2023 (04:13 AM)", TimeUtils.getDateTimeForInvoice(SECONDS));
        assertEquals("15/11/2023 (04:13 AM)", InvUtils.getDateTimeForInvoice(SECONDS));
    }

    @Test
    public void dateTextIsReadWithOrWithoutTheT() {
        assertArrayEquals(new String[]{"Nov 15, 2023", "04:13 AM"}, TimeUtils.getFormattedDate("2023-11-15 04:13:20"));
        // The trailing Z is not read as UTC: 16:05 shows as 04:05 PM, though Dhaka is six hours
        // ahead.
        assertArrayEquals(new String[]{"Nov 15, 2023", "04:05 PM"}, TimeUtils.getFormattedDate("2023-11-15T16:05:00.000Z"));
        // A day-first text matches neither form and gives null rather than throwing.
        assertNull(TimeUtils.getFormattedDate("15/11/2023"));
    }

    @Test
    public void countdownTextsWrapAtTheNextUnit() {
        assertEquals("05:00", TimeUtils.convertSecondsToMmSs(300));
        // 3725 s is 62 min 5 s, and minutes wrap at the hour, so 62 becomes 02.
        assertEquals("02:05", TimeUtils.convertSecondsToMmSs(3725));
        assertEquals("00:00", TimeUtils.convertSecondsToMmSs(0));
        // 90061 s is 86400 (one day) plus 3661, and hours wrap at the day, so only 1:01:01 shows.
        assertEquals("1:01:01", TimeUtils.convertSecondsToHMmSs(90061));
    }
}
