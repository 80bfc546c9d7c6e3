/*
 * Holds typed references to the act_nagad2 layout: the RelativeLayout root, which also serves as
 * layoutParent, plus a LinearLayout and a WebView. inflate builds the tree and passes its root to
 * bind, which looks up the two children by id. If either child is absent, bind throws a
 * NullPointerException naming the first id not found.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActNagad2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final WebView mWebView;

  private ActNagad2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutSuccess, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutSuccess = layoutSuccess;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNagad2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNagad2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_nagad2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNagad2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before id is ever set.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new ActNagad2Binding((RelativeLayout) rootView, layoutParent, layoutSuccess, mWebView);
    }
    // Reached only through a break; for example, if layoutSuccess is present but mWebView is not,
    // id equals R.id.mWebView and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
