/*
 * Binds a list of Order objects into RecyclerView rows built from the li_order layout, each
 * showing a product image, title, colour-coded status with a matching icon and creation time.
 * onCreateViewHolder stores the parent's Context in ctx, and the holder's setData later reads it
 * for resources, image paths and logging, so binding relies on a holder having been created first.
 * Tapping a row serialises its Order to JSON with Gson and opens OrderDetailsAct with it under the
 * "data" extra.
 */
package com.norravia.adptrs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.OrderDetailsAct;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Order;
import com.norravia.utils.ActUtils;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Visibility;

import java.util.ArrayList;

import shop.bostami.R;

public class OrdrAdptr extends RecyclerView.Adapter<OrdrAdptr.MyViewHolder> {

    /**
     * Backing list, read by position in setData and sized by getItemCount; the constructor keeps
     * the caller's list reference, so changes to that list show on the next bind.
     */
    private final ArrayList<Order> items;
    /**
     * Taken from the parent view group each time a holder is created and shared by every holder's
     * bindings.
     */
    private Context ctx;

    public OrdrAdptr(ArrayList<Order> items) {
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.li_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All binding work happens in the holder, which looks the Order up by this position.
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row root; every child view is looked up from it with findViewById on each bind rather
         * than cached.
         */
        private final View mView;

        MyViewHolder(View view) {
            super(view);
            mView = view;
        }

        private void setData(int pos) {
            final Order item = items.get(pos);

            // --- 0. img ---
            ImageView imgProd = mView.findViewById(R.id.imgProd);
            // The stored image value is turned into a full URL by Path.appImg, and Picasso shows
            // the square placeholder while loading; a failed load is only logged, with no fallback
            // image set here.
            String imgUrl = Path.appImg(ctx, item.getImg());
            Print.d(ctx, "imgUrl = " + imgUrl, "imgProd");
            Picasso.get().load(imgUrl).placeholder(R.drawable.img_placeholder_square).into(imgProd, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Print.e(ctx, e.getMessage(), "imgProd");
                }
            });


            // --- 1. title ---
            TextView txtTitle = mView.findViewById(R.id.txtTitle);
            txtTitle.setText(item.getTitle());

            // --- 2. status ---
            final TextView txtOrderStatus = mView.findViewById(R.id.txtOrderStatus);

            final ImageView imgOrderProcessing = mView.findViewById(R.id.imgOrderProcessing);
            final ImageView imgOrderDelivered = mView.findViewById(R.id.imgOrderDelivered);
            final ImageView imgOrderCancelled = mView.findViewById(R.id.imgOrderCancelled);

            // All three status icons are hidden first so a recycled row never keeps an icon from
            // an earlier order; a status other than "0", "1" or "9" leaves them all hidden and
            // sets no status text or colour.
            Visibility.hide(imgOrderProcessing, imgOrderDelivered, imgOrderCancelled);
            switch (item.getStatus()) {
                // Status codes are strings: "0" is processing in amber, "1" delivered in green,
                // "9" cancelled or rejected in red, and each case shows only its own icon.
                case "0":
                    txtOrderStatus.setText(ctx.getString(R.string.order_processing));
                    txtOrderStatus.setTextColor(ctx.getResources().getColor(R.color.colorAmber));
                    Visibility.show(imgOrderProcessing);
                    Visibility.hide(imgOrderDelivered, imgOrderCancelled);
                    break;
                case "1":
                    txtOrderStatus.setText(ctx.getString(R.string.order_delivered));
                    txtOrderStatus.setTextColor(ctx.getResources().getColor(R.color.colorGreen));
                    Visibility.show(imgOrderDelivered);
                    Visibility.hide(imgOrderProcessing, imgOrderCancelled);
                    break;
                case "9":
                    txtOrderStatus.setText(ctx.getString(R.string.order_cancelled_or_rej));
                    txtOrderStatus.setTextColor(ctx.getResources().getColor(R.color.colorRed));
                    Visibility.show(imgOrderCancelled);
                    Visibility.hide(imgOrderProcessing, imgOrderDelivered);
                    break;
            }


            // --- 3. date ---
            final TextView txtDate = mView.findViewById(R.id.txtDate);
            String date = "Placed on " + TimeUtils.getDateTime(item.getCreatedAt());
            // The row shows just the formatted creation time from TimeUtils.getDateTime, with no
            // prefix.
            txtDate.setText(TimeUtils.getDateTime(item.getCreatedAt()));


            // --- 6. view order details ---
            mView.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, OrderDetailsAct.class).putExtra("data", new Gson().toJson(item))));

        }
    }

}
