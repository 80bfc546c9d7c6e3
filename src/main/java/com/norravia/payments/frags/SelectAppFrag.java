/*
 * A bottom sheet with six buttons. Each button stores an Android application package name and
 * dismisses the sheet. On any dismissal, the stored name goes to the listener, so a sheet closed
 * without a tap reports the initial empty string. The listener is called before the superclass
 * finishes the dismissal.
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
import com.norravia.acts.databinding.FragSelectAppBinding;

import shop.bostami.R;

public class SelectAppFrag extends BottomSheetDialogFragment {

    private Context ctx;
    private FragSelectAppBinding binding;
    /**
     * The empty string means that no button was tapped before the sheet closed.
     */
    private String appPackageName = "";
    private OnSelectedListener onSelectedListener;

    public SelectAppFrag() {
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
        binding = FragSelectAppBinding.inflate(inflater, container, false);

        binding.btnPhonePe.setOnClickListener(view -> {
            // Each button stores the package name of the app it stands for. The caller gets only
            // this string.
            appPackageName = "com.phonepe.app";
            dismiss();
        });

        binding.btnPaytm.setOnClickListener(view -> {
            appPackageName = "net.one97.paytm";
            dismiss();
        });

        binding.btnGPay.setOnClickListener(view -> {
            appPackageName = "com.google.android.apps.nbu.paisa.user";
            dismiss();
        });

        binding.btnAmznPay.setOnClickListener(view -> {
            appPackageName = "in.amazon.mShop.android.shopping";
            dismiss();
        });

        binding.btnFamPay.setOnClickListener(view -> {
            appPackageName = "com.fampay.in";
            dismiss();
        });

        binding.btnWhatsApp.setOnClickListener(view -> {
            appPackageName = "com.whatsapp";
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // This runs on every dismissal, including back and swipe-down, so the listener must handle
        // the empty value.
        if (onSelectedListener != null) onSelectedListener.onSelected(appPackageName);
        super.onDismiss(dialog);
    }

    /**
     * Delivers the chosen package name, or "" when none was picked.
     */
    public interface OnSelectedListener {
        void onSelected(String appPackageName);
    }

    /**
     * Set this before the sheet is dismissed, or the choice is not delivered.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }
}
