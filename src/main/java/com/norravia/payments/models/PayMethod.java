/*
 * Models one payment method entry from JSON and turns a list of them into app-wide static flags
 * saying which methods are active for wallet deposits and for orders. savePaymentMethods reads
 * each entry's id, picks the active-flag strings that apply, sets the matching static booleans and
 * counts how many methods are active for each purpose, so other code can read those statics
 * without the list. Because the flags and totals are static, each call overwrites the state shared
 * by the whole app, and they keep their last values until the next call. showNoPayMethodsAvailable
 * shows a fixed message dialog.
 */
package com.norravia.payments.models;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.norravia.user.User;
import com.norravia.utils.Alerts;

import java.util.ArrayList;

import shop.bostami.R;

public class PayMethod{
    /**
     * Method ids matched against getId() in savePaymentMethods; NAGAD_AUTO has no branch there, so
     * an entry with that id changes no flag or total.
     */
    public static final String WALLET="1";
    public static final String CASHFREE="2";
    public static final String CUSTOM="3";
    public static final String PAY_APPS="4";
    public static final String NAGAD_AUTO="5";
    public static final String BANKS="6"; // Bank accounts
    public static final String UDDOKTA="7";
    public static final String PAYJIN="8"; // Payjin

    /**
     * Set only by savePaymentMethods; false until its first call, and a method whose id is absent
     * from a later list keeps whatever value it had before.
     */
    public static boolean isDepoByCashfreeActive=false;
    public static boolean isDepoByCustomActive=false;
    public static boolean isDepoByPayAppsActive=false;

    public static boolean isOrderByCashfreeActive=false;
    public static boolean isOrderByCustomActive=false;
    public static boolean isOrderByPayAppsActive=false;
    public static boolean isOrderByWalletActive=false;

    public static boolean isDepoByUddoktaActive=false;
    public static boolean isOrderByUddoktaActive=false;

    public static boolean isDepoByBanksActive=false;
    public static boolean isOrderByBanksActive=false;

    public static boolean isDepoByPayJinActive=false;
    public static boolean isOrderByPayJinActive=false;

    /**
     * Reset to zero at the start of each savePaymentMethods call and then raised once per active
     * flag, so they reflect only the latest list.
     */
    public static int totalActiveWalletPayMethods=0;
    public static int totalActiveOrderPayMethods=0;

    private String id;
    private String name;

    /**
     * Each act_for_* key holds a string in which only "1" counts as active; the _in and _bd
     * variants are read only for the PAY_APPS, UDDOKTA, PAYJIN and BANKS ids, chosen by the user's
     * currency.
     */
    @SerializedName("act_for_order")
    private String isActiveForOrder;

    @SerializedName("act_for_wallet")
    private String isActiveForWallet;

    @SerializedName("act_for_order_in")
    private String isActiveForOrderIn;

    @SerializedName("act_for_wallet_in")
    private String isActiveForWalletIn;

    @SerializedName("act_for_order_bd")
    private String isActiveForOrderBd;

    @SerializedName("act_for_wallet_bd")
    private String isActiveForWalletBd;


    /**
     * Example: with currency "inr", a PAY_APPS entry with act_for_wallet_in "1" and
     * act_for_order_in "0" plus a WALLET entry with act_for_order "1" give
     * totalActiveWalletPayMethods 1 and totalActiveOrderPayMethods 2. payMethods and every flag
     * string read for an entry's id must be non-null, since size() and equals are called on them.
     */
    public static void savePaymentMethods(Context ctx, ArrayList<PayMethod> payMethods){
        // Totals are cleared even when the list is empty, while the boolean flags are left as they
        // were.
        totalActiveWalletPayMethods=0;
        totalActiveOrderPayMethods=0;

        if(payMethods.size()>0){
            for(int i=0; i<payMethods.size(); i++){
                PayMethod payMethod=payMethods.get(i);
                // The id is compared with equals against each constant in turn; an unknown id
                // matches no block and is skipped. If the same id appears twice, the flags end
                // with the later entry's values, but both entries add to the totals.
                String id=payMethod.getId();

                // CASHFREE and CUSTOM always use the base act_for_wallet and act_for_order keys,
                // whatever the user's currency.
                if(id.equals(CASHFREE)){
                    isDepoByCashfreeActive=payMethod.getIsActiveForWallet().equals("1");
                    if(isDepoByCashfreeActive)
                        totalActiveWalletPayMethods++;

                    isOrderByCashfreeActive=payMethod.getIsActiveForOrder().equals("1");
                    if(isOrderByCashfreeActive)
                        totalActiveOrderPayMethods++;

                }

                if(id.equals(CUSTOM)){
                    isDepoByCustomActive=payMethod.getIsActiveForWallet().equals("1");
                    if(isDepoByCustomActive)
                        totalActiveWalletPayMethods++;

                    isOrderByCustomActive=payMethod.getIsActiveForOrder().equals("1");
                    if(isOrderByCustomActive)
                        totalActiveOrderPayMethods++;
                }

                if(id.equals(PAY_APPS)){
                    isDepoByPayAppsActive=false;
                    isOrderByPayAppsActive=false;

                    // Currency picks the key pair: "bdt" reads the _bd keys, "inr" the _in keys,
                    // and any other value, compared case-sensitively, falls back to the base keys.
                    // The UDDOKTA, PAYJIN and BANKS blocks below repeat this same choice.
                    if(User.getCurrency(ctx).equals("bdt")){
                        isDepoByPayAppsActive=payMethod.getIsActiveForWalletBd().equals("1");
                        isOrderByPayAppsActive=payMethod.getIsActiveForOrderBd().equals("1");
                    }
                    else if(User.getCurrency(ctx).equals("inr")){
                        isDepoByPayAppsActive=payMethod.getIsActiveForWalletIn().equals("1");
                        isOrderByPayAppsActive=payMethod.getIsActiveForOrderIn().equals("1");
                    }
                    else{
                        isDepoByPayAppsActive=payMethod.getIsActiveForWallet().equals("1");
                        isOrderByPayAppsActive=payMethod.getIsActiveForOrder().equals("1");
                    }

                    // Counted after the currency branch, so each flag adds at most one to its
                    // total per entry.
                    if(isDepoByPayAppsActive)
                        totalActiveWalletPayMethods++;

                    if(isOrderByPayAppsActive)
                        totalActiveOrderPayMethods++;
                }


                if(id.equals(UDDOKTA)){
                    isDepoByUddoktaActive=false;
                    isOrderByUddoktaActive=false;

                    if(User.getCurrency(ctx).equals("bdt")){
                        isDepoByUddoktaActive=payMethod.getIsActiveForWalletBd().equals("1");
                        isOrderByUddoktaActive=payMethod.getIsActiveForOrderBd().equals("1");
                    }
                    else if(User.getCurrency(ctx).equals("inr")){
                        isDepoByUddoktaActive=payMethod.getIsActiveForWalletIn().equals("1");
                        isOrderByUddoktaActive=payMethod.getIsActiveForOrderIn().equals("1");
                    }
                    else{
                        isDepoByUddoktaActive=payMethod.getIsActiveForWallet().equals("1");
                        isOrderByUddoktaActive=payMethod.getIsActiveForOrder().equals("1");
                    }

                    if(isDepoByUddoktaActive)
                        totalActiveWalletPayMethods++;

                    if(isOrderByUddoktaActive)
                        totalActiveOrderPayMethods++;
                }

                if(id.equals(PAYJIN)){
                    isDepoByPayJinActive=false;
                    isOrderByPayJinActive=false;

                    if(User.getCurrency(ctx).equals("bdt")){
                        isDepoByPayJinActive=payMethod.getIsActiveForWalletBd().equals("1");
                        isOrderByPayJinActive=payMethod.getIsActiveForOrderBd().equals("1");
                    }
                    else if(User.getCurrency(ctx).equals("inr")){
                        isDepoByPayJinActive=payMethod.getIsActiveForWalletIn().equals("1");
                        isOrderByPayJinActive=payMethod.getIsActiveForOrderIn().equals("1");
                    }
                    else{
                        isDepoByPayJinActive=payMethod.getIsActiveForWallet().equals("1");
                        isOrderByPayJinActive=payMethod.getIsActiveForOrder().equals("1");
                    }

                    if(isDepoByPayJinActive)
                        totalActiveWalletPayMethods++;

                    if(isOrderByPayJinActive)
                        totalActiveOrderPayMethods++;
                }

                if(id.equals(BANKS)){
                    isDepoByBanksActive=false;
                    isOrderByBanksActive=false;

                    if(User.getCurrency(ctx).equals("bdt")){
                        isDepoByBanksActive=payMethod.getIsActiveForWalletBd().equals("1");
                        isOrderByBanksActive=payMethod.getIsActiveForOrderBd().equals("1");
                    }
                    else if(User.getCurrency(ctx).equals("inr")){
                        isDepoByBanksActive=payMethod.getIsActiveForWalletIn().equals("1");
                        isOrderByBanksActive=payMethod.getIsActiveForOrderIn().equals("1");
                    }
                    else{
                        isDepoByBanksActive=payMethod.getIsActiveForWallet().equals("1");
                        isOrderByBanksActive=payMethod.getIsActiveForOrder().equals("1");
                    }

                    if(isDepoByBanksActive)
                        totalActiveWalletPayMethods++;

                    if(isOrderByBanksActive)
                        totalActiveOrderPayMethods++;
                }

                // The wallet method is counted only toward orders; its act_for_wallet value is
                // never read, so it never adds to totalActiveWalletPayMethods.
                if(id.equals(WALLET)){
                    isOrderByWalletActive=payMethod.getIsActiveForOrder().equals("1");
                    if(isOrderByWalletActive)
                        totalActiveOrderPayMethods++;
                }

            }
        }
    }

    /**
     * Builds the dialog from the dia_alert_no_title layout through Alerts.setDialog, shows it,
     * then fills txtMsg with a fixed message and makes btnOk dismiss it. It takes no list and
     * reads none of the static flags, so callers decide when to show it.
     */
    public static void showNoPayMethodsAvailable(Context ctx){
        Dialog diaDepoMsg=Alerts.setDialog(ctx, R.layout.dia_alert_no_title, false);
        diaDepoMsg.show();

        TextView txtMsg=diaDepoMsg.findViewById(R.id.txtMsg);
        String msg="Sorry, no payment methods available right now. Please try later.";
        txtMsg.setText(msg);
        diaDepoMsg.findViewById(R.id.btnOk).setOnClickListener(v->{
            diaDepoMsg.dismiss();
        });
    }


    /**
     * The accessors below store and return the raw JSON strings with no parsing; the act_for_*
     * values are interpreted only inside savePaymentMethods.
     */
    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id=id;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name=name;
    }

    public String getIsActiveForOrder(){
        return isActiveForOrder;
    }

    public void setIsActiveForOrder(String isActiveForOrder){
        this.isActiveForOrder=isActiveForOrder;
    }

    public String getIsActiveForWallet(){
        return isActiveForWallet;
    }

    public void setIsActiveForWallet(String isActiveForWallet){
        this.isActiveForWallet=isActiveForWallet;
    }

    public String getIsActiveForOrderIn(){
        return isActiveForOrderIn;
    }

    public void setIsActiveForOrderIn(String isActiveForOrderIn){
        this.isActiveForOrderIn=isActiveForOrderIn;
    }

    public String getIsActiveForWalletIn(){
        return isActiveForWalletIn;
    }

    public void setIsActiveForWalletIn(String isActiveForWalletIn){
        this.isActiveForWalletIn=isActiveForWalletIn;
    }

    public String getIsActiveForOrderBd(){
        return isActiveForOrderBd;
    }

    public void setIsActiveForOrderBd(String isActiveForOrderBd){
        this.isActiveForOrderBd=isActiveForOrderBd;
    }

    public String getIsActiveForWalletBd(){
        return isActiveForWalletBd;
    }

    public void setIsActiveForWalletBd(String isActiveForWalletBd){
        this.isActiveForWalletBd=isActiveForWalletBd;
    }
}
