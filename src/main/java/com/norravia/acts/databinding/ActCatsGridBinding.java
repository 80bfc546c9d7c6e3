/*
 * Binds the act_cats_grid layout, giving typed access to a banner container, a no-data layout, the
 * RecyclerView listCats and two included layouts wrapped in their own bindings. bind looks up each
 * child by ID in field order and reuses the root as layoutParent. For layoutProgress and toolbar
 * it finds the included root as a plain View and passes it to that layout's own bind. Any missing
 * ID ends the lookup and raises an exception that names it.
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

public final class ActCatsGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView1;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * A nested binding rather than a view, built from the child found under R.id.layoutProgress.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView listCats;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActCatsGridBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdView1, @NonNull RelativeLayout layoutNoData,
      @NonNull RelativeLayout layoutParent, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull RecyclerView listCats, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bannerAdView1 = bannerAdView1;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.layoutProgress = layoutProgress;
    this.listCats = listCats;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCatsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCatsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use that parent for layout params, while attaching waits
    // for the check below.
    View root = inflater.inflate(R.layout.act_cats_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCatsGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
      // Found as a plain View and handed to LayoutProgressBinding.bind; an exception thrown inside
      // that call propagates from here rather than through the missingId path.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.listCats;
      RecyclerView listCats = ViewBindings.findChildViewById(rootView, id);
      if (listCats == null) {
        break missingId;
      }

      // Looked up after listCats, so when both listCats and toolbar are missing, only listCats is
      // reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActCatsGridBinding((RelativeLayout) rootView, bannerAdView1, layoutNoData,
          layoutParent, binding_layoutProgress, listCats, binding_toolbar);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
