/*
 * Wraps the act_search_prods layout: two ImageViews, an EditText, a RecyclerView, a LinearLayout,
 * a RelativeLayout and an included layout exposed through its own LayoutProgressBinding. inflate
 * builds the tree and bind resolves each view by id, stopping at the first absent one with an
 * exception naming it. The RelativeLayout root also fills layoutParent. The included layout is
 * found as a plain View and then wrapped by LayoutProgressBinding.bind before being stored.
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

public final class ActSearchProdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText fieldSearch;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Holds the binding that LayoutProgressBinding.bind returned for the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so only bind calls it, with arguments in field order; the two ImageView parameters
   * are interchangeable to the compiler, so their order must match the fields.
   */
  private ActSearchProdsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull EditText fieldSearch,
      @NonNull RelativeLayout layoutNoData, @NonNull RelativeLayout layoutParent,
      @NonNull LayoutProgressBinding layoutProgress, @NonNull RecyclerView listItems,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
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
  public static ActSearchProdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchProdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins it only through the explicit addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_search_prods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchProdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought; if btnBack and
    // btnSearch are found but fieldSearch is not, the exception names R.id.fieldSearch.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      // The root itself, not a lookup, so it cannot come back null and adds no missing-id check.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
      // Looked up as a plain View because it is the root of an included layout; its typed wrapper
      // is built on the next step, only after this null check passes.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgress = LayoutProgressBinding.bind(layoutProgress);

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

      return new ActSearchProdsBinding((RelativeLayout) rootView, btnBack, btnSearch, fieldSearch,
          layoutNoData, layoutParent, binding_layoutProgress, listItems, toolbar);
    }
    // Reached only through a break, with id naming the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
