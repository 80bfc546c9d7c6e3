/*
 * Lists thana names in a RecyclerView with a search filter and passes the tapped Thana to a
 * listener. The filter compares each name in the full items list against the query and builds the
 * matches. publishResults swaps them in as the shown list and refreshes the view. getItemCount and
 * setData read only the shown list, so positions refer to the filtered results.
 */
package com.norravia.addrs.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.acts.databinding.LiSimpleBinding;
import com.norravia.addrs.models.Thana;

import java.util.ArrayList;

public class ThanaAdptr extends RecyclerView.Adapter<ThanaAdptr.MyViewHolder> implements Filterable {
    private final ArrayList<Thana> items;
    private ThanaAdptr.OnItemSelectedListener onItemSelectedListener;
    /**
     * List on screen; it starts as the items object and is reassigned after each filter pass.
     */
    private ArrayList<Thana> filteredItems;
    private Context ctx;


    public ThanaAdptr(ArrayList<Thana> items) {
        this.items = items;
        this.filteredItems = items;
    }


    @Override
    public ThanaAdptr.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        return new ThanaAdptr.MyViewHolder(LiSimpleBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(ThanaAdptr.MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query yields the full items list itself. Any other query keeps thanas
                // whose lowercased name contains the lowercased query, preserving order. For
                // example, "ganj" keeps "Kotwali Ganj" but drops "Mirpur".
                String charString = charSequence.toString();
                ArrayList<Thana> result;
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    ArrayList<Thana> filteredList = new ArrayList<>();
                    for (Thana row : items) {
                        if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after filtering; the whole list is redrawn because
                // matches can change both the row count and content.
                filteredItems = (ArrayList<Thana>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public void setOnItemSelectedListener(ThanaAdptr.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onSelected(Thana item);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LiSimpleBinding b;

        MyViewHolder(LiSimpleBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int position) {
            Thana item = filteredItems.get(position);
            b.txtTitle.setText(item.getName());
            // The Thana object is captured at bind time, so the listener receives the right item
            // whatever the current filter. It is invoked directly and must be set before rows are
            // tapped.
            b.layoutParent.setOnClickListener(v -> onItemSelectedListener.onSelected(item));
        }
    }

}
