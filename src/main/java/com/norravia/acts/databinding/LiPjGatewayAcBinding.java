/*
 * Binds the li_pj_gateway_ac layout, a LinearLayout root holding a CardView, an ImageView and a
 * TextView, to typed fields. Both inflate overloads end in the three-argument one, which hands the
 * root to bind. bind looks up the three children by ID and constructs the binding only when all
 * are found. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LiPjGatewayAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnOpen;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtName;

  private LiPjGatewayAcBinding(@NonNull LinearLayout rootView, @NonNull CardView btnOpen,
      @NonNull ImageView imgLogo, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.imgLogo = imgLogo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiPjGatewayAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiPjGatewayAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if any, only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.li_pj_gateway_ac, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiPjGatewayAcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in "id".
    int id;
    missingId: {
      id = R.id.btnOpen;
      CardView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout gives ClassCastException
      // only after all three children were found.
      return new LiPjGatewayAcBinding((LinearLayout) rootView, btnOpen, imgLogo, txtName);
    }
    // Only a break leads here, with id still holding the ID that failed: for example R.id.imgLogo
    // when btnOpen was found but imgLogo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
