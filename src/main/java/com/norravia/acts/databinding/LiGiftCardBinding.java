/*
 * Holds typed references to the views of the li_gift_card layout: a gift code text, an open-link
 * text, three tutorial link rows inside a links container, and a delete-attachment image with its
 * card. inflate creates the root detached, attaches it only when attachToParent is true, and then
 * calls bind. bind resolves eight children by id, one after another, and casts the root for
 * layoutParent. Any missing child aborts with a NullPointerException naming that child's resource.
 * Because the constructor is private, every instance comes from bind with all ten references set.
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

public final class LiGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenRdmLink;

  /**
   * These three tutorial link fields are LinearLayout rows, not buttons, despite their btn prefix.
   * Click handling has to be set on the layouts.
   */
  @NonNull
  public final LinearLayout btnRdmTutorialLinkBengali;

  @NonNull
  public final LinearLayout btnRdmTutorialLinkEnglish;

  @NonNull
  public final LinearLayout btnRdmTutorialLinkHindi;

  @NonNull
  public final ImageView imgDelAttachment;

  /**
   * A CardView looked up by id, separate from the imgDelAttachment image.
   */
  @NonNull
  public final CardView layoutDelAttachment;

  /**
   * Same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTutorialLinks;

  @NonNull
  public final TextView txtGiftCode;

  /**
   * Stores the references exactly as bind resolved them. rootView and layoutParent are passed the
   * same view.
   */
  private LiGiftCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOpenRdmLink,
      @NonNull LinearLayout btnRdmTutorialLinkBengali,
      @NonNull LinearLayout btnRdmTutorialLinkEnglish,
      @NonNull LinearLayout btnRdmTutorialLinkHindi, @NonNull ImageView imgDelAttachment,
      @NonNull CardView layoutDelAttachment, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout layoutTutorialLinks, @NonNull TextView txtGiftCode) {
    this.rootView = rootView;
    this.btnOpenRdmLink = btnOpenRdmLink;
    this.btnRdmTutorialLinkBengali = btnRdmTutorialLinkBengali;
    this.btnRdmTutorialLinkEnglish = btnRdmTutorialLinkEnglish;
    this.btnRdmTutorialLinkHindi = btnRdmTutorialLinkHindi;
    this.imgDelAttachment = imgDelAttachment;
    this.layoutDelAttachment = layoutDelAttachment;
    this.layoutParent = layoutParent;
    this.layoutTutorialLinks = layoutTutorialLinks;
    this.txtGiftCode = txtGiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root has no parent unless the next lines add it.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.li_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiGiftCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. The first null wins: if btnOpenRdmLink and txtGiftCode
      // are both absent, only btnOpenRdmLink is reported.
      id = R.id.btnOpenRdmLink;
      TextView btnOpenRdmLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRdmLink == null) {
        break missingId;
      }

      id = R.id.btnRdmTutorialLinkBengali;
      LinearLayout btnRdmTutorialLinkBengali = ViewBindings.findChildViewById(rootView, id);
      if (btnRdmTutorialLinkBengali == null) {
        break missingId;
      }

      id = R.id.btnRdmTutorialLinkEnglish;
      LinearLayout btnRdmTutorialLinkEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnRdmTutorialLinkEnglish == null) {
        break missingId;
      }

      id = R.id.btnRdmTutorialLinkHindi;
      LinearLayout btnRdmTutorialLinkHindi = ViewBindings.findChildViewById(rootView, id);
      if (btnRdmTutorialLinkHindi == null) {
        break missingId;
      }

      id = R.id.imgDelAttachment;
      ImageView imgDelAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgDelAttachment == null) {
        break missingId;
      }

      id = R.id.layoutDelAttachment;
      CardView layoutDelAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelAttachment == null) {
        break missingId;
      }

      // This cast runs only after the six earlier lookups succeed. A root of the wrong type with
      // those children present throws ClassCastException here.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layoutTutorialLinks;
      LinearLayout layoutTutorialLinks = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorialLinks == null) {
        break missingId;
      }

      id = R.id.txtGiftCode;
      TextView txtGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftCode == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as layoutParent.
      return new LiGiftCardBinding((LinearLayout) rootView, btnOpenRdmLink,
          btnRdmTutorialLinkBengali, btnRdmTutorialLinkEnglish, btnRdmTutorialLinkHindi,
          imgDelAttachment, layoutDelAttachment, layoutParent, layoutTutorialLinks, txtGiftCode);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
