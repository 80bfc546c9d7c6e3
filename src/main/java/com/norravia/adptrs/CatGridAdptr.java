/*
 * Shows a list of Cat records as grid cells, each with a remote image and a title, and opens
 * SubCatsAct for the tapped record. RecyclerView calls onCreateViewHolder, which stores the
 * parent's Context in ctx, and then onBindViewHolder, whose holder fills the cell from items and
 * ctx. ctx must therefore be set by a create before any bind, and RecyclerView's call order
 * provides that. The image URL comes from Path.appImg.
 */
package com.norravia.adptrs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.SubCatsAct;
import com.norravia.acts.databinding.LiCatGridBinding;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Cat;
import com.norravia.utils.ActUtils;

import java.util.ArrayList;

import shop.bostami.R;

public class CatGridAdptr extends RecyclerView.Adapter<CatGridAdptr.MyViewHolder> {

    private Context ctx;
    /**
     * This is the caller's list itself, not a copy. getItemCount and setData read it when they
     * run, so edits to it appear only after the RecyclerView binds again.
     */
    private final ArrayList<Cat> items;

    public CatGridAdptr(ArrayList<Cat> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder of this adapter reads this field. setData needs it for the image URL, the
        // error fallback and the click Intent.
        ctx = parent.getContext();
        return new MyViewHolder(LiCatGridBinding.inflate(LayoutInflater.from(ctx), parent, false));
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

        private LiCatGridBinding b;

        MyViewHolder(LiCatGridBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int position) {
            Cat item = items.get(position);

            // set image
            String imgUrl = Path.appImg(ctx, item.getImg());
            Print.d(ctx, "imgUrl = " + imgUrl, "imgCat");
            // The square placeholder shows while the image loads. On failure, onError swaps in the
            // failed variant, so a broken image looks different from one still loading.
            Picasso.get().load(imgUrl).placeholder(R.drawable.img_placeholder_square).into(b.imgItem, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Print.e(ctx, e.getMessage(), "imgCat");
                    b.imgItem.setImageResource(R.drawable.img_placeholder_square_failed);

                }
            });

            // set title
            b.txtTitle.setText(item.getTitle());

            // set listener
            b.layoutParent.setOnClickListener(v -> {
                // The whole Cat is passed as a Gson JSON string under "data". The captured item is
                // the one bound at this moment, and a rebind to another position replaces this
                // listener.
                ActUtils.open(ctx, new Intent(ctx, SubCatsAct.class).putExtra("data", new Gson().toJson(item)));
            });
        }
    }
}
