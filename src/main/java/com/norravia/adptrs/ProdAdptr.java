/*
 * Binds Prod items into RecyclerView rows through the LiProdBinding view binding: image, title,
 * optional coin count, stock-out label, price and, when an original price above zero exists, that
 * price struck through with a rounded-down percent-off badge. onCreateViewHolder saves the parent
 * Context into ctx for setData to use. Tapping a row opens CheckoutAct with the Prod serialised to
 * JSON by Gson under "data".
 */
package com.norravia.adptrs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.CheckoutAct;
import com.norravia.acts.databinding.LiProdBinding;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.model.Prod;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import java.util.ArrayList;

import shop.bostami.R;

public class ProdAdptr extends RecyclerView.Adapter<ProdAdptr.MyViewHolder> {

    /**
     * Backing list, read by position in setData and sized by getItemCount.
     */
    private final ArrayList<Prod> items;
    private Context ctx;

    public ProdAdptr(ArrayList<Prod> items) {
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        return new MyViewHolder(LiProdBinding.inflate(LayoutInflater.from(ctx), parent, false));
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
         * Generated binding for the row layout, giving direct field access to its views without
         * findViewById.
         */
        private LiProdBinding b;

        MyViewHolder(LiProdBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int pos) {
            final Prod item = items.get(pos);

            // --- 0. img ---
            String imgUrl = Path.appImg(ctx, item.getImg());
            Print.d(ctx, "imgUrl = " + imgUrl, "imgProd");
            // On load failure the error is logged and the square placeholder is replaced by its
            // failed variant.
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


            // --- 1. title ---
            b.txtTitle.setText(item.getTitle());


            // --- 2. coins ---
            b.txtCoins.setText(item.getCoins());
            // The coin text is set either way; Visibility.show gets the Vars.isValid check on the
            // coins value as its condition.
            Visibility.show(b.layoutCoins, Vars.isValid(item.getCoins()));


            // --- 3. stock out inc ---
            Visibility.show(b.txtStockOut, !Prod.isInStock(ctx, item));


            // --- 4. price ---
            b.txtPrice.setText(Prod.getPriceFormattedCurrency(ctx, item, null));


            // --- 5. priceOriginal and discountPercentage ---
            String pricePerUnitX = Prod.getPriceXAccordingRegion(ctx, item);
            // Parsing happens only after the validity check, and a non-numeric value would make
            // Double.parseDouble throw NumberFormatException; a value of 0 or less counts as no
            // original price and hides both discount views.
            if (Vars.isValid(pricePerUnitX) && Double.parseDouble(pricePerUnitX) > 0) {
                Visibility.show(b.txtDiscPriceX, b.txtDiscPercent);
                b.txtDiscPriceX.setText(Prod.getPriceXFormattedCurrency(ctx, item));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags while drawing a
                // line through the original price.
                b.txtDiscPriceX.setPaintFlags(b.txtDiscPriceX.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // discount percentage
                double percentage = ((Double.parseDouble(pricePerUnitX) - Double.parseDouble(Prod.getPrice(ctx, item, null))) / Double.parseDouble(pricePerUnitX)) * 100;
                // Example: original 200 and price 150 give (200 - 150) / 200 * 100 = 25, shown as
                // "25% off"; floor rounds down, so 33.3 becomes 33.
                int percentageInt = (int) Math.floor(percentage);
                // If the price is above the original the percentage is negative, e.g. -20, and
                // removing "-" shows "20% off"; for negative fractions floor moves away from zero,
                // so -20.5 shows as "21% off".
                String percentStr = (percentageInt + "% off").replace("-", "");
                b.txtDiscPercent.setText(percentStr);
            } else
                Visibility.hide(b.txtDiscPriceX, b.txtDiscPercent);


            // --- 6. onclick to open Checkout act ---
            b.layoutParent.setOnClickListener(v -> ActUtils.open(ctx, new Intent(ctx, CheckoutAct.class).putExtra("data", new Gson().toJson(item))));

        }
    }

}
