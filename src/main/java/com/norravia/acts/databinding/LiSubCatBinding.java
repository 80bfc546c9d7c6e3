/*
 * Maps the li_sub_cat layout, a RelativeLayout root holding an ImageView and a TextView, to typed
 * fields, with layoutParent set to the root itself. inflate builds the layout and passes its root
 * to bind. bind finds the two children by ID and returns a fully populated binding, or throws
 * NullPointerException naming the first ID it failed to find.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LiSubCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItem;

  /**
   * Same object as getRoot(); bind never looks it up.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView txtTitle;

  private LiSubCatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItem,
      @NonNull RelativeLayout layoutParent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.layoutParent = layoutParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root itself for bind; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.li_sub_cat, parent, false);
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiSubCatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in "id".
    int id;
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only after imgItem was found.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LiSubCatBinding((RelativeLayout) rootView, imgItem, layoutParent, txtTitle);
    }
    // id holds R.id.imgItem or R.id.txtTitle, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
