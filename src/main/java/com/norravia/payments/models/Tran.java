/*
 * Describes one wallet or order transaction as read by Gson, with every value, amounts and codes
 * included, kept as a string. The constant groups give the codes stored in type, payMethod and
 * status, so other code compares field values against them with equals. Fields without
 * @SerializedName use the JSON key with the same name as the field; the rest map to the short keys
 * on their annotations. The class holds data only: it neither checks codes nor converts amounts.
 */
package com.norravia.payments.models;

import com.google.gson.annotations.SerializedName;

public class Tran{
    /**
     * Values of the type field; the codes are not contiguous and jump from "3" to "8".
     */
    public static final String TYPE_DEPOSIT="0";
    public static final String TYPE_PURCHASE="1";
    public static final String TYPE_REFUND="2";
    public static final String TYPE_CONVERTED_COINS="3";
    public static final String TYPE_OTHERS="8";

    /**
     * Values of the pmethod field; "1" through "7" equal the id constants in PayMethod, so codes
     * from one set can be compared against the other.
     */
    public static final String METHOD_WALLET="1";
    public static final String METHOD_CASHFREE="2";
    public static final String METHOD_CUSTOM="3";
    public static final String METHOD_PAY_APPS="4";
    public static final String METHOD_NAGAD_AUTO="5";
    public static final String METHOD_BANKS="6";
    public static final String METHOD_UDDOKTA="7";

    /**
     * Values of the status field, "0", "1" and "9"; compare them with equals since they are
     * strings.
     */
    public static final String STATUS_PEND="0";
    public static final String STATUS_DONE="1";
    public static final String STATUS_CNCLD="9";

    /**
     * Lowercase strings, so equals checks against them are case-sensitive.
     */
    public static final String DEPO_TYPE_UPI="upi";
    public static final String DEPO_TYPE_QR="qr";


    private String id;
    private String uid;
    /**
     * type holds a TYPE_* code and status a STATUS_* code, both as strings.
     */
    private String type;
    private String currency;
    private String remarks;
    private String status;
    /**
     * Like payAppName, prodTitle, userName and userMobile, this field has no annotation and takes
     * the JSON key with exactly its name.
     */
    private String err;
    private String payAppName;
    private String prodTitle;
    private String userName;
    private String userMobile;

    /**
     * Money values such as amount and the two charge amounts are strings, so callers must parse
     * them before any arithmetic.
     */
    @SerializedName("amnt")
    private String amount;
    @SerializedName("del_chrg_amnt")
    private String delChrgAmount;
    @SerializedName("txn_chrg_amnt")
    private String txnChrgAmount;
    @SerializedName("bnkname")
    private String bankingName;
    @SerializedName("bnkmobi")
    private String bankingMobi;
    @SerializedName("pstatus")
    private String payStatus;
    /**
     * Kept under its own key apart from payStatus, so the two can differ for one transaction.
     */
    @SerializedName("del_chrg_pstatus")
    private String delChrgPayStatus;
    @SerializedName("is_cod")
    private String isCod; //cash on delivery
    /**
     * Holds one of the METHOD_* codes above.
     */
    @SerializedName("pmethod")
    private String payMethod;
    @SerializedName("papp")
    private String payApp;
    @SerializedName("ptxnimg")
    private String pTxnImg;
    @SerializedName("ptxnid")
    private String payTxnId;
    /**
     * txnId, payTxnId and txnRef come from three separate keys (txnid, ptxnid, txnref); none is
     * derived from another here.
     */
    @SerializedName("txnid")
    private String txnId;
    @SerializedName("txnref")
    private String txnRef;

    /**
     * The three udkt_* keys are filled only when the JSON includes them; otherwise Gson leaves
     * them null, like any other absent key.
     */
    @SerializedName("udkt_inv_id")
    private String udktInvId;
    @SerializedName("udkt_txn_id")
    private String udktTxnId;
    @SerializedName("udkt_status")
    private String udktStatus;

    /**
     * Timestamps are kept exactly as the JSON string, with no date parsing.
     */
    @SerializedName("c_at")
    private String createdAt;
    @SerializedName("u_at")
    private String updatedAt;


    /**
     * Empty constructor lets Gson build the object and then set its fields by reflection.
     */
    public Tran(){

    }

    /**
     * Thirty positional string parameters; the compiler cannot catch two swapped arguments, so
     * match the order of the field list above.
     */
    public Tran(String id, String uid, String type, String currency, String remarks, String status, String err, String payAppName, String prodTitle, String userName, String userMobile, String amount, String delChrgAmount, String txnChrgAmount, String bankingName, String bankingMobi, String payStatus, String delChrgPayStatus, String isCod, String payMethod, String payApp, String pTxnImg, String payTxnId, String txnId, String txnRef, String udktInvId, String udktTxnId, String udktStatus, String createdAt, String updatedAt){
        this.id=id;
        this.uid=uid;
        this.type=type;
        this.currency=currency;
        this.remarks=remarks;
        this.status=status;
        this.err=err;
        this.payAppName=payAppName;
        this.prodTitle=prodTitle;
        this.userName=userName;
        this.userMobile=userMobile;
        this.amount=amount;
        this.delChrgAmount=delChrgAmount;
        this.txnChrgAmount=txnChrgAmount;
        this.bankingName=bankingName;
        this.bankingMobi=bankingMobi;
        this.payStatus=payStatus;
        this.delChrgPayStatus=delChrgPayStatus;
        this.isCod=isCod;
        this.payMethod=payMethod;
        this.payApp=payApp;
        this.pTxnImg=pTxnImg;
        this.payTxnId=payTxnId;
        this.txnId=txnId;
        this.txnRef=txnRef;
        this.udktInvId=udktInvId;
        this.udktTxnId=udktTxnId;
        this.udktStatus=udktStatus;
        this.createdAt=createdAt;
        this.updatedAt=updatedAt;
    }

    /**
     * The accessors below store and return the raw strings without checking them, so any field
     * absent from the JSON reads as null.
     */
    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id=id;
    }

    public String getUid(){
        return uid;
    }

    public void setUid(String uid){
        this.uid=uid;
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type=type;
    }

    public String getCurrency(){
        return currency;
    }

    public void setCurrency(String currency){
        this.currency=currency;
    }

    public String getRemarks(){
        return remarks;
    }

    public void setRemarks(String remarks){
        this.remarks=remarks;
    }

    public String getStatus(){
        return status;
    }

    public void setStatus(String status){
        this.status=status;
    }

    public String getErr(){
        return err;
    }

    public void setErr(String err){
        this.err=err;
    }

    public String getPayAppName(){
        return payAppName;
    }

    public void setPayAppName(String payAppName){
        this.payAppName=payAppName;
    }

    public String getProdTitle(){
        return prodTitle;
    }

    public void setProdTitle(String prodTitle){
        this.prodTitle=prodTitle;
    }

    public String getUserName(){
        return userName;
    }

    public void setUserName(String userName){
        this.userName=userName;
    }

    public String getUserMobile(){
        return userMobile;
    }

    public void setUserMobile(String userMobile){
        this.userMobile=userMobile;
    }

    public String getAmount(){
        return amount;
    }

    public void setAmount(String amount){
        this.amount=amount;
    }

    public String getDelChrgAmount(){
        return this.delChrgAmount;
    }

    public void setDelChrgAmount(String delChrgAmount){
        this.delChrgAmount=delChrgAmount;
    }

    public String getTxnChrgAmount(){
        return this.txnChrgAmount;
    }

    public void setTxnChrgAmount(String txnChrgAmount){
        this.txnChrgAmount=txnChrgAmount;
    }

    public String getBankingName(){
        return bankingName;
    }

    public void setBankingName(String bankingName){
        this.bankingName=bankingName;
    }

    public String getBankingMobi(){
        return bankingMobi;
    }

    public void setBankingMobi(String bankingMobi){
        this.bankingMobi=bankingMobi;
    }

    public String getPayStatus(){
        return payStatus;
    }

    public void setPayStatus(String payStatus){
        this.payStatus=payStatus;
    }

    public String getDelChrgPayStatus(){
        return this.delChrgPayStatus;
    }

    public void setDelChrgPayStatus(String delChrgPayStatus){
        this.delChrgPayStatus=delChrgPayStatus;
    }

    public String getIsCod(){
        return this.isCod;
    }

    public void setIsCod(String isCod){
        this.isCod=isCod;
    }

    public String getPayMethod(){
        return payMethod;
    }

    public void setPayMethod(String payMethod){
        this.payMethod=payMethod;
    }

    public String getPayApp(){
        return payApp;
    }

    public void setPayApp(String payApp){
        this.payApp=payApp;
    }

    /**
     * Spelled getpTxnImg rather than getPTxnImg; callers must use this exact name, as with
     * setpTxnImg.
     */
    public String getpTxnImg(){
        return this.pTxnImg;
    }

    public void setpTxnImg(String pTxnImg){
        this.pTxnImg=pTxnImg;
    }

    public String getPayTxnId(){
        return payTxnId;
    }

    public void setPayTxnId(String payTxnId){
        this.payTxnId=payTxnId;
    }

    public String getTxnId(){
        return txnId;
    }

    public void setTxnId(String txnId){
        this.txnId=txnId;
    }

    public String getTxnRef(){
        return this.txnRef;
    }

    public void setTxnRef(String txnRef){
        this.txnRef=txnRef;
    }

    public String getUdktInvId(){
        return this.udktInvId;
    }

    public void setUdktInvId(String udktInvId){
        this.udktInvId=udktInvId;
    }

    public String getUdktTxnId(){
        return this.udktTxnId;
    }

    public void setUdktTxnId(String udktTxnId){
        this.udktTxnId=udktTxnId;
    }

    public String getUdktStatus(){
        return this.udktStatus;
    }

    public void setUdktStatus(String udktStatus){
        this.udktStatus=udktStatus;
    }

    /**
     * createdAt comes from c_at and updatedAt from u_at, the same keys CoinTran uses for its
     * timestamps.
     */
    public String getCreatedAt(){
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt=createdAt;
    }

    public String getUpdatedAt(){
        return this.updatedAt;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt=updatedAt;
    }
}
