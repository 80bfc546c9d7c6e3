/*
 * A bottom sheet with two gateway buttons. Each button stores one of the public constants and
 * dismisses the sheet. After the superclass handles dismissal, the stored option goes to the
 * listener, which gets null when the sheet closed without a tap.
 */
package com.norravia.payments.frags;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norravia.acts.databinding.FragSelectAutoGatewayBinding;
import com.norravia.listeners.OnSelectedListener;

import shop.bostami.R;

public class SelectAutoGatewayFrag extends BottomSheetDialogFragment {

    /**
     * These constants are the only values the buttons pass on, so callers can compare the result
     * against them.
     */
    public static final String PAY_GATEWAY_NAGAD = "PAY_GATEWAY_NAGAD";
    public static final String PAY_GATEWAY_BKASH = "PAY_GATEWAY_BKASH";

    private Context ctx;
    private FragSelectAutoGatewayBinding b;
    /**
     * Stays null unless a button was tapped.
     */
    private String selectedOpt;
    private OnSelectedListener onSelectedListener;

    public SelectAutoGatewayFrag() {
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
        b = FragSelectAutoGatewayBinding.inflate(inflater, container, false);
        b.btnNagad.setOnClickListener(v -> {
            selectedOpt = PAY_GATEWAY_NAGAD;
            dismiss();
        });
        b.btnBKash.setOnClickListener(v -> {
            selectedOpt = PAY_GATEWAY_BKASH;
            dismiss();
        });
        return b.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs for every dismissal, so the listener must accept null.
        if (onSelectedListener != null) onSelectedListener.onSelected(selectedOpt);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
