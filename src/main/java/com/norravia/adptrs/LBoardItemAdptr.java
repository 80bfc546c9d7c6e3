/*
 * Renders a referral leaderboard in list order. The rank shown is the row position plus one, so
 * the order of items is the ranking. The first three rows get a tinted background and use a second
 * rank text view, and later rows get a transparent background and the plain rank view. Each row
 * also shows the user's photo, loaded through Path.userImg, with a demo image when the path is not
 * valid or the load fails, followed by the name and the referral count.
 */
package com.norravia.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.LBoardItem;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import shop.bostami.R;

public class LBoardItemAdptr extends RecyclerView.Adapter<LBoardItemAdptr.MyViewHolder> {

    private Context ctx;
    /**
     * The caller's list, read directly at bind time. Its index doubles as the displayed rank.
     */
    private final ArrayList<LBoardItem> items;

    public LBoardItemAdptr(ArrayList<LBoardItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        View mView = LayoutInflater.from(ctx).inflate(R.layout.li_lboard_item, parent, false);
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
            LBoardItem item = items.get(position);

            // layoutParent bg color
            RelativeLayout layoutParent = mView.findViewById(R.id.layoutParent);
            // Every branch sets a colour, including transparent for ranks from 4 onward, so a
            // recycled top-three row does not keep its tint.
            if (position == 0)
                layoutParent.setBackgroundColor(ctx.getResources().getColor(R.color.color_primary_60));
            else if (position == 1)
                layoutParent.setBackgroundColor(ctx.getResources().getColor(R.color.color_primary_35));
            else if (position == 2)
                layoutParent.setBackgroundColor(ctx.getResources().getColor(R.color.color_primary_10));
            else
                layoutParent.setBackgroundColor(ctx.getResources().getColor(android.R.color.transparent));


            TextView txtSlNo = mView.findViewById(R.id.txtSlNo);
            TextView txtSlNo2 = mView.findViewById(R.id.txtSlNo2);
            // Exactly one of the two rank views is visible in each row. Both receive the same text
            // below, so switching between them needs no extra text change.
            if (position == 0 || position == 1 || position == 2) {
                Visibility.hide(txtSlNo);
                Visibility.show(txtSlNo2);
            } else {
                Visibility.hide(txtSlNo2);
                Visibility.show(txtSlNo);
            }

            // Positions are zero-based, so position 0 shows "1" and position 9 shows "10".
            String slNoStr = String.valueOf(position + 1);

            // txtSlNo
            txtSlNo.setText(slNoStr);

            // txtSlNo2
            txtSlNo2.setText(slNoStr);


            // set imgUser
            CircleImageView imgUser = mView.findViewById(R.id.imgUser);
            String img = item.getImg();
            // Without a valid path, the demo image is set directly. This also replaces any photo
            // that the previous user left in a recycled row.
            if (Vars.isValid(img)) {
                String imgUrl = Path.userImg(ctx, img);
                Print.d(ctx, "imgUrl = " + imgUrl, "imgUser");
                // The colour placeholder fills the circle while the photo loads. On error the demo
                // image replaces it, so a failed load looks the same as a user with no photo.
                Picasso.get().load(imgUrl).placeholder(R.color.colorFg10).into(imgUser, new Callback() {
                    @Override
                    public void onSuccess() {
                        Print.d(ctx, "imgUser loaded");
                    }

                    @Override
                    public void onError(Exception e) {
                        Print.e(ctx, e.getMessage(), "imgUser");
                        imgUser.setImageResource(R.drawable.img_demo_user);
                    }
                });
            } else
                imgUser.setImageResource(R.drawable.img_demo_user);


            // txtUserName
            TextView txtUserName = mView.findViewById(R.id.txtUserName);
            txtUserName.setText(item.getName());

            // txtReferrals
            TextView txtReferrals = mView.findViewById(R.id.txtReferrals);
            txtReferrals.setText(item.getReferrals());


            // set onclick
            mView.findViewById(R.id.layoutParent).setOnClickListener(v -> {
            });
        }
    }
}
