/*
 * Holds typed references to the act_notifications layout: a RelativeLayout for the no-data state,
 * a RecyclerView, and the RelativeLayout root, which is also exposed as layoutParent. inflate
 * builds the tree and passes its root to bind. bind resolves the two children by id and throws a
 * NullPointerException naming the first one missing.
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

public final class ActNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RecyclerView listNotifs;

  private ActNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoData, @NonNull RelativeLayout layoutParent,
      @NonNull RecyclerView listNotifs) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.listNotifs = listNotifs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only lends layout params, and with attachToParent
    // true it must be non-null so addView can be called on it.
    View root = inflater.inflate(R.layout.act_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes straight to building the exception from
    // id.
    missingId: {
      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // layoutParent is taken between the two lookups without touching id, so a missing listNotifs
      // still reports R.id.listNotifs, not layoutNoData.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.listNotifs;
      RecyclerView listNotifs = ViewBindings.findChildViewById(rootView, id);
      if (listNotifs == null) {
        break missingId;
      }

      return new ActNotificationsBinding((RelativeLayout) rootView, layoutNoData, layoutParent,
          listNotifs);
    }
    // Example: if layoutNoData resolves but listNotifs does not, id is R.id.listNotifs and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
