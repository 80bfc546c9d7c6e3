/*
 * Binds the layout_order_tracking layout: a LinearLayout root with five LinearLayout sections and
 * two TextViews, each found by id. Both inflate overloads pass the inflated root to bind. bind
 * either returns an object with all seven children set or throws NullPointerException naming the
 * first one that is absent. Every field is final, so the same child views stay referenced for the
 * object's whole life.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LayoutOrderTrackingBinding implements ViewBinding {
  /**
   * rootView is kept private and reached through getRoot; the public fields are views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrderCancelled;

  @NonNull
  public final LinearLayout layoutOrderConfirmed;

  @NonNull
  public final LinearLayout layoutOrderDelivered;

  @NonNull
  public final LinearLayout layoutOrderPayFailed;

  @NonNull
  public final LinearLayout layoutOrderPayPending;

  @NonNull
  public final TextView txtOrderErr;

  @NonNull
  public final TextView txtPayErr;

  private LayoutOrderTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOrderCancelled, @NonNull LinearLayout layoutOrderConfirmed,
      @NonNull LinearLayout layoutOrderDelivered, @NonNull LinearLayout layoutOrderPayFailed,
      @NonNull LinearLayout layoutOrderPayPending, @NonNull TextView txtOrderErr,
      @NonNull TextView txtPayErr) {
    this.rootView = rootView;
    this.layoutOrderCancelled = layoutOrderCancelled;
    this.layoutOrderConfirmed = layoutOrderConfirmed;
    this.layoutOrderDelivered = layoutOrderDelivered;
    this.layoutOrderPayFailed = layoutOrderPayFailed;
    this.layoutOrderPayPending = layoutOrderPayPending;
    this.txtOrderErr = txtOrderErr;
    this.txtPayErr = txtPayErr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's root rather than parent,
    // while the parent's layout params still apply. When attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTrackingBinding bind(@NonNull View rootView) {
    // Leaving this block reports the last looked-up id as missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so leaving the block leaves id naming the view just
      // searched for. The order decides which missing view is reported: if both
      // layoutOrderPayFailed and txtPayErr are absent, only layoutOrderPayFailed appears, because
      // the search stops there.
      id = R.id.layoutOrderCancelled;
      LinearLayout layoutOrderCancelled = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCancelled == null) {
        break missingId;
      }

      id = R.id.layoutOrderConfirmed;
      LinearLayout layoutOrderConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderConfirmed == null) {
        break missingId;
      }

      id = R.id.layoutOrderDelivered;
      LinearLayout layoutOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDelivered == null) {
        break missingId;
      }

      id = R.id.layoutOrderPayFailed;
      LinearLayout layoutOrderPayFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPayFailed == null) {
        break missingId;
      }

      id = R.id.layoutOrderPayPending;
      LinearLayout layoutOrderPayPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPayPending == null) {
        break missingId;
      }

      id = R.id.txtOrderErr;
      TextView txtOrderErr = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderErr == null) {
        break missingId;
      }

      id = R.id.txtPayErr;
      TextView txtPayErr = ViewBindings.findChildViewById(rootView, id);
      if (txtPayErr == null) {
        break missingId;
      }

      // The root is cast only here, once every lookup has passed, and a root that is not a
      // LinearLayout throws ClassCastException.
      return new LayoutOrderTrackingBinding((LinearLayout) rootView, layoutOrderCancelled,
          layoutOrderConfirmed, layoutOrderDelivered, layoutOrderPayFailed, layoutOrderPayPending,
          txtOrderErr, txtPayErr);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
