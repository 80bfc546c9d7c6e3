/*
 * Tests User's region rules. storeUserIn saves a UserModel parsed from JSON with a region and one
 * balance per currency, and setRegion saves a model with only a region. Region codes 0, 1 and 2
 * select usdt, inr and bdt with their sign, code and colour resource; any other code gives empty
 * strings and colour 0. Formatting drops a minus sign. It also drops a zero-only fraction for inr
 * and bdt, while usdt keeps the stored form.
 */
package com.norravia.user;

import static org.junit.Assert.assertEquals;

import com.norravia.AppTest;
import com.norravia.user.model.UserModel;

import org.junit.Test;

import shop.bostami.R;

public class UserRulesTest extends AppTest {

    private void storeUserIn(String region) {
        UserModel model = json("{\"region\":\"" + region + "\",\"usdt_bal\":\"12.0\",\"inr_bal\":\"1500.00\",\"bdt_bal\":\"2500.0\"}", UserModel.class);
        User.set(ctx, model);
    }

    private void setRegion(String region) {
        UserModel model = new UserModel();
        model.setRegion(region);
        User.set(ctx, model);
    }

    @Test
    public void regionIsTheIncomingOneElseTheStoredOneElseBangladesh() {
        // Before any region is set, the expected region is "2", the Bangladesh default the test
        // name describes.
        assertEquals("2", User.region(ctx));
        setRegion(null);
        // A null region keeps the one already stored instead of clearing it.
        assertEquals("2", User.region(ctx));
        setRegion("1");
        assertEquals("1", User.region(ctx));
        setRegion(null);
        assertEquals("1", User.region(ctx));
        // The string "null" is handled like a real null.
        setRegion("null");
        assertEquals("1", User.region(ctx));
        setRegion("0");
        assertEquals("0", User.region(ctx));
    }

    @Test
    public void currencyBalanceAndColourFollowTheRegion() {
        // Columns: region, currency, raw balance, formatted balance, balance with the currency
        // code, and balance without it.
        String[][] cases = {{"0", "usdt", "12.0", "12.0", "₮12.0 USDT", "₮12.0"},
                {"1", "inr", "1500.00", "1500", "₹1500 INR", "₹1500"},
                {"2", "bdt", "2500.0", "2500", "৳2500 BDT", "৳2500"},
                {"7", "", "", "", "", ""}};
        int[] colours = {R.color.colorUsdt, R.color.colorInr, R.color.colorBdt, 0};
        for (int i = 0; i < cases.length; i++) {
            String[] c = cases[i];
            storeUserIn(c[0]);
            assertEquals(c[1], User.getCurrency(ctx));
            assertEquals(c[2], User.getBal(ctx));
            // USDT keeps "12.0", while INR "1500.00" and BDT "2500.0" drop their zero fractions.
            assertEquals(c[3], User.getBalFormatted(ctx));
            assertEquals(c[4], User.getBalFormattedCurrency(ctx, true));
            assertEquals(c[5], User.getBalFormattedCurrency(ctx, false));
            assertEquals(colours[i], User.getCurrencyColor(ctx));
        }
    }

    @Test
    public void amountsLoseTheirSignAndTakeTheRegionCurrency() {
        String[][] cases = {{"0", "₮150", "150", "₮150.0 USDT", "₮150.0"},
                {"1", "₹150", "150", "₹150 INR", "₹150"},
                {"2", "৳150", "150", "৳150 BDT", "৳150"}};
        for (String[] c : cases) {
            storeUserIn(c[0]);
            // "-150.00" becomes 150 in each region: the sign is dropped, and so are the zeros for
            // inr and bdt.
            assertEquals(c[1], User.formatAmountToUserRegion(ctx, "-150.00", true));
            assertEquals(c[2], User.formatAmountToUserRegion(ctx, "-150.00", false));
            assertEquals(c[3], User.getAmountTxt(ctx, "-150.0", true));
            assertEquals(c[4], User.getAmountTxt(ctx, "-150.0", false));
        }
        // These helpers fix their own currency and ignore the stored region, which is still "2"
        // (bdt) after the loop.
        assertEquals("₮150.0 USDT", User.getUsdtAmountTxt(ctx, "-150.0", true));
        assertEquals("₹150", User.getInrAmountTxt(ctx, "-150.0", false));
        assertEquals("৳150 BDT", User.getBdtAmountTxt(ctx, "150.00", true));
    }
}
