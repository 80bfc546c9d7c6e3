/*
 * Wraps the frag_invite_code layout, holding typed, non-null references to its FrameLayout root
 * and seven child views, among them a Material TextInputEditText and a ProgressBar. bind is the
 * single place where views are resolved, and both inflate overloads call it. It checks each id in
 * turn and builds the holder only when all seven exist. Otherwise it throws with the resource name
 * of the first id it could not find.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norravia.acts.R;

public final class FragInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Declared as TextInputEditText, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText fieldInviteCode;

  @NonNull
  public final RelativeLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView txtStatus;

  private FragInviteCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSubmit, @NonNull TextInputEditText fieldInviteCode,
      @NonNull RelativeLayout layoutBtn, @NonNull LinearLayout layoutSuccess,
      @NonNull ProgressBar mProgressBar, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.fieldInviteCode = fieldInviteCode;
    this.layoutBtn = layoutBtn;
    this.layoutSuccess = layoutSuccess;
    this.mProgressBar = mProgressBar;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a caller that will place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params for the root, while attachToRoot false keeps
    // the root, not parent, as the returned view.
    View root = inflater.inflate(R.layout.frag_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInviteCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that could
    // not be found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fieldInviteCode;
      TextInputEditText fieldInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (fieldInviteCode == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      RelativeLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reachable only when none of the seven lookups broke out. Casting to FrameLayout throws
      // ClassCastException for a root of another type.
      return new FragInviteCodeBinding((FrameLayout) rootView, btnBack, btnSubmit,
          fieldInviteCode, layoutBtn, layoutSuccess, mProgressBar, txtStatus);
    }
    // If txtStatus cannot be found, the message ends in id/txtStatus, taken from the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
