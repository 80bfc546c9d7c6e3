/*
 * Binds the act_prods layout to typed fields: a LinearLayout, a RelativeLayout child, a
 * RecyclerView and the root RelativeLayout. inflate builds the tree and hands the root to bind.
 * bind checks the three children in order, casting the root on the way, and either builds the
 * binding or throws naming the first missing ID. getRoot and layoutParent are the same view.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActProdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView1;

  /**
   * A RelativeLayout child found by ID; it shares its type with layoutParent but is a different
   * view.
   */
  @NonNull
  public final RelativeLayout layoutNoData;

  /**
   * The root view itself, obtained by casting in bind.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RecyclerView listProds;

  private ActProdsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerAdView1,
      @NonNull RelativeLayout layoutNoData, @NonNull RelativeLayout layoutParent,
      @NonNull RecyclerView listProds) {
    this.rootView = rootView;
    this.bannerAdView1 = bannerAdView1;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.listProds = listProds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to size the root's layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_prods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAdView1;
      LinearLayout bannerAdView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView1 == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Cast after two lookups, so a missing bannerAdView1 or layoutNoData is reported before a
      // wrong root type fails with ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.listProds;
      RecyclerView listProds = ViewBindings.findChildViewById(rootView, id);
      if (listProds == null) {
        break missingId;
      }

      // layoutNoData and layoutParent are both RelativeLayouts, so their positions must match the
      // constructor's parameters; swapping them would compile but bind the wrong views.
      return new ActProdsBinding((RelativeLayout) rootView, bannerAdView1, layoutNoData,
          layoutParent, listProds);
    }
    // Converts the ID of the first missing child into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
