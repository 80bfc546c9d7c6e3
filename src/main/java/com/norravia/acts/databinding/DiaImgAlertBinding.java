/*
 * Wraps the dia_img_alert layout, a CardView holding a close ImageView and an alert ImageView.
 * bind looks up only the two image views; layoutParent is not looked up but taken from the root
 * itself. As a result getRoot() and layoutParent return the same CardView object, and a missing
 * child ends in a NullPointerException naming it.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaImgAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgAlert;

  /**
   * Same object as rootView, since bind assigns the cast root to it; changes through either
   * reference affect one view.
   */
  @NonNull
  public final CardView layoutParent;

  private DiaImgAlertBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgAlert, @NonNull CardView layoutParent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgAlert = imgAlert;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaImgAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaImgAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout params only; addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dia_img_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaImgAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // btnClose is checked before imgAlert, so with both missing the error names btnClose.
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

      // No lookup is needed here, so this step cannot break out; it fails only with
      // ClassCastException if the root is not a CardView.
      CardView layoutParent = (CardView) rootView;

      return new DiaImgAlertBinding((CardView) rootView, btnClose, imgAlert, layoutParent);
    }
    // id holds btnClose or imgAlert at this point, the only ids that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
