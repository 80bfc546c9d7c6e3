/*
 * Binds the dia_pay_opts layout: a CardView root holding a cancel TextView and four gateway
 * controls of mixed types, one LinearLayout and three CardViews. inflate produces the tree, and
 * bind looks up the five children by id in field order. bind stops at the first child that is
 * missing and throws a NullPointerException with its resource name; otherwise it returns a holder
 * whose fields are final.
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

public final class DiaPayOptsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnGatewayCashfree;

  @NonNull
  public final CardView btnGatewayPayApps;

  @NonNull
  public final CardView btnGatewayWallet;

  @NonNull
  public final CardView btnUddoktaGateway;

  private DiaPayOptsBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnGatewayCashfree, @NonNull CardView btnGatewayPayApps,
      @NonNull CardView btnGatewayWallet, @NonNull CardView btnUddoktaGateway) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGatewayCashfree = btnGatewayCashfree;
    this.btnGatewayPayApps = btnGatewayPayApps;
    this.btnGatewayWallet = btnGatewayWallet;
    this.btnUddoktaGateway = btnUddoktaGateway;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaPayOptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaPayOptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root. parent only supplies layout
    // parameters here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dia_pay_opts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaPayOptsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGatewayCashfree;
      // Assigning the generic lookup result to LinearLayout inserts a cast. A view of another type
      // under this id therefore throws ClassCastException here rather than yielding null.
      LinearLayout btnGatewayCashfree = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayCashfree == null) {
        break missingId;
      }

      id = R.id.btnGatewayPayApps;
      CardView btnGatewayPayApps = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayPayApps == null) {
        break missingId;
      }

      id = R.id.btnGatewayWallet;
      CardView btnGatewayWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayWallet == null) {
        break missingId;
      }

      id = R.id.btnUddoktaGateway;
      CardView btnUddoktaGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnUddoktaGateway == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the root cast to CardView comes last.
      return new DiaPayOptsBinding((CardView) rootView, btnCancel, btnGatewayCashfree,
          btnGatewayPayApps, btnGatewayWallet, btnUddoktaGateway);
    }
    // For example, if btnGatewayWallet is missing, btnUddoktaGateway is never searched, and the
    // message names btnGatewayWallet's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
