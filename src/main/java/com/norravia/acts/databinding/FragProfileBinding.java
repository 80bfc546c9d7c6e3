/*
 * Wraps the view tree of R.layout.frag_profile, exposing its RelativeLayout root and twelve
 * descendant views as final typed fields. Callers can inflate the layout through either inflate
 * overload, or pass an already inflated tree to bind. Every path ends in bind, which resolves each
 * required ID under the root and constructs the object only when all twelve are found. The
 * instance holds nothing but these references.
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

import com.google.android.material.textfield.TextInputEditText;
import com.norravia.acts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragProfileBinding implements ViewBinding {
  /**
   * Private, but getRoot returns it with the RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCopyUserId;

  @NonNull
  public final LinearLayout btnMyAddresses;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextInputEditText fieldEmail;

  @NonNull
  public final TextInputEditText fieldMobile;

  @NonNull
  public final TextInputEditText fieldName;

  @NonNull
  public final TextInputEditText fieldPass;

  @NonNull
  public final CircleImageView imgDp;

  @NonNull
  public final RelativeLayout layoutDp;

  @NonNull
  public final LinearLayout layoutVerifiedBadge;

  @NonNull
  public final TextView txtReseller;

  @NonNull
  public final TextView txtUserId;

  /**
   * Private so that each instance comes from bind, which has already checked every argument for
   * null.
   */
  private FragProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCopyUserId,
      @NonNull LinearLayout btnMyAddresses, @NonNull TextView btnSubmit,
      @NonNull TextInputEditText fieldEmail, @NonNull TextInputEditText fieldMobile,
      @NonNull TextInputEditText fieldName, @NonNull TextInputEditText fieldPass,
      @NonNull CircleImageView imgDp, @NonNull RelativeLayout layoutDp,
      @NonNull LinearLayout layoutVerifiedBadge, @NonNull TextView txtReseller,
      @NonNull TextView txtUserId) {
    this.rootView = rootView;
    this.btnCopyUserId = btnCopyUserId;
    this.btnMyAddresses = btnMyAddresses;
    this.btnSubmit = btnSubmit;
    this.fieldEmail = fieldEmail;
    this.fieldMobile = fieldMobile;
    this.fieldName = fieldName;
    this.fieldPass = fieldPass;
    this.imgDp = imgDp;
    this.layoutDp = layoutDp;
    this.layoutVerifiedBadge = layoutVerifiedBadge;
    this.txtReseller = txtReseller;
    this.txtUserId = txtUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's own layout attributes get no LayoutParams, and the
    // caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would then return
    // the parent instead of the layout root and bind would search the wrong tree. The parent is
    // still passed so that the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.frag_profile, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProfileBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // If only fieldEmail is absent, the first three lookups succeed, the break happens with id
      // equal to R.id.fieldEmail, and the message ends with that ID's name.
      id = R.id.btnCopyUserId;
      ImageView btnCopyUserId = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUserId == null) {
        break missingId;
      }

      id = R.id.btnMyAddresses;
      LinearLayout btnMyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAddresses == null) {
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

      id = R.id.fieldMobile;
      TextInputEditText fieldMobile = ViewBindings.findChildViewById(rootView, id);
      if (fieldMobile == null) {
        break missingId;
      }

      id = R.id.fieldName;
      TextInputEditText fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.fieldPass;
      TextInputEditText fieldPass = ViewBindings.findChildViewById(rootView, id);
      if (fieldPass == null) {
        break missingId;
      }

      id = R.id.imgDp;
      CircleImageView imgDp = ViewBindings.findChildViewById(rootView, id);
      if (imgDp == null) {
        break missingId;
      }

      id = R.id.layoutDp;
      RelativeLayout layoutDp = ViewBindings.findChildViewById(rootView, id);
      if (layoutDp == null) {
        break missingId;
      }

      id = R.id.layoutVerifiedBadge;
      LinearLayout layoutVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.txtReseller;
      TextView txtReseller = ViewBindings.findChildViewById(rootView, id);
      if (txtReseller == null) {
        break missingId;
      }

      id = R.id.txtUserId;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      // Every local is non-null here. The cast also requires rootView itself to be a
      // RelativeLayout; otherwise ClassCastException is thrown even though all children were
      // found.
      return new FragProfileBinding((RelativeLayout) rootView, btnCopyUserId, btnMyAddresses,
          btnSubmit, fieldEmail, fieldMobile, fieldName, fieldPass, imgDp, layoutDp,
          layoutVerifiedBadge, txtReseller, txtUserId);
    }
    // getResourceName gives the full name, such as com.norravia.acts:id/txtUserId, so a renamed or
    // removed ID in the layout can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    // Because failure throws instead of returning null, bind and both inflate overloads never hand
    // out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
