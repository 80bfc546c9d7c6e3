/*
 * Binds a list of Bank items to rows, each showing the bank's name and image twice and either an
 * enabled or a disabled layout. Only enabled rows forward a tap, by adapter position, to the
 * OnItemClickListener given through setOnItemClickListener, which must be set before such a tap.
 */
package com.norravia.payments.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.norravia.acts.databinding.LiBankBinding;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.listeners.OnItemClickListener;
import com.norravia.payments.models.Bank;
import com.norravia.utils.Visibility;

import java.util.ArrayList;

public class BankAdptr extends RecyclerView.Adapter<BankAdptr.MyViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and reused by every bind for image URLs and
     * logging.
     */
    private Context ctx;
    /**
     * Held by reference, not copied; changes to the list need a RecyclerView notify call before
     * rows reflect them.
     */
    private final ArrayList<Bank> items;
    private OnItemClickListener onItemClickListener;

    public BankAdptr(ArrayList<Bank> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        return new MyViewHolder(LiBankBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LiBankBinding binding;

        MyViewHolder(LiBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setData(int position) {
            Bank item = items.get(position);
            binding.txtTitle.setText(item.getName());
            binding.txtTitle2.setText(item.getName());

            // The same URL is loaded into both image views, each with its own error callback that
            // logs under that view's tag.
            String imgUrl = Path.appImg(ctx, item.getImg());
            Print.d(ctx, "imgUrl = " + imgUrl, "imgItem");
            Picasso.get().load(imgUrl).into(binding.imgItem, new Callback() {
                @Override public void onSuccess() {}
                @Override public void onError(Exception e) {
                    Print.e(ctx, e.getMessage(), "imgItem");
                }
            });
            Picasso.get().load(imgUrl).into(binding.imgItem2, new Callback() {
                @Override public void onSuccess() {}
                @Override public void onError(Exception e) {
                    Print.e(ctx, e.getMessage(), "imgItem2");
                }
            });

            // Only the exact string "1" counts as enabled; any other value shows the disabled
            // layout and sets no click listener here.
            if(item.getEnabled().equals("1")) {
                Visibility.show(binding.layoutEnabled);
                Visibility.hide(binding.layoutDisabled);
                // position is captured at bind time, so the listener gets the index the row had
                // when it was bound.
                binding.layoutEnabled.setOnClickListener(v -> onItemClickListener.onClicked(position));
            }
            else {
                Visibility.hide(binding.layoutEnabled);
                Visibility.show(binding.layoutDisabled);
            }
        }
    }

}
