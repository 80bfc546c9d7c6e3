/*
 * Wraps the dia_bal layout, a CardView root with a submit button, a balance text and a warning
 * text. Both inflate overloads end in bind, which finds each child by id and builds the binding
 * only when all three are present. A missing child ends in a NullPointerException that carries its
 * resource name, so the public fields hold non-null views for the life of the object.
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

public final class DiaBalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView txtBal;

  @NonNull
  public final TextView txtWarning;

  private DiaBalBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull TextView txtBal, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtBal = txtBal;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaBalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaBalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView gives the same tree as attaching during
    // inflation, but keeps root pointing at the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dia_bal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaBalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Checked order is btnSubmit, txtBal, txtWarning; the first null found decides which id the
    // error reports.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txtBal;
      TextView txtBal = ViewBindings.findChildViewById(rootView, id);
      if (txtBal == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast fails with ClassCastException after all three
      // lookups succeeded.
      return new DiaBalBinding((CardView) rootView, btnSubmit, txtBal, txtWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
