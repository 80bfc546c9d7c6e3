/*
 * Shows notifications as rows of title, body and formatted date-time, and opens a notification's
 * link when its row is tapped and it has one. onCreateViewHolder stores the parent's Context in
 * ctx, and setData uses that Context to open the link. items is the caller's own list, read by
 * position at bind time.
 */
package com.norravia.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.model.Notif;
import com.norravia.utils.ActUtils;
import com.norravia.utils.TimeUtils;
import com.norravia.utils.Vars;

import java.util.ArrayList;

import shop.bostami.R;

public class NotifAdptr extends RecyclerView.Adapter<NotifAdptr.MyViewHolder> {

    private Context ctx;
    private final ArrayList<Notif> items;

    public NotifAdptr(ArrayList<Notif> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        // The row is inflated against the parent with attachToRoot false, because RecyclerView
        // attaches each row itself.
        View view = LayoutInflater.from(ctx).inflate(R.layout.li_notif, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotifAdptr.MyViewHolder holder, int position) {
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
            Notif item = items.get(position);

            // title
            TextView txtTitle = mView.findViewById(R.id.txtTitle);
            txtTitle.setText(item.getTitle());

            // body
            TextView txtBody = mView.findViewById(R.id.txtBody);
            txtBody.setText(item.getBody());

            // created at
            TextView txtDate = mView.findViewById(R.id.txtDate);
            // createdAt is formatted by TimeUtils.getDateTime, so the row shows the time as well
            // as the date.
            txtDate.setText(TimeUtils.getDateTime(item.getCreatedAt()));

            // set onclick
            mView.setOnClickListener(v -> {
                if (Vars.isValid(item.getLink())) {
                    ActUtils.openLink(ctx, item.getLink());
                }
            });
        }
    }
}
