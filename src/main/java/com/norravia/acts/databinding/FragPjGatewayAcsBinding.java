/*
 * Binds the inflated frag_pj_gateway_acs layout, whose root is a FrameLayout, to a RecyclerView
 * field and a TextView field. inflate produces the root and passes it to bind, which looks up
 * listItems and then txtProgress and throws a NullPointerException naming the first ID not found.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragPjGatewayAcsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final TextView txtProgress;

  private FragPjGatewayAcsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listItems,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.listItems = listItems;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPjGatewayAcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPjGatewayAcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view so bind receives it; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_pj_gateway_acs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPjGatewayAcsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // Lookup order decides the error message: if both views are missing, only listItems is named.
    missingId: {
      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after both lookups succeed.
      return new FragPjGatewayAcsBinding((FrameLayout) rootView, listItems, txtProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
