/*
 * Shows the user's wallet balances and transaction history, and starts wallet deposits through the
 * payment routes the server reports as active. Loading is a chain of POST requests: getBalance,
 * then getPayMethods, then getMyTrans. Each request starts the next only after a 200 response, and
 * isFirstTimeDataLoadingInProgress stops onResume from starting a second chain during the first
 * load. Deposits branch by region: region "2" opens SelectPayOptAct, whose result picks a gateway,
 * and other regions go through addBalance, which reads the static PayMethod flags. Child screens
 * report back through four result launchers registered in onCreate. On each resume, stored details
 * of an earlier auto-gateway transaction are checked again and, once confirmed, credited and
 * cleared.
 */
package com.norravia.payments.acts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.GoldCoinsAct;
import com.norravia.acts.MainAct;
import com.norravia.acts.databinding.ActWalletBinding;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.model.Cat;
import com.norravia.model.Data;
import com.norravia.notifs.NotifManager;
import com.norravia.payjin.acts.PjPayOptsAc;
import com.norravia.payments.adptrs.TranAdptr;
import com.norravia.payments.frags.EnterAmntFrag;
import com.norravia.payments.frags.SelectBankFrag;
import com.norravia.payments.models.NagadTxnDetails;
import com.norravia.payments.models.PayMethod;
import com.norravia.payments.models.Tran;
import com.norravia.payments.uddokta.acts.UddoktaPayAct;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import shop.bostami.R;

/**
 * The user and settings snapshots are loaded once in onCreate; request callbacks change user and
 * save it back through User.set, so the User helpers that format balances read the new values.
 */
public class WalletAct extends AppCompatActivity {

    private final Context ctx = this;
    /**
     * Passed with ctx to Network.check on every resume and before the pay-method and transaction
     * requests.
     */
    private final Class<?> cls = WalletAct.class;
    private UserModel user;
    /**
     * Settings snapshot that supplies the deposit switch, the UPI and QR switches, the minimum INR
     * deposit and the deposit notes; it is not reloaded after onCreate.
     */
    private Data data;
    private ActWalletBinding binding;
    private TranAdptr adapter;
    /**
     * getBalance and getMyTrans clear and refill this same list and then notify the adapter,
     * rather than assigning a new list.
     */
    private ArrayList<Tran> items;
    /**
     * Stays null until getPayMethods parses a response; addBalance treats null or empty as no
     * deposit method at all.
     */
    private ArrayList<PayMethod> payMethods;
    /**
     * The four launchers below route child-screen results back here; each is registered in
     * onCreate, because AndroidX requires registration before the activity reaches the started
     * state.
     */
    private ActivityResultLauncher<Intent> arlAddDepoByApps;
    private ActivityResultLauncher<Intent> arlAddDepoByCustom;
    private ActivityResultLauncher<Intent> arlPayJinPayment;
    private ActivityResultLauncher<Intent> arlPaymentOptions;
    /**
     * Set true just before the first getBalance and cleared only when getMyTrans gets a parseable
     * response, so it also marks the first load for the add_balance extra.
     */
    private boolean isFirstTimeDataLoadingInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

        // Both snapshots are read before any listener or request below uses them.
        data = Prefs.getData(ctx);
        user = User.get(ctx);

        binding.toolbar.txtToolbarTitle.setText(getString(R.string.wallet));
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnCoins.setOnClickListener(view -> ActUtils.open(ctx, GoldCoinsAct.class));
        // The tutorial button appears only when the configured link is valid, and the click reads
        // the link again rather than keeping a copy.
        Visibility.show(binding.btnDepoTut, Vars.isValid(Data.depoTutLink(ctx)));
        binding.btnDepoTut.setOnClickListener(view -> {
            ActUtils.openLink(ctx, Data.depoTutLink(ctx));
        });

        // The list starts empty and is bound to the adapter before the first load fills it.
        binding.listTrans.setLayoutManager(new LinearLayoutManager(ctx));
        items = new ArrayList<>();
        adapter = new TranAdptr(items, user);
        binding.listTrans.setAdapter(adapter);

        // The deposit-by-apps result is ignored apart from triggering a fresh load, whatever the
        // result code.
        arlAddDepoByApps = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> getBalance());
        arlAddDepoByCustom = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a RESULT_OK result with extras updates the cached balance and sends a
            // notification; a full reload follows in every case. For example, extras "500" and
            // "1500" give the body "₹500 added successfully to your wallet. Updated balance is
            // ₹1500".
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String totalWalletBalance = data.getStringExtra("total_wallet_bal");
                    String recentlyAmountAdded = data.getStringExtra("recently_added_amount");
                    String title = "Balance added";
                    String body = "₹" + recentlyAmountAdded + " added successfully to your wallet. Updated balance is ₹" + totalWalletBalance;
                    NotifManager.send(ctx, title, body);
                    // Stores the returned INR balance string and saves it, so
                    // getBalFormattedCurrency below shows it before the reload finishes.
                    user.setInrBal(totalWalletBalance);
                    User.set(ctx, user);
                    binding.txtBal.setText(User.getBalFormattedCurrency(ctx, false));
                    Alerts.toast(ctx, "Balance added successfully");
                }
            }
            getBalance();
        });
        arlPaymentOptions = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    // The chosen option string, such as "PAY_OPT_BANKS", is passed on as it is; a
                    // cancelled result or one without extras does nothing.
                    String selectedPaymentOption = data.getStringExtra("KEY_RESULT");
                    handleSelectedGatewayForBdCustomers(selectedPaymentOption);
                }
            }
        });

        binding.btnAddBal.setOnClickListener(view -> {
            // Deposits open when the settings enable them, or when test mode is on and this user
            // is a test user; every flag is compared with the string "1".
            if (data.getIsDepositEnabled().equals("1") || (Prefs.getSetting(ctx).getTestMode().equals("1") && user.getTestUser().equals("1"))) {
                showWalletDepositOptions();
            } else {
                showDepositOffDialog();
            }
        });

        arlPayJinPayment = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String paymentStatus = data.getStringExtra("KEY_PAYMENT_STATUS");
                    String payJinPaymentId = data.getStringExtra("KEY_PAYJIN_PAYMENT_ID");
                    String transactionId = data.getStringExtra("KEY_TRANSACTION_ID");
                    String amount = data.getStringExtra("KEY_AMOUNT");

                    // Only "STATUS_SUCCESS" reaches the server call; any other status is ignored
                    // here with no message.
                    if (paymentStatus.equals("STATUS_SUCCESS")) {
                        addDepositByPayJin(payJinPaymentId, transactionId, amount);
                    }
                }
            }
        });

        // Set before the first load so that the onResume that follows onCreate does not start a
        // second, overlapping chain.
        isFirstTimeDataLoadingInProgress = true;
        getBalance();
    }

    @Override
    public void onResume() {
        super.onResume();
        Network.check(ctx, cls);
        // Later resumes reload everything, for example after returning from a deposit screen
        // opened without a launcher.
        if (!isFirstTimeDataLoadingInProgress) {
            getBalance();
        }
        // Runs on every resume, whatever the loading flag says.
        checkNgdPayStatus();
    }

    private void showWalletDepositOptions() {
        // Region "2" goes through the gateway chooser screen; any other region value goes straight
        // to addBalance.
        if (User.region(ctx).equals("2")) {
            showBdGatewayOptions();
        } else {
            addBalance();
        }
    }

    private void showBdGatewayOptions() {
        // The amount is left empty because it is entered after a gateway is chosen, and the wallet
        // option is always off because this payment goes into the wallet; the other options come
        // from the static PayMethod flags as they are when the chooser opens.
        ActUtils.openActivityForResult(ctx, arlPaymentOptions, new Intent(ctx, SelectPayOptAct.class)
                .putExtra("KEY_AMNT", "")
                .putExtra("KEY_PURPOSE", "Wallet Deposit")
                .putExtra("KEY_SHOW_PAY_OPT_UDDOKTA", PayMethod.isDepoByUddoktaActive)
                .putExtra("KEY_SHOW_PAY_OPT_PAYJIN", PayMethod.isDepoByPayJinActive)
                .putExtra("KEY_SHOW_PAY_OPT_MANUAL", PayMethod.isDepoByPayAppsActive)
                .putExtra("KEY_SHOW_PAY_OPT_BANKS", PayMethod.isDepoByBanksActive)
                .putExtra("KEY_SHOW_PAY_OPT_WALLET", false)
        );
    }

    private void handleSelectedGatewayForBdCustomers(String selectedPaymentOption) {
        // A null or invalid option does nothing, and so does a value matched by none of the cases
        // below.
        if (Vars.isValid(selectedPaymentOption)) {
            switch (selectedPaymentOption) {
                // These three options share one amount fragment, which branches again on the same
                // option once an amount is entered.
                case "PAY_OPT_UDDOKTA":
                case "PAY_OPT_PAYJIN":
                    showAmntEnterFragment(selectedPaymentOption);
                    break;
                case "PAY_OPT_AUTO_GATEWAY":
                    showAmntEnterFragment(selectedPaymentOption);
                    break;
                case "PAY_OPT_MANUAL":
                    // The manual option reuses the same flow that other regions use.
                    addBalance();
                    break;
                case "PAY_OPT_BANKS":
                    SelectBankFrag selectBankFrag = new SelectBankFrag();
                    // The chosen bank goes to DepoByBankAct as JSON under "data"; a null bank is
                    // ignored.
                    selectBankFrag.setOnBankSelectedListener(bank -> {
                        if (bank != null) {
                            ActUtils.open(ctx, new Intent(ctx, DepoByBankAct.class).putExtra("data",
                                    new Gson().toJson(bank)));
                        }
                    });
                    selectBankFrag.show(getSupportFragmentManager(), ctx.getString(R.string.select_a_bank));
                    break;
            }
        }
    }

    private void showAmntEnterFragment(String selectedPaymentOption) {
        EnterAmntFrag enterAmntFrag = new EnterAmntFrag();
        enterAmntFrag.setOnAmountEnteredListener((amount, extraCharges) -> {
            // An invalid amount is dropped silently and nothing is opened.
            if (Vars.isValidInputAmnt(amount)) {
                switch (selectedPaymentOption) {
                    case "PAY_OPT_UDDOKTA":
                        // Opened without a launcher, so no result comes back here; the balance
                        // updates through the reload in onResume.
                        ActUtils.open(ctx, new Intent(ctx, UddoktaPayAct.class)
                                .putExtra("amount", String.valueOf(amount))
                                .putExtra("txn_type", "wallet_deposit"));
                        break;
                    case "PAY_OPT_PAYJIN":
                        // Opened through a launcher so that a successful payment reaches
                        // addDepositByPayJin; the "1" uses type goes with the amount string.
                        ActUtils.openActivityForResult(ctx, arlPayJinPayment, new Intent(ctx, PjPayOptsAc.class)
                                .putExtra("KEY_AMNT", String.valueOf(amount))
                                .putExtra("KEY_USES_TYPE", "1")
                        );
                        break;
                    case "PAY_OPT_AUTO_GATEWAY":
                        // The amount and the extra charges are passed in their own types rather
                        // than turned into strings.
                        ActUtils.open(ctx, new Intent(ctx, DepoByNagadAct.class)
                                .putExtra("amount", amount)
                                .putExtra("extra_charges", extraCharges)
                        );
                        break;
                }
            }
        });
        enterAmntFrag.show(getSupportFragmentManager(), ctx.getString(R.string.enter_amnt));
    }

    private void addBalance() {
        // With methods loaded, a count above one shows the chooser dialog. A count of exactly one
        // runs whichever active-flag branch applies: the isDepoByCashfreeActive flag only shows a
        // toast, the custom gateway is used only in region "1", and pay apps opens directly. A
        // count of zero, or no method list, shows the no-methods message.
        if (payMethods != null && payMethods.size() > 0) {
            if (PayMethod.totalActiveWalletPayMethods > 1) {
                showDepoGateways();
            } else if (PayMethod.totalActiveWalletPayMethods > 0) {
                if (PayMethod.isDepoByCashfreeActive) {
                    Alerts.toast(ctx, "Sorry, payment method is not active right now!");
                }
                if (PayMethod.isDepoByCustomActive) {
                    if (User.region(ctx).equals("1")) addBalByCustomGateway();
                    else PayMethod.showNoPayMethodsAvailable(ctx);
                }
                if (PayMethod.isDepoByPayAppsActive) {
                    addBalByPayApps();
                }
            } else {
                PayMethod.showNoPayMethodsAvailable(ctx);
            }
        } else {
            PayMethod.showNoPayMethodsAvailable(ctx);
        }
    }

    private void showDepoGateways() {
        // The dialog is shown before the visibility checks below, because isShown walks the parent
        // chain up to the window and returns false until the layout is attached.
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_depo_gateways);
        dialog.show();
        (dialog.findViewById(R.id.btnCancel)).setOnClickListener(view -> dialog.dismiss());

        LinearLayout btnGatewayPayApps = dialog.findViewById(R.id.btnGatewayPayApps);
        LinearLayout btnGatewayCustom = dialog.findViewById(R.id.btnGatewayCustom);
        LinearLayout btnGatewayCashfree = dialog.findViewById(R.id.btnGatewayCashfree);

        Visibility.show(btnGatewayPayApps, PayMethod.isDepoByPayAppsActive);
        Visibility.show(btnGatewayCashfree, PayMethod.isDepoByCashfreeActive);
        // The custom gateway is offered only in region "1" and is always hidden elsewhere.
        if (User.region(ctx).equals("1")) {
            Visibility.show(btnGatewayCustom, PayMethod.isDepoByCustomActive);
        } else {
            Visibility.hide(btnGatewayCustom);
        }

        // With only one gateway visible, skip the chooser and go straight to it
        if (btnGatewayPayApps.isShown() && !btnGatewayCustom.isShown() && !btnGatewayCashfree.isShown()) {
            dialog.dismiss();
            addBalByPayApps();
        } else if (btnGatewayCustom.isShown() && !btnGatewayPayApps.isShown() && !btnGatewayCashfree.isShown()) {
            dialog.dismiss();
            addBalByCustomGateway();
        } else if (btnGatewayCashfree.isShown() && !btnGatewayPayApps.isShown() && !btnGatewayCustom.isShown()) {
            dialog.dismiss();
            Alerts.toast(ctx, "Sorry, payment method is not active right now!");
        }

        (btnGatewayPayApps).setOnClickListener(view -> {
            dialog.dismiss();
            addBalByPayApps();
        });

        (btnGatewayCustom).setOnClickListener(view -> {
            dialog.dismiss();
            addBalByCustomGateway();
        });

        (btnGatewayCashfree).setOnClickListener(view -> {
            dialog.dismiss();
            Alerts.toast(ctx, "Sorry, payment method is not active right now!");
        });

    }

    private void addBalByCustomGateway() {
        Dialog dialog = Alerts.setDialog(ctx, R.layout.dia_add_bal);
        dialog.show();
        TextView txtMinDepo = dialog.findViewById(R.id.txtMinDepo);
        // This text is also the error message when the amount is too low.
        String strMinDepo = "* Minimum deposit ₹" + data.getMinimumINRDeposit();
        txtMinDepo.setText(strMinDepo);
        TextInputEditText fieldAmount = dialog.findViewById(R.id.fieldAmount);
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(submitView -> {
            String amount = Objects.requireNonNull(fieldAmount.getText()).toString();
            // The amount must pass the input check and be at least the minimum read as an integer.
            // With a minimum of "100", "99.5" fails and shows the minimum-deposit error, while
            // "150" opens the method dialog.
            if (Vars.isValidInputAmnt(amount) && Double.parseDouble(amount) >= Integer.parseInt(data.getMinimumINRDeposit())) {
                dialog.dismiss();
                Dialog dialogDepoConfirm = Alerts.setDialog(ctx, R.layout.dia_custom_depo_opts);
                dialogDepoConfirm.show();

                (dialogDepoConfirm.findViewById(R.id.btnCancel)).setOnClickListener(view -> dialogDepoConfirm.dismiss());

                LinearLayout btnUpiPayment = dialogDepoConfirm.findViewById(R.id.btnUpiPayment);
                LinearLayout btnQRPayment = dialogDepoConfirm.findViewById(R.id.btnQRPayment);
                TextView txtNoMethodsFound = dialogDepoConfirm.findViewById(R.id.txtNoMethodsFound);

                Visibility.show(btnUpiPayment, data.getIsUPIPaymentOn().equals("1"));
                Visibility.show(btnQRPayment, data.getIsQRPaymentOn().equals("1"));

                // The no-methods message appears only when both switches are exactly "0";
                // otherwise it stays hidden even if neither button is visible.
                if (data.getIsUPIPaymentOn().equals("0") && data.getIsQRPaymentOn().equals("0")) {
                    Visibility.show(txtNoMethodsFound);
                } else {
                    Visibility.hide(txtNoMethodsFound);
                }

                // The amount is passed on as typed, and "upi" or "qr" tells AddDepoAct which
                // method to use; its result comes back through arlAddDepoByCustom.
                btnUpiPayment.setOnClickListener(view -> {
                    ActUtils.openActivityForResult(ctx, arlAddDepoByCustom, new Intent(ctx, AddDepoAct.class)
                            .putExtra("amount", amount)
                            .putExtra("type", "upi")
                    );
                    dialogDepoConfirm.dismiss();
                });
                btnQRPayment.setOnClickListener(view -> {
                    ActUtils.openActivityForResult(ctx, arlAddDepoByCustom, new Intent(ctx, AddDepoAct.class)
                            .putExtra("amount", amount)
                            .putExtra("type", "qr")
                    );
                    dialogDepoConfirm.dismiss();
                });
            } else {
                fieldAmount.requestFocus();
                // An empty field asks for an amount; any other rejected value shows the
                // minimum-deposit text, even if the format is what failed.
                fieldAmount.setError(amount.isEmpty() ? "Enter amount" : strMinDepo);
            }
        });
    }

    private void addBalByPayApps() {
        ActUtils.openActivityForResult(ctx, arlAddDepoByApps, new Intent(ctx, AddDepoByAppsAct.class));
    }

    private void getBalance() {
        // While loading, the disabled add button replaces the real one, so a deposit cannot start
        // before the pay methods are known.
        showProgress(true);
        // Old rows are cleared at the start so they don't stay on screen during the reload.
        if (items != null && items.size() > 0) {
            items.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getBalance");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        // On 200, the first object in the data array supplies four balance
                        // strings. They are saved before txtBal and txtCoinBal read them back
                        // through the User helpers, and the pay-method request follows with
                        // progress still showing.
                        if (Network.responseCode(respObj) == 200) {
                            JSONObject jo = Network.firstObjFromDataArr(respObj);
                            user.setUsdtBal(jo.getString("usdt_bal"));
                            user.setInrBal(jo.getString("inr_bal"));
                            user.setBdtBal(jo.getString("bdt_bal"));
                            user.setCoins(jo.getString("coins"));
                            User.set(ctx, user);
                            binding.txtBal.setText(User.getBalFormattedCurrency(ctx, false));
                            String coinsStr = User.coins(ctx);
                            // A coin string longer than 15 characters is cut: a 20-character value
                            // shows its first 15 characters plus "...".
                            if (coinsStr.length() > 15) coinsStr = coinsStr.substring(0, 15) + "...";
                            binding.txtCoinBal.setText(coinsStr);
                            getPayMethods();
                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            // A non-200 reply shows its message as a toast and then closes the
                            // screen through the error alert.
                            Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed, or a network error, hides progress and
                        // closes the screen with the error message.
                        showProgress(false);
                        Print.e(ctx, e.getMessage(), "getBalance", true);
                        Alerts.showErrorAndClose(ctx, e.getMessage());
                    }
                }, error -> {
            showProgress(false);
            Print.volleyError(ctx, error, "getBalance", true);
            Alerts.showErrorAndClose(ctx, error.getMessage());
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The action name in the form data picks the server operation; the same Api.url
                // serves every request in this chain.
                HashMap<String, String> formData = Api.formData(ctx, "get_balance");
                formData.put("user_id", user.getId());

                Print.d(ctx, "formData = " + formData.toString(), "addDeposit");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    private void getPayMethods() {
        Network.check(ctx, cls);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getPayMethods");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == 200) {
                            // The data array is read into a list of PayMethod objects through
                            // Gson; a null result shows the no-methods message, but the chain
                            // still goes on to the transactions.
                            payMethods = new Gson().fromJson(Network.data(respObj),
                                    new TypeToken<List<PayMethod>>() {
                                    }.getType());
                            if (payMethods != null) {
                                PayMethod.savePaymentMethods(ctx, payMethods);
                            } else {
                                PayMethod.showNoPayMethodsAvailable(ctx);
                            }
                            // An intent opened with the add_balance extra starts the deposit flow
                            // by itself, but only during the first load; this check reads the
                            // deposit switch alone, without the test-user override used by the add
                            // button.
                            if (getIntent().hasExtra("add_balance") && isFirstTimeDataLoadingInProgress) {
                                if (data.getIsDepositEnabled().equals("1")) {
                                    showWalletDepositOptions();
                                } else {
                                    showDepositOffDialog();
                                }
                            }
                            getMyTrans();
                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            // A non-200 reply, a parse failure or a network error leaves the
                            // screen through onBackPressed, which opens MainAct when this is the
                            // task root.
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        showProgress(false);
                        Print.e(ctx, e.getMessage(), "getPayMethods", true);
                        onBackPressed();
                    }
                }, error -> {
            showProgress(false);
            Print.volleyError(ctx, error, "getPayMethods", true);
            onBackPressed();
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_pay_methods");
                formData.put("user_id", user.getId());

                Print.d(ctx, "formData = " + formData, "getPayMethods");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    private void getMyTrans() {
        Network.check(ctx, cls);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getMyTrans");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == 200) {
                            ArrayList<Tran> newItems = new Gson().fromJson(Network.data(respObj),
                                    new TypeToken<List<Tran>>() {
                                    }.getType());
                            // A non-empty list replaces the rows in place and hides progress; an
                            // empty or null list goes to showNoData instead.
                            if (newItems != null && newItems.size() > 0) {
                                items.clear();
                                items.addAll(newItems);
                                Print.d(ctx, "items.size() = " + items.size());
                                adapter.notifyDataSetChanged();
                                showNoData(false);
                                showProgress(false);
                            } else {
                                showNoData(true);
                            }
                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            showNoData(true);
                        }
                        // Cleared on any parseable reply, including non-200, so that later resumes
                        // do their own reload; a parse or network failure leaves it set.
                        isFirstTimeDataLoadingInProgress = false;
                    } catch (JSONException e) {
                        showProgress(false);
                        Print.e(ctx, e.getMessage(), "getMyTrans", true);
                        showNoData(true);
                    }
                }, error -> {
            showProgress(false);
            Print.volleyError(ctx, error, "getMyTrans", true);
            showNoData(true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_my_trans");
                formData.put("user_id", user.getId());
                // The user's currency is sent along with the user id.
                formData.put("currency", User.getCurrency(ctx));

                Print.d(ctx, "formData = " + formData, "getMyTrans");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    private void showProgress(boolean show) {
        Visibility.show(binding.layoutProgress, show);
        // Progress and the disabled add button are shown together, and the real add button comes
        // back only when progress is hidden.
        if (show) {
            Visibility.show(binding.btnAddBalDis);
            Visibility.hide(binding.btnAddBal);
        } else {
            // Hiding progress calls showNoData(false), which makes no further call, so the two
            // methods never call each other more than once.
            showNoData(false);
            Visibility.hide(binding.btnAddBalDis);
            Visibility.show(binding.btnAddBal);
        }
    }

    private void showNoData(boolean show) {
        Visibility.show(binding.layoutNoData, show);
        if (show) showProgress(false);
    }

    private void showDepositOffDialog() {
        Dialog diaDepoMsg = Alerts.setDialog(ctx, R.layout.dia_alert_no_title);
        diaDepoMsg.show();
        TextView txtMsg = diaDepoMsg.findViewById(R.id.txtMsg);
        // The message text comes from the deposit notes in the settings snapshot.
        txtMsg.setText(data.getDepositNotes());
        diaDepoMsg.findViewById(R.id.btnOk).setOnClickListener(view -> diaDepoMsg.dismiss());
    }

    private void addDepositByPayJin(String payJinPayId, String payJinTxnId, String amnt) {
        // When offline, a toast is shown and no server request is made for this successful
        // payment.
        if (!Network.isConnected(ctx)) {
            Alerts.toast(ctx, "No internet!");
            return;
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, "response: " + response, "addDepositByPayJin");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == 200) {

                            // The reply is read as a transaction list, and only the first entry's
                            // amount is used for the notification.
                            ArrayList<Tran> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<Tran>>() {
                            }.getType());

                            if (items != null && items.size() > 0) {
                                Tran tranObj = items.get(0);
                                String newlyAddedBal = tranObj.getAmount();
                                // The new total is worked out locally from the cached BDT balance:
                                // a cached "1000" plus "250" gives the string "1250.0".
                                String totalBal = String.valueOf(Double.parseDouble(User.bdtBal(ctx)) + Double.parseDouble(newlyAddedBal));
                                String title = "Wallet deposit successful";
                                String body = User.formatAmountToUserRegion(ctx, newlyAddedBal, true) + " successfully added to your wallet balance. Your updated wallet balance is " + User.formatAmountToUserRegion(ctx, totalBal, true);
                                NotifManager.send(ctx, title, body);
                                // The screen is reopened with ActUtils.open and a true flag once
                                // the notification is sent.
                                ActUtils.open(ctx, WalletAct.class, true);
                            } else {
                                Alerts.longToast(ctx, "An error occurred on our server. Please contact customer support.");
                            }
                        } else {
                            // A non-200 reply, a parse failure or a network error is only logged;
                            // the user sees no message.
                            Print.e(ctx, Network.responseMessage(respObj), "addBalance", true);
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "addBalance", true);
                    }
                }, error -> {
            Print.volleyError(ctx, error, "addBalance", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "add_depo_by_payjin");
                formData.put("user_id", User.id(ctx));
                formData.put("amnt", amnt);
                formData.put("payjin_pay_id", payJinPayId);
                formData.put("payjin_txn_id", payJinTxnId);
                // The status is always "1" here, because only a success status from the result
                // reaches this method.
                formData.put("payjin_status", "1");

                Print.d(ctx, "formData = " + formData, "addBalance");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    private void checkNgdPayStatus() {
        NagadTxnDetails nagadTxnDetails = Prefs.getNagadFailedTxnDetails(ctx);
        // Only runs when the device is online and earlier transaction details are stored;
        // otherwise nothing is sent.
        if (Network.isConnected(ctx) && nagadTxnDetails != null) {
            // This endpoint is built from the base URL rather than Api.url and gets only the order
            // id, without the common form fields.
            String url = Api.baseUrl(ctx) + "/nagad/check_status.php";
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    response -> {
                        Print.d(ctx, response, "checkNgdPayStatus");
                        try {
                            JSONObject respObj = new JSONObject(response);
                            // This reply nests its code under responseStatus rather than using
                            // Network.responseCode.
                            int responseCode = respObj.getJSONObject("responseStatus").getInt("responseCode");
                            respObj.getJSONObject("responseStatus").getString("responseMessage");
                            // Only a code of 200 credits the deposit; any other code keeps the
                            // stored details, so the next resume checks again.
                            if (responseCode == 200) {
                                addNgdDeposit(nagadTxnDetails);
                            }
                        } catch (JSONException e) {
                            Print.e(ctx, e.getMessage(), "checkNgdPayStatus");
                            Alerts.toast(ctx, e.getMessage());
                        }
                    },
                    error -> Print.volleyError(ctx, error, "checkNgdPayStatus", true)) {

                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> formData = new HashMap<>();
                    String nagadFailedTxnId = nagadTxnDetails.getOrderId();
                    formData.put("order_id", nagadFailedTxnId);
                    Print.d(ctx, formData.toString(), "checkNgdPayStatus");
                    return formData;
                }
            };
            Network.addRequest(ctx, stringRequest);
        }
    }

    private void addNgdDeposit(NagadTxnDetails nagadTxnDetails) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "addNgdDeposit");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        if (Network.responseCode(respObj) == 200) {
                            // The reply is read as a list only to test that it is non-empty; its
                            // entries are not used.
                            ArrayList<Cat> items = new Gson().fromJson(Network.data(respObj), new TypeToken<List<Cat>>() {
                            }.getType());
                            if (items != null && items.size() > 0) {
                                // Saving null clears the stored details so later resumes stop
                                // checking; a non-200 or empty reply keeps them, so the check runs
                                // again.
                                Prefs.saveNagadFailedTxnDetails(ctx, null);
                                Print.d(ctx, "Failed nagad txn adjusted successfully", "addNgdDeposit");
                            }
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "addNgdDeposit", true);
                    }
                }, error -> {
            Print.volleyError(ctx, error, "addNgdDeposit", true);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The stored reference id, amount and extra charge are sent as they were saved.
                HashMap<String, String> formData = Api.formData(ctx, "add_depo_by_nagad_auto_capture");
                formData.put("user_id", User.id(ctx));
                formData.put("nagad_payment_ref_id", nagadTxnDetails.getPaymentRefId());
                formData.put("amnt", nagadTxnDetails.getAmount());
                formData.put("extra_charge", nagadTxnDetails.getExtraCharge());
                Print.d(ctx, "formData = " + formData, "addNgdDeposit");
                return formData;
            }
        };
        Network.addRequest(ctx, stringRequest);
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, going back opens MainAct instead of
        // leaving the app; the failure paths in getPayMethods use the same route.
        if (isTaskRoot()) ActUtils.open(ctx, MainAct.class, true);
        else ActUtils.close(ctx);
    }
}
