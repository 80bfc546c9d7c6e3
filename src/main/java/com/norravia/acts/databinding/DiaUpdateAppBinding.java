/*
 * Binds dia_update_app, a CardView root with two TextViews, btnPos and btnUpdate. inflate builds
 * the tree, and bind resolves btnPos then btnUpdate by id. It returns a holder with final fields
 * or throws a NullPointerException with the resource name of the first missing one.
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

public final class DiaUpdateAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final TextView btnUpdate;

  private DiaUpdateAppBinding(@NonNull CardView rootView, @NonNull TextView btnPos,
      @NonNull TextView btnUpdate) {
    this.rootView = rootView;
    this.btnPos = btnPos;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root for bind. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dia_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaUpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPos;
      TextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Both children are non-null here; the cast to CardView is the last step that can fail.
      return new DiaUpdateAppBinding((CardView) rootView, btnPos, btnUpdate);
    }
    // Reached only through a break, so id names the view whose lookup returned null; for example,
    // R.id.btnUpdate when only btnUpdate is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
