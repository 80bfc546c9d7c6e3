/*
 * Wraps the dia_debugging_msg layout, a CardView with a copy button and a message text. The
 * inflate overloads inflate the layout, optionally attach it, then hand the root to bind. bind
 * requires both children and otherwise throws with the resource name of the first one missing.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaDebuggingMsgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null once constructed, because bind refuses to build an instance when this id is absent.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView txtMsg;

  private DiaDebuggingMsgBinding(@NonNull CardView rootView, @NonNull TextView btnCopy,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDebuggingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDebuggingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; attaching is left to the check below so both
    // overloads share one path.
    View root = inflater.inflate(R.layout.dia_debugging_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDebuggingMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // btnCopy is resolved before txtMsg; with both missing the error names btnCopy only.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws ClassCastException if the layout's top view has
      // another type.
      return new DiaDebuggingMsgBinding((CardView) rootView, btnCopy, txtMsg);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
