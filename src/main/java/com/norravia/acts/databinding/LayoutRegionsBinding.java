/*
 * Binds the layout_regions layout: a LinearLayout root and three LinearLayout children,
 * btnBangladesh, btnGlobal and btnIndia, each found by id. inflate goes through bind, so every
 * instance holds all three children, and if any is missing no instance is made.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LayoutRegionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBangladesh;

  @NonNull
  public final LinearLayout btnGlobal;

  @NonNull
  public final LinearLayout btnIndia;

  private LayoutRegionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBangladesh,
      @NonNull LinearLayout btnGlobal, @NonNull LinearLayout btnIndia) {
    this.rootView = rootView;
    this.btnBangladesh = btnBangladesh;
    this.btnGlobal = btnGlobal;
    this.btnIndia = btnIndia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent. bind
    // casts that root, and the root joins parent only afterwards when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_regions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegionsBinding bind(@NonNull View rootView) {
    // Leaving this block reports the last looked-up id as missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, with btnGlobal absent,
      // id stays R.id.btnGlobal and btnIndia is never searched.
      id = R.id.btnBangladesh;
      LinearLayout btnBangladesh = ViewBindings.findChildViewById(rootView, id);
      if (btnBangladesh == null) {
        break missingId;
      }

      id = R.id.btnGlobal;
      LinearLayout btnGlobal = ViewBindings.findChildViewById(rootView, id);
      if (btnGlobal == null) {
        break missingId;
      }

      id = R.id.btnIndia;
      LinearLayout btnIndia = ViewBindings.findChildViewById(rootView, id);
      if (btnIndia == null) {
        break missingId;
      }

      // The cast happens only after all three lookups pass, and a root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutRegionsBinding((LinearLayout) rootView, btnBangladesh, btnGlobal, btnIndia);
    }
    // The message carries the resource name of the id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
