/*
 * Lists redeemed gift cards. Each row shows a redemption code that copies when tapped, an optional
 * website button and an optional redemption image loaded through Path.orderImg. The last row alone
 * also carries up to three tutorial link buttons, whose URLs come from Prefs.getData rather than
 * from the card. onCreateViewHolder stores the parent's Context in ctx, and setData needs it at
 * each step. Every optional view has an explicit show or hide path, because rows are recycled and
 * would otherwise keep the state of the card they showed before.
 */
package com.norravia.adptrs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.PhotoViewAct;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Data;
import com.norravia.model.GiftCard;
import com.norravia.prefs.Prefs;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.ArrayList;

import shop.bostami.R;

public class GiftCardAdptr extends RecyclerView.Adapter<GiftCardAdptr.MyViewHolder> {

    private Context ctx;
    private final ArrayList<GiftCard> items;

    public GiftCardAdptr(ArrayList<GiftCard> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        // The row is inflated against the parent with attachToRoot false, because RecyclerView
        // adds the row to the list itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.li_gift_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the row root. setData looks up each child with findViewById on every bind rather
         * than keeping references to them.
         */
        private final View mView;

        MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        private void setData(int position) {
            GiftCard item = items.get(position);

            // rdm code
            TextView txtGiftCode = mView.findViewById(R.id.txtGiftCode);
            txtGiftCode.setText(item.getRdmCode());
            txtGiftCode.setOnClickListener(v -> {
                // The class is fully qualified because a plain System would resolve to
                // java.lang.System. The code copied is the one of the card bound at this position.
                com.norravia.utils.System.copy(ctx, item.getRdmCode(), "Code copied");
            });

            // rdm website link
            TextView btnOpenRdmLink = mView.findViewById(R.id.btnOpenRdmLink);
            // The website button appears only when Vars.isValid accepts the link. The hide branch
            // clears a button that a previously bound card left visible.
            if (Vars.isValid(item.getWebsiteLink())) {
                Visibility.show(btnOpenRdmLink);
                btnOpenRdmLink.setOnClickListener(view -> {
                    ActUtils.openLink(ctx, item.getWebsiteLink());
                });
            } else
                Visibility.hide(btnOpenRdmLink);

            // redemption tutorial links
            LinearLayout btnRdmTutorialLinkEnglish = mView.findViewById(R.id.btnRdmTutorialLinkEnglish);
            LinearLayout btnRdmTutorialLinkHindi = mView.findViewById(R.id.btnRdmTutorialLinkHindi);
            LinearLayout btnRdmTutorialLinkBengali = mView.findViewById(R.id.btnRdmTutorialLinkBengali);

            // This is read on each bind, even for rows that do not show the tutorial links. The
            // three tutorial URLs are shared app data, not values of this card.
            Data data = Prefs.getData(ctx);

            // layout
            LinearLayout layoutTutorialLinks = mView.findViewById(R.id.layoutTutorialLinks);
            // Only the final position shows the links. With 5 cards, getItemCount() - 1 is 4, so
            // only the fifth row gets them. With a single card, row 0 is both first and last and
            // shows them. Each language button is shown only when its link passes Vars.isValid.
            if (position == getItemCount() - 1) {
                Visibility.show(layoutTutorialLinks);

                // english
                if (Vars.isValid(data.getRdmTutorialLinkEnglish())) {
                    Visibility.show(btnRdmTutorialLinkEnglish);
                    btnRdmTutorialLinkEnglish.setOnClickListener(view -> {
                        ActUtils.openLink(ctx, data.getRdmTutorialLinkEnglish());
                    });
                } else
                    Visibility.hide(btnRdmTutorialLinkEnglish);

                // hindi
                if (Vars.isValid(data.getRdmTutorialLinkHindi())) {
                    Visibility.show(btnRdmTutorialLinkHindi);
                    btnRdmTutorialLinkHindi.setOnClickListener(view -> {
                        ActUtils.openLink(ctx, data.getRdmTutorialLinkHindi());
                    });
                } else
                    Visibility.hide(btnRdmTutorialLinkHindi);

                // bengali
                if (Vars.isValid(data.getRdmTutorialLinkBengali())) {
                    Visibility.show(btnRdmTutorialLinkBengali);
                    btnRdmTutorialLinkBengali.setOnClickListener(view -> {
                        ActUtils.openLink(ctx, data.getRdmTutorialLinkBengali());
                    });
                } else
                    Visibility.hide(btnRdmTutorialLinkBengali);
            } else
                Visibility.hide(layoutTutorialLinks);

            // redemption image
            CardView layoutDelAttachment = mView.findViewById(R.id.layoutDelAttachment);
            // The image card stays as it is until Picasso reports back. onSuccess shows it and
            // makes a tap open PhotoViewAct, with the full URL under "data". onError hides it, and
            // a card without a valid image path hides it straight away.
            if (Vars.isValid(item.getRdmImg())) {
                ImageView imgDelAttachment = mView.findViewById(R.id.imgDelAttachment);
                String attachmentUrl = Path.orderImg(ctx, item.getRdmImg());
                Print.d(ctx, "attachmentUrl = " + attachmentUrl, "imgDelAttachment");
                Picasso.get().load(attachmentUrl).into(imgDelAttachment, new Callback() {
                    @Override
                    public void onSuccess() {
                        Visibility.show(layoutDelAttachment);

                        // set imgDelAttachment onClick
                        imgDelAttachment.setOnClickListener(v -> {
                            ActUtils.open(ctx, new Intent(ctx, PhotoViewAct.class)
                                    .putExtra("data", attachmentUrl));
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        Print.e(ctx, e.getMessage(), "imgDelAttachment");
                        Visibility.hide(layoutDelAttachment);
                    }
                });
            } else
                Visibility.hide(layoutDelAttachment);
        }
    }
}
