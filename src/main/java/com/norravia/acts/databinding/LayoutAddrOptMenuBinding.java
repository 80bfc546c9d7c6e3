/*
 * Binds the LinearLayout root of R.layout.layout_addr_opt_menu to three TextView fields. The two
 * inflate overloads inflate that layout and pass its root to bind. bind also accepts a tree built
 * elsewhere, and it returns a binding only after all three TextViews are found under the root.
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

public final class LayoutAddrOptMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDlt;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnSetDefault;

  private LayoutAddrOptMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDlt,
      @NonNull TextView btnEdit, @NonNull TextView btnSetDefault) {
    this.rootView = rootView;
    this.btnDlt = btnDlt;
    this.btnEdit = btnEdit;
    this.btnSetDefault = btnSetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddrOptMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's layout attributes, and the container's
    // defaults apply once the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddrOptMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_addr_opt_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddrOptMenuBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If btnDlt is absent, the block is left at once with id equal to R.id.btnDlt, and btnEdit
      // and btnSetDefault are never looked up.
      id = R.id.btnDlt;
      TextView btnDlt = ViewBindings.findChildViewById(rootView, id);
      if (btnDlt == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      TextView btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The three TextViews are passed in the order the
      // constructor declares them.
      return new LayoutAddrOptMenuBinding((LinearLayout) rootView, btnDlt, btnEdit, btnSetDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
