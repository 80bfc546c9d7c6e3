/*
 * Binds the layout_login_opts layout, a LinearLayout root holding four ImageViews that are looked
 * up by id. inflate always goes through bind, so an instance exists only once all four are found;
 * bind throws rather than return a partial object. The references are final and never change after
 * construction.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LayoutLoginOptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFbLogin;

  @NonNull
  public final ImageView btnGooLogin;

  @NonNull
  public final ImageView btnMobiLogin;

  @NonNull
  public final ImageView btnTwtLogin;

  private LayoutLoginOptsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFbLogin,
      @NonNull ImageView btnGooLogin, @NonNull ImageView btnMobiLogin,
      @NonNull ImageView btnTwtLogin) {
    this.rootView = rootView;
    this.btnFbLogin = btnFbLogin;
    this.btnGooLogin = btnGooLogin;
    this.btnMobiLogin = btnMobiLogin;
    this.btnTwtLogin = btnTwtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginOptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root instead of parent, and bind
    // needs that root. The parent still supplies layout params, and adding the root by hand
    // afterwards keeps it in hand. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_opts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOptsBinding bind(@NonNull View rootView) {
    // Leaving this block reports the last looked-up id as missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, with btnGooLogin
      // absent, the id left set is R.id.btnGooLogin, and btnMobiLogin and btnTwtLogin are not
      // searched.
      id = R.id.btnFbLogin;
      ImageView btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btnGooLogin;
      ImageView btnGooLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGooLogin == null) {
        break missingId;
      }

      id = R.id.btnMobiLogin;
      ImageView btnMobiLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobiLogin == null) {
        break missingId;
      }

      id = R.id.btnTwtLogin;
      ImageView btnTwtLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTwtLogin == null) {
        break missingId;
      }

      return new LayoutLoginOptsBinding((LinearLayout) rootView, btnFbLogin, btnGooLogin,
          btnMobiLogin, btnTwtLogin);
    }
    // The int id becomes its full resource name for the exception message, so the log names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
