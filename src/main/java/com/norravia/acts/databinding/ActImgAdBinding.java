/*
 * Binds the act_img_ad layout's views, including a ProgressBar and a timer text, to typed fields.
 * inflate creates the tree and passes it to bind. bind requires btnAdAction, btnClose, imgAd,
 * mProgBar and txtTimer to exist under the root, and throws naming the first missing one. The root
 * itself becomes layoutParent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActImgAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final ProgressBar mProgBar;

  @NonNull
  public final TextView txtTimer;

  private ActImgAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdAction,
      @NonNull ImageView btnClose, @NonNull ImageView imgAd, @NonNull RelativeLayout layoutParent,
      @NonNull ProgressBar mProgBar, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnAdAction = btnAdAction;
    this.btnClose = btnClose;
    this.imgAd = imgAd;
    this.layoutParent = layoutParent;
    this.mProgBar = mProgBar;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImgAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImgAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params, then added by hand. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.act_img_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImgAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so the failure path after the block knows which view
      // was not found.
      id = R.id.btnAdAction;
      TextView btnAdAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAdAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAd;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      // The root serves as layoutParent without a lookup. The cast throws if the layout's root is
      // another type.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.mProgBar;
      ProgressBar mProgBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgBar == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // btnClose and imgAd are both ImageViews, and btnAdAction and txtTimer are both TextViews,
      // so swapped arguments here would still compile.
      return new ActImgAdBinding((RelativeLayout) rootView, btnAdAction, btnClose, imgAd,
          layoutParent, mProgBar, txtTimer);
    }
    // getResourceName gives the missing id's readable name, so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
