/*
 * Gives typed references to the act_share_app layout's title, body and referral-code text, its
 * copy, refer and terms text views, and its RelativeLayout root. inflate builds the layout and
 * delegates to bind. bind looks each view up by id, throws on the first one that is absent, and
 * only then constructs the binding, so every public field is set.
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

import com.norravia.acts.R;

public final class ActShareAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopyRefCode;

  @NonNull
  public final TextView btnRefer;

  @NonNull
  public final TextView btnTerms;

  /**
   * Same object as the root returned by getRoot: bind casts the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView textRefCode;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private ActShareAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopyRefCode,
      @NonNull TextView btnRefer, @NonNull TextView btnTerms,
      @NonNull RelativeLayout layoutParent, @NonNull TextView textRefCode,
      @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCopyRefCode = btnCopyRefCode;
    this.btnRefer = btnRefer;
    this.btnTerms = btnTerms;
    this.layoutParent = layoutParent;
    this.textRefCode = textRefCode;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's root, not the parent.
    // Attaching happens by hand below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.act_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShareAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it on the view that was not found, and
    // later views are not searched.
    missingId: {
      id = R.id.btnCopyRefCode;
      TextView btnCopyRefCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyRefCode == null) {
        break missingId;
      }

      id = R.id.btnRefer;
      TextView btnRefer = ViewBindings.findChildViewById(rootView, id);
      if (btnRefer == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      // This casts the root itself, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.textRefCode;
      TextView textRefCode = ViewBindings.findChildViewById(rootView, id);
      if (textRefCode == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActShareAppBinding((RelativeLayout) rootView, btnCopyRefCode, btnRefer, btnTerms,
          layoutParent, textRefCode, txtBody, txtTitle);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
