/*
 * Wraps the frag_home layout, giving callers typed, non-null references to its RelativeLayout root
 * and eleven child views, including a ViewPager with its DotsIndicator and a ProgressBar. Callers
 * get an instance through inflate or bind, and both inflate overloads pass into bind, which looks
 * up each view once. A view that cannot be found stops construction with a NullPointerException
 * that names it. Since the constructor is private and called only after every check passes, a
 * holder never exists with a field unset.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norravia.acts.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView1;

  @NonNull
  public final LinearLayout bannerAdView2;

  @NonNull
  public final LinearLayout btnSearchProds;

  @NonNull
  public final RelativeLayout btnWallet;

  @NonNull
  public final LinearLayout layoutInsertPoint;

  @NonNull
  public final RelativeLayout layoutProgressSliders;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final DotsIndicator sliderIndicator;

  @NonNull
  public final ViewPager sliderViewPager;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView txtBal;

  private FragHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerAdView1,
      @NonNull LinearLayout bannerAdView2, @NonNull LinearLayout btnSearchProds,
      @NonNull RelativeLayout btnWallet, @NonNull LinearLayout layoutInsertPoint,
      @NonNull RelativeLayout layoutProgressSliders, @NonNull ProgressBar mProgressBar,
      @NonNull DotsIndicator sliderIndicator, @NonNull ViewPager sliderViewPager,
      @NonNull TextView textHeadline, @NonNull TextView txtBal) {
    this.rootView = rootView;
    this.bannerAdView1 = bannerAdView1;
    this.bannerAdView2 = bannerAdView2;
    this.btnSearchProds = btnSearchProds;
    this.btnWallet = btnWallet;
    this.layoutInsertPoint = layoutInsertPoint;
    this.layoutProgressSliders = layoutProgressSliders;
    this.mProgressBar = mProgressBar;
    this.sliderIndicator = sliderIndicator;
    this.sliderViewPager = sliderViewPager;
    this.textHeadline = textHeadline;
    this.txtBal = txtBal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent, in which case the root's layout
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. Attaching is done
    // separately below, so the view handed to bind is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow field order, so if several views are absent only the earliest in this
    // sequence is reported and the rest are never searched.
    missingId: {
      id = R.id.bannerAdView1;
      LinearLayout bannerAdView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView1 == null) {
        break missingId;
      }

      id = R.id.bannerAdView2;
      LinearLayout bannerAdView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView2 == null) {
        break missingId;
      }

      id = R.id.btnSearchProds;
      LinearLayout btnSearchProds = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchProds == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      RelativeLayout btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.layoutInsertPoint;
      LinearLayout layoutInsertPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsertPoint == null) {
        break missingId;
      }

      id = R.id.layoutProgressSliders;
      RelativeLayout layoutProgressSliders = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressSliders == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // DotsIndicator throws ClassCastException here instead of giving null.
      DotsIndicator sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      ViewPager sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      id = R.id.textHeadline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.txtBal;
      TextView txtBal = ViewBindings.findChildViewById(rootView, id);
      if (txtBal == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, for example a root taken from another layout.
      return new FragHomeBinding((RelativeLayout) rootView, bannerAdView1, bannerAdView2,
          btnSearchProds, btnWallet, layoutInsertPoint, layoutProgressSliders, mProgressBar,
          sliderIndicator, sliderViewPager, textHeadline, txtBal);
    }
    // id names the lookup that broke out: if txtBal cannot be found, the message ends in
    // id/txtBal, the entry part of its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
