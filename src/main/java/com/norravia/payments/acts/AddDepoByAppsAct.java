/*
 * Runs the screen where a user reports a deposit made through one of a server-supplied list of
 * payment apps. onCreate reads cached config flags from Prefs, shows or hides input fields by
 * those flags, and loads the payment app list. Submit validates the selected app, the amount and
 * the flag-driven fields, may show deposit terms, and then calls addDeposit. addDeposit either
 * verifies the transaction ID on the server and credits it through addByAutoVerification, or
 * uploads the details and an optional screenshot as a multipart request in
 * addByManualVerification. The fields paymentAppId, uriScreenshot and data carry state between
 * these steps.
 */
package com.norravia.payments.acts;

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
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActAddDepoByAppsBinding;
import com.norravia.api.Api;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Data;
import com.norravia.notifs.NotifManager;
import com.norravia.payments.adptrs.PayAppAdptr;
import com.norravia.payments.frags.InvalidTxnIdFrag;
import com.norravia.payments.models.PayApp;
import com.norravia.payments.models.Tran;
import com.norravia.payments.models.TxnId;
import com.norravia.prefs.Prefs;
import com.norravia.retrofit.PostDataService;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Const;
import com.norravia.utils.FileUtils;
import com.norravia.utils.Inputs;
import com.norravia.utils.MyFile;
import com.norravia.utils.Network;
import com.norravia.utils.Permissions;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.utils.Visibility;
import com.norravia.widgets.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import shop.bostami.R;

/**
 * Extends AppCompatActivity so it can use registerForActivityResult and getSupportFragmentManager,
 * both of which this screen needs for picking images and showing error dialogs.
 */
public class AddDepoByAppsAct extends AppCompatActivity {

    /**
     * The activity is its own Context; pickScreenshot relies on this when it casts ctx to Activity
     * to request permissions.
     */
    private final Context ctx = this;
    private ActAddDepoByAppsBinding binding;
    /**
     * Must be registered in onCreate, because the Activity Result API rejects registration once
     * the activity has reached STARTED.
     */
    private ActivityResultLauncher<Intent> arlPickScreenshot;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private ArrayList<PayApp> payApps;
    private PayAppAdptr payAppAdptr;
    /**
     * Stays null until the user taps a row; submit checks it first, and both the manual and the
     * auto path send it.
     */
    private String paymentAppId;
    /**
     * Set by the picker and cleared by the remove dialog. addByManualVerification replaces it with
     * the converted PNG's URI or with null.
     */
    private Uri uriScreenshot;
    /**
     * Config flags held as "0"/"1" strings; read once in onCreate and not replaced when onResume
     * refreshes Prefs.
     */
    private Data data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActAddDepoByAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

        // Every flag check below and in the submit handler reads this snapshot, so it has to be
        // assigned first.
        data = Prefs.getData(ctx);
        binding.toolbar.txtToolbarTitle.setText(getString(R.string.add_bal));
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        binding.listPMethods.setLayoutManager(new LinearLayoutManager(ctx));
        payApps = new ArrayList<>();
        // Row taps pass the adapter position to selectPaymentAppId, which indexes into payApps.
        payAppAdptr = new PayAppAdptr(payApps);
        binding.listPMethods.setAdapter(payAppAdptr);
        payAppAdptr.setOnItemClickListener(this::selectPaymentAppId);

        String notes = "Send the amount to any of the payment addresses above, and provide the Transaction ID in below field.";
        binding.txtNotes.setText(notes);

        Visibility.hide(binding.txtMinDepo);

        // The manual fields are shown only when DB transaction ID verification is "0"; in the
        // other mode only the amount and transaction ID are validated on submit.
        Visibility.show(binding.layoutFieldsForManualDepo,
                data.getIsAppDepoTxnIdByDbVerificationOn().equals("0"));

        // Each field follows its own "1" flag; these are the same flags the manual-mode checks in
        // the submit handler enforce.
        Visibility.show(binding.layoutTxnId,
                data.getIsDepoTxnIdReq().equals("1"));
        Visibility.show(binding.tilBankingName,
                data.getIsDepoBankNameReq().equals("1"));
        Visibility.show(binding.tilContactNo,
                data.getIsDepoBankMobileReq().equals("1"));
        Visibility.show(binding.layoutTxnImg,
                data.getIsDepoTxnImgReq().equals("1"));

        // Only a RESULT_OK result that carries an Intent updates the screenshot; a cancelled pick
        // keeps the previous URI.
        arlPickScreenshot = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // This local Intent shadows the data config field; inside this lambda,
                        // data means the picker result.
                        Intent data = result.getData();
                        if (data != null) {
                            // Stores the content URI the picker returned; the file is converted to
                            // PNG only at upload time.
                            uriScreenshot = data.getData();
                            showScreenshotSelectedView();
                        }
                    }
                });
        binding.btnAttachImg.setOnClickListener(v -> pickScreenshot());
        // Shows the currently stored uriScreenshot in a simple image dialog closed by its OK
        // button.
        binding.btnViewAttachment.setOnClickListener(v -> {
            Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_img);
            dialog.show();
            ImageView imgItem = dialog.findViewById(R.id.imgItem);
            imgItem.setImageURI(uriScreenshot);
            dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
        });
        // Removal asks for confirmation first; only the Yes button clears the URI and resets the
        // attach label and preview.
        binding.btnRemoveAttachment.setOnClickListener(v -> {
            Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_confirmation);
            dialog.show();
            TextView txtMsg = dialog.findViewById(R.id.txtMsg);
            String msg = "Do you want to remove the screenshot?";
            txtMsg.setText(msg);
            TextView btnNeg = dialog.findViewById(R.id.btnNeg);
            btnNeg.setText(ctx.getString(R.string.no));
            TextView btnPos = dialog.findViewById(R.id.btnPos);
            btnPos.setText(ctx.getString(R.string.yes));
            btnNeg.setOnClickListener(view -> dialog.dismiss());
            btnPos.setOnClickListener(view -> {
                Alerts.toast(ctx, "Screenshot removed");
                uriScreenshot = null;
                showSelectScreenshotView();
                dialog.dismiss();
            });
        });
        // Starts in the "no screenshot" state to match uriScreenshot being null.
        showSelectScreenshotView();

        // Checks run in this order: payment app and amount, then the mode-specific fields, then
        // the terms dialog. The first failure sets an error and returns, so nothing is sent. For
        // example, with IsDepoTxnIdReq "1" and an empty ID, the ID field is focused with
        // "Transaction Id Required".
        binding.btnSubmit.setOnClickListener(v -> {
            // requireNonNull turns a null Editable into an immediate NullPointerException instead
            // of a later failure on toString.
            String amnt = Objects.requireNonNull(binding.fieldAmnt.getText()).toString();
            String txnId = Objects.requireNonNull(binding.fieldTxnId.getText()).toString();
            String bnkName = Objects.requireNonNull(binding.fieldBankingName.getText()).toString();
            String bnkMobi = Objects.requireNonNull(binding.fieldContactNo.getText()).toString();
            // Both conditions must pass before any mode-specific check; the else branch below
            // reports which one failed.
            if (Vars.isValid(paymentAppId) && Vars.isValidInputAmnt(amnt)) {
                if (data.getIsAppDepoTxnIdByDbVerificationOn().equals("0")) {
                    if (data.getIsDepoTxnIdReq().equals("1") && txnId.isEmpty()) {
                        binding.fieldTxnId.requestFocus();
                        binding.fieldTxnId.setError("Transaction Id Required");
                        return;
                    }
                    if (data.getIsDepoBankNameReq().equals("1") && bnkName.isEmpty()) {
                        binding.fieldBankingName.requestFocus();
                        binding.fieldBankingName.setError("A/c Holder Name Required");
                        return;
                    }
                    // Uses Inputs.validMobile rather than an emptiness test, so a non-empty but
                    // invalid number is also rejected.
                    if (data.getIsDepoBankMobileReq().equals("1") && !Inputs.validMobile(bnkMobi)) {
                        binding.fieldContactNo.requestFocus();
                        binding.fieldContactNo.setError("Mobile No Required");
                        return;
                    }
                    // A missing screenshot blocks submission only when it is required ("1") and
                    // not skippable ("0"); otherwise the upload goes ahead without an image part.
                    if (data.getIsDepoTxnImgReq().equals("1") &&
                            data.getIsDepoTxnImgSkippable().equals("0") && uriScreenshot == null) {
                        Alerts.toast(ctx, "Please attach a screenshot");
                        return;
                    }
                } else {
                    // In auto-verification mode the ID must be at least 4 characters whatever the
                    // other flags say: "" shows "Required", while "abc" shows "Invalid Transaction
                    // ID".
                    if (txnId.length() < 4) {
                        binding.fieldTxnId.requestFocus();
                        binding.fieldTxnId.setError(txnId.isEmpty() ? "Required" : "Invalid Transaction ID");
                        return;
                    }
                }

                // Terms are read fresh from Prefs rather than from the data field, so a value
                // saved by getAppData in onResume is picked up here.
                String depoTerms = Prefs.getData(ctx).getDepoTerms();
                if (Vars.isValid(depoTerms)) {
                    Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_depo_terms);
                    dialog.show();
                    WebView wvTerms = dialog.findViewById(R.id.wvTerms);
                    com.norravia.utils.System.setWebViewData(ctx, wvTerms, depoTerms);
                    // The terms dialog stays open until the checkbox is ticked; only then is it
                    // dismissed and the deposit sent, with the values captured when Submit was
                    // first pressed.
                    dialog.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                        CheckBox cbAcceptTerms = dialog.findViewById(R.id.cbAcceptTerms);
                        if (cbAcceptTerms.isChecked()) {
                            dialog.dismiss();
                            addDeposit(txnId, amnt, bnkName, bnkMobi);
                        } else
                            Alerts.toast(ctx, "Please accept the Terms & Conditions");
                    });
                } else
                    addDeposit(txnId, amnt, bnkName, bnkMobi);
            } else {
                // A missing payment app takes precedence over a bad amount, so only one error is
                // shown per tap.
                if (!Vars.isValid(paymentAppId)) {
                    Alerts.snackBar(binding.layoutParent, "Please select a payment method");
                    showGatewaySelectionErr();
                } else if (!Vars.isValidInputAmnt(amnt)) {
                    binding.fieldAmnt.requestFocus();
                    // An empty amount and an amount that fails isValidInputAmnt get different
                    // messages.
                    binding.fieldAmnt.setError(amnt.isEmpty() ? "Amount Required" : "Minimum ₹100");
                }
            }
        });
        // May close the activity through onBackPressed if the list is empty, the request fails, or
        // the device is offline.
        getPaymentApps();
        // Starts with the submit button visible and the amount and ID fields enabled.
        showVerifyingProgress(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time the screen returns to the foreground, for
        // example after the image picker, so cached config is refreshed on each return.
        getAppData();
    }


    /**
     * A flag value of "1" goes through server verification; any other value takes the manual
     * upload path.
     */
    private void addDeposit(String txnId, String amnt, String bnkName, String bnkMobi) {
        if (data.getIsAppDepoTxnIdByDbVerificationOn().equals("1"))
            verifyTxnId(amnt, txnId);
        else
            addByManualVerification(txnId, amnt, bnkName, bnkMobi);
    }


    /**
     * Flashes the payment list border three times: highlight at 200, 600 and 1000 ms and normal at
     * 400, 800 and 1200 ms, so it always ends in the normal style. It also scrolls to the top so
     * the list is visible.
     */
    private void showGatewaySelectionErr() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal_highlight), 200);
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal), 400);
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal_highlight), 600);
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal), 800);
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal_highlight), 1000);
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.layoutPaymentNums.setBackgroundResource(R.drawable.bg_add_bal), 1200);
        // Posted to the scroll view so the scroll runs after any pending layout pass.
        binding.mScrollView.post(() -> binding.mScrollView.fullScroll(View.FOCUS_UP));
    }


    /**
     * Does nothing when offline. On code 200 it stores the first object of the response's data
     * array in Prefs; any other code shows the server's message.
     */
    private void getAppData() {
        if (Network.isConnected(ctx)) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                    response -> {
                        Print.d(ctx, response, "getAppData");
                        try {
                            JSONObject respObj = new JSONObject(response);
                            int respCode = Network.responseCode(respObj);
                            if (respCode == 200) {
                                JSONObject dataObj = Network.firstObjFromDataArr(respObj);
                                // This local shadows the field, so only Prefs is updated; the
                                // flags already applied in onCreate keep their values.
                                Data data = new Gson().fromJson(dataObj.toString(), Data.class);
                                Prefs.saveData(ctx, data);
                            } else
                                Alerts.toast(ctx, Network.responseMessage(respObj));
                        } catch (JSONException e) {
                            Print.e(ctx, e.getMessage(), "getAppData", true);
                        }
                    },
                    error -> Print.volleyError(ctx, error, "getAppData", true)) {
                @Override
                protected Map<String, String> getParams() {
                    // Api.formData supplies the base form fields for the action name given here;
                    // getParams is called by Volley when the request body is built.
                    Map<String, String> formData = Api.formData(ctx, "get_app_data");
                    Print.d(ctx, "formData = " + formData, "getAppData");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
    }


    /**
     * Resets the attach button label and hides the attached-image row; used at startup and after
     * removal.
     */
    private void showSelectScreenshotView() {
        binding.txtAttachImg.setText(getString(R.string.attach_ss));
        Visibility.hide(binding.layoutImgAttached);
    }


    /**
     * Relabels the attach button as "change" and shows the row with the view and remove actions.
     */
    private void showScreenshotSelectedView() {
        binding.txtAttachImg.setText(getString(R.string.change));
        Visibility.show(binding.layoutImgAttached);
    }


    /**
     * On SDK levels above 32 it asks for the media read permissions, and on older ones for the
     * external storage permissions. If all are held it opens an image chooser; otherwise it
     * requests them, and onRequestPermissionsResult calls this method again once the first one is
     * granted.
     */
    public void pickScreenshot() {
        String[] permissionArr;
        if (Build.VERSION.SDK_INT > 32)
            permissionArr = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        else
            permissionArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (Permissions.hasPermissions(ctx, permissionArr)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            ActUtils.openActivityForResult(ctx, arlPickScreenshot, Intent.createChooser(intent, "Select image"));
        } else
            ActivityCompat.requestPermissions((Activity) ctx, permissionArr, Const.RC_RW_EXTERNAL_STORAGE);
    }


    /**
     * Stores the tapped app's id and marks only that row as selected. For example, with 3 apps and
     * pos 1 the flags become false, true, false, and all three rows are redrawn so the old
     * selection clears.
     */
    private void selectPaymentAppId(int pos) {
        paymentAppId = payApps.get(pos).getId();
        for (int i = 0; i < payApps.size(); i++) {
            payApps.get(i).setSelected(i == pos);
            payAppAdptr.notifyItemChanged(i);
        }
    }


    /**
     * Shows a progress dialog and posts status "1" with the user's currency. Success replaces the
     * list; an empty list, a non-200 code, bad JSON, a network error or being offline each show a
     * message and close the screen. The dialog is dismissed first in both callbacks.
     */
    private void getPaymentApps() {
        if (Network.isConnected(ctx)) {
            ProgressDialog pd = ProgressDialog.get(ctx, false);
            pd.show();
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                    response -> {
                        pd.dismiss();
                        Print.d(ctx, response, "getPaymentApps");

                        try {
                            JSONObject respObj = new JSONObject(response);

                            int respCode = Network.responseCode(respObj);
                            if (respCode == 200) {
                                String data = Network.data(respObj);
                                // A TypeToken is needed because Gson cannot recover the List
                                // element type from a plain Class; the result is assigned to
                                // ArrayList, which matches Gson's default for List.
                                ArrayList<PayApp> newItems = new Gson().fromJson(data, new TypeToken<List<PayApp>>() {
                                }.getType());
                                if (newItems != null && newItems.size() > 0) {
                                    // Clears and refills in place so the adapter's reference stays
                                    // valid, then redraws all rows.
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
                    },
                    error -> {
                        pd.dismiss();
                        Print.volleyError(ctx, error, "getPaymentApps", true);
                        onBackPressed();
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> formData = Api.formData(ctx, "get_payment_apps");
                    formData.put("status", "1");
                    formData.put("currency", User.getCurrency(ctx));
                    Print.d(ctx, "formData = " + formData, "getPaymentApps");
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
     * Builds a multipart map starting from Api.formDataRequestBody for "add_deposit", then adds
     * each text field and the optional screenshot. It sends the map through a freshly built
     * Retrofit service and reports the outcome either as a notification with an OK result or as an
     * error dialog.
     */
    public void addByManualVerification(String txnId, String amount, String bnkName, String bnkMobi) {
        if (Network.isConnected(ctx)) {
            showSubmittingProgress(true);
            // Each plain value is wrapped as its own text/plain part, keyed by the field names the
            // server reads.
            RequestBody userIdPart = RequestBody.create(User.id(ctx), MediaType.parse("text/plain"));
            RequestBody txnIdPart = RequestBody.create(txnId, MediaType.parse("text/plain"));
            RequestBody amountPart = RequestBody.create(amount, MediaType.parse("text/plain"));
            RequestBody bnkNamePart = RequestBody.create(bnkName, MediaType.parse("text/plain"));
            RequestBody bnkMobiPart = RequestBody.create(bnkMobi, MediaType.parse("text/plain"));
            RequestBody paymentAppIdPart = RequestBody.create(paymentAppId, MediaType.parse("text/plain"));
            Map<String, RequestBody> partMap = Api.formDataRequestBody(ctx, "add_deposit");
            partMap.put("user_id", userIdPart);
            partMap.put("txn_id", txnIdPart);
            partMap.put("amount", amountPart);
            partMap.put("banking_name", bnkNamePart);
            partMap.put("banking_mobi", bnkMobiPart);
            partMap.put("pay_app", paymentAppIdPart);
            // The picked image is converted to a PNG and uriScreenshot is overwritten with the
            // result, so a later resubmit reuses the converted file. A null result aborts the
            // upload with a snackbar.
            if (uriScreenshot != null) {
                uriScreenshot = FileUtils.convertProfileImage(ctx, uriScreenshot, ".png");
                if (uriScreenshot != null) {
                    Print.d(ctx, "Image selected", "addByManualVerification");
                    try {
                        // MyFile.from resolves the URI to a File for the request body; an
                        // IOException here stops the request before anything is sent.
                        File file = MyFile.from(ctx, uriScreenshot);
                        RequestBody image = RequestBody.create(file, MediaType.parse("image/png"));
                        // The key embeds a filename attribute after the part name, so a part
                        // header that quotes the key also names the upload as a PNG file.
                        partMap.put("img\"; filename=\"MyFileName.png\"", image);
                        // Sends the storage path from Path.orderImg alongside the image so the
                        // server knows where to place it.
                        RequestBody imgPathPart = RequestBody.create(Path.orderImg(ctx), MediaType.parse("text/plain"));
                        partMap.put("img_path", imgPathPart);
                    } catch (IOException e) {
                        Print.e(ctx, e.getMessage(), "addByManualVerification");
                        Alerts.snackBar(binding.layoutParent, e.getMessage());
                        // Progress has to be reset on every early return, since it was shown
                        // before the image was processed.
                        showSubmittingProgress(false);
                        return;
                    }
                } else {
                    Alerts.snackBar(binding.layoutParent, "Failed to convert screenshot");
                    showSubmittingProgress(false);
                    return;
                }
            } else
                Print.d(ctx, "No image selected", "addByManualVerification");
            Print.d(ctx, "params = " + partMap, "addByManualVerification");
            // Built per call against Api.baseUrl with a lenient Gson converter; the response is
            // read as a raw ResponseBody and parsed by hand below.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Api.baseUrl(ctx))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build();
            PostDataService postDataService = retrofit.create((PostDataService.class));
            Call<ResponseBody> call = postDataService.api(partMap);
            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // can touch views directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Progress is cleared before the body is inspected, so every branch below
                    // leaves the button usable again.
                    showSubmittingProgress(false);
                    // A null body, as with a non-2xx HTTP status, goes to Print.retrofitError with
                    // no error dialog.
                    if (response.body() != null) {
                        try {
                            String json = response.body().string();
                            Print.d(ctx, "json = " + json, "addByManualVerification");
                            try {
                                JSONObject respObj = new JSONObject(json);

                                int respCode = Network.responseCode(respObj);
                                if (respCode == 200) {
                                    Alerts.toast(ctx, "Submitted successfully");
                                    String title = "Deposit request received.";
                                    String body = "Hello dear, we have received your deposit request. We will verify your payment details as soon as possible.";
                                    String name = User.name(ctx);
                                    // Personalises the notification only when a name exists and
                                    // does not contain "unknown" in any letter case.
                                    if (Vars.isValid(name) && !name.toLowerCase().contains("unknown"))
                                        body = "Hello dear " + name + ", we have received your deposit request. We will verify your payment details as soon as possible.";
                                    NotifManager.send(ctx, title, body);
                                    // Reports success to the caller through ActUtils only after
                                    // the local notification has been sent.
                                    ActUtils.setResultOk(ctx, true);
                                } else {
                                    String title = "An error occurred.";
                                    String msg = Network.responseMessage(respObj);
                                    // A non-200 code in a well-formed response shows the server's
                                    // message in the error dialog.
                                    showErrorFragment(title, msg);
                                }
                            } catch (JSONException e) {
                                Print.e(ctx, e.getMessage(), "addByManualVerification");
                                String msg = e.getMessage();
                                showErrorFragment("An error occurred.", msg);
                            }
                        } catch (IOException e) {
                            Print.e(ctx, e.getMessage(), "addByManualVerification");
                            String title = "An error occurred.";
                            String msg = e.getMessage();
                            showErrorFragment(title, msg);
                        }
                    } else
                        Print.retrofitError(ctx, response, "addByManualVerification", true);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Print.e(ctx, t.getMessage(), "addByManualVerification");
                    String title = "An error occurred.";
                    String msg = t.getMessage();
                    showErrorFragment(title, msg);
                }
            });
        } else
            Alerts.toast(ctx, "No internet!");
    }


    /**
     * Posts the amount and ID, then checks the first returned record in order: already used,
     * currency, amount, then receiving app. The first mismatch shows an error; if all pass, the
     * record's id is passed to addByAutoVerification. An empty result means the ID is not known
     * yet.
     */
    private void verifyTxnId(String amnt, String txnId) {
        if (Network.isConnected(ctx)) {
            showVerifyingProgress(true);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                    response -> {
                        Print.d(ctx, response, "verifyTxnId");
                        try {
                            JSONObject respObj = new JSONObject(response);
                            int respCode = Network.responseCode(respObj);
                            if (respCode == 200) {
                                String data = Network.data(respObj);
                                // Only items.get(0) is checked; any further records in the
                                // response are ignored.
                                ArrayList<TxnId> items = new Gson().fromJson(data, new TypeToken<List<TxnId>>() {}.getType());
                                if (items != null && items.size() > 0) {
                                    TxnId txnIdObj = items.get(0);
                                    // Any valid usedAt value means the ID was already consumed,
                                    // and this check runs before the others.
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
                                    } else if (Vars.isValid(txnIdObj.getRcvdPayAppId()) && !paymentAppId.equals(txnIdObj.getRcvdPayAppId())) {
                                        String title = "Bank Name does not match.";
                                        String msg = "The Transaction ID you have entered does not match the Bank. Please use a different Transaction ID or select a different Bank.";
                                        showErrorFragment(title, msg);
                                    } else
                                        addByAutoVerification(txnIdObj.getId());
                                } else {
                                    String title = "Transaction ID not found.";
                                    String msg = "If it's a genuine ID please try again after few minutes, may be we did not update it yet in our records.";
                                    showErrorFragment(title, msg);
                                }
                            } else {
                                // A non-200 code or bad JSON only clears progress and shows a
                                // snackbar, while the other outcomes use the error dialog.
                                showVerifyingProgress(false);
                                Alerts.snackBar(binding.layoutParent, Network.responseMessage(respObj));
                            }
                        } catch (JSONException jsonException) {
                            showVerifyingProgress(false);
                            Alerts.snackBar(binding.layoutParent, jsonException.getMessage());
                        }
                    },
                    error -> {
                        // Network errors use the dialog, which also clears the verifying state.
                        Print.volleyError(ctx, error, "verifyTxnId", true);
                        String title = "An error occurred.";
                        String msg = error.toString();
                        showErrorFragment(title, msg);
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> formData = Api.formData(ctx, "verify_txn_id");
                    formData.put("user_id", User.id(ctx));
                    formData.put("amnt", amnt);
                    formData.put("txn_id", txnId);
                    Print.d(ctx, "formData = " + formData, "verifyTxnId");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        } else
            Alerts.toast(ctx, "No internet!");
    }


    /**
     * Called only from verifyTxnId after a successful lookup, so it skips its own connectivity
     * check. It credits the deposit on the server and builds the success notification from the
     * returned transaction.
     */
    private void addByAutoVerification(String txnIdKey) {
        showSubmittingProgress(true);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "addByAutoVerification");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        int respCode = Network.responseCode(respObj);
                        if (respCode == 200) {
                            String data = Network.data(respObj);
                            ArrayList<Tran> items = new Gson().fromJson(data, new TypeToken<List<Tran>>() {}.getType());
                            if (items != null && items.size() > 0) {
                                Tran tranObj = items.get(0);
                                // The credited amount comes from the server's transaction record,
                                // not from the amount the user typed.
                                String newlyAddedBal = tranObj.getAmount();

                                // The new total is computed on the device from the cached balance,
                                // e.g. "250" plus "100" gives "350.0"; it is used only in the
                                // notification text.
                                String totalBal = String.valueOf(Double.parseDouble(User.bdtBal(ctx)) + Double.parseDouble(newlyAddedBal));
                                String title = "Wallet deposit successful";
                                String body = User.formatAmountToUserRegion(ctx, newlyAddedBal, true) + " successfully added to your wallet balance. Your updated wallet balance is " + User.formatAmountToUserRegion(ctx, totalBal, true);
                                NotifManager.send(ctx, title, body);
                                // Progress is not cleared on this path because the screen reports
                                // success and hands control back to the caller.
                                ActUtils.setResultOk(ctx, true);
                            } else {
                                String title = "An error occurred.";
                                String msg = "An error occurred on our server. Please contact customer support.";
                                showErrorFragment(title, msg);
                            }
                        } else {
                            // A non-200 code shows the server message inline and re-enables the
                            // form for another try.
                            showSubmittingProgress(false);
                            Alerts.snackBar(binding.layoutParent, Network.responseMessage(respObj));
                        }
                    } catch (JSONException jsonException) {
                        showSubmittingProgress(false);
                        Alerts.snackBar(binding.layoutParent, jsonException.getMessage());
                    }
                },
                error -> {
                    Print.volleyError(ctx, error, "addByAutoVerification", true);
                    String title = "An error occurred.";
                    String msg = error.toString();
                    showErrorFragment(title, msg);
                }) {
            @Override
            protected Map<String, String> getParams() {
                // The ID is sent under the key txn_id_key as the record id from verification, not
                // as the text the user typed.
                Map<String, String> formData = Api.formData(ctx, "add_depo_by_auto_txn_id_veri");
                formData.put("user_id", User.id(ctx));
                formData.put("currency", User.getCurrency(ctx));
                formData.put("txn_id_key", txnIdKey);
                // Sent as a fixed literal on every auto-verified deposit.
                formData.put("pmethod", "4");
                formData.put("p_app_id", paymentAppId);
                Print.d(ctx, "formData = " + formData, "addByAutoVerification");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }


    /**
     * Clears both progress states before showing the dialog, so callers do not need to reset them.
     * The title and message are passed to InvalidTxnIdFrag as "title" and "msg" arguments, with
     * the app name as the fragment tag.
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
     * Shares the button and field toggles with showSubmittingProgress; only the label set while
     * showing differs.
     */
    private void showVerifyingProgress(boolean show) {
        showBtnProgress(show);
        // The amount and ID fields are locked during a request so the values being checked cannot
        // change.
        ViewsUtils.enable(!show, binding.fieldAmnt, binding.fieldTxnId);
        if (show)
            binding.txtBtnSubmitProgress.setText(ctx.getString(R.string.verifying_dots));
    }


    /**
     * Same toggles as showVerifyingProgress but with the submitting label; calling either with
     * false restores the same state.
     */
    private void showSubmittingProgress(boolean show) {
        showBtnProgress(show);
        ViewsUtils.enable(!show, binding.fieldAmnt, binding.fieldTxnId);
        if (show)
            binding.txtBtnSubmitProgress.setText(ctx.getString(R.string.submitting_dots));
    }


    /**
     * Swaps the submit button for its progress version, so only one of them is visible at a time.
     */
    private void showBtnProgress(boolean show) {
        Visibility.show(binding.btnSubmit, !show);
        Visibility.show(binding.btnSubmitProgress, show);
    }


    @Override
    public void onBackPressed() {
        // Also called directly when the payment app list cannot be loaded, so both back navigation
        // and those failures close the screen the same way.
        ActUtils.close(ctx);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Const.RC_RW_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // Permission granted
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
