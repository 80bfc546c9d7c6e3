/*
 * Holds one product record parsed by Gson from JSON, plus static helpers that pick, format and
 * label the product's region-specific values. Most money and flag values come in three copies, one
 * for each region code "0", "1" and "2" returned by User.region(ctx); each helper switches on that
 * code to choose a field. The price helpers also check User.isReseller(ctx) to choose the resale
 * copy. Each *Formatted helper calls the matching raw helper, then sends regions "1" and "2"
 * through System's formatting methods; each *FormattedCurrency helper also adds a currency sign in
 * front. All values are stored as strings, and the helpers treat a flag as set only when it equals
 * "1".
 */
package com.norravia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.norravia.user.User;
import com.norravia.utils.System;

public class Prod {

    /**
     * Product type codes, kept as strings so they compare directly with the string fields read
     * from JSON.
     */
    public static final String TYPE_OTHERS = "0";
    public static final String TYPE_GAME_CREDIT = "1";
    public static final String TYPE_GIFT_CARD = "2";

    /**
     * Payment method code, a string like the other codes.
     */
    public static final String PAY_METHOD_WALLET = "1";

    /**
     * Unit values that getDeliveryTimeStr matches against deliveryTimeUnit; a stored unit that
     * matches none of these three makes it return an empty string.
     */
    public static final String TIME_UNIT_SEC = "sec";
    public static final String TIME_UNIT_MIN = "min";
    public static final String TIME_UNIT_DAY = "day";

    /**
     * Account kind codes, kept as plain strings.
     */
    public static final String ACC_FB = "fb";
    public static final String ACC_VK = "vk";
    public static final String ACC_GOO = "goo";

    private String id, img, title, coins, totalAvailableStocks;
    @SerializedName("cat_id")
    private String catId;
    @SerializedName("map_key")
    private String mapKey;
    @SerializedName("dsc")
    private String desc;
    /**
     * The price fields come in three regional copies, each with a resale copy; getPrice chooses
     * one of the six by region and reseller status.
     */
    @SerializedName("price")
    private String globPrice;
    @SerializedName("bdprice")
    private String bdPrice;
    @SerializedName("inprice")
    private String inPrice;
    @SerializedName("price_rs")
    private String globPriceResell;
    @SerializedName("bdprice_rs")
    private String bdPriceResell;
    @SerializedName("inprice_rs")
    private String inPriceResell;
    /**
     * Requirement flags stay as raw strings; no code here interprets them.
     */
    @SerializedName("namereq")
    private String isNameRequired;
    @SerializedName("mobireq")
    private String isMobileRequired;
    @SerializedName("emailreq")
    private String isEmailRequired;
    @SerializedName("igidreq")
    private String isInGameIdRequired;
    @SerializedName("addrreq")
    private String isAddrRequired;
    @SerializedName("credreq")
    private String isCredRequired;
    @SerializedName("dtlsreq")
    private String isDetailsRequired;
    /**
     * Read from the "dtlsnote" key; the getter is named getGetDetailsNote because the field itself
     * starts with "get".
     */
    @SerializedName("dtlsnote")
    private String getDetailsNote;
    @SerializedName("wano")
    private String whatsAppNo;
    @SerializedName("dtime")
    private String deliveryTime;
    @SerializedName("dtimeunit")
    private String deliveryTimeUnit;
    /**
     * Per-region stock flags; isInStock counts a region as in stock only when its flag is exactly
     * "1".
     */
    @SerializedName("iis")
    private String isUsdtStocksAvailable;
    @SerializedName("iis_in")
    private String isInrStocksAvailable;
    @SerializedName("iis_bd")
    private String isBdtStocksAvailable;
    @SerializedName("c_at")
    private String createdAt;
    @SerializedName("u_at")
    private String updatedAt;
    /**
     * Delivery charge amounts and their "required" flags, one pair per region; isDelChargeRequired
     * and getDelChargeAccordingRegion choose from these.
     */
    @SerializedName("del_chrg")
    private String deliveryCharge;
    @SerializedName("del_chrg_req")
    private String deliveryChargeRequired;
    @SerializedName("bd_del_chrg")
    private String bdDeliveryCharge;
    @SerializedName("bd_del_chrg_req")
    private String bdDeliveryChargeRequired;
    @SerializedName("in_del_chrg")
    private String inDeliveryCharge;
    @SerializedName("in_del_chrg_req")
    private String inDeliveryChargeRequired;
    /**
     * A second set of regional prices, read by getPriceXAccordingRegion and kept apart from the
     * regular and resale prices.
     */
    @SerializedName("price_x")
    private String priceX;
    @SerializedName("bd_price_x")
    private String bdPriceX;
    @SerializedName("in_price_x")
    private String inPriceX;
    @SerializedName("auto_topup_enabled")
    private String autoTopupEnabled;
    @SerializedName("multi_purchase")
    private String multiPurchase;

    /**
     * Returns the raw price string for the current region, taken from prod when it is non-null and
     * from order otherwise, so at least one of the two must be non-null. The base price is read
     * first and then replaced by the resale price when User.isReseller(ctx) is true. For example,
     * with region "2" and a reseller, the result is bdPriceResell. Any region code other than "0",
     * "1" or "2" skips every case and leaves "".
     */
    public static String getPrice(Context ctx, Prod prod, Order order) {
        String price = "";
        switch (User.region(ctx)) {
            case "0":
                // The base price is set even for resellers, so it stays the answer whenever the
                // reseller check is false.
                price = (prod != null) ? prod.getGlobPrice() : order.getGlobPrice();
                if(User.isReseller(ctx)) {
                    price = (prod != null) ? prod.getGlobPriceResell() : order.getGlobPriceResell();
                }
                break;
            case "1":
                price = (prod != null) ? prod.getInPrice() : order.getInPrice();
                if(User.isReseller(ctx)) {
                    price = (prod != null) ? prod.getInPriceResell() : order.getInPriceResell();
                }
                break;
            case "2":
                price = (prod != null) ? prod.getBdPrice() : order.getBdPrice();
                if(User.isReseller(ctx)) {
                    price = (prod != null) ? prod.getBdPriceResell() : order.getBdPriceResell();
                }
                break;
        }
        return price;
    }

    /**
     * Region "0" returns the raw price unchanged, while regions "1" and "2" go through System's
     * INR-style and BDT-style formatters. User.region is called a second time here, so the format
     * follows whatever region is current at that moment.
     */
    public static String getPriceFormatted(Context ctx, Prod prod, Order order) {
        String price = getPrice(ctx, prod, order);
        switch (User.region(ctx)) {
            case "0":
                break;
            case "1":
                price = System.formatToINRStyle(price);
                break;
            case "2":
                price = System.formatToBDTStyle(price);
                break;
        }
        return price;
    }

    /**
     * Adds a sign to the price: "₮" before the raw value for region "0", and "₹" or "৳" before the
     * formatted value for regions "1" and "2". For example, if the region is "0" and getPrice
     * gives "4.5", the result is "₮4.5". An unknown region gets no sign and returns "", the value
     * getPrice gives for it.
     */
    public static  String getPriceFormattedCurrency(Context ctx, Prod prod, Order order) {
        String price = getPrice(ctx, prod, order);
        switch (User.region(ctx)) {
            case "0":
                price = "₮" + price;
                break;
            case "1":
                price = "₹" + System.formatToINRStyle(price);
                break;
            case "2":
                price = "৳" + System.formatToBDTStyle(price);
                break;
        }
        return price;
    }

    /**
     * Reads only from prod, which must be non-null. For example, region "1" returns inPriceX.
     * There is no reseller variant, and an unknown region returns "".
     */
    public static String getPriceXAccordingRegion(Context ctx, Prod prod) {
        String price = "";
        switch (User.region(ctx)) {
            case "0":
                price = prod.getPriceX();
                break;
            case "1":
                price = prod.getInPriceX();
                break;
            case "2":
                price = prod.getBdPriceX();
                break;
        }
        return price;
    }

    /**
     * Formats the region's second price the same way getPriceFormatted does: region "0" stays raw,
     * and regions "1" and "2" use the INR-style and BDT-style formatters.
     */
    public static String getPriceXFormatted(Context ctx, Prod prod) {
        String price = getPriceXAccordingRegion(ctx, prod);
        switch (User.region(ctx)) {
            case "0":
                break;
            case "1":
                price = System.formatToINRStyle(price);
                break;
            case "2":
                price = System.formatToBDTStyle(price);
                break;
        }
        return price;
    }

    /**
     * Adds a sign to the second price using the same symbol and formatter per region as
     * getPriceFormattedCurrency.
     */
    public static  String getPriceXFormattedCurrency(Context ctx, Prod prod) {
        String price = getPriceXAccordingRegion(ctx, prod);
        switch (User.region(ctx)) {
            case "0":
                price = "₮" + price;
                break;
            case "1":
                price = "₹" + System.formatToINRStyle(price);
                break;
            case "2":
                price = "৳" + System.formatToBDTStyle(price);
                break;
        }
        return price;
    }

    /**
     * Returns true only when the current region's delivery-charge-required flag equals "1". For an
     * unknown region the default "0" stays in place, so the result is false. For a known region,
     * the chosen field must be non-null, because equals is called on it.
     */
    public static boolean isDelChargeRequired(Context ctx, Prod prod) {
        String isRequired = "0";
        switch (User.region(ctx)) {
            case "0":
                isRequired = prod.getDeliveryChargeRequired();
                break;
            case "1":
                isRequired = prod.getInDeliveryChargeRequired();
                break;
            case "2":
                isRequired = prod.getBdDeliveryChargeRequired();
                break;
        }
        return isRequired.equals("1");
    }

    /**
     * Returns the raw delivery charge string for the current region, or "" when the region is
     * unknown. This happens whether or not isDelChargeRequired is true, so callers decide whether
     * to show the value.
     */
    public static String getDelChargeAccordingRegion(Context ctx, Prod prod) {
        String price = "";
        switch (User.region(ctx)) {
            case "0":
                price = prod.getDeliveryCharge();
                break;
            case "1":
                price = prod.getInDeliveryCharge();
                break;
            case "2":
                price = prod.getBdDeliveryCharge();
                break;
        }
        return price;
    }

    /**
     * Formats the delivery charge with the same region rules as the price formatters: region "0"
     * stays raw, and regions "1" and "2" use the INR-style and BDT-style formatters.
     */
    public static String getDelChargeFormatted(Context ctx, Prod prod) {
        String price = getDelChargeAccordingRegion(ctx, prod);
        switch (User.region(ctx)) {
            case "0":
                break;
            case "1":
                price = System.formatToINRStyle(price);
                break;
            case "2":
                price = System.formatToBDTStyle(price);
                break;
        }
        return price;
    }

    /**
     * Adds the region's currency sign to the delivery charge, using the same symbols and
     * formatters as getPriceFormattedCurrency.
     */
    public static  String getDelChargeFormattedCurrency(Context ctx, Prod prod) {
        String price = getDelChargeAccordingRegion(ctx, prod);
        switch (User.region(ctx)) {
            case "0":
                price = "₮" + price;
                break;
            case "1":
                price = "₹" + System.formatToINRStyle(price);
                break;
            case "2":
                price = "৳" + System.formatToBDTStyle(price);
                break;
        }
        return price;
    }


    /**
     * Builds a readable delivery-time phrase from the time and unit strings. Both are read from
     * prod, or from order when prod is null. The unit must be non-null, because a switch on a null
     * String throws. An unrecognised unit leaves the text empty.
     */
    public static String getDeliveryTimeStr(Prod prod, Order order) {
        String txt = "";
        String time = (prod != null) ? prod.getDeliveryTime() : order.getDeliveryTime();
        String timeUnit = (prod != null) ? prod.getDeliveryTimeUnit() : order.getDeliveryTimeUnit();
        switch (timeUnit) {
            case TIME_UNIT_SEC:
                txt = "Delivery in " + time + " seconds";
                // Seconds are special-cased so that "0" or "1" become "Instant delivery"; for
                // example, "30" with "sec" gives "Delivery in 30 seconds".
                if(time.equals("1") || time.equals("0")) {
                    txt = "Instant delivery";
                }
                break;
            case TIME_UNIT_MIN:
                txt = "Delivery in " + time + " minutes";
                // Only the exact string "1" gets the singular word. For example, "1" with "min"
                // gives "Delivery in 1 minute", while "1.0" would still give "minutes".
                if(time.equals("1")) {
                    txt = "Delivery in " + time + " minute";
                }
                break;
            case TIME_UNIT_DAY:
                txt = "Delivery in " + time + " days";
                // The day unit uses the same singular rule as minutes: "1" gives "1 day", and any
                // other value such as "3" gives "3 days".
                if(time.equals("1")) {
                    txt = "Delivery in " + time + " day";
                }
                break;
        }
        return txt;
    }

    /**
     * Maps each region code to its own stock flag: region "0" reads the USDT flag, "1" reads the
     * INR flag and "2" reads the BDT flag. The result is true only when that flag is "1". An
     * unknown region returns false, and the flag chosen for a known region must be non-null.
     */
    public static boolean isInStock(Context ctx, Prod prod) {
        boolean isInStock = false;
        switch (User.region(ctx)) {
            case "0":
                isInStock = prod.getIsUsdtStocksAvailable().equals("1");
                break;
            case "1":
                isInStock = prod.getIsInrStocksAvailable().equals("1");
                break;
            case "2":
                isInStock = prod.getIsBdtStocksAvailable().equals("1");
                break;
        }
        return isInStock;
    }

    /**
     * Gson uses this no-argument constructor to create instances and then fills the fields, so any
     * field missing from the JSON stays null.
     */
    public Prod() {

    }

    /**
     * Assigns every field in declaration order. Callers must keep this long argument order in step
     * with the field list, because all the arguments share the String type and a swap would not
     * cause a compile error.
     */
    public Prod(String id, String img, String title, String coins, String totalAvailableStocks, String catId, String mapKey, String desc, String globPrice, String bdPrice, String inPrice, String globPriceResell, String bdPriceResell, String inPriceResell, String isNameRequired, String isMobileRequired, String isEmailRequired, String isInGameIdRequired, String isAddrRequired, String isCredRequired, String isDetailsRequired, String getDetailsNote, String whatsAppNo, String deliveryTime, String deliveryTimeUnit, String isUsdtStocksAvailable, String isInrStocksAvailable, String isBdtStocksAvailable, String createdAt, String updatedAt, String deliveryCharge, String deliveryChargeRequired, String bdDeliveryCharge, String bdDeliveryChargeRequired, String inDeliveryCharge, String inDeliveryChargeRequired, String priceX, String bdPriceX, String inPriceX, String autoTopupEnabled, String multiPurchase) {
        this.id = id;
        this.img = img;
        this.title = title;
        this.coins = coins;
        this.totalAvailableStocks = totalAvailableStocks;
        this.catId = catId;
        this.mapKey = mapKey;
        this.desc = desc;
        this.globPrice = globPrice;
        this.bdPrice = bdPrice;
        this.inPrice = inPrice;
        this.globPriceResell = globPriceResell;
        this.bdPriceResell = bdPriceResell;
        this.inPriceResell = inPriceResell;
        this.isNameRequired = isNameRequired;
        this.isMobileRequired = isMobileRequired;
        this.isEmailRequired = isEmailRequired;
        this.isInGameIdRequired = isInGameIdRequired;
        this.isAddrRequired = isAddrRequired;
        this.isCredRequired = isCredRequired;
        this.isDetailsRequired = isDetailsRequired;
        this.getDetailsNote = getDetailsNote;
        this.whatsAppNo = whatsAppNo;
        this.deliveryTime = deliveryTime;
        this.deliveryTimeUnit = deliveryTimeUnit;
        this.isUsdtStocksAvailable = isUsdtStocksAvailable;
        this.isInrStocksAvailable = isInrStocksAvailable;
        this.isBdtStocksAvailable = isBdtStocksAvailable;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deliveryCharge = deliveryCharge;
        this.deliveryChargeRequired = deliveryChargeRequired;
        this.bdDeliveryCharge = bdDeliveryCharge;
        this.bdDeliveryChargeRequired = bdDeliveryChargeRequired;
        this.inDeliveryCharge = inDeliveryCharge;
        this.inDeliveryChargeRequired = inDeliveryChargeRequired;
        this.priceX = priceX;
        this.bdPriceX = bdPriceX;
        this.inPriceX = inPriceX;
        this.autoTopupEnabled = autoTopupEnabled;
        this.multiPurchase = multiPurchase;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getTotalAvailableStocks() {
        return totalAvailableStocks;
    }

    public void setTotalAvailableStocks(String totalAvailableStocks) {
        this.totalAvailableStocks = totalAvailableStocks;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getMapKey() {
        return mapKey;
    }

    public void setMapKey(String mapKey) {
        this.mapKey = mapKey;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGlobPrice() {
        return globPrice;
    }

    public void setGlobPrice(String globPrice) {
        this.globPrice = globPrice;
    }

    public String getBdPrice() {
        return bdPrice;
    }

    public void setBdPrice(String bdPrice) {
        this.bdPrice = bdPrice;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getGlobPriceResell() {
        return globPriceResell;
    }

    public void setGlobPriceResell(String globPriceResell) {
        this.globPriceResell = globPriceResell;
    }

    public String getBdPriceResell() {
        return bdPriceResell;
    }

    public void setBdPriceResell(String bdPriceResell) {
        this.bdPriceResell = bdPriceResell;
    }

    public String getInPriceResell() {
        return inPriceResell;
    }

    public void setInPriceResell(String inPriceResell) {
        this.inPriceResell = inPriceResell;
    }

    public String getIsNameRequired() {
        return isNameRequired;
    }

    public void setIsNameRequired(String isNameRequired) {
        this.isNameRequired = isNameRequired;
    }

    public String getIsMobileRequired() {
        return isMobileRequired;
    }

    public void setIsMobileRequired(String isMobileRequired) {
        this.isMobileRequired = isMobileRequired;
    }

    public String getIsEmailRequired() {
        return isEmailRequired;
    }

    public void setIsEmailRequired(String isEmailRequired) {
        this.isEmailRequired = isEmailRequired;
    }

    public String getIsInGameIdRequired() {
        return isInGameIdRequired;
    }

    public void setIsInGameIdRequired(String isInGameIdRequired) {
        this.isInGameIdRequired = isInGameIdRequired;
    }

    public String getIsAddrRequired() {
        return isAddrRequired;
    }

    public void setIsAddrRequired(String isAddrRequired) {
        this.isAddrRequired = isAddrRequired;
    }

    public String getIsCredRequired() {
        return isCredRequired;
    }

    public void setIsCredRequired(String isCredRequired) {
        this.isCredRequired = isCredRequired;
    }

    public String getIsDetailsRequired() {
        return isDetailsRequired;
    }

    public void setIsDetailsRequired(String isDetailsRequired) {
        this.isDetailsRequired = isDetailsRequired;
    }

    public String getGetDetailsNote() {
        return getDetailsNote;
    }

    public void setGetDetailsNote(String getDetailsNote) {
        this.getDetailsNote = getDetailsNote;
    }

    public String getWhatsAppNo() {
        return whatsAppNo;
    }

    public void setWhatsAppNo(String whatsAppNo) {
        this.whatsAppNo = whatsAppNo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * Read by getDeliveryTimeStr and matched against the TIME_UNIT_* constants.
     */
    public String getDeliveryTimeUnit() {
        return deliveryTimeUnit;
    }

    public void setDeliveryTimeUnit(String deliveryTimeUnit) {
        this.deliveryTimeUnit = deliveryTimeUnit;
    }

    /**
     * The three stock-flag getters are read by isInStock, one for each region.
     */
    public String getIsUsdtStocksAvailable() {
        return isUsdtStocksAvailable;
    }

    public void setIsUsdtStocksAvailable(String isUsdtStocksAvailable) {
        this.isUsdtStocksAvailable = isUsdtStocksAvailable;
    }

    public String getIsInrStocksAvailable() {
        return isInrStocksAvailable;
    }

    public void setIsInrStocksAvailable(String isInrStocksAvailable) {
        this.isInrStocksAvailable = isInrStocksAvailable;
    }

    public String getIsBdtStocksAvailable() {
        return isBdtStocksAvailable;
    }

    public void setIsBdtStocksAvailable(String isBdtStocksAvailable) {
        this.isBdtStocksAvailable = isBdtStocksAvailable;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    /**
     * The three "required" getters are read by isDelChargeRequired, and each must return non-null
     * for its region.
     */
    public String getDeliveryChargeRequired() {
        return deliveryChargeRequired;
    }

    public void setDeliveryChargeRequired(String deliveryChargeRequired) {
        this.deliveryChargeRequired = deliveryChargeRequired;
    }

    public String getBdDeliveryCharge() {
        return bdDeliveryCharge;
    }

    public void setBdDeliveryCharge(String bdDeliveryCharge) {
        this.bdDeliveryCharge = bdDeliveryCharge;
    }

    public String getBdDeliveryChargeRequired() {
        return bdDeliveryChargeRequired;
    }

    public void setBdDeliveryChargeRequired(String bdDeliveryChargeRequired) {
        this.bdDeliveryChargeRequired = bdDeliveryChargeRequired;
    }

    public String getInDeliveryCharge() {
        return inDeliveryCharge;
    }

    public void setInDeliveryCharge(String inDeliveryCharge) {
        this.inDeliveryCharge = inDeliveryCharge;
    }

    public String getInDeliveryChargeRequired() {
        return inDeliveryChargeRequired;
    }

    public void setInDeliveryChargeRequired(String inDeliveryChargeRequired) {
        this.inDeliveryChargeRequired = inDeliveryChargeRequired;
    }

    /**
     * The three priceX getters feed getPriceXAccordingRegion, one for each region.
     */
    public String getPriceX() {
        return priceX;
    }

    public void setPriceX(String priceX) {
        this.priceX = priceX;
    }

    public String getBdPriceX() {
        return bdPriceX;
    }

    public void setBdPriceX(String bdPriceX) {
        this.bdPriceX = bdPriceX;
    }

    public String getInPriceX() {
        return inPriceX;
    }

    public void setInPriceX(String inPriceX) {
        this.inPriceX = inPriceX;
    }

    /**
     * Returned as the raw JSON string; this class draws no meaning from it.
     */
    public String getAutoTopupEnabled() {
        return autoTopupEnabled;
    }

    public void setAutoTopupEnabled(String autoTopupEnabled) {
        this.autoTopupEnabled = autoTopupEnabled;
    }

    public String getMultiPurchase() {
        return multiPurchase;
    }

    public void setMultiPurchase(String multiPurchase) {
        this.multiPurchase = multiPurchase;
    }
}
