/*
 * Wraps the frag_invalid_txn_id layout, exposing its FrameLayout root and three TextViews as
 * typed, non-null fields. Both inflate overloads go through bind, which either finds all three
 * views or throws, naming the one it could not find.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragInvalidTxnIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private FragInvalidTxnIdBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragInvalidTxnIdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until the caller adds
    // the root to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInvalidTxnIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_invalid_txn_id, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by inflate so that the inflated root, not parent,
      // reaches bind. parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInvalidTxnIdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragInvalidTxnIdBinding((FrameLayout) rootView, btnClose, txtMsg, txtTitle);
    }
    // If btnClose cannot be found, id is still R.id.btnClose and the message ends in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
