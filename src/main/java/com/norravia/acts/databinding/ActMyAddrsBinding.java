/*
 * Holds typed references to the views of the act_my_addrs layout so callers reach them through
 * fields instead of repeated lookups. A caller either inflates the layout, which then passes the
 * new root to bind, or hands an existing root straight to bind. bind resolves each child by id in
 * a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. The progress view is wrapped in its own LayoutProgressBinding, and the root itself
 * doubles as layoutParent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActMyAddrsBinding implements ViewBinding {
  /**
   * Same object as layoutParent; it stays private and callers get it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddNew;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * A separate binding built from the view found under R.id.layoutProgress, not the raw view.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgress;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActMyAddrsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAddNew,
      @NonNull ImageView btnBack, @NonNull RelativeLayout layoutNoData,
      @NonNull RelativeLayout layoutParent, @NonNull LayoutProgressBinding layoutProgress,
      @NonNull RecyclerView listItems, @NonNull LinearLayout toolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnBack = btnBack;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.layoutProgress = layoutProgress;
    this.listItems = listItems;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyAddrsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAddrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // attached by addView below; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_addrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAddrsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // Any break leaves this labeled block and falls through to the throw; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.btnAddNew;
      LinearLayout btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // No lookup is done for layoutParent, so a root that is not a RelativeLayout fails this cast
      // with ClassCastException rather than the missing-view error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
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

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ActMyAddrsBinding((RelativeLayout) rootView, btnAddNew, btnBack, layoutNoData,
          layoutParent, binding_layoutProgress, listItems, toolbar, txtToolbarTitle);
    }
    // Example: if btnAddNew is found but btnBack is not, id equals R.id.btnBack here and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
