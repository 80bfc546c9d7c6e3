/*
 * Binds R.layout.frag_select_auto_gateway to its FrameLayout root and two CardView fields. bind
 * finds both fields under that root, and both inflate overloads call it after inflating.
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

public final class FragSelectAutoGatewayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnBKash;

  @NonNull
  public final CardView btnNagad;

  private FragSelectAutoGatewayBinding(@NonNull FrameLayout rootView, @NonNull CardView btnBKash,
      @NonNull CardView btnNagad) {
    this.rootView = rootView;
    this.btnBKash = btnBKash;
    this.btnNagad = btnNagad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSelectAutoGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach step, the caller gets a detached tree and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSelectAutoGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_select_auto_gateway, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSelectAutoGatewayBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnBKash;
      CardView btnBKash = ViewBindings.findChildViewById(rootView, id);
      if (btnBKash == null) {
        break missingId;
      }

      // Reached only when btnBKash was found. If btnNagad alone is absent, id is R.id.btnNagad
      // when the exception below is built.
      id = R.id.btnNagad;
      CardView btnNagad = ViewBindings.findChildViewById(rootView, id);
      if (btnNagad == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new FragSelectAutoGatewayBinding((FrameLayout) rootView, btnBKash, btnNagad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
