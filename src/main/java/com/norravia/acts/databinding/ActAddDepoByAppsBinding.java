/*
 * Gives typed access to the views of the act_add_depo_by_apps layout: TextInputEditText fields and
 * TextInputLayout views, LinearLayout and TextView children, a RecyclerView, a NestedScrollView
 * and a nested toolbar binding. inflate creates the view tree and passes its root to bind. bind
 * resolves each required child by id in a fixed order, turns the toolbar view into a
 * ToolbarBinding, and hands all of them to the private constructor. The first id that resolves to
 * nothing stops bind with a NullPointerException carrying that id's resource name, so no partly
 * filled instance is ever built.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norravia.acts.R;

public final class ActAddDepoByAppsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; layoutParent refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button; bind casts to the declared type, so the layout must use
   * a LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout btnAttachImg;

  @NonNull
  public final TextView btnRemoveAttachment;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnSubmitProgress;

  @NonNull
  public final TextView btnViewAttachment;

  @NonNull
  public final TextInputEditText fieldAmnt;

  @NonNull
  public final TextInputEditText fieldBankingName;

  @NonNull
  public final TextInputEditText fieldContactNo;

  @NonNull
  public final TextInputEditText fieldTxnId;

  @NonNull
  public final LinearLayout layoutFieldsForManualDepo;

  @NonNull
  public final LinearLayout layoutImgAttached;

  /**
   * Filled from the root by a cast, not by an id search.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPaymentNums;

  @NonNull
  public final LinearLayout layoutTxnId;

  @NonNull
  public final LinearLayout layoutTxnImg;

  /**
   * Bound as found; bind attaches no adapter or layout manager, and a RecyclerView without them
   * shows no items.
   */
  @NonNull
  public final RecyclerView listPMethods;

  /**
   * Views inside the scroll view are still found by the lookups, since the child search descends
   * through the whole tree below the root.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * Bound separately from the TextInputEditText fields, so hint and error state can be set here
   * directly.
   */
  @NonNull
  public final TextInputLayout tilBankingName;

  @NonNull
  public final TextInputLayout tilContactNo;

  /**
   * A nested binding built by ToolbarBinding.bind from the child with id toolbar, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAttachImg;

  @NonNull
  public final TextView txtBtnSubmitProgress;

  @NonNull
  public final TextView txtMinDepo;

  @NonNull
  public final TextView txtNotes;

  /**
   * Reached only from bind, after every argument has passed its null check; it stores them without
   * further work.
   */
  private ActAddDepoByAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAttachImg, @NonNull TextView btnRemoveAttachment,
      @NonNull TextView btnSubmit, @NonNull LinearLayout btnSubmitProgress,
      @NonNull TextView btnViewAttachment, @NonNull TextInputEditText fieldAmnt,
      @NonNull TextInputEditText fieldBankingName, @NonNull TextInputEditText fieldContactNo,
      @NonNull TextInputEditText fieldTxnId, @NonNull LinearLayout layoutFieldsForManualDepo,
      @NonNull LinearLayout layoutImgAttached, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutPaymentNums, @NonNull LinearLayout layoutTxnId,
      @NonNull LinearLayout layoutTxnImg, @NonNull RecyclerView listPMethods,
      @NonNull NestedScrollView mScrollView, @NonNull TextInputLayout tilBankingName,
      @NonNull TextInputLayout tilContactNo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtAttachImg, @NonNull TextView txtBtnSubmitProgress,
      @NonNull TextView txtMinDepo, @NonNull TextView txtNotes) {
    this.rootView = rootView;
    this.btnAttachImg = btnAttachImg;
    this.btnRemoveAttachment = btnRemoveAttachment;
    this.btnSubmit = btnSubmit;
    this.btnSubmitProgress = btnSubmitProgress;
    this.btnViewAttachment = btnViewAttachment;
    this.fieldAmnt = fieldAmnt;
    this.fieldBankingName = fieldBankingName;
    this.fieldContactNo = fieldContactNo;
    this.fieldTxnId = fieldTxnId;
    this.layoutFieldsForManualDepo = layoutFieldsForManualDepo;
    this.layoutImgAttached = layoutImgAttached;
    this.layoutParent = layoutParent;
    this.layoutPaymentNums = layoutPaymentNums;
    this.layoutTxnId = layoutTxnId;
    this.layoutTxnImg = layoutTxnImg;
    this.listPMethods = listPMethods;
    this.mScrollView = mScrollView;
    this.tilBankingName = tilBankingName;
    this.tilContactNo = tilContactNo;
    this.toolbar = toolbar;
    this.txtAttachImg = txtAttachImg;
    this.txtBtnSubmitProgress = txtBtnSubmitProgress;
    this.txtMinDepo = txtMinDepo;
    this.txtNotes = txtNotes;
  }

  /**
   * The RelativeLayout return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddDepoByAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddDepoByAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true would return the parent, but bind needs
    // the layout's own root. Passing the parent still gives the root fitting layout params.
    View root = inflater.inflate(R.layout.act_add_depo_by_apps, parent, false);
    // Attaching requires a non-null parent; the root goes in as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id; rootView must be a RelativeLayout, or the
   * casts inside throw ClassCastException.
   */
  @NonNull
  public static ActAddDepoByAppsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break leaves id set to the lookup that failed and skips the return; with btnAttachImg
    // and txtNotes both absent, the message names btnAttachImg, the earlier check.
    missingId: {
      id = R.id.btnAttachImg;
      // findChildViewById searches through the root's children, not the root itself, and returns
      // null when no view has the id.
      LinearLayout btnAttachImg = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachImg == null) {
        break missingId;
      }

      id = R.id.btnRemoveAttachment;
      TextView btnRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAttachment == null) {
        break missingId;
      }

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

      id = R.id.btnViewAttachment;
      TextView btnViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAttachment == null) {
        break missingId;
      }

      id = R.id.fieldAmnt;
      // The assignment casts to TextInputEditText, so a plain EditText under this id throws
      // ClassCastException rather than returning null.
      TextInputEditText fieldAmnt = ViewBindings.findChildViewById(rootView, id);
      if (fieldAmnt == null) {
        break missingId;
      }

      id = R.id.fieldBankingName;
      TextInputEditText fieldBankingName = ViewBindings.findChildViewById(rootView, id);
      if (fieldBankingName == null) {
        break missingId;
      }

      id = R.id.fieldContactNo;
      TextInputEditText fieldContactNo = ViewBindings.findChildViewById(rootView, id);
      if (fieldContactNo == null) {
        break missingId;
      }

      id = R.id.fieldTxnId;
      TextInputEditText fieldTxnId = ViewBindings.findChildViewById(rootView, id);
      if (fieldTxnId == null) {
        break missingId;
      }

      id = R.id.layoutFieldsForManualDepo;
      LinearLayout layoutFieldsForManualDepo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFieldsForManualDepo == null) {
        break missingId;
      }

      id = R.id.layoutImgAttached;
      LinearLayout layoutImgAttached = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAttached == null) {
        break missingId;
      }

      // Taken straight from the root, since the child search never returns the root view.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutPaymentNums;
      LinearLayout layoutPaymentNums = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentNums == null) {
        break missingId;
      }

      id = R.id.layoutTxnId;
      LinearLayout layoutTxnId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnId == null) {
        break missingId;
      }

      id = R.id.layoutTxnImg;
      LinearLayout layoutTxnImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnImg == null) {
        break missingId;
      }

      id = R.id.listPMethods;
      RecyclerView listPMethods = ViewBindings.findChildViewById(rootView, id);
      if (listPMethods == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.tilBankingName;
      TextInputLayout tilBankingName = ViewBindings.findChildViewById(rootView, id);
      if (tilBankingName == null) {
        break missingId;
      }

      id = R.id.tilContactNo;
      TextInputLayout tilContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tilContactNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View; only ToolbarBinding.bind depends on its type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups run, and discarded if one of them fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAttachImg;
      TextView txtAttachImg = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachImg == null) {
        break missingId;
      }

      id = R.id.txtBtnSubmitProgress;
      TextView txtBtnSubmitProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSubmitProgress == null) {
        break missingId;
      }

      id = R.id.txtMinDepo;
      TextView txtMinDepo = ViewBindings.findChildViewById(rootView, id);
      if (txtMinDepo == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      // Only a complete pass gets here; rootView is cast again, so rootView and layoutParent are
      // one object.
      return new ActAddDepoByAppsBinding((RelativeLayout) rootView, btnAttachImg, btnRemoveAttachment,
          btnSubmit, btnSubmitProgress, btnViewAttachment, fieldAmnt, fieldBankingName,
          fieldContactNo, fieldTxnId, layoutFieldsForManualDepo, layoutImgAttached, layoutParent,
          layoutPaymentNums, layoutTxnId, layoutTxnImg, listPMethods, mScrollView, tilBankingName,
          tilContactNo, binding_toolbar, txtAttachImg, txtBtnSubmitProgress, txtMinDepo, txtNotes);
    }
    // getResourceName gives the failing id in package:type/entry form, so the message names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout lacking a view fails at
    // binding, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
