/*
 * Binds the act_order_success layout's views to typed fields, so callers reach them without
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind finds the one
 * required child TextView and returns a binding, or throws an exception that names the missing ID.
 * The root RelativeLayout is held twice: as the private rootView that getRoot returns, and as the
 * public layoutParent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Same object as the root, cast to RelativeLayout in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  private ActOrderSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. Attachment happens on the next line instead, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found, so the code after the block can name it.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself is used as layoutParent, so a root that is not a RelativeLayout fails here
      // with a ClassCastException instead of the missing-view error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      return new ActOrderSuccessBinding((RelativeLayout) rootView, btnSubmit, layoutParent);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
