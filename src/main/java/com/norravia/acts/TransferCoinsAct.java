/*
 * Lets the user convert coins into one of three wallet currencies (BDT, INR, USDT) and sends the
 * transfer to the server. onCreate reads the rates and minimums from stored Data, binds three
 * matching sets of field, button and label views, and asks the server for the current balance.
 * Typing an amount recomputes that currency's converted value into a shared field. Tapping
 * transfer checks the amount against the stored balance and the minimum, then opens a confirmation
 * dialog; confirming posts the transfer, stores the returned balance and flashes a success label.
 * The code string "bdt", "inr" or "usdt" travels through each step and picks which view set it
 * touches and the server's "curr" value.
 */
package com.norravia.acts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.model.Data;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Visibility;
import com.norravia.widgets.ProgressDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferCoinsAct extends AppCompatActivity {
    private final Context ctx = this;
    private TextView
            txtToolbarTitle,
            txtConvertedBdt, txtConvertedInr, txtConvertedUsdt,
            btnTransferBdt, btnTransferInr, btnTransferUsdt,
            btnTransferBdtDisabled, btnTransferInrDisabled, btnTransferUsdtDisabled,
            txtBdtSuccess, txtInrSuccess, txtUsdtSuccess;
    private TextInputEditText
            fieldAmntBdt, fieldAmntInr, fieldAmntUsdt;
    /**
     * Last value computed by each amount field's watcher, read later by that currency's transfer
     * button as the wallet amount. Emptying a field does not reset it, but isValidInputs rejects
     * an empty amount, so a stale value is never sent.
     */
    private double convertedBdt, convertedInr, convertedUsdt;
    /**
     * Rates and minimums are held as strings and parsed with Double.parseDouble at each use; this
     * snapshot is loaded once in onCreate and is not re-read for the life of the screen.
     */
    private Data data;
    private ProgressDialog transferringProgressDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_transfer_coins);
        
        com.norravia.utils.System.setEdgeToEdgeEnforcement(ctx, this,
                findViewById(R.id.layoutParent));
    
        transferringProgressDialog = new ProgressDialog(ctx);
        transferringProgressDialog.setCancelable(false);
        transferringProgressDialog.setMessage("Transferring...");
        
        data = Prefs.getData(ctx);
        
        txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
        // noinspection Convert2MethodRef
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
        
        TextView
                txtBdtValueOfCoin = findViewById(R.id.txtBdtValueOfCoin),
                txtInrValueOfCoin = findViewById(R.id.txtInrValueOfCoin),
                txtUsdtValueOfCoin = findViewById(R.id.txtUsdtValueOfCoin);
        txtBdtValueOfCoin.setText("৳" + data.getBdtValueOfCoin() + ")");
        txtInrValueOfCoin.setText("₹" + data.getInrValueOfCoin() + ")");
        txtUsdtValueOfCoin.setText("₮" + data.getUsdtValueOfCoin() + ")");
        
        TextView
                txtMinTransBdt = findViewById(R.id.txtMinTransBdt),
                txtMinTransInr = findViewById(R.id.txtMinTransInr),
                txtMinTransUsdt = findViewById(R.id.txtMinTransUsdt);
        txtMinTransBdt.setText("* Minimum " + data.getMinCoinTransForBdt() + " coins required");
        txtMinTransInr.setText("* Minimum " + data.getMinCoinTransForInr() + " coins required");
        txtMinTransUsdt.setText("* Minimum " + data.getMinCoinTransForUsdt() + " coins required");
        
        txtConvertedBdt = findViewById(R.id.txtConvertedBdt);
        txtConvertedInr = findViewById(R.id.txtConvertedInr);
        txtConvertedUsdt = findViewById(R.id.txtConvertedUsdt);
        // Converted-amount labels start hidden; the text watchers show one only while its field
        // has text.
        Visibility.hide(txtConvertedBdt, txtConvertedInr, txtConvertedUsdt);
        
        fieldAmntBdt = findViewById(R.id.fieldAmntBdt);
        fieldAmntInr = findViewById(R.id.fieldAmntInr);
        fieldAmntUsdt = findViewById(R.id.fieldAmntUsdt);
    
        btnTransferBdt = findViewById(R.id.btnTransferBdt);
        btnTransferInr = findViewById(R.id.btnTransferInr);
        btnTransferUsdt = findViewById(R.id.btnTransferUsdt);
    
        btnTransferBdtDisabled = findViewById(R.id.btnTransferBdtDisabled);
        btnTransferInrDisabled = findViewById(R.id.btnTransferInrDisabled);
        btnTransferUsdtDisabled = findViewById(R.id.btnTransferUsdtDisabled);
    
        // Each currency has an active and a disabled button that swap visibility in
        // showTransferringProgress; the screen starts in the active state.
        Visibility.show(btnTransferBdt, btnTransferInr, btnTransferUsdt);
        Visibility.hide(btnTransferBdtDisabled, btnTransferInrDisabled, btnTransferUsdtDisabled);
    
        txtBdtSuccess = findViewById(R.id.txtBdtSuccess);
        txtInrSuccess = findViewById(R.id.txtInrSuccess);
        txtUsdtSuccess = findViewById(R.id.txtUsdtSuccess);
        // Success labels stay hidden until showTransferSuccessMsg flashes one.
        Visibility.hide(txtBdtSuccess, txtInrSuccess, txtUsdtSuccess);
    
        addTextChangeListeners();
        addButtonClickListeners();
        
        // The request is asynchronous, so the toolbar title is set only when the response arrives;
        // until then isValidInputs compares against whatever coin count was already stored.
        getBalance();
    }
    
    /**
     * Attaches three watchers that differ only in field, rate getter, target label and formatter.
     * Each computes coins × rate after every edit; for example 500 typed with a rate of "0.02"
     * gives 10.0, which reaches the formatter as the string "10.0".
     */
    private void addTextChangeListeners(){
        fieldAmntBdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                // Visibility is set before the length check so that clearing a field hides its
                // label even though the converted value is left unchanged.
                Visibility.show(txtConvertedBdt, s.length() > 0);
                if(s.length() > 0){
                    convertedBdt = Double.parseDouble(String.valueOf(s)) * Double.parseDouble(data.getBdtValueOfCoin());
                    String amntTxt = "You will get " + User.getBdtAmountTxt(ctx, String.valueOf(convertedBdt), true);
                    txtConvertedBdt.setText(amntTxt);
                }
            }
        });
    
        fieldAmntInr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        
            @Override
            public void afterTextChanged(Editable s) {
                Visibility.show(txtConvertedInr, s.length() > 0);
                if(s.length() > 0){
                    convertedInr = Double.parseDouble(String.valueOf(s)) * Double.parseDouble(data.getInrValueOfCoin());
                    String amntTxt = "You will get " + User.getInrAmountTxt(ctx, String.valueOf(convertedInr), true);
                    txtConvertedInr.setText(amntTxt);
                }
            }
        });
    
        fieldAmntUsdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        
            @Override
            public void afterTextChanged(Editable s) {
                Visibility.show(txtConvertedUsdt, s.length() > 0);
                if(s.length() > 0){
                    convertedUsdt = Double.parseDouble(String.valueOf(s)) * Double.parseDouble(data.getUsdtValueOfCoin());
                    String amntTxt = "You will get " + User.getUsdtAmountTxt(ctx, String.valueOf(convertedUsdt), true);
                    txtConvertedUsdt.setText(amntTxt);
                }
            }
        });
    }
    
    /**
     * Each button reads its own field and minimum, then passes the amount text, the converted
     * value from the watcher as a string, and the currency code that later chooses the formatter,
     * views and the "curr" request parameter.
     */
    private void addButtonClickListeners(){
        btnTransferBdt.setOnClickListener(v -> {
            // requireNonNull throws at once if the field returns null text, instead of passing
            // null on.
            String amnt = Objects.requireNonNull(fieldAmntBdt.getText()).toString();
            if(isValidInputs(fieldAmntBdt, amnt, data.getMinCoinTransForBdt()))
                showTransferConfirmationDialog(amnt, String.valueOf(convertedBdt), "bdt");
        });
    
        btnTransferInr.setOnClickListener(v -> {
            String amnt = Objects.requireNonNull(fieldAmntInr.getText()).toString();
            if (isValidInputs(fieldAmntInr, amnt, data.getMinCoinTransForInr()))
                showTransferConfirmationDialog(amnt, String.valueOf(convertedInr), "inr");
        });
    
        btnTransferUsdt.setOnClickListener(v -> {
            String amnt = Objects.requireNonNull(fieldAmntUsdt.getText()).toString();
            if (isValidInputs(fieldAmntUsdt, amnt, data.getMinCoinTransForUsdt()))
                showTransferConfirmationDialog(amnt, String.valueOf(convertedUsdt), "usdt");
        });
    }
    
    /**
     * Returns false with no error shown when the amount is empty. Otherwise the balance check runs
     * before the minimum check, and only the first failing check sets an error on the field. Both
     * bounds are inclusive. Example with balance "300" and min "100": "500" gives "Insufficient
     * coins", "50" gives "Minimum 100 coins required", and "100" or "300" returns true.
     */
    private boolean isValidInputs(TextInputEditText field, String amnt, String min){
        if(amnt.length() > 0){
            if(Double.parseDouble(amnt) <= Double.parseDouble(User.coins(ctx))){
                if(Double.parseDouble(amnt) >= Double.parseDouble(min))
                    return true;
                else {
                    field.requestFocus();
                    field.setError("Minimum " + min + " coins required");
                }
            }
            else {
                field.requestFocus();
                field.setError("Insufficient coins");
            }
        }
        return false;
    }
    
    /**
     * Posts the "get_balance" action with the user id. A 200 response writes the returned coins
     * into the stored user and shows them in the toolbar. A non-200 code, a JSON parse failure and
     * a network error all go to Alerts.showErrorAndClose; the non-200 case also shows the server's
     * message as a toast.
     */
    private void getBalance(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getBalance");
                    
                    try {
                        JSONObject respObj = new JSONObject(response);
                        if(Network.responseCode(respObj) == 200){
                            JSONObject jo = Network.firstObjFromDataArr(respObj);
                            
                            // Updating User coins
                            UserModel user = User.get(ctx);
                            // getString throws JSONException if "coins" is missing, which the
                            // catch below handles.
                            user.setCoins(jo.getString("coins"));
                            User.set(ctx, user);
                            
                            // Reads back through User.coins rather than from jo, so the title
                            // matches the value isValidInputs compares against.
                            txtToolbarTitle.setText(User.coins(ctx) + " Coins");
                        }
                        else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
                        }
                    }
                    catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "getBalance", true);
                        Alerts.showErrorAndClose(ctx, e.getMessage());
                    }
                },
                error -> {
                    Print.volleyError(ctx, error, "getBalance", true);
                    Alerts.showErrorAndClose(ctx, error.getMessage());
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_balance");
                
                formData.put("user_id", User.id(ctx));
                
                Print.d(ctx, "formData = " + formData, "addDeposit");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }
    
    /**
     * Shows the coin amount and the formatted wallet amount for confirmation. An unknown currency
     * code matches no case and leaves the wallet text unset. The negative button only dismisses.
     * The positive button dismisses and then starts the transfer with the same three values.
     */
    private void showTransferConfirmationDialog(String amnt, String walAmnt, String curr){
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_transfer_conf);
        dialog.show();
    
        TextView
            txtCoinAmnt = dialog.findViewById(R.id.txtCoinAmnt),
            txtWalAmnt = dialog.findViewById(R.id.txtWalAmnt);
        txtCoinAmnt.setText(amnt + " Coins");
        
        switch(curr){
            case "bdt":
                txtWalAmnt.setText(User.getBdtAmountTxt(ctx, walAmnt, true));
                break;
            case "inr":
                txtWalAmnt.setText(User.getInrAmountTxt(ctx, walAmnt, true));
                break;
            case "usdt":
                txtWalAmnt.setText(User.getUsdtAmountTxt(ctx, walAmnt, true));
                break;
        }
    
        dialog.findViewById(R.id.btnNeg).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnPos).setOnClickListener(v -> {
            dialog.dismiss();
            transferCoins(amnt, walAmnt, curr);
        });
    }
    
    /**
     * Does nothing but show a "No internet!" toast when offline. Otherwise it switches the
     * currency's row to its busy state before queuing the request. Both the response and error
     * paths undo that state first, so the row is restored even when parsing fails or the server
     * returns a non-200 code.
     */
    private void transferCoins(String amnt, String walAmnt, String curr){
        if(Network.isConnected(ctx)){
            showTransferringProgress(true, curr);
        
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                    response -> {
                        showTransferringProgress(false, curr);
                        Print.d(ctx, response, "transferCoins");
                    
                        try {
                            JSONObject respObj = new JSONObject(response);
                            if(Network.responseCode(respObj) == 200){
                                JSONObject jo = Network.firstObjFromDataArr(respObj);
    
                                // Updating User coins
                                UserModel user = User.get(ctx);
                                user.setCoins(jo.getString("coins"));
                                User.set(ctx, user);
    
                                txtToolbarTitle.setText(User.coins(ctx) + " Coins");
                                // Clearing each field fires its watcher with empty text, which
                                // hides the converted labels. The converted fields keep their old
                                // values, but an empty field fails validation.
                                fieldAmntBdt.setText("");
                                fieldAmntInr.setText("");
                                fieldAmntUsdt.setText("");
                                // Only the row for the currency just transferred gets the success
                                // flash.
                                showTransferSuccessMsg(curr);
                            }
                            else {
                                Alerts.toast(ctx, Network.responseMessage(respObj));
                                Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
                            }
                        }
                        catch (JSONException e) {
                            Print.e(ctx, e.getMessage(), "transferCoins", true);
                            Alerts.showErrorAndClose(ctx, e.getMessage());
                        }
                    },
                    error -> {
                        showTransferringProgress(false, curr);
                        Print.volleyError(ctx, error, "transferCoins", true);
                        Alerts.showErrorAndClose(ctx, error.getMessage());
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    // Carries the coin amount, the client-computed wallet amount and the currency
                    // code along with the user id.
                    HashMap<String, String> formData = Api.formData(ctx, "transfer_coins");
                
                    formData.put("user_id", User.id(ctx));
                    formData.put("amnt", amnt);
                    formData.put("wal_amnt", walAmnt);
                    formData.put("curr", curr);
                
                    Print.d(ctx, "formData = " + formData, "transferCoins");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
        else Alerts.toast(ctx, "No internet!");
    }
    
    /**
     * Maps the currency code to its button pair and field; an unknown code leaves them null and
     * the null check skips all changes. With show true the disabled button replaces the active one
     * and the field is greyed with colorFg25 and disabled; false reverses this with colorFg75.
     * Focus is cleared in both directions.
     */
    private void showTransferringProgress(boolean show, String curr){
        TextView btnActive = null;
        TextView btnDisabled = null;
        TextInputEditText field = null;
    
        switch(curr){
            case "bdt":
                btnActive = btnTransferBdt;
                btnDisabled = btnTransferBdtDisabled;
                field = fieldAmntBdt;
                break;
            case "inr":
                btnActive = btnTransferInr;
                btnDisabled = btnTransferInrDisabled;
                field = fieldAmntInr;
                break;
            case "usdt":
                btnActive = btnTransferUsdt;
                btnDisabled = btnTransferUsdtDisabled;
                field = fieldAmntUsdt;
                break;
        }
        
        if(btnActive != null && btnDisabled != null && field != null){
            Visibility.show(btnActive, !show);
            Visibility.show(btnDisabled, show);
            field.clearFocus();
            if (show){
                field.setTextColor(ctx.getResources().getColor(R.color.colorFg25));
                field.setEnabled(false);
            }
            else {
                field.setTextColor(ctx.getResources().getColor(R.color.colorFg75));
                field.setEnabled(true);
            }
        }
    }
    
    /**
     * Looks the success labels up again by id into locals that shadow the fields of the same
     * names. The chosen label is shown and then hidden 1500 ms later on the main looper. If two
     * transfers finish within that window, the first hide fires during the second display and cuts
     * it short.
     */
    private void showTransferSuccessMsg(String curr){
        TextView
                txtBdtSuccess = findViewById(R.id.txtBdtSuccess),
                txtInrSuccess = findViewById(R.id.txtInrSuccess),
                txtUsdtSuccess = findViewById(R.id.txtUsdtSuccess),
                tv = null;
    
        switch(curr){
            case "bdt":
                tv = txtBdtSuccess;
                break;
            case "inr":
                tv = txtInrSuccess;
                break;
            case "usdt":
                tv = txtUsdtSuccess;
                break;
        }
    
        if (tv != null) {
            Visibility.show(tv);
            // The lambda needs an effectively final variable, and tv is reassigned in the switch.
            TextView finalTv = tv;
            new Handler(Looper.getMainLooper()).postDelayed(() -> Visibility.hide(finalTv), 1500);
        }
    }
    
    /**
     * Replaces default back handling without calling super: both the system back action and the
     * toolbar back button open GoldCoinsAct through ActUtils.open.
     */
    @Override
    public void onBackPressed() {
        ActUtils.open(ctx, GoldCoinsAct.class, true);
    }
}
