/*
 * Holds typed references to the views of the act_depo_details layout, which has a RelativeLayout
 * root and a nested ToolbarBinding for the view with id toolbar. inflate builds the layout and
 * hands its root to bind, and bind can also be called on a view tree built elsewhere. bind
 * resolves each required child by id in a fixed order and stops at the first missing one, so an
 * instance exists only when every referenced view was found. All fields are final and are assigned
 * once by the private constructor.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActDepoDetailsBinding implements ViewBinding {
  /**
   * Same object as layoutParent, and the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final ImageView btnCopyReqId;

  @NonNull
  public final ImageView btnCopyTxnId;

  @NonNull
  public final TextView btnDownloadInvoice;

  @NonNull
  public final TextView btnViewInvoice;

  @NonNull
  public final LinearLayout layoutInvoice;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Unlike the layout root, this one is found by id. It must be a RelativeLayout for the typed
   * assignment in bind to succeed; a view of another type there fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutReqId;

  @NonNull
  public final LinearLayout layoutStatusDetails;

  @NonNull
  public final LinearLayout layoutTxnId;

  /**
   * Wraps the toolbar view instead of holding it directly. bind creates it from the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtReqId;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusDetails;

  @NonNull
  public final TextView txtTxnId;

  @NonNull
  public final TextView txtTxnType;

  /**
   * Stores the arguments without checks, since bind makes sure none is null before calling it.
   */
  private ActDepoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnContactUs, @NonNull ImageView btnCopyReqId,
      @NonNull ImageView btnCopyTxnId, @NonNull TextView btnDownloadInvoice,
      @NonNull TextView btnViewInvoice, @NonNull LinearLayout layoutInvoice,
      @NonNull LinearLayout layoutMsg, @NonNull RelativeLayout layoutParent,
      @NonNull RelativeLayout layoutProgress, @NonNull LinearLayout layoutReqId,
      @NonNull LinearLayout layoutStatusDetails, @NonNull LinearLayout layoutTxnId,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtMsg, @NonNull TextView txtPayType, @NonNull TextView txtReqId,
      @NonNull TextView txtStatus, @NonNull TextView txtStatusDetails, @NonNull TextView txtTxnId,
      @NonNull TextView txtTxnType) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnCopyReqId = btnCopyReqId;
    this.btnCopyTxnId = btnCopyTxnId;
    this.btnDownloadInvoice = btnDownloadInvoice;
    this.btnViewInvoice = btnViewInvoice;
    this.layoutInvoice = layoutInvoice;
    this.layoutMsg = layoutMsg;
    this.layoutParent = layoutParent;
    this.layoutProgress = layoutProgress;
    this.layoutReqId = layoutReqId;
    this.layoutStatusDetails = layoutStatusDetails;
    this.layoutTxnId = layoutTxnId;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtMsg = txtMsg;
    this.txtPayType = txtPayType;
    this.txtReqId = txtReqId;
    this.txtStatus = txtStatus;
    this.txtStatusDetails = txtStatusDetails;
    this.txtTxnId = txtTxnId;
    this.txtTxnType = txtTxnType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters by a
   * container.
   */
  @NonNull
  public static ActDepoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDepoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied afterwards with addView. That needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_depo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields. If btnCopyReqId and txtDate were both absent, the
   * message would name btnCopyReqId, because it is checked first and the block exits there.
   */
  @NonNull
  public static ActDepoDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnContactUs;
      LinearLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnCopyReqId;
      ImageView btnCopyReqId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyReqId == null) {
        break missingId;
      }

      id = R.id.btnCopyTxnId;
      ImageView btnCopyTxnId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTxnId == null) {
        break missingId;
      }

      id = R.id.btnDownloadInvoice;
      TextView btnDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.btnViewInvoice;
      TextView btnViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnViewInvoice == null) {
        break missingId;
      }

      id = R.id.layoutInvoice;
      LinearLayout layoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoice == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      LinearLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutReqId;
      LinearLayout layoutReqId = ViewBindings.findChildViewById(rootView, id);
      if (layoutReqId == null) {
        break missingId;
      }

      id = R.id.layoutStatusDetails;
      LinearLayout layoutStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusDetails == null) {
        break missingId;
      }

      id = R.id.layoutTxnId;
      LinearLayout layoutTxnId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxnId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only ToolbarBinding.bind uses it. A null here exits with id
      // still set to R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. Any exception raised inside
      // ToolbarBinding.bind passes straight out of this method instead of through the labeled
      // block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtReqId;
      TextView txtReqId = ViewBindings.findChildViewById(rootView, id);
      if (txtReqId == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusDetails;
      TextView txtStatusDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDetails == null) {
        break missingId;
      }

      id = R.id.txtTxnId;
      TextView txtTxnId = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnId == null) {
        break missingId;
      }

      id = R.id.txtTxnType;
      TextView txtTxnType = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnType == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. binding_toolbar is passed in the toolbar position,
      // so the field holds the nested binding rather than the raw view.
      return new ActDepoDetailsBinding((RelativeLayout) rootView, btnContactUs, btnCopyReqId,
          btnCopyTxnId, btnDownloadInvoice, btnViewInvoice, layoutInvoice, layoutMsg, layoutParent,
          layoutProgress, layoutReqId, layoutStatusDetails, layoutTxnId, binding_toolbar, txtAmount,
          txtDate, txtMsg, txtPayType, txtReqId, txtStatus, txtStatusDetails, txtTxnId, txtTxnType);
    }
    // id holds the value assigned just before the failing lookup. getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates out of bind and any inflate that called
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
