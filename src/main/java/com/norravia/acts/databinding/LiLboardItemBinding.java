/*
 * Binds the li_lboard_item layout, a RelativeLayout root with a round user image and four text
 * views for referrals, two serial numbers and a user name. inflate inflates without attaching,
 * adds the root to the parent when requested, and then calls bind. bind fetches each child by id
 * in a fixed order and builds the binding only if all are found. Otherwise it throws with the
 * first missing id's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiLboardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView txtReferrals;

  /**
   * txtSlNo and txtSlNo2 are two distinct text views with their own ids, each checked separately
   * in bind.
   */
  @NonNull
  public final TextView txtSlNo;

  @NonNull
  public final TextView txtSlNo2;

  @NonNull
  public final TextView txtUserName;

  private LiLboardItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgUser,
      @NonNull RelativeLayout layoutParent, @NonNull TextView txtReferrals,
      @NonNull TextView txtSlNo, @NonNull TextView txtSlNo2, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgUser = imgUser;
    this.layoutParent = layoutParent;
    this.txtReferrals = txtReferrals;
    this.txtSlNo = txtSlNo;
    this.txtSlNo2 = txtSlNo2;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiLboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiLboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent is done by hand. A null parent with
    // attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.li_lboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiLboardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The image is checked first, so a layout missing every child reports imgUser.
      id = R.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. This check happens only
      // after imgUser was found.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.txtReferrals;
      TextView txtReferrals = ViewBindings.findChildViewById(rootView, id);
      if (txtReferrals == null) {
        break missingId;
      }

      id = R.id.txtSlNo;
      TextView txtSlNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSlNo == null) {
        break missingId;
      }

      id = R.id.txtSlNo2;
      TextView txtSlNo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSlNo2 == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView and layoutParent receive the same cast root.
      return new LiLboardItemBinding((RelativeLayout) rootView, imgUser, layoutParent, txtReferrals,
          txtSlNo, txtSlNo2, txtUserName);
    }
    // id holds the failed lookup. If txtSlNo2 is missing, the message names R.id.txtSlNo2's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
