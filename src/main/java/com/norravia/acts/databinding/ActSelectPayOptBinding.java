/*
 * Wraps the act_select_pay_opt layout, holding 27 views in typed final fields: LinearLayouts,
 * RadioButtons, TextViews, an ImageView and the RelativeLayout root. inflate builds the tree and
 * passes it to bind, which resolves 26 of those views by id in field order and stops at the first
 * one missing, throwing with that id's resource name. The remaining field, layoutParent, is the
 * root itself. The constructor takes 28 positional arguments, many of the same type, so bind and
 * the constructor must list views in the same order.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

public final class ActSelectPayOptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of seven LinearLayouts whose names begin with btn; each is a required child, so removing
   * any one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout btnAutoCaptureGateway;

  @NonNull
  public final LinearLayout btnBanksGateway;

  @NonNull
  public final LinearLayout btnGatewayCashfree;

  @NonNull
  public final LinearLayout btnGatewayWallet;

  @NonNull
  public final LinearLayout btnManualGateway;

  @NonNull
  public final LinearLayout btnPayJinGateway;

  /**
   * btnSubmit and btnSubmitDisabled are separate required TextViews, so the layout must contain
   * both at once.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSubmitDisabled;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final LinearLayout btnUddoktaGateway;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Like every LinearLayout field here, required by bind; among the layout fields only
   * layoutParent skips the lookup.
   */
  @NonNull
  public final LinearLayout layoutAutoCaptureGateway;

  @NonNull
  public final LinearLayout layoutBanksGateway;

  @NonNull
  public final LinearLayout layoutGatewayWallet;

  @NonNull
  public final LinearLayout layoutManualGateway;

  /**
   * The root RelativeLayout, the same object getRoot returns; bind assigns it without any id
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPayJinGateway;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final LinearLayout layoutUddoktaGateway;

  /**
   * First of six required RadioButtons; they are separate fields, and nothing in this class groups
   * them or keeps only one checked.
   */
  @NonNull
  public final RadioButton rbAutoCaptureGateway;

  @NonNull
  public final RadioButton rbBanksGateway;

  @NonNull
  public final RadioButton rbGatewayWallet;

  @NonNull
  public final RadioButton rbManualGateway;

  @NonNull
  public final RadioButton rbPayJinGateway;

  @NonNull
  public final RadioButton rbUddoktaGateway;

  /**
   * bind does not set the text of txtAmnt or txtPurpose, so callers fill them after binding.
   */
  @NonNull
  public final TextView txtAmnt;

  @NonNull
  public final TextView txtPurpose;

  /**
   * Private and reached only from bind. Most of its 28 parameters share a type with their
   * neighbours, so swapping two in the call compiles and quietly binds the wrong view; keep the
   * call, these parameters and the assignments below in one order.
   */
  private ActSelectPayOptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAutoCaptureGateway, @NonNull LinearLayout btnBanksGateway,
      @NonNull LinearLayout btnGatewayCashfree, @NonNull LinearLayout btnGatewayWallet,
      @NonNull LinearLayout btnManualGateway, @NonNull LinearLayout btnPayJinGateway,
      @NonNull TextView btnSubmit, @NonNull TextView btnSubmitDisabled, @NonNull TextView btnTerms,
      @NonNull LinearLayout btnUddoktaGateway, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layoutAutoCaptureGateway, @NonNull LinearLayout layoutBanksGateway,
      @NonNull LinearLayout layoutGatewayWallet, @NonNull LinearLayout layoutManualGateway,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutPayJinGateway,
      @NonNull LinearLayout layoutTerms, @NonNull LinearLayout layoutUddoktaGateway,
      @NonNull RadioButton rbAutoCaptureGateway, @NonNull RadioButton rbBanksGateway,
      @NonNull RadioButton rbGatewayWallet, @NonNull RadioButton rbManualGateway,
      @NonNull RadioButton rbPayJinGateway, @NonNull RadioButton rbUddoktaGateway,
      @NonNull TextView txtAmnt, @NonNull TextView txtPurpose) {
    this.rootView = rootView;
    this.btnAutoCaptureGateway = btnAutoCaptureGateway;
    this.btnBanksGateway = btnBanksGateway;
    this.btnGatewayCashfree = btnGatewayCashfree;
    this.btnGatewayWallet = btnGatewayWallet;
    this.btnManualGateway = btnManualGateway;
    this.btnPayJinGateway = btnPayJinGateway;
    this.btnSubmit = btnSubmit;
    this.btnSubmitDisabled = btnSubmitDisabled;
    this.btnTerms = btnTerms;
    this.btnUddoktaGateway = btnUddoktaGateway;
    this.imgLogo = imgLogo;
    this.layoutAutoCaptureGateway = layoutAutoCaptureGateway;
    this.layoutBanksGateway = layoutBanksGateway;
    this.layoutGatewayWallet = layoutGatewayWallet;
    this.layoutManualGateway = layoutManualGateway;
    this.layoutParent = layoutParent;
    this.layoutPayJinGateway = layoutPayJinGateway;
    this.layoutTerms = layoutTerms;
    this.layoutUddoktaGateway = layoutUddoktaGateway;
    this.rbAutoCaptureGateway = rbAutoCaptureGateway;
    this.rbBanksGateway = rbBanksGateway;
    this.rbGatewayWallet = rbGatewayWallet;
    this.rbManualGateway = rbManualGateway;
    this.rbPayJinGateway = rbPayJinGateway;
    this.rbUddoktaGateway = rbUddoktaGateway;
    this.txtAmnt = txtAmnt;
    this.txtPurpose = txtPurpose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectPayOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectPayOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params for the root while false keeps it detached;
    // the addView below attaches it only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_select_pay_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectPayOptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed; the
    // checks run in field order, so when two views are missing the earlier one in that order is
    // reported.
    missingId: {
      id = R.id.btnAutoCaptureGateway;
      // The result is cast to the declared type at this assignment, so a view with the right id
      // but another class throws ClassCastException instead of breaking out.
      LinearLayout btnAutoCaptureGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCaptureGateway == null) {
        break missingId;
      }

      id = R.id.btnBanksGateway;
      LinearLayout btnBanksGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnBanksGateway == null) {
        break missingId;
      }

      id = R.id.btnGatewayCashfree;
      LinearLayout btnGatewayCashfree = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayCashfree == null) {
        break missingId;
      }

      id = R.id.btnGatewayWallet;
      LinearLayout btnGatewayWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnGatewayWallet == null) {
        break missingId;
      }

      id = R.id.btnManualGateway;
      LinearLayout btnManualGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnManualGateway == null) {
        break missingId;
      }

      id = R.id.btnPayJinGateway;
      LinearLayout btnPayJinGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnPayJinGateway == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmitDisabled;
      TextView btnSubmitDisabled = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDisabled == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btnUddoktaGateway;
      LinearLayout btnUddoktaGateway = ViewBindings.findChildViewById(rootView, id);
      if (btnUddoktaGateway == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutAutoCaptureGateway;
      LinearLayout layoutAutoCaptureGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoCaptureGateway == null) {
        break missingId;
      }

      id = R.id.layoutBanksGateway;
      LinearLayout layoutBanksGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanksGateway == null) {
        break missingId;
      }

      id = R.id.layoutGatewayWallet;
      LinearLayout layoutGatewayWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutGatewayWallet == null) {
        break missingId;
      }

      id = R.id.layoutManualGateway;
      LinearLayout layoutManualGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualGateway == null) {
        break missingId;
      }

      // The root needs no lookup, so it sits between the lookups in field order and can fail only
      // at the cast, which throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutPayJinGateway;
      LinearLayout layoutPayJinGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayJinGateway == null) {
        break missingId;
      }

      id = R.id.layoutTerms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.layoutUddoktaGateway;
      LinearLayout layoutUddoktaGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutUddoktaGateway == null) {
        break missingId;
      }

      id = R.id.rbAutoCaptureGateway;
      RadioButton rbAutoCaptureGateway = ViewBindings.findChildViewById(rootView, id);
      if (rbAutoCaptureGateway == null) {
        break missingId;
      }

      id = R.id.rbBanksGateway;
      RadioButton rbBanksGateway = ViewBindings.findChildViewById(rootView, id);
      if (rbBanksGateway == null) {
        break missingId;
      }

      id = R.id.rbGatewayWallet;
      RadioButton rbGatewayWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbGatewayWallet == null) {
        break missingId;
      }

      id = R.id.rbManualGateway;
      RadioButton rbManualGateway = ViewBindings.findChildViewById(rootView, id);
      if (rbManualGateway == null) {
        break missingId;
      }

      id = R.id.rbPayJinGateway;
      RadioButton rbPayJinGateway = ViewBindings.findChildViewById(rootView, id);
      if (rbPayJinGateway == null) {
        break missingId;
      }

      id = R.id.rbUddoktaGateway;
      RadioButton rbUddoktaGateway = ViewBindings.findChildViewById(rootView, id);
      if (rbUddoktaGateway == null) {
        break missingId;
      }

      id = R.id.txtAmnt;
      TextView txtAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmnt == null) {
        break missingId;
      }

      id = R.id.txtPurpose;
      TextView txtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtPurpose == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed, so every argument is non-null here, matching
      // the @NonNull fields.
      return new ActSelectPayOptBinding((RelativeLayout) rootView, btnAutoCaptureGateway,
          btnBanksGateway, btnGatewayCashfree, btnGatewayWallet, btnManualGateway, btnPayJinGateway,
          btnSubmit, btnSubmitDisabled, btnTerms, btnUddoktaGateway, imgLogo,
          layoutAutoCaptureGateway, layoutBanksGateway, layoutGatewayWallet, layoutManualGateway,
          layoutParent, layoutPayJinGateway, layoutTerms, layoutUddoktaGateway, rbAutoCaptureGateway,
          rbBanksGateway, rbGatewayWallet, rbManualGateway, rbPayJinGateway, rbUddoktaGateway,
          txtAmnt, txtPurpose);
    }
    // Example: if every lookup through rbPayJinGateway succeeds but rbUddoktaGateway is missing,
    // id still holds R.id.rbUddoktaGateway and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind declares nothing and callers need not catch it; a layout
    // lacking any required view fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
