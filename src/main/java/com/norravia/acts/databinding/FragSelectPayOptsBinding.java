/*
 * Exposes the FrameLayout root of R.layout.frag_select_pay_opts and five descendant views of three
 * widget types: two LinearLayouts, two CardViews and one TextView. Inflation through either
 * overload ends in bind, which resolves the five IDs in a fixed order. It either returns a binding
 * with every field set or throws, naming the first ID it could not find.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragSelectPayOptsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAutoCaptureGateway;

  @NonNull
  public final LinearLayout btnBanksGateway;

  @NonNull
  public final CardView btnManualGateway;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final CardView btnUddoktaGateway;

  private FragSelectPayOptsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAutoCaptureGateway, @NonNull LinearLayout btnBanksGateway,
      @NonNull CardView btnManualGateway, @NonNull TextView btnTerms,
      @NonNull CardView btnUddoktaGateway) {
    this.rootView = rootView;
    this.btnAutoCaptureGateway = btnAutoCaptureGateway;
    this.btnBanksGateway = btnBanksGateway;
    this.btnManualGateway = btnManualGateway;
    this.btnTerms = btnTerms;
    this.btnUddoktaGateway = btnUddoktaGateway;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSelectPayOptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSelectPayOptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters. Attaching is a
    // separate, optional step, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.frag_select_pay_opts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSelectPayOptsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findChildViewById returns the found view typed to the receiving variable. A view of an
      // unrelated class under this ID would therefore fail with ClassCastException on assignment.
      id = R.id.btnAutoCaptureGateway;
      LinearLayout btnAutoCaptureGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCaptureGateway == null) {
        break missingId;
      }

      id = R.id.btnBanksGateway;
      LinearLayout btnBanksGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnBanksGateway == null) {
        break missingId;
      }

      // btnManualGateway and btnUddoktaGateway are CardView, while the first two lookups expect
      // LinearLayout. Changing a widget class in the layout requires changing the field, the
      // constructor parameter and this local together.
      id = R.id.btnManualGateway;
      CardView btnManualGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnManualGateway == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btnUddoktaGateway;
      CardView btnUddoktaGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnUddoktaGateway == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast then requires the root itself to be
      // a FrameLayout.
      return new FragSelectPayOptsBinding((FrameLayout) rootView, btnAutoCaptureGateway,
          btnBanksGateway, btnManualGateway, btnTerms, btnUddoktaGateway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
