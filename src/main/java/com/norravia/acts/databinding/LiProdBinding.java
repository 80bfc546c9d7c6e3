/*
 * Holds typed references to the li_prod layout, whose RelativeLayout root also serves as
 * layoutParent, along with an image, a LinearLayout and six TextViews. inflate builds the layout
 * from R.layout.li_prod and defers to bind. bind resolves the eight children by ID in a fixed
 * order and calls the private constructor only when every lookup succeeds. A caller with a view
 * already inflated can use bind directly. The first absent ID stops bind with a
 * NullPointerException carrying that ID's resource name.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LiProdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProd;

  @NonNull
  public final LinearLayout layoutCoins;

  /**
   * Not a separate child: bind assigns the root view here, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtDiscPercent;

  @NonNull
  public final TextView txtDiscPriceX;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStockOut;

  @NonNull
  public final TextView txtTitle;

  private LiProdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProd,
      @NonNull LinearLayout layoutCoins, @NonNull RelativeLayout layoutParent,
      @NonNull TextView txtCoins, @NonNull TextView txtDiscPercent, @NonNull TextView txtDiscPriceX,
      @NonNull TextView txtPrice, @NonNull TextView txtStockOut, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgProd = imgProd;
    this.layoutCoins = layoutCoins;
    this.layoutParent = layoutParent;
    this.txtCoins = txtCoins;
    this.txtDiscPercent = txtDiscPercent;
    this.txtDiscPriceX = txtDiscPriceX;
    this.txtPrice = txtPrice;
    this.txtStockOut = txtStockOut;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the li_prod root itself, which bind needs; parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.li_prod, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiProdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in "id".
    int id;
    missingId: {
      id = R.id.imgProd;
      ImageView imgProd = ViewBindings.findChildViewById(rootView, id);
      if (imgProd == null) {
        break missingId;
      }

      id = R.id.layoutCoins;
      LinearLayout layoutCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoins == null) {
        break missingId;
      }

      // Taken from the root by a cast, not looked up. A root of another type throws
      // ClassCastException here, after imgProd and layoutCoins were found but before the six
      // TextViews are checked.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtDiscPercent;
      TextView txtDiscPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscPercent == null) {
        break missingId;
      }

      id = R.id.txtDiscPriceX;
      TextView txtDiscPriceX = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscPriceX == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStockOut;
      TextView txtStockOut = ViewBindings.findChildViewById(rootView, id);
      if (txtStockOut == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This repeats the cast from above, so it cannot fail at this point.
      return new LiProdBinding((RelativeLayout) rootView, imgProd, layoutCoins, layoutParent,
          txtCoins, txtDiscPercent, txtDiscPriceX, txtPrice, txtStockOut, txtTitle);
    }
    // Reached only through a break. A missing txtStockOut gives "Missing required view with ID:
    // com.norravia.acts:id/txtStockOut".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
