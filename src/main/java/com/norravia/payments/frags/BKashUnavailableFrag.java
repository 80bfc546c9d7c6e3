/*
 * A bottom sheet that only shows an inflated layout with a close button that dismisses it. It
 * returns no result to its caller.
 */
package com.norravia.payments.frags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norravia.acts.databinding.FragBkashUnavailableBinding;

import shop.bostami.R;

public class BKashUnavailableFrag extends BottomSheetDialogFragment {

    private Context ctx;
    private FragBkashUnavailableBinding b;

    public BKashUnavailableFrag() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ctx = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom bottom-sheet theme is set in onCreate because setStyle must run before the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework places the returned root view
        // itself.
        b = FragBkashUnavailableBinding.inflate(inflater, container, false);

        // Closing is the only action the sheet offers.
        b.btnClose.setOnClickListener(v -> dismiss());
        return b.getRoot();
    }
}
