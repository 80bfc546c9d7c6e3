/*
 * A bottom sheet where the user types a deposit amount. On every text change, a valid amount is
 * turned into an extra gateway charge, using the charge rate and maximum stored in the saved data.
 * The sheet then shows a charge line and turns on the Next button, and invalid input resets the
 * line and turns Next off. Next re-checks the input, stores the parsed amount and dismisses.
 * onDismiss then hands both amount and extraCharge to the listener.
 */
package com.norravia.payments.frags;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norravia.acts.databinding.FragEnterAmntBinding;
import com.norravia.model.Data;
import com.norravia.prefs.Prefs;
import com.norravia.utils.MyMath;
import com.norravia.utils.Vars;
import com.norravia.utils.ViewsUtils;
import com.norravia.utils.Visibility;

import shop.bostami.R;

public class EnterAmntFrag extends BottomSheetDialogFragment {

    private Context ctx;
    private FragEnterAmntBinding b;
    /**
     * Both start at 0. amount is set only by a valid Next tap. extraCharge keeps the last value
     * computed from valid input, even after the text becomes invalid again.
     */
    private double amount, extraCharge;
    private OnAmountEnteredListener onAmountEnteredListener;

    public EnterAmntFrag() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ctx = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragEnterAmntBinding.inflate(inflater, container, false);
        // Read once for the text watcher. handleDepoChrgWarning reads the saved data again on each
        // call.
        Data data = Prefs.getData(ctx);

        // Starting state: the rate-only charge line (if a rate applies) and a disabled Next
        // button.
        handleDepoChrgWarning(0, 0);
        enableNextBtn(false);
        b.fieldAmnt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String strAmnt = String.valueOf(s);
                if (Vars.isValidInputAmnt(strAmnt)) {
                    // The rate is shown to the user as a percentage. MyMath.calculateExtraCharge
                    // combines it with the typed amount and the maximum.
                    double depoChrg = Double.parseDouble(data.getBdtDepoChrg()),
                            amnt = Double.parseDouble(strAmnt),
                            maxCharge = Double.parseDouble(data.getMaxBdtDepoChrg());
                    extraCharge = MyMath.calculateExtraCharge(amnt, depoChrg, maxCharge);
                    handleDepoChrgWarning(extraCharge, maxCharge);
                } else {
                    handleDepoChrgWarning(0, 0);
                }
                // Next follows the same validity check as the charge line, so it is enabled
                // exactly when an extra charge was computed.
                enableNextBtn(Vars.isValidInputAmnt(strAmnt));
            }
        });

        b.btnNext.setOnClickListener(v -> validateInput());
        return b.getRoot();
    }

    /**
     * Hides the charge line when the stored rate is 0 or less. Otherwise it builds an HTML line
     * with the rate, the extra charge only when it is above 0, and the cap only when it is above
     * 0.
     */
    private void handleDepoChrgWarning(double extraCharge, double maxCharge) {
        Data data = Prefs.getData(ctx);
        boolean isDepoChrgReq = Double.parseDouble(data.getBdtDepoChrg()) > 0;
        if (isDepoChrgReq) {
            String warningHtmlTxt, txtColor = getResources().getString(R.color.grayTextHtml);
            // A colour resource read as a string comes in #AARRGGBB form. For example "#FF888888"
            // has 9 characters, substring(3) leaves "888888" and the result is "#888888", which
            // removes the alpha so the HTML font tag can use it.
            if (txtColor.length() > 6) {
                txtColor = txtColor.substring(3);
                txtColor = "#" + txtColor;
            }
            // The computed charge is shown in BDT style in blue. At 0, only the rate is shown.
            if (extraCharge > 0) {
                warningHtmlTxt = "+ " +
                        "<font color='#0091EA'>" +
                        "৳" + com.norravia.utils.System.formatToBDTStyle(String.valueOf(extraCharge)) +
                        "</font> " +
                        "<font color='" + txtColor + "'>" +
                        "(" + data.getBdtDepoChrg() + "%) gateway charges" +
                        "</font>";
            } else {
                warningHtmlTxt = "+ " +
                        "<font color='" + txtColor + "'>" +
                        "(" + data.getBdtDepoChrg() + "%) " +
                        "gateway charges" +
                        "</font>";
            }

            // The cap is appended only when a positive maximum is passed in, so the initial and
            // invalid-input calls with 0 leave it out.
            if (maxCharge > 0) {
                warningHtmlTxt += "</font> " +
                        "<font color='" + txtColor + "'>" +
                        ", maximum ৳" + com.norravia.utils.System.formatToBDTStyle(String.valueOf(maxCharge)) +
                        "</font>";
            }
            ViewsUtils.setTextViewHTML(ctx, b.txtDepoChrg, warningHtmlTxt);
            // The line is made visible only if it is not already shown, because the text is
            // rebuilt on every keystroke.
            if (!b.txtDepoChrg.isShown()) {
                Visibility.show(b.txtDepoChrg);
            }
        } else {
            Visibility.hide(b.txtDepoChrg);
        }
    }

    /**
     * Two separate button views are swapped instead of enabling one button, so the disabled look
     * comes from the layout.
     */
    private void enableNextBtn(boolean show) {
        if (show) {
            Visibility.show(b.btnNext);
            Visibility.hide(b.btnNextDis);
        } else {
            Visibility.hide(b.btnNext);
            Visibility.show(b.btnNextDis);
        }
    }

    /**
     * Validity is checked again on tap. Invalid text keeps the sheet open with an error and focus
     * on the field.
     */
    private void validateInput() {
        String strAmnt = b.fieldAmnt.getText().toString();
        if (Vars.isValidInputAmnt(strAmnt)) {
            amount = Double.parseDouble(strAmnt);
            dismiss();
        } else {
            b.fieldAmnt.requestFocus();
            b.fieldAmnt.setError("Invalid amount");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Every dismissal notifies the listener, when one is set.
        super.onDismiss(dialog);
        // If the sheet is closed without a valid Next tap, amount is still 0.
        if (onAmountEnteredListener != null) onAmountEnteredListener.onTaskDone(amount, extraCharge);
    }

    /**
     * Receives the entered amount and the last computed extra charge when the sheet closes.
     */
    public interface OnAmountEnteredListener {
        void onTaskDone(double amount, double extraCharge);
    }

    public void setOnAmountEnteredListener(OnAmountEnteredListener onAmountEnteredListener) {
        this.onAmountEnteredListener = onAmountEnteredListener;
    }
}
