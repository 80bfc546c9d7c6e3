/*
 * Binds the act_pj_enter_txn_id layout to twenty typed view fields: ImageViews, LinearLayouts,
 * TextViews, an EditText, a CardView and the root RelativeLayout. inflate builds the tree and
 * hands its root to bind. bind checks nineteen required children one by one in a fixed order and
 * stops at the first one missing, throwing with that view's resource name. Only when every lookup
 * succeeds does it call the private constructor. The root is exposed both by getRoot and as
 * layoutParent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActPjEnterTxnIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseErrDia;

  /**
   * Typed as a LinearLayout despite its btn prefix, so click handling attaches to the layout, and
   * casting it to a Button would fail.
   */
  @NonNull
  public final LinearLayout btnCopyAcNo;

  /**
   * btnSubmit and btnSubmitDis are separate TextViews, and both are required. The binding fails if
   * either is absent from the layout.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSubmitDis;

  @NonNull
  public final EditText fieldTxnId;

  @NonNull
  public final ImageView imgGateway;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutErr;

  /**
   * The root view itself, cast in bind; it is not found by a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtAmnt;

  @NonNull
  public final TextView txtErr;

  /**
   * Each of the seven step labels is its own required field, checked separately in bind.
   */
  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep2;

  @NonNull
  public final TextView txtStep3;

  @NonNull
  public final TextView txtStep4;

  @NonNull
  public final TextView txtStep5;

  @NonNull
  public final TextView txtStep6;

  @NonNull
  public final TextView txtStep7;

  /**
   * Private, so bind is the only way to build a binding. Many parameters share the TextView type,
   * so swapping two in the call from bind would still compile but would wire the wrong views.
   */
  private ActPjEnterTxnIdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseErrDia, @NonNull LinearLayout btnCopyAcNo,
      @NonNull TextView btnSubmit, @NonNull TextView btnSubmitDis, @NonNull EditText fieldTxnId,
      @NonNull ImageView imgGateway, @NonNull CardView layoutCard, @NonNull LinearLayout layoutErr,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout toolbar,
      @NonNull TextView txtAmnt, @NonNull TextView txtErr, @NonNull TextView txtStep1,
      @NonNull TextView txtStep2, @NonNull TextView txtStep3, @NonNull TextView txtStep4,
      @NonNull TextView txtStep5, @NonNull TextView txtStep6, @NonNull TextView txtStep7) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseErrDia = btnCloseErrDia;
    this.btnCopyAcNo = btnCopyAcNo;
    this.btnSubmit = btnSubmit;
    this.btnSubmitDis = btnSubmitDis;
    this.fieldTxnId = fieldTxnId;
    this.imgGateway = imgGateway;
    this.layoutCard = layoutCard;
    this.layoutErr = layoutErr;
    this.layoutParent = layoutParent;
    this.toolbar = toolbar;
    this.txtAmnt = txtAmnt;
    this.txtErr = txtErr;
    this.txtStep1 = txtStep1;
    this.txtStep2 = txtStep2;
    this.txtStep3 = txtStep3;
    this.txtStep4 = txtStep4;
    this.txtStep5 = txtStep5;
    this.txtStep6 = txtStep6;
    this.txtStep7 = txtStep7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPjEnterTxnIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPjEnterTxnIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_pj_enter_txn_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPjEnterTxnIdBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, leaving id on the view that was missing, so
    // the code after the block reports exactly one ID.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseErrDia;
      ImageView btnCloseErrDia = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseErrDia == null) {
        break missingId;
      }

      id = R.id.btnCopyAcNo;
      LinearLayout btnCopyAcNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAcNo == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmitDis;
      TextView btnSubmitDis = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDis == null) {
        break missingId;
      }

      id = R.id.fieldTxnId;
      EditText fieldTxnId = ViewBindings.findChildViewById(rootView, id);
      if (fieldTxnId == null) {
        break missingId;
      }

      id = R.id.imgGateway;
      ImageView imgGateway = ViewBindings.findChildViewById(rootView, id);
      if (imgGateway == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutErr;
      LinearLayout layoutErr = ViewBindings.findChildViewById(rootView, id);
      if (layoutErr == null) {
        break missingId;
      }

      // The cast runs after nine lookups. If btnBack is missing and the root is also not a
      // RelativeLayout, the missing-ID error is raised first.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAmnt;
      TextView txtAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmnt == null) {
        break missingId;
      }

      id = R.id.txtErr;
      TextView txtErr = ViewBindings.findChildViewById(rootView, id);
      if (txtErr == null) {
        break missingId;
      }

      // Example: if txtStep3 and txtStep6 are both missing, the break happens at txtStep3 with id
      // set to it, so only txtStep3 is named and txtStep6 is never checked.
      id = R.id.txtStep1;
      TextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txtStep2;
      TextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txtStep3;
      TextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      id = R.id.txtStep4;
      TextView txtStep4 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep4 == null) {
        break missingId;
      }

      id = R.id.txtStep5;
      TextView txtStep5 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep5 == null) {
        break missingId;
      }

      id = R.id.txtStep6;
      TextView txtStep6 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep6 == null) {
        break missingId;
      }

      id = R.id.txtStep7;
      TextView txtStep7 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep7 == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly, since type
      // checking cannot catch swapped TextViews or LinearLayouts.
      return new ActPjEnterTxnIdBinding((RelativeLayout) rootView, btnBack, btnCloseErrDia,
          btnCopyAcNo, btnSubmit, btnSubmitDis, fieldTxnId, imgGateway, layoutCard, layoutErr,
          layoutParent, toolbar, txtAmnt, txtErr, txtStep1, txtStep2, txtStep3, txtStep4, txtStep5,
          txtStep6, txtStep7);
    }
    // Resolves the numeric ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
