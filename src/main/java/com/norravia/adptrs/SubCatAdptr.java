/*
 * Binds sub-category Cat items into RecyclerView rows through LiSubCatBinding, each showing an
 * image and a title. onCreateViewHolder keeps the parent Context in ctx for setData to use.
 * Tapping a row serialises the Cat to JSON with Gson and opens ProdsAct with it under the "data"
 * extra.
 */
package com.norravia.adptrs;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.ProdsAct;
import com.norravia.acts.databinding.LiSubCatBinding;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Cat;
import com.norravia.utils.ActUtils;

import java.util.ArrayList;

import shop.bostami.R;

public class SubCatAdptr extends RecyclerView.Adapter<SubCatAdptr.MyViewHolder> {

    /**
     * Backing list, read by position in setData and sized by getItemCount.
     */
    private final ArrayList<Cat> items;
    private Context ctx;

    public SubCatAdptr(ArrayList<Cat> items) {
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        return new MyViewHolder(LiSubCatBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the row layout, giving direct access to its image, title and
         * parent views.
         */
        private LiSubCatBinding b;

        MyViewHolder(LiSubCatBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int pos) {
            final Cat item = items.get(pos);

            // img
            String imgUrl = Path.appImg(ctx, item.getImg());
            // Logs use the class's simple name as the tag, and a failed load swaps the square
            // placeholder for its failed variant.
            Print.d(ctx, "imgUrl = " + imgUrl, SubCatAdptr.class.getSimpleName());
            Picasso.get().load(imgUrl).placeholder(R.drawable.img_placeholder_square).into(b.imgItem, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Print.e(ctx, e.getMessage(), SubCatAdptr.class.getSimpleName());
                    b.imgItem.setImageResource(R.drawable.img_placeholder_square_failed);
                }
            });


            // title
            b.txtTitle.setText(item.getTitle());


            // onclick layout
            b.layoutParent.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, ProdsAct.class).putExtra("data", new Gson().toJson(item))));

        }
    }

}
