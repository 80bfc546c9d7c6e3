/*
 * Binds the views of the transfer-coins layout to typed fields so callers can reach them without
 * their own findViewById calls. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or from bind directly on a view they already
 * hold. bind looks up every required id in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws, naming the resource of the first missing id. The fields are
 * final, so an instance keeps pointing at the view objects it was built with.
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

import com.google.android.material.textfield.TextInputEditText;
import com.norravia.acts.R;

public final class ActTransferCoinsBinding implements ViewBinding {
    /**
     * The root handed to bind; getRoot returns it, and layoutParent refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * Each transfer button and its Disabled partner, here and for Inr and Usdt below, is a
     * separate view with its own id, and bind requires both views of every pair to be present.
     */
    @NonNull
    public final TextView btnTransferBdt;

    @NonNull
    public final TextView btnTransferBdtDisabled;

    @NonNull
    public final TextView btnTransferInr;

    @NonNull
    public final TextView btnTransferInrDisabled;

    @NonNull
    public final TextView btnTransferUsdt;

    @NonNull
    public final TextView btnTransferUsdtDisabled;

    /**
     * The three amount fields are typed as TextInputEditText, so if the layout gives one of these
     * ids to a view of another type, bind fails with a ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    public final TextInputEditText fieldAmntBdt;

    @NonNull
    public final TextInputEditText fieldAmntInr;

    @NonNull
    public final TextInputEditText fieldAmntUsdt;

    /**
     * Not found by id: bind sets it to the root view itself, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView txtBdtSuccess;

    @NonNull
    public final TextView txtBdtValueOfCoin;

    @NonNull
    public final TextView txtConvertedBdt;

    @NonNull
    public final TextView txtConvertedInr;

    @NonNull
    public final TextView txtConvertedUsdt;

    @NonNull
    public final TextView txtInrSuccess;

    @NonNull
    public final TextView txtInrValueOfCoin;

    @NonNull
    public final TextView txtMinTransBdt;

    @NonNull
    public final TextView txtMinTransInr;

    @NonNull
    public final TextView txtMinTransUsdt;

    @NonNull
    public final TextView txtToolbarTitle;

    @NonNull
    public final TextView txtUsdtSuccess;

    @NonNull
    public final TextView txtUsdtValueOfCoin;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so none of the
     * arguments is null.
     */
    private ActTransferCoinsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnTransferBdt, @NonNull TextView btnTransferBdtDisabled,
            @NonNull TextView btnTransferInr, @NonNull TextView btnTransferInrDisabled,
            @NonNull TextView btnTransferUsdt, @NonNull TextView btnTransferUsdtDisabled,
            @NonNull TextInputEditText fieldAmntBdt, @NonNull TextInputEditText fieldAmntInr,
            @NonNull TextInputEditText fieldAmntUsdt, @NonNull RelativeLayout layoutParent,
            @NonNull LinearLayout toolbar, @NonNull TextView txtBdtSuccess,
            @NonNull TextView txtBdtValueOfCoin, @NonNull TextView txtConvertedBdt,
            @NonNull TextView txtConvertedInr, @NonNull TextView txtConvertedUsdt,
            @NonNull TextView txtInrSuccess, @NonNull TextView txtInrValueOfCoin,
            @NonNull TextView txtMinTransBdt, @NonNull TextView txtMinTransInr,
            @NonNull TextView txtMinTransUsdt, @NonNull TextView txtToolbarTitle,
            @NonNull TextView txtUsdtSuccess, @NonNull TextView txtUsdtValueOfCoin) {
        // Stores each argument as given with no checks of its own; non-null values rest on the
        // checks already done in bind.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnTransferBdt = btnTransferBdt;
        this.btnTransferBdtDisabled = btnTransferBdtDisabled;
        this.btnTransferInr = btnTransferInr;
        this.btnTransferInrDisabled = btnTransferInrDisabled;
        this.btnTransferUsdt = btnTransferUsdt;
        this.btnTransferUsdtDisabled = btnTransferUsdtDisabled;
        this.fieldAmntBdt = fieldAmntBdt;
        this.fieldAmntInr = fieldAmntInr;
        this.fieldAmntUsdt = fieldAmntUsdt;
        this.layoutParent = layoutParent;
        this.toolbar = toolbar;
        this.txtBdtSuccess = txtBdtSuccess;
        this.txtBdtValueOfCoin = txtBdtValueOfCoin;
        this.txtConvertedBdt = txtConvertedBdt;
        this.txtConvertedInr = txtConvertedInr;
        this.txtConvertedUsdt = txtConvertedUsdt;
        this.txtInrSuccess = txtInrSuccess;
        this.txtInrValueOfCoin = txtInrValueOfCoin;
        this.txtMinTransBdt = txtMinTransBdt;
        this.txtMinTransInr = txtMinTransInr;
        this.txtMinTransUsdt = txtMinTransUsdt;
        this.txtToolbarTitle = txtToolbarTitle;
        this.txtUsdtSuccess = txtUsdtSuccess;
        this.txtUsdtValueOfCoin = txtUsdtValueOfCoin;
    }

    /**
     * Returns the same RelativeLayout that bind received, which is the view to display or attach.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container, and the caller attaches getRoot itself.
     */
    @NonNull
    public static ActTransferCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for that container, while false stops
     * it from attaching. Attaching happens below with addView only when attachToParent is true,
     * and a true flag then needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static ActTransferCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_transfer_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end in bind on the fresh root, so a layout that lacks any required id
        // fails here before the caller gets an instance.
        return bind(root);
    }

    /**
     * Works on any view whose subtree carries these ids, not only a root inflated above, but the
     * root must be a RelativeLayout because of the casts below.
     */
    @NonNull
    public static ActTransferCoinsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step writes the id into id before its lookup, so when a lookup returns null the
        // break leaves id holding exactly that id. Example: if btnBack is found but btnTransferBdt
        // is not, the block exits with id equal to R.id.btnTransferBdt, and the message names that
        // resource.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnTransferBdt;
            TextView btnTransferBdt = ViewBindings.findChildViewById(rootView, id);
            if (btnTransferBdt == null) {
                break missingId;
            }

            id = R.id.btnTransferBdtDisabled;
            TextView btnTransferBdtDisabled = ViewBindings.findChildViewById(rootView, id);
            if (btnTransferBdtDisabled == null) {
                break missingId;
            }

            id = R.id.btnTransferInr;
            TextView btnTransferInr = ViewBindings.findChildViewById(rootView, id);
            if (btnTransferInr == null) {
                break missingId;
            }

            id = R.id.btnTransferInrDisabled;
            TextView btnTransferInrDisabled = ViewBindings.findChildViewById(rootView, id);
            if (btnTransferInrDisabled == null) {
                break missingId;
            }

            id = R.id.btnTransferUsdt;
            TextView btnTransferUsdt = ViewBindings.findChildViewById(rootView, id);
            if (btnTransferUsdt == null) {
                break missingId;
            }

            id = R.id.btnTransferUsdtDisabled;
            TextView btnTransferUsdtDisabled = ViewBindings.findChildViewById(rootView, id);
            if (btnTransferUsdtDisabled == null) {
                break missingId;
            }

            id = R.id.fieldAmntBdt;
            TextInputEditText fieldAmntBdt = ViewBindings.findChildViewById(rootView, id);
            if (fieldAmntBdt == null) {
                break missingId;
            }

            id = R.id.fieldAmntInr;
            TextInputEditText fieldAmntInr = ViewBindings.findChildViewById(rootView, id);
            if (fieldAmntInr == null) {
                break missingId;
            }

            id = R.id.fieldAmntUsdt;
            TextInputEditText fieldAmntUsdt = ViewBindings.findChildViewById(rootView, id);
            if (fieldAmntUsdt == null) {
                break missingId;
            }

            // Cast rather than looked up, so a root that is not a RelativeLayout throws
            // ClassCastException here, but only after the ten lookups above succeed, since any
            // missing one breaks out first.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            // Because the cast above comes first, a wrongly typed root is reported by
            // ClassCastException even if toolbar or a later id is also missing.
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtBdtSuccess;
            TextView txtBdtSuccess = ViewBindings.findChildViewById(rootView, id);
            if (txtBdtSuccess == null) {
                break missingId;
            }

            id = R.id.txtBdtValueOfCoin;
            TextView txtBdtValueOfCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtBdtValueOfCoin == null) {
                break missingId;
            }

            id = R.id.txtConvertedBdt;
            TextView txtConvertedBdt = ViewBindings.findChildViewById(rootView, id);
            if (txtConvertedBdt == null) {
                break missingId;
            }

            id = R.id.txtConvertedInr;
            TextView txtConvertedInr = ViewBindings.findChildViewById(rootView, id);
            if (txtConvertedInr == null) {
                break missingId;
            }

            id = R.id.txtConvertedUsdt;
            TextView txtConvertedUsdt = ViewBindings.findChildViewById(rootView, id);
            if (txtConvertedUsdt == null) {
                break missingId;
            }

            id = R.id.txtInrSuccess;
            TextView txtInrSuccess = ViewBindings.findChildViewById(rootView, id);
            if (txtInrSuccess == null) {
                break missingId;
            }

            id = R.id.txtInrValueOfCoin;
            TextView txtInrValueOfCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtInrValueOfCoin == null) {
                break missingId;
            }

            id = R.id.txtMinTransBdt;
            TextView txtMinTransBdt = ViewBindings.findChildViewById(rootView, id);
            if (txtMinTransBdt == null) {
                break missingId;
            }

            id = R.id.txtMinTransInr;
            TextView txtMinTransInr = ViewBindings.findChildViewById(rootView, id);
            if (txtMinTransInr == null) {
                break missingId;
            }

            id = R.id.txtMinTransUsdt;
            TextView txtMinTransUsdt = ViewBindings.findChildViewById(rootView, id);
            if (txtMinTransUsdt == null) {
                break missingId;
            }

            id = R.id.txtToolbarTitle;
            TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtUsdtSuccess;
            TextView txtUsdtSuccess = ViewBindings.findChildViewById(rootView, id);
            if (txtUsdtSuccess == null) {
                break missingId;
            }

            id = R.id.txtUsdtValueOfCoin;
            TextView txtUsdtValueOfCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtUsdtValueOfCoin == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null. The root is cast again for the
            // rootView argument, and it is the same object already stored in layoutParent.
            return new ActTransferCoinsBinding((RelativeLayout) rootView, btnBack, btnTransferBdt,
                    btnTransferBdtDisabled, btnTransferInr, btnTransferInrDisabled, btnTransferUsdt,
                    btnTransferUsdtDisabled, fieldAmntBdt, fieldAmntInr, fieldAmntUsdt, layoutParent,
                    toolbar, txtBdtSuccess, txtBdtValueOfCoin, txtConvertedBdt, txtConvertedInr,
                    txtConvertedUsdt, txtInrSuccess, txtInrValueOfCoin, txtMinTransBdt, txtMinTransInr,
                    txtMinTransUsdt, txtToolbarTitle, txtUsdtSuccess, txtUsdtValueOfCoin);
        }
        // Reached only through a break. It turns the numeric id left in id into its resource name,
        // so the message shows the name used in the layout instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message carries the resource name
        // found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
