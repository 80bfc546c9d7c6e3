/*
 * Wraps the inflated frag_leaderboard layout so callers reach each of its views through a typed
 * final field instead of repeated findViewById calls. Callers enter through either inflate
 * overload, which inflates the layout and hands its root to bind; bind can also be called alone on
 * a root that was inflated elsewhere. bind looks up every required ID in a fixed order and builds
 * an instance only once all of them are found, so a constructed binding never holds a null view.
 * The first ID that cannot be found stops the lookups and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norravia.acts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragLeaderboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, which bind calls only
   * after checking that every view exists, so these references are non-null for the binding's
   * whole life.
   */
  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnTab1;

  @NonNull
  public final LinearLayout btnTab2;

  @NonNull
  public final LinearLayout btnTab3;

  @NonNull
  public final CircleImageView img1stUser;

  @NonNull
  public final CircleImageView img2ndUser;

  @NonNull
  public final CircleImageView img3rdUser;

  /**
   * The label fields are declared as plain View, so bind accepts any view class at these IDs
   * without a cast failure.
   */
  @NonNull
  public final View labelTab1;

  @NonNull
  public final View labelTab1Chkd;

  @NonNull
  public final View labelTab2;

  @NonNull
  public final View labelTab2Chkd;

  @NonNull
  public final View labelTab3;

  @NonNull
  public final View labelTab3Chkd;

  @NonNull
  public final LinearLayout layoutTab1;

  @NonNull
  public final LinearLayout layoutTab2;

  @NonNull
  public final LinearLayout layoutTab3;

  @NonNull
  public final RecyclerView listTab1;

  @NonNull
  public final RecyclerView listTab2;

  @NonNull
  public final RecyclerView listTab3;

  @NonNull
  public final LinearLayout mArcView;

  @NonNull
  public final ProgressBar pbTab1;

  @NonNull
  public final ProgressBar pbTab2;

  @NonNull
  public final ProgressBar pbTab3;

  /**
   * The name and referrals text fields are fetched by their own IDs just like the image fields;
   * this class does nothing to keep them in step, so their contents are set by the caller.
   */
  @NonNull
  public final TextView txt1stUserName;

  @NonNull
  public final TextView txt1stUserReferrals;

  @NonNull
  public final TextView txt2ndUserName;

  @NonNull
  public final TextView txt2ndUserReferrals;

  @NonNull
  public final TextView txt3rdUserName;

  @NonNull
  public final TextView txt3rdUserReferrals;

  @NonNull
  public final TextView txtNextResultDay;

  /**
   * The no-data, progress and list fields share a tab number suffix with the btnTab, labelTab and
   * layoutTab fields, but nothing in this class links them, so showing or hiding them per tab is
   * left to the caller.
   */
  @NonNull
  public final TextView txtNoDataTab1;

  @NonNull
  public final TextView txtNoDataTab2;

  @NonNull
  public final TextView txtNoDataTab3;

  @NonNull
  public final TextView txtResultDay;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab1Chkd;

  @NonNull
  public final TextView txtTab2;

  @NonNull
  public final TextView txtTab2Chkd;

  @NonNull
  public final TextView txtTab3;

  @NonNull
  public final TextView txtTab3Chkd;

  /**
   * Private so that instances only come from bind; the arguments appear in the same order as the
   * fields and each is stored unchanged.
   */
  private FragLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnInfo,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnTab1, @NonNull LinearLayout btnTab2,
      @NonNull LinearLayout btnTab3, @NonNull CircleImageView img1stUser,
      @NonNull CircleImageView img2ndUser, @NonNull CircleImageView img3rdUser,
      @NonNull View labelTab1, @NonNull View labelTab1Chkd, @NonNull View labelTab2,
      @NonNull View labelTab2Chkd, @NonNull View labelTab3, @NonNull View labelTab3Chkd,
      @NonNull LinearLayout layoutTab1, @NonNull LinearLayout layoutTab2,
      @NonNull LinearLayout layoutTab3, @NonNull RecyclerView listTab1,
      @NonNull RecyclerView listTab2, @NonNull RecyclerView listTab3,
      @NonNull LinearLayout mArcView, @NonNull ProgressBar pbTab1, @NonNull ProgressBar pbTab2,
      @NonNull ProgressBar pbTab3, @NonNull TextView txt1stUserName,
      @NonNull TextView txt1stUserReferrals, @NonNull TextView txt2ndUserName,
      @NonNull TextView txt2ndUserReferrals, @NonNull TextView txt3rdUserName,
      @NonNull TextView txt3rdUserReferrals, @NonNull TextView txtNextResultDay,
      @NonNull TextView txtNoDataTab1, @NonNull TextView txtNoDataTab2,
      @NonNull TextView txtNoDataTab3, @NonNull TextView txtResultDay, @NonNull TextView txtTab1,
      @NonNull TextView txtTab1Chkd, @NonNull TextView txtTab2, @NonNull TextView txtTab2Chkd,
      @NonNull TextView txtTab3, @NonNull TextView txtTab3Chkd) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnShare = btnShare;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.img1stUser = img1stUser;
    this.img2ndUser = img2ndUser;
    this.img3rdUser = img3rdUser;
    this.labelTab1 = labelTab1;
    this.labelTab1Chkd = labelTab1Chkd;
    this.labelTab2 = labelTab2;
    this.labelTab2Chkd = labelTab2Chkd;
    this.labelTab3 = labelTab3;
    this.labelTab3Chkd = labelTab3Chkd;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.listTab1 = listTab1;
    this.listTab2 = listTab2;
    this.listTab3 = listTab3;
    this.mArcView = mArcView;
    this.pbTab1 = pbTab1;
    this.pbTab2 = pbTab2;
    this.pbTab3 = pbTab3;
    this.txt1stUserName = txt1stUserName;
    this.txt1stUserReferrals = txt1stUserReferrals;
    this.txt2ndUserName = txt2ndUserName;
    this.txt2ndUserReferrals = txt2ndUserReferrals;
    this.txt3rdUserName = txt3rdUserName;
    this.txt3rdUserReferrals = txt3rdUserReferrals;
    this.txtNextResultDay = txtNextResultDay;
    this.txtNoDataTab1 = txtNoDataTab1;
    this.txtNoDataTab2 = txtNoDataTab2;
    this.txtNoDataTab3 = txtNoDataTab3;
    this.txtResultDay = txtResultDay;
    this.txtTab1 = txtTab1;
    this.txtTab1Chkd = txtTab1Chkd;
    this.txtTab2 = txtTab2;
    this.txtTab2Chkd = txtTab2Chkd;
    this.txtTab3 = txtTab3;
    this.txtTab3Chkd = txtTab3Chkd;
  }

  /**
   * Returns the same view that was passed to bind, which after inflate is the layout's own root
   * and not the parent given to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root; with true the inflater would return
    // parent instead, and bind would search and cast the wrong view. parent is still passed so
    // that the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.frag_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated frag_leaderboard layout. It must be a RelativeLayout
   * because the constructor call casts it, and a root of another class throws ClassCastException
   * only after all lookups have succeeded.
   */
  @NonNull
  public static FragLeaderboardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // The labeled block replaces a throw per view: each lookup stores its ID in id before
    // searching, and break missingId jumps straight to the shared throw below. Lookups run in
    // field order, so when several views are missing only the first is reported; for example, if
    // btnShare and pbTab2 are both absent, the message names btnShare.
    missingId: {
      id = R.id.btnInfo;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // another class at this ID fails here with ClassCastException instead of the missing-view
      // error.
      LinearLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTab1;
      LinearLayout btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      LinearLayout btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btnTab3;
      LinearLayout btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      // CircleImageView comes from the circleimageview library, so the layout must declare that
      // class at these three IDs for the typed assignments to succeed.
      id = R.id.img1stUser;
      CircleImageView img1stUser = ViewBindings.findChildViewById(rootView, id);
      if (img1stUser == null) {
        break missingId;
      }

      id = R.id.img2ndUser;
      CircleImageView img2ndUser = ViewBindings.findChildViewById(rootView, id);
      if (img2ndUser == null) {
        break missingId;
      }

      id = R.id.img3rdUser;
      CircleImageView img3rdUser = ViewBindings.findChildViewById(rootView, id);
      if (img3rdUser == null) {
        break missingId;
      }

      id = R.id.labelTab1;
      View labelTab1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTab1 == null) {
        break missingId;
      }

      id = R.id.labelTab1Chkd;
      View labelTab1Chkd = ViewBindings.findChildViewById(rootView, id);
      if (labelTab1Chkd == null) {
        break missingId;
      }

      id = R.id.labelTab2;
      View labelTab2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTab2 == null) {
        break missingId;
      }

      id = R.id.labelTab2Chkd;
      View labelTab2Chkd = ViewBindings.findChildViewById(rootView, id);
      if (labelTab2Chkd == null) {
        break missingId;
      }

      id = R.id.labelTab3;
      View labelTab3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTab3 == null) {
        break missingId;
      }

      id = R.id.labelTab3Chkd;
      View labelTab3Chkd = ViewBindings.findChildViewById(rootView, id);
      if (labelTab3Chkd == null) {
        break missingId;
      }

      id = R.id.layoutTab1;
      LinearLayout layoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab1 == null) {
        break missingId;
      }

      id = R.id.layoutTab2;
      LinearLayout layoutTab2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab2 == null) {
        break missingId;
      }

      id = R.id.layoutTab3;
      LinearLayout layoutTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab3 == null) {
        break missingId;
      }

      // The three RecyclerView lookups only check that the lists exist; adapters and layout
      // managers are not touched here.
      id = R.id.listTab1;
      RecyclerView listTab1 = ViewBindings.findChildViewById(rootView, id);
      if (listTab1 == null) {
        break missingId;
      }

      id = R.id.listTab2;
      RecyclerView listTab2 = ViewBindings.findChildViewById(rootView, id);
      if (listTab2 == null) {
        break missingId;
      }

      id = R.id.listTab3;
      RecyclerView listTab3 = ViewBindings.findChildViewById(rootView, id);
      if (listTab3 == null) {
        break missingId;
      }

      id = R.id.mArcView;
      LinearLayout mArcView = ViewBindings.findChildViewById(rootView, id);
      if (mArcView == null) {
        break missingId;
      }

      id = R.id.pbTab1;
      ProgressBar pbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (pbTab1 == null) {
        break missingId;
      }

      id = R.id.pbTab2;
      ProgressBar pbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (pbTab2 == null) {
        break missingId;
      }

      id = R.id.pbTab3;
      ProgressBar pbTab3 = ViewBindings.findChildViewById(rootView, id);
      if (pbTab3 == null) {
        break missingId;
      }

      id = R.id.txt1stUserName;
      TextView txt1stUserName = ViewBindings.findChildViewById(rootView, id);
      if (txt1stUserName == null) {
        break missingId;
      }

      id = R.id.txt1stUserReferrals;
      TextView txt1stUserReferrals = ViewBindings.findChildViewById(rootView, id);
      if (txt1stUserReferrals == null) {
        break missingId;
      }

      id = R.id.txt2ndUserName;
      TextView txt2ndUserName = ViewBindings.findChildViewById(rootView, id);
      if (txt2ndUserName == null) {
        break missingId;
      }

      id = R.id.txt2ndUserReferrals;
      TextView txt2ndUserReferrals = ViewBindings.findChildViewById(rootView, id);
      if (txt2ndUserReferrals == null) {
        break missingId;
      }

      id = R.id.txt3rdUserName;
      TextView txt3rdUserName = ViewBindings.findChildViewById(rootView, id);
      if (txt3rdUserName == null) {
        break missingId;
      }

      id = R.id.txt3rdUserReferrals;
      TextView txt3rdUserReferrals = ViewBindings.findChildViewById(rootView, id);
      if (txt3rdUserReferrals == null) {
        break missingId;
      }

      id = R.id.txtNextResultDay;
      TextView txtNextResultDay = ViewBindings.findChildViewById(rootView, id);
      if (txtNextResultDay == null) {
        break missingId;
      }

      id = R.id.txtNoDataTab1;
      TextView txtNoDataTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataTab1 == null) {
        break missingId;
      }

      id = R.id.txtNoDataTab2;
      TextView txtNoDataTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataTab2 == null) {
        break missingId;
      }

      id = R.id.txtNoDataTab3;
      TextView txtNoDataTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataTab3 == null) {
        break missingId;
      }

      id = R.id.txtResultDay;
      TextView txtResultDay = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDay == null) {
        break missingId;
      }

      id = R.id.txtTab1;
      TextView txtTab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab1 == null) {
        break missingId;
      }

      id = R.id.txtTab1Chkd;
      TextView txtTab1Chkd = ViewBindings.findChildViewById(rootView, id);
      if (txtTab1Chkd == null) {
        break missingId;
      }

      id = R.id.txtTab2;
      TextView txtTab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab2 == null) {
        break missingId;
      }

      id = R.id.txtTab2Chkd;
      TextView txtTab2Chkd = ViewBindings.findChildViewById(rootView, id);
      if (txtTab2Chkd == null) {
        break missingId;
      }

      id = R.id.txtTab3;
      TextView txtTab3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTab3 == null) {
        break missingId;
      }

      id = R.id.txtTab3Chkd;
      TextView txtTab3Chkd = ViewBindings.findChildViewById(rootView, id);
      if (txtTab3Chkd == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, which is why the constructor can take
      // all its arguments as non-null. The root cast is the last check performed.
      return new FragLeaderboardBinding((RelativeLayout) rootView, btnInfo, btnShare, btnTab1,
          btnTab2, btnTab3, img1stUser, img2ndUser, img3rdUser, labelTab1, labelTab1Chkd,
          labelTab2, labelTab2Chkd, labelTab3, labelTab3Chkd, layoutTab1, layoutTab2, layoutTab3,
          listTab1, listTab2, listTab3, mArcView, pbTab1, pbTab2, pbTab3, txt1stUserName,
          txt1stUserReferrals, txt2ndUserName, txt2ndUserReferrals, txt3rdUserName,
          txt3rdUserReferrals, txtNextResultDay, txtNoDataTab1, txtNoDataTab2, txtNoDataTab3,
          txtResultDay, txtTab1, txtTab1Chkd, txtTab2, txtTab2Chkd, txtTab3, txtTab3Chkd);
    }
    // getResourceName gives the package:type/entry form of the ID, e.g.
    // "com.norravia.acts:id/btnInfo", so the message names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path inside the block either returns or breaks, so reaching this line means exactly
    // one lookup failed and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
