/*
 * Reports a finished gateway payment to the app's server as a wallet deposit and then tells the
 * user the outcome. onCreate inflates the layout and immediately calls addBalance, which reads the
 * amount, invoice ID, transaction ID and status from the launching intent and posts them with the
 * user ID. The first transaction in the reply decides the notification text. Each failure path,
 * whether offline, a non-200 code, an empty reply, bad JSON or a network error, closes the screen.
 */
package com.norravia.payments.uddokta.acts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActAddDepoByUddoktaBinding;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.notifs.NotifManager;
import com.norravia.payments.models.Tran;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDepoByUddokta extends AppCompatActivity {

    private final Context ctx = this;
    private ActAddDepoByUddoktaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActAddDepoByUddoktaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);
        addBalance();
    }

    /**
     * The intent extras are read before the request is built, so getParams, which Volley calls
     * later, sends the values captured here.
     */
    private void addBalance() {
        if (Network.isConnected(ctx)) {
            String amnt = getIntent().getStringExtra("amount");
            String udktInvId = getIntent().getStringExtra("udkt_inv_id");
            String udktTxnId = getIntent().getStringExtra("udkt_txn_id");
            String udktStatus = getIntent().getStringExtra("udkt_status");
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "addBalance");
                try {
                    JSONObject respObj = new JSONObject(response);
                    if (Network.responseCode(respObj) == 200) {
                        Gson gson = new Gson();
                        ArrayList<Tran> items = gson.fromJson(Network.data(respObj), new TypeToken<List<Tran>>() {
                        }.getType());
                        // A 200 reply whose list is null or empty is treated as a server error, so
                        // the user is told to contact support and the screen closes.
                        if (items != null && items.size() > 0) {
                            Tran tranObj = items.get(0);
                            // Title and body start as the failure message and are replaced only
                            // for PENDING or COMPLETED; any other status, including one in
                            // different letter case, keeps the failure text.
                            String title = "Wallet deposit failed!";
                            String newlyAddedBal = tranObj.getAmount(), body = "We have noticed that you didn't complete your payment.";
                            if (tranObj.getUdktStatus().equals("PENDING")) {
                                title = "Wallet deposit pending";
                                body = "We are sorry that your " + User.formatAmountToUserRegion(ctx, newlyAddedBal, true) + " wallet deposit request is in pending. Please wait till we verify this payment.";
                            } else if (tranObj.getUdktStatus().equals("COMPLETED")) {
                                // The new balance is the stored balance plus the deposited amount,
                                // both parsed as doubles; a stored 100 and a deposit of 50 give
                                // the string 150.0, which is then formatted for the user's region.
                                String totalBal = String.valueOf(Double.parseDouble(User.bdtBal(ctx)) + Double.parseDouble(newlyAddedBal));
                                title = "Wallet deposit successful";
                                body = User.formatAmountToUserRegion(ctx, newlyAddedBal, true) + " successfully added to your wallet balance. Your updated wallet balance is " + User.formatAmountToUserRegion(ctx, totalBal, true);
                            }
                            // A notification goes out for every status, and the result is set
                            // after it whether the deposit succeeded, is pending or failed.
                            NotifManager.send(ctx, title, body);
                            ActUtils.setResultOk(ctx, true);
                        } else {
                            Alerts.longToast(ctx, "An error occurred on our server. Please contact customer support.");
                            ActUtils.close(ctx);
                        }
                    } else {
                        Print.e(ctx, Network.responseMessage(respObj), "addBalance", true);
                        ActUtils.close(ctx);
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "addBalance", true);
                    ActUtils.close(ctx);
                }
            }, error -> {
                Print.volleyError(ctx, error, "addBalance", true);
                ActUtils.close(ctx);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Api.formData supplies the base fields for the add_depo_by_uddokta action,
                    // and the user ID plus the four deposit values are added on top.
                    HashMap<String, String> formData = Api.formData(ctx, "add_depo_by_uddokta");
                    formData.put("user_id", User.id(ctx));
                    formData.put("amnt", amnt);
                    formData.put("udkt_inv_id", udktInvId);
                    formData.put("udkt_txn_id", udktTxnId);
                    formData.put("udkt_status", udktStatus);
                    Print.d(ctx, "formData = " + formData, "addBalance");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        } else {
            Alerts.toast(ctx, "No internet!");
            ActUtils.close(ctx);
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }


}
