/*
 * Binds the inflated frag_pj_opt_type layout to two CardView fields and two ImageView fields under
 * a FrameLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which checks the four IDs in order and builds the binding only when each one is found; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragPjOptTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CardView comes from androidx.cardview, so the layout must use that class at these IDs or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView btnLive;

  @NonNull
  public final CardView btnPersonal;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgPersonal;

  private FragPjOptTypeBinding(@NonNull FrameLayout rootView, @NonNull CardView btnLive,
      @NonNull CardView btnPersonal, @NonNull ImageView imgLive, @NonNull ImageView imgPersonal) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.btnPersonal = btnPersonal;
    this.imgLive = imgLive;
    this.imgPersonal = imgPersonal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPjOptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPjOptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the returned view as the layout
    // root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_pj_opt_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPjOptTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // The order is btnLive, btnPersonal, imgLive, imgPersonal; for example, with both image views
    // missing, the message names imgLive.
    missingId: {
      id = R.id.btnLive;
      CardView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnPersonal;
      CardView btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      id = R.id.imgLive;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgPersonal;
      ImageView imgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonal == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so every field is non-null; the root cast needs
      // a FrameLayout.
      return new FragPjOptTypeBinding((FrameLayout) rootView, btnLive, btnPersonal, imgLive,
          imgPersonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
