/*
 * Fills a horizontal row of Cat cells with an image and a title, and opens SubCatsAct when a cell
 * is tapped. It follows the same steps as the grid adapter, but uses another binding layout and
 * adds a "type" value to the Intent. onCreateViewHolder stores the parent's Context in ctx before
 * any bind. setData then uses it to build the image URL with Path.appImg, set the fallback image
 * and build the Intent.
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
import com.norravia.acts.databinding.LiCatHorzBinding;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Cat;
import com.norravia.utils.ActUtils;

import java.util.ArrayList;

import shop.bostami.R;

public class CatHorzAdptr extends RecyclerView.Adapter<CatHorzAdptr.MyViewHolder> {

    private Context ctx;
    /**
     * The caller's list is held by reference. Changes to it reach the rows only when they are
     * bound again.
     */
    private final ArrayList<Cat> items;

    public CatHorzAdptr(ArrayList<Cat> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is shared by all holders. setData depends on it being set here, before RecyclerView
        // binds any row.
        ctx = parent.getContext();
        return new MyViewHolder(LiCatHorzBinding.inflate(LayoutInflater.from(ctx), parent, false));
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

        private LiCatHorzBinding b;

        MyViewHolder(LiCatHorzBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int position) {
            Cat item = items.get(position);

            // set image
            String imgUrl = Path.appImg(ctx, item.getImg());
            Print.d(ctx, "imgUrl = " + imgUrl, "imgCat");
            // The placeholder covers the loading time. The failed drawable replaces it in onError,
            // so a cell whose image URL does not load still shows a distinct image.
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
                // The tapped Cat goes as JSON under "data", along with a "type" extra of the
                // string "0". Both are strings, so the receiving side must read "type" as a
                // string, not as an int.
                ActUtils.open(ctx, new Intent(ctx, SubCatsAct.class)
                        .putExtra("data", new Gson().toJson(item))
                        .putExtra("type", "0"));
            });
        }
    }
}
