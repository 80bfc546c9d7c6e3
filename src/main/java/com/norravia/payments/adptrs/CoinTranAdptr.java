/*
 * Binds coin transactions to rows showing date, unsigned amount and a description. The amount's
 * sign picks the colour, and the type code, together with the sign for code 4, picks the
 * description.
 */
package com.norravia.payments.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.payments.models.CoinTran;
import com.norravia.utils.TimeUtils;

import java.util.ArrayList;

import shop.bostami.R;

public class CoinTranAdptr extends RecyclerView.Adapter<CoinTranAdptr.MyViewHolder> {

    /**
     * Set in onCreateViewHolder; setData uses it to look up colour resources.
     */
    private Context ctx;
    private final ArrayList<CoinTran> items;

    public CoinTranAdptr(ArrayList<CoinTran> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.li_coin_tran, parent, false);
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
        private final View view;

        MyViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        private void setData(int position) {
            CoinTran item = items.get(position);

            TextView txtDate = view.findViewById(R.id.txtDate);
            txtDate.setText(TimeUtils.getDateTime(item.getcAt()));

            TextView txtAmnt = view.findViewById(R.id.txtAmnt);
            String amnt = item.getAmnt();

            // amnt must parse as a number, or Double.parseDouble throws. Positive is green,
            // negative red, zero amber.
            if(Double.parseDouble(amnt) > 0) {
                txtAmnt.setTextColor(ctx.getResources().getColor(R.color.colorGreen));
            }
            else if(Double.parseDouble(amnt) < 0) {
                txtAmnt.setTextColor(ctx.getResources().getColor(R.color.colorRed));
            }
            else {
                txtAmnt.setTextColor(ctx.getResources().getColor(R.color.colorAmber));
            }

            // The sign is dropped because the colour carries it; e.g. "-25" shows as "25 Coins" in
            // red. Every minus in the text is removed, not just a leading one.
            txtAmnt.setText((amnt + " Coins").replace("-", ""));

            String type = item.getType();
            // Unknown codes fall through and show the raw type value. Code 3 names the withdrawal
            // wallet in upper case; code 4 says deducted for a negative amount and deposited
            // otherwise, zero included.
            switch (type) {
                case "1": type = "Received for Leaderboard"; break;
                case "2": type = "Received for Product Purchase"; break;
                case "3": type = "Withdrew to " + item.getWwal().toUpperCase() + " wallet"; break;
                case "4":
                    type = "Deposited by Admin ";
                    if(Double.parseDouble(amnt) < 0) type = "Deducted by Admin ";
                    break;
            }
            TextView txtType = view.findViewById(R.id.txtType);
            txtType.setText(type);

        }
    }
}
