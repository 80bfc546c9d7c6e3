/*
 * Holds one user's profile as Gson maps it to and from JSON, plus the string codes for account
 * type and region that User compares against. Fields with @SerializedName take their JSON key from
 * the annotation, such as usdt_bal or ref_code, and the others use the field name itself,
 * isRememberLogin included. Every value except the remember-login flag is a String, including
 * balances, coins and flags, so callers do any numeric handling.
 */
package com.norravia.user.model;

import com.google.gson.annotations.SerializedName;

public class UserModel
{
    /**
     * These are the codes carried in the type field, compared by string equality. User.isReseller
     * tests only for TYPE_RESELLER.
     */
    public static final String TYPE_REGULAR = "0";
    public static final String TYPE_RESELLER = "1";


    /**
     * These are the codes stored in region. User switches on these exact strings to choose the
     * balance field, currency sign and colour.
     */
    public static final String REGION_GLOBAL = "0";
    public static final String REGION_INDIA = "1";
    public static final String REGION_BANGLADESH = "2";

    /**
     * This region is used when neither the saved profile nor an incoming model supplies a valid
     * one, and when no profile is stored.
     */
    public static final String DEFAULT_REGION = REGION_BANGLADESH;

    private String id;
    private String name;
    private String email;
    private String pass;
    private String mobi;
    private String img;
    private String status;
    private String type;
    private String dp;
    private String err;
    private String coins;
    private String verified;
    /**
     * User.set replaces a region that fails Vars.isValid before saving.
     */
    private String region;
    /**
     * This is a primitive boolean, so it stays false when absent from the JSON. It is serialised
     * under the key "isRememberLogin".
     */
    private boolean isRememberLogin;

    /**
     * The annotated names are the JSON keys. Renaming the Java field is harmless, but changing an
     * annotation stops previously stored records from filling that field.
     */
    @SerializedName("fbid")
    private String fbId;

    @SerializedName("gooid")
    private String gooId;

    @SerializedName("twtid")
    private String twtId;

    @SerializedName("fcmtok")
    private String fcmToken;

    @SerializedName("regon")
    private String regOn;

    /**
     * Each currency's balance is kept as its own string, and User.getBal picks one by region.
     */
    @SerializedName("usdt_bal")
    private String usdtBal;

    @SerializedName("inr_bal")
    private String inrBal;

    @SerializedName("bdt_bal")
    private String bdtBal;

    @SerializedName("login_id")
    private String loginId;

    @SerializedName("ref_by")
    private String refBy;

    @SerializedName("ref_code")
    private String refCode;

    /**
     * The value "1" marks a test user, as User.isTestUser checks.
     */
    @SerializedName("test_user")
    private String testUser;


    /**
     * User.logout uses this constructor to build an empty profile, and Gson uses a no-argument
     * constructor when one exists.
     */
    public UserModel()
    {
    }


    /**
     * Assigns all 26 fields by position in declaration order. Many neighbouring parameters are
     * Strings, so swapped arguments still compile.
     */
    public UserModel(String id, String name, String email, String pass, String mobi, String img, String status, String type, String dp, String err, String coins, String verified, String region, boolean isRememberLogin, String fbId, String gooId, String twtId, String fcmToken, String regOn, String usdtBal, String inrBal, String bdtBal, String loginId, String refBy, String refCode, String testUser)
    {
        this.id = id;
        this.name = name;
        this.email = email;
        this.pass = pass;
        this.mobi = mobi;
        this.img = img;
        this.status = status;
        this.type = type;
        this.dp = dp;
        this.err = err;
        this.coins = coins;
        this.verified = verified;
        this.region = region;
        this.isRememberLogin = isRememberLogin;
        this.fbId = fbId;
        this.gooId = gooId;
        this.twtId = twtId;
        this.fcmToken = fcmToken;
        this.regOn = regOn;
        this.usdtBal = usdtBal;
        this.inrBal = inrBal;
        this.bdtBal = bdtBal;
        this.loginId = loginId;
        this.refBy = refBy;
        this.refCode = refCode;
        this.testUser = testUser;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getPass()
    {
        return pass;
    }

    public void setPass(String pass)
    {
        this.pass = pass;
    }

    public String getMobi()
    {
        return mobi;
    }

    public void setMobi(String mobi)
    {
        this.mobi = mobi;
    }

    public String getImg()
    {
        return img;
    }

    public void setImg(String img)
    {
        this.img = img;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Holds a TYPE_ code, and is null when the key is absent from the JSON.
     */
    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getDp()
    {
        return dp;
    }

    public void setDp(String dp)
    {
        this.dp = dp;
    }

    public String getErr()
    {
        return err;
    }

    public void setErr(String err)
    {
        this.err = err;
    }

    public String getCoins()
    {
        return coins;
    }

    public void setCoins(String coins)
    {
        this.coins = coins;
    }

    public String getVerified()
    {
        return verified;
    }

    public void setVerified(String verified)
    {
        this.verified = verified;
    }

    /**
     * Returns the stored code as it is; User.region adds a fallback only when the whole model is
     * missing.
     */
    public String getRegion()
    {
        return region;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }

    public boolean isRememberLogin()
    {
        return isRememberLogin;
    }

    /**
     * The setter name drops the "is" prefix that the field keeps.
     */
    public void setRememberLogin(boolean rememberLogin)
    {
        isRememberLogin = rememberLogin;
    }

    public String getFbId()
    {
        return fbId;
    }

    public void setFbId(String fbId)
    {
        this.fbId = fbId;
    }

    public String getGooId()
    {
        return gooId;
    }

    public void setGooId(String gooId)
    {
        this.gooId = gooId;
    }

    public String getTwtId()
    {
        return twtId;
    }

    public void setTwtId(String twtId)
    {
        this.twtId = twtId;
    }

    public String getFcmToken()
    {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken)
    {
        this.fcmToken = fcmToken;
    }

    public String getRegOn()
    {
        return regOn;
    }

    public void setRegOn(String regOn)
    {
        this.regOn = regOn;
    }

    public String getUsdtBal()
    {
        return usdtBal;
    }

    public void setUsdtBal(String usdtBal)
    {
        this.usdtBal = usdtBal;
    }

    public String getInrBal()
    {
        return inrBal;
    }

    public void setInrBal(String inrBal)
    {
        this.inrBal = inrBal;
    }

    public String getBdtBal()
    {
        return bdtBal;
    }

    public void setBdtBal(String bdtBal)
    {
        this.bdtBal = bdtBal;
    }

    public String getLoginId()
    {
        return loginId;
    }

    public void setLoginId(String loginId)
    {
        this.loginId = loginId;
    }

    public String getRefBy()
    {
        return refBy;
    }

    public void setRefBy(String refBy)
    {
        this.refBy = refBy;
    }

    public String getRefCode()
    {
        return refCode;
    }

    public void setRefCode(String refCode)
    {
        this.refCode = refCode;
    }

    public String getTestUser()
    {
        return testUser;
    }

    public void setTestUser(String testUser)
    {
        this.testUser = testUser;
    }
}
