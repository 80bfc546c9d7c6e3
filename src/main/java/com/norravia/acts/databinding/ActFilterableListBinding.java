/*
 * Binds the act_filterable_list layout to typed fields. inflate builds the view tree and hands it
 * to bind, or bind takes an existing tree. bind finds each required child by id and wraps the
 * included progress layout in its own binding. It creates the instance only when every view is
 * found, and otherwise throws naming the first missing id. The root RelativeLayout doubles as
 * layoutParent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActFilterableListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText fieldSearch;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * A nested binding rather than a raw view, so the progress layout's own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final LinearLayout toolbar;

  private ActFilterableListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText fieldSearch, @NonNull RelativeLayout layoutNoData,
      @NonNull RelativeLayout layoutParent, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull RecyclerView listItems, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fieldSearch = fieldSearch;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.layoutProgress = layoutProgress;
    this.listItems = listItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFilterableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFilterableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and the root
    // is attached by hand below. A true attachToParent with a null parent therefore throws in
    // addView.
    View root = inflater.inflate(R.layout.act_filterable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFilterableListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found. Lookups run in this order and the first absent one is reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fieldSearch;
      EditText fieldSearch = ViewBindings.findChildViewById(rootView, id);
      if (fieldSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so layoutParent and getRoot return the same object.
      // The cast throws ClassCastException if the root is another view type.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The included layout's root goes to LayoutProgressBinding.bind, which performs its own
      // lookups.
      LayoutProgressBinding layoutProgressBinding = LayoutProgressBinding.bind(layoutProgress);

      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActFilterableListBinding((RelativeLayout) rootView, btnBack, fieldSearch,
          layoutNoData, layoutParent, layoutProgressBinding, listItems, toolbar);
    }
    // Turns the numeric id into its resource name, ending in id/toolbar when the toolbar is
    // absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
