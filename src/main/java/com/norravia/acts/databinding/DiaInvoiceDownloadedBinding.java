/*
 * Binds the dia_invoice_downloaded layout, a CardView root holding two TextViews, btnClose and
 * txtDownloadLocation. inflate builds the tree and passes its root to bind. bind finds btnClose
 * first, then txtDownloadLocation. It either returns a holder with final fields or throws a
 * NullPointerException naming the first child that is absent.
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

public final class DiaInvoiceDownloadedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView txtDownloadLocation;

  private DiaInvoiceDownloadedBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull TextView txtDownloadLocation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.txtDownloadLocation = txtDownloadLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaInvoiceDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaInvoiceDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, and the optional addView attaches it
    // afterwards. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.dia_invoice_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaInvoiceDownloadedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtDownloadLocation;
      TextView txtDownloadLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadLocation == null) {
        break missingId;
      }

      // The cast to CardView runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new DiaInvoiceDownloadedBinding((CardView) rootView, btnClose, txtDownloadLocation);
    }
    // For example, if only txtDownloadLocation is absent, id still holds R.id.txtDownloadLocation
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
