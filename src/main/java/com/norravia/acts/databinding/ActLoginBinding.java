/*
 * Binds the act_login layout, whose root RelativeLayout holds three text views, two
 * TextInputEditText fields and a layoutHolder RelativeLayout. Both inflate overloads end in bind.
 * bind resolves each child by id in field order and builds the binding only if none is missing.
 * The root itself is exposed both through getRoot and as layoutParent.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norravia.acts.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPwRecovery;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final TextInputEditText fieldEmail;

  @NonNull
  public final TextInputEditText fieldPass;

  @NonNull
  public final RelativeLayout layoutHolder;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is what lets each public
   * field be marked NonNull.
   */
  private ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPwRecovery,
      @NonNull TextView btnSignIn, @NonNull TextView btnSignUp,
      @NonNull TextInputEditText fieldEmail, @NonNull TextInputEditText fieldPass,
      @NonNull RelativeLayout layoutHolder, @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.btnPwRecovery = btnPwRecovery;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.fieldEmail = fieldEmail;
    this.fieldPass = fieldPass;
    this.layoutHolder = layoutHolder;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by the addView below instead, so parent
    // must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several views are missing, only the first in lookup order is reported, since the first
    // break skips all later lookups.
    missingId: {
      id = R.id.btnPwRecovery;
      TextView btnPwRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnPwRecovery == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.fieldEmail;
      // findChildViewById is generic, so a view with this id that is not a TextInputEditText fails
      // with ClassCastException at this assignment rather than with the missing-view message.
      TextInputEditText fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.fieldPass;
      TextInputEditText fieldPass = ViewBindings.findChildViewById(rootView, id);
      if (fieldPass == null) {
        break missingId;
      }

      id = R.id.layoutHolder;
      RelativeLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      // The root is cast rather than found, because the lookup searches only below the root; the
      // same object is passed twice to the constructor.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      return new ActLoginBinding((RelativeLayout) rootView, btnPwRecovery, btnSignIn, btnSignUp,
          fieldEmail, fieldPass, layoutHolder, layoutParent);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
