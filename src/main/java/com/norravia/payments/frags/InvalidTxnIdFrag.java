/*
 * Builds its view from a binding on each onCreateView and only reads its arguments, so a caller
 * must set them before the sheet is shown.
 */
package com.norravia.payments.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norravia.acts.databinding.FragInvalidTxnIdBinding;

import shop.bostami.R;

/**
 * Bottom sheet that shows the "title" and "msg" arguments of a failed transaction id check, with a
 * single close button.
 */
public class InvalidTxnIdFrag extends BottomSheetDialogFragment {

    /**
     * Binding to the sheet's views, assigned in onCreateView.
     */
    private FragInvalidTxnIdBinding b;

    /**
     * Empty public constructor so the framework can recreate the fragment, which keeps its
     * arguments across recreation.
     */
    public InvalidTxnIdFrag() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog is created to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = FragInvalidTxnIdBinding.inflate(inflater, container, false);

        // requireArguments throws IllegalStateException when no arguments were set, while a
        // missing key only leaves that text empty.
        b.txtTitle.setText(requireArguments().getString("title"));
        b.txtMsg.setText(requireArguments().getString("msg"));

        b.btnClose.setOnClickListener(v -> dismiss());
        return b.getRoot();
    }
}
