/*
 * Binds dia_prod_details, a CardView root with a close ImageView, a LinearLayout and two TextViews
 * for title and body. inflate builds the tree, and bind finds the four children by id in the order
 * btnClose, layoutTxts, txtBody, txtTitle. It returns a holder with final fields or throws a
 * NullPointerException naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaProdDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutTxts;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private DiaProdDetailsBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutTxts, @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutTxts = layoutTxts;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaProdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaProdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. parent, when given, only supplies layout
    // parameters, and attaching follows only when asked.
    View root = inflater.inflate(R.layout.dia_prod_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaProdDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutTxts;
      LinearLayout layoutTxts = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxts == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All four lookups have passed here. The root cast to CardView throws ClassCastException if
      // the layout root is of another type.
      return new DiaProdDetailsBinding((CardView) rootView, btnClose, layoutTxts, txtBody,
          txtTitle);
    }
    // The message carries the resource name of id: for example, txtBody's when it is the first
    // missing view, even if txtTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
