/*
 * Binds the act_add_order_common_layout root, which is exposed both through getRoot and as
 * layoutParent. No child view is looked up, so binding fails only on a null root or on a root that
 * is not a RelativeLayout.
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

public final class ActAddOrderCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  private ActAddOrderCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddOrderCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddOrderCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; attaching happens in the next
    // step, and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_add_order_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddOrderCommonLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view message to build, so a null root is rejected
    // with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout layoutParent = (RelativeLayout) rootView;

    return new ActAddOrderCommonLayoutBinding((RelativeLayout) rootView, layoutParent);
  }
}
