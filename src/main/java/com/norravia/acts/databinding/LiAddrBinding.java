/*
 * Binds the li_addr layout: a LinearLayout root, two ImageViews and seven TextViews. The root is
 * stored twice, as rootView and as the public layoutParent, so layoutParent needs no lookup. Both
 * inflate overloads end in bind, which searches for the nine children in field order and throws
 * NullPointerException naming the first one missing. A built object therefore always has all ten
 * public fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class LiAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOptMenu;

  @NonNull
  public final ImageView btnOptMenuChckd;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDefBilling;

  @NonNull
  public final TextView txtDefBoth;

  @NonNull
  public final TextView txtDefShipping;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtPhNo;

  private LiAddrBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOptMenu,
      @NonNull ImageView btnOptMenuChckd, @NonNull LinearLayout layoutParent,
      @NonNull TextView txtAddress, @NonNull TextView txtDefBilling, @NonNull TextView txtDefBoth,
      @NonNull TextView txtDefShipping, @NonNull TextView txtFullName, @NonNull TextView txtLabel,
      @NonNull TextView txtPhNo) {
    this.rootView = rootView;
    this.btnOptMenu = btnOptMenu;
    this.btnOptMenuChckd = btnOptMenuChckd;
    this.layoutParent = layoutParent;
    this.txtAddress = txtAddress;
    this.txtDefBilling = txtDefBilling;
    this.txtDefBoth = txtDefBoth;
    this.txtDefShipping = txtDefShipping;
    this.txtFullName = txtFullName;
    this.txtLabel = txtLabel;
    this.txtPhNo = txtPhNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the li_addr root, not parent, and that root is what
    // bind casts; the parent still supplies layout params. If attachToParent is true the root is
    // added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.li_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiAddrBinding bind(@NonNull View rootView) {
    // Leaving this block reports the last looked-up id as missing.
    int id;
    missingId: {
      // id is set before each search, so leaving the block reports that view.
      id = R.id.btnOptMenu;
      ImageView btnOptMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnOptMenu == null) {
        break missingId;
      }

      id = R.id.btnOptMenuChckd;
      ImageView btnOptMenuChckd = ViewBindings.findChildViewById(rootView, id);
      if (btnOptMenuChckd == null) {
        break missingId;
      }

      // layoutParent is the root itself, cast without a lookup, and id is not changed here. A root
      // that is not a LinearLayout throws ClassCastException at this line, before any TextView is
      // searched.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // Lookups resume after the root cast. For example, with txtDefBoth missing, id holds
      // R.id.txtDefBoth when the block is left, and txtDefShipping through txtPhNo are skipped.
      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDefBilling;
      TextView txtDefBilling = ViewBindings.findChildViewById(rootView, id);
      if (txtDefBilling == null) {
        break missingId;
      }

      id = R.id.txtDefBoth;
      TextView txtDefBoth = ViewBindings.findChildViewById(rootView, id);
      if (txtDefBoth == null) {
        break missingId;
      }

      id = R.id.txtDefShipping;
      TextView txtDefShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtDefShipping == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtPhNo;
      TextView txtPhNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhNo == null) {
        break missingId;
      }

      // rootView and layoutParent are passed the same object.
      return new LiAddrBinding((LinearLayout) rootView, btnOptMenu, btnOptMenuChckd, layoutParent,
          txtAddress, txtDefBilling, txtDefBoth, txtDefShipping, txtFullName, txtLabel, txtPhNo);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
