/*
 * Binds the act_pj_pay_opts layout to eleven typed view fields, among them three CardViews,
 * several LinearLayout panels, a RelativeLayout progress container, a toolbar and an amount label.
 * inflate builds the tree and passes the root to bind. bind requires ten children in a fixed
 * order, casts the root for layoutParent, and throws with the name of the first view not found.
 * getRoot and layoutParent return the same RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActPjPayOptsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The three option views are CardViews, not Buttons, so listeners attach to the cards directly.
   */
  @NonNull
  public final CardView btnBkash;

  @NonNull
  public final CardView btnNagad;

  @NonNull
  public final CardView btnRocket;

  /**
   * A RelativeLayout distinct from the LinearLayout layoutProgress; both are required, and each is
   * checked under its own ID.
   */
  @NonNull
  public final RelativeLayout layoutGatewayAcsLoadingProgress;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Same object as the root, taken by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPayOptions;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtAmnt;

  /**
   * Private, so only bind creates instances. layoutNoData, layoutPayOptions, layoutProgress and
   * toolbar share the LinearLayout type, and the three CardViews share theirs. Reordering
   * arguments would compile yet bind the wrong views.
   */
  private ActPjPayOptsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView btnBkash, @NonNull CardView btnNagad, @NonNull CardView btnRocket,
      @NonNull RelativeLayout layoutGatewayAcsLoadingProgress,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutPayOptions, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout toolbar, @NonNull TextView txtAmnt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBkash = btnBkash;
    this.btnNagad = btnNagad;
    this.btnRocket = btnRocket;
    this.layoutGatewayAcsLoadingProgress = layoutGatewayAcsLoadingProgress;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.layoutPayOptions = layoutPayOptions;
    this.layoutProgress = layoutProgress;
    this.toolbar = toolbar;
    this.txtAmnt = txtAmnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPjPayOptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPjPayOptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true, the view is added below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_pj_pay_opts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPjPayOptsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block with id still holding that child's ID,
    // which the code after the block uses in the exception.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBkash;
      CardView btnBkash = ViewBindings.findChildViewById(rootView, id);
      if (btnBkash == null) {
        break missingId;
      }

      id = R.id.btnNagad;
      CardView btnNagad = ViewBindings.findChildViewById(rootView, id);
      if (btnNagad == null) {
        break missingId;
      }

      id = R.id.btnRocket;
      CardView btnRocket = ViewBindings.findChildViewById(rootView, id);
      if (btnRocket == null) {
        break missingId;
      }

      id = R.id.layoutGatewayAcsLoadingProgress;
      RelativeLayout layoutGatewayAcsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutGatewayAcsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Placed after six lookups, so a missing btnBack or layoutNoData is reported before a wrong
      // root type raises ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutPayOptions;
      LinearLayout layoutPayOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayOptions == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last required lookup. Example: with only txtAmnt absent, all nine earlier checks pass, and
      // the error names txtAmnt.
      id = R.id.txtAmnt;
      TextView txtAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmnt == null) {
        break missingId;
      }

      return new ActPjPayOptsBinding((RelativeLayout) rootView, btnBack, btnBkash, btnNagad,
          btnRocket, layoutGatewayAcsLoadingProgress, layoutNoData, layoutParent, layoutPayOptions,
          layoutProgress, toolbar, txtAmnt);
    }
    // Turns the ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
