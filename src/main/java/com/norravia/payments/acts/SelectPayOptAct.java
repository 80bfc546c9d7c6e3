/*
 * Shows the payment methods a caller allows, lets the user pick one, and returns the choice to the
 * caller. onCreate reads the amount, purpose, delivery-charge and balance flags, and the
 * per-method show flags from the launching Intent, then wires each method button to
 * selectPaymentOption. selectPaymentOption keeps selectedPaymentOption and the radio buttons in
 * step, with uncheckAllButtons clearing the previous choice first. Submitting returns RESULT_OK
 * with the chosen option and echoes the amount and both flags back unchanged.
 */
package com.norravia.payments.acts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norravia.acts.BrowserAct;
import com.norravia.acts.databinding.ActSelectPayOptBinding;
import com.norravia.prefs.Prefs;
import com.norravia.user.User;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

public class SelectPayOptAct extends AppCompatActivity {

    private final Context ctx = this;

    /**
     * Values returned under KEY_RESULT to name the chosen method; selectPaymentOption matches them
     * in its switch, so a new option needs a case there too.
     */
    public static final String PAY_OPT_UDDOKTA = "PAY_OPT_UDDOKTA";
    public static final String PAY_OPT_MANUAL = "PAY_OPT_MANUAL";
    public static final String PAY_OPT_BANKS = "PAY_OPT_BANKS";
    public static final String PAY_OPT_AUTO_GATEWAY = "PAY_OPT_AUTO_GATEWAY";
    public static final String PAY_OPT_PAYJIN = "PAY_OPT_PAYJIN";
    public static final String PAY_OPT_WALLET = "PAY_OPT_WALLET";
    public static final String PAY_OPT_CASHFREE = "PAY_OPT_CASHFREE";

    /**
     * Boolean Intent extras the caller sets to reveal a method's row; a missing key leaves that
     * row hidden. There are no such keys for auto-capture or Cashfree.
     */
    public static final String KEY_SHOW_PAY_OPT_UDDOKTA = "KEY_SHOW_PAY_OPT_UDDOKTA";
    public static final String KEY_SHOW_PAY_OPT_MANUAL = "KEY_SHOW_PAY_OPT_MANUAL";
    public static final String KEY_SHOW_PAY_OPT_BANKS = "KEY_SHOW_PAY_OPT_BANKS";
    public static final String KEY_SHOW_PAY_OPT_PAYJIN = "KEY_SHOW_PAY_OPT_PAYJIN";
    public static final String KEY_SHOW_PAY_OPT_WALLET = "KEY_SHOW_PAY_OPT_WALLET";

    /**
     * KEY_RESULT is only written to the result Intent; the other four are read from the launching
     * Intent and written back to the result under the same names.
     */
    public static final String KEY_RESULT = "KEY_RESULT";
    public static final String KEY_AMNT = "KEY_AMNT";
    public static final String KEY_PURPOSE = "KEY_PURPOSE";
    public static final String KEY_IS_DEL_CHRG_REQ = "KEY_IS_DEL_CHRG_REQ";
    public static final String KEY_DOES_HV_SUFF_BAL = "KEY_DOES_HV_SUFF_BAL";

    private ActSelectPayOptBinding binding;

    private boolean isDelChrgReq;
    private boolean doesHvSuffBal;
    /**
     * Stays null until a method button is tapped, and is sent as-is under KEY_RESULT.
     */
    private String selectedPaymentOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSelectPayOptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this, this, binding.layoutParent);

        binding.btnTerms.setOnClickListener(v -> ActUtils.open(ctx,
                new Intent(ctx, BrowserAct.class)
                        .putExtra("title", "Terms & Conditions")
                        .putExtra("data", Prefs.getData(ctx).getBdtDepoTerms())));

        // Exactly one of logo and amount ends up visible: the amount when KEY_AMNT holds a value
        // Vars.isValid accepts, otherwise the logo.
        Visibility.hide(binding.imgLogo, binding.txtAmnt);

        String amnt = getIntent().getStringExtra(KEY_AMNT);
        if(Vars.isValid(amnt)) {
            binding.txtAmnt.setText(User.getAmountTxt(ctx, amnt, true));
            Visibility.show(binding.txtAmnt);
        }
        else Visibility.show(binding.imgLogo);

        binding.txtPurpose.setText(com.norravia.utils.System.formatToBDTStyle(getIntent().getStringExtra(KEY_PURPOSE)));

        isDelChrgReq = getIntent().getBooleanExtra(KEY_IS_DEL_CHRG_REQ, false);
        doesHvSuffBal = getIntent().getBooleanExtra(KEY_DOES_HV_SUFF_BAL, false);

        binding.btnUddoktaGateway.setOnClickListener(v -> selectPaymentOption(PAY_OPT_UDDOKTA));
        binding.btnPayJinGateway.setOnClickListener(v -> selectPaymentOption(PAY_OPT_PAYJIN));
        binding.btnAutoCaptureGateway.setOnClickListener(v -> selectPaymentOption(PAY_OPT_AUTO_GATEWAY));
        binding.btnManualGateway.setOnClickListener(v -> selectPaymentOption(PAY_OPT_MANUAL));
        binding.btnBanksGateway.setOnClickListener(v -> selectPaymentOption(PAY_OPT_BANKS));
        binding.btnGatewayWallet.setOnClickListener(v -> selectPaymentOption(PAY_OPT_WALLET));
        binding.btnGatewayCashfree.setOnClickListener(v -> selectPaymentOption(PAY_OPT_CASHFREE));

        // These two rows are hidden here and no extra re-shows them, so their buttons cannot be
        // reached in this screen.
        Visibility.hide(binding.layoutAutoCaptureGateway, binding.btnGatewayCashfree);

        boolean IS_SHOW_PAY_OPT_UDDOKTA = false,
                IS_SHOW_PAY_OPT_MANUAL = false,
                IS_SHOW_PAY_OPT_BANKS = false,
                IS_SHOW_PAY_OPT_PAYJIN = false,
                IS_SHOW_PAY_OPT_WALLET = false;

        // Each flag defaults to false, so a caller must opt each method in; e.g. passing only
        // KEY_SHOW_PAY_OPT_WALLET=true shows just the wallet row.
        if(getIntent().hasExtra(KEY_SHOW_PAY_OPT_UDDOKTA)) IS_SHOW_PAY_OPT_UDDOKTA = getIntent().getBooleanExtra(KEY_SHOW_PAY_OPT_UDDOKTA, false);
        if(getIntent().hasExtra(KEY_SHOW_PAY_OPT_MANUAL)) IS_SHOW_PAY_OPT_MANUAL = getIntent().getBooleanExtra(KEY_SHOW_PAY_OPT_MANUAL, false);
        if(getIntent().hasExtra(KEY_SHOW_PAY_OPT_BANKS)) IS_SHOW_PAY_OPT_BANKS = getIntent().getBooleanExtra(KEY_SHOW_PAY_OPT_BANKS, false);
        if(getIntent().hasExtra(KEY_SHOW_PAY_OPT_PAYJIN)) IS_SHOW_PAY_OPT_PAYJIN = getIntent().getBooleanExtra(KEY_SHOW_PAY_OPT_PAYJIN, false);
        if(getIntent().hasExtra(KEY_SHOW_PAY_OPT_WALLET)) IS_SHOW_PAY_OPT_WALLET = getIntent().getBooleanExtra(KEY_SHOW_PAY_OPT_WALLET, false);

        Visibility.show(binding.layoutUddoktaGateway, IS_SHOW_PAY_OPT_UDDOKTA);
        Visibility.show(binding.layoutManualGateway, IS_SHOW_PAY_OPT_MANUAL);
        Visibility.show(binding.layoutBanksGateway, IS_SHOW_PAY_OPT_BANKS);
        Visibility.show(binding.layoutPayJinGateway, IS_SHOW_PAY_OPT_PAYJIN);
        Visibility.show(binding.layoutGatewayWallet, IS_SHOW_PAY_OPT_WALLET);

        // amnt is the raw extra captured above, not the formatted text, so the caller gets back
        // the same string it passed in.
        binding.btnSubmit.setOnClickListener(view -> ActUtils.setResult(ctx,
                new Intent()
                        .putExtra(KEY_RESULT, selectedPaymentOption)
                        .putExtra(KEY_AMNT, amnt)
                        .putExtra(KEY_IS_DEL_CHRG_REQ, isDelChrgReq)
                        .putExtra(KEY_DOES_HV_SUFF_BAL, doesHvSuffBal), Activity.RESULT_OK, true));

    }

    /**
     * Besides clearing every radio button, this swaps the disabled submit placeholder for the live
     * submit button, so the first selection is what exposes btnSubmit. There is no Cashfree radio
     * button to clear.
     */
    private void uncheckAllButtons() {
        binding.rbUddoktaGateway.setChecked(false);
        binding.rbPayJinGateway.setChecked(false);
        binding.rbAutoCaptureGateway.setChecked(false);
        binding.rbManualGateway.setChecked(false);
        binding.rbBanksGateway.setChecked(false);
        binding.rbGatewayWallet.setChecked(false);

        Visibility.hide(binding.btnSubmitDisabled);
        Visibility.show(binding.btnSubmit);
    }

    /**
     * Clearing first and then setting keeps at most one radio button checked; e.g. tapping Banks
     * after Wallet unchecks Wallet and checks Banks. Cashfree only records the value and checks
     * nothing.
     */
    private void selectPaymentOption(String paymentOption) {
        uncheckAllButtons(); // Uncheck all radio buttons before selecting a new one
        selectedPaymentOption = paymentOption;
        switch (paymentOption) {
            case PAY_OPT_UDDOKTA: binding.rbUddoktaGateway.setChecked(true); break;
            case PAY_OPT_PAYJIN: binding.rbPayJinGateway.setChecked(true); break;
            case PAY_OPT_AUTO_GATEWAY: binding.rbAutoCaptureGateway.setChecked(true); break;
            case PAY_OPT_MANUAL: binding.rbManualGateway.setChecked(true); break;
            case PAY_OPT_BANKS: binding.rbBanksGateway.setChecked(true); break;
            case PAY_OPT_WALLET: binding.rbGatewayWallet.setChecked(true); break;
            case PAY_OPT_CASHFREE: break;
        }
    }

    /**
     * Sets no result here and does not call super; closing is handed to ActUtils.close.
     */
    @Override
    public void onBackPressed() {
        ActUtils.close(ctx);
    }

}
