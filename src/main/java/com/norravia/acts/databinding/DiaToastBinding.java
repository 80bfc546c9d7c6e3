/*
 * Binds dia_toast, a LinearLayout root with a single TextView, txtMsg. inflate builds the tree,
 * and bind resolves txtMsg by id. It returns a holder with final fields or throws a
 * NullPointerException with that id's resource name.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMsg;

  private DiaToastBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the LinearLayout root. Attaching is a separate,
    // optional step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaToastBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed; the check throws directly.
    int id = R.id.txtMsg;
    TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
    if (txtMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DiaToastBinding((LinearLayout) rootView, txtMsg);
  }
}
