/*
 * Drives the purchase of one product: it shows the product parsed from the launching intent,
 * collects whichever buyer inputs the product's "1" flags ask for, and turns them into an Order
 * that another screen receives as JSON. On start it queues requests for product images, payment
 * methods and the default address, and it fixes the quantity limits. A submit tap validates the
 * inputs and copies them into the shared order field. It then chains getSettings into getBalance,
 * which computes the amount due and sends the buyer to a payment chooser, to a single enabled
 * method, or to a wallet dialog. The arlUddoktaPay and arlPayJinPayment launchers report gateway
 * outcomes back, and on success they finish in addOrder.
 */
package com.norravia.acts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norravia.acts.databinding.ActCheckoutBinding;
import com.norravia.addrs.acts.MyAddrsAct;
import com.norravia.addrs.models.Addr;
import com.norravia.adptrs.ProdImgSlidAdptr;
import com.norravia.api.Api;
import com.norravia.debug.Print;
import com.norravia.model.Order;
import com.norravia.model.Prod;
import com.norravia.model.ProdImg;
import com.norravia.model.Setting;
import com.norravia.payjin.acts.PjPayOptsAc;
import com.norravia.payments.acts.SelectPayOptAct;
import com.norravia.payments.acts.WalletAct;
import com.norravia.payments.models.PayMethod;
import com.norravia.payments.uddokta.acts.UddoktaPayAct;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Network;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.widgets.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.norravia.model.Prod.isInStock;
import static com.norravia.utils.ActUtils.openActivityForResult;
import static com.norravia.utils.ActUtils.openLink;
import static com.norravia.utils.Alerts.setDialog;
import static com.norravia.utils.Alerts.snackBar;
import static com.norravia.utils.Inputs.validEmail;
import static com.norravia.utils.Inputs.validMobile;
import static com.norravia.utils.Vars.isValid;
import static com.norravia.utils.Visibility.hide;
import static com.norravia.utils.Visibility.show;
import static java.util.Objects.requireNonNull;

/**
 * State lives in instance fields shared by the click handlers, network callbacks and result
 * launchers, so the order of those events decides what ends up in the order object.
 */
public class CheckoutAct extends AppCompatActivity {

    /**
     * The activity itself serves as the Context for every helper, dialog and request in this
     * class; cls is what Network.check receives on start and on resume.
     */
    private final Context ctx = this;
    private final Class<?> cls = getClass();
    /**
     * Assigned from ActCheckoutBinding.inflate in onCreate; every view access goes through it, so
     * nothing may touch it before that assignment.
     */
    private ActCheckoutBinding b;

    /**
     * Null until getDefAddr or the address picker fills it; submit blocks on null only when the
     * product requires an address, and its id is copied to the order only when non-null.
     */
    private Addr delAddr;
    /**
     * Parsed once in onCreate from the "data" extra; almost every step dereferences it, so the
     * launching intent must carry valid product JSON.
     */
    private Prod prod;
    /**
     * One Order instance is filled step by step (submit fields, quantity, payment fields) and
     * serialized as a whole into whichever order screen is opened, so later steps see values set
     * by earlier ones.
     */
    private Order order;

    /**
     * Null when no account is picked, otherwise "fb", "goo" or "vk"; selectAcc sets it,
     * resetAccSelection clears it, and submit turns null into an empty string.
     */
    private String accType;

    /**
     * qty starts at 1 and is kept between 1 and maxQty by the quantity buttons; maxQty is
     * recomputed in initQtLayout.
     */
    private int qty = 1;
    private int maxQty = 1;
    /**
     * Quantity times unit price, kept current by updateQty; getBalance and both wallet dialogs
     * read it as the order amount without the delivery charge.
     */
    private double totalProdPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActCheckoutBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        // If the extra were missing, Gson would return null here and the next prod call would
        // throw, so callers must always pass the product JSON.
        prod = new Gson().fromJson(getIntent().getStringExtra("data"), Prod.class);
        order = new Order();

        // Launchers must be registered before the activity reaches STARTED, which is why all of
        // them are created in onCreate rather than at the point of use. This one treats a payment
        // as successful only when the result is OK, has data, and carries a valid "udkt_txn_id".
        // In that case it places the order with method code "7" and that id; every other outcome
        // shows a toast with a different error code.
        arlUddoktaPay = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String udktInvId = data.getStringExtra("udkt_inv_id");
                    String udktTxnId = data.getStringExtra("udkt_txn_id");
                    // Only the transaction id decides success; the invoice id and result data
                    // extras are read but play no part in the order.
                    if (Vars.isValid(udktTxnId)) {
                        String udktResultData = data.getStringExtra("udkt_result_data");
                        addOrder("7", udktTxnId);
                    } else {
                        Alerts.toast(ctx, "Payment failed (Error code: 003)");
                    }
                } else {
                    Alerts.toast(ctx, "Payment failed (Error code: 002)");
                }
            } else {
                Alerts.toast(ctx, "Payment failed");
            }
        });

        // Success here needs KEY_PAYMENT_STATUS to equal "STATUS_SUCCESS". The isValid check runs
        // first, so equals is never called on a null status. The KEY_TRANSACTION_ID value then
        // goes to addOrder with method code "8".
        arlPayJinPayment = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String paymentStatus = data.getStringExtra("KEY_PAYMENT_STATUS");
                    String payJinPaymentId = data.getStringExtra("KEY_PAYJIN_PAYMENT_ID");
                    String transactionId = data.getStringExtra("KEY_TRANSACTION_ID");
                    String strAmount = data.getStringExtra("KEY_AMOUNT");
                    if (Vars.isValid(paymentStatus) && paymentStatus.equals("STATUS_SUCCESS")) {
                        addOrder("8", transactionId);
                    } else {
                        Alerts.toast(ctx, "Payment failed (Error code: 003)");
                    }
                } else {
                    Alerts.toast(ctx, "Payment failed (Error code: 002)");
                }
            } else {
                Alerts.toast(ctx, "Payment failed");
            }
        });

        // Receives the option picked in SelectPayOptAct, opened from getBalance, along with the
        // amount and flags that getBalance sent. A cancelled or empty result does nothing, so the
        // buyer just stays on this screen.
        arlPaymentOptions = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String selectedPaymentOption = data.getStringExtra("KEY_RESULT");
                    String txnAmnt = data.getStringExtra("KEY_AMNT");
                    boolean isDelChrgReq = data.getBooleanExtra("KEY_IS_DEL_CHRG_REQ", false);
                    boolean doesHvSuffBal = data.getBooleanExtra("KEY_DOES_HV_SUFF_BAL", false);
                    handleSelectedGatewayForBdCustomers(selectedPaymentOption, txnAmnt, isDelChrgReq, doesHvSuffBal);
                }
            }
        });

        b.toolbar.txtToolbarTitle.setText(prod.getTitle());
        b.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        // The stock label has three tiers worked out by parseInt, so the stock string must be
        // numeric. For example, "25" gives "25 stocks available…", "5" gives "Only 5 stocks…" in
        // amber, and "0" gives "No stocks…" in red.
        if (isValid(prod.getTotalAvailableStocks())) {
            show(b.txtTotalAvailableStocks);

            String conctdStr = prod.getTotalAvailableStocks() + " stocks available for auto delivery";
            b.txtTotalAvailableStocks.setTextColor(ctx.getResources().getColor(R.color.colorAmber));
            if (Integer.parseInt(prod.getTotalAvailableStocks()) < 10) {
                conctdStr = "Only " + prod.getTotalAvailableStocks() + " stocks available for auto delivery";
                b.txtTotalAvailableStocks.setTextColor(ctx.getResources().getColor(R.color.colorAmber));
                if (Integer.parseInt(prod.getTotalAvailableStocks()) == 0) {
                    conctdStr = "No stocks available for auto delivery";
                    b.txtTotalAvailableStocks.setTextColor(ctx.getResources().getColor(R.color.colorRed));
                }
            }
            b.txtTotalAvailableStocks.setText(conctdStr);
        } else {
            hide(b.txtTotalAvailableStocks);
        }

        // Runs asynchronously; the image pager stays empty until the response arrives and fills
        // it.
        getProdImgs();

        b.txtTitle.setText(prod.getTitle());
        b.txtPrice.setText(Prod.getPriceFormattedCurrency(ctx, prod, null));
        b.txtDeliveryTime.setText(Prod.getDeliveryTimeStr(prod, null));
        ViewsUtils.setTextViewHTML(ctx, b.txtDesc, prod.getDesc());

        // The delivery charge row is shown only when Prod.isDelChargeRequired agrees; getBalance
        // calls the same check again when it decides how to charge.
        boolean isDelChargeReq = Prod.isDelChargeRequired(ctx, prod);
        if (isDelChargeReq) {
            show(b.layoutDelCharge);
            b.txtDelCharge.setText(Prod.getDelChargeFormattedCurrency(ctx, prod));
        } else {
            hide(b.layoutDelCharge);
        }

        // The old price is shown only when it parses to a positive number, which also keeps the
        // division below from dividing by zero.
        String priceX = Prod.getPriceXAccordingRegion(ctx, prod);
        if (isValid(priceX) && Double.parseDouble(priceX) > 0) {
            show(b.txtDiscPriceX, b.txtDiscPercent);
            b.txtDiscPriceX.setText(Prod.getPriceXFormattedCurrency(ctx, prod));
            b.txtDiscPriceX.setPaintFlags(b.txtDiscPriceX.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // strike price through

            double previously = Double.parseDouble(priceX);
            double now = Double.parseDouble(Prod.getPrice(ctx, prod, null));
            // The percentage comes from the old and new region prices. For example, old "200" and
            // new "150" give (200-150)/200*100 = 25, shown as "25% off"; 33.33 is floored to 33.
            double change = (previously - now) / previously * 100;
            // Removing "-" means a current price above the old one still shows as a positive
            // percentage.
            String result = ((int) Math.floor(change) + "% off").replace("-", "");
            b.txtDiscPercent.setText(result);
        } else {
            hide(b.txtDiscPriceX, b.txtDiscPercent);
        }

        b.txtCoins.setText(prod.getCoins());

        // The coins row is visible only when the product supplies a valid coins value; the text is
        // set first either way.
        show(b.layoutCoins, isValid(prod.getCoins()));

        // Each button toggles its account type through selectAcc, and tapping the selected one
        // again clears it.
        b.btnFb.setOnClickListener(v -> selectAcc("fb"));
        b.btnGoo.setOnClickListener(v -> selectAcc("goo"));
        b.btnVk.setOnClickListener(v -> selectAcc("vk"));
        // Each requirement flag is a string where only "1" means required; equals is called
        // directly on the getter result, so the product JSON must supply every flag.
        show(b.layoutLoginDetails, prod.getIsCredRequired().equals("1"));
        if (prod.getIsDetailsRequired().equals("1")) {
            show(b.layoutDetails);
            b.txtDetailsNote.setText(prod.getGetDetailsNote());
        } else {
            hide(b.layoutDetails);
        }
        show(b.tilIgId, prod.getIsInGameIdRequired().equals("1"));
        show(b.tilName, prod.getIsNameRequired().equals("1"));
        show(b.tilMobile, prod.getIsMobileRequired().equals("1"));
        show(b.tilEmail, prod.getIsEmailRequired().equals("1"));

        // Tapping the header opens a dialog with the title and the raw description, set as plain
        // text, unlike txtDesc, which is rendered as HTML.
        b.layoutTop.setOnClickListener(v -> {
            Dialog dialog = setDialog(ctx, R.layout.dia_prod_details);
            dialog.show();

            TextView txtTitle = dialog.findViewById(R.id.txtTitle);
            txtTitle.setText(prod.getTitle());

            TextView txtBody = dialog.findViewById(R.id.txtBody);
            txtBody.setText(prod.getDesc());

            dialog.findViewById(R.id.btnClose).setOnClickListener(view -> dialog.dismiss());
        });

        /* ************************************* delivery address ************************************* */
        show(b.layoutDelAddr, prod.getIsAddrRequired().equals("1"));
        // Registered in onCreate for the same lifecycle reason as the payment launchers. A
        // returned address JSON under "data" replaces delAddr and refreshes the address block,
        // while a cancelled pick keeps the current one.
        ActivityResultLauncher<Intent> arlSelectDelAddr =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent dataIntent = result.getData();
                        if (dataIntent != null) {
                            delAddr = new Gson().fromJson(dataIntent.getStringExtra("data"), Addr.class);
                            setDelAddr();
                            snackBar(b.layoutParent, "Address selected");
                        }
                    }
                });
        // Opens MyAddrsAct with "selectable" set to true; the chosen address comes back through
        // arlSelectDelAddr.
        b.btnSelectDelAddr.setOnClickListener(v -> openActivityForResult(ctx, arlSelectDelAddr,
                new Intent(ctx, MyAddrsAct.class).putExtra("selectable", true)));
        // The address block starts hidden with the "select" label; setDelAddr shows it and
        // switches the button to the "change" label once an address exists.
        hide(b.layoutAddrTxts);
        b.btnSelectDelAddr.setText(ctx.getString(R.string.select_del_addrs));
        /* *********************************** delivery address END *********************************** */

        b.btnPayMethodPrepaid.setOnClickListener(v -> selectPayMethodPrepaid());
        b.btnPayMethodCod.setOnClickListener(v -> selectPayMethodCod());
        // Prepaid is checked by default, so the COD branches in getBalance and payByWallet run
        // only after the buyer taps COD.
        selectPayMethodPrepaid();

        // COD can be picked only for products that have no map key but do need a delivery address;
        // otherwise the method choice stays hidden and prepaid remains checked.
        boolean isCODApplicable = !isValid(prod.getMapKey()) && prod.getIsAddrRequired().equals("1");
        show(b.layoutPayMethods, isCODApplicable);

        // Checks run in a fixed order (credentials, in-game id, name, mobile, email, details,
        // address). The first failure focuses its field or shows a snackbar and returns, so each
        // tap reports only one problem.
        b.btnSubmit.setOnClickListener(v -> {
            // requireNonNull throws if an EditText reports null text; hidden fields still return
            // their contents, usually empty strings.
            String accEmail = requireNonNull(b.fieldAccEmail.getText()).toString();
            String accPass = requireNonNull(b.fieldAccPass.getText()).toString();
            String bkupCode = requireNonNull(b.fieldAccBkupCode.getText()).toString();
            String igId = requireNonNull(b.fieldIgId.getText()).toString();
            String name = requireNonNull(b.fieldName.getText()).toString();
            String mobi = requireNonNull(b.fieldMobile.getText()).toString();
            String email = requireNonNull(b.fieldEmail.getText()).toString();
            String details = requireNonNull(b.fieldDetails.getText()).toString();

            // Within the credential check, the account type is tested first, then the email, then
            // the password. So with no account picked, the buyer sees the snackbar even when both
            // fields are empty.
            if (prod.getIsCredRequired().equals("1") && (!isValid(accType) || !isValid(accEmail) || accPass.isEmpty())) {
                if (!isValid(accType)) {
                    snackBar(b.layoutParent, "Please select an account");
                } else if (!isValid(accEmail)) {
                    b.fieldAccEmail.requestFocus();
                    b.fieldAccEmail.setError(accEmail.isEmpty() ? "Required" : "Invalid");
                } else {
                    b.fieldAccPass.requestFocus();
                    b.fieldAccPass.setError("Required");
                }
                return;
            }
            if (prod.getIsInGameIdRequired().equals("1") && igId.isEmpty()) {
                b.fieldIgId.requestFocus();
                b.fieldIgId.setError("Required");
                return;
            }
            if (prod.getIsNameRequired().equals("1") && name.isEmpty()) {
                b.fieldName.requestFocus();
                b.fieldName.setError("Required");
                return;
            }
            // The mobile and email fields are checked with validMobile and validEmail, not just
            // for emptiness, so a non-empty but badly formed value is also rejected.
            if (prod.getIsMobileRequired().equals("1") && !validMobile(mobi)) {
                b.fieldMobile.requestFocus();
                b.fieldMobile.setError("Required");
                return;
            }
            if (prod.getIsEmailRequired().equals("1") && !validEmail(email)) {
                b.fieldEmail.requestFocus();
                b.fieldEmail.setError(email.isEmpty() ? "Required" : "Invalid");
                return;
            }
            if (prod.getIsDetailsRequired().equals("1") && details.isEmpty()) {
                b.fieldDetails.requestFocus();
                snackBar(b.layoutParent, "Please provide details");
                return;
            }
            if (prod.getIsAddrRequired().equals("1") && delAddr == null) {
                snackBar(b.layoutParent, "Please select a delivery address");
                return;
            }

            // All entered values are copied into the shared order even when their fields are
            // hidden, so unrequired inputs travel as empty strings.
            if (delAddr != null) {
                order.setAddrId(delAddr.getId());
            }
            order.setAccType(isValid(accType) ? accType : "");
            order.setAccUNameOrEmail(accEmail);
            order.setAccPass(accPass);
            order.setBkupCode(bkupCode);
            order.setIgId(igId);
            order.setName(name);
            order.setEmail(email);
            order.setMobi(mobi);
            order.setDetails(details);

            // The details text is passed along because getSettings may send it as the WhatsApp
            // message instead of creating an order.
            getSettings(details);
        });

        // Only one of the stock-out text and the submit button is visible, and both follow
        // isInStock.
        show(b.txtStockOut, !isInStock(ctx, prod));
        show(b.btnSubmit, isInStock(ctx, prod));

        // Starts with no account selected and empty credential fields, which puts the credential
        // area in its hidden state.
        resetAccSelection();

        // getPayMethods shows a progress dialog and closes this screen on failure. Its result is
        // meant to be ready before submit, because getBalance reads the PayMethod static counts
        // and flags.
        getPayMethods();

        // Sets maxQty, the button states and, through updateQty, totalProdPrice; a submit before
        // this would price the order at zero.
        initQtLayout();

        // If the user has a default address, it fills delAddr, so the address requirement can be
        // met without opening the picker.
        getDefAddr();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the connectivity check every time the screen comes back to the foreground, not
        // just when it is created.
        Network.check(ctx, cls);
    }

    /**
     * The two checkboxes behave as a radio pair by always setting both; cbPayMethodCod is what
     * getBalance and payByWallet read.
     */
    private void selectPayMethodPrepaid() {
        b.cbPayMethodPrepaid.setChecked(true);
        b.cbPayMethodCod.setChecked(false);
    }

    private void selectPayMethodCod() {
        b.cbPayMethodPrepaid.setChecked(false);
        b.cbPayMethodCod.setChecked(true);
    }

    /**
     * maxQty becomes the smaller of the stored preference limit and the product's stock. For
     * example, a preference of "5" with stock "3" gives 3, and with stock "8" gives 5. Both
     * strings must parse as integers.
     */
    private void initQtLayout() {
        maxQty = Integer.parseInt(Prefs.getData(ctx).getMaxQtyAllowed());
        if (isValid(prod.getTotalAvailableStocks()) &&
                Integer.parseInt(prod.getTotalAvailableStocks()) < maxQty) {
            maxQty = Integer.parseInt(prod.getTotalAvailableStocks());
        }

        // All four quantity buttons are hidden first so that each branch below shows exactly the
        // enabled or disabled pair it needs.
        hide(b.btnQtyMinus, b.btnQtyPlus, b.btnQtyMinusDis, b.btnQtyPlusDis);
        String strMaxQty = "* Maximum 1 quantity allowed";
        b.txtMaximumQty.setText(strMaxQty);
        hide(b.txtMaximumQty);
        // Without a map key the quantity is fixed at 1: both disabled buttons show, the manage
        // layout is hidden and the maximum note appears. With a map key the plus button is active,
        // and the manage layout shows only when multiPurchase is "1".
        if (!isValid(prod.getMapKey())) {
            show(b.txtMaximumQty);
            show(b.btnQtyMinusDis, b.btnQtyPlusDis);
            hide(b.layoutManageQty);
        } else {
            show(b.btnQtyMinusDis, b.btnQtyPlus);
            show(b.layoutManageQty, prod.getMultiPurchase().equals("1"));
        }

        // qty is incremented before the bound check. With maxQty 3, going from 2 to 3 prices three
        // items, shows "* Maximum 3 quantity allowed" and swaps plus for its disabled twin. Any
        // step past the limit snaps qty back to maxQty without repricing.
        b.btnQtyPlus.setOnClickListener(view -> {
            qty++;
            if (qty <= maxQty) {
                hide(b.txtMaximumQty);
                updateQty(qty);
                if (qty == maxQty) {
                    String strMaxQty1 = "* Maximum " + maxQty + " quantity allowed";
                    b.txtMaximumQty.setText(strMaxQty1);
                    show(b.txtMaximumQty);
                    hide(b.btnQtyPlus);
                    show(b.btnQtyPlusDis);
                    hide(b.btnQtyMinusDis);
                    show(b.btnQtyMinus);
                } else {
                    hide(b.btnQtyMinusDis);
                    show(b.btnQtyMinus);
                }
            } else {
                qty = maxQty;
            }
        });

        // qty never drops below 1; once it is 1 the minus button is replaced by its disabled twin.
        // Plus is re-enabled because the quantity is now below the maximum.
        b.btnQtyMinus.setOnClickListener(view -> {
            if (qty > 1) {
                qty--;
            }
            updateQty(qty);
            if (qty < 2) {
                show(b.btnQtyMinusDis);
                hide(b.btnQtyMinus);
            }
            hide(b.btnQtyPlusDis);
            show(b.btnQtyPlus);
            hide(b.txtMaximumQty);
        });

        // A long press jumps straight back to 1 and restores the starting button state. Returning
        // false leaves the event unconsumed.
        b.btnQtyMinus.setOnLongClickListener(view -> {
            qty = 1;
            updateQty(qty);
            show(b.btnQtyMinusDis, b.btnQtyPlus);
            hide(b.btnQtyMinus, b.btnQtyPlusDis);
            hide(b.txtMaximumQty);
            return false;
        });


        // This first call sets the displayed quantity, the order quantity and totalProdPrice
        // before any button is pressed.
        updateQty(qty);
    }

    /**
     * With a unit price of "150", qty 3 gives totalProdPrice 450.0 and order total "450.0". At qty
     * 1, totalProdPrice is 150.0 and the order total is left as an empty string.
     */
    private void updateQty(int newQty) {
        qty = newQty;
        b.txtQty.setText(String.valueOf(qty));
        order.setQty(String.valueOf(qty));
        if (qty > 1) {
            totalProdPrice = qty * Double.parseDouble(Prod.getPrice(ctx, prod, null));
            order.setTotalAmnt(String.valueOf(totalProdPrice));
        } else {
            totalProdPrice = Double.parseDouble(Prod.getPrice(ctx, prod, null));
            order.setTotalAmnt("");
        }
    }

    /**
     * Each case's condition is true exactly when accType already equals the tapped value, so
     * tapping the selected account clears it. Tapping another account resets everything, including
     * typed credentials, before selecting the new one and relabelling the hints.
     */
    private void selectAcc(String acc) {
        switch (acc) {
            case "fb":
                if (isValid(accType) && (!isValid(accType) || accType.equals("fb"))) {
                    resetAccSelection();
                } else {
                    resetAccSelection();
                    accType = "fb";
                    b.btnFb.setBackgroundResource(R.drawable.bg_acc_chckd);
                    b.imgFb.setImageResource(R.drawable.ic_acc_chckd);
                    show(b.layoutAccCreds, b.imgFb);
                    b.tilAccEmail.setHint(getString(R.string.facebook_id));
                    b.tilAccPass.setHint(getString(R.string.fb_password));
                }
                break;
            case "goo":
                if (isValid(accType) && (!isValid(accType) || accType.equals("goo"))) {
                    resetAccSelection();
                } else {
                    resetAccSelection();
                    accType = "goo";
                    b.btnGoo.setBackgroundResource(R.drawable.bg_acc_chckd);
                    b.imgGoo.setImageResource(R.drawable.ic_acc_chckd);
                    show(b.layoutAccCreds, b.imgGoo);
                    b.tilAccEmail.setHint(getString(R.string.google_id));
                    b.tilAccPass.setHint(getString(R.string.google_pass));
                }
                break;
            case "vk":
                if (isValid(accType) && (!isValid(accType) || accType.equals("vk"))) {
                    resetAccSelection();
                } else {
                    resetAccSelection();
                    accType = "vk";
                    b.btnVk.setBackgroundResource(R.drawable.bg_acc_chckd);
                    b.imgVk.setImageResource(R.drawable.ic_acc_chckd);
                    show(b.layoutAccCreds, b.imgVk);
                    b.tilAccEmail.setHint(getString(R.string.vk_id));
                    b.tilAccPass.setHint(getString(R.string.vk_pass));
                }
                break;
        }
    }

    /**
     * Puts all three account buttons back to their default look, hides the credential area,
     * restores the generic hints and clears the email, password and backup code fields.
     */
    private void resetAccSelection() {
        accType = null;
        b.btnFb.setBackgroundResource(R.drawable.bg_acc_def);
        b.btnGoo.setBackgroundResource(R.drawable.bg_acc_def);
        b.btnVk.setBackgroundResource(R.drawable.bg_acc_def);

        b.imgFb.setImageResource(R.drawable.ic_acc_def);
        b.imgGoo.setImageResource(R.drawable.ic_acc_def);
        b.imgVk.setImageResource(R.drawable.ic_acc_def);

        hide(b.layoutAccCreds, b.imgFb, b.imgGoo, b.imgVk);
        b.tilAccEmail.setHint(getString(R.string.email));
        b.tilAccPass.setHint(getString(R.string.pass));
        b.fieldAccEmail.setText("");
        b.fieldAccPass.setText("");
        b.fieldAccBkupCode.setText("");
    }

    /**
     * Posts the "get_prod_imgs" action with the user and product ids. The pager height is set to
     * the screen width, and when the server returns no images the product's main image is used as
     * a single slide.
     */
    private void getProdImgs() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getProdImgs");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        int respCode = Network.responseCode(respObj);
                        if (respCode == 200) {
                            ArrayList<ProdImg> items = new Gson().fromJson(Network.data(respObj),
                                    new TypeToken<List<ProdImg>>() {
                                    }.getType());
                            // A null or empty list still leaves the pager with one page, built
                            // from prod.getImg.
                            if (items == null || items.size() < 1) {
                                Print.e(ctx, "No product images found");

                                ProdImg prodImg = new ProdImg();
                                prodImg.setImg(prod.getImg());
                                items = new ArrayList<>();
                                items.add(prodImg);
                            }

                            Print.d(ctx, "items.size() = " + items.size(), "getProdImgs");
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.height = com.norravia.utils.System.getScreenWidth(ctx);
                            b.vpProdImgs.setLayoutParams(params);
                            ProdImgSlidAdptr prodImgSlidAdptr = new ProdImgSlidAdptr(ctx, items);
                            b.vpProdImgs.setAdapter(prodImgSlidAdptr);
                        } else {
                            // Non-200 codes only show the server message; the pager is left
                            // without an adapter.
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "getProdImgs", true);
                    }
                },
                error -> Print.volleyError(ctx, error, "getProdImgs", true)
        ) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_prod_imgs");
                formData.put("user_id", User.id(ctx));
                formData.put("prod_id", prod.getId());
                Print.d(ctx, "formData = " + formData, "getProdImgs");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Reloads the app settings just before paying so that a change to the shop-open flag takes
     * effect right away. The progress dialog created here is either dismissed on an end state or
     * handed to getBalance, which dismisses it when its own response arrives.
     */
    private void getSettings(String details) {
        ProgressDialog pd = ProgressDialog.get(ctx, false);
        pd.setMessage("Initiating...");
        pd.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getSettings");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        int respCode = Network.responseCode(respObj);
                        String respMsg = Network.responseMessage(respObj);
                        if (respCode == 200) { // data found
                            JSONArray dataArr = respObj.getJSONArray("data");
                            if (dataArr.length() > 0) {
                                // Only the first element of the data array is used, and it is
                                // saved through Prefs.saveSetting before the open check.
                                Setting setting = new Gson().fromJson(dataArr.getJSONObject(0).toString(), Setting.class);
                                Prefs.saveSetting(ctx, setting);
                                // A test user may proceed even while the shop is closed; otherwise
                                // the closed notes are shown in a dialog and the flow stops.
                                if (setting.getShopOpen().equals("1") || User.isTestUser(ctx)) {
                                    String phNo = prod.getWhatsAppNo();
                                    if (isValid(phNo)) {
                                        pd.dismiss();

                                        // Products with a WhatsApp number skip payment entirely.
                                        // The details text is percent-encoded by Uri.encode into
                                        // the message, and no order is created here.
                                        String url = "https://api.whatsapp.com/send/?phone=" + phNo + "&text=" + Uri.encode(details);
                                        openLink(ctx, url);
                                    } else {
                                        // The same progress dialog stays up across the second
                                        // request, so the buyer sees one continuous wait.
                                        getBalance(pd);
                                    }
                                } else {
                                    pd.dismiss();
                                    Dialog dialog = setDialog(ctx, R.layout.dia_alert_no_title);
                                    dialog.show();

                                    TextView txtMsg = dialog.findViewById(R.id.txtMsg);
                                    txtMsg.setText(setting.getShopOpenNotes());

                                    dialog.findViewById(R.id.btnOk).setOnClickListener(view -> dialog.dismiss());
                                }
                            } else {
                                pd.dismiss();
                                Print.e(ctx, "Settings not found", "getSettings", true);
                            }
                        } else {
                            pd.dismiss();
                            Print.e(ctx, respMsg, "getSettings", true);
                        }
                    } catch (JSONException e) {
                        pd.dismiss();
                        Print.e(ctx, e.getMessage(), "getSettings", true);
                    }
                },
                error -> {
                    pd.dismiss();
                    Print.volleyError(ctx, error, "getSettings", true);
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "app_setting");
                Print.d(ctx, "formData = " + formData, "getSettings");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Fetches the current balances, stores them on the saved user, then decides how the order will
     * be paid. Any non-200 code, JSON error or network error calls Alerts.showErrorAndClose.
     */
    private void getBalance(ProgressDialog pd) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    /* dismiss progress bar from getSettings() which called this method */
                    pd.dismiss();
                    Print.d(ctx, response, "getBalance");

                    try {
                        JSONObject respObj = new JSONObject(response);
                        int respCode = Network.responseCode(respObj);
                        if (respCode == 200) {
                            JSONObject jo = Network.firstObjFromDataArr(respObj);
                            // save the updated balances into the user object
                            UserModel user = User.get(ctx);
                            // The three balances are written back with User.set before User.getBal
                            // is read a few lines below; the keys must be present, or getString
                            // throws and the catch closes the screen.
                            user.setUsdtBal(jo.getString("usdt_bal"));
                            user.setInrBal(jo.getString("inr_bal"));
                            user.setBdtBal(jo.getString("bdt_bal"));
                            User.set(ctx, user);

                            // With totalProdPrice 450.0 and a delivery charge of "50", the amount
                            // due is 500.0. When COD is checked, only the 50 is due now, since the
                            // goods are paid for on delivery. The charge string must be numeric
                            // for parseDouble.
                            double totalTxnAmnt = totalProdPrice + Double.parseDouble(Prod.getDelChargeAccordingRegion(ctx, prod));
                            if (b.cbPayMethodCod.isChecked()) {
                                totalTxnAmnt = Double.parseDouble(Prod.getDelChargeAccordingRegion(ctx, prod));
                            }
                            // The balance is compared with the full amount due, or with just the
                            // delivery charge for COD; the result decides the wording of the
                            // dialogs and whether they offer to add balance.
                            boolean doesHaveSufficientBal = Double.parseDouble(User.getBal(ctx)) >= totalTxnAmnt;
                            // The delivery charge counts only when the product requires one and
                            // its amount passes isValidInputAmnt, so a required but invalid charge
                            // is treated as no charge.
                            boolean isDelChrgNeeded = Prod.isDelChargeRequired(ctx, prod) && Vars.isValidInputAmnt(Prod.getDelChargeAccordingRegion(ctx, prod));

                            // Gateway choice happens only for prepaid orders without a delivery
                            // charge. Anything involving a delivery charge or COD goes straight to
                            // payByWallet, which charges the wallet.
                            if (!isDelChrgNeeded && !b.cbPayMethodCod.isChecked()) {
                                // With more than one active method, the chooser receives the
                                // amount and one visibility flag per option; the banks option is
                                // always hidden here.
                                if (PayMethod.totalActiveOrderPayMethods > 1) {
                                    openActivityForResult(ctx, arlPaymentOptions,
                                            new Intent(ctx, SelectPayOptAct.class)
                                                    .putExtra("KEY_AMNT", String.valueOf(totalTxnAmnt))
                                                    .putExtra("KEY_PURPOSE", "Product Purchase")
                                                    .putExtra("KEY_IS_DEL_CHRG_REQ", isDelChrgNeeded)
                                                    .putExtra("KEY_DOES_HV_SUFF_BAL", doesHaveSufficientBal)
                                                    .putExtra("KEY_SHOW_PAY_OPT_UDDOKTA", PayMethod.isOrderByUddoktaActive)
                                                    .putExtra("KEY_SHOW_PAY_OPT_PAYJIN", PayMethod.isOrderByPayJinActive)
                                                    .putExtra("KEY_SHOW_PAY_OPT_MANUAL", PayMethod.isOrderByPayAppsActive)
                                                    .putExtra("KEY_SHOW_PAY_OPT_BANKS", false)
                                                    .putExtra("KEY_SHOW_PAY_OPT_WALLET", PayMethod.isOrderByWalletActive)
                                    );
                                } else if (PayMethod.totalActiveOrderPayMethods > 0) {
                                    /* ************** only ONE option has been enabled, use it directly ************** */
                                    if (PayMethod.isOrderByPayAppsActive)
                                        payByTxnId();

                                    // The single-method checks are separate ifs, not else-ifs, so
                                    // each active flag among these three triggers its own path.
                                    if (PayMethod.isOrderByWalletActive)
                                        payByWallet(doesHaveSufficientBal, false);

                                    if (PayMethod.isOrderByCashfreeActive)
                                        payByCashfree();
                                } else { /* ************** No pay methods have been enabled ************** */
                                    PayMethod.showNoPayMethodsAvailable(ctx);
                                }
                            } else {
                                // isDelChrgNeeded is passed on so the prepaid wallet dialog adds
                                // the charge to the amount it shows.
                                payByWallet(doesHaveSufficientBal, isDelChrgNeeded);
                            }
                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            Alerts.showErrorAndClose(ctx, Network.responseMessage(respObj));
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "getBalance", true);
                        Alerts.showErrorAndClose(ctx, e.getMessage());
                    }
                },
                error -> {
                    /* dismiss progress bar from getSettings() which called this method */
                    pd.dismiss();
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
     * Declared here but assigned in onCreate; every launch goes through openActivityForResult
     * after that registration.
     */
    private ActivityResultLauncher<Intent> arlUddoktaPay;
    private ActivityResultLauncher<Intent> arlPayJinPayment;

    private ActivityResultLauncher<Intent> arlPaymentOptions;

    /**
     * Maps the chooser's option string to a payment path; a null, invalid or unknown option does
     * nothing. The wallet option always passes false for the delivery charge, because
     * delivery-charge orders never reach the chooser.
     */
    private void handleSelectedGatewayForBdCustomers(String selectedPaymentOption, String txnAmnt,
                                                     boolean isDelChrgNeeded, boolean doesHaveSufficientBal) {
        if (isValid(selectedPaymentOption)) {
            switch (selectedPaymentOption) {
                case "PAY_OPT_UDDOKTA":
                    payByUddokta(isDelChrgNeeded, String.valueOf(txnAmnt));
                    break;
                case "PAY_OPT_PAYJIN":
                    payByPayJin(isDelChrgNeeded, String.valueOf(txnAmnt));
                    break;
                case "PAY_OPT_MANUAL":
                    payByTxnId();
                    break;
                case "PAY_OPT_WALLET":
                    payByWallet(doesHaveSufficientBal, false);
                    break;
                case "PAY_OPT_CASHFREE":
                    payByCashfree();
                    break;
            }
        }
    }

    /**
     * Posts "get_my_def_addr" for the current user and uses the first returned address as delAddr.
     * An empty list leaves delAddr null, so the buyer has to pick an address before submitting.
     */
    private void getDefAddr() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    Print.d(ctx, response, "getDefAddr");
                    try {
                        JSONObject respObj = new JSONObject(response);
                        int respCode = Network.responseCode(respObj);
                        if (respCode == 200) {
                            ArrayList<Addr> addrs = new Gson().fromJson(Network.data(respObj),
                                    new TypeToken<List<Addr>>() {
                                    }.getType());
                            if (addrs != null && addrs.size() > 0) {
                                Print.d(ctx, "addrs.size() = " + addrs.size(), "getDefAddr");
                                delAddr = addrs.get(0);
                                setDelAddr();
                            } else {
                                Print.d(ctx, "No default address found");
                            }
                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "getDefAddr", true);
                    }
                },
                error -> Print.volleyError(ctx, error, "getDefAddr", true)
        ) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_my_def_addr");
                formData.put("user_id", User.id(ctx));
                Print.d(ctx, "formData = " + formData, "getDefAddr");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);

    }

    /**
     * delAddr must be non-null when this is called. The address joins street and area, then a new
     * line, then the other parts, for example "12 Road, Area\n Thana, District, Division,
     * Country".
     */
    private void setDelAddr() {
        b.txtFullName.setText(delAddr.getFullName());
        String strAddr = delAddr.getAddress() + ", "
                + delAddr.getArea() + "\n "
                + delAddr.getThana() + ", "
                + delAddr.getDistrict() + ", "
                + delAddr.getDivision() + ", "
                + delAddr.getCountry();
        b.txtAddress.setText(strAddr);
        b.txtLabel.setText(delAddr.getLabel());
        b.txtPhNo.setText(delAddr.getPhNo());

        b.btnSelectDelAddr.setText(ctx.getString(R.string.change_del_addrs));
        show(b.layoutAddrTxts);
    }

    /**
     * Refuses with a toast when a delivery charge applies; otherwise it opens UddoktaPayAct with
     * the amount and the "product_purchase" type, and the result returns through arlUddoktaPay.
     */
    private void payByUddokta(boolean isDelChrgNeeded, String orderAmount) {
        /* check if we need to charge delivery charge */
        if (!isDelChrgNeeded) {
            openActivityForResult(ctx, arlUddoktaPay, new Intent(ctx, UddoktaPayAct.class)
                    .putExtra("amount", orderAmount)
                    .putExtra("txn_type", "product_purchase")
            );
        } else {
            Alerts.toast(ctx, "Transaction not allowed");
        }
    }

    /**
     * Same guard as payByUddokta; PjPayOptsAc receives the amount and uses type "2", and its
     * result returns through arlPayJinPayment.
     */
    private void payByPayJin(boolean isDelChrgNeeded, String orderAmount) {
        /* check if we need to charge delivery charge */
        if (!isDelChrgNeeded) {
            openActivityForResult(ctx, arlPayJinPayment,
                    new Intent(ctx, PjPayOptsAc.class)
                            .putExtra("KEY_AMNT", String.valueOf(orderAmount))
                            .putExtra("KEY_USES_TYPE", "2"));
        } else {
            Alerts.toast(ctx, "Transaction not allowed");
        }
    }

    /**
     * The COD checkbox decides between the dialog that charges only the delivery fee and the one
     * that charges the full amount.
     */
    private void payByWallet(boolean doesHaveSufficientBal, boolean isDelChrgNeeded) {
        if (b.cbPayMethodCod.isChecked()) {
            addCODOrder(doesHaveSufficientBal);
        } else {
            addNonCODOrder(doesHaveSufficientBal, isDelChrgNeeded);
        }
    }

    /**
     * With totalProdPrice 450.0 and a delivery charge of "50", the dialog says the 450 plus the
     * 50, a total of 500, will be deducted from the wallet. Without a delivery charge it names
     * just the 450. The balance text is green when sufficient and red otherwise.
     */
    private void addNonCODOrder(boolean doesHaveSufficientBal, boolean isDelChrgNeeded) {
        Dialog dialog = setDialog(ctx, R.layout.dia_bal);
        dialog.show();

        TextView txtBal = dialog.findViewById(R.id.txtBal);
        txtBal.setText(User.getBalFormattedCurrency(ctx, false));
        if (doesHaveSufficientBal) {
            txtBal.setTextColor(ctx.getResources().getColor(R.color.colorGreen));
        } else {
            txtBal.setTextColor(ctx.getResources().getColor(R.color.colorRed));
        }

        String warningHtmlTxt = "";
        String StrTotalProdPrice = User.formatAmountToUserRegion(ctx, String.valueOf(totalProdPrice), true); // total product price, means order amount only. not including delivery charge
        String delChrg = Prod.getDelChargeAccordingRegion(ctx, prod);
        String totalTxnAmnt = String.valueOf(totalProdPrice);
        if (isDelChrgNeeded) {
            warningHtmlTxt = "<font color='#0091EA'>" + StrTotalProdPrice + "</font> + delivery charge <font color='#0091EA'>" + User.formatAmountToUserRegion(ctx, delChrg, true) + "</font>, total ";
            // The string value is parsed back and added to the charge, for example "450.0" plus
            // "50" gives "500.0"; the charge must parse as a double.
            totalTxnAmnt = String.valueOf(Double.parseDouble(totalTxnAmnt) + Double.parseDouble(delChrg));
        }
        String StrTotalTxnAmnt = User.formatAmountToUserRegion(ctx, String.valueOf(totalTxnAmnt), true); // total transaction amount (order amount + delivery charge)
        warningHtmlTxt += "<font color='#0091EA'>" + StrTotalTxnAmnt + "</font> will be deducted from your wallet.";

        TextView txtWarning = dialog.findViewById(R.id.txtWarning);
        TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);

        // An insufficient balance replaces the whole message with the required amount and turns
        // the button into an add-balance action.
        if (!doesHaveSufficientBal) {
            warningHtmlTxt = "Sorry, you don't have sufficient balance.\n" +
                    "Required balance is <font color='#0091EA'>" + StrTotalTxnAmnt + "</font>";
            if (isDelChrgNeeded) {
                warningHtmlTxt += " (Order amount <font color='#0091EA'>" + StrTotalProdPrice + "</font>" +
                        " + delivery charge <font color='#0091EA'>" + User.formatAmountToUserRegion(ctx, delChrg, true) + "</font>" + ")";
            }
            btnSubmit.setText(getString(R.string.add_bal));
        }

        ViewsUtils.setTextViewHTML(ctx, txtWarning, warningHtmlTxt);

        // The dialog is dismissed first in both cases. A sufficient balance places the order with
        // method code "1" and no transaction id; otherwise WalletAct opens with "add_balance" set
        // to "yes".
        btnSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            if (doesHaveSufficientBal) {
                addOrder("1", "");
            } else {
                ActUtils.open(ctx, new Intent(ctx, WalletAct.class).putExtra("add_balance", "yes"));
            }
        });
    }

    /**
     * Completes the payment fields, with status "1" and the user's currency, on the shared order,
     * which already holds the submit fields and the quantity. It then opens AddNonCODOrderAct with
     * the whole order as JSON. Both gateway launchers and the wallet dialog end here.
     */
    private void addOrder(String paymentMthod, String txnId) {
        order.setProdId(prod.getId());
        order.setMapKey(prod.getMapKey());
        order.setpMethod(paymentMthod);
        order.setpStatus("1");
        order.setCurrency(User.getCurrency(ctx));
        order.setpApp("");
        order.setTxnId(isValid(txnId) ? txnId : "");
        order.setBankingName("");
        order.setBankingMobi("");
        ActUtils.open(ctx, new Intent(ctx, AddNonCODOrderAct.class).putExtra("order", new Gson().toJson(order)));
    }

    /**
     * Only the delivery charge is taken from the wallet, and the product price is stated as
     * payable on delivery. On confirmation only the product id and currency are added before
     * AddCODOrderAct receives the order.
     */
    private void addCODOrder(boolean doesHaveSufficientBal) {
        Dialog dialog = setDialog(ctx, R.layout.dia_bal);
        dialog.show();

        TextView txtBal = dialog.findViewById(R.id.txtBal);
        txtBal.setText(User.getBalFormattedCurrency(ctx, false));
        if (doesHaveSufficientBal) {
            txtBal.setTextColor(ctx.getResources().getColor(R.color.colorGreen));
        } else {
            txtBal.setTextColor(ctx.getResources().getColor(R.color.colorRed));
        }

        String delChrg = Prod.getDelChargeAccordingRegion(ctx, prod);
        // This formats the delivery charge alone, because for COD it is the whole amount taken
        // from the wallet.
        String StrTotalTxnAmnt = User.formatAmountToUserRegion(ctx, String.valueOf(delChrg), true); // total delivery charge
        String StrTotalProdPrice = User.formatAmountToUserRegion(ctx, String.valueOf(totalProdPrice), true); // total product price, means order amount only. not including delivery charge
        String warningHtmlTxt = "<font color='#0091EA'>" + StrTotalTxnAmnt + "</font> delivery charge will be deducted from your wallet. " +
                "And pay the remaining <font color='#0091EA'>" + StrTotalProdPrice + "</font> to the delivery boy at the time of delivery.";

        TextView txtWarning = dialog.findViewById(R.id.txtWarning);
        TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);

        if (!doesHaveSufficientBal) {
            warningHtmlTxt = "Sorry, you don't have sufficient balance.\n" +
                    "Minimum <font color='#0091EA'>" + StrTotalTxnAmnt + "</font> balance is required to pay the delivery charge.";
            btnSubmit.setText(getString(R.string.add_bal));
        }

        ViewsUtils.setTextViewHTML(ctx, txtWarning, warningHtmlTxt);

        btnSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            if (doesHaveSufficientBal) {
                order.setProdId(prod.getId());
                order.setCurrency(User.getCurrency(ctx));
                ActUtils.open(ctx, new Intent(ctx, AddCODOrderAct.class).putExtra("order", new Gson().toJson(order)));
            } else {
                ActUtils.open(ctx, new Intent(ctx, WalletAct.class).putExtra("add_balance", "yes"));
            }
        });
    }

    /**
     * Clears the map key, method and currency and sets status "0". EnterTxnIDAct then receives
     * both the product JSON and the order JSON.
     */
    private void payByTxnId() {
        order.setProdId(prod.getId());
        order.setMapKey("");
        order.setpMethod("");
        order.setpStatus("0");
        order.setCurrency("");
        ActUtils.open(ctx, new Intent(ctx, EnterTxnIDAct.class).putExtra("product", new Gson().toJson(prod)).putExtra("order", new Gson().toJson(order)));
    }

    /**
     * Only region "1" gets this path. It copies every regional price field of the product into the
     * order and sets method code "2" with status "0". Other regions see the no-methods message.
     */
    private void payByCashfree() {
        if (User.region(ctx).equals("1")) {
            order.setInPrice(prod.getInPrice());
            order.setInPriceResell(prod.getInPriceResell());
            order.setBdPrice(prod.getBdPrice());
            order.setBdPriceResell(prod.getBdPriceResell());
            order.setGlobPrice(prod.getGlobPrice());
            order.setGlobPriceResell(prod.getGlobPriceResell());

            order.setProdId(prod.getId());
            order.setMapKey(prod.getMapKey());
            order.setpMethod("2");
            order.setpStatus("0");
            order.setCurrency(User.getCurrency(ctx));
            order.setpApp("");
            order.setTxnId("");
            order.setBankingName("");
            order.setBankingMobi("");
        } else {
            PayMethod.showNoPayMethodsAvailable(ctx);
        }
    }

    /**
     * Posts "get_pay_methods" for the user behind a progress dialog. A non-200 code, a JSON error
     * or a network error closes the screen through onBackPressed, so checkout never continues
     * without payment method data.
     */
    private void getPayMethods() {
        Network.check(ctx, cls);

        ProgressDialog pd = ProgressDialog.get(ctx, false, "Loading...");
        pd.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.url(ctx),
                response -> {
                    pd.dismiss();
                    Print.d(ctx, response, "getPayMethods");

                    try {
                        JSONObject respObj = new JSONObject(response);
                        int respCode = Network.responseCode(respObj);
                        if (respCode == 200) {
                            ArrayList<PayMethod> payMethods = new Gson().fromJson(Network.data(respObj),
                                    new TypeToken<List<PayMethod>>() {
                                    }.getType());
                            // Only a null list is reported as no methods; an empty list is still
                            // passed to PayMethod.savePaymentMethods.
                            if (payMethods != null) {
                                PayMethod.savePaymentMethods(ctx, payMethods);
                            } else {
                                PayMethod.showNoPayMethodsAvailable(ctx);
                            }
                        } else {
                            Alerts.toast(ctx, Network.responseMessage(respObj));
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        Print.e(ctx, e.getMessage(), "getPayMethods", true);
                        onBackPressed();
                    }
                },
                error -> {
                    pd.dismiss();
                    Print.volleyError(ctx, error, "getPayMethods", true);
                    onBackPressed();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> formData = Api.formData(ctx, "get_pay_methods");
                formData.put("user_id", User.id(ctx));
                Print.d(ctx, "formData = " + formData, "getPayMethods");
                return formData;
            }
        };

        Network.addRequest(ctx, stringRequest);
    }

    /**
     * Every exit here goes through ActUtils.close, including the toolbar back button and the
     * failure paths in getPayMethods.
     */
    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }
}
