/*
 * Keeps an order as one flat object: product and quantity, buyer contact details, account and
 * address fields, payment method and transaction data, three currency sets of prices with resell
 * variants, and any gift cards. Fields a caller may change after decoding, such as quantity,
 * contact details, currency, prices and payment data, have setters; status, error, user, delivery
 * time and creation fields have getters alone. getTxnAmnt picks the amount to charge from the
 * total or from the price for the order's currency. Equality and hashing both rest on id, so
 * hash-based collections hold one order per id.
 */
package com.norravia.model;

import com.google.gson.annotations.SerializedName;
import com.norravia.utils.Vars;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Order as decoded by Gson, and as CheckoutAct hands it on to the order screens. Two orders with
 * the same id are equal, so pages of a list can be merged.
 */
public class Order {

    private String id, img, title, titleForInv, qty, name, email, mobi, details, currency, status;
    private String coins, err, userName, userMobile, payAppName, payAppImg;
    @SerializedName("prod_id")
    private String prodId;
    @SerializedName("map_key")
    private String mapKey;
    @SerializedName("total_amnt")
    private String totalAmnt;
    @SerializedName("del_chrg_amnt")
    private String delCharge;
    @SerializedName("acc_type")
    private String accType;
    @SerializedName("acc_uname")
    private String accUNameOrEmail;
    @SerializedName("acc_pass")
    private String accPass;
    @SerializedName("bkup_code")
    private String bkupCode;
    @SerializedName("igid")
    private String igId;
    @SerializedName("addr_id")
    private String addrId;
    @SerializedName("addr")
    private String address;
    @SerializedName("pstatus")
    private String pStatus;
    @SerializedName("pmethod")
    private String pMethod;
    @SerializedName("papp")
    private String pApp;
    @SerializedName("txnid")
    private String txnId;
    @SerializedName("bnkname")
    private String bankingName;
    @SerializedName("bnkmobi")
    private String bankingMobi;
    /**
     * Prices come in three sets chosen by currency in getTxnAmnt: price for the default case,
     * inprice for inr and bdprice for bdt; the _rs keys hold matching resell prices, which
     * getTxnAmnt never reads.
     */
    @SerializedName("price")
    private String globPrice;
    @SerializedName("inprice")
    private String inPrice;
    @SerializedName("bdprice")
    private String bdPrice;
    @SerializedName("price_rs")
    private String globPriceResell;
    @SerializedName("inprice_rs")
    private String inPriceResell;
    @SerializedName("bdprice_rs")
    private String bdPriceResell;
    @SerializedName("dtime")
    private String deliveryTime;
    @SerializedName("dtimeunit")
    private String deliveryTimeUnit;
    @SerializedName("is_cod")
    private String isCod;
    @SerializedName("c_at")
    private String createdAt;
    /**
     * Stays null when the JSON has no gift_cards key, since Gson leaves missing fields at their
     * default.
     */
    @SerializedName("gift_cards")
    private ArrayList<GiftCard> giftCards;

    /**
     * The no-arg constructor lets Gson build the object and lets code create an empty order to
     * fill through its setters.
     */
    public Order() {
    }

    /**
     * The order amount without the delivery charge: total_amnt when the order has one (a
     * quantity above 1), else the unit price in the order's currency.
     */
    public static String getTxnAmnt(Order order) {
        // Vars.isValid decides whether totalAmnt is usable; if not, the switch below picks a unit
        // price, e.g. with no totalAmnt and currency "bdt" the result is bdPrice, and with "usd"
        // it falls through to globPrice.
        if (Vars.isValid(order.getTotalAmnt()))
            return order.getTotalAmnt();
        // Precondition: currency must be set whenever totalAmnt is not valid, because switching on
        // a null String throws NullPointerException. Matching is case-sensitive, so "INR" takes
        // the default branch and returns globPrice.
        switch (order.getCurrency()) {
            case "inr":
                return order.getInPrice();
            case "bdt":
                return order.getBdPrice();
            default:
                return order.getGlobPrice();
        }
    }

    @Override
    public boolean equals(Object o) {
        // Only id is compared, so two orders with equal ids but different contents are equal, two
        // orders whose ids are both null are equal as well, and instances of subclasses pass the
        // instanceof test.
        return o instanceof Order && Objects.equals(id, ((Order) o).id);
    }

    /**
     * Built from id alone to stay consistent with equals; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleForInv() {
        return titleForInv;
    }

    public String getQty() {
        return qty;
    }

    /**
     * Quantity is a string, and changing it does not change totalAmnt, which getTxnAmnt prefers
     * whenever it is valid.
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobi() {
        return mobi;
    }

    public void setMobi(String mobi) {
        this.mobi = mobi;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * This value decides which price getTxnAmnt returns when totalAmnt is not valid: "inr" gives
     * inPrice, "bdt" gives bdPrice and anything else gives globPrice.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getCoins() {
        return coins;
    }

    public String getErr() {
        return err;
    }

    public String getPayAppName() {
        return payAppName;
    }

    public String getPayAppImg() {
        return payAppImg;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getMapKey() {
        return mapKey;
    }

    public void setMapKey(String mapKey) {
        this.mapKey = mapKey;
    }

    public String getTotalAmnt() {
        return totalAmnt;
    }

    /**
     * A valid totalAmnt takes precedence over every price field in getTxnAmnt.
     */
    public void setTotalAmnt(String totalAmnt) {
        this.totalAmnt = totalAmnt;
    }

    /**
     * Read from del_chrg_amnt; getTxnAmnt does not add it to the amount it returns.
     */
    public String getDelCharge() {
        return delCharge;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getAccUNameOrEmail() {
        return accUNameOrEmail;
    }

    public void setAccUNameOrEmail(String accUNameOrEmail) {
        this.accUNameOrEmail = accUNameOrEmail;
    }

    public String getAccPass() {
        return accPass;
    }

    public void setAccPass(String accPass) {
        this.accPass = accPass;
    }

    public String getBkupCode() {
        return bkupCode;
    }

    public void setBkupCode(String bkupCode) {
        this.bkupCode = bkupCode;
    }

    public String getIgId() {
        return igId;
    }

    public void setIgId(String igId) {
        this.igId = igId;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The pStatus, pMethod and pApp accessors keep the lowercase p after get and set, matching the
     * field names.
     */
    public String getpStatus() {
        return pStatus;
    }

    public void setpStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getpMethod() {
        return pMethod;
    }

    public void setpMethod(String pMethod) {
        this.pMethod = pMethod;
    }

    public String getpApp() {
        return pApp;
    }

    public void setpApp(String pApp) {
        this.pApp = pApp;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getBankingName() {
        return bankingName;
    }

    public void setBankingName(String bankingName) {
        this.bankingName = bankingName;
    }

    public String getBankingMobi() {
        return bankingMobi;
    }

    public void setBankingMobi(String bankingMobi) {
        this.bankingMobi = bankingMobi;
    }

    public String getGlobPrice() {
        return globPrice;
    }

    public void setGlobPrice(String globPrice) {
        this.globPrice = globPrice;
    }

    public String getInPrice() {
        return inPrice;
    }

    public void setInPrice(String inPrice) {
        this.inPrice = inPrice;
    }

    public String getBdPrice() {
        return bdPrice;
    }

    public void setBdPrice(String bdPrice) {
        this.bdPrice = bdPrice;
    }

    public String getGlobPriceResell() {
        return globPriceResell;
    }

    public void setGlobPriceResell(String globPriceResell) {
        this.globPriceResell = globPriceResell;
    }

    public String getInPriceResell() {
        return inPriceResell;
    }

    public void setInPriceResell(String inPriceResell) {
        this.inPriceResell = inPriceResell;
    }

    public String getBdPriceResell() {
        return bdPriceResell;
    }

    public void setBdPriceResell(String bdPriceResell) {
        this.bdPriceResell = bdPriceResell;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDeliveryTimeUnit() {
        return deliveryTimeUnit;
    }

    public String getIsCod() {
        return isCod;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the list held by this order, so changes made through it change the order; it is null
     * when the JSON had no gift cards.
     */
    public ArrayList<GiftCard> getGiftCards() {
        return giftCards;
    }
}
