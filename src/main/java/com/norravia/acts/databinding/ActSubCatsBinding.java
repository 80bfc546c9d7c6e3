/*
 * Binds the act_sub_cats layout: a category RecyclerView, a banner container, a no-data panel and
 * two included sub-layouts. bind finds each view by id in a fixed order. The progress and toolbar
 * includes are found as plain Views and then wrapped in their own binding classes. The instance is
 * built only after every lookup succeeds.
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

public final class ActSubCatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView1;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Nested binding built from the view that carries the layoutProgress id. Children of that
   * include are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView listCats;

  /**
   * Nested binding for the included toolbar, built from the view with the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActSubCatsBinding(@NonNull RelativeLayout rootView,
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
  public static ActSubCatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubCatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the returned view is the layout's root. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sub_cats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubCatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the exception after the block names the first absent
    // view.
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
      // Found as a plain View and passed to LayoutProgressBinding.bind as the root of the nested
      // binding.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // This runs before the listCats and toolbar lookups, so anything it throws comes ahead of
      // those checks.
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.listCats;
      RecyclerView listCats = ViewBindings.findChildViewById(rootView, id);
      if (listCats == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as layoutProgress: the raw include view becomes a ToolbarBinding, and only
      // that binding is kept.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActSubCatsBinding((RelativeLayout) rootView, bannerAdView1, layoutNoData,
          layoutParent, binding_layoutProgress, listCats, binding_toolbar);
    }
    // Maps the failing id to its resource name, such as com.norravia.acts:id/listCats, for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
