/*
 * Binds the act_depo_by_bank layout, giving typed access to its submit controls, two EditText
 * inputs, a CircleImageView, several LinearLayout containers and TextViews, and an included
 * toolbar wrapped in ToolbarBinding. inflate inflates the layout and hands the root to bind. bind
 * resolves twenty-two children by ID in field order, reuses the root as layoutParent, and passes
 * all twenty-four references to the private constructor. The first ID not found stops the lookup
 * and is named in the thrown exception, so no instance is ever built with only some of its views.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActDepoByBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView: bind assigns the looked-up view to this type, so a widget under this ID
   * that is not a TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnSubmitProgress;

  @NonNull
  public final EditText fieldAmnt;

  @NonNull
  public final EditText fieldTxnId;

  /**
   * bind casts the view found under imgBank to CircleImageView, so the layout must declare that
   * class or a subclass there.
   */
  @NonNull
  public final CircleImageView imgBank;

  @NonNull
  public final LinearLayout layoutAcName;

  @NonNull
  public final LinearLayout layoutAcNum;

  @NonNull
  public final LinearLayout layoutBranch;

  @NonNull
  public final LinearLayout layoutDstrict;

  @NonNull
  public final LinearLayout layoutNotes;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutRoutingNum;

  /**
   * A separate lookup from toolbar: this one is a LinearLayout, while toolbar is an included
   * layout wrapped in its own binding.
   */
  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Nested binding that ToolbarBinding.bind builds from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAcName;

  @NonNull
  public final TextView txtAcNumber;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBranch;

  @NonNull
  public final TextView txtBtnSubmitProgress;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtFieldAmntIcon;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtRoutingNo;

  /**
   * Parameters follow field order, which is also the order bind looks the views up in.
   */
  private ActDepoByBankBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout btnSubmitProgress, @NonNull EditText fieldAmnt,
      @NonNull EditText fieldTxnId, @NonNull CircleImageView imgBank,
      @NonNull LinearLayout layoutAcName, @NonNull LinearLayout layoutAcNum,
      @NonNull LinearLayout layoutBranch, @NonNull LinearLayout layoutDstrict,
      @NonNull LinearLayout layoutNotes, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutRoutingNum, @NonNull LinearLayout layoutToolbar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtAcName, @NonNull TextView txtAcNumber,
      @NonNull TextView txtBankName, @NonNull TextView txtBranch,
      @NonNull TextView txtBtnSubmitProgress, @NonNull TextView txtDistrict,
      @NonNull TextView txtFieldAmntIcon, @NonNull TextView txtNotes,
      @NonNull TextView txtRoutingNo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitProgress = btnSubmitProgress;
    this.fieldAmnt = fieldAmnt;
    this.fieldTxnId = fieldTxnId;
    this.imgBank = imgBank;
    this.layoutAcName = layoutAcName;
    this.layoutAcNum = layoutAcNum;
    this.layoutBranch = layoutBranch;
    this.layoutDstrict = layoutDstrict;
    this.layoutNotes = layoutNotes;
    this.layoutParent = layoutParent;
    this.layoutRoutingNum = layoutRoutingNum;
    this.layoutToolbar = layoutToolbar;
    this.toolbar = toolbar;
    this.txtAcName = txtAcName;
    this.txtAcNumber = txtAcNumber;
    this.txtBankName = txtBankName;
    this.txtBranch = txtBranch;
    this.txtBtnSubmitProgress = txtBtnSubmitProgress;
    this.txtDistrict = txtDistrict;
    this.txtFieldAmntIcon = txtFieldAmntIcon;
    this.txtNotes = txtNotes;
    this.txtRoutingNo = txtRoutingNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDepoByBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDepoByBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build the root's layout params; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_depo_by_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDepoByBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out to the throw below with id holding the ID just searched. For
    // example, if btnSubmit through fieldAmnt are found but fieldTxnId is not, the message names
    // fieldTxnId, and later lookups such as imgBank never run.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmitProgress;
      LinearLayout btnSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProgress == null) {
        break missingId;
      }

      id = R.id.fieldAmnt;
      EditText fieldAmnt = ViewBindings.findChildViewById(rootView, id);
      if (fieldAmnt == null) {
        break missingId;
      }

      id = R.id.fieldTxnId;
      EditText fieldTxnId = ViewBindings.findChildViewById(rootView, id);
      if (fieldTxnId == null) {
        break missingId;
      }

      id = R.id.imgBank;
      CircleImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.layoutAcName;
      LinearLayout layoutAcName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcName == null) {
        break missingId;
      }

      id = R.id.layoutAcNum;
      LinearLayout layoutAcNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcNum == null) {
        break missingId;
      }

      id = R.id.layoutBranch;
      LinearLayout layoutBranch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranch == null) {
        break missingId;
      }

      id = R.id.layoutDstrict;
      LinearLayout layoutDstrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDstrict == null) {
        break missingId;
      }

      id = R.id.layoutNotes;
      LinearLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      // The root is itself layoutParent, so no lookup is done; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutRoutingNum;
      LinearLayout layoutRoutingNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoutingNum == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only the nested binding works with the included layout's
      // contents.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown inside ToolbarBinding.bind surfaces here directly instead of producing
      // the missing-ID message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAcName;
      TextView txtAcName = ViewBindings.findChildViewById(rootView, id);
      if (txtAcName == null) {
        break missingId;
      }

      id = R.id.txtAcNumber;
      TextView txtAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAcNumber == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtBranch;
      TextView txtBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtBranch == null) {
        break missingId;
      }

      id = R.id.txtBtnSubmitProgress;
      TextView txtBtnSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSubmitProgress == null) {
        break missingId;
      }

      id = R.id.txtDistrict;
      TextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtFieldAmntIcon;
      TextView txtFieldAmntIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAmntIcon == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtRoutingNo;
      TextView txtRoutingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRoutingNo == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many parameters share the TextView
      // or LinearLayout type, so swapping two of them would still compile yet bind the wrong
      // views.
      return new ActDepoByBankBinding((RelativeLayout) rootView, btnSubmit, btnSubmitProgress,
          fieldAmnt, fieldTxnId, imgBank, layoutAcName, layoutAcNum, layoutBranch, layoutDstrict,
          layoutNotes, layoutParent, layoutRoutingNum, layoutToolbar, binding_toolbar, txtAcName,
          txtAcNumber, txtBankName, txtBranch, txtBtnSubmitProgress, txtDistrict, txtFieldAmntIcon,
          txtNotes, txtRoutingNo);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
