/*
 * Holds typed references to the act_no_internet layout: two TextViews and the RelativeLayout root,
 * which doubles as layoutParent. inflate builds the view tree and passes its root to bind. bind
 * finds btnClose and then btnRetry by id, and throws a NullPointerException naming the first id it
 * cannot resolve.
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

public final class ActNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final RelativeLayout layoutParent;

  private ActNoInternetBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnRetry, @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; a true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.act_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup, so the error names the first view missing; if both are
    // absent, only btnClose is reported because its lookup runs first.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // No lookup is needed for layoutParent, but a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      return new ActNoInternetBinding((RelativeLayout) rootView, btnClose, btnRetry, layoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
