/*
 * Binds the dia_custom_depo_opts layout: a cancel text button, two LinearLayout entries for QR and
 * UPI payment, and a "no methods found" text, all under a CardView root. Creation always runs
 * through bind, which resolves the four children in order and constructs the binding only when
 * every one is present. Failure throws a NullPointerException naming the missing resource, so
 * callers can use all four public fields without null checks.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaCustomDepoOptsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout btnQRPayment;

  @NonNull
  public final LinearLayout btnUpiPayment;

  @NonNull
  public final TextView txtNoMethodsFound;

  private DiaCustomDepoOptsBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnQRPayment, @NonNull LinearLayout btnUpiPayment,
      @NonNull TextView txtNoMethodsFound) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnQRPayment = btnQRPayment;
    this.btnUpiPayment = btnUpiPayment;
    this.txtNoMethodsFound = txtNoMethodsFound;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCustomDepoOptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCustomDepoOptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root is added to it afterwards when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dia_custom_depo_opts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCustomDepoOptsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Order is btnCancel, btnQRPayment, btnUpiPayment, txtNoMethodsFound; the first null stops the
    // checks and is the one reported.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnQRPayment;
      // The found view is cast to LinearLayout on assignment, so a different widget type with this
      // id throws ClassCastException instead of breaking out.
      LinearLayout btnQRPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnQRPayment == null) {
        break missingId;
      }

      id = R.id.btnUpiPayment;
      LinearLayout btnUpiPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnUpiPayment == null) {
        break missingId;
      }

      id = R.id.txtNoMethodsFound;
      TextView txtNoMethodsFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMethodsFound == null) {
        break missingId;
      }

      // Construction happens only when all four lookups succeeded, so no partly filled binding is
      // ever returned.
      return new DiaCustomDepoOptsBinding((CardView) rootView, btnCancel, btnQRPayment,
          btnUpiPayment, txtNoMethodsFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
