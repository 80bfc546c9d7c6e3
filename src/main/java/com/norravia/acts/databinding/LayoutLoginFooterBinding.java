/*
 * Wraps the layout_login_footer layout, whose root RelativeLayout is also exposed as layoutBottom,
 * with no child lookups.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norravia.acts.R;

public final class LayoutLoginFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottom;

  private LayoutLoginFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for the cast in bind, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutBottom and rootView are the same object, and a root of any other view type throws
    // ClassCastException here.
    RelativeLayout layoutBottom = (RelativeLayout) rootView;

    return new LayoutLoginFooterBinding((RelativeLayout) rootView, layoutBottom);
  }
}
