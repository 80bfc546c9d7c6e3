/*
 * Wraps the RelativeLayout root of R.layout.frag_support with five required views: four
 * LinearLayout fields and one ProgressBar. bind resolves them under the root, and both inflate
 * overloads call it after inflation. A layout lacking any of the five IDs therefore fails the same
 * way, whichever entry point is used.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMessenger;

  @NonNull
  public final LinearLayout btnTelegram;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final ProgressBar mProgressBar;

  private FragSupportBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnMessenger,
      @NonNull LinearLayout btnTelegram, @NonNull LinearLayout btnWhatsApp,
      @NonNull LinearLayout layoutData, @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.btnMessenger = btnMessenger;
    this.btnTelegram = btnTelegram;
    this.btnWhatsApp = btnWhatsApp;
    this.layoutData = layoutData;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent; getRoot must be added to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_support, parent, false);
    // attachToParent may be true only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSupportBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnMessenger;
      LinearLayout btnMessenger = ViewBindings.findChildViewById(rootView, id);
      if (btnMessenger == null) {
        break missingId;
      }

      id = R.id.btnTelegram;
      LinearLayout btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      LinearLayout btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      // mProgressBar is the last lookup, so it is reported only when the four LinearLayouts before
      // it were all found. For instance, a tree with every view except this one throws with id
      // equal to R.id.mProgressBar.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      // Unlike the FrameLayout roots of the selection bindings, this root is cast to
      // RelativeLayout, which is also what getRoot returns.
      return new FragSupportBinding((RelativeLayout) rootView, btnMessenger, btnTelegram, btnWhatsApp,
          layoutData, mProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
