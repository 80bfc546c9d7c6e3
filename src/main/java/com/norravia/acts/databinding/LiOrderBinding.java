/*
 * Holds typed references to the views of the li_order layout: a RelativeLayout root and eight
 * child views found under it. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each child by ID and calls the private constructor only after every lookup
 * succeeds, so a returned instance has all fields set. A caller that already has an inflated view
 * can call bind directly. If the layout lacks any of the eight IDs, bind throws
 * NullPointerException instead of returning.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LiOrderBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, cast to RelativeLayout, and getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOrderCancelled;

  @NonNull
  public final ImageView imgOrderDelivered;

  @NonNull
  public final ImageView imgOrderProcessing;

  @NonNull
  public final ImageView imgProd;

  /**
   * Unlike the root, this CardView is found by ID under the root, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtTitle;

  private LiOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOrderCancelled, @NonNull ImageView imgOrderDelivered,
      @NonNull ImageView imgOrderProcessing, @NonNull ImageView imgProd,
      @NonNull CardView layoutParent, @NonNull TextView txtDate, @NonNull TextView txtOrderStatus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgOrderCancelled = imgOrderCancelled;
    this.imgOrderDelivered = imgOrderDelivered;
    this.imgOrderProcessing = imgOrderProcessing;
    this.imgProd = imgProd;
    this.layoutParent = layoutParent;
    this.txtDate = txtDate;
    this.txtOrderStatus = txtOrderStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes get no container to
    // produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the li_order root itself rather than the parent;
    // parent, when given, only supplies the root's LayoutParams, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.li_order, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several IDs are absent the message names the first
   * one: with imgOrderDelivered and txtTitle both missing, it reports imgOrderDelivered.
   */
  @NonNull
  public static LiOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in "id".
    int id;
    missingId: {
      id = R.id.imgOrderCancelled;
      ImageView imgOrderCancelled = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderCancelled == null) {
        break missingId;
      }

      id = R.id.imgOrderDelivered;
      ImageView imgOrderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderDelivered == null) {
        break missingId;
      }

      id = R.id.imgOrderProcessing;
      ImageView imgOrderProcessing = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderProcessing == null) {
        break missingId;
      }

      id = R.id.imgProd;
      ImageView imgProd = ViewBindings.findChildViewById(rootView, id);
      if (imgProd == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      CardView layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new LiOrderBinding((RelativeLayout) rootView, imgOrderCancelled, imgOrderDelivered,
          imgOrderProcessing, imgProd, layoutParent, txtDate, txtOrderStatus, txtTitle);
    }
    // Reached only through a break. A missing txtTitle gives "Missing required view with ID:
    // com.norravia.acts:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
