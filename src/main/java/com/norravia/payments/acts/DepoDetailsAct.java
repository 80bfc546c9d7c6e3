/*
 * Loads a single transaction, identified by the "depo_id" intent extra, with a "get_tran_details"
 * request and fills the detail screen from it. A progress layout covers the screen until the
 * response arrives. Every failure (no network, a non-200 code, bad JSON or a network error) shows
 * a toast and closes the activity. A successful response decides the amount shown, the request ID,
 * the type label, Credit or Debit, the status text, the copy buttons, a contact button once more
 * than five minutes have passed, and the invoice buttons for successful wallet deposits. A custom
 * ad is also scheduled three seconds after creation, whatever the load outcome.
 */
package com.norravia.payments.acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.norravia.acts.databinding.ActDepoDetailsBinding;
import com.norravia.api.Api;
import com.norravia.custom_ads.utils.CustomAdUtils;
import com.norravia.debug.Print;
import com.norravia.invoice.InvoiceAct;
import com.norravia.model.Data;
import com.norravia.payments.models.Tran;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class DepoDetailsAct extends AppCompatActivity {
    private final Context ctx = this;
    private ActDepoDetailsBinding b;
    /**
     * App data read from Prefs in onCreate; used here only for the support link behind the contact
     * button.
     */
    private Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b = ActDepoDetailsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        com.norravia.utils.System.setEdgeToEdgeEnforcement(DepoDetailsAct.this, this, b.layoutParent);

        b.toolbar.txtToolbarTitle.setText(getString(R.string.txn_details));

        data = Prefs.getData(ctx);

        // Progress shows and the invoice, request-ID and transaction-ID sections stay hidden until
        // the response decides which of them appear.
        showProgress(true);

        Visibility.hide(b.layoutInvoice);

        b.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        Visibility.hide(b.layoutReqId, b.layoutTxnId);

        String depoId = getIntent().getStringExtra("depo_id");
        getDepoDetails(depoId);

        (new Handler(Looper.getMainLooper())).postDelayed(() -> CustomAdUtils.show(ctx, "AFTER_DEPOSIT"), 3000);
    }

    /**
     * Posts the request only when connected; otherwise closes the screen through showErr. Progress
     * is hidden on any server reply, before parsing starts.
     */
    private void getDepoDetails(String depoId) {
        if (Network.isConnected(ctx)) {
            StringRequest request = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                showProgress(false);
                Print.d(ctx, response, "getDepoStatus");
                try {
                    JSONObject respObj = new JSONObject(response);

                    if (Network.responseCode(respObj) == 200) {
                        // Only the first element of the response's data array is read as the
                        // transaction.
                        Tran tran = (new Gson()).fromJson(Network.firstObjFromDataArr(respObj).toString(), Tran.class);

                        // The status starts as pending and is replaced only by the branches below;
                        // a method "3", "4" or pay-app transaction whose pay status is neither "1"
                        // nor "9" keeps the pending label.
                        b.txtStatus.setText(ctx.getString(R.string.pending));
                        String txnAmnt = tran.getAmount();
                        // For a COD transaction (is_cod "1") the delivery charge is shown instead
                        // of the amount, and it also decides Credit or Debit below.
                        if (tran.getIsCod().equals("1")) {
                            txnAmnt = tran.getDelChrgAmount();
                        }
                        b.txtAmount.setText(User.getAmountTxt(ctx, txnAmnt, false));

                        String reqId;

                        // The request ID comes from the transaction id for method "3", from the
                        // pay transaction id for method "4" or when a pay app is set, and from the
                        // txn id otherwise.
                        if (tran.getPayMethod().equals("3")) {
                            reqId = tran.getId();
                        } else if (tran.getPayMethod().equals("4") || Vars.isValid(tran.getPayApp())) {
                            reqId = tran.getPayTxnId();
                        } else {
                            reqId = tran.getTxnId();
                        }

                        b.txtReqId.setText(reqId);

                        b.txtDate.setText(TimeUtils.getDateTime(tran.getCreatedAt()));

                        String type = "";
                        // Unknown type codes leave the label empty.
                        switch (tran.getType()) {
                            case "0":
                                type = "Wallet Deposit";
                                break;
                            case "1":
                                type = "Order";
                                break;
                            case "2":
                                type = "Refund";
                                break;
                            case "3":
                                type = "Converted Coins";
                                break;
                        }

                        b.txtTxnType.setText(type);

                        String payType = "Credit";

                        // Zero or negative counts as Debit: "-20" and "0" give Debit, and "15"
                        // gives Credit.
                        if (Double.parseDouble(txnAmnt) <= 0) {
                            payType = "Debit";
                        }
                        b.txtPayType.setText(payType);

                        // The error row appears only when the transaction carries an error text
                        // that Vars.isValid accepts.
                        if (Vars.isValid(tran.getErr())) {
                            Visibility.show(b.layoutMsg);
                            b.txtMsg.setText(tran.getErr());
                        } else {
                            Visibility.hide(b.layoutMsg);
                        }

                        String pTxnId = tran.getPayTxnId();

                        // The pay transaction ID row and its copy button appear only when that ID
                        // is valid.
                        if (Vars.isValid(pTxnId)) {
                            b.txtTxnId.setText(pTxnId);
                            Visibility.show(b.layoutTxnId);
                            b.btnCopyTxnId.setOnClickListener(v -> com.norravia.utils.System.copy(ctx, pTxnId, "Txn ID Copied"));
                        }

                        // Transactions that are neither method "3" nor "4" and have no pay app are
                        // shown as successful at once, with the status details hidden.
                        if (!tran.getPayMethod().equals("3") && !tran.getPayMethod().equals("4") && !Vars.isValid(tran.getPayApp())) {
                            Visibility.hide(b.layoutStatusDetails);
                            b.txtStatus.setText(getString(R.string.successful));
                            b.txtStatus.setTextColor(getResources().getColor(R.color.colorFg));
                        } else {
                            Visibility.show(b.layoutReqId);
                            // In this branch the request ID text set earlier is overwritten with
                            // the transaction id.
                            b.txtReqId.setText(tran.getId());

                            b.btnCopyReqId.setOnClickListener(v -> com.norravia.utils.System.copy(ctx, tran.getId(), "Request ID Copied"));

                            // Pay status "1" shows successful and "9" shows failed with the status
                            // details visible; any other value keeps the pending text.
                            if (tran.getPayStatus().equals("1")) {
                                Visibility.hide(b.layoutStatusDetails);
                                b.txtStatus.setText(getString(R.string.successful));
                                b.txtStatus.setTextColor(getResources().getColor(R.color.colorFg));
                            } else if (tran.getPayStatus().equals("9")) {
                                Visibility.show(b.layoutStatusDetails);
                                b.txtStatus.setText(getString(R.string.failed));
                                b.txtStatus.setTextColor(getResources().getColor(R.color.colorFg));
                            }
                        }

                        // Dividing both Unix times by 60 truncates them to whole minutes. The
                        // contact button shows only when they differ by more than 5: created at
                        // 600 s and now at 960 s gives 10 and 16, a difference of 6, so it shows.
                        long createdTime = Long.parseLong(tran.getCreatedAt()) / 60;
                        long currentTime = Long.parseLong(TimeUtils.unixTime()) / 60;

                        Visibility.show(b.btnContactUs, (currentTime - createdTime) > 5);
                        b.btnContactUs.setOnClickListener(v -> ActUtils.openLink(ctx, data.getUpiSupportLink()));

                        // Invoices are offered only for wallet deposits (type "0") with pay status
                        // "1". Both buttons pass the transaction as JSON, and the download button
                        // adds KEY_DOWNLOAD.
                        if (tran.getType().equals("0") && tran.getPayStatus().equals("1")) {
                            Visibility.show(b.layoutInvoice);
                            b.btnViewInvoice.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, InvoiceAct.class).putExtra("tran", new Gson().toJson(tran))));
                            b.btnDownloadInvoice.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, InvoiceAct.class).putExtra("KEY_DOWNLOAD", true).putExtra("tran", new Gson().toJson(tran))));
                        }
                    } else {
                        showErr(ctx, Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "updateTran");
                    showErr(ctx, e.getMessage());
                }
            }, error -> {
                Print.volleyError(ctx, error, "updateTran", true);
                showErr(ctx, error.toString());
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // The form body holds only the action name and the deposit id.
                    HashMap<String, String> formData = Api.formData(ctx, "get_tran_details");
                    formData.put("depo_id", depoId);
                    Print.d(ctx, formData.toString(), "getDepoStatus");
                    return formData;
                }
            };
            Network.addRequest(ctx, request);
        } else {
            showErr(ctx, "No internet!");
        }
    }

    private void showProgress(boolean show) {
        Visibility.show(b.layoutProgress, show);
    }

    /**
     * Shows the message through this activity's context, then closes the given context, so every
     * error path ends the screen.
     */
    private void showErr(Context context, String msg) {
        Alerts.toast(ctx, msg);
        ActUtils.close(context);
    }

    /**
     * The toolbar back button and system back both close through ActUtils.close.
     */
    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
