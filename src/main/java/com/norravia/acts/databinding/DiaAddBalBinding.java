/*
 * Binds a dialog layout whose root is a CardView to fields for a submit text, an amount field and
 * a minimum-deposit text. Either inflate overload inflates dia_add_bal and passes the root to
 * bind. bind looks up the three ids in order and builds the object only when all are found.
 * Otherwise it throws with the resource name of the first one missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.norravia.acts.R;

public final class DiaAddBalBinding implements ViewBinding {
  /**
   * The root here is a CardView, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as TextInputEditText, so a view of another type under this id makes bind fail with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TextInputEditText fieldAmount;

  @NonNull
  public final TextView txtMinDepo;

  private DiaAddBalBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull TextInputEditText fieldAmount, @NonNull TextView txtMinDepo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fieldAmount = fieldAmount;
    this.txtMinDepo = txtMinDepo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaAddBalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaAddBalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_add_bal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaAddBalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks btnSubmit, then fieldAmount, then txtMinDepo. If btnSubmit is present but fieldAmount
    // is not, id is left as R.id.fieldAmount and txtMinDepo is never looked up.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fieldAmount;
      TextInputEditText fieldAmount = ViewBindings.findChildViewById(rootView, id);
      if (fieldAmount == null) {
        break missingId;
      }

      id = R.id.txtMinDepo;
      TextView txtMinDepo = ViewBindings.findChildViewById(rootView, id);
      if (txtMinDepo == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a CardView
      // fails with ClassCastException only once every id has been found.
      return new DiaAddBalBinding((CardView) rootView, btnSubmit, fieldAmount, txtMinDepo);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
