/*
 * Keeps the signed-in user's profile as one Gson-serialised UserModel in the Prefs store and
 * exposes it through static accessors, each of which reloads and re-parses that JSON on every
 * call. Writes go through set, which fills in a missing region from the stored record or from
 * DEFAULT_REGION. The region code then drives the currency helpers: it picks the balance field,
 * the currency sign and code, the regional formatting and the colour resource. A separate
 * SharedPreferences boolean records whether a session is active. login sets that flag, and logout
 * clears both the flag and the stored profile before returning to the login screen.
 */
package com.norravia.user;

import static com.norravia.user.model.UserModel.DEFAULT_REGION;
import static com.norravia.user.model.UserModel.REGION_BANGLADESH;
import static com.norravia.user.model.UserModel.REGION_GLOBAL;
import static com.norravia.user.model.UserModel.REGION_INDIA;
import static com.norravia.user.model.UserModel.TYPE_RESELLER;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norravia.acts.initials.LoginAct;
import com.norravia.debug.Print;
import com.norravia.prefs.Prefs;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Amnt;
import com.norravia.utils.System;
import com.norravia.utils.Vars;

import shop.bostami.R;

public class User
{
    /**
     * Used both as the Prefs key for the profile JSON and as the name of the SharedPreferences
     * file that holds the login flag.
     */
    private static final String USER = "user";
    private static final String LOGGED_IN = "logged_in";


    /**
     * Saves model as JSON, replacing the previous record, and changes the passed model in place. A
     * region on the model that passes Vars.isValid wins; otherwise a valid stored region is
     * carried over; otherwise DEFAULT_REGION is used. For example, saving a fresh UserModel with a
     * null region while "1" is stored keeps "1".
     */
    public static void set (Context c, UserModel model)
    {
        if (Vars.isValid(region(c)) && !Vars.isValid(model.getRegion()))
        {
            model.setRegion(region(c));
        }
        else if (!Vars.isValid(region(c)) && !Vars.isValid(model.getRegion()))
        {
            model.setRegion(DEFAULT_REGION);
        }

        String userJson = new Gson().toJson(model);
        // The stored JSON holds the password, so it is not logged
        Print.d(c,"user saved","User > set");
        Prefs.save(c,USER,userJson);
    }

    /**
     * Parses the stored JSON afresh on each call. A returned model therefore sees no later saves,
     * and edits made to it are kept only once they are passed back to set.
     */
    public static UserModel get (Context c)
    {
        String userJson = Prefs.get(c,USER);
        Print.d(c,"user loaded","User > get");
        return new Gson().fromJson(userJson,UserModel.class);
    }

    /**
     * Like the accessors below it, this dereferences get without a null check, so it expects a
     * saved profile, unlike region.
     */
    public static String id (Context c)
    {
        return get(c).getId();
    }

    public static String name (Context c)
    {
        return get(c).getName();
    }

    public static String email (Context c)
    {
        return get(c).getEmail();
    }

    public static String pass (Context c)
    {
        return get(c).getPass();
    }

    public static String mobile (Context c)
    {
        return get(c).getMobi();
    }

    public static String img (Context c)
    {
        return get(c).getImg();
    }

    public static String status (Context c)
    {
        return get(c).getStatus();
    }

    public static String registeredOn (Context c)
    {
        return get(c).getRegOn();
    }

    public static String refBy (Context c)
    {
        return get(c).getRefBy();
    }

    public static String refCode (Context c)
    {
        return get(c).getRefCode();
    }

    /**
     * A user is a reseller only when the type code equals TYPE_RESELLER ("1"); TYPE_REGULAR or any
     * other code gives false.
     */
    public static boolean isReseller (Context c)
    {
        return get(c).getType().equals(TYPE_RESELLER);
    }

    public static String err (Context c)
    {
        return get(c).getErr();
    }

    /**
     * Handles a missing profile by returning DEFAULT_REGION. A stored model's region is returned
     * as it is.
     */
    public static String region (Context c)
    {
        UserModel model = User.get(c);
        String regionNum = DEFAULT_REGION;
        if (model != null) regionNum = model.getRegion();
        return regionNum;
    }

    public static String usdtBal (Context c)
    {
        return get(c).getUsdtBal();
    }

    public static String inrBal (Context c)
    {
        return get(c).getInrBal();
    }

    public static String bdtBal (Context c)
    {
        return get(c).getBdtBal();
    }

    public static String coins (Context c)
    {
        return get(c).getCoins();
    }

    /**
     * A test user is marked by the exact string "1" in the test_user JSON field.
     */
    public static boolean isTestUser (Context c)
    {
        return get(c).getTestUser().equals("1");
    }

    /**
     * Maps the region code to a lowercase currency unit. A code outside the three known regions
     * leaves the empty string.
     */
    public static String getCurrency (Context c)
    {
        String currencyUnit = "";

        switch (region(c))
        {
            case REGION_GLOBAL : currencyUnit = "usdt"; break;
            case REGION_INDIA :  currencyUnit = "inr"; break;
            case REGION_BANGLADESH :   currencyUnit = "bdt"; break;
        }

        return currencyUnit;
    }

    /**
     * Returns the balance field for the region; for example, region "1" returns inrBal. An unknown
     * region returns "".
     */
    public static String getBal (Context c)
    {
        String amt = "";

        switch (region(c))
        {
            case REGION_GLOBAL: amt = usdtBal(c); break;
            case REGION_INDIA: amt = inrBal(c); break;
            case REGION_BANGLADESH: amt = bdtBal(c); break;
        }

        return amt;
    }

    /**
     * Global (USDT) balances pass through unchanged, and only rupee and taka amounts go through
     * the regional style helpers. System here is com.norravia.utils.System, not java.lang.System.
     */
    public static String getBalFormatted (Context c)
    {
        String amt = getBal(c);
        switch (region(c))
        {
            case REGION_INDIA : amt = System.formatToINRStyle(amt); break;
            case REGION_BANGLADESH : amt = System.formatToBDTStyle(amt); break;
        }
        return amt;
    }

    /**
     * Prefixes the region's currency sign and, when withText is set, appends the currency code.
     * For example, region "0" with balance "12" gives "₮12 USDT", or "₮12" without text.
     */
    public static String getBalFormattedCurrency (Context c, boolean withText)
    {
        String amt = getBal(c);

        switch (region(c))
        {
            case REGION_GLOBAL:
            {
                if (withText) amt = "\u20ae" + amt + " USDT";
                else amt = "\u20ae"+amt;
                break;
            }
            case REGION_INDIA :
            {
                if (withText) amt = "\u20b9" + System.formatToINRStyle(amt) + " INR";
                else amt = "\u20b9"+System.formatToINRStyle(amt);
                break;
            }
            case REGION_BANGLADESH:
            {
                if (withText) amt = "\u09f3" + System.formatToBDTStyle(amt) + " BDT";
                else amt = "\u09f3"+System.formatToBDTStyle(amt);
                break;
            }
        }

        return amt;
    }


    /**
     * Uses the same layout as getBalFormattedCurrency but for an amount the caller supplies. Every
     * "-" is removed first, so "-25" in region "0" with withText becomes "₮25 USDT" and the caller
     * must show the sign. An unknown region returns the stripped amount with no sign.
     */
    public static String getAmountTxt (Context c, String amt, boolean withText)
    {
        amt = amt.replace("-","");
        switch (region(c))
        {
            case REGION_GLOBAL:
            {
                if (withText) amt = "\u20ae" + amt + " USDT";
                else amt = "\u20ae"+amt;
                break;
            }
            case REGION_INDIA :
            {
                if (withText) amt = "\u20b9" + System.formatToINRStyle(amt) + " INR";
                else amt = "\u20b9"+System.formatToINRStyle(amt);
                break;
            }
            case REGION_BANGLADESH:
            {
                if (withText) amt = "\u09f3" + System.formatToBDTStyle(amt) + " BDT";
                else amt = "\u09f3"+System.formatToBDTStyle(amt);
                break;
            }
        }
        return amt;
    }

    /**
     * These fixed-currency variants ignore the region and c. Each one strips minus signs the same
     * way.
     */
    public static String getUsdtAmountTxt (Context c, String amt, boolean withText)
    {
        amt = amt.replace("-","");
        if (withText) amt = "\u20ae" + amt + " USDT";
        else amt = "\u20ae"+amt;
        return amt;
    }

    public static String getInrAmountTxt (Context c, String amt, boolean withText)
    {
        amt = amt.replace("-","");
        if (withText) amt = "\u20b9" + System.formatToINRStyle(amt) + " INR";
        else amt = "\u20b9"+System.formatToINRStyle(amt);
        return amt;
    }

    public static String getBdtAmountTxt (Context c, String amt, boolean withText)
    {
        amt = amt.replace("-","");
        if (withText) amt = "\u09f3" + System.formatToBDTStyle(amt) + " BDT";
        else amt = "\u09f3"+System.formatToBDTStyle(amt);
        return amt;
    }

    /**
     * Runs Amnt.format before any regional styling and, unlike getAmountTxt, never appends a
     * currency code. For the global region, withCurrency only decides the ₮ prefix; the India and
     * Bangladesh styling applies either way.
     */
    public static String formatAmountToUserRegion (Context c, String amt, boolean withCurrency)
    {
        amt = amt.replace("-","");
        amt = Amnt.format(amt);
        switch (region(c))
        {
            case REGION_GLOBAL:
            {
                if (withCurrency) amt = "\u20ae"+amt;
                break;
            }
            case REGION_INDIA :
            {
                if (withCurrency) amt = "\u20b9"+System.formatToINRStyle(amt);
                else amt = System.formatToINRStyle(amt);
                break;
            }
            case REGION_BANGLADESH:
            {
                if (withCurrency) amt = "\u09f3"+System.formatToBDTStyle(amt);
                else amt = System.formatToBDTStyle(amt);
                break;
            }
        }
        return amt;
    }

    /**
     * Returns a colour resource id, not a colour value. An unmatched region returns 0, which is
     * not a valid resource id.
     */
    public static int getCurrencyColor (Context c)
    {
        int color = 0;
        switch (region(c))
        {
            case REGION_GLOBAL:
            {
                color = R.color.colorUsdt;
                break;
            }
            case REGION_INDIA :
            {
                color = R.color.colorInr;
                break;
            }
            case REGION_BANGLADESH:
            {
                color = R.color.colorBdt;
                break;
            }
        }
        return color;
    }

    /**
     * Does a read-modify-write through set, so the region rules in set apply here too.
     */
    public static void rememberLogin (Context c)
    {
        UserModel model = get(c);
        model.setRememberLogin(true);
        set(c,model);
    }

    public static void forgetLogin (Context c)
    {
        UserModel model = get(c);
        model.setRememberLogin(false);
        set(c,model);
    }

    /**
     * Returns false when no profile parses; otherwise it reads the flag from a second get call.
     */
    public static boolean isLoginRemembered (Context c)
    {
        UserModel model = get(c);
        boolean isRemembered = false;
        if (model != null) isRemembered = get(c).isRememberLogin();
        return isRemembered;
    }

    /**
     * The session flag is kept apart from the profile JSON and read straight from
     * SharedPreferences. It stays false until login runs.
     */
    public static Boolean isLoggedIn(Context c)
    {
        return c.getSharedPreferences(USER, Context.MODE_PRIVATE).getBoolean(LOGGED_IN, false);
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    public static void login(Context c)
    {
        SharedPreferences preferences = c.getSharedPreferences(USER, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(LOGGED_IN, true).apply();
    }

    /**
     * Both buttons dismiss the dialog, and only the positive one goes on to logout.
     */
    public static void showLogoutConfirmation (Context c)
    {
        Dialog dia = Alerts.setDialog(c, R.layout.dia_logout);
        dia.findViewById(R.id.btnNeg).setOnClickListener(v -> dia.dismiss());
        dia.findViewById(R.id.btnPos).setOnClickListener(v ->
        {
            dia.dismiss();
            User.logout(c);
        });
        dia.show();
    }

    /**
     * Overwrites the profile with an empty UserModel. Because set carries the stored region into a
     * model that has none, the region survives logout, while name, balances and the remember-login
     * flag are cleared.
     */
    public static void logout(Context c)
    {
        User.set(c, new UserModel());
        SharedPreferences preferences = c.getSharedPreferences(USER, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(LOGGED_IN, false).apply();
        // The flag is cleared before the login screen opens, so isLoggedIn already reads false
        // there.
        ActUtils.open(c, new Intent(c, LoginAct.class), true);
        Alerts.toast(c,c.getString(R.string.str_logout_success));
    }
}
