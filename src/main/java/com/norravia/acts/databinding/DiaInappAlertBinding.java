/*
 * Holds typed references to the views of the dia_inapp_alert layout, whose root is a CardView. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order and builds the holder only when all are found. A missing child ends
 * in a NullPointerException naming its id. The fields are final, and layoutParent and the root are
 * the same CardView.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaInappAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final LinearLayout layoutTxts;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private DiaInappAlertBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgAlert, @NonNull CardView layoutParent,
      @NonNull LinearLayout layoutTxts, @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgAlert = imgAlert;
    this.layoutParent = layoutParent;
    this.layoutTxts = layoutTxts;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaInappAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaInappAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root; parent still supplies layout parameters. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dia_inapp_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaInappAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // layoutParent is the root itself, so it is cast here instead of searched for among
      // children. A root that is not a CardView throws ClassCastException here, before the
      // remaining lookups run.
      CardView layoutParent = (CardView) rootView;

      id = R.id.layoutTxts;
      LinearLayout layoutTxts = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxts == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DiaInappAlertBinding((CardView) rootView, btnClose, imgAlert, layoutParent,
          layoutTxts, txtBody, txtTitle);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null; it
    // becomes a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
