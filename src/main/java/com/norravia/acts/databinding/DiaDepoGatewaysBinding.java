/*
 * Binds the dia_depo_gateways layout: a cancel text button and three LinearLayout options, one
 * each for Cashfree, a custom gateway and pay apps, inside a CardView root. Both inflate paths
 * funnel into bind, which looks up the four children in a fixed order. Only when all of them are
 * found does it build the binding, otherwise it throws a NullPointerException naming the first
 * missing resource, so the public fields are never null on a built instance.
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

public final class DiaDepoGatewaysBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Each gateway option is a LinearLayout, so the layout must use that type (or a subclass) for
   * these ids or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout btnGatewayCashfree;

  @NonNull
  public final LinearLayout btnGatewayCustom;

  @NonNull
  public final LinearLayout btnGatewayPayApps;

  private DiaDepoGatewaysBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnGatewayCashfree, @NonNull LinearLayout btnGatewayCustom,
      @NonNull LinearLayout btnGatewayPayApps) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGatewayCashfree = btnGatewayCashfree;
    this.btnGatewayCustom = btnGatewayCustom;
    this.btnGatewayPayApps = btnGatewayPayApps;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDepoGatewaysBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the caller owns placing the returned root and giving
    // it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDepoGatewaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply; attaching with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.dia_depo_gateways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDepoGatewaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Checks run btnCancel, btnGatewayCashfree, btnGatewayCustom, btnGatewayPayApps; with several
    // missing, only the earliest in that order is named.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGatewayCashfree;
      // The returned view is cast to LinearLayout on assignment; a different widget with this id
      // throws ClassCastException, not the missing-view error.
      LinearLayout btnGatewayCashfree = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayCashfree == null) {
        break missingId;
      }

      id = R.id.btnGatewayCustom;
      LinearLayout btnGatewayCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayCustom == null) {
        break missingId;
      }

      id = R.id.btnGatewayPayApps;
      LinearLayout btnGatewayPayApps = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayPayApps == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new DiaDepoGatewaysBinding((CardView) rootView, btnCancel, btnGatewayCashfree,
          btnGatewayCustom, btnGatewayPayApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
