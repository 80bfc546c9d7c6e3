/*
 * Lists country names in a RecyclerView with a text filter and passes the tapped Country to a
 * listener. getFilter does a case-insensitive substring match over the full items list.
 * publishResults swaps in the matching list and refreshes the view. getItemCount and setData both
 * read that shown list, so adapter positions always index the filtered results.
 */
package com.norravia.addrs.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.acts.databinding.LiSimpleBinding;
import com.norravia.addrs.models.Country;

import java.util.ArrayList;

public class CountryAdptr extends RecyclerView.Adapter<CountryAdptr.MyViewHolder> implements Filterable {
    private final ArrayList<Country> items;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * The list currently shown; it starts as the same object as items and is replaced on each
     * filter pass.
     */
    private ArrayList<Country> filteredItems;
    private Context ctx;


    public CountryAdptr(ArrayList<Country> items) {
        this.items = items;
        this.filteredItems = items;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        return new MyViewHolder(LiSimpleBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query returns the full items list itself, not a copy. Otherwise each
                // name is lowercased and tested for containing the lowercased query, keeping the
                // order from items. For example, "an" keeps "Japan" and "Canada" but drops "Peru".
                String charString = charSequence.toString();
                ArrayList<Country> result;
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    ArrayList<Country> filteredList = new ArrayList<>();
                    for (Country row : items) {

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
                // Called on the main thread after filtering; the whole list is refreshed because
                // both the row count and the rows themselves can change.
                filteredItems = (ArrayList<Country>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onSelected(Country item);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LiSimpleBinding b;

        MyViewHolder(LiSimpleBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int position) {
            Country item = filteredItems.get(position);
            b.txtTitle.setText(item.getName());
            // Passes the Country object rather than its position, so the caller gets the right
            // item even while filtered. The listener is called directly, so it must be set before
            // rows are tapped.
            b.layoutParent.setOnClickListener(v -> onItemSelectedListener.onSelected(item));
        }
    }

}
