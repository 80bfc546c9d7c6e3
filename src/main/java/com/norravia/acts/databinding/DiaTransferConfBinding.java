/*
 * Binds dia_transfer_conf, a CardView root with four TextViews: two buttons, btnNeg and btnPos,
 * and two amount fields, txtCoinAmnt and txtWalAmnt. inflate builds the tree, and bind resolves
 * them by id in that order. It returns a holder with final fields or throws a NullPointerException
 * naming the first id not found.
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

public final class DiaTransferConfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final TextView txtCoinAmnt;

  @NonNull
  public final TextView txtWalAmnt;

  private DiaTransferConfBinding(@NonNull CardView rootView, @NonNull TextView btnNeg,
      @NonNull TextView btnPos, @NonNull TextView txtCoinAmnt, @NonNull TextView txtWalAmnt) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.txtCoinAmnt = txtCoinAmnt;
    this.txtWalAmnt = txtWalAmnt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaTransferConfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaTransferConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, not parent. parent only lends layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dia_transfer_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaTransferConfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNeg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btnPos;
      TextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.txtCoinAmnt;
      TextView txtCoinAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinAmnt == null) {
        break missingId;
      }

      id = R.id.txtWalAmnt;
      TextView txtWalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtWalAmnt == null) {
        break missingId;
      }

      // Built only once all four children are non-null. The CardView cast runs last and throws
      // ClassCastException for a root of another type.
      return new DiaTransferConfBinding((CardView) rootView, btnNeg, btnPos, txtCoinAmnt,
          txtWalAmnt);
    }
    // For instance, with txtCoinAmnt and txtWalAmnt both absent, id is R.id.txtCoinAmnt here and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
