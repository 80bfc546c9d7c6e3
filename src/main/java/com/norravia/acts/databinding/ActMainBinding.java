/*
 * Binds the act_main layout, whose root is a DrawerLayout, to typed fields for its buttons, icons,
 * labels, containers and a SwitchMaterial. The inflate overloads build the view tree and pass it
 * to bind. bind walks a fixed sequence of ids, checks each lookup for null, and constructs the
 * binding only when every lookup succeeds, so no field is null on a built instance. A missing view
 * ends the walk with a NullPointerException naming the first absent id. Unlike the login and info
 * bindings, layoutParent here is a found child, and the root is exposed as layoutDrawer.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norravia.acts.R;

public final class ActMainBinding implements ViewBinding {
  /**
   * Same object as layoutDrawer; getRoot returns it typed as DrawerLayout, so callers need no cast
   * to reach drawer methods.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout btnApplyInviteCode;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnLeaderboard;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout btnMyAddress;

  @NonNull
  public final LinearLayout btnMyOrders;

  /**
   * btnNotifs is an ImageView while most btn fields are LinearLayout; the declared type here must
   * match the class used for this id in act_main.
   */
  @NonNull
  public final ImageView btnNotifs;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnProfile;

  @NonNull
  public final LinearLayout btnRegion;

  @NonNull
  public final LinearLayout btnReviewUs;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnSupport;

  @NonNull
  public final LinearLayout btnTermsNConditions;

  /**
   * imgHome and imgHomeFocused are separate required views with separate ids. The same holds for
   * the Leaderboard, MyOrders, Profile and Support pairs, so each half of a pair must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgHomeFocused;

  @NonNull
  public final ImageView imgLeaderboard;

  @NonNull
  public final ImageView imgLeaderboardFocused;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMyOrders;

  @NonNull
  public final ImageView imgMyOrdersFocused;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileFocused;

  @NonNull
  public final ImageView imgRegion;

  @NonNull
  public final ImageView imgRegionArrow;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ImageView imgSupportFocused;

  @NonNull
  public final LinearLayout layoutBottomMenu;

  /**
   * Typed FrameLayout, so the view with this id in act_main must be a FrameLayout or a subclass,
   * or bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Filled from the root by a cast, not by a lookup, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  /**
   * Unlike layoutDrawer, this is looked up by id among the root's descendants, so it is a
   * different view from the root and must carry the layoutParent id.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * SwitchMaterial comes from the Material Components library, so act_main must use that widget
   * class for switchDarkTheme to bind.
   */
  @NonNull
  public final SwitchMaterial switchDarkTheme;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtLeaderboard;

  @NonNull
  public final TextView txtMyOrders;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtSupport;

  /**
   * Parameters are positional and share types in long runs of LinearLayout and ImageView. An added
   * or reordered field must change here, in the field list and in the call at the end of bind
   * together. Otherwise views can be swapped silently with no compile error.
   */
  private ActMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout btnApplyInviteCode, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnLeaderboard, @NonNull LinearLayout btnLogout,
      @NonNull ImageView btnMenu, @NonNull LinearLayout btnMyAddress,
      @NonNull LinearLayout btnMyOrders, @NonNull ImageView btnNotifs,
      @NonNull LinearLayout btnPrivacyPolicy, @NonNull LinearLayout btnProfile,
      @NonNull LinearLayout btnRegion, @NonNull LinearLayout btnReviewUs,
      @NonNull LinearLayout btnShareApp, @NonNull LinearLayout btnSupport,
      @NonNull LinearLayout btnTermsNConditions, @NonNull ImageView imgHome,
      @NonNull ImageView imgHomeFocused, @NonNull ImageView imgLeaderboard,
      @NonNull ImageView imgLeaderboardFocused, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMyOrders, @NonNull ImageView imgMyOrdersFocused,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfileFocused,
      @NonNull ImageView imgRegion, @NonNull ImageView imgRegionArrow,
      @NonNull ImageView imgSupport, @NonNull ImageView imgSupportFocused,
      @NonNull LinearLayout layoutBottomMenu, @NonNull FrameLayout layoutContainer,
      @NonNull DrawerLayout layoutDrawer, @NonNull RelativeLayout layoutParent,
      @NonNull SwitchMaterial switchDarkTheme, @NonNull LinearLayout toolbar,
      @NonNull TextView txtHome, @NonNull TextView txtLeaderboard, @NonNull TextView txtMyOrders,
      @NonNull TextView txtProfile, @NonNull TextView txtRegion, @NonNull TextView txtSupport) {
    this.rootView = rootView;
    this.btnApplyInviteCode = btnApplyInviteCode;
    this.btnHome = btnHome;
    this.btnLeaderboard = btnLeaderboard;
    this.btnLogout = btnLogout;
    this.btnMenu = btnMenu;
    this.btnMyAddress = btnMyAddress;
    this.btnMyOrders = btnMyOrders;
    this.btnNotifs = btnNotifs;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnProfile = btnProfile;
    this.btnRegion = btnRegion;
    this.btnReviewUs = btnReviewUs;
    this.btnShareApp = btnShareApp;
    this.btnSupport = btnSupport;
    this.btnTermsNConditions = btnTermsNConditions;
    this.imgHome = imgHome;
    this.imgHomeFocused = imgHomeFocused;
    this.imgLeaderboard = imgLeaderboard;
    this.imgLeaderboardFocused = imgLeaderboardFocused;
    this.imgLogo = imgLogo;
    this.imgMyOrders = imgMyOrders;
    this.imgMyOrdersFocused = imgMyOrdersFocused;
    this.imgProfile = imgProfile;
    this.imgProfileFocused = imgProfileFocused;
    this.imgRegion = imgRegion;
    this.imgRegionArrow = imgRegionArrow;
    this.imgSupport = imgSupport;
    this.imgSupportFocused = imgSupportFocused;
    this.layoutBottomMenu = layoutBottomMenu;
    this.layoutContainer = layoutContainer;
    this.layoutDrawer = layoutDrawer;
    this.layoutParent = layoutParent;
    this.switchDarkTheme = switchDarkTheme;
    this.toolbar = toolbar;
    this.txtHome = txtHome;
    this.txtLeaderboard = txtLeaderboard;
    this.txtMyOrders = txtMyOrders;
    this.txtProfile = txtProfile;
    this.txtRegion = txtRegion;
    this.txtSupport = txtSupport;
  }

  /**
   * Narrows the ViewBinding return type from View to DrawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attach; the root then receives no layout params from
   * a container.
   */
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false so the root can take layout params generated by
    // parent, while attaching stays under the check below.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a DrawerLayout holding every id looked up below, so it also
   * works on an already inflated tree, not only on one made by inflate.
   */
  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for early returns: its only normal exit is the return at its
    // end, and every failed null check jumps past it to the exception.
    missingId: {
      // id is written before each lookup so that after a break it names the view just missed. For
      // example, if all views up to btnMyOrders exist but btnNotifs does not, the walk stops with
      // id equal to R.id.btnNotifs.
      id = R.id.btnApplyInviteCode;
      LinearLayout btnApplyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyInviteCode == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnLeaderboard;
      LinearLayout btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view carrying this id that is not an ImageView fails
      // with ClassCastException here, not with the missing-view message.
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnMyAddress;
      LinearLayout btnMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAddress == null) {
        break missingId;
      }

      id = R.id.btnMyOrders;
      LinearLayout btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btnNotifs;
      ImageView btnNotifs = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifs == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      LinearLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnRegion;
      LinearLayout btnRegion = ViewBindings.findChildViewById(rootView, id);
      if (btnRegion == null) {
        break missingId;
      }

      id = R.id.btnReviewUs;
      LinearLayout btnReviewUs = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewUs == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      LinearLayout btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btnTermsNConditions;
      LinearLayout btnTermsNConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsNConditions == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgHomeFocused;
      ImageView imgHomeFocused = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeFocused == null) {
        break missingId;
      }

      id = R.id.imgLeaderboard;
      ImageView imgLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderboard == null) {
        break missingId;
      }

      id = R.id.imgLeaderboardFocused;
      ImageView imgLeaderboardFocused = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaderboardFocused == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMyOrders;
      ImageView imgMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOrders == null) {
        break missingId;
      }

      id = R.id.imgMyOrdersFocused;
      ImageView imgMyOrdersFocused = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOrdersFocused == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileFocused;
      ImageView imgProfileFocused = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileFocused == null) {
        break missingId;
      }

      id = R.id.imgRegion;
      ImageView imgRegion = ViewBindings.findChildViewById(rootView, id);
      if (imgRegion == null) {
        break missingId;
      }

      id = R.id.imgRegionArrow;
      ImageView imgRegionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRegionArrow == null) {
        break missingId;
      }

      id = R.id.imgSupport;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.imgSupportFocused;
      ImageView imgSupportFocused = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportFocused == null) {
        break missingId;
      }

      id = R.id.layoutBottomMenu;
      LinearLayout layoutBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMenu == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants; a root of any other class throws ClassCastException at this line.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      // Checked like the other lookups; the cast above has no null check and cannot break out of
      // the block.
      id = R.id.layoutParent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.switchDarkTheme;
      SwitchMaterial switchDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtLeaderboard;
      TextView txtLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderboard == null) {
        break missingId;
      }

      id = R.id.txtMyOrders;
      TextView txtMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtMyOrders == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means no lookup returned null.
      id = R.id.txtSupport;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      // rootView and layoutDrawer are the same object passed twice; argument order must follow the
      // constructor's parameter order exactly.
      return new ActMainBinding((DrawerLayout) rootView, btnApplyInviteCode, btnHome,
          btnLeaderboard, btnLogout, btnMenu, btnMyAddress, btnMyOrders, btnNotifs,
          btnPrivacyPolicy, btnProfile, btnRegion, btnReviewUs, btnShareApp, btnSupport,
          btnTermsNConditions, imgHome, imgHomeFocused, imgLeaderboard, imgLeaderboardFocused,
          imgLogo, imgMyOrders, imgMyOrdersFocused, imgProfile, imgProfileFocused, imgRegion,
          imgRegionArrow, imgSupport, imgSupportFocused, layoutBottomMenu, layoutContainer,
          layoutDrawer, layoutParent, switchDarkTheme, toolbar, txtHome, txtLeaderboard, txtMyOrders,
          txtProfile, txtRegion, txtSupport);
    }
    // getResourceName maps the stored int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
