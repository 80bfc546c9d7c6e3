/*
 * Binds the act_add_depo layout: inflate builds the view tree, and bind checks each required child
 * by id. bind either returns an instance with all six view fields set or throws a
 * NullPointerException that names the first id not found. The root RelativeLayout serves as both
 * rootView and layoutParent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActAddDepoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final RelativeLayout layoutDepoProgress;

  @NonNull
  public final RelativeLayout layoutDepoStatus;

  /**
   * Same object as rootView; bind casts the root into it instead of searching.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutProgress;

  private ActAddDepoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnContactUs, @NonNull RelativeLayout layoutDepoProgress,
      @NonNull RelativeLayout layoutDepoStatus, @NonNull RelativeLayout layoutParent,
      @NonNull RelativeLayout layoutProgress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContactUs = btnContactUs;
    this.layoutDepoProgress = layoutDepoProgress;
    this.layoutDepoStatus = layoutDepoStatus;
    this.layoutParent = layoutParent;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddDepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddDepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so the result stays the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.act_add_depo, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddDepoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order written, so with btnClose and layoutProgress both absent the
    // message names btnClose; only a full pass reaches the return.
    missingId: {
      id = R.id.btnClose;
      // Searches only below the root; null means no descendant carries this id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      LinearLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.layoutDepoProgress;
      RelativeLayout layoutDepoProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepoProgress == null) {
        break missingId;
      }

      id = R.id.layoutDepoStatus;
      RelativeLayout layoutDepoStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepoStatus == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout throws ClassCastException here, before
      // layoutProgress is looked up.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      return new ActAddDepoBinding((RelativeLayout) rootView, btnClose, btnContactUs,
          layoutDepoProgress, layoutDepoStatus, layoutParent, layoutProgress);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
