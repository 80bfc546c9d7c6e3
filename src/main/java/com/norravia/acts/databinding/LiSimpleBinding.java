/*
 * Binds the li_simple layout, a LinearLayout root with one TextView, to typed fields; layoutParent
 * is the root itself, not a separate child. inflate produces the layout and passes its root to
 * bind, which finds txtTitle by ID and throws NullPointerException naming it when it is absent.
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

public final class LiSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtTitle;

  private LiSimpleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root rather than parent, and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.li_simple, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when txtTitle is present.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LiSimpleBinding((LinearLayout) rootView, layoutParent, txtTitle);
    }
    // Only reachable when txtTitle was not found, so the message always names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
