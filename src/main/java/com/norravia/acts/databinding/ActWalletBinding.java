/*
 * Binds the views of the wallet layout to typed fields: balance texts, buttons, several layouts,
 * the transaction RecyclerView and an included toolbar. Either inflate overload inflates
 * act_wallet and hands the root to bind. bind looks up each id in a fixed order and throws with
 * the resource name of the first one missing. The toolbar's view is wrapped in its own
 * ToolbarBinding, so the toolbar field exposes that nested binding rather than a widget.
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

public final class ActWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddBal;

  @NonNull
  public final TextView btnAddBalDis;

  @NonNull
  public final RelativeLayout btnCoins;

  @NonNull
  public final LinearLayout btnDepoTut;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutTransHeader;

  @NonNull
  public final RecyclerView listTrans;

  /**
   * Holds a ToolbarBinding rather than a view, so callers reach the toolbar's children through it
   * and reach its root through its getRoot.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtBal;

  @NonNull
  public final TextView txtCoinBal;

  /**
   * Only bind calls this, once all eleven lookups have returned non-null.
   */
  private ActWalletBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddBal,
      @NonNull TextView btnAddBalDis, @NonNull RelativeLayout btnCoins,
      @NonNull LinearLayout btnDepoTut, @NonNull RelativeLayout layoutNoData,
      @NonNull RelativeLayout layoutParent, @NonNull RelativeLayout layoutProgress,
      @NonNull LinearLayout layoutTransHeader, @NonNull RecyclerView listTrans,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtBal, @NonNull TextView txtCoinBal) {
    this.rootView = rootView;
    this.btnAddBal = btnAddBal;
    this.btnAddBalDis = btnAddBalDis;
    this.btnCoins = btnCoins;
    this.btnDepoTut = btnDepoTut;
    this.layoutNoData = layoutNoData;
    this.layoutParent = layoutParent;
    this.layoutProgress = layoutProgress;
    this.layoutTransHeader = layoutTransHeader;
    this.listTrans = listTrans;
    this.toolbar = toolbar;
    this.txtBal = txtBal;
    this.txtCoinBal = txtCoinBal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the failed lookup. Example:
    // with btnAddBal found and btnAddBalDis absent, the message names R.id.btnAddBalDis and
    // nothing after it is checked.
    missingId: {
      id = R.id.btnAddBal;
      TextView btnAddBal = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBal == null) {
        break missingId;
      }

      id = R.id.btnAddBalDis;
      TextView btnAddBalDis = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalDis == null) {
        break missingId;
      }

      id = R.id.btnCoins;
      RelativeLayout btnCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnCoins == null) {
        break missingId;
      }

      id = R.id.btnDepoTut;
      LinearLayout btnDepoTut = ViewBindings.findChildViewById(rootView, id);
      if (btnDepoTut == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Cast after five successful lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once those five ids are present.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutTransHeader;
      LinearLayout layoutTransHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransHeader == null) {
        break missingId;
      }

      id = R.id.listTrans;
      RecyclerView listTrans = ViewBindings.findChildViewById(rootView, id);
      if (listTrans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the field takes a ToolbarBinding. This null check covers
      // only the presence of the included root itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before txtBal and txtCoinBal are looked up, so the nested binding is built even when
      // one of those later lookups then fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtBal;
      TextView txtBal = ViewBindings.findChildViewById(rootView, id);
      if (txtBal == null) {
        break missingId;
      }

      id = R.id.txtCoinBal;
      TextView txtCoinBal = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinBal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. It passes the nested ToolbarBinding, not the raw
      // toolbar view.
      return new ActWalletBinding((RelativeLayout) rootView, btnAddBal, btnAddBalDis, btnCoins,
          btnDepoTut, layoutNoData, layoutParent, layoutProgress, layoutTransHeader, listTrans,
          binding_toolbar, txtBal, txtCoinBal);
    }
    // The numeric id left by the break becomes its resource name, so the message shows a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
