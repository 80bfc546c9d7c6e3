/*
 * Binds the li_bank layout: a LinearLayout root holding two CircleImageViews, two LinearLayout
 * children named layoutDisabled and layoutEnabled, and two TextViews. The root also serves as the
 * public layoutParent field. inflate passes the inflated root to bind, which searches for the six
 * children in field order. It either builds the object with all of them or throws
 * NullPointerException naming the first absent id.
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

public final class LiBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgItem;

  @NonNull
  public final CircleImageView imgItem2;

  @NonNull
  public final LinearLayout layoutDisabled;

  @NonNull
  public final LinearLayout layoutEnabled;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  private LiBankBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgItem,
      @NonNull CircleImageView imgItem2, @NonNull LinearLayout layoutDisabled,
      @NonNull LinearLayout layoutEnabled, @NonNull LinearLayout layoutParent,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgItem2 = imgItem2;
    this.layoutDisabled = layoutDisabled;
    this.layoutEnabled = layoutEnabled;
    this.layoutParent = layoutParent;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false the inflater returns the li_bank root rather than parent. A
    // true attachToParent then adds that root and requires a non-null parent.
    View root = inflater.inflate(R.layout.li_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiBankBinding bind(@NonNull View rootView) {
    // Leaving this block reports the last looked-up id as missing.
    int id;
    missingId: {
      // Each lookup first stores its id so that leaving the block reports it. For example, with
      // imgItem present and imgItem2 absent, the message names imgItem2 and nothing after it is
      // searched.
      id = R.id.imgItem;
      CircleImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgItem2;
      CircleImageView imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.layoutDisabled;
      LinearLayout layoutDisabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisabled == null) {
        break missingId;
      }

      id = R.id.layoutEnabled;
      LinearLayout layoutEnabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnabled == null) {
        break missingId;
      }

      // layoutParent is the root cast directly, with no lookup and no change to id. A root that is
      // not a LinearLayout throws ClassCastException here, before txtTitle is searched.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // rootView and layoutParent receive the same object.
      return new LiBankBinding((LinearLayout) rootView, imgItem, imgItem2, layoutDisabled,
          layoutEnabled, layoutParent, txtTitle, txtTitle2);
    }
    // The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
