/*
 * Wraps the li_cat_grid layout in an object holding typed references to its root, its image and
 * its title text. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up each required child by id and either builds the object or throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way an instance is made.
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

public final class LiCatGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgItem;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView txtTitle;

  private LiCatGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgItem,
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
  public static LiCatGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiCatGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.li_cat_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiCatGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the NullPointerException below, if the root is
      // not a RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LiCatGridBinding((RelativeLayout) rootView, imgItem, layoutParent, txtTitle);
    }
    // id still holds the lookup that failed. If imgItem is found but txtTitle is not, it is
    // R.id.txtTitle, and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
