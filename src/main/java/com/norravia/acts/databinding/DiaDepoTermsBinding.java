/*
 * Wraps the dia_depo_terms layout, a CardView holding a submit text button, an accept-terms
 * CheckBox and a WebView for the terms. Both inflate overloads inflate the layout and pass it to
 * bind. bind resolves the three children in order and builds the binding only if all exist, so the
 * fields stay non-null for the object's life.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class DiaDepoTermsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as CheckBox, so the layout's view with this id must be a CheckBox or subclass.
   */
  @NonNull
  public final CheckBox cbAcceptTerms;

  /**
   * Typed as WebView, so the layout must declare a WebView or subclass with this id.
   */
  @NonNull
  public final WebView wvTerms;

  private DiaDepoTermsBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox cbAcceptTerms, @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbAcceptTerms = cbAcceptTerms;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDepoTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDepoTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root is added to it later only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dia_depo_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDepoTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Order is btnSubmit, cbAcceptTerms, wvTerms; with btnSubmit and wvTerms both absent, the
    // error names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbAcceptTerms;
      // A view with this id of another type makes the assignment cast throw ClassCastException
      // rather than break out.
      CheckBox cbAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTerms == null) {
        break missingId;
      }

      id = R.id.wvTerms;
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws after all three lookups succeeded.
      return new DiaDepoTermsBinding((CardView) rootView, btnSubmit, cbAcceptTerms, wvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
