/*
 * Collects proof of a manual payment and forwards it, with the order, to AddNonCODOrderAct. The
 * product and order arrive as JSON extras; the product only sets the amount in the notes.
 * getPaymentApps loads the methods for the user's currency and closes the screen on any failure.
 * Which fields show, and which are checked, depends on "1"/"0" flags in the app Data cached by
 * Prefs, which getAppData refreshes on each resume. The submit handler validates, may require
 * accepting deposit terms, fills the order and passes any picked screenshot URI through TempVars.
 */
package com.norravia.acts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActEnterTxnIdBinding;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.model.Data;
import com.norravia.model.Order;
import com.norravia.model.Prod;
import com.norravia.payments.adptrs.PayAppAdptr;
import com.norravia.payments.models.PayApp;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Const;
import com.norravia.utils.Inputs;
import com.norravia.utils.Network;
import com.norravia.utils.Permissions;
import com.norravia.utils.System;
import com.norravia.utils.TempVars;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;
import com.norravia.widgets.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterTxnIDAct extends AppCompatActivity {

    private final Context ctx = this;

    private ActEnterTxnIdBinding b;

    private Order order;

    /**
     * The list handed to PayAppAdptr. It is cleared and refilled in place, never replaced, so
     * later notifyDataSetChanged calls refer to the list the adapter was built from.
     */
    private ArrayList<PayApp> payApps;

    private PayAppAdptr payAppAdptr;

    /**
     * Id of the chosen payment method, null until selectPaymentMethod runs; submit refuses to
     * continue while it is null.
     */
    private String payApp;

    private ActivityResultLauncher<Intent> arlPickScreenshot;

    /**
     * URI from the image picker, or null when none was picked or after the user removes it; this
     * is what ends up in TempVars.uriScreenshot.
     */
    private Uri uriScreenshot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b = ActEnterTxnIdBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        Prod prod = new Gson().fromJson(getIntent().getStringExtra("product"), Prod.class);
        order = new Gson().fromJson(getIntent().getStringExtra("order"), Order.class);

        b.toolbar.txtToolbarTitle.setText(getString(R.string.complete_payment));
        b.toolbar.btnBack.setOnClickListener(v1 -> onBackPressed());

        b.listPMethods.setLayoutManager(new LinearLayoutManager(ctx));
        payApps = new ArrayList<>();
        payAppAdptr = new PayAppAdptr(payApps);
        b.listPMethods.setAdapter(payAppAdptr);

        // The click listener receives the adapter position, which selectPaymentMethod uses as an
        // index into payApps.
        payAppAdptr.setOnItemClickListener(this::selectPaymentMethod);

        String notes = "Send " + Prod.getPriceFormattedCurrency(ctx, prod, null) + " to any of the payment addresses above.";
        b.txtNotes.setText(notes);

        // The submit listener captures this snapshot, so validation uses the flags as they were at
        // creation even after getAppData saves newer ones. When it is null, no field visibility is
        // changed and submit closes the screen.
        Data appData = Prefs.getData(ctx);
        if (appData != null) {
            // Each flag must be exactly "1" to show its field; any other value hides it.
            Visibility.show(b.layoutTxnId, appData.getIsDepoTxnIdReq().equals("1"));
            Visibility.show(b.layoutBankingName, appData.getIsDepoBankNameReq().equals("1"));
            Visibility.show(b.layoutBankingMobi, appData.getIsDepoBankMobileReq().equals("1"));
            Visibility.show(b.layoutTxnImg, appData.getIsDepoTxnImgReq().equals("1"));
        }

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; pickScreenshot uses this launcher.
        arlPickScreenshot = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // A cancelled picker returns a code other than RESULT_OK and leaves the
                    // previous URI untouched.
                    uriScreenshot = data.getData();

                    showScreenshotSelectedView();
                }
            }
        });

        b.btnAttachImg.setOnClickListener(v1 -> pickScreenshot());

        // Previews the current uriScreenshot in a dialog with a single OK button.
        b.btnViewAttachment.setOnClickListener(v1 -> {
            Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_img);
            dialog.show();

            ImageView imgItem = dialog.findViewById(R.id.imgItem);
            imgItem.setImageURI(uriScreenshot);

            dialog.findViewById(R.id.btnOk).setOnClickListener(v2 -> dialog.dismiss());
        });

        // Removal asks for confirmation; only the Yes button clears uriScreenshot and switches the
        // attach label back to its initial text.
        b.btnRemoveAttachment.setOnClickListener(v1 -> {
            Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_confirmation);
            dialog.show();

            TextView txtMsg = dialog.findViewById(R.id.txtMsg);
            String msg = "Do you want to remove the screenshot?";
            txtMsg.setText(msg);

            TextView btnNeg = dialog.findViewById(R.id.btnNeg);
            btnNeg.setText(ctx.getString(R.string.no));
            TextView btnPos = dialog.findViewById(R.id.btnPos);
            btnPos.setText(ctx.getString(R.string.yes));

            btnNeg.setOnClickListener(v2 -> dialog.dismiss());
            btnPos.setOnClickListener(v2 -> {
                Alerts.toast(ctx, "Screenshot removed");
                uriScreenshot = null;

                showSelectScreenshotView();

                dialog.dismiss();
            });
        });
        // Sets the initial state: the attach label is shown and the attached-image row is hidden.
        showSelectScreenshotView();

        b.btnSubmit.setOnClickListener(v -> {
            if (appData != null) {
                // The three values are read once per tap. The terms dialog listener reuses these
                // captured strings, so edits made while that dialog is open are not sent.
                String txnId = Objects.requireNonNull(b.fieldTxnId.getText()).toString();
                String bankingName = Objects.requireNonNull(b.fieldBankingName.getText()).toString();
                String contactNo = Objects.requireNonNull(b.fieldContactNo.getText()).toString();

                if (payApp != null) {
                    // Checks run in order and stop at the first failure, and each applies only
                    // when its flag is "1". The mobile number must pass Inputs.validMobile rather
                    // than merely being non-empty.
                    if (appData.getIsDepoTxnIdReq().equals("1") && txnId.isEmpty()) {
                        b.fieldTxnId.requestFocus();
                        b.fieldTxnId.setError("Transaction Id Required");
                    } else if (appData.getIsDepoBankNameReq().equals("1") && bankingName.isEmpty()) {
                        b.fieldBankingName.requestFocus();
                        b.fieldBankingName.setError("A/c Holder Name Required");
                    } else if (appData.getIsDepoBankMobileReq().equals("1") && !Inputs.validMobile(contactNo)) {
                        b.fieldContactNo.requestFocus();
                        b.fieldContactNo.setError("Mobile No Required");
                    } else if (appData.getIsDepoTxnImgReq().equals("1") && (appData.getIsDepoTxnImgSkippable().equals("0") && uriScreenshot == null)) {
                        // A screenshot is demanded only when required is "1" and skippable is "0";
                        // with required "1" and skippable "1", submit continues without one.
                        Alerts.toast(ctx, "Please attach a screenshot");
                    } else {
                        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_depo_terms);
                        dialog.show();

                        // The terms text is read from Prefs again here, so it reflects any data
                        // getAppData saved after onCreate.
                        String depoTerms = Prefs.getData(ctx).getDepoTerms();
                        // With valid terms, the order is forwarded only from the dialog's own
                        // submit button and only with the checkbox ticked; otherwise it is
                        // forwarded at once with the same fields.
                        if (Vars.isValid(depoTerms)) {
                            WebView wvTerms = dialog.findViewById(R.id.wvTerms);
                            System.setWebViewData(ctx, wvTerms, depoTerms);

                            dialog.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> {
                                CheckBox cbAcceptTerms = dialog.findViewById(R.id.cbAcceptTerms);
                                if (cbAcceptTerms.isChecked()){
                                    dialog.dismiss();

                                    order.setCurrency(User.getCurrency(ctx));
                                    order.setpApp(payApp);
                                    order.setTxnId(txnId);
                                    order.setBankingName(bankingName);
                                    order.setBankingMobi(contactNo);
                                    // The URI travels through the static TempVars field because
                                    // only the order JSON goes into the intent; it is null when no
                                    // screenshot was attached.
                                    TempVars.uriScreenshot = uriScreenshot;
                                    ActUtils.open(ctx, new Intent(ctx, AddNonCODOrderAct.class).putExtra("order", new Gson().toJson(order)));
                                } else {
                                    Alerts.toast(ctx, "Please accept the Terms & Conditions");
                                }
                            });
                        } else {
                            order.setCurrency(User.getCurrency(ctx));
                            order.setpApp(payApp);
                            order.setTxnId(txnId);
                            order.setBankingName(bankingName);
                            order.setBankingMobi(contactNo);
                            TempVars.uriScreenshot = uriScreenshot;
                            ActUtils.open(ctx, new Intent(ctx, AddNonCODOrderAct.class).putExtra("order", new Gson().toJson(order)));
                        }
                    }
                } else {
                    Alerts.snackBar(b.layoutParent, "Please select a payment method");
                    // The snackbar is paired with a flash of the payment-method area.
                    showGatewaySelectionErr();
                }
            } else {
                // Without cached app data the screen closes with a message instead of submitting.
                ActUtils.close(ctx, "Something went wrong! Please try again later.");
            }
        });

        getPaymentApps();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, so the cached flags and
        // terms are refreshed each time the screen returns.
        getAppData();
    }

    /**
     * Posts six callbacks at 200 ms steps, all timed from this call, alternating the highlight and
     * normal backgrounds: three flashes over 1.2 s that end on bg_add_bal. Calling it again before
     * they finish makes the two sequences overlap.
     */
    private void showGatewaySelectionErr() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> b.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal_highlight), 200);
        new Handler(Looper.getMainLooper()).postDelayed(() -> b.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal), 400);

        new Handler(Looper.getMainLooper()).postDelayed(() -> b.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal_highlight), 600);
        new Handler(Looper.getMainLooper()).postDelayed(() -> b.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal), 800);

        new Handler(Looper.getMainLooper()).postDelayed(() -> b.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal_highlight), 1000);
        new Handler(Looper.getMainLooper()).postDelayed(() -> b.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal), 1200);
    }

    /**
     * Fetches app data with the "get_app_data" action and stores the first object of the
     * response's data array. It changes no views, and without a connection it does nothing.
     */
    private void getAppData() {
        if (Network.isConnected(ctx)) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                Print.d(ctx, response, "getAppData");

                try {
                    JSONObject respObj = new JSONObject(response);
                    if (Network.responseCode(respObj) == 200) {
                        Data data = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), Data.class);

                        // The saved data only affects later reads of Prefs, such as the terms text
                        // at submit.
                        Prefs.saveData(ctx, data);
                    } else {
                        Alerts.toast(ctx, Network.responseMessage(respObj));
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getAppData", true);
                }
            }, error -> Print.volleyError(ctx, error, "getAppData", true)) {
                @Override
                @NonNull
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = Api.formData(ctx, "get_app_data");
                    Print.d(ctx, "formData = " + formData.toString(), "getAppData");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
    }

    private void showSelectScreenshotView() {
        b.txtAttachImg.setText(getString(R.string.attach_ss));

        Visibility.hide(b.layoutImgAttached);
    }

    private void showScreenshotSelectedView() {
        b.txtAttachImg.setText(getString(R.string.change));

        Visibility.show(b.layoutImgAttached);
    }

    /**
     * Picks the permission set by API level: above S_V2 (API 33 and later) the media-read
     * permissions, below that read and write external storage. With all granted it opens a chooser
     * for any image; otherwise it requests them, and onRequestPermissionsResult calls back here on
     * a grant.
     */
    public void pickScreenshot() {
        String[] permissionArr = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            permissionArr = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }

        if (Permissions.hasPermissions(ctx, permissionArr)) {
            ActUtils.openActivityForResult(ctx, arlPickScreenshot, Intent.createChooser(new Intent().setAction(Intent.ACTION_GET_CONTENT).setType("image/*"), "Select image"));
        } else {
            ActivityCompat.requestPermissions((Activity) ctx, permissionArr, Const.RC_RW_EXTERNAL_STORAGE);
        }
    }

    /**
     * Stores the chosen method's id, marks only that row selected, then redraws the whole list.
     * For example, tapping position 2 in a list of 4 sets selected to false, false, true, false.
     */
    private void selectPaymentMethod(int position) {
        payApp = payApps.get(position).getId();

        for (int i = 0; i < payApps.size(); i++) {
            payApps.get(i).setSelected(i == position);
        }
        payAppAdptr.notifyDataSetChanged();
    }

    /**
     * Posts "get_payment_apps" with status "1" and the user's currency behind a progress dialog,
     * which both response listeners dismiss first. No connection, a non-200 code, an empty list, a
     * JSON error and a Volley error all end in onBackPressed.
     */
    private void getPaymentApps() {
        if (Network.isConnected(ctx)) {
            ProgressDialog pd = ProgressDialog.get(ctx, false);
            pd.show();

            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx), response -> {
                pd.dismiss();
                Print.d(ctx, response, "getPaymentApps");

                try {
                    JSONObject respObj = new JSONObject(response);
                    if (Network.responseCode(respObj) == 200) {
                        ArrayList<PayApp> newItems = new Gson().fromJson(Network.data(respObj), new TypeToken<List<PayApp>>() {
                        }.getType());
                        if (newItems != null && newItems.size() > 0) {
                            payApps.clear();
                            payApps.addAll(newItems);
                            payAppAdptr.notifyDataSetChanged();
                        } else {
                            Alerts.toast(ctx, "No payment methods found");
                            onBackPressed();
                        }
                    } else {
                        Alerts.toast(ctx, Network.responseMessage(respObj));
                        onBackPressed();
                    }
                } catch (JSONException e) {
                    Print.e(ctx, e.getMessage(), "getPaymentApps", true);
                    onBackPressed();
                }
            }, error -> {
                pd.dismiss();
                Print.volleyError(ctx, error, "getPaymentApps", true);
                onBackPressed();
            }) {
                @Override
                @NonNull
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = Api.formData(ctx, "get_payment_apps");
                    formData.put("status", "1");
                    formData.put("currency", User.getCurrency(ctx));
                    Print.d(ctx, "formData = " + formData.toString(), "getPaymentApps");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        } else {
            Alerts.toast(ctx, "No internet");
            onBackPressed();
        }
    }

    /**
     * Also reached from the failure paths of getPaymentApps, so those close the screen through
     * ActUtils.close.
     */
    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any request code other than Const.RC_RW_EXTERNAL_STORAGE are reported as a
        // canceled request.
        if (requestCode == Const.RC_RW_EXTERNAL_STORAGE) {
            // Only the first grant result is checked here; pickScreenshot then re-checks the whole
            // permission set before opening the picker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Print.d(ctx, "Permission granted", "onRequestPermissionsResult");

                pickScreenshot();
            } else {
                Print.e(ctx, "Permission denied", "onRequestPermissionsResult");

                Alerts.toast(ctx, "Permission denied");
            }
        } else {
            Print.e(ctx, "Permission request was canceled", "onRequestPermissionsResult");

            Alerts.toast(ctx, "Permission request was canceled");
        }
    }
}
