/*
 * Binds a list of account entries to RecyclerView rows, showing each entry's name and a logo
 * chosen from its gateway id. A tap on a row's open button is reported to a single listener by
 * adapter position. The constructor keeps the caller's list by reference and reads it on every
 * bind, so changes to the list show only after the caller notifies the adapter.
 */
package com.norravia.payjin.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.acts.databinding.LiPjGatewayAcBinding;
import com.norravia.payjin.models.PjGatewayAc;

import java.util.ArrayList;

import shop.bostami.R;

public class PjGatewayAcAdptr extends RecyclerView.Adapter<PjGatewayAcAdptr.MyViewHolder> {
    private final ArrayList<PjGatewayAc> items;
    private Context ctx;
    private OnItemClickListener onItemClickListener;

    public PjGatewayAcAdptr(ArrayList<PjGatewayAc> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent, and the row is inflated without attaching because
        // RecyclerView attaches it itself.
        this.ctx = parent.getContext();
        return new PjGatewayAcAdptr.MyViewHolder(LiPjGatewayAcBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClicked(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LiPjGatewayAcBinding b;

        MyViewHolder(LiPjGatewayAcBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int position) {
            PjGatewayAc item = items.get(position);
            b.txtName.setText(item.getAcName());

            // gateway id selects the logo: 1 = bKash, 2 = Nagad, otherwise Rocket
            String gatewayId = item.getGatewayId();
            // Any id other than "1" or "2" falls through to the third logo, so an unknown id still
            // gets an image.
            if (gatewayId.equals("1"))
                b.imgLogo.setImageResource(R.drawable.pj_pay_opt_bkash);
            else if (gatewayId.equals("2"))
                b.imgLogo.setImageResource(R.drawable.pj_pay_opt_nagad);
            else b.imgLogo.setImageResource(R.drawable.pj_pay_opt_rocket);

            // The position is the one captured at bind time. A listener must be set before any
            // tap, because the lambda calls it without a check.
            b.btnOpen.setOnClickListener(view -> {
                onItemClickListener.onClicked(position);
            });
        }
    }
}
