/*
 * Binds the inflated frag_my_orders layout to typed fields: inflate feeds the layout's root into
 * bind, which looks up the required IDs in order and throws a NullPointerException naming the
 * first one missing. layoutProgress holds a nested LayoutProgressBinding built from an included
 * view, and layoutParent is the root itself rather than a looked-up child.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragMyOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLoadMoreProgress;

  @NonNull
  public final RelativeLayout layoutNoData;

  /**
   * Same object as rootView; both are set from the one view passed to bind.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * A binding object rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView listItems;

  private FragMyOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLoadMoreProgress, @NonNull RelativeLayout layoutNoData,
      @NonNull RelativeLayout layoutParent, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull RecyclerView listItems) {
    this.rootView = rootView;
    this.layoutLoadMoreProgress = layoutLoadMoreProgress;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.layoutProgress = layoutProgress;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root for bind; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyOrdersBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.layoutLoadMoreProgress;
      RelativeLayout layoutLoadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreProgress == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is not updated and no break follows;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
      // Fetched as a plain View and null-checked before LayoutProgressBinding.bind, so the nested
      // bind only ever receives an existing view.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method unchanged.
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      return new FragMyOrdersBinding((RelativeLayout) rootView, layoutLoadMoreProgress, layoutNoData,
          layoutParent, binding_layoutProgress, listItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
