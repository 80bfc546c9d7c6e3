/*
 * Binds the dia_exit layout, a CardView with a negative and a positive button and no message view.
 * Instances come only from bind, which both inflate overloads call, and which throws naming the
 * first missing button.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null on every instance, since bind stops before construction when this id is missing.
   */
  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  private DiaExitBinding(@NonNull CardView rootView, @NonNull TextView btnNeg,
      @NonNull TextView btnPos) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dia_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // btnNeg is checked before btnPos, so a layout missing both reports btnNeg.
    missingId: {
      id = R.id.btnNeg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btnPos;
      TextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the layout's root has another type.
      return new DiaExitBinding((CardView) rootView, btnNeg, btnPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
