/*
 * Holds typed references to the views of the layout_home_item layout: a RelativeLayout root, two
 * TextViews, a CardView, a RecyclerView and a ViewPager. Both inflate overloads end in bind, which
 * looks up each child by id and builds the object only when every lookup succeeds, so any instance
 * holds five non-null children. The fields are final and set once in the private constructor, so
 * callers can change what the views show but not which views are held.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norravia.acts.R;

public final class LayoutHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final CardView layoutSlider;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final ViewPager sliderViewPager;

  @NonNull
  public final TextView txtTitle;

  private LayoutHomeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnViewAll,
      @NonNull CardView layoutSlider, @NonNull RecyclerView listItems,
      @NonNull ViewPager sliderViewPager, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.layoutSlider = layoutSlider;
    this.listItems = listItems;
    this.sliderViewPager = sliderViewPager;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root for its cast; parent still supplies the layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemBinding bind(@NonNull View rootView) {
    // Leaving this block reports the last looked-up id as missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if btnViewAll is found
      // but layoutSlider is not, id still holds R.id.layoutSlider when the block is left, and the
      // last three views are never searched.
      id = R.id.btnViewAll;
      TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.layoutSlider;
      CardView layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.sliderViewPager;
      ViewPager sliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewPager == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutHomeItemBinding((RelativeLayout) rootView, btnViewAll, layoutSlider,
          listItems, sliderViewPager, txtTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
