/*
 * Ties the FrameLayout root of R.layout.frag_select_bank to four views found under it: a TextView,
 * a LinearLayout, a RecyclerView and a ProgressBar. bind does the lookups and is the only way to
 * build an instance. Both inflate overloads inflate the layout first and then delegate to bind, so
 * all three entry points share the same checks and the same failure message.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragSelectBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final ProgressBar progListItems;

  private FragSelectBankBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView listItems,
      @NonNull ProgressBar progListItems) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutNoData = layoutNoData;
    this.listItems = listItems;
    this.progListItems = progListItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout root. With attachToRoot
    // true, inflate would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.frag_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSelectBankBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.progListItems;
      ProgressBar progListItems = ViewBindings.findChildViewById(rootView, id);
      if (progListItems == null) {
        break missingId;
      }

      // All four views are non-null here, and the root cast requires a FrameLayout.
      return new FragSelectBankBinding((FrameLayout) rootView, btnClose, layoutNoData, listItems,
          progListItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking only progListItems passes the first three checks and reaches
    // this line with id equal to R.id.progListItems.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
