/*
 * Holds typed references to the views of the act_add_addr layout: input fields, toggle buttons, a
 * checkbox, row containers with their text views, and a nested toolbar binding. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id, wraps the
 * toolbar child in a ToolbarBinding, and hands everything to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming that id, so an instance only
 * exists with every field set. getRoot returns the root RelativeLayout for the caller to show or
 * attach.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.norravia.acts.R;

public final class ActAddAddrBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; layoutParent holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSubmitDisabled;

  @NonNull
  public final MaterialButton btnTypeHome;

  @NonNull
  public final MaterialButton btnTypeOffice;

  @NonNull
  public final MaterialCheckBox cbDefaultAddr;

  @NonNull
  public final EditText fieldAddress;

  @NonNull
  public final EditText fieldArea;

  @NonNull
  public final EditText fieldFullName;

  @NonNull
  public final EditText fieldPhNo;

  @NonNull
  public final LinearLayout layoutBtnsHolder;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDefaultAddr;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final LinearLayout layoutDivision;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutThana;

  @NonNull
  public final MaterialButtonToggleGroup tgAddrTypes;

  /**
   * A nested binding, not a view; bind builds it from the child with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtDivision;

  @NonNull
  public final TextView txtThana;

  /**
   * Private, so bind is the only caller; by then every argument has passed its null check, and the
   * constructor only stores them.
   */
  private ActAddAddrBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView btnSubmitDisabled, @NonNull MaterialButton btnTypeHome,
      @NonNull MaterialButton btnTypeOffice, @NonNull MaterialCheckBox cbDefaultAddr,
      @NonNull EditText fieldAddress, @NonNull EditText fieldArea, @NonNull EditText fieldFullName,
      @NonNull EditText fieldPhNo, @NonNull LinearLayout layoutBtnsHolder,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutDefaultAddr,
      @NonNull LinearLayout layoutDistrict, @NonNull LinearLayout layoutDivision,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutThana,
      @NonNull MaterialButtonToggleGroup tgAddrTypes, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtCountry, @NonNull TextView txtDistrict, @NonNull TextView txtDivision,
      @NonNull TextView txtThana) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmitDisabled = btnSubmitDisabled;
    this.btnTypeHome = btnTypeHome;
    this.btnTypeOffice = btnTypeOffice;
    this.cbDefaultAddr = cbDefaultAddr;
    this.fieldAddress = fieldAddress;
    this.fieldArea = fieldArea;
    this.fieldFullName = fieldFullName;
    this.fieldPhNo = fieldPhNo;
    this.layoutBtnsHolder = layoutBtnsHolder;
    this.layoutCountry = layoutCountry;
    this.layoutDefaultAddr = layoutDefaultAddr;
    this.layoutDistrict = layoutDistrict;
    this.layoutDivision = layoutDivision;
    this.layoutParent = layoutParent;
    this.layoutThana = layoutThana;
    this.tgAddrTypes = tgAddrTypes;
    this.toolbar = toolbar;
    this.txtCountry = txtCountry;
    this.txtDistrict = txtDistrict;
    this.txtDivision = txtDivision;
    this.txtThana = txtThana;
  }

  /**
   * The narrowed RelativeLayout return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root; use the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent rather than the layout root, and bind must receive the root. The parent is still
    // passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.act_add_addr, parent, false);
    // Attaching requires a non-null parent; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as its tree holds every required id; rootView
   * must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActAddAddrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break skips the return and lands at the throw with id still holding the lookup that
    // failed. Checks run in the order written, so with both btnSubmit and txtThana absent the
    // message names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches below the root through each of its children, never matching the
      // root itself, and yields null when nothing matches. The assignment casts the result, so a
      // view of another class under this id throws ClassCastException.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmitDisabled;
      TextView btnSubmitDisabled = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDisabled == null) {
        break missingId;
      }

      id = R.id.btnTypeHome;
      MaterialButton btnTypeHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeHome == null) {
        break missingId;
      }

      id = R.id.btnTypeOffice;
      MaterialButton btnTypeOffice = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeOffice == null) {
        break missingId;
      }

      id = R.id.cbDefaultAddr;
      MaterialCheckBox cbDefaultAddr = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultAddr == null) {
        break missingId;
      }

      id = R.id.fieldAddress;
      EditText fieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (fieldAddress == null) {
        break missingId;
      }

      id = R.id.fieldArea;
      EditText fieldArea = ViewBindings.findChildViewById(rootView, id);
      if (fieldArea == null) {
        break missingId;
      }

      id = R.id.fieldFullName;
      EditText fieldFullName = ViewBindings.findChildViewById(rootView, id);
      if (fieldFullName == null) {
        break missingId;
      }

      id = R.id.fieldPhNo;
      EditText fieldPhNo = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhNo == null) {
        break missingId;
      }

      id = R.id.layoutBtnsHolder;
      LinearLayout layoutBtnsHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnsHolder == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutDefaultAddr;
      LinearLayout layoutDefaultAddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultAddr == null) {
        break missingId;
      }

      id = R.id.layoutDistrict;
      LinearLayout layoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.layoutDivision;
      LinearLayout layoutDivision = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivision == null) {
        break missingId;
      }

      // The root is used as is, because the child search never returns the root view.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutThana;
      LinearLayout layoutThana = ViewBindings.findChildViewById(rootView, id);
      if (layoutThana == null) {
        break missingId;
      }

      id = R.id.tgAddrTypes;
      MaterialButtonToggleGroup tgAddrTypes = ViewBindings.findChildViewById(rootView, id);
      if (tgAddrTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, since only ToolbarBinding.bind depends on its type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding replaces the raw toolbar view in the constructor call below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDistrict;
      TextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtDivision;
      TextView txtDivision = ViewBindings.findChildViewById(rootView, id);
      if (txtDivision == null) {
        break missingId;
      }

      id = R.id.txtThana;
      TextView txtThana = ViewBindings.findChildViewById(rootView, id);
      if (txtThana == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded; the root is cast again for rootView, so
      // rootView and layoutParent are one object.
      return new ActAddAddrBinding((RelativeLayout) rootView, btnSubmit, btnSubmitDisabled,
          btnTypeHome, btnTypeOffice, cbDefaultAddr, fieldAddress, fieldArea, fieldFullName,
          fieldPhNo, layoutBtnsHolder, layoutCountry, layoutDefaultAddr, layoutDistrict,
          layoutDivision, layoutParent, layoutThana, tgAddrTypes, binding_toolbar, txtCountry,
          txtDistrict, txtDivision, txtThana);
    }
    // getResourceName gives the id's full name in package:type/entry form, which points at the
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks a view fails at
    // binding time, before any field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
