/*
 * Keeps typed references to the li_slider layout: a RelativeLayout root containing a CardView, an
 * image and a TextView. The inflate overloads build the layout and call bind. bind looks up the
 * three children by ID and constructs the binding only when all of them exist. The first missing
 * one produces a NullPointerException with its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LiSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSlider;

  /**
   * Found by ID under the root, so it is a different view from getRoot().
   */
  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final TextView txtImgNotFound;

  private LiSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSlider,
      @NonNull CardView layoutParent, @NonNull TextView txtImgNotFound) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
    this.layoutParent = layoutParent;
    this.txtImgNotFound = txtImgNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root view for bind; parent, if present, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.li_slider, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for reporting: with layoutParent and txtImgNotFound both absent, the message
   * names layoutParent.
   */
  @NonNull
  public static LiSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in "id".
    int id;
    missingId: {
      id = R.id.imgSlider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      CardView layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.txtImgNotFound;
      TextView txtImgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtImgNotFound == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of another type throws
      // ClassCastException only once all three children were found.
      return new LiSliderBinding((RelativeLayout) rootView, imgSlider, layoutParent,
          txtImgNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
