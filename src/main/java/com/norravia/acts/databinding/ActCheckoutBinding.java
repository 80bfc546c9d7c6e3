/*
 * Wraps the act_checkout layout in one object whose public final fields hold its buttons,
 * checkboxes, text inputs, labels, image views, a ViewPager and a nested ToolbarBinding, so
 * callers skip their own id lookups. Both inflate methods build the view tree and pass its root to
 * bind, the only code shown that calls the private constructor. bind looks up each required id in
 * a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. A returned binding therefore has every field set, and since all fields are final
 * none of them changes afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norravia.acts.R;

/**
 * Holds the views that bind requires from act_checkout; implementing ViewBinding lets code typed
 * against that interface reach the inflated root through getRoot.
 */
public final class ActCheckoutBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it is the same object as layoutParent, because
   * bind takes layoutParent from the root instead of searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnFb;

  @NonNull
  public final LinearLayout btnGoo;

  @NonNull
  public final LinearLayout btnPayMethodCod;

  @NonNull
  public final LinearLayout btnPayMethodPrepaid;

  @NonNull
  public final LinearLayout btnQtyMinus;

  /**
   * Kept as its own required view next to btnQtyMinus, just as btnQtyPlusDis sits next to
   * btnQtyPlus; bind fails if any one of the four ids is absent.
   */
  @NonNull
  public final LinearLayout btnQtyMinusDis;

  @NonNull
  public final LinearLayout btnQtyPlus;

  @NonNull
  public final LinearLayout btnQtyPlusDis;

  /**
   * Declared as TextView, unlike the LinearLayout btn fields around it, so the layout element at
   * this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnSelectDelAddr;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout btnVk;

  /**
   * Typed as MaterialCheckBox, so the element at this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox cbPayMethodCod;

  @NonNull
  public final MaterialCheckBox cbPayMethodPrepaid;

  /**
   * Along with fieldDetails, this is a field input with no matching til TextInputLayout field; the
   * other six field inputs each have one.
   */
  @NonNull
  public final TextInputEditText fieldAccBkupCode;

  @NonNull
  public final TextInputEditText fieldAccEmail;

  @NonNull
  public final TextInputEditText fieldAccPass;

  @NonNull
  public final TextInputEditText fieldDetails;

  @NonNull
  public final TextInputEditText fieldEmail;

  @NonNull
  public final TextInputEditText fieldIgId;

  @NonNull
  public final TextInputEditText fieldMobile;

  @NonNull
  public final TextInputEditText fieldName;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGoo;

  @NonNull
  public final ImageView imgVk;

  @NonNull
  public final LinearLayout layoutAccCreds;

  @NonNull
  public final LinearLayout layoutAddrTxts;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final LinearLayout layoutDelAddr;

  @NonNull
  public final LinearLayout layoutDelCharge;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutLoginDetails;

  @NonNull
  public final LinearLayout layoutManageQty;

  /**
   * Refers to the root itself rather than a descendant, so changes made through it, such as
   * visibility or padding, affect the whole inflated tree.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPayMethods;

  @NonNull
  public final LinearLayout layoutProdImgs;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextInputLayout tilAccEmail;

  @NonNull
  public final TextInputLayout tilAccPass;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilIgId;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * A nested binding rather than a View: bind finds the view with id toolbar, passes it to
   * ToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtDelCharge;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDetailsNote;

  @NonNull
  public final TextView txtDiscPercent;

  @NonNull
  public final TextView txtDiscPriceX;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtMaximumQty;

  @NonNull
  public final TextView txtPhNo;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtStockOut;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalAvailableStocks;

  @NonNull
  public final ViewPager vpProdImgs;

  /**
   * Private, so bind is the only route to an instance; it stores each argument without checks and
   * relies on bind to have rejected nulls first. Arguments are positional and many share a type,
   * so this parameter list, the fields and the call in bind must stay in the same order.
   */
  private ActCheckoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnFb,
      @NonNull LinearLayout btnGoo, @NonNull LinearLayout btnPayMethodCod,
      @NonNull LinearLayout btnPayMethodPrepaid, @NonNull LinearLayout btnQtyMinus,
      @NonNull LinearLayout btnQtyMinusDis, @NonNull LinearLayout btnQtyPlus,
      @NonNull LinearLayout btnQtyPlusDis, @NonNull TextView btnSelectDelAddr,
      @NonNull TextView btnSubmit, @NonNull LinearLayout btnVk,
      @NonNull MaterialCheckBox cbPayMethodCod, @NonNull MaterialCheckBox cbPayMethodPrepaid,
      @NonNull TextInputEditText fieldAccBkupCode, @NonNull TextInputEditText fieldAccEmail,
      @NonNull TextInputEditText fieldAccPass, @NonNull TextInputEditText fieldDetails,
      @NonNull TextInputEditText fieldEmail, @NonNull TextInputEditText fieldIgId,
      @NonNull TextInputEditText fieldMobile, @NonNull TextInputEditText fieldName,
      @NonNull ImageView imgFb, @NonNull ImageView imgGoo, @NonNull ImageView imgVk,
      @NonNull LinearLayout layoutAccCreds, @NonNull LinearLayout layoutAddrTxts,
      @NonNull LinearLayout layoutCoins, @NonNull LinearLayout layoutDelAddr,
      @NonNull LinearLayout layoutDelCharge, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout layoutLoginDetails, @NonNull LinearLayout layoutManageQty,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutPayMethods,
      @NonNull LinearLayout layoutProdImgs, @NonNull RelativeLayout layoutTop,
      @NonNull TextInputLayout tilAccEmail, @NonNull TextInputLayout tilAccPass,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilIgId,
      @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilName,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtAddress, @NonNull TextView txtCoins,
      @NonNull TextView txtDelCharge, @NonNull TextView txtDeliveryTime, @NonNull TextView txtDesc,
      @NonNull TextView txtDetailsNote, @NonNull TextView txtDiscPercent,
      @NonNull TextView txtDiscPriceX, @NonNull TextView txtFullName, @NonNull TextView txtLabel,
      @NonNull TextView txtMaximumQty, @NonNull TextView txtPhNo, @NonNull TextView txtPrice,
      @NonNull TextView txtQty, @NonNull TextView txtStockOut, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalAvailableStocks, @NonNull ViewPager vpProdImgs) {
    // Each field is final, so these references stay fixed for the life of the binding.
    this.rootView = rootView;
    this.btnFb = btnFb;
    this.btnGoo = btnGoo;
    this.btnPayMethodCod = btnPayMethodCod;
    this.btnPayMethodPrepaid = btnPayMethodPrepaid;
    this.btnQtyMinus = btnQtyMinus;
    this.btnQtyMinusDis = btnQtyMinusDis;
    this.btnQtyPlus = btnQtyPlus;
    this.btnQtyPlusDis = btnQtyPlusDis;
    this.btnSelectDelAddr = btnSelectDelAddr;
    this.btnSubmit = btnSubmit;
    this.btnVk = btnVk;
    this.cbPayMethodCod = cbPayMethodCod;
    this.cbPayMethodPrepaid = cbPayMethodPrepaid;
    this.fieldAccBkupCode = fieldAccBkupCode;
    this.fieldAccEmail = fieldAccEmail;
    this.fieldAccPass = fieldAccPass;
    this.fieldDetails = fieldDetails;
    this.fieldEmail = fieldEmail;
    this.fieldIgId = fieldIgId;
    this.fieldMobile = fieldMobile;
    this.fieldName = fieldName;
    this.imgFb = imgFb;
    this.imgGoo = imgGoo;
    this.imgVk = imgVk;
    this.layoutAccCreds = layoutAccCreds;
    this.layoutAddrTxts = layoutAddrTxts;
    this.layoutCoins = layoutCoins;
    this.layoutDelAddr = layoutDelAddr;
    this.layoutDelCharge = layoutDelCharge;
    this.layoutDetails = layoutDetails;
    this.layoutLoginDetails = layoutLoginDetails;
    this.layoutManageQty = layoutManageQty;
    this.layoutParent = layoutParent;
    this.layoutPayMethods = layoutPayMethods;
    this.layoutProdImgs = layoutProdImgs;
    this.layoutTop = layoutTop;
    this.tilAccEmail = tilAccEmail;
    this.tilAccPass = tilAccPass;
    this.tilEmail = tilEmail;
    this.tilIgId = tilIgId;
    this.tilMobile = tilMobile;
    this.tilName = tilName;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtCoins = txtCoins;
    this.txtDelCharge = txtDelCharge;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtDesc = txtDesc;
    this.txtDetailsNote = txtDetailsNote;
    this.txtDiscPercent = txtDiscPercent;
    this.txtDiscPriceX = txtDiscPriceX;
    this.txtFullName = txtFullName;
    this.txtLabel = txtLabel;
    this.txtMaximumQty = txtMaximumQty;
    this.txtPhNo = txtPhNo;
    this.txtPrice = txtPrice;
    this.txtQty = txtQty;
    this.txtStockOut = txtStockOut;
    this.txtTitle = txtTitle;
    this.txtTotalAvailableStocks = txtTotalAvailableStocks;
    this.vpProdImgs = vpProdImgs;
  }

  /**
   * Returns the stored root with its RelativeLayout type, narrowing ViewBinding's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root gets no layout params from
   * one until something adds it to a container.
   */
  @NonNull
  public static ActCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as the source of layout params during inflation, attaches by hand when asked,
   * and binds the new root, never the parent. Passing attachToParent as true requires a non-null
   * parent.
   */
  @NonNull
  public static ActCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; with true it would
    // return parent, and bind would then cast and search the parent instead.
    View root = inflater.inflate(R.layout.act_checkout, parent, false);
    // Attaching after inflation keeps root as the value handed to bind, so the binding's root is
    // the inflated layout whether or not it joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view beneath rootView in a fixed order and builds the binding.
   * rootView must be a RelativeLayout that contains each id below, or a cast throws
   * ClassCastException. A lookup that returns null ends the search early, and the method throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    // Each lookup sets id before searching and breaks out of this block on null; only passing
    // every check reaches the return, so the code after the block runs only for a missing view.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the id. Its generic result is cast to the declared local
      // type, so a view of another class at this id throws ClassCastException rather than taking
      // the null break.
      id = R.id.btnFb;
      LinearLayout btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.btnGoo;
      LinearLayout btnGoo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoo == null) {
        break missingId;
      }

      id = R.id.btnPayMethodCod;
      LinearLayout btnPayMethodCod = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMethodCod == null) {
        break missingId;
      }

      id = R.id.btnPayMethodPrepaid;
      LinearLayout btnPayMethodPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMethodPrepaid == null) {
        break missingId;
      }

      id = R.id.btnQtyMinus;
      LinearLayout btnQtyMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnQtyMinus == null) {
        break missingId;
      }

      id = R.id.btnQtyMinusDis;
      LinearLayout btnQtyMinusDis = ViewBindings.findChildViewById(rootView, id);
      if (btnQtyMinusDis == null) {
        break missingId;
      }

      id = R.id.btnQtyPlus;
      LinearLayout btnQtyPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnQtyPlus == null) {
        break missingId;
      }

      id = R.id.btnQtyPlusDis;
      LinearLayout btnQtyPlusDis = ViewBindings.findChildViewById(rootView, id);
      if (btnQtyPlusDis == null) {
        break missingId;
      }

      id = R.id.btnSelectDelAddr;
      // Looked up as a TextView, matching the field type, although the neighbouring btn lookups
      // expect LinearLayouts.
      TextView btnSelectDelAddr = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDelAddr == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVk;
      LinearLayout btnVk = ViewBindings.findChildViewById(rootView, id);
      if (btnVk == null) {
        break missingId;
      }

      id = R.id.cbPayMethodCod;
      // The cast to MaterialCheckBox happens here, so a plain CheckBox at this id fails with
      // ClassCastException, not with the missing-view error.
      MaterialCheckBox cbPayMethodCod = ViewBindings.findChildViewById(rootView, id);
      if (cbPayMethodCod == null) {
        break missingId;
      }

      id = R.id.cbPayMethodPrepaid;
      MaterialCheckBox cbPayMethodPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (cbPayMethodPrepaid == null) {
        break missingId;
      }

      id = R.id.fieldAccBkupCode;
      TextInputEditText fieldAccBkupCode = ViewBindings.findChildViewById(rootView, id);
      if (fieldAccBkupCode == null) {
        break missingId;
      }

      id = R.id.fieldAccEmail;
      TextInputEditText fieldAccEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldAccEmail == null) {
        break missingId;
      }

      id = R.id.fieldAccPass;
      TextInputEditText fieldAccPass = ViewBindings.findChildViewById(rootView, id);
      if (fieldAccPass == null) {
        break missingId;
      }

      id = R.id.fieldDetails;
      TextInputEditText fieldDetails = ViewBindings.findChildViewById(rootView, id);
      if (fieldDetails == null) {
        break missingId;
      }

      id = R.id.fieldEmail;
      TextInputEditText fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.fieldIgId;
      TextInputEditText fieldIgId = ViewBindings.findChildViewById(rootView, id);
      if (fieldIgId == null) {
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

      id = R.id.imgFb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.imgGoo;
      ImageView imgGoo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoo == null) {
        break missingId;
      }

      id = R.id.imgVk;
      ImageView imgVk = ViewBindings.findChildViewById(rootView, id);
      if (imgVk == null) {
        break missingId;
      }

      id = R.id.layoutAccCreds;
      LinearLayout layoutAccCreds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccCreds == null) {
        break missingId;
      }

      id = R.id.layoutAddrTxts;
      LinearLayout layoutAddrTxts = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddrTxts == null) {
        break missingId;
      }

      id = R.id.layoutCoins;
      LinearLayout layoutCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoins == null) {
        break missingId;
      }

      id = R.id.layoutDelAddr;
      LinearLayout layoutDelAddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelAddr == null) {
        break missingId;
      }

      id = R.id.layoutDelCharge;
      LinearLayout layoutDelCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelCharge == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutLoginDetails;
      LinearLayout layoutLoginDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginDetails == null) {
        break missingId;
      }

      id = R.id.layoutManageQty;
      LinearLayout layoutManageQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageQty == null) {
        break missingId;
      }

      // Because findChildViewById looks only below rootView, the root cannot be found that way, so
      // it is cast directly. This cast has no null check and throws ClassCastException for a root
      // of another type.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutPayMethods;
      LinearLayout layoutPayMethods = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayMethods == null) {
        break missingId;
      }

      id = R.id.layoutProdImgs;
      LinearLayout layoutProdImgs = ViewBindings.findChildViewById(rootView, id);
      if (layoutProdImgs == null) {
        break missingId;
      }

      // A nested RelativeLayout, distinct from the root, found by the same search as the
      // LinearLayout lookups.
      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tilAccEmail;
      TextInputLayout tilAccEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilAccEmail == null) {
        break missingId;
      }

      id = R.id.tilAccPass;
      TextInputLayout tilAccPass = ViewBindings.findChildViewById(rootView, id);
      if (tilAccPass == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilIgId;
      TextInputLayout tilIgId = ViewBindings.findChildViewById(rootView, id);
      if (tilIgId == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is not stored itself; only the wrapper built from it
      // becomes a field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a non-null view;
      // anything it throws passes straight out of this bind, because nothing here catches it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtDelCharge;
      TextView txtDelCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtDelCharge == null) {
        break missingId;
      }

      id = R.id.txtDeliveryTime;
      TextView txtDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDetailsNote;
      TextView txtDetailsNote = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsNote == null) {
        break missingId;
      }

      id = R.id.txtDiscPercent;
      TextView txtDiscPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscPercent == null) {
        break missingId;
      }

      id = R.id.txtDiscPriceX;
      TextView txtDiscPriceX = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscPriceX == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtMaximumQty;
      TextView txtMaximumQty = ViewBindings.findChildViewById(rootView, id);
      if (txtMaximumQty == null) {
        break missingId;
      }

      id = R.id.txtPhNo;
      TextView txtPhNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhNo == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtStockOut;
      TextView txtStockOut = ViewBindings.findChildViewById(rootView, id);
      if (txtStockOut == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalAvailableStocks;
      TextView txtTotalAvailableStocks = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAvailableStocks == null) {
        break missingId;
      }

      // Last lookup; its check runs only when every earlier view was found.
      id = R.id.vpProdImgs;
      ViewPager vpProdImgs = ViewBindings.findChildViewById(rootView, id);
      if (vpProdImgs == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; many are same-typed TextViews
      // or LinearLayouts, so swapping two would still compile but bind the wrong views. rootView
      // is cast again here, to the same object stored as layoutParent.
      return new ActCheckoutBinding((RelativeLayout) rootView, btnFb, btnGoo, btnPayMethodCod,
          btnPayMethodPrepaid, btnQtyMinus, btnQtyMinusDis, btnQtyPlus, btnQtyPlusDis,
          btnSelectDelAddr, btnSubmit, btnVk, cbPayMethodCod, cbPayMethodPrepaid,
          fieldAccBkupCode, fieldAccEmail, fieldAccPass, fieldDetails, fieldEmail, fieldIgId,
          fieldMobile, fieldName, imgFb, imgGoo, imgVk, layoutAccCreds, layoutAddrTxts,
          layoutCoins, layoutDelAddr, layoutDelCharge, layoutDetails, layoutLoginDetails,
          layoutManageQty, layoutParent, layoutPayMethods, layoutProdImgs, layoutTop, tilAccEmail,
          tilAccPass, tilEmail, tilIgId, tilMobile, tilName, binding_toolbar, txtAddress, txtCoins,
          txtDelCharge, txtDeliveryTime, txtDesc, txtDetailsNote, txtDiscPercent, txtDiscPriceX,
          txtFullName, txtLabel, txtMaximumQty, txtPhNo, txtPrice, txtQty, txtStockOut, txtTitle,
          txtTotalAvailableStocks, vpProdImgs);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // the package:type/entry form, so a missing btnGoo reads as id/btnGoo after its package
    // prefix. If both btnGoo and vpProdImgs are absent, only btnGoo is named, because the search
    // stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view yields no binding at all rather than one with null fields,
    // so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
