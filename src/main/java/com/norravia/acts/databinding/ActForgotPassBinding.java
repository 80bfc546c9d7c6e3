/*
 * Binds the act_forgot_pass layout to typed fields, either through inflate, which creates the tree
 * and calls bind, or through bind on an existing tree. bind needs all five looked-up children,
 * btnSignIn through tv, and throws naming the first one missing. layoutParent is the root itself.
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

public final class ActForgotPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as the material TextInputEditText, so the layout's view with this id must be that class
   * or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText fieldEmail;

  @NonNull
  public final RelativeLayout layoutHolder;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tv;

  private ActForgotPassBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSignIn,
      @NonNull TextView btnSubmit, @NonNull TextInputEditText fieldEmail,
      @NonNull RelativeLayout layoutHolder, @NonNull RelativeLayout layoutParent,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSubmit = btnSubmit;
    this.fieldEmail = fieldEmail;
    this.layoutHolder = layoutHolder;
    this.layoutParent = layoutParent;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so the parent only supplies layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgotPassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing.
      id = R.id.btnSignIn;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fieldEmail;
      TextInputEditText fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.layoutHolder;
      RelativeLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      // Shares the object returned by getRoot. The cast fails if the layout's root is not a
      // RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActForgotPassBinding((RelativeLayout) rootView, btnSignIn, btnSubmit, fieldEmail,
          layoutHolder, layoutParent, tv);
    }
    // Reached only by a break. getResourceName gives the readable name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
