/*
 * Holds app configuration that Gson fills from a JSON object. Each @SerializedName key binds one
 * String field, and those fields cover contact and policy links, deposit form rules, UPI, QR and
 * Cashfree payment settings, ad unit ids, coin values and tutorial links. Flags and amounts are
 * also kept as text, so callers decide how each one is parsed or compared. The static depoTutLink
 * reads the instance returned by Prefs.getData and uses User.region to choose one of the three
 * deposit tutorial links. Its result therefore depends on whichever Data object Prefs holds at
 * call time.
 */
package com.norravia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;

/**
 * No field is final and nothing validates input, so any key missing from the JSON leaves its field
 * null, and callers must handle null for every getter.
 */
public class Data {
    /**
     * The annotation string, not the field name, is what must match the server JSON, so a field
     * can be renamed freely but editing the key breaks binding without any compile error.
     */
    @SerializedName("privacy_policy")
    private String privacyPolicy;

    @SerializedName("terms_n_conditions")
    private String termsNConditions;

    /**
     * The contact links are three separate keys (walink, telglink, msnglink), and this class never
     * checks their format.
     */
    @SerializedName("walink")
    private String whatsAppLink;

    @SerializedName("telglink")
    private String telegramLink;

    @SerializedName("msnglink")
    private String messengerLink;

    /**
     * The deposit requirement flags from here to txnimgskip are declared String rather than
     * boolean, and Gson will store a JSON string, number or boolean value in a String field as
     * text, so callers must compare them as text.
     */
    @SerializedName("txnidreq")
    private String isDepoTxnIdReq;

    @SerializedName("bnknamereq")
    private String isDepoBankNameReq;

    @SerializedName("bnkmobireq")
    private String isDepoBankMobileReq;

    @SerializedName("txnimgreq")
    private String isDepoTxnImgReq;

    @SerializedName("txnimgskip")
    private String isDepoTxnImgSkippable;

    /**
     * upi_id is a key of its own, separate from qr_upi, so the plain UPI id and the one carried
     * with the QR settings can hold different values.
     */
    @SerializedName("upi_id")
    private String upiId;

    /**
     * The qr_* keys, paytmqr and qr_sign are stored side by side and never combined here, so
     * assembling any QR payload from them is left to callers.
     */
    @SerializedName("qr_pn")
    private String qrProfileName;

    @SerializedName("qr_upi")
    private String qrUpiId;

    @SerializedName("qr_mc")
    private String qrMc;

    @SerializedName("qr_mode")
    private String qrMode;

    @SerializedName("qr_orgid")
    private String qrOrgId;

    @SerializedName("paytmqr")
    private String paytmQR;

    @SerializedName("qr_sign")
    private String qrSign;

    /**
     * The UPI and QR payment toggles are independent keys, so both, one or neither can be on in a
     * given response.
     */
    @SerializedName("upi_pay_on")
    private String isUPIPaymentOn;

    @SerializedName("qr_pay_on")
    private String isQRPaymentOn;

    @SerializedName("upi_capture_on")
    private String upiCaptureOn;

    /**
     * The minimum deposit arrives as text, so it has to be parsed before it is compared. An absent
     * key gives null, and a non-numeric value such as an empty string makes Integer.parseInt or
     * Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("min_inr_depo")
    private String minimumINRDeposit;

    @SerializedName("upi_support")
    private String upiSupportLink;

    /**
     * The Cashfree settings come as four keys, and cflive is a string toggle rather than a
     * boolean.
     */
    @SerializedName("cfappid")
    private String cashfreeAppId;

    @SerializedName("cfsecret")
    private String cashfreeSecretKey;

    @SerializedName("cfnotifyurl")
    private String cashfreeNotifyUrl;

    @SerializedName("cflive")
    private String isCashfreeLive;

    /**
     * depo_on is text like the other toggles; nothing here turns deposits off by itself.
     */
    @SerializedName("depo_on")
    private String isDepositEnabled;

    @SerializedName("depo_msg")
    private String depositNotes;

    /**
     * These are three region-specific deposit tutorial links, and depoTutLink chooses among them.
     * Note that the unsuffixed key depo_tut_link binds to the BDT field, while INR and USDT have
     * suffixed keys.
     */
    @SerializedName("depo_tut_link")
    private String depoTutLinkBdt;

    @SerializedName("depo_tut_link_inr")
    private String depoTutLinkInr;

    @SerializedName("depo_tut_link_usdt")
    private String depoTutLinkUsdt;

    @SerializedName("depo_terms")
    private String depoTerms;

    /**
     * Ad unit ids are fixed numbered fields rather than a list, so supporting another id needs a
     * new field, annotation, constructor parameter and getter/setter pair.
     */
    @SerializedName("is_ads_enabled")
    private String isAdsEnabled;

    @SerializedName("banner_ad_id")
    private String bannerAdId;

    @SerializedName("banner_ad_id2")
    private String bannerAdId2;

    @SerializedName("banner_ad_id3")
    private String bannerAdId3;

    @SerializedName("inter_ad_id")
    private String interAdId;

    @SerializedName("inter_ad_id2")
    private String interAdId2;

    /**
     * The ad exit count is held as a string, so it needs parsing before any numeric use.
     */
    @SerializedName("ad_exit_count")
    private String adExitCount;

    @SerializedName("app_link")
    private String appLink;

    /**
     * The minimum coin amounts and the per-coin values below each come in BDT, INR and USDT
     * variants, the same three currencies that depoTutLink switches on.
     */
    @SerializedName("min_trans_bdt")
    private String minCoinTransForBdt;

    @SerializedName("min_trans_inr")
    private String minCoinTransForInr;

    @SerializedName("min_trans_usdt")
    private String minCoinTransForUsdt;

    @SerializedName("coin_bdt")
    private String bdtValueOfCoin;

    @SerializedName("coin_inr")
    private String inrValueOfCoin;

    @SerializedName("coin_usdt")
    private String usdtValueOfCoin;

    /**
     * The redemption tutorial links are split by language, not by region, and unlike the deposit
     * links, no method in this class chooses among them.
     */
    @SerializedName("rdm_tut_link_eng")
    private String rdmTutorialLinkEnglish;

    @SerializedName("rdm_tut_link_hind")
    private String rdmTutorialLinkHindi;

    @SerializedName("rdm_tut_link_beng")
    private String rdmTutorialLinkBengali;

    /**
     * The quantity limit is text; parse it before comparing it with an entered quantity.
     */
    @SerializedName("max_qty_allowed")
    private String maxQtyAllowed;

    @SerializedName("show_img_alerts")
    private String showImgAlerts;

    /**
     * The key ver_appdepo_txnid binds to this longer field name, so searches for either spelling
     * are needed when tracing its use.
     */
    @SerializedName("ver_appdepo_txnid")
    private String isAppDepoTxnIdByDbVerificationOn;

    /**
     * The BDT deposit charge and its maximum are separate string keys, and this class does not
     * relate the two values.
     */
    @SerializedName("bdt_depo_chrg")
    private String bdtDepoChrg;

    @SerializedName("max_bdt_chrg")
    private String maxBdtDepoChrg;

    @SerializedName("bdt_depo_terms")
    private String bdtDepoTerms;

    /**
     * The three titles are fixed numbered fields, so a fourth needs the same additions as a new ad
     * id.
     */
    @SerializedName("inv_title_1")
    private String invTitle1;

    @SerializedName("inv_title_2")
    private String invTitle2;

    @SerializedName("inv_title_3")
    private String invTitle3;


    // Region codes: "0" = USDT, "1" = INR, "2" = BDT
    public static String depoTutLink(Context ctx){
        // link starts as the empty string, so a region outside the three cases returns "" instead
        // of null. For example, a region of "5" matches no case and the method returns "".
        String link = "";

        // User.region must not return null, because a switch on a String throws
        // NullPointerException for a null value. Region "2", for example, takes the BDT branch and
        // returns the value bound from depo_tut_link.
        switch(User.region(ctx)){
            case "0":
                // Each branch calls Prefs.getData again rather than reusing one instance. The
                // chosen getter can still return null when the stored JSON lacked that key, so a
                // non-null result is not guaranteed.
                link = Prefs.getData(ctx).getDepoTutLinkUsdt();
                break;
            case "1":
                link = Prefs.getData(ctx).getDepoTutLinkInr();
                break;
            case "2":
                link = Prefs.getData(ctx).getDepoTutLinkBdt();
                break;
        }
        return link;
    }

    /**
     * Gson uses this no-argument constructor when it creates instances, so fields start as null
     * and only keys present in the JSON overwrite them.
     */
    public Data() {
    }

    /**
     * Every parameter is a String and they are positional, so swapping two neighbouring arguments
     * still compiles. Parameter order follows field declaration order, which has to be kept in
     * step when fields are added.
     */
    public Data(String privacyPolicy, String termsNConditions, String whatsAppLink,
                String telegramLink, String messengerLink, String isDepoTxnIdReq,
                String isDepoBankNameReq, String isDepoBankMobileReq, String isDepoTxnImgReq,
                String isDepoTxnImgSkippable, String upiId, String qrProfileName, String qrUpiId,
                String qrMc, String qrMode, String qrOrgId, String paytmQR, String qrSign,
                String isUPIPaymentOn, String isQRPaymentOn, String upiCaptureOn,
                String minimumINRDeposit, String upiSupportLink, String cashfreeAppId,
                String cashfreeSecretKey, String cashfreeNotifyUrl, String isCashfreeLive,
                String isDepositEnabled, String depositNotes, String depoTutLinkBdt,
                String depoTutLinkInr, String depoTutLinkUsdt, String depoTerms,
                String isAdsEnabled, String bannerAdId, String bannerAdId2, String bannerAdId3,
                String interAdId, String interAdId2, String adExitCount, String appLink,
                String minCoinTransForBdt, String minCoinTransForInr, String minCoinTransForUsdt,
                String bdtValueOfCoin, String inrValueOfCoin, String usdtValueOfCoin,
                String rdmTutorialLinkEnglish, String rdmTutorialLinkHindi,
                String rdmTutorialLinkBengali, String maxQtyAllowed, String showImgAlerts,
                String isAppDepoTxnIdByDbVerificationOn, String bdtDepoChrg, String maxBdtDepoChrg,
                String bdtDepoTerms, String invTitle1, String invTitle2, String invTitle3) {

        // Each argument is stored as given, with no null checks or trimming, so this constructor
        // and Gson produce equivalent objects for the same values.
        this.privacyPolicy = privacyPolicy;
        this.termsNConditions = termsNConditions;
        this.whatsAppLink = whatsAppLink;
        this.telegramLink = telegramLink;
        this.messengerLink = messengerLink;
        this.isDepoTxnIdReq = isDepoTxnIdReq;
        this.isDepoBankNameReq = isDepoBankNameReq;
        this.isDepoBankMobileReq = isDepoBankMobileReq;
        this.isDepoTxnImgReq = isDepoTxnImgReq;
        this.isDepoTxnImgSkippable = isDepoTxnImgSkippable;
        this.upiId = upiId;
        this.qrProfileName = qrProfileName;
        this.qrUpiId = qrUpiId;
        this.qrMc = qrMc;
        this.qrMode = qrMode;
        this.qrOrgId = qrOrgId;
        this.paytmQR = paytmQR;
        this.qrSign = qrSign;
        this.isUPIPaymentOn = isUPIPaymentOn;
        this.isQRPaymentOn = isQRPaymentOn;
        this.upiCaptureOn = upiCaptureOn;
        this.minimumINRDeposit = minimumINRDeposit;
        this.upiSupportLink = upiSupportLink;
        this.cashfreeAppId = cashfreeAppId;
        this.cashfreeSecretKey = cashfreeSecretKey;
        this.cashfreeNotifyUrl = cashfreeNotifyUrl;
        this.isCashfreeLive = isCashfreeLive;
        this.isDepositEnabled = isDepositEnabled;
        this.depositNotes = depositNotes;
        this.depoTutLinkBdt = depoTutLinkBdt;
        this.depoTutLinkInr = depoTutLinkInr;
        this.depoTutLinkUsdt = depoTutLinkUsdt;
        this.depoTerms = depoTerms;
        this.isAdsEnabled = isAdsEnabled;
        this.bannerAdId = bannerAdId;
        this.bannerAdId2 = bannerAdId2;
        this.bannerAdId3 = bannerAdId3;
        this.interAdId = interAdId;
        this.interAdId2 = interAdId2;
        this.adExitCount = adExitCount;
        this.appLink = appLink;
        this.minCoinTransForBdt = minCoinTransForBdt;
        this.minCoinTransForInr = minCoinTransForInr;
        this.minCoinTransForUsdt = minCoinTransForUsdt;
        this.bdtValueOfCoin = bdtValueOfCoin;
        this.inrValueOfCoin = inrValueOfCoin;
        this.usdtValueOfCoin = usdtValueOfCoin;
        this.rdmTutorialLinkEnglish = rdmTutorialLinkEnglish;
        this.rdmTutorialLinkHindi = rdmTutorialLinkHindi;
        this.rdmTutorialLinkBengali = rdmTutorialLinkBengali;
        this.maxQtyAllowed = maxQtyAllowed;
        this.showImgAlerts = showImgAlerts;
        this.isAppDepoTxnIdByDbVerificationOn = isAppDepoTxnIdByDbVerificationOn;
        this.bdtDepoChrg = bdtDepoChrg;
        this.maxBdtDepoChrg = maxBdtDepoChrg;
        this.bdtDepoTerms = bdtDepoTerms;
        this.invTitle1 = invTitle1;
        this.invTitle2 = invTitle2;
        this.invTitle3 = invTitle3;
    }

    /**
     * The getters return the stored reference directly with no default, and this one gives null if
     * privacy_policy was absent.
     */
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    /**
     * The setters accept any string, including null, and overwrite the value without validation.
     */
    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getTermsNConditions() {
        return termsNConditions;
    }

    public void setTermsNConditions(String termsNConditions) {
        this.termsNConditions = termsNConditions;
    }

    public String getWhatsAppLink() {
        return whatsAppLink;
    }

    public void setWhatsAppLink(String whatsAppLink) {
        this.whatsAppLink = whatsAppLink;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

    public String getMessengerLink() {
        return messengerLink;
    }

    public void setMessengerLink(String messengerLink) {
        this.messengerLink = messengerLink;
    }

    /**
     * The deposit form flags are returned as the raw stored text, so a caller testing for "1" or
     * "true" must match the server's exact form.
     */
    public String getIsDepoTxnIdReq() {
        return isDepoTxnIdReq;
    }

    public void setIsDepoTxnIdReq(String isDepoTxnIdReq) {
        this.isDepoTxnIdReq = isDepoTxnIdReq;
    }

    public String getIsDepoBankNameReq() {
        return isDepoBankNameReq;
    }

    public void setIsDepoBankNameReq(String isDepoBankNameReq) {
        this.isDepoBankNameReq = isDepoBankNameReq;
    }

    public String getIsDepoBankMobileReq() {
        return isDepoBankMobileReq;
    }

    public void setIsDepoBankMobileReq(String isDepoBankMobileReq) {
        this.isDepoBankMobileReq = isDepoBankMobileReq;
    }

    public String getIsDepoTxnImgReq() {
        return isDepoTxnImgReq;
    }

    public void setIsDepoTxnImgReq(String isDepoTxnImgReq) {
        this.isDepoTxnImgReq = isDepoTxnImgReq;
    }

    public String getIsDepoTxnImgSkippable() {
        return isDepoTxnImgSkippable;
    }

    public void setIsDepoTxnImgSkippable(String isDepoTxnImgSkippable) {
        this.isDepoTxnImgSkippable = isDepoTxnImgSkippable;
    }

    public String getUpiId() {
        return upiId;
    }

    public void setUpiId(String upiId) {
        this.upiId = upiId;
    }

    public String getQrProfileName() {
        return qrProfileName;
    }

    public void setQrProfileName(String qrProfileName) {
        this.qrProfileName = qrProfileName;
    }

    public String getQrUpiId() {
        return qrUpiId;
    }

    public void setQrUpiId(String qrUpiId) {
        this.qrUpiId = qrUpiId;
    }

    public String getQrMc() {
        return qrMc;
    }

    public void setQrMc(String qrMc) {
        this.qrMc = qrMc;
    }

    public String getQrMode() {
        return qrMode;
    }

    public void setQrMode(String qrMode) {
        this.qrMode = qrMode;
    }

    public String getQrOrgId() {
        return qrOrgId;
    }

    public void setQrOrgId(String qrOrgId) {
        this.qrOrgId = qrOrgId;
    }

    public String getPaytmQR() {
        return paytmQR;
    }

    public void setPaytmQR(String paytmQR) {
        this.paytmQR = paytmQR;
    }

    public String getQrSign() {
        return qrSign;
    }

    public void setQrSign(String qrSign) {
        this.qrSign = qrSign;
    }

    /**
     * Returns the UPI toggle text unchanged, and the QR toggle below is read independently of it.
     */
    public String getIsUPIPaymentOn() {
        return isUPIPaymentOn;
    }

    public void setIsUPIPaymentOn(String isUPIPaymentOn) {
        this.isUPIPaymentOn = isUPIPaymentOn;
    }

    public String getIsQRPaymentOn() {
        return isQRPaymentOn;
    }

    public void setIsQRPaymentOn(String isQRPaymentOn) {
        this.isQRPaymentOn = isQRPaymentOn;
    }

    public String getUpiCaptureOn() {
        return upiCaptureOn;
    }

    public void setUpiCaptureOn(String upiCaptureOn) {
        this.upiCaptureOn = upiCaptureOn;
    }

    /**
     * This getter is the value to parse before enforcing a minimum on an INR deposit.
     */
    public String getMinimumINRDeposit() {
        return minimumINRDeposit;
    }

    public void setMinimumINRDeposit(String minimumINRDeposit) {
        this.minimumINRDeposit = minimumINRDeposit;
    }

    public String getUpiSupportLink() {
        return upiSupportLink;
    }

    public void setUpiSupportLink(String upiSupportLink) {
        this.upiSupportLink = upiSupportLink;
    }

    public String getCashfreeAppId() {
        return cashfreeAppId;
    }

    public void setCashfreeAppId(String cashfreeAppId) {
        this.cashfreeAppId = cashfreeAppId;
    }

    /**
     * Returns the stored value exactly as Gson bound it from cfsecret.
     */
    public String getCashfreeSecretKey() {
        return cashfreeSecretKey;
    }

    public void setCashfreeSecretKey(String cashfreeSecretKey) {
        this.cashfreeSecretKey = cashfreeSecretKey;
    }

    public String getCashfreeNotifyUrl() {
        return cashfreeNotifyUrl;
    }

    public void setCashfreeNotifyUrl(String cashfreeNotifyUrl) {
        this.cashfreeNotifyUrl = cashfreeNotifyUrl;
    }

    public String getIsCashfreeLive() {
        return isCashfreeLive;
    }

    public void setIsCashfreeLive(String isCashfreeLive) {
        this.isCashfreeLive = isCashfreeLive;
    }

    public String getIsDepositEnabled() {
        return isDepositEnabled;
    }

    public void setIsDepositEnabled(String isDepositEnabled) {
        this.isDepositEnabled = isDepositEnabled;
    }

    public String getDepositNotes() {
        return depositNotes;
    }

    public void setDepositNotes(String depositNotes) {
        this.depositNotes = depositNotes;
    }

    public String getDepoTutLinkBdt() {
        return depoTutLinkBdt;
    }

    public void setDepoTutLinkBdt(String depoTutLinkBdt) {
        this.depoTutLinkBdt = depoTutLinkBdt;
    }

    public String getDepoTutLinkInr() {
        return depoTutLinkInr;
    }

    public void setDepoTutLinkInr(String depoTutLinkInr) {
        this.depoTutLinkInr = depoTutLinkInr;
    }

    /**
     * This is the value depoTutLink returns for region "0".
     */
    public String getDepoTutLinkUsdt() {
        return depoTutLinkUsdt;
    }

    public void setDepoTutLinkUsdt(String depoTutLinkUsdt) {
        this.depoTutLinkUsdt = depoTutLinkUsdt;
    }

    public String getDepoTerms() {
        return depoTerms;
    }

    public void setDepoTerms(String depoTerms) {
        this.depoTerms = depoTerms;
    }

    public String getIsAdsEnabled() {
        return isAdsEnabled;
    }

    public void setIsAdsEnabled(String isAdsEnabled) {
        this.isAdsEnabled = isAdsEnabled;
    }

    public String getBannerAdId() {
        return bannerAdId;
    }

    public void setBannerAdId(String bannerAdId) {
        this.bannerAdId = bannerAdId;
    }

    public String getBannerAdId2() {
        return bannerAdId2;
    }

    public void setBannerAdId2(String bannerAdId2) {
        this.bannerAdId2 = bannerAdId2;
    }

    public String getBannerAdId3() {
        return bannerAdId3;
    }

    public void setBannerAdId3(String bannerAdId3) {
        this.bannerAdId3 = bannerAdId3;
    }

    public String getInterAdId() {
        return interAdId;
    }

    public void setInterAdId(String interAdId) {
        this.interAdId = interAdId;
    }

    public String getInterAdId2() {
        return interAdId2;
    }

    public void setInterAdId2(String interAdId2) {
        this.interAdId2 = interAdId2;
    }

    /**
     * The count comes back as text, so callers need a numeric parse before counting down or
     * comparing.
     */
    public String getAdExitCount() {
        return adExitCount;
    }

    public void setAdExitCount(String adExitCount) {
        this.adExitCount = adExitCount;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getMinCoinTransForBdt() {
        return minCoinTransForBdt;
    }

    public void setMinCoinTransForBdt(String minCoinTransForBdt) {
        this.minCoinTransForBdt = minCoinTransForBdt;
    }

    public String getMinCoinTransForInr() {
        return minCoinTransForInr;
    }

    public void setMinCoinTransForInr(String minCoinTransForInr) {
        this.minCoinTransForInr = minCoinTransForInr;
    }

    public String getMinCoinTransForUsdt() {
        return minCoinTransForUsdt;
    }

    public void setMinCoinTransForUsdt(String minCoinTransForUsdt) {
        this.minCoinTransForUsdt = minCoinTransForUsdt;
    }

    public String getBdtValueOfCoin() {
        return bdtValueOfCoin;
    }

    public void setBdtValueOfCoin(String bdtValueOfCoin) {
        this.bdtValueOfCoin = bdtValueOfCoin;
    }

    /**
     * Like the other coin values, this is unparsed text, and a null here means coin_inr was
     * missing from the response.
     */
    public String getInrValueOfCoin() {
        return inrValueOfCoin;
    }

    public void setInrValueOfCoin(String inrValueOfCoin) {
        this.inrValueOfCoin = inrValueOfCoin;
    }

    public String getUsdtValueOfCoin() {
        return usdtValueOfCoin;
    }

    public void setUsdtValueOfCoin(String usdtValueOfCoin) {
        this.usdtValueOfCoin = usdtValueOfCoin;
    }

    public String getRdmTutorialLinkEnglish() {
        return rdmTutorialLinkEnglish;
    }

    public void setRdmTutorialLinkEnglish(String rdmTutorialLinkEnglish) {
        this.rdmTutorialLinkEnglish = rdmTutorialLinkEnglish;
    }

    public String getRdmTutorialLinkHindi() {
        return rdmTutorialLinkHindi;
    }

    public void setRdmTutorialLinkHindi(String rdmTutorialLinkHindi) {
        this.rdmTutorialLinkHindi = rdmTutorialLinkHindi;
    }

    public String getRdmTutorialLinkBengali() {
        return rdmTutorialLinkBengali;
    }

    public void setRdmTutorialLinkBengali(String rdmTutorialLinkBengali) {
        this.rdmTutorialLinkBengali = rdmTutorialLinkBengali;
    }

    public String getMaxQtyAllowed() {
        return maxQtyAllowed;
    }

    public void setMaxQtyAllowed(String maxQtyAllowed) {
        this.maxQtyAllowed = maxQtyAllowed;
    }

    public String getShowImgAlerts() {
        return showImgAlerts;
    }

    public void setShowImgAlerts(String showImgAlerts) {
        this.showImgAlerts = showImgAlerts;
    }

    /**
     * Returns the text bound from ver_appdepo_txnid; the class attaches no logic to it.
     */
    public String getIsAppDepoTxnIdByDbVerificationOn() {
        return isAppDepoTxnIdByDbVerificationOn;
    }

    public void setIsAppDepoTxnIdByDbVerificationOn(String isAppDepoTxnIdByDbVerificationOn) {
        this.isAppDepoTxnIdByDbVerificationOn = isAppDepoTxnIdByDbVerificationOn;
    }
    public String getBdtDepoChrg() {
        return bdtDepoChrg;
    }

    public void setBdtDepoChrg(String bdtDepoChrg) {
        this.bdtDepoChrg = bdtDepoChrg;
    }

    /**
     * The maximum charge is returned independently of bdtDepoChrg, and any capping of one by the
     * other is left to callers.
     */
    public String getMaxBdtDepoChrg() {
        return maxBdtDepoChrg;
    }

    public void setMaxBdtDepoChrg(String maxBdtDepoChrg) {
        this.maxBdtDepoChrg = maxBdtDepoChrg;
    }

    public String getBdtDepoTerms() {
        return bdtDepoTerms;
    }

    public void setBdtDepoTerms(String bdtDepoTerms) {
        this.bdtDepoTerms = bdtDepoTerms;
    }

    public String getInvTitle1() {
        return invTitle1;
    }

    public void setInvTitle1(String invTitle1) {
        this.invTitle1 = invTitle1;
    }

    public String getInvTitle2() {
        return invTitle2;
    }

    public void setInvTitle2(String invTitle2) {
        this.invTitle2 = invTitle2;
    }

    public String getInvTitle3() {
        return invTitle3;
    }

    /**
     * The last setter follows the same rule as the rest, storing the value without checks.
     */
    public void setInvTitle3(String invTitle3) {
        this.invTitle3 = invTitle3;
    }
}
