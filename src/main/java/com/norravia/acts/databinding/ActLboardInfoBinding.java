/*
 * Binds the act_lboard_info layout. Each inflate overload builds the view tree and hands it to
 * bind, which finds each required child by id and calls the private constructor only when all are
 * found. As a result, every public field is non-null once an instance exists. If a child is
 * missing, bind stops with an exception that names that id.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActLboardInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutParent, because bind fills both from one
   * cast of the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActLboardInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout layoutParent, @NonNull WebView mWebView,
      @NonNull LinearLayout toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutParent = layoutParent;
    this.mWebView = mWebView;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLboardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLboardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets parent supply the root's layout params;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_lboard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLboardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a null check breaks out of this block, id
    // still holds the view that was not found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // below the root; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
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

      return new ActLboardInfoBinding((RelativeLayout) rootView, btnBack, layoutParent, mWebView,
          toolbar, txtToolbarTitle);
    }
    // For example, with btnBack found but mWebView absent, id is R.id.mWebView and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
