/*
 * Binds frag_bkash_unavailable, a FrameLayout root with one TextView, btnClose. inflate builds the
 * tree, and bind resolves btnClose by id. It returns a holder with final fields or throws a
 * NullPointerException with that id's resource name.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragBkashUnavailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  private FragBkashUnavailableBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBkashUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBkashUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the FrameLayout root. Attaching follows only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_bkash_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBkashUnavailableBinding bind(@NonNull View rootView) {
    // With one required child, the missing-id check throws inline instead of breaking out of a
    // block.
    int id = R.id.btnClose;
    TextView btnClose = ViewBindings.findChildViewById(rootView, id);
    if (btnClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any type other than FrameLayout makes this cast throw ClassCastException.
    return new FragBkashUnavailableBinding((FrameLayout) rootView, btnClose);
  }
}
