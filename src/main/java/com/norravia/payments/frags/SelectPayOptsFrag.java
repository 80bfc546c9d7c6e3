/*
 * Shows a bottom sheet of payment option buttons and reports the tapped option to a listener set
 * by the caller. Each option button stores one of the PAY_OPT_* strings in selectedOpt and
 * dismisses the sheet; onDismiss then hands that string to the listener, so the choice reaches the
 * caller only through dismissal. The caller must call setOnSelectedListener before the sheet is
 * dismissed for the result to be delivered. The terms button opens BrowserAct with text read from
 * Prefs and leaves the sheet open.
 */
package com.norravia.payments.frags;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norravia.acts.BrowserAct;
import com.norravia.acts.databinding.FragSelectPayOptsBinding;
import com.norravia.listeners.OnSelectedListener;
import com.norravia.prefs.Prefs;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Visibility;

import shop.bostami.R;

public class SelectPayOptsFrag extends BottomSheetDialogFragment {
    /**
     * Values passed to OnSelectedListener.onSelected; callers compare the received string against
     * these with equals.
     */
    public static final String PAY_OPT_BANKS="PAY_OPT_BANKS";
    public static final String PAY_OPT_UDDOKTA="PAY_OPT_UDDOKTA";
    public static final String PAY_OPT_AUTO_GATEWAY="PAY_OPT_AUTO_GATEWAY";
    public static final String PAY_OPT_MANUAL="PAY_OPT_MANUAL";
    private FragSelectPayOptsBinding binding;
    /**
     * Context saved in onAttach and used by the terms button to launch BrowserAct and to read
     * Prefs.
     */
    private Context ctx;

    /**
     * Null until an option button is tapped; it is read in onDismiss.
     */
    private String selectedOpt;

    private OnSelectedListener onSelectedListener;

    @Override
    public void onAttach(@NonNull Context context){
        this.ctx = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The theme must be set here in onCreate, before the dialog is built, for the custom
        // bottom sheet style to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding=FragSelectPayOptsBinding.inflate(inflater, container, false);

        binding.btnUddoktaGateway.setOnClickListener(v->{
            selectedOpt=PAY_OPT_UDDOKTA;
            dismiss();
        });

        binding.btnAutoCaptureGateway.setOnClickListener(v->{
            selectedOpt=PAY_OPT_AUTO_GATEWAY;
            dismiss();
        });
        // Its click listener is still wired, but the button is passed to Visibility.hide right
        // away, so the sheet opens without it showing.
        Visibility.hide(binding.btnAutoCaptureGateway);

        binding.btnManualGateway.setOnClickListener(v->{
            selectedOpt=PAY_OPT_MANUAL;
            dismiss();
        });

        binding.btnBanksGateway.setOnClickListener(v->{
            selectedOpt=PAY_OPT_BANKS;
            dismiss();
        });

        binding.btnTerms.setOnClickListener(v->{
            ActUtils.open(ctx, new Intent(ctx, BrowserAct.class)
                    .putExtra("title", "Terms & Conditions")
                    .putExtra("data", Prefs.getData(ctx).getBdtDepoTerms()));
        });

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog){
        super.onDismiss(dialog);
        // Runs on every dismissal, including swipe or tap outside, where selectedOpt is still
        // null. If no listener is set, such as after the system recreates the sheet, nothing is sent.
        if(onSelectedListener!=null) onSelectedListener.onSelected(selectedOpt);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener){
        this.onSelectedListener=onSelectedListener;
    }
}
