/*
 * Holds typed references to the views of the act_add_depo_by_qr layout so callers avoid repeated
 * lookups. The inflate overloads inflate that layout and pass its root to bind, which finds six
 * child views by ID and treats the root itself as layoutParent before calling the private
 * constructor. bind can also be called directly on a root that is already inflated. An instance
 * exists only if every required view was found, so each public field is non-null once constructed.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActAddDepoByQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout poweredBy;

  @NonNull
  public final LinearLayout qrHolder;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtTimerNotes;

  private ActAddDepoByQrBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageView imgQr, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout poweredBy, @NonNull LinearLayout qrHolder,
      @NonNull TextView txtAmount, @NonNull TextView txtTimerNotes) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgQr = imgQr;
    this.layoutParent = layoutParent;
    this.poweredBy = poweredBy;
    this.qrHolder = qrHolder;
    this.txtAmount = txtAmount;
    this.txtTimerNotes = txtTimerNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddDepoByQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddDepoByQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that parent, while
    // false defers attaching; when attachToParent is true, parent must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.act_add_depo_by_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddDepoByQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the ID
    // just searched. For example, if btnClose is found but imgQr is not, the message names imgQr,
    // and any later missing views go unreported.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      // The root is itself layoutParent, so no lookup is needed; a root that is not a
      // RelativeLayout throws ClassCastException here instead of reaching the missing-ID message.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.poweredBy;
      LinearLayout poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.qrHolder;
      LinearLayout qrHolder = ViewBindings.findChildViewById(rootView, id);
      if (qrHolder == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtTimerNotes;
      TextView txtTimerNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerNotes == null) {
        break missingId;
      }

      return new ActAddDepoByQrBinding((RelativeLayout) rootView, btnClose, imgQr, layoutParent,
          poweredBy, qrHolder, txtAmount, txtTimerNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
