/*
 * Holds one coin transaction record as parsed by Gson, with every value, including the amount and
 * type, kept as a string. Fields without @SerializedName map to JSON keys of the same name, while
 * cAt and uAt map to c_at and u_at.
 */
package com.norravia.payments.models;

import com.google.gson.annotations.SerializedName;

public class CoinTran{
    /**
     * Codes compared with the type field; they are strings such as "1", so compare them with
     * equals, not as numbers.
     */
    public static final String TYPE_LBOARD_PRIZE="1";
    public static final String TYPE_PROD_PURCHASE="2";
    public static final String TYPE_WITHDRAWAL="3";
    public static final String TYPE_BY_ADMIN="4"; //coins added by admin

    private String id;
    private String uid;
    private String amnt;
    private String type;
    private String wwal;

    @SerializedName("c_at")
    private String cAt;
    @SerializedName("u_at")
    private String uAt;



    /**
     * Empty constructor lets Gson create the object and then fill its fields by reflection.
     */
    public CoinTran(){

    }

    /**
     * All seven arguments are positional strings, so two swapped arguments still compile; match
     * the field order.
     */
    public CoinTran(String id, String uid, String amnt, String type, String wwal, String cAt, String uAt){
        this.id=id;
        this.uid=uid;
        this.amnt=amnt;
        this.type=type;
        this.wwal=wwal;
        this.cAt=cAt;
        this.uAt=uAt;
    }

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

    public String getAmnt(){
        return this.amnt;
    }

    public void setAmnt(String amnt){
        this.amnt=amnt;
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type=type;
    }

    public String getWwal(){
        return this.wwal;
    }

    public void setWwal(String wwal){
        this.wwal=wwal;
    }

    public String getcAt(){
        return this.cAt;
    }

    public void setcAt(String cAt){
        this.cAt=cAt;
    }

    public String getuAt(){
        return this.uAt;
    }

    public void setuAt(String uAt){
        this.uAt=uAt;
    }
}
