/*
 * Exposes the views of the li_lboard_week layout: a date text plus three numbered sets, each made
 * of a round user image, a user name text and a referrals text. inflate builds the root detached,
 * attaches it to the parent on request, and passes it to bind. bind checks all ten children by id
 * in a fixed order and casts the root for layoutParent. The first child found missing stops the
 * process with a NullPointerException naming it. Instances exist only through bind, so every field
 * is non-null on a returned binding.
 */
package com.norravia.acts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiLboardWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields go together by suffix: imgUser1 with txtUserName1 and txtReferrals1, and
   * likewise for 2 and 3.
   */
  @NonNull
  public final CircleImageView imgUser1;

  @NonNull
  public final CircleImageView imgUser2;

  @NonNull
  public final CircleImageView imgUser3;

  /**
   * The root itself, identical to rootView.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtReferrals1;

  @NonNull
  public final TextView txtReferrals2;

  @NonNull
  public final TextView txtReferrals3;

  @NonNull
  public final TextView txtUserName1;

  @NonNull
  public final TextView txtUserName2;

  @NonNull
  public final TextView txtUserName3;

  /**
   * Stores twelve references; rootView and layoutParent are the same view.
   */
  private LiLboardWeekBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgUser1,
      @NonNull CircleImageView imgUser2, @NonNull CircleImageView imgUser3,
      @NonNull LinearLayout layoutParent, @NonNull TextView txtDate,
      @NonNull TextView txtReferrals1, @NonNull TextView txtReferrals2,
      @NonNull TextView txtReferrals3, @NonNull TextView txtUserName1,
      @NonNull TextView txtUserName2, @NonNull TextView txtUserName3) {
    this.rootView = rootView;
    this.imgUser1 = imgUser1;
    this.imgUser2 = imgUser2;
    this.imgUser3 = imgUser3;
    this.layoutParent = layoutParent;
    this.txtDate = txtDate;
    this.txtReferrals1 = txtReferrals1;
    this.txtReferrals2 = txtReferrals2;
    this.txtReferrals3 = txtReferrals3;
    this.txtUserName1 = txtUserName1;
    this.txtUserName2 = txtUserName2;
    this.txtUserName3 = txtUserName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiLboardWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiLboardWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.li_lboard_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiLboardWeekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // All three images are checked before any text. A layout missing imgUser3 and txtDate
      // reports imgUser3.
      id = R.id.imgUser1;
      CircleImageView imgUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser1 == null) {
        break missingId;
      }

      id = R.id.imgUser2;
      CircleImageView imgUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser2 == null) {
        break missingId;
      }

      id = R.id.imgUser3;
      CircleImageView imgUser3 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException once the
      // three image lookups have passed.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The referrals texts come before the user names, so a missing txtReferrals2 is reported
      // even when txtUserName1 is also gone.
      id = R.id.txtReferrals1;
      TextView txtReferrals1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferrals1 == null) {
        break missingId;
      }

      id = R.id.txtReferrals2;
      TextView txtReferrals2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferrals2 == null) {
        break missingId;
      }

      id = R.id.txtReferrals3;
      TextView txtReferrals3 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferrals3 == null) {
        break missingId;
      }

      id = R.id.txtUserName1;
      TextView txtUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName1 == null) {
        break missingId;
      }

      id = R.id.txtUserName2;
      TextView txtUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName2 == null) {
        break missingId;
      }

      id = R.id.txtUserName3;
      TextView txtUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName3 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new LiLboardWeekBinding((LinearLayout) rootView, imgUser1, imgUser2, imgUser3,
          layoutParent, txtDate, txtReferrals1, txtReferrals2, txtReferrals3, txtUserName1,
          txtUserName2, txtUserName3);
    }
    // id still holds the id assigned just before the break. getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
