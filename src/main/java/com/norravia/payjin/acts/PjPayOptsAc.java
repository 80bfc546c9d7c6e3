/*
 * Lets the user pick a payment gateway and account for a given amount, opens the matching payment
 * screen, and passes the payment outcome back to its caller. On create it reads the amount and
 * usage type from the launching intent and posts a "get_gateways" request. Each gateway button is
 * shown only when that gateway reports a personal or live account enabled. A tap may first ask for
 * the account type, then posts "get_gateway_accounts" and either picks the single account or shows
 * a chooser. A successful payment goes through the success screen and becomes this activity's
 * result.
 */
package com.norravia.payjin.acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActPjPayOptsBinding;
import com.norravia.payjin.api.PjApi;
import com.norravia.payjin.api.PjApiParams;
import com.norravia.payjin.api.PjApiResp;
import com.norravia.payjin.bkash_live.PjBkashLivePayAct;
import com.norravia.payjin.frags.PjGatewayAcsFrag;
import com.norravia.payjin.frags.PjOptTypeFrag;
import com.norravia.payjin.models.PjGateway;
import com.norravia.payjin.models.PjGatewayAc;
import com.norravia.payjin.utils.PjAmnt;
import com.norravia.payjin.utils.PjNetwork;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// gateway
//    1 = bkash,
//    2 = nagad,
//    3 = rocket

// ac type
//    1 = personal,
//    2 = live

public class PjPayOptsAc extends AppCompatActivity {

    /**
     * Intent extra keys the caller uses to pass the amount and usage type; both values are
     * forwarded as-is to the child payment screens, and KEY_AMNT is also used as a fragment
     * argument key.
     */
    public static final String KEY_AMNT = "KEY_AMNT";
    public static final String KEY_USES_TYPE = "KEY_USES_TYPE";

    /**
     * Lets lambdas and the anonymous request subclasses refer to the activity as a Context without
     * qualifying this.
     */
    private final Context ctx = this;

    private ActPjPayOptsBinding binding;

    /**
     * Raw amount string from the launching intent; it is formatted only for display and is sent
     * unchanged in requests and extras.
     */
    private String amnt;
    private String usesType;

    /**
     * Set by loadGateways: true only when a gateway has both personal and live accounts enabled,
     * in which case a tap first asks for the type. They stay false until the gateway list arrives.
     */
    private boolean isBKashTypeSelectionReq;
    private boolean isNagadTypeSelectionReq;
    private boolean isRocketTypeSelectionReq;

    /**
     * One launcher serves transaction-ID entry for personal accounts, the other the bKash live
     * payment screen for live accounts; both handle their results the same way.
     */
    private ActivityResultLauncher<Intent> arlEnterTxnIdAct;
    private ActivityResultLauncher<Intent> arlBkashLiveAct;

    /**
     * Launcher for the success screen; its OK result is what ends this activity with the payment
     * data.
     */
    private ActivityResultLauncher<Intent> arlSuccessAct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPjPayOptsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);
        // The full-screen progress covers the gateway load, and the accounts progress overlay
        // starts hidden.
        showLoadingProg(true);
        showGatewayAcsLoadingProgress(false);

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        amnt = getIntent().getStringExtra(KEY_AMNT);
        usesType = getIntent().getStringExtra(KEY_USES_TYPE);
        binding.txtAmnt.setText(PjAmnt.format(amnt));

        // When the prompt flag is false the type dialog is skipped and the account request is made
        // with type "1".
        binding.btnBkash.setOnClickListener(view -> {
            final String GATEWAY_ID = "1";
            if (isBKashTypeSelectionReq) showTypeSelectionDialog(GATEWAY_ID);
            else showGatewayAcSelectionDialog(GATEWAY_ID, "1");
        });

        binding.btnNagad.setOnClickListener(view -> {
            final String GATEWAY_ID = "2";
            if (isNagadTypeSelectionReq) showTypeSelectionDialog(GATEWAY_ID);
            else showGatewayAcSelectionDialog(GATEWAY_ID, "1");
        });

        binding.btnRocket.setOnClickListener(view -> {
            final String GATEWAY_ID = "3";
            if (isRocketTypeSelectionReq) showTypeSelectionDialog(GATEWAY_ID);
            else showGatewayAcSelectionDialog(GATEWAY_ID, "1");
        });

        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // activity reaches STARTED. On OK with status "STATUS_SUCCESS" the four extras are
        // forwarded to the success screen; a non-OK result or missing data only hides the accounts
        // overlay so the user can pick again.
        arlEnterTxnIdAct = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String paymentStatus = data.getStringExtra("KEY_PAYMENT_STATUS");
                    String payJinPaymentId = data.getStringExtra("KEY_PAYJIN_PAYMENT_ID");
                    String transactionId = data.getStringExtra("KEY_TRANSACTION_ID");
                    String amount = data.getStringExtra("KEY_AMOUNT");

                    if (paymentStatus.equals("STATUS_SUCCESS")) {
                        // arlSuccessAct is assigned further down, but the lambda reads the field
                        // when the result arrives, after onCreate has finished, so it is set by
                        // then.
                        ActUtils.openActivityForResult(ctx, arlSuccessAct, new Intent(ctx, PjSuccessAct.class)
                                .putExtra("KEY_PAYMENT_STATUS", paymentStatus)
                                .putExtra("KEY_PAYJIN_PAYMENT_ID", payJinPaymentId)
                                .putExtra("KEY_TRANSACTION_ID", transactionId)
                                .putExtra("KEY_AMOUNT", amount));
                    }
                } else showGatewayAcsLoadingProgress(false);
            } else showGatewayAcsLoadingProgress(false);
        });

        // Same handling as the transaction-ID launcher, applied to results from the bKash live
        // payment screen.
        arlBkashLiveAct = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String paymentStatus = data.getStringExtra("KEY_PAYMENT_STATUS");
                    String payJinPaymentId = data.getStringExtra("KEY_PAYJIN_PAYMENT_ID");
                    String transactionId = data.getStringExtra("KEY_TRANSACTION_ID");
                    String amount = data.getStringExtra("KEY_AMOUNT");

                    if (paymentStatus.equals("STATUS_SUCCESS")) {
                        ActUtils.openActivityForResult(ctx, arlSuccessAct, new Intent(ctx, PjSuccessAct.class)
                                .putExtra("KEY_PAYMENT_STATUS", paymentStatus)
                                .putExtra("KEY_PAYJIN_PAYMENT_ID", payJinPaymentId)
                                .putExtra("KEY_TRANSACTION_ID", transactionId)
                                .putExtra("KEY_AMOUNT", amount));
                    }
                } else showGatewayAcsLoadingProgress(false);
            } else showGatewayAcsLoadingProgress(false);
        });

        // Final step: when the success screen returns OK with status "STATUS_SUCCESS", the same
        // four extras become this activity's RESULT_OK result for the original caller; a non-OK
        // result or missing data shows a toast instead.
        arlSuccessAct = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String paymentStatus = data.getStringExtra("KEY_PAYMENT_STATUS");
                    String payJinPaymentId = data.getStringExtra("KEY_PAYJIN_PAYMENT_ID");
                    String transactionId = data.getStringExtra("KEY_TRANSACTION_ID");
                    String amount = data.getStringExtra("KEY_AMOUNT");

                    if (paymentStatus.equals("STATUS_SUCCESS")) {
                        Intent resInt = new Intent()
                                .putExtra("KEY_PAYMENT_STATUS", paymentStatus)
                                .putExtra("KEY_PAYJIN_PAYMENT_ID", payJinPaymentId)
                                .putExtra("KEY_TRANSACTION_ID", transactionId)
                                .putExtra("KEY_AMOUNT", amount);

                        ActUtils.setResult(ctx, resInt, RESULT_OK, true);
                    }
                } else Alerts.toast(ctx, "Something went wrong");
            } else Alerts.toast(ctx, "Something went wrong");
        });

        // Started last so every launcher is registered before any response can lead to a launch.
        loadGateways();
    }

    /**
     * Shows the type picker for a gateway; only a type that passes Vars.isValid continues to the
     * account request.
     */
    private void showTypeSelectionDialog(String gatewayId) {
        PjOptTypeFrag frag = new PjOptTypeFrag();
        Bundle args = new Bundle();
        args.putString("KEY_GATEWAY", gatewayId);
        frag.setArguments(args);

        frag.setOnSelectedListener(selectedType -> {
            if (Vars.isValid(selectedType)) showGatewayAcSelectionDialog(gatewayId, selectedType);
        });
        frag.show(getSupportFragmentManager(), ctx.getString(shop.bostami.R.string.app_name));
    }

    /**
     * Fetches the enabled accounts of the given gateway and type for the current amount. Example:
     * one account returned opens its payment screen directly, while three returned show
     * PjGatewayAcsFrag with the gateway, type and amount as arguments. Type "1" leads to
     * transaction-ID entry and any other type to the bKash live screen. The overlay stays visible
     * while a payment screen is open and is hidden by the launcher callbacks on a non-OK result.
     */
    private void showGatewayAcSelectionDialog(String gatewayId, String gatewayType) {
        if (PjNetwork.isNotConnected(ctx, true)) return;

        showGatewayAcsLoadingProgress(true);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, PjApi.url(ctx), response -> {
            // When PjApiResp.getObj gives null, handling stops here and only the overlay is
            // hidden.
            JSONObject respObj = PjApiResp.getObj(ctx, response);
            if (respObj == null) {
                showGatewayAcsLoadingProgress(false);
                return;
            }

            // The data part is parsed as a list of accounts; a null list is handled with the empty
            // case below.
            ArrayList<PjGatewayAc> items = new Gson().fromJson(PjApiResp.data(ctx, respObj), new TypeToken<List<PjGatewayAc>>(){}.getType());
            if (items != null && items.size() > 0) {
                if (items.size() > 1) {
                    PjGatewayAcsFrag frag = new PjGatewayAcsFrag();
                    Bundle args = new Bundle();
                    args.putString("KEY_GATEWAY_ID", gatewayId);
                    args.putString("KEY_GATEWAY_TYPE", gatewayType);
                    args.putString(KEY_AMNT, amnt);
                    frag.setArguments(args);
                    // A null pick from the chooser hides the overlay and leaves the user on this
                    // screen.
                    frag.setOnSelectedListener(pjGatewayAc -> {
                        if (pjGatewayAc != null) {
                            if (gatewayType.equals("1")) openTxnIdAct(pjGatewayAc);
                            else openBkashLiveAct(pjGatewayAc);
                        } else showGatewayAcsLoadingProgress(false);
                    });
                    frag.show(getSupportFragmentManager(), ctx.getString(shop.bostami.R.string.app_name));
                } else {
                    PjGatewayAc pjGatewayAc = items.get(0);
                    if (gatewayType.equals("1")) openTxnIdAct(pjGatewayAc);
                    else openBkashLiveAct(pjGatewayAc);
                }
            } else {
                Alerts.toast(ctx, "No payment methods available");
                showGatewayAcsLoadingProgress(false);
            }
        }, error -> {
            showGatewayAcsLoadingProgress(false);
            PjApiResp.volleyError(ctx, error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Form fields sent with the "get_gateway_accounts" action; "enabled" is fixed to
                // "1".
                PjApiParams params = new PjApiParams(
                        "gtway_id", gatewayId,
                        "enabled", "1",
                        "type", gatewayType,
                        "amnt", amnt
                );
                return PjApi.formData(ctx, "get_gateway_accounts", params);
            }
        };
        PjApi.createVolleyRequest(ctx, stringRequest);
    }

    private void showGatewayAcsLoadingProgress(boolean show) {
        Visibility.show(binding.layoutGatewayAcsLoadingProgress, show);
    }

    /**
     * Both launch helpers pass the amount, gateway id, account id, account number and usage type;
     * the live one also adds the bKash account info.
     */
    private void openTxnIdAct(PjGatewayAc pjGatewayAc) {
        ActUtils.openActivityForResult(ctx, arlEnterTxnIdAct, new Intent(ctx, PjEnterTxnIdAct.class)
                .putExtra(KEY_AMNT, amnt)
                .putExtra("KEY_GATEWAY_ID", pjGatewayAc.getGatewayId())
                .putExtra("KEY_GATEWAY_AC_ID", pjGatewayAc.getId())
                .putExtra("KEY_AC_NO", pjGatewayAc.getAcNo())
                .putExtra(KEY_USES_TYPE, usesType));
    }

    private void openBkashLiveAct(PjGatewayAc pjGatewayAc) {
        ActUtils.openActivityForResult(ctx, arlBkashLiveAct, new Intent(ctx, PjBkashLivePayAct.class)
                .putExtra(KEY_AMNT, amnt)
                .putExtra("KEY_GATEWAY_ID", pjGatewayAc.getGatewayId())
                .putExtra("KEY_GATEWAY_AC_ID", pjGatewayAc.getId())
                .putExtra("KEY_AC_NO", pjGatewayAc.getAcNo())
                .putExtra("KEY_BKASH_AC_INFO", pjGatewayAc.getbKashAcInfo())
                .putExtra(KEY_USES_TYPE, usesType));
    }

    /**
     * Back is routed to ActUtils.close, the same call used when there is no connection at load
     * time.
     */
    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }

    /**
     * Without a connection the screen closes at once, since there is nothing to show. The response
     * hides the full-screen progress first, and a null parsed object leaves the no-data view
     * hidden. Returned gateway ids "1", "2" and "3" map to the three buttons, and other ids are
     * ignored. Example: bKash with personal "1" and live "0" shows its button with no type prompt,
     * while both set to "1" also sets the prompt flag.
     */
    private void loadGateways() {
        if (PjNetwork.isNotConnected(ctx, true)) {
            ActUtils.close(ctx);
            return;
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, PjApi.url(ctx), response -> {
            showLoadingProg(false);
            JSONObject respObj = PjApiResp.getObj(ctx, response);
            if (respObj == null) return;

            ArrayList<PjGateway> items = new Gson().fromJson(PjApiResp.data(ctx, respObj), new TypeToken<List<PjGateway>>(){}.getType());
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    PjGateway item = items.get(i);
                    switch (item.getId()) {
                        case "1":
                            boolean bKashPersonalAcEnabled = item.getPersonalAcEnabled().equals("1");
                            boolean bKashLiveAcEnabled = item.getLiveAcEnabled().equals("1");
                            Visibility.show(binding.btnBkash, (bKashPersonalAcEnabled || bKashLiveAcEnabled));
                            isBKashTypeSelectionReq = bKashPersonalAcEnabled && bKashLiveAcEnabled;
                            break;
                        case "2":
                            boolean nagadPersonalAcEnabled = item.getPersonalAcEnabled().equals("1");
                            boolean nagadLiveAcEnabled = item.getLiveAcEnabled().equals("1");
                            Visibility.show(binding.btnNagad, (nagadPersonalAcEnabled || nagadLiveAcEnabled));
                            isNagadTypeSelectionReq = nagadPersonalAcEnabled && nagadLiveAcEnabled;
                            break;
                        case "3":
                            boolean rocketPersonalAcEnabled = item.getPersonalAcEnabled().equals("1");
                            boolean rocketLiveAcEnabled = item.getLiveAcEnabled().equals("1");
                            Visibility.show(binding.btnRocket, (rocketPersonalAcEnabled || rocketLiveAcEnabled));
                            isRocketTypeSelectionReq = rocketPersonalAcEnabled && rocketLiveAcEnabled;
                            break;
                    }
                }
            } else showNoData(true);
        }, error -> {
            // showNoData(true) also hides the loading progress, so only the no-data view remains.
            showNoData(true);
            PjApiResp.volleyError(ctx, error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                return PjApi.formData(ctx, "get_gateways");
            }
        };
        PjApi.createVolleyRequest(ctx, stringRequest);
    }

    /**
     * showLoadingProg and showNoData call each other only with false, so they cannot loop and
     * leave at most one of the progress and no-data views visible.
     */
    private void showLoadingProg(boolean show) {
        if (show) {
            showNoData(false);
            Visibility.show(binding.layoutProgress);
        } else Visibility.hide(binding.layoutProgress);
    }

    private void showNoData(boolean show) {
        if (show) {
            showLoadingProg(false);
            Visibility.show(binding.layoutNoData);
        } else Visibility.hide(binding.layoutNoData);
    }
}
