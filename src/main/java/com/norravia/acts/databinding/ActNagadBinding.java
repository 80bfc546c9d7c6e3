/*
 * Holds typed references to the act_nagad layout, whose LinearLayout root also serves as
 * layoutParent, and exposes its single MaterialButton. inflate builds the tree and hands the root
 * to bind. bind looks up the button by id and throws a NullPointerException naming that id if the
 * button is absent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norravia.acts.R;

public final class ActNagadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddMoney;

  @NonNull
  public final LinearLayout layoutParent;

  private ActNagadBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddMoney,
      @NonNull LinearLayout layoutParent) {
    this.rootView = rootView;
    this.btnAddMoney = btnAddMoney;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNagadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNagadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only lends layout params; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.act_nagad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNagadBinding bind(@NonNull View rootView) {
    int id;
    // The only break follows the btnAddMoney lookup, so any failure here reports that id.
    missingId: {
      id = R.id.btnAddMoney;
      MaterialButton btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast and the one in the constructor call throw
      // ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

      return new ActNagadBinding((LinearLayout) rootView, btnAddMoney, layoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
