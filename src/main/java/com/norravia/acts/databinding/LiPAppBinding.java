/*
 * Gives typed access to the views of the li_p_app layout, whose root is a CardView. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves nine child views by ID,
 * reuses the root itself as layoutParent, and only then builds the instance, so no field is null
 * on a returned binding. A caller holding an already inflated view may call bind alone. Any absent
 * ID ends bind with a NullPointerException that names that ID.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiPAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final CircleImageView imgChecked;

  @NonNull
  public final CircleImageView imgGateway;

  @NonNull
  public final CircleImageView imgNotChecked;

  @NonNull
  public final LinearLayout layoutHolder;

  /**
   * Same object as rootView: bind fills both from the view it is given, so getRoot() and
   * layoutParent are interchangeable.
   */
  @NonNull
  public final CardView layoutParent;

  @NonNull
  public final LinearLayout layoutQrCode;

  @NonNull
  public final TextView textAddr;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubName;

  private LiPAppBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCopy,
      @NonNull CircleImageView imgChecked, @NonNull CircleImageView imgGateway,
      @NonNull CircleImageView imgNotChecked, @NonNull LinearLayout layoutHolder,
      @NonNull CardView layoutParent, @NonNull LinearLayout layoutQrCode,
      @NonNull TextView textAddr, @NonNull TextView textName, @NonNull TextView textSubName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.imgChecked = imgChecked;
    this.imgGateway = imgGateway;
    this.imgNotChecked = imgNotChecked;
    this.layoutHolder = layoutHolder;
    this.layoutParent = layoutParent;
    this.layoutQrCode = layoutQrCode;
    this.textAddr = textAddr;
    this.textName = textName;
    this.textSubName = textSubName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Single-argument form, with no parent and nothing attached.
   */
  @NonNull
  public static LiPAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiPAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the root itself; parent,
    // when given, only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.li_p_app, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order; if btnCopy and textName are both absent, only btnCopy is
   * reported.
   */
  @NonNull
  public static LiPAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still in "id".
    int id;
    missingId: {
      id = R.id.btnCopy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      CircleImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.imgGateway;
      CircleImageView imgGateway = ViewBindings.findChildViewById(rootView, id);
      if (imgGateway == null) {
        break missingId;
      }

      id = R.id.imgNotChecked;
      CircleImageView imgNotChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgNotChecked == null) {
        break missingId;
      }

      id = R.id.layoutHolder;
      LinearLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      // No lookup is made for layoutParent. The root is cast directly, so a root that is not a
      // CardView throws ClassCastException here, before layoutQrCode, textAddr, textName or
      // textSubName are checked.
      CardView layoutParent = (CardView) rootView;

      id = R.id.layoutQrCode;
      LinearLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.textAddr;
      TextView textAddr = ViewBindings.findChildViewById(rootView, id);
      if (textAddr == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSubName;
      TextView textSubName = ViewBindings.findChildViewById(rootView, id);
      if (textSubName == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      return new LiPAppBinding((CardView) rootView, btnCopy, imgChecked, imgGateway, imgNotChecked,
          layoutHolder, layoutParent, layoutQrCode, textAddr, textName, textSubName);
    }
    // Reached only through a break. A missing btnCopy gives "Missing required view with ID:
    // com.norravia.acts:id/btnCopy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
