/*
 * Binds one transaction list-item layout to typed final fields: a LinearLayout root holding a copy
 * button, three nested LinearLayouts and seven TextViews. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated root to bind, and both paths end
 * in bind. bind looks up every child by ID and builds the instance only when all of them are
 * present. A missing child makes it throw rather than return a partial binding.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

/**
 * The constructor is private, so instances only come from bind, and every field refers to a view
 * found in the same tree.
 */
public final class LiTranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCopyTxnId;

  @NonNull
  public final LinearLayout layoutAttachment;

  /**
   * Holds the root view itself, not a child, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTxnId;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDebit;

  @NonNull
  public final TextView txtReqId;

  @NonNull
  public final TextView txtReqIdTitle;

  @NonNull
  public final TextView txtStatus;

  private LiTranBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCopyTxnId,
      @NonNull LinearLayout layoutAttachment, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutTxnId,
      @NonNull TextView txtAmount, @NonNull TextView txtCredit, @NonNull TextView txtDate,
      @NonNull TextView txtDebit, @NonNull TextView txtReqId, @NonNull TextView txtReqIdTitle,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnCopyTxnId = btnCopyTxnId;
    this.layoutAttachment = layoutAttachment;
    this.layoutParent = layoutParent;
    this.layoutStatus = layoutStatus;
    this.layoutTxnId = layoutTxnId;
    this.txtAmount = txtAmount;
    this.txtCredit = txtCredit;
    this.txtDate = txtDate;
    this.txtDebit = txtDebit;
    this.txtReqId = txtReqId;
    this.txtReqIdTitle = txtReqIdTitle;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiTranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the inflater still read layout
    // params from parent while attachment depends only on attachToParent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.li_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiTranBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the ID of the view
    // that was not found, which the error message after the block names.
    int id;
    missingId: {
      id = R.id.btnCopyTxnId;
      // findChildViewById skips the root view itself and searches only the views below it.
      ImageView btnCopyTxnId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTxnId == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      LinearLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because the child search never returns the
      // root; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutTxnId;
      LinearLayout layoutTxnId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnId == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDebit;
      TextView txtDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtDebit == null) {
        break missingId;
      }

      id = R.id.txtReqId;
      TextView txtReqId = ViewBindings.findChildViewById(rootView, id);
      if (txtReqId == null) {
        break missingId;
      }

      id = R.id.txtReqIdTitle;
      TextView txtReqIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReqIdTitle == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new LiTranBinding((LinearLayout) rootView, btnCopyTxnId, layoutAttachment,
          layoutParent, layoutStatus, layoutTxnId, txtAmount, txtCredit, txtDate, txtDebit, txtReqId,
          txtReqIdTitle, txtStatus);
    }
    // Reached only through a break; for example, if every lookup succeeds up to txtDate and that
    // one returns null, id equals R.id.txtDate and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
