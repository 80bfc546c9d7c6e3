/*
 * Holds typed references to the views of the act_depo_by_nagad layout, whose root is a
 * RelativeLayout. Callers get an instance either from inflate, which builds the layout and then
 * calls bind, or from bind on a view tree that already exists. The private constructor is reached
 * only through bind. bind looks up each required child by id and stops at the first one that is
 * absent, so every field of a returned instance is non-null and fixed for its lifetime.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActDepoByNagadBinding implements ViewBinding {
  /**
   * The root view. layoutParent holds this same object, since bind takes both from rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnClose2;

  @NonNull
  public final LinearLayout layoutFailed;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPaymentRefId;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView txtAmnt;

  @NonNull
  public final TextView txtErrBody;

  @NonNull
  public final TextView txtErrTitle;

  @NonNull
  public final TextView txtOrderId;

  /**
   * Only stores the references it is given, because bind has already checked each one for null
   * before calling it.
   */
  private ActDepoByNagadBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnClose2, @NonNull LinearLayout layoutFailed,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutPaymentRefId,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutSuccess,
      @NonNull WebView mWebView, @NonNull TextView txtAmnt, @NonNull TextView txtErrBody,
      @NonNull TextView txtErrTitle, @NonNull TextView txtOrderId) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnClose2 = btnClose2;
    this.layoutFailed = layoutFailed;
    this.layoutParent = layoutParent;
    this.layoutPaymentRefId = layoutPaymentRefId;
    this.layoutProgress = layoutProgress;
    this.layoutSuccess = layoutSuccess;
    this.mWebView = mWebView;
    this.txtAmnt = txtAmnt;
    this.txtErrBody = txtErrBody;
    this.txtErrTitle = txtErrTitle;
    this.txtOrderId = txtOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached to any container and gets no layout
   * parameters from one.
   */
  @NonNull
  public static ActDepoByNagadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDepoByNagadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the parent's type
    // while leaving attachment to the next step. attachToParent set to true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_depo_by_nagad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in a fixed order, so when several are absent the exception names the first
   * in that order. For example, if both txtAmnt and txtOrderId are missing, id last holds
   * R.id.txtAmnt and that name is reported.
   */
  @NonNull
  public static ActDepoByNagadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnClose2;
      TextView btnClose2 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose2 == null) {
        break missingId;
      }

      id = R.id.layoutFailed;
      LinearLayout layoutFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailed == null) {
        break missingId;
      }

      // The root itself becomes layoutParent, with no lookup. If rootView is not a RelativeLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutPaymentRefId;
      LinearLayout layoutPaymentRefId = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentRefId == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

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

      id = R.id.txtAmnt;
      TextView txtAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmnt == null) {
        break missingId;
      }

      id = R.id.txtErrBody;
      TextView txtErrBody = ViewBindings.findChildViewById(rootView, id);
      if (txtErrBody == null) {
        break missingId;
      }

      id = R.id.txtErrTitle;
      TextView txtErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrTitle == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the labeled block, so every constructor argument
      // is non-null.
      return new ActDepoByNagadBinding((RelativeLayout) rootView, btnClose, btnClose2, layoutFailed,
          layoutParent, layoutPaymentRefId, layoutProgress, layoutSuccess, mWebView, txtAmnt,
          txtErrBody, txtErrTitle, txtOrderId);
    }
    // Only reached through a break, where id still holds the value set just before the failed
    // lookup. getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception leaves bind and also any inflate call that invoked
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
