/*
 * Holds the FrameLayout root of R.layout.frag_select_app together with six CardView references
 * found under it. Either inflate overload creates the tree and passes it to bind. bind can also be
 * called directly on a tree inflated elsewhere, and in every case it returns a binding only when
 * all six IDs resolve.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragSelectAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnAmznPay;

  @NonNull
  public final CardView btnFamPay;

  @NonNull
  public final CardView btnGPay;

  @NonNull
  public final CardView btnPaytm;

  @NonNull
  public final CardView btnPhonePe;

  @NonNull
  public final CardView btnWhatsApp;

  private FragSelectAppBinding(@NonNull FrameLayout rootView, @NonNull CardView btnAmznPay,
      @NonNull CardView btnFamPay, @NonNull CardView btnGPay, @NonNull CardView btnPaytm,
      @NonNull CardView btnPhonePe, @NonNull CardView btnWhatsApp) {
    this.rootView = rootView;
    this.btnAmznPay = btnAmznPay;
    this.btnFamPay = btnFamPay;
    this.btnGPay = btnGPay;
    this.btnPaytm = btnPaytm;
    this.btnPhonePe = btnPhonePe;
    this.btnWhatsApp = btnWhatsApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching, if asked for, happens
    // next. This way bind always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.frag_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSelectAppBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If btnAmznPay and
      // btnFamPay are found but btnGPay is not, id holds R.id.btnGPay at the break. The exception
      // names that view alone, whether or not later ones are also absent.
      id = R.id.btnAmznPay;
      CardView btnAmznPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAmznPay == null) {
        break missingId;
      }

      id = R.id.btnFamPay;
      CardView btnFamPay = ViewBindings.findChildViewById(rootView, id);
      if (btnFamPay == null) {
        break missingId;
      }

      id = R.id.btnGPay;
      CardView btnGPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGPay == null) {
        break missingId;
      }

      id = R.id.btnPaytm;
      CardView btnPaytm = ViewBindings.findChildViewById(rootView, id);
      if (btnPaytm == null) {
        break missingId;
      }

      id = R.id.btnPhonePe;
      CardView btnPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (btnPhonePe == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      CardView btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      // All six CardView locals are known to be non-null at this point. The root must be a
      // FrameLayout for this cast to succeed.
      return new FragSelectAppBinding((FrameLayout) rootView, btnAmznPay, btnFamPay, btnGPay,
          btnPaytm, btnPhonePe, btnWhatsApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is reported per failure: the first one that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
