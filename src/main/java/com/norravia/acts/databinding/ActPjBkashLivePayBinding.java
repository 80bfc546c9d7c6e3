/*
 * Binds the act_pj_bkash_live_pay layout to typed fields: a RelativeLayout root with a ProgressBar
 * and a WebView inside it. inflate creates the tree from the layout and passes the root to bind.
 * bind casts the root, then requires both children in order, returning a binding or throwing with
 * the first missing ID. getRoot and layoutParent are the same object.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActPjBkashLivePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout itself, not a child looked up by ID.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final ProgressBar mProgBar;

  @NonNull
  public final WebView mWebView;

  private ActPjBkashLivePayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull ProgressBar mProgBar,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.mProgBar = mProgBar;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPjBkashLivePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPjBkashLivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it. Attaching is done
    // separately, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_pj_bkash_live_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPjBkashLivePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before either lookup, so a root of another type fails with
      // ClassCastException first.
      RelativeLayout layoutParent = (RelativeLayout) rootView;
      id = R.id.mProgBar;
      ProgressBar mProgBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // Example: if mProgBar is found but mWebView is not, id equals R.id.mWebView when the break
      // happens, and the error names mWebView.
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new ActPjBkashLivePayBinding((RelativeLayout) rootView, layoutParent, mProgBar,
          mWebView);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
