/*
 * Binds the act_invoice layout's views to typed fields. inflate builds the tree and calls bind.
 * bind looks up sixteen children by id in declaration order and builds the instance only when all
 * are found; otherwise it throws naming the first missing id. layoutParent is the root itself
 * rather than a looked-up child. Every field is final and set once in the private constructor, so
 * a binding always refers to the views it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDeliveryChrg;

  @NonNull
  public final LinearLayout layoutGatewayChrg;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView txtAmntDeliveryChrg;

  @NonNull
  public final TextView txtAmntGatewayChrg;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerPhone;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceId;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtProdName;

  @NonNull
  public final TextView txtProdPrice;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTotalAmnt;

  /**
   * Fourteen of the parameters are TextViews, so the compiler cannot catch two of them passed in
   * the wrong order. The call in bind must match this list position by position.
   */
  private ActInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDeliveryChrg, @NonNull LinearLayout layoutGatewayChrg,
      @NonNull RelativeLayout layoutParent, @NonNull TextView txtAmntDeliveryChrg,
      @NonNull TextView txtAmntGatewayChrg, @NonNull TextView txtCustomerName,
      @NonNull TextView txtCustomerPhone, @NonNull TextView txtInvoiceDate,
      @NonNull TextView txtInvoiceId, @NonNull TextView txtOrderDate, @NonNull TextView txtOrderId,
      @NonNull TextView txtProdName, @NonNull TextView txtProdPrice, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2, @NonNull TextView txtTitle3, @NonNull TextView txtTotalAmnt) {
    this.rootView = rootView;
    this.layoutDeliveryChrg = layoutDeliveryChrg;
    this.layoutGatewayChrg = layoutGatewayChrg;
    this.layoutParent = layoutParent;
    this.txtAmntDeliveryChrg = txtAmntDeliveryChrg;
    this.txtAmntGatewayChrg = txtAmntGatewayChrg;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerPhone = txtCustomerPhone;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceId = txtInvoiceId;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderId = txtOrderId;
    this.txtProdName = txtProdName;
    this.txtProdPrice = txtProdPrice;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTotalAmnt = txtTotalAmnt;
  }

  /**
   * Returns the same object as layoutParent, since bind sets both from the one root view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent only shapes layout params. When attachToParent is
    // true the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id before the lookup. A null result breaks out of the labeled block
      // with id still naming that view, and the later lookups are skipped.
      id = R.id.layoutDeliveryChrg;
      LinearLayout layoutDeliveryChrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryChrg == null) {
        break missingId;
      }

      id = R.id.layoutGatewayChrg;
      LinearLayout layoutGatewayChrg = ViewBindings.findChildViewById(rootView, id);
      if (layoutGatewayChrg == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so this can never be the reported missing view. A
      // root of another type throws ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.txtAmntDeliveryChrg;
      TextView txtAmntDeliveryChrg = ViewBindings.findChildViewById(rootView, id);
      if (txtAmntDeliveryChrg == null) {
        break missingId;
      }

      id = R.id.txtAmntGatewayChrg;
      TextView txtAmntGatewayChrg = ViewBindings.findChildViewById(rootView, id);
      if (txtAmntGatewayChrg == null) {
        break missingId;
      }

      // The remaining TextView lookups follow the same pattern. A layout lacking any one of these
      // ids makes every bind call throw for that id.
      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerPhone;
      TextView txtCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerPhone == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceId;
      TextView txtInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceId == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtProdName;
      TextView txtProdName = ViewBindings.findChildViewById(rootView, id);
      if (txtProdName == null) {
        break missingId;
      }

      id = R.id.txtProdPrice;
      TextView txtProdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProdPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtTotalAmnt;
      TextView txtTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmnt == null) {
        break missingId;
      }

      // Positional arguments follow the constructor's parameter list exactly. layoutParent sits
      // between the charge rows and the charge amounts, matching the field order.
      return new ActInvoiceBinding((RelativeLayout) rootView, layoutDeliveryChrg, layoutGatewayChrg,
          layoutParent, txtAmntDeliveryChrg, txtAmntGatewayChrg, txtCustomerName, txtCustomerPhone,
          txtInvoiceDate, txtInvoiceId, txtOrderDate, txtOrderId, txtProdName, txtProdPrice,
          txtTitle1, txtTitle2, txtTitle3, txtTotalAmnt);
    }
    // Reached only by a break. getResourceName converts the stored numeric id into its resource
    // name, so for a missing txtTotalAmnt the message ends in id/txtTotalAmnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
