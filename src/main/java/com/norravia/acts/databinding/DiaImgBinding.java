/*
 * Binds the dia_img layout, a CardView with an OK text button and an ImageView for an item image.
 * The inflate overloads inflate the layout and pass it to bind, which requires both children
 * before building the binding. A missing child ends in a NullPointerException carrying its
 * resource name.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as ImageView, so the layout's view with this id must be an ImageView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imgItem;

  private DiaImgBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull ImageView imgItem) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.dia_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // btnOk is resolved before imgItem; with both missing the message names btnOk.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the CardView cast still fails for any other
      // root type.
      return new DiaImgBinding((CardView) rootView, btnOk, imgItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
