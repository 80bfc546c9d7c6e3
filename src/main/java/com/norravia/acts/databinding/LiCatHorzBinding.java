/*
 * Gives typed access to the li_cat_horz layout: a round image, a title text and the LinearLayout
 * root. inflate builds the view tree without attaching it, optionally adds it to the parent, and
 * then delegates to bind. bind resolves each child by id in a fixed order and returns a binding
 * only when every one is present; otherwise it throws with the name of the first absent id.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiCatHorzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItem;

  /**
   * Holds the same reference as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtTitle;

  private LiCatHorzBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgItem,
      @NonNull LinearLayout layoutParent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.layoutParent = layoutParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiCatHorzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiCatHorzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets bind run on the bare root in
    // both cases. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.li_cat_horz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiCatHorzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. imgItem is
      // checked before txtTitle.
      id = R.id.imgItem;
      CircleImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws before txtTitle is checked.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LiCatHorzBinding((LinearLayout) rootView, imgItem, layoutParent, txtTitle);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
