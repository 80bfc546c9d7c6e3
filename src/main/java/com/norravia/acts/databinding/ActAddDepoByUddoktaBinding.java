/*
 * Wraps the root of the act_add_depo_by_uddokta layout with a typed reference to its one looked-up
 * child, layoutDepoStatus. inflate inflates the layout and passes the root to bind, which finds
 * that child by ID and reuses the root as layoutParent before calling the private constructor.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActAddDepoByUddoktaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDepoStatus;

  @NonNull
  public final RelativeLayout layoutParent;

  private ActAddDepoByUddoktaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDepoStatus, @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.layoutDepoStatus = layoutDepoStatus;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddDepoByUddoktaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddDepoByUddoktaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; a true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_add_depo_by_uddokta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddDepoByUddoktaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If layoutDepoStatus is absent, the break skips the return and the throw reports that ID
    // through getResourceName, which gives the resource's package:type/entry name.
    missingId: {
      id = R.id.layoutDepoStatus;
      RelativeLayout layoutDepoStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepoStatus == null) {
        break missingId;
      }

      // Cast only after the child lookup succeeds, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view message.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      return new ActAddDepoByUddoktaBinding((RelativeLayout) rootView, layoutDepoStatus,
          layoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
