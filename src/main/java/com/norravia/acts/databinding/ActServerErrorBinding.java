/*
 * Holds typed references to the views of the act_server_error layout: the close and social-icon
 * images, the two language buttons in their toggle group, the WhatsApp row, the footer, and the
 * title, description and footer texts. Either inflate builds the layout and hands its root to
 * bind, or a caller passes an already inflated root straight to bind. bind resolves each view once
 * and stops at the first absent id, and only then calls the private constructor, so an instance
 * never holds a null reference.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.norravia.acts.R;

public final class ActServerErrorBinding implements ViewBinding {
  /**
   * The root the binding was built from. getRoot returns it, and it is the same object as
   * layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFb;

  @NonNull
  public final MaterialButton btnLangBeng;

  @NonNull
  public final MaterialButton btnLangEng;

  @NonNull
  public final LinearLayout btnWhatsApp;

  @NonNull
  public final ImageView btnX;

  @NonNull
  public final ImageView btnYt;

  @NonNull
  public final MaterialButtonToggleGroup langToggleGroup;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * This view is not looked up by id: bind casts the root itself, so this field and getRoot()
   * point at one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWhatsAppBtn;

  private ActServerErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnFb, @NonNull MaterialButton btnLangBeng,
      @NonNull MaterialButton btnLangEng, @NonNull LinearLayout btnWhatsApp,
      @NonNull ImageView btnX, @NonNull ImageView btnYt,
      @NonNull MaterialButtonToggleGroup langToggleGroup, @NonNull LinearLayout layoutFooter,
      @NonNull RelativeLayout layoutParent, @NonNull TextView txtDesc, @NonNull TextView txtFooter,
      @NonNull TextView txtTitle, @NonNull TextView txtWhatsAppBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFb = btnFb;
    this.btnLangBeng = btnLangBeng;
    this.btnLangEng = btnLangEng;
    this.btnWhatsApp = btnWhatsApp;
    this.btnX = btnX;
    this.btnYt = btnYt;
    this.langToggleGroup = langToggleGroup;
    this.layoutFooter = layoutFooter;
    this.layoutParent = layoutParent;
    this.txtDesc = txtDesc;
    this.txtFooter = txtFooter;
    this.txtTitle = txtTitle;
    this.txtWhatsAppBtn = txtWhatsAppBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return the parent instead
    // of the layout's root. The parent is used only to build layout params, and any attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.act_server_error, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActServerErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so if a view is missing, the break leaves id naming that
    // view for the message below. Lookups run in a fixed order, and later views are not searched
    // once one is absent.
    missingId: {
      id = R.id.btnClose;
      // ViewBindings.findChildViewById searches the children of rootView, so an id placed on the
      // root itself would not be matched here.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFb;
      ImageView btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btnLangBeng;
      MaterialButton btnLangBeng = ViewBindings.findChildViewById(rootView, id);
      if (btnLangBeng == null) {
        break missingId;
      }

      id = R.id.btnLangEng;
      MaterialButton btnLangEng = ViewBindings.findChildViewById(rootView, id);
      if (btnLangEng == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      LinearLayout btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.btnX;
      ImageView btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.btnYt;
      ImageView btnYt = ViewBindings.findChildViewById(rootView, id);
      if (btnYt == null) {
        break missingId;
      }

      id = R.id.langToggleGroup;
      MaterialButtonToggleGroup langToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (langToggleGroup == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhatsAppBtn;
      TextView txtWhatsAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsAppBtn == null) {
        break missingId;
      }

      return new ActServerErrorBinding((RelativeLayout) rootView, btnClose, btnFb, btnLangBeng,
          btnLangEng, btnWhatsApp, btnX, btnYt, langToggleGroup, layoutFooter, layoutParent,
          txtDesc, txtFooter, txtTitle, txtWhatsAppBtn);
    }
    // Reached only through a break. It turns the numeric id into its resource name, such as
    // com.norravia.acts:id/txtDesc, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
