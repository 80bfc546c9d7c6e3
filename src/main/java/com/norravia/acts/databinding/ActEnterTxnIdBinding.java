/*
 * Holds typed references to the views of the act_enter_txn_id layout under a RelativeLayout root:
 * text input fields, buttons, grouping layouts, a RecyclerView and a nested ToolbarBinding.
 * inflate builds the layout and passes its root to bind, which can also be used on an existing
 * view tree. bind resolves each required child by id in a fixed order and throws on the first one
 * that is absent, so a returned instance has every field set. References are final and are
 * assigned once, by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norravia.acts.R;

public final class ActEnterTxnIdBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same object in layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAttachImg;

  @NonNull
  public final TextView btnRemoveAttachment;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnViewAttachment;

  /**
   * Typed as TextInputEditText, so the view found under this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText fieldBankingName;

  @NonNull
  public final TextInputEditText fieldContactNo;

  @NonNull
  public final TextInputEditText fieldTxnId;

  @NonNull
  public final LinearLayout layoutBankingMobi;

  @NonNull
  public final LinearLayout layoutBankingName;

  @NonNull
  public final LinearLayout layoutImgAttached;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPaymentNums;

  @NonNull
  public final LinearLayout layoutTxnId;

  @NonNull
  public final LinearLayout layoutTxnImg;

  /**
   * Held here only as a view. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listPMethods;

  /**
   * Nested binding that bind builds from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAttachImg;

  @NonNull
  public final TextView txtNotes;

  /**
   * Assigns each argument as given, because bind has already checked every view for null.
   */
  private ActEnterTxnIdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAttachImg, @NonNull TextView btnRemoveAttachment,
      @NonNull TextView btnSubmit, @NonNull TextView btnViewAttachment,
      @NonNull TextInputEditText fieldBankingName, @NonNull TextInputEditText fieldContactNo,
      @NonNull TextInputEditText fieldTxnId, @NonNull LinearLayout layoutBankingMobi,
      @NonNull LinearLayout layoutBankingName, @NonNull LinearLayout layoutImgAttached,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutPaymentNums,
      @NonNull LinearLayout layoutTxnId, @NonNull LinearLayout layoutTxnImg,
      @NonNull RecyclerView listPMethods, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtAttachImg, @NonNull TextView txtNotes) {
    this.rootView = rootView;
    this.btnAttachImg = btnAttachImg;
    this.btnRemoveAttachment = btnRemoveAttachment;
    this.btnSubmit = btnSubmit;
    this.btnViewAttachment = btnViewAttachment;
    this.fieldBankingName = fieldBankingName;
    this.fieldContactNo = fieldContactNo;
    this.fieldTxnId = fieldTxnId;
    this.layoutBankingMobi = layoutBankingMobi;
    this.layoutBankingName = layoutBankingName;
    this.layoutImgAttached = layoutImgAttached;
    this.layoutParent = layoutParent;
    this.layoutPaymentNums = layoutPaymentNums;
    this.layoutTxnId = layoutTxnId;
    this.layoutTxnImg = layoutTxnImg;
    this.listPMethods = listPMethods;
    this.toolbar = toolbar;
    this.txtAttachImg = txtAttachImg;
    this.txtNotes = txtNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEnterTxnIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root unattached and without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEnterTxnIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // parameters while still allowing attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_enter_txn_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, so when btnSubmit and txtNotes are both absent, the exception names
   * btnSubmit, the earlier one.
   */
  @NonNull
  public static ActEnterTxnIdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnAttachImg;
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

      id = R.id.btnViewAttachment;
      TextView btnViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAttachment == null) {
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

      id = R.id.layoutBankingMobi;
      LinearLayout layoutBankingMobi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankingMobi == null) {
        break missingId;
      }

      id = R.id.layoutBankingName;
      LinearLayout layoutBankingName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankingName == null) {
        break missingId;
      }

      id = R.id.layoutImgAttached;
      LinearLayout layoutImgAttached = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAttached == null) {
        break missingId;
      }

      // Cast, not looked up: the root serves as layoutParent, and a root that is not a
      // RelativeLayout throws ClassCastException here.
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

      id = R.id.toolbar;
      // A missing toolbar exits with id equal to R.id.toolbar before ToolbarBinding.bind is
      // attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind leaves this method directly and does not
      // go through the labeled block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAttachImg;
      TextView txtAttachImg = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachImg == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so the new instance holds no null view.
      return new ActEnterTxnIdBinding((RelativeLayout) rootView, btnAttachImg, btnRemoveAttachment,
          btnSubmit, btnViewAttachment, fieldBankingName, fieldContactNo, fieldTxnId,
          layoutBankingMobi, layoutBankingName, layoutImgAttached, layoutParent, layoutPaymentNums,
          layoutTxnId, layoutTxnImg, listPMethods, binding_toolbar, txtAttachImg, txtNotes);
    }
    // id still holds the id of the lookup that returned null. getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception propagates to the caller of bind, including through either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
