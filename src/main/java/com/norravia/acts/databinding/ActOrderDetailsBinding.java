/*
 * Gives screen code typed access to the views of R.layout.act_order_details that this class
 * declares as fields, so nothing has to be looked up by id by hand. A caller gets an instance from
 * one of the two inflate methods, which inflate the layout and pass its root to bind, or calls
 * bind directly on a tree that is already inflated. bind finds each id under the root in a fixed
 * order, uses the root itself as layoutParent, and wraps the view with id track in its own
 * LayoutOrderTrackingBinding. If any lookup comes back null, no instance is built and a
 * NullPointerException naming that id's resource name is thrown. All fields are final and set once
 * in the private constructor, so an instance keeps pointing at the same view objects for its whole
 * life.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norravia.acts.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Meets the ViewBinding contract by returning the RelativeLayout passed to the constructor from
 * getRoot. Every public field is non-null once an instance exists, because bind throws before it
 * constructs anything if a view is absent.
 */
public final class ActOrderDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind passes this same object as layoutParent, so both fields refer
     * to one RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView despite the btn prefix. Other btn fields are TextView or LinearLayout, so the
     * prefix says nothing about the widget class, and each field's declared type is what bind
     * casts the found view to.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCopyOrderId;

    @NonNull
    public final TextView btnDownloadInvoice;

    @NonNull
    public final TextView btnOpenRdmLink;

    @NonNull
    public final LinearLayout btnRdmTutorialLink;

    @NonNull
    public final TextView btnViewInvoice;

    @NonNull
    public final LinearLayout btnViewProduct;

    /**
     * The field prefix marks TextInputEditText inputs. Each one is a separate view from the til
     * TextInputLayout fields below, which are bound under their own ids.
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
    public final TextInputEditText fieldOrderDate;

    @NonNull
    public final TextInputEditText fieldOrderId;

    @NonNull
    public final ImageView imgDelAttachment;

    @NonNull
    public final ImageView imgFb;

    /**
     * A CircleImageView from the de.hdodenhof library. It extends ImageView, so ImageView calls
     * such as setting a drawable work on it.
     */
    @NonNull
    public final CircleImageView imgGateway;

    @NonNull
    public final ImageView imgGoo;

    @NonNull
    public final ImageView imgProd;

    @NonNull
    public final ImageView imgVk;

    @NonNull
    public final LinearLayout layoutCoins;

    /**
     * Typed as CardView, unlike the other layout fields, which are LinearLayout or RelativeLayout.
     */
    @NonNull
    public final CardView layoutDelAttachment;

    @NonNull
    public final LinearLayout layoutDelChrg;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final LinearLayout layoutForBulkQty;

    @NonNull
    public final LinearLayout layoutForSingleQty;

    @NonNull
    public final LinearLayout layoutGiftCode;

    @NonNull
    public final LinearLayout layoutHolder;

    @NonNull
    public final LinearLayout layoutInvoice;

    @NonNull
    public final LinearLayout layoutLoginDetails;

    /**
     * Not found by id. bind casts the root view itself into this field, so it is the same object
     * as rootView and as the value getRoot returns.
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final LinearLayout layoutPaymentDetails;

    @NonNull
    public final LinearLayout layoutTracking;

    @NonNull
    public final LinearLayout layoutYourOrder;

    /**
     * This class sets neither an adapter nor a layout manager on this RecyclerView. It only holds
     * the reference.
     */
    @NonNull
    public final RecyclerView listGiftCards;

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
     * A LinearLayout, not an androidx Toolbar. The view under R.id.toolbar must be a LinearLayout,
     * or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout toolbar;

    /**
     * Not a View but a nested binding, built by LayoutOrderTrackingBinding.bind from the view
     * found under R.id.track. The views inside that subtree are reached through this object's own
     * fields.
     */
    @NonNull
    public final LayoutOrderTrackingBinding track;

    @NonNull
    public final TextView txtCodOrder;

    @NonNull
    public final TextView txtCoins;

    @NonNull
    public final TextView txtDelChrg;

    @NonNull
    public final TextView txtGatewayName;

    @NonNull
    public final TextView txtGiftCode;

    @NonNull
    public final TextView txtOrderAmnt;

    @NonNull
    public final TextView txtOrderStatus;

    @NonNull
    public final TextView txtProdTitle;

    @NonNull
    public final TextView txtTxnId;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor does no checks of its own and only stores the references.
     */
    private ActOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnCopyOrderId, @NonNull TextView btnDownloadInvoice,
            @NonNull TextView btnOpenRdmLink, @NonNull LinearLayout btnRdmTutorialLink,
            @NonNull TextView btnViewInvoice, @NonNull LinearLayout btnViewProduct,
            @NonNull TextInputEditText fieldAccBkupCode, @NonNull TextInputEditText fieldAccEmail,
            @NonNull TextInputEditText fieldAccPass, @NonNull TextInputEditText fieldDetails,
            @NonNull TextInputEditText fieldEmail, @NonNull TextInputEditText fieldIgId,
            @NonNull TextInputEditText fieldMobile, @NonNull TextInputEditText fieldName,
            @NonNull TextInputEditText fieldOrderDate, @NonNull TextInputEditText fieldOrderId,
            @NonNull ImageView imgDelAttachment, @NonNull ImageView imgFb,
            @NonNull CircleImageView imgGateway, @NonNull ImageView imgGoo, @NonNull ImageView imgProd,
            @NonNull ImageView imgVk, @NonNull LinearLayout layoutCoins,
            @NonNull CardView layoutDelAttachment, @NonNull LinearLayout layoutDelChrg,
            @NonNull LinearLayout layoutDetails, @NonNull LinearLayout layoutForBulkQty,
            @NonNull LinearLayout layoutForSingleQty, @NonNull LinearLayout layoutGiftCode,
            @NonNull LinearLayout layoutHolder, @NonNull LinearLayout layoutInvoice,
            @NonNull LinearLayout layoutLoginDetails, @NonNull RelativeLayout layoutParent,
            @NonNull LinearLayout layoutPaymentDetails, @NonNull LinearLayout layoutTracking,
            @NonNull LinearLayout layoutYourOrder, @NonNull RecyclerView listGiftCards,
            @NonNull TextInputLayout tilAccEmail, @NonNull TextInputLayout tilAccPass,
            @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilIgId,
            @NonNull TextInputLayout tilMobile, @NonNull TextInputLayout tilName,
            @NonNull LinearLayout toolbar, @NonNull LayoutOrderTrackingBinding track,
            @NonNull TextView txtCodOrder, @NonNull TextView txtCoins, @NonNull TextView txtDelChrg,
            @NonNull TextView txtGatewayName, @NonNull TextView txtGiftCode,
            @NonNull TextView txtOrderAmnt, @NonNull TextView txtOrderStatus,
            @NonNull TextView txtProdTitle, @NonNull TextView txtTxnId) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCopyOrderId = btnCopyOrderId;
        this.btnDownloadInvoice = btnDownloadInvoice;
        this.btnOpenRdmLink = btnOpenRdmLink;
        this.btnRdmTutorialLink = btnRdmTutorialLink;
        this.btnViewInvoice = btnViewInvoice;
        this.btnViewProduct = btnViewProduct;
        this.fieldAccBkupCode = fieldAccBkupCode;
        this.fieldAccEmail = fieldAccEmail;
        this.fieldAccPass = fieldAccPass;
        this.fieldDetails = fieldDetails;
        this.fieldEmail = fieldEmail;
        this.fieldIgId = fieldIgId;
        this.fieldMobile = fieldMobile;
        this.fieldName = fieldName;
        this.fieldOrderDate = fieldOrderDate;
        this.fieldOrderId = fieldOrderId;
        this.imgDelAttachment = imgDelAttachment;
        this.imgFb = imgFb;
        this.imgGateway = imgGateway;
        this.imgGoo = imgGoo;
        this.imgProd = imgProd;
        this.imgVk = imgVk;
        this.layoutCoins = layoutCoins;
        this.layoutDelAttachment = layoutDelAttachment;
        this.layoutDelChrg = layoutDelChrg;
        this.layoutDetails = layoutDetails;
        this.layoutForBulkQty = layoutForBulkQty;
        this.layoutForSingleQty = layoutForSingleQty;
        this.layoutGiftCode = layoutGiftCode;
        this.layoutHolder = layoutHolder;
        this.layoutInvoice = layoutInvoice;
        this.layoutLoginDetails = layoutLoginDetails;
        this.layoutParent = layoutParent;
        this.layoutPaymentDetails = layoutPaymentDetails;
        this.layoutTracking = layoutTracking;
        this.layoutYourOrder = layoutYourOrder;
        this.listGiftCards = listGiftCards;
        this.tilAccEmail = tilAccEmail;
        this.tilAccPass = tilAccPass;
        this.tilEmail = tilEmail;
        this.tilIgId = tilIgId;
        this.tilMobile = tilMobile;
        this.tilName = tilName;
        this.toolbar = toolbar;
        this.track = track;
        this.txtCodOrder = txtCodOrder;
        this.txtCoins = txtCoins;
        this.txtDelChrg = txtDelChrg;
        this.txtGatewayName = txtGatewayName;
        this.txtGiftCode = txtGiftCode;
        this.txtOrderAmnt = txtOrderAmnt;
        this.txtOrderStatus = txtOrderStatus;
        this.txtProdTitle = txtProdTitle;
        this.txtTxnId = txtTxnId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object as layoutParent, the RelativeLayout that bind received. Every
        // other field except track is a view found under it.
        return rootView;
    }

    @NonNull
    public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere. The caller must attach getRoot() itself, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching even when attachToParent is true, so LayoutInflater returns
        // the layout's own root rather than parent. A non-null parent still supplies LayoutParams
        // for that root.
        View root = inflater.inflate(R.layout.act_order_details, parent, false);
        // Attaching happens by hand after inflation. parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups as for a tree inflated elsewhere, so a layout without any required
        // id throws here instead of returning.
        return bind(root);
    }

    /**
     * Accepts any View, but the root must be a RelativeLayout. Otherwise the cast for layoutParent
     * throws ClassCastException, and it is reached only after every lookup before it has passed.
     */
    @NonNull
    public static ActOrderDetailsBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the throw after the block reports
        // exactly the id that failed. It must be assigned before each findChildViewById call for
        // that to stay true.
        int id;
        // The labeled block is the single exit for failures: each break skips the return and lands
        // on the throw below. For example, if btnBack is found but btnCopyOrderId is not, id
        // equals R.id.btnCopyOrderId at the break, and the message ends with that id's resource
        // name.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById returns null, not an exception, when no view under rootView
            // carries the id. The result's type comes from the assignment target, so a view of
            // another class under this id throws ClassCastException here instead of giving null.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the fields. When several ids are absent,
            // the first of them in that order is the one reported.
            id = R.id.btnCopyOrderId;
            TextView btnCopyOrderId = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyOrderId == null) {
                break missingId;
            }

            id = R.id.btnDownloadInvoice;
            TextView btnDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadInvoice == null) {
                break missingId;
            }

            id = R.id.btnOpenRdmLink;
            TextView btnOpenRdmLink = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenRdmLink == null) {
                break missingId;
            }

            id = R.id.btnRdmTutorialLink;
            LinearLayout btnRdmTutorialLink = ViewBindings.findChildViewById(rootView, id);
            if (btnRdmTutorialLink == null) {
                break missingId;
            }

            id = R.id.btnViewInvoice;
            TextView btnViewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnViewInvoice == null) {
                break missingId;
            }

            id = R.id.btnViewProduct;
            LinearLayout btnViewProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnViewProduct == null) {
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

            id = R.id.fieldOrderDate;
            TextInputEditText fieldOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (fieldOrderDate == null) {
                break missingId;
            }

            id = R.id.fieldOrderId;
            TextInputEditText fieldOrderId = ViewBindings.findChildViewById(rootView, id);
            if (fieldOrderId == null) {
                break missingId;
            }

            id = R.id.imgDelAttachment;
            ImageView imgDelAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgDelAttachment == null) {
                break missingId;
            }

            id = R.id.imgFb;
            ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
            if (imgFb == null) {
                break missingId;
            }

            id = R.id.imgGateway;
            // The view under R.id.imgGateway must be a CircleImageView or a subclass of it. A
            // plain ImageView there fails the cast.
            CircleImageView imgGateway = ViewBindings.findChildViewById(rootView, id);
            if (imgGateway == null) {
                break missingId;
            }

            id = R.id.imgGoo;
            ImageView imgGoo = ViewBindings.findChildViewById(rootView, id);
            if (imgGoo == null) {
                break missingId;
            }

            id = R.id.imgProd;
            ImageView imgProd = ViewBindings.findChildViewById(rootView, id);
            if (imgProd == null) {
                break missingId;
            }

            id = R.id.imgVk;
            ImageView imgVk = ViewBindings.findChildViewById(rootView, id);
            if (imgVk == null) {
                break missingId;
            }

            id = R.id.layoutCoins;
            LinearLayout layoutCoins = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoins == null) {
                break missingId;
            }

            id = R.id.layoutDelAttachment;
            // Same type rule as above. Replacing this card with another container in the layout
            // needs this local's type and the field's type changed along with it.
            CardView layoutDelAttachment = ViewBindings.findChildViewById(rootView, id);
            if (layoutDelAttachment == null) {
                break missingId;
            }

            id = R.id.layoutDelChrg;
            LinearLayout layoutDelChrg = ViewBindings.findChildViewById(rootView, id);
            if (layoutDelChrg == null) {
                break missingId;
            }

            id = R.id.layoutDetails;
            LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.layoutForBulkQty;
            LinearLayout layoutForBulkQty = ViewBindings.findChildViewById(rootView, id);
            if (layoutForBulkQty == null) {
                break missingId;
            }

            id = R.id.layoutForSingleQty;
            LinearLayout layoutForSingleQty = ViewBindings.findChildViewById(rootView, id);
            if (layoutForSingleQty == null) {
                break missingId;
            }

            id = R.id.layoutGiftCode;
            LinearLayout layoutGiftCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutGiftCode == null) {
                break missingId;
            }

            id = R.id.layoutHolder;
            LinearLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (layoutHolder == null) {
                break missingId;
            }

            id = R.id.layoutInvoice;
            LinearLayout layoutInvoice = ViewBindings.findChildViewById(rootView, id);
            if (layoutInvoice == null) {
                break missingId;
            }

            id = R.id.layoutLoginDetails;
            LinearLayout layoutLoginDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoginDetails == null) {
                break missingId;
            }

            // No lookup and no null check: layoutParent is the root itself, cast to
            // RelativeLayout. That cast throws ClassCastException if bind was given any other kind
            // of view.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            id = R.id.layoutPaymentDetails;
            LinearLayout layoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentDetails == null) {
                break missingId;
            }

            id = R.id.layoutTracking;
            LinearLayout layoutTracking = ViewBindings.findChildViewById(rootView, id);
            if (layoutTracking == null) {
                break missingId;
            }

            id = R.id.layoutYourOrder;
            LinearLayout layoutYourOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutYourOrder == null) {
                break missingId;
            }

            id = R.id.listGiftCards;
            RecyclerView listGiftCards = ViewBindings.findChildViewById(rootView, id);
            if (listGiftCards == null) {
                break missingId;
            }

            id = R.id.tilAccEmail;
            // The TextInputLayout wrappers are found by their own ids, independent of the
            // TextInputEditText lookups above. Both kinds therefore end up as separate fields.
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
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.track;
            // Taken as a plain View and never stored as one. It is only passed on to
            // LayoutOrderTrackingBinding.bind below.
            View track = ViewBindings.findChildViewById(rootView, id);
            if (track == null) {
                break missingId;
            }
            // The nested binding, not the View, goes into the track field. It is built before the
            // txt lookups, so if this call throws, those lookups never run.
            LayoutOrderTrackingBinding binding_track = LayoutOrderTrackingBinding.bind(track);

            id = R.id.txtCodOrder;
            TextView txtCodOrder = ViewBindings.findChildViewById(rootView, id);
            if (txtCodOrder == null) {
                break missingId;
            }

            id = R.id.txtCoins;
            TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
            if (txtCoins == null) {
                break missingId;
            }

            id = R.id.txtDelChrg;
            TextView txtDelChrg = ViewBindings.findChildViewById(rootView, id);
            if (txtDelChrg == null) {
                break missingId;
            }

            id = R.id.txtGatewayName;
            TextView txtGatewayName = ViewBindings.findChildViewById(rootView, id);
            if (txtGatewayName == null) {
                break missingId;
            }

            id = R.id.txtGiftCode;
            TextView txtGiftCode = ViewBindings.findChildViewById(rootView, id);
            if (txtGiftCode == null) {
                break missingId;
            }

            id = R.id.txtOrderAmnt;
            TextView txtOrderAmnt = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderAmnt == null) {
                break missingId;
            }

            id = R.id.txtOrderStatus;
            TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderStatus == null) {
                break missingId;
            }

            id = R.id.txtProdTitle;
            TextView txtProdTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtProdTitle == null) {
                break missingId;
            }

            id = R.id.txtTxnId;
            // Last lookup. Reaching the return below means every id was found, so every
            // constructor argument is non-null.
            TextView txtTxnId = ViewBindings.findChildViewById(rootView, id);
            if (txtTxnId == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. It is the same object already cast
            // into layoutParent, so getRoot() and layoutParent return one view.
            return new ActOrderDetailsBinding((RelativeLayout) rootView, btnBack, btnCopyOrderId,
                    btnDownloadInvoice, btnOpenRdmLink, btnRdmTutorialLink, btnViewInvoice,
                    btnViewProduct, fieldAccBkupCode, fieldAccEmail, fieldAccPass, fieldDetails,
                    fieldEmail, fieldIgId, fieldMobile, fieldName, fieldOrderDate, fieldOrderId,
                    imgDelAttachment, imgFb, imgGateway, imgGoo, imgProd, imgVk, layoutCoins,
                    layoutDelAttachment, layoutDelChrg, layoutDetails, layoutForBulkQty,
                    layoutForSingleQty, layoutGiftCode, layoutHolder, layoutInvoice,
                    layoutLoginDetails, layoutParent, layoutPaymentDetails, layoutTracking,
                    layoutYourOrder, listGiftCards, tilAccEmail, tilAccPass, tilEmail, tilIgId,
                    tilMobile, tilName, toolbar, binding_track, txtCodOrder, txtCoins, txtDelChrg,
                    txtGatewayName, txtGiftCode, txtOrderAmnt, txtOrderStatus, txtProdTitle,
                    txtTxnId);
        }
        // For an id taken from R, the name has the form package:id/entry, for example
        // "com.norravia.acts:id/btnBack".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break out of missingId, never after the return. If only the last
        // lookup fails, the message reads "Missing required view with ID:
        // com.norravia.acts:id/txtTxnId".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
