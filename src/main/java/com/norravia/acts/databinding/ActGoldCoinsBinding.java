/*
 * Binds the act_gold_coins layout's views to typed fields. inflate creates the tree and hands it
 * to bind. bind looks up btnTransfer, layoutNoData, layoutTransHeader, listItems and txtBal in
 * that order. It builds the instance once all five are found, and otherwise throws naming the
 * first missing id. layoutParent is not looked up; it is the root cast to RelativeLayout.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActGoldCoinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTransHeader;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final TextView txtBal;

  private ActGoldCoinsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTransfer,
      @NonNull RelativeLayout layoutNoData, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutTransHeader, @NonNull RecyclerView listItems,
      @NonNull TextView txtBal) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.layoutTransHeader = layoutTransHeader;
    this.listItems = listItems;
    this.txtBal = txtBal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachment always false. The
    // root is added by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_gold_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoldCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it naming the view that was absent.
      id = R.id.btnTransfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast fails for a
      // root that is not a RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutTransHeader;
      LinearLayout layoutTransHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransHeader == null) {
        break missingId;
      }

      id = R.id.listItems;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.txtBal;
      TextView txtBal = ViewBindings.findChildViewById(rootView, id);
      if (txtBal == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. btnTransfer and txtBal are both
      // TextViews and could be swapped without a compile error.
      return new ActGoldCoinsBinding((RelativeLayout) rootView, btnTransfer, layoutNoData,
          layoutParent, layoutTransHeader, listItems, txtBal);
    }
    // Only reached after a break. getResourceName turns the stored id into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
