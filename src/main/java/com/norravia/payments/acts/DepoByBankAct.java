/*
 * Shows the bank account of a Bank passed as JSON in the "data" intent extra, lets the user copy
 * each detail, and takes a deposit amount plus transaction ID. On submit the inputs are checked
 * locally, then verify posts a "verify_txn_id" request and tests the first returned TxnId record
 * for prior use, currency, amount and receiving bank, in that order. Only when every test passes
 * does submit post "add_depo_by_auto_txn_id_veri" with that record's id, then send a local
 * notification with the new balance and report success through ActUtils.setResultOk. The verifying
 * and submitting progress states share the submit button area and both disable the two input
 * fields. showErrorFragment clears both states before showing its dialog.
 */
package com.norravia.payments.acts;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.databinding.ActDepoByBankBinding;
import com.norravia.api.Api;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.notifs.NotifManager;
import com.norravia.payments.frags.InvalidTxnIdFrag;
import com.norravia.payments.models.Bank;
import com.norravia.payments.models.Tran;
import com.norravia.payments.models.TxnId;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

public class DepoByBankAct extends AppCompatActivity {
    /**
     * The activity itself, used as the Context for every helper call, including inside the network
     * callbacks.
     */
    private final Context ctx = this;
    private ActDepoByBankBinding b;
    /**
     * Set once in onCreate from the intent extra; later read by the copy listeners, the bank check
     * in verify and the bank_id field sent by submit.
     */
    private Bank bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActDepoByBankBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        bank = (new Gson()).fromJson(getIntent().getStringExtra("data"), Bank.class);

        b.toolbar.txtToolbarTitle.setText(bank.getName());

        b.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        // Path.appImg turns the bank's image value into the URL that Picasso loads below.
        String imgUrl = Path.appImg(ctx, bank.getImg());

        Print.d(ctx, "imgUrl = " + imgUrl, "imgBank");

        // A load failure is only logged, and success needs no action, so the screen works the same
        // without the logo.
        Picasso.get().load(imgUrl).into(b.imgBank, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                Print.e(ctx, e.getMessage(), "imgBank");
            }
        });

        b.txtBankName.setText(bank.getName());
        b.txtAcName.setText(bank.getAcName());
        b.txtAcNumber.setText(bank.getAcNum());
        b.txtDistrict.setText(bank.getDistrict());
        b.txtBranch.setText(bank.getBranch());
        b.txtRoutingNo.setText(bank.getRoutingNum());

        // Each detail row copies its own value and shows the matching message anchored to
        // layoutParent.
        b.layoutAcName.setOnClickListener(v -> com.norravia.utils.System.copy(ctx, bank.getAcName(), "A/c Name Copied", b.layoutParent));

        b.layoutAcNum.setOnClickListener(v -> com.norravia.utils.System.copy(ctx, bank.getAcNum(), "A/c Number Copied", b.layoutParent));

        b.layoutDstrict.setOnClickListener(v -> com.norravia.utils.System.copy(ctx, bank.getDistrict(), "District Copied", b.layoutParent));

        b.layoutBranch.setOnClickListener(v -> com.norravia.utils.System.copy(ctx, bank.getBranch(), "Branch Copied", b.layoutParent));

        b.layoutRoutingNum.setOnClickListener(v -> com.norravia.utils.System.copy(ctx, bank.getRoutingNum(), "Routing Copied", b.layoutParent));

        String notes = bank.getNotes();

        // The notes block is shown, rendered as HTML, only when Vars.isValid accepts the notes;
        // otherwise the whole layout is hidden.
        if (Vars.isValid(notes)) {
            Visibility.show(b.layoutNotes);
            ViewsUtils.setTextViewHTML(ctx, b.txtNotes, notes);
        } else {
            Visibility.hide(b.layoutNotes);
        }

        // This watcher only recolours the amount icon as the user types; the submit handler checks
        // the amount again, so nothing here blocks submission.
        b.fieldAmnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Vars.isValidInputAmnt takes an array, so the single current value is wrapped in
                // a one-element array.
                if (Vars.isValidInputAmnt(new String[]{String.valueOf(s)})) {
                    b.txtFieldAmntIcon.setTextColor(ctx.getResources().getColor(R.color.colorPrimary));
                } else {
                    b.txtFieldAmntIcon.setTextColor(ctx.getResources().getColor(R.color.colorFg25));
                }
            }
        });

        b.btnSubmit.setOnClickListener(v -> {
            String amnt = b.fieldAmnt.getText().toString();
            String txnId = b.fieldTxnId.getText().toString();

            // Both rules must hold: a valid amount and a transaction ID longer than 3 characters,
            // so "ABCD" passes and "ABC" fails. When both are wrong, only the amount field gets
            // focus and an error. Each error reads "Required" for empty text and "Invalid ..."
            // otherwise.
            if (Vars.isValidInputAmnt(new String[]{amnt}) && txnId.length() > 3) {
                verify(amnt, txnId);
            } else {
                if (!Vars.isValidInputAmnt(new String[]{amnt})) {
                    b.fieldAmnt.requestFocus();
                    b.fieldAmnt.setError(!amnt.isEmpty() ? "Invalid Amount" : "Required");
                } else {
                    b.fieldTxnId.requestFocus();
                    b.fieldTxnId.setError(!txnId.isEmpty() ? "Invalid Transaction ID" : "Required");
                }
            }
        });

        // Starts with the plain submit button visible and the fields enabled.
        showVerifyingProgress(false);
    }

    /**
     * Runs only when Network.isConnected is true; offline it just shows a toast and never enters
     * the progress state.
     */
    private void verify(String amnt, String txnId) {
        if (Network.isConnected(ctx)) {
            showVerifyingProgress(true);
            StringRequest request = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "verify");
                try {
                    JSONObject respObj = new JSONObject(response);

                    // On code 200 the data is parsed as a list of TxnId and only the first record
                    // is checked; an empty or null list means the ID is not on record.
                    if (Network.responseCode(respObj) == 200) {
                        ArrayList<TxnId> items = (new Gson()).fromJson(Network.data(respObj), new TypeToken<List<TxnId>>() {
                        }.getType());
                        if (items != null && items.size() > 0) {
                            TxnId txnIdObj = items.get(0);
                            // The checks run in this order and the first failure shows its dialog.
                            // The currency check applies only when the record has a currency, and
                            // the bank check only when it has a received-bank id.
                            if (Vars.isValid(txnIdObj.getUsedAt())) {
                                String title = "Transaction ID already used.";
                                String msg = "The Transaction ID you have entered has already been used. Please use a different Transaction ID.";
                                showErrorFragment(title, msg);
                            } else if (Vars.isValid(txnIdObj.getCurrency()) && !txnIdObj.getCurrency().equals(User.getCurrency(ctx))) {
                                String title = "Currency does not match.";
                                String msg = "Currency mismatch. Please enter a different amount or use a different transaction ID.";
                                showErrorFragment(title, msg);
                            } else if (Double.parseDouble(amnt) != Double.parseDouble(txnIdObj.getAmnt())) {
                                String title = "Amount does not match.";
                                String msg = "The amount you have entered does not match the transaction ID's amount. Please enter a different amount or use a different transaction ID.";
                                showErrorFragment(title, msg);
                            } else if (Vars.isValid(txnIdObj.getRcvdBankId()) && !bank.getId().equals(txnIdObj.getRcvdBankId())) {
                                String title = "Bank Name does not match.";
                                String msg = "The Transaction ID you have entered does not match the Bank. Please use a different Transaction ID or select a different Bank.";
                                showErrorFragment(title, msg);
                            } else {
                                // On a match the verifying progress is not cleared here; submit
                                // switches the same button area to its own label.
                                submit(txnIdObj.getId());
                            }
                        } else {
                            String title = "Transaction ID not found.";
                            String msg = "If it's a genuine ID please try again after few minutes, may be we did not update it yet in our records.";
                            showErrorFragment(title, msg);
                        }
                    } else {
                        // Any other response code ends verifying and shows the server's message in
                        // a snackbar, leaving the fields editable again.
                        showVerifyingProgress(false);
                        Alerts.snackBar(b.layoutParent, Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    showVerifyingProgress(false);
                    Alerts.snackBar(b.layoutParent, e.getMessage());
                }
            }, error -> {
                Print.volleyError(ctx, error, "verify", true);
                String title = "An error occurred.";
                String msg = error.toString();
                // A network error goes through showErrorFragment, which also ends the progress
                // state.
                showErrorFragment(title, msg);
            }) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = Api.formData(ctx, "verify_txn_id");
                    formData.put("user_id", User.id(ctx));
                    formData.put("amnt", amnt);
                    formData.put("txn_id", txnId);
                    Print.d(ctx, "formData = " + formData, "verify");
                    return formData;
                }
            };
            Network.addRequest(ctx, request);
        } else {
            Alerts.toast(ctx, "No internet!");
        }
    }

    /**
     * Has no connectivity check of its own and is called only from verify's success path, with the
     * id of the verified TxnId record.
     */
    private void submit(String txnIdKey) {
        showSubmittingProgress(true);
        StringRequest request = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
            Print.d(ctx, response, "submit");
            try {
                JSONObject respObj = new JSONObject(response);

                if (Network.responseCode(respObj) == 200) {
                    ArrayList<Tran> items = (new Gson()).fromJson(Network.data(respObj), new TypeToken<List<Tran>>() {
                    }.getType());
                    if (items != null && items.size() > 0) {
                        Tran tran = items.get(0);

                        String newlyAddedBal = tran.getAmount();
                        // The new balance is computed on the device as the stored bdtBal plus the
                        // deposited amount. For example, "100" plus "50" gives 150.0, which
                        // becomes "150.0" before formatting; it is not read back from the server.
                        String totalBal = String.valueOf(Double.parseDouble(User.bdtBal(ctx)) + Double.parseDouble(newlyAddedBal));

                        String title = "Wallet deposit successful";
                        String body = User.formatAmountToUserRegion(ctx, newlyAddedBal, true) + " successfully added to your wallet balance. Your updated wallet balance is " + User.formatAmountToUserRegion(ctx, totalBal, true);
                        NotifManager.send(ctx, title, body);

                        // The progress state is left showing on this success path.
                        ActUtils.setResultOk(ctx, true);
                    } else {
                        // A 200 response with no transaction in the data is treated as a
                        // server-side error.
                        String title = "An error occurred.";
                        String msg = "An error occurred on our server. Please contact customer support.";
                        showErrorFragment(title, msg);
                    }
                } else {
                    showSubmittingProgress(false);
                    Alerts.snackBar(b.layoutParent, Network.responseMessage(respObj));
                }
            } catch (JSONException e) {
                showSubmittingProgress(false);
                Alerts.snackBar(b.layoutParent, e.getMessage());
            }
        }, error -> {
            Print.volleyError(ctx, error, "submit", true);
            String title = "An error occurred.";
            String msg = error.toString();
            showErrorFragment(title, msg);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sends the action, user id, the user's currency, the verified record id as
                // txn_id_key, a fixed pmethod of "6" and this bank's id.
                HashMap<String, String> formData = Api.formData(ctx, "add_depo_by_auto_txn_id_veri");
                formData.put("user_id", User.id(ctx));
                formData.put("currency", User.getCurrency(ctx));
                formData.put("txn_id_key", txnIdKey);
                formData.put("pmethod", "6");
                formData.put("bank_id", bank.getId());
                Print.d(ctx, "formData = " + formData, "submit");
                return formData;
            }
        };
        Network.addRequest(ctx, request);
    }

    /**
     * Clears both progress states so the fields are enabled again under the dialog, then passes
     * title and message to InvalidTxnIdFrag as arguments, using the app name as the fragment tag.
     */
    private void showErrorFragment(String title, String msg) {
        showVerifyingProgress(false);
        showSubmittingProgress(false);
        InvalidTxnIdFrag frag = new InvalidTxnIdFrag();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        frag.setArguments(args);
        frag.show(getSupportFragmentManager(), ctx.getString(R.string.app_name));
    }

    /**
     * Differs from showSubmittingProgress only in the label; hiding does not reset the label text.
     */
    private void showVerifyingProgress(boolean show) {
        showBtnProgress(show);
        ViewsUtils.enable(!show, new View[]{b.fieldAmnt, b.fieldTxnId});

        if (show) {
            b.txtBtnSubmitProgress.setText(ctx.getString(R.string.verifying_dots));
        }
    }

    private void showSubmittingProgress(boolean show) {
        showBtnProgress(show);
        ViewsUtils.enable(!show, new View[]{b.fieldAmnt, b.fieldTxnId});

        if (show) {
            b.txtBtnSubmitProgress.setText(ctx.getString(R.string.submitting_dots));
        }
    }

    /**
     * Swaps the submit button and its progress view, so exactly one of the two is visible.
     */
    private void showBtnProgress(boolean show) {
        Visibility.show(b.btnSubmit, !show);
        Visibility.show(b.btnSubmitProgress, show);
    }

    /**
     * The toolbar back button and system back both close through ActUtils.close.
     */
    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
