/*
 * Bottom sheet that lets the user pick personal or live payment for one gateway, with the
 * gateway's logo on both buttons. The gateway id comes from the KEY_GATEWAY argument, and
 * onDismiss reports the pick to the listener.
 */
package com.norravia.payjin.frags;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norravia.acts.databinding.FragPjOptTypeBinding;
import com.norravia.payjin.models.PjGateway;
import com.norravia.payjin.models.PjGatewayAc;

import shop.bostami.R;

public class PjOptTypeFrag extends BottomSheetDialogFragment {

  public interface OnSelectedListener {
    void onSelected(String selectedType);
  }

  public static final String KEY_GATEWAY = "KEY_GATEWAY";

  private FragPjOptTypeBinding binding;
  private Context ctx;
  private OnSelectedListener onSelectedListener;
  /**
   * Starts empty, so dismissing the sheet without pressing a button reports an empty string rather
   * than a type constant.
   */
  private String selectedType = "";

  @Override
  public void onAttach(@NonNull Context context) {
    ctx = context;
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {

    binding = FragPjOptTypeBinding.inflate(inflater, container, false);

    String gateway = getArguments().getString(KEY_GATEWAY);
    int optId = -1;

    // A switch on a String throws NullPointerException when KEY_GATEWAY is missing, so the
    // argument must be set. For example, gateway "2" (PjGateway.NAGAD) gives optId 1, and the next
    // switch then picks the Nagad drawable.
    switch (gateway) {
      case PjGateway.BKASH:
        optId = 0;
        break;

      case PjGateway.NAGAD:
        optId = 1;
        break;

      case PjGateway.ROCKET:
        optId = 2;
        break;
    }

    int optImgId = -1;

    switch (optId) {
      case 0:
        optImgId = R.drawable.pj_pay_opt_bkash;
        break;

      case 1:
        optImgId = R.drawable.pj_pay_opt_nagad;
        break;

      case 2:
        optImgId = R.drawable.pj_pay_opt_rocket;
        break;
    }

    // Both buttons get the same drawable, so only which button is pressed tells personal from
    // live.
    binding.imgPersonal.setImageResource(optImgId);
    binding.imgLive.setImageResource(optImgId);

    // Each button stores its PjGatewayAc type constant before dismissing, because onDismiss reads
    // selectedType.
    binding.btnPersonal.setOnClickListener(view -> {
      selectedType = PjGatewayAc.TYPE_PERSONAL;
      dismiss();
    });

    binding.btnLive.setOnClickListener(view -> {
      selectedType = PjGatewayAc.TYPE_LIVE;
      dismiss();
    });

    return binding.getRoot();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    if (onSelectedListener != null) onSelectedListener.onSelected(selectedType);
    super.onDismiss(dialog);
  }

  public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
    this.onSelectedListener = onSelectedListener;
  }

}
