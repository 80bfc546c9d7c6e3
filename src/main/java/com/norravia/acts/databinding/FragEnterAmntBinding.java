/*
 * Wraps the frag_enter_amnt layout so callers get typed, non-null references to its FrameLayout
 * root and five child views instead of repeated id lookups. Both inflate overloads end in bind.
 * bind resolves every view once and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class FragEnterAmntBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNextDis;

  @NonNull
  public final EditText fieldAmnt;

  @NonNull
  public final TextView txtDepoChrg;

  @NonNull
  public final TextView txtFieldAmntIcon;

  private FragEnterAmntBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnNextDis, @NonNull EditText fieldAmnt, @NonNull TextView txtDepoChrg,
      @NonNull TextView txtFieldAmntIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextDis = btnNextDis;
    this.fieldAmnt = fieldAmnt;
    this.txtDepoChrg = txtDepoChrg;
    this.txtFieldAmntIcon = txtFieldAmntIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEnterAmntBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has nothing to resolve its layout attributes against,
    // so those attributes are dropped unless the caller sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEnterAmntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.frag_enter_amnt, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEnterAmntBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextDis;
      TextView btnNextDis = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDis == null) {
        break missingId;
      }

      id = R.id.fieldAmnt;
      EditText fieldAmnt = ViewBindings.findChildViewById(rootView, id);
      if (fieldAmnt == null) {
        break missingId;
      }

      id = R.id.txtDepoChrg;
      TextView txtDepoChrg = ViewBindings.findChildViewById(rootView, id);
      if (txtDepoChrg == null) {
        break missingId;
      }

      id = R.id.txtFieldAmntIcon;
      TextView txtFieldAmntIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAmntIcon == null) {
        break missingId;
      }

      return new FragEnterAmntBinding((FrameLayout) rootView, btnNext, btnNextDis, fieldAmnt,
          txtDepoChrg, txtFieldAmntIcon);
    }
    // id still holds the lookup that failed, so if only txtDepoChrg is absent the message ends in
    // the resource name's id/txtDepoChrg part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
