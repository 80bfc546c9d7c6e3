/*
 * Binds the act_photo_view layout to typed fields: a RelativeLayout root holding a PhotoView and a
 * ProgressBar. inflate builds the tree and hands its root to bind. bind first casts the root, then
 * looks up the two children in a fixed order. It returns the binding only when both are found;
 * otherwise it throws naming the first one missing. getRoot and layoutParent return the same
 * RelativeLayout.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.norravia.acts.R;

public final class ActPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final ProgressBar mProgressBar;

  private ActPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull PhotoView mPhotoView,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.mPhotoView = mPhotoView;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the view is added just
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child check, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing.
      RelativeLayout layoutParent = (RelativeLayout) rootView;
      id = R.id.mPhotoView;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so it always holds the view being checked. If both
      // children are absent, the error names mPhotoView, because it is checked first.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new ActPhotoViewBinding((RelativeLayout) rootView, layoutParent, mPhotoView,
          mProgressBar);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
