/*
 * Wraps the li_prod_img_slid layout, a LinearLayout root with one ImageView, in typed fields.
 * inflate creates the layout and calls bind, which has only imgItem to find, so it checks that one
 * result directly instead of using a labeled block.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LiProdImgSlidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  private LiProdImgSlidBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiProdImgSlidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiProdImgSlidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root, which bind expects; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.li_prod_img_slid, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiProdImgSlidBinding bind(@NonNull View rootView) {
    int id = R.id.imgItem;
    ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
    // A missing imgItem throws NullPointerException with its resource name. A present imgItem
    // under a root that is not a LinearLayout instead throws ClassCastException at the cast below.
    if (imgItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiProdImgSlidBinding((LinearLayout) rootView, imgItem);
  }
}
