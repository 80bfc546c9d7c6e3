/*
 * Shows one order: onCreate turns the "data" extra back into an Order, then fills the binding
 * section by section with product, ID and date, status tracking, amounts, payment app, buyer
 * fields, account and gift cards, and invoice buttons. setStatus, setAccDetails and setGiftCodes
 * read the shared order and b fields, so they run only after onCreate has set both. Images load
 * asynchronously with Picasso, and its callbacks change views later. Taps open other screens
 * through ActUtils, passing an ID, a URL or the order re-serialised as JSON.
 */
package com.norravia.acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.databinding.ActOrderDetailsBinding;
import com.norravia.acts.databinding.LayoutOrderTrackingBinding;
import com.norravia.adptrs.GiftCardAdptr;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.invoice.InvUtils;
import com.norravia.invoice.InvoiceAct;
import com.norravia.model.GiftCard;
import com.norravia.model.Order;
import com.norravia.prefs.Prefs;
import com.norravia.utils.ActUtils;
import com.norravia.utils.System;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.ArrayList;

/**
 * Shows one order, passed by the orders list as Gson JSON in the "data" extra.
 */
public class OrderDetailsAct extends AppCompatActivity {

    /**
     * Aliases this activity as the Context used by lambdas and Picasso callbacks.
     */
    private final Context ctx = this;
    private ActOrderDetailsBinding b;
    /**
     * Set once in onCreate, then read by the helpers and by every click handler.
     */
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActOrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        System.setEdgeToEdgeEnforcement(this, this, b.layoutParent);

        // Parsed before any section below reads order.
        order = new Gson().fromJson(getIntent().getStringExtra("data"), Order.class);

        b.btnBack.setOnClickListener(v -> onBackPressed());

        // product
        String imgUrl = Path.appImg(ctx, order.getImg());
        Print.d(ctx, "imgUrl = " + imgUrl, "imgProd");
        // The square placeholder shows while the image loads. onSuccess has nothing to do because
        // Picasso has already set the image; on error the failed placeholder replaces it.
        Picasso.get().load(imgUrl).placeholder(R.drawable.img_placeholder_square).into(b.imgProd, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                Print.e(ctx, e.getMessage(), "imgProd");
                b.imgProd.setImageResource(R.drawable.img_placeholder_square_failed);
            }
        });
        b.txtProdTitle.setText(order.getTitle());
        // The product screen gets only the product ID, not the order.
        b.btnViewProduct.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, GetProdDetailsAct.class).putExtra("id", order.getProdId())));

        b.fieldOrderId.setText(order.getId());
        b.btnCopyOrderId.setOnClickListener(v -> System.copy(ctx, order.getId(), "Order ID Copied"));
        b.fieldOrderDate.setText(TimeUtils.getDateTime(order.getCreatedAt()));

        setStatus();

        // amounts
        b.txtOrderAmnt.setText(InvUtils.formatAmnt(Order.getTxnAmnt(order), order.getCurrency()));
        // The COD label shows only when isCod is exactly "1".
        Visibility.show(b.txtCodOrder, "1".equals(order.getIsCod()));
        // The delivery-charge row shows only when Vars.isValidTxnAmnt accepts the charge.
        if (Vars.isValidTxnAmnt(order.getDelCharge())) {
            Visibility.show(b.layoutDelChrg);
            b.txtDelChrg.setText(InvUtils.formatAmnt(order.getDelCharge(), order.getCurrency()));
        } else {
            Visibility.hide(b.layoutDelChrg);
        }
        b.txtCoins.setText(order.getCoins());
        // The coins text is set even when the row stays hidden.
        Visibility.show(b.layoutCoins, Vars.isValid(order.getCoins()));

        // payment made through a pay app
        if (Vars.isValid(order.getpApp())) {
            // The gateway image, name and transaction ID fill the section only for orders that
            // name a pay app.
            Visibility.show(b.layoutPaymentDetails);
            Picasso.get().load(Path.appImg(ctx, order.getPayAppImg())).into(b.imgGateway);
            b.txtGatewayName.setText(order.getPayAppName());
            b.txtTxnId.setText(order.getTxnId());
        } else {
            Visibility.hide(b.layoutPaymentDetails);
        }

        // buyer's fields
        setField(b.tilIgId, b.fieldIgId, order.getIgId());
        setField(b.tilName, b.fieldName, order.getName());
        setField(b.tilMobile, b.fieldMobile, order.getMobi());
        setField(b.tilEmail, b.fieldEmail, order.getEmail());
        b.fieldDetails.setText(order.getDetails());
        Visibility.show(b.layoutDetails, Vars.isValid(order.getDetails()));

        setAccDetails();

        setGiftCodes();

        // The invoice is offered once the order is paid.
        if ("1".equals(order.getpStatus())) {
            Visibility.show(b.layoutInvoice);
            // Both buttons open InvoiceAct with the order re-serialised as JSON; the download
            // button also adds KEY_DOWNLOAD=true.
            b.btnViewInvoice.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, InvoiceAct.class).putExtra("order", new Gson().toJson(order))));
            b.btnDownloadInvoice.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, InvoiceAct.class).putExtra("KEY_DOWNLOAD", true).putExtra("order", new Gson().toJson(order))));
        } else {
            Visibility.hide(b.layoutInvoice);
        }
    }

    /**
     * Status codes as in the orders list: "0" processing, "1" delivered, "9" cancelled or rejected.
     * Payment status "0" is pending and "9" failed; a paid order is confirmed, then delivered or
     * cancelled.
     */
    private void setStatus() {
        // Only codes "0", "1" and "9" set a label and colour; any other code leaves the label as
        // the layout has it.
        switch (order.getStatus()) {
            case "0":
                b.txtOrderStatus.setText(ctx.getString(R.string.order_processing));
                b.txtOrderStatus.setTextColor(ctx.getResources().getColor(R.color.colorAmber));
                break;
            case "1":
                b.txtOrderStatus.setText(ctx.getString(R.string.order_delivered));
                b.txtOrderStatus.setTextColor(ctx.getResources().getColor(R.color.colorGreen));
                break;
            case "9":
                b.txtOrderStatus.setText(ctx.getString(R.string.order_cancelled_or_rej));
                b.txtOrderStatus.setTextColor(ctx.getResources().getColor(R.color.colorRed));
                break;
        }

        LayoutOrderTrackingBinding t = b.track;
        // Every tracking row starts hidden, so only the rows chosen below appear.
        Visibility.hide(t.layoutOrderPayPending, t.layoutOrderPayFailed, t.layoutOrderConfirmed,
                t.layoutOrderDelivered, t.layoutOrderCancelled, t.txtPayErr, t.txtOrderErr);
        // Payment status decides first. "0" or "9" shows only that row, and any other value counts
        // as paid and shows confirmed, then delivered or cancelled by order status. For example,
        // pStatus "1" with status "9" shows confirmed, cancelled and the order error.
        switch (order.getpStatus()) {
            case "0":
                Visibility.show(t.layoutOrderPayPending);
                break;
            case "9":
                Visibility.show(t.layoutOrderPayFailed);
                showErr(t.txtPayErr);
                break;
            default:
                Visibility.show(t.layoutOrderConfirmed);
                if (order.getStatus().equals("1")) {
                    Visibility.show(t.layoutOrderDelivered);
                } else if (order.getStatus().equals("9")) {
                    Visibility.show(t.layoutOrderCancelled);
                    showErr(t.txtOrderErr);
                }
                break;
        }
    }

    /**
     * Shared by the payment and order failure rows: writes order.getErr() into the given view and
     * shows it only when it is valid.
     */
    private void showErr(TextView txtErr) {
        txtErr.setText(order.getErr());
        Visibility.show(txtErr, Vars.isValid(order.getErr()));
    }

    /**
     * The text is always set; the wrapper's visibility follows whether the value is valid.
     */
    private void setField(TextInputLayout til, TextInputEditText field, String value) {
        field.setText(value);
        Visibility.show(til, Vars.isValid(value));
    }

    /**
     * The account the order was placed with: its type's icon and hints, as on checkout.
     */
    private void setAccDetails() {
        // The login section shows only when a username or email is valid, though all three fields
        // are filled either way.
        Visibility.show(b.layoutLoginDetails, Vars.isValid(order.getAccUNameOrEmail()));
        b.fieldAccEmail.setText(order.getAccUNameOrEmail());
        b.fieldAccPass.setText(order.getAccPass());
        b.fieldAccBkupCode.setText(order.getBkupCode());

        // All three icons are hidden first so that at most one shows.
        Visibility.hide(b.imgFb, b.imgGoo, b.imgVk);
        // A missing or invalid type becomes "", which falls to default and keeps null out of the
        // switch, where a null String would throw.
        String accType = Vars.isValid(order.getAccType()) ? order.getAccType() : "";
        switch (accType) {
            case "fb":
                Visibility.show(b.imgFb);
                b.tilAccEmail.setHint(getString(R.string.facebook_id));
                b.tilAccPass.setHint(getString(R.string.fb_password));
                break;
            case "goo":
                Visibility.show(b.imgGoo);
                b.tilAccEmail.setHint(getString(R.string.google_id));
                b.tilAccPass.setHint(getString(R.string.google_pass));
                break;
            case "vk":
                Visibility.show(b.imgVk);
                b.tilAccEmail.setHint(getString(R.string.vk_id));
                b.tilAccPass.setHint(getString(R.string.vk_pass));
                break;
            // Any other type shows no icon and gets the generic email and password hints.
            default:
                b.tilAccEmail.setHint(getString(R.string.email));
                b.tilAccPass.setHint(getString(R.string.pass));
                break;
        }
    }

    /**
     * A single-quantity order shows its one gift card here, the way a GiftCardAdptr row shows it;
     * a bulk order lists all its cards with GiftCardAdptr.
     */
    private void setGiftCodes() {
        ArrayList<GiftCard> giftCards = order.getGiftCards();
        boolean hasCards = giftCards != null && giftCards.size() > 0;
        // The attachment layout starts hidden and appears only after its image loads.
        Visibility.show(b.layoutGiftCode, hasCards);
        Visibility.hide(b.layoutDelAttachment);
        if (!hasCards) {
            Visibility.hide(b.layoutForSingleQty, b.layoutForBulkQty);
            return;
        }

        // A quantity above 1 counts as bulk: "3" lists every card in the adapter, "1" shows the
        // single-card views.
        boolean isBulk = Integer.parseInt(order.getQty()) > 1;
        Visibility.show(b.layoutForBulkQty, isBulk);
        Visibility.show(b.layoutForSingleQty, !isBulk);
        if (isBulk) {
            // Bulk orders pass the whole list to GiftCardAdptr and return before the single-card
            // views are filled.
            b.listGiftCards.setLayoutManager(new LinearLayoutManager(ctx));
            b.listGiftCards.setAdapter(new GiftCardAdptr(giftCards));
            return;
        }

        // Only the first card is shown for a single-quantity order.
        GiftCard card = giftCards.get(0);
        b.txtGiftCode.setText(card.getRdmCode());
        b.txtGiftCode.setOnClickListener(v -> System.copy(ctx, card.getRdmCode(), "Code copied"));

        if (Vars.isValid(card.getWebsiteLink())) {
            Visibility.show(b.btnOpenRdmLink);
            b.btnOpenRdmLink.setOnClickListener(v -> ActUtils.openLink(ctx, card.getWebsiteLink()));
        } else {
            Visibility.hide(b.btnOpenRdmLink);
        }

        // The tutorial link comes from the data saved in Prefs, not from the card, so it is the
        // same for every order.
        String tutorialLink = Prefs.getData(ctx).getRdmTutorialLinkEnglish();
        if (Vars.isValid(tutorialLink)) {
            Visibility.show(b.btnRdmTutorialLink);
            b.btnRdmTutorialLink.setOnClickListener(v -> ActUtils.openLink(ctx, tutorialLink));
        } else {
            Visibility.hide(b.btnRdmTutorialLink);
        }

        // The attachment shows once its image has loaded, and opens full-screen on a tap.
        if (Vars.isValid(card.getRdmImg())) {
            // Built by Path.orderImg from the card's image name; the same URL goes to PhotoViewAct
            // as "data".
            String attachmentUrl = Path.orderImg(ctx, card.getRdmImg());
            Print.d(ctx, "attachmentUrl = " + attachmentUrl, "imgDelAttachment");
            Picasso.get().load(attachmentUrl).into(b.imgDelAttachment, new Callback() {
                @Override
                public void onSuccess() {
                    Visibility.show(b.layoutDelAttachment);
                }

                @Override
                public void onError(Exception e) {
                    Print.e(ctx, e.getMessage(), "imgDelAttachment");
                    Visibility.hide(b.layoutDelAttachment);
                }
            });
            // The tap listener is set straight away, but the view can be tapped only once
            // onSuccess has shown its layout.
            b.imgDelAttachment.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, PhotoViewAct.class)
                    .putExtra("data", attachmentUrl)));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through ActUtils.close instead of the default handling.
        ActUtils.close(ctx);
    }
}
