/*
 * Lists weekly leaderboard records, one row per week, each holding a date and three users with
 * photo, name and referral count. setData repeats the same steps for slots 1, 2 and 3. Each slot
 * gets a photo loaded from Path.userImg, with a colour placeholder and a demo image when the path
 * is missing or the load fails. Then come the name and referral text, which fall back to "N/A"
 * when Vars.isValid rejects them. onCreateViewHolder stores the parent's Context in ctx, which
 * these steps need for building URLs.
 */
package com.norravia.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.LBoardWeek;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import shop.bostami.R;

public class LBoardWeekAdptr extends RecyclerView.Adapter<LBoardWeekAdptr.MyViewHolder> {

    private Context ctx;
    /**
     * The caller's list, kept by reference. Each entry fills one whole row with three users.
     */
    private final ArrayList<LBoardWeek> items;

    public LBoardWeekAdptr(ArrayList<LBoardWeek> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        View mView = LayoutInflater.from(ctx).inflate(R.layout.li_lboard_week, parent, false);
        return new MyViewHolder(mView);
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

        private final View mView;

        MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

        private void setData(int position) {
            LBoardWeek item = items.get(position);

            // txtDate
            TextView txtDate = mView.findViewById(R.id.txtDate);
            // The raw createdAt value is formatted by TimeUtils.getDate, so the row shows only a
            // date, whereas NotifAdptr uses getDateTime.
            txtDate.setText(TimeUtils.getDate(item.getCreatedAt()));


            // set imgUser1
            CircleImageView imgUser1 = mView.findViewById(R.id.imgUser1);
            String img1 = item.getUserImg1();
            // This is slot 1. The else branch sets the demo image, so a recycled row does not keep
            // the photo from another week.
            if (Vars.isValid(img1)) {
                String imgUrl = Path.userImg(ctx, img1);
                Print.d(ctx, "imgUrl = " + imgUrl, "imgUser1");
                // The colour placeholder shows while loading. On error the demo image replaces it,
                // so a broken URL ends up looking the same as a missing photo.
                Picasso.get().load(imgUrl).placeholder(R.color.colorFg10).into(imgUser1, new Callback() {
                    @Override
                    public void onSuccess() {
                        Print.d(ctx, "imgUser1 loaded");
                    }

                    @Override
                    public void onError(Exception e) {
                        Print.e(ctx, e.getMessage(), "imgUser1");
                        imgUser1.setImageResource(R.drawable.img_demo_user);
                    }
                });
            } else
                imgUser1.setImageResource(R.drawable.img_demo_user);


            // set imgUser2
            CircleImageView imgUser2 = mView.findViewById(R.id.imgUser2);
            String img2 = item.getUserImg2();
            // Slot 2 follows the same rules as slot 1. Any change to image handling has to be made
            // in all three blocks to keep the slots consistent.
            if (Vars.isValid(img2)) {
                String imgUrl = Path.userImg(ctx, img2);
                Print.d(ctx, "imgUrl = " + imgUrl, "imgUser2");
                Picasso.get().load(imgUrl).placeholder(R.color.colorFg10).into(imgUser2, new Callback() {
                    @Override
                    public void onSuccess() {
                        Print.d(ctx, "imgUser2 loaded");
                    }

                    @Override
                    public void onError(Exception e) {
                        Print.e(ctx, e.getMessage(), "imgUser2");
                        imgUser2.setImageResource(R.drawable.img_demo_user);
                    }
                });
            } else
                imgUser2.setImageResource(R.drawable.img_demo_user);


            // set imgUser3
            CircleImageView imgUser3 = mView.findViewById(R.id.imgUser3);
            String img3 = item.getUserImg3();
            // Slot 3 follows the same rules as slots 1 and 2. It has its own tag, so its messages
            // can be told apart from the other two slots.
            if (Vars.isValid(img3)) {
                String imgUrl = Path.userImg(ctx, img3);
                Print.d(ctx, "imgUrl = " + imgUrl, "imgUser3");
                Picasso.get().load(imgUrl).placeholder(R.color.colorFg10).into(imgUser3, new Callback() {
                    @Override
                    public void onSuccess() {
                        Print.d(ctx, "imgUser3 loaded");
                    }

                    @Override
                    public void onError(Exception e) {
                        Print.e(ctx, e.getMessage(), "imgUser3");
                        imgUser3.setImageResource(R.drawable.img_demo_user);
                    }
                });
            } else
                imgUser3.setImageResource(R.drawable.img_demo_user);


            // user names
            // txtUserName1
            TextView txtUserName1 = mView.findViewById(R.id.txtUserName1);
            String userName1 = item.getUserName1();
            // A name that Vars.isValid rejects is shown as "N/A". The slot then shows a marker
            // instead of nothing, and text from a previous week cannot remain.
            if (!Vars.isValid(userName1))
                userName1 = "N/A";
            txtUserName1.setText(userName1);

            // txtUserName2
            TextView txtUserName2 = mView.findViewById(R.id.txtUserName2);
            String userName2 = item.getUserName2();
            if (!Vars.isValid(userName2))
                userName2 = "N/A";
            txtUserName2.setText(userName2);

            // txtUserName3
            TextView txtUserName3 = mView.findViewById(R.id.txtUserName3);
            String userName3 = item.getUserName3();
            if (!Vars.isValid(userName3))
                userName3 = "N/A";
            txtUserName3.setText(userName3);


            // user referrals
            // txtReferrals1
            TextView txtReferrals1 = mView.findViewById(R.id.txtReferrals1);
            String referrals1 = item.getReferrals1();
            // Referral counts arrive here as strings and get the same "N/A" fallback as the names.
            // A count that Vars.isValid rejects is therefore not shown as a number.
            if (!Vars.isValid(referrals1))
                referrals1 = "N/A";
            txtReferrals1.setText(referrals1);

            // txtReferrals2
            TextView txtReferrals2 = mView.findViewById(R.id.txtReferrals2);
            String referrals2 = item.getReferrals2();
            // Slot 2's count follows the same fallback, so all three columns stay filled in every
            // row.
            if (!Vars.isValid(referrals2))
                referrals2 = "N/A";
            txtReferrals2.setText(referrals2);

            // txtReferrals3
            TextView txtReferrals3 = mView.findViewById(R.id.txtReferrals3);
            String referrals3 = item.getReferrals3();
            if (!Vars.isValid(referrals3))
                referrals3 = "N/A";
            txtReferrals3.setText(referrals3);
        }
    }
}
