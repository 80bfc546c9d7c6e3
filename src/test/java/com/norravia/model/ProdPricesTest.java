/*
 * Checks Prod's static price helpers against the stored user's region and type. Regions "0", "1"
 * and "2" read the plain, in and bd fields with ₮, ₹ and ৳, while region "7" gives empty text or
 * false; type "1" switches to the _rs resell fields. Prices come from the product when one is
 * given, else from the order, and the formatted getters drop trailing zeros. Delivery time text
 * depends on the amount and unit.
 */
package com.norravia.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norravia.AppTest;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;

import org.junit.Test;

public class ProdPricesTest extends AppTest {

    /**
     * Every region's fields get distinct values and different trailing zeros, so each assertion
     * shows which field was read and how it was formatted.
     */
    private final Prod prod = json("{\"price\":\"5.0\",\"inprice\":\"450.00\",\"bdprice\":\"600.0\","
            + "\"price_rs\":\"4.5\",\"inprice_rs\":\"400\",\"bdprice_rs\":\"550.00\","
            + "\"price_x\":\"6\",\"in_price_x\":\"500.00\",\"bd_price_x\":\"700.0\","
            + "\"del_chrg\":\"1.5\",\"del_chrg_req\":\"1\",\"in_del_chrg\":\"40.00\",\"in_del_chrg_req\":\"0\",\"bd_del_chrg\":\"60\",\"bd_del_chrg_req\":\"1\","
            + "\"iis\":\"1\",\"iis_in\":\"0\",\"iis_bd\":\"1\"}", Prod.class);
    private final Order order = json("{\"price\":\"7\",\"inprice\":\"650.0\",\"bdprice\":\"800.00\","
            + "\"price_rs\":\"6.5\",\"inprice_rs\":\"600\",\"bdprice_rs\":\"750\"}", Order.class);

    /**
     * Replaces the stored user with a fresh model that has only region and type set.
     */
    private void user(String region, String type) {
        UserModel model = new UserModel();
        model.setRegion(region);
        model.setType(type);
        User.set(ctx, model);
    }

    @Test
    public void priceIsTheRegionsFromTheProductElseTheOrder() {
        // Each row holds the region, raw product price, raw order price, formatted price, price
        // with symbol and extra price with symbol; for region "1" the raw "450.00" formats as
        // "450" and in_price_x "500.00" as "₹500".
        String[][] cases = {{"0", "5.0", "7", "5.0", "₮5.0", "₮6"},
                {"1", "450.00", "650.0", "450", "₹450", "₹500"},
                {"2", "600.0", "800.00", "600", "৳600", "৳700"},
                {"7", "", "", "", "", ""}};
        for (String[] c : cases) {
            user(c[0], "0");
            assertEquals(c[1], Prod.getPrice(ctx, prod, order));
            assertEquals(c[2], Prod.getPrice(ctx, null, order));
            assertEquals(c[3], Prod.getPriceFormatted(ctx, prod, null));
            assertEquals(c[4], Prod.getPriceFormattedCurrency(ctx, prod, null));
            assertEquals(c[5], Prod.getPriceXFormattedCurrency(ctx, prod));
        }
        user("1", "0");
        assertEquals("500", Prod.getPriceXFormatted(ctx, prod));
    }

    @Test
    public void resellersGetTheRegionsResellPrice() {
        String[][] cases = {{"0", "4.5", "6.5", "₮4.5"}, {"1", "400", "600", "₹400"}, {"2", "550.00", "750", "৳550"}};
        for (String[] c : cases) {
            user(c[0], "1");
            assertEquals(c[1], Prod.getPrice(ctx, prod, null));
            assertEquals(c[2], Prod.getPrice(ctx, null, order));
            assertEquals(c[3], Prod.getPriceFormattedCurrency(ctx, prod, null));
        }
    }

    @Test
    public void deliveryChargeAndStockFollowTheRegionsFlags() {
        String[][] cases = {{"0", "1.5", "₮1.5"}, {"1", "40", "₹40"}, {"2", "60", "৳60"}};
        // Region "1" has in_del_chrg_req and iis_in both "0", so both checks are false there;
        // regions "0" and "2" have "1".
        boolean[] required = {true, false, true};
        for (int i = 0; i < cases.length; i++) {
            user(cases[i][0], "0");
            assertEquals(required[i], Prod.isDelChargeRequired(ctx, prod));
            assertEquals(required[i], Prod.isInStock(ctx, prod));
            assertEquals(cases[i][1], Prod.getDelChargeFormatted(ctx, prod));
            assertEquals(cases[i][2], Prod.getDelChargeFormattedCurrency(ctx, prod));
        }
        user("7", "0");
        assertFalse(Prod.isDelChargeRequired(ctx, prod));
        assertFalse(Prod.isInStock(ctx, prod));
        assertEquals("", Prod.getDelChargeFormattedCurrency(ctx, prod));
    }

    private static String delivery(String time, String unit) {
        Prod prod = new Prod();
        prod.setDeliveryTime(time);
        prod.setDeliveryTimeUnit(unit);
        return Prod.getDeliveryTimeStr(prod, null);
    }

    @Test
    public void deliveryTimeTextBySizeAndUnit() {
        // Both "0" and "1" seconds read as instant, while "01" does not and is printed as given,
        // so the text keeps the raw string.
        assertEquals("Instant delivery", delivery("0", "sec"));
        assertEquals("Instant delivery", delivery("1", "sec"));
        assertEquals("Delivery in 30 seconds", delivery("30", "sec"));
        assertEquals("Delivery in 01 seconds", delivery("01", "sec"));
        assertEquals("Delivery in 1 minute", delivery("1", "min"));
        assertEquals("Delivery in 15 minutes", delivery("15", "min"));
        assertEquals("Delivery in 1 day", delivery("1", "day"));
        assertEquals("Delivery in 3 days", delivery("3", "day"));
        // A unit outside sec, min and day, such as hour, yields an empty string.
        assertEquals("", delivery("2", "hour"));
        assertEquals("Delivery in 2 days", Prod.getDeliveryTimeStr(null, json("{\"dtime\":\"2\",\"dtimeunit\":\"day\"}", Order.class)));
    }
}
