/*
 * Binds the dia_alert_no_title layout, a CardView holding an OK button and a message view with no
 * title view. Callers either inflate through this class or hand an already inflated root to bind.
 * bind checks both child views and only then builds the object, so btnOk and txtMsg are always
 * set.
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

public final class DiaAlertNoTitleBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its CardView type rather than as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtMsg;

  private DiaAlertNoTitleBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaAlertNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaAlertNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; the view joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dia_alert_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaAlertNoTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // btnOk is looked up before txtMsg, so when both are absent the exception names btnOk.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new DiaAlertNoTitleBinding((CardView) rootView, btnOk, txtMsg);
    }
    // The resource name is resolved only on failure, so the success path does no extra resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
