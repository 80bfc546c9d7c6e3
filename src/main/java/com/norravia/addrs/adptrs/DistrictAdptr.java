/*
 * Lists district names in a RecyclerView that can be narrowed by a typed query, and hands the
 * tapped District to a listener. The Filter reads the full items list and produces a matching
 * list. publishResults makes that the shown list and refreshes, and both getItemCount and setData
 * read it, so positions always refer to the filtered results.
 */
package com.norravia.addrs.adptrs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.acts.databinding.LiSimpleBinding;
import com.norravia.addrs.models.District;

import java.util.ArrayList;

public class DistrictAdptr extends RecyclerView.Adapter<DistrictAdptr.MyViewHolder> implements Filterable {
    private final ArrayList<District> items;
    private DistrictAdptr.OnItemSelectedListener onItemSelectedListener;
    /**
     * The list being displayed; it is the items object itself until a non-empty query replaces it
     * with a new filtered list.
     */
    private ArrayList<District> filteredItems;
    private Context ctx;


    public DistrictAdptr(ArrayList<District> items) {
        this.items = items;
        this.filteredItems = items;
    }


    @Override
    public DistrictAdptr.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ctx = parent.getContext();
        return new DistrictAdptr.MyViewHolder(LiSimpleBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBindViewHolder(DistrictAdptr.MyViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the complete list by reference. Any other query keeps
                // districts whose lowercased name contains the lowercased query, in their original
                // order. For example, "pur" matches "Rangpur" and "Dinajpur" but not "Bogura".
                String charString = charSequence.toString();
                ArrayList<District> result;
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    ArrayList<District> filteredList = new ArrayList<>();
                    for (District row : items) {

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
                // Runs on the main thread after filtering; a full refresh is used since both the
                // size and the contents of the shown list may differ.
                filteredItems = (ArrayList<District>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public void setOnItemSelectedListener(DistrictAdptr.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onSelected(District item);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final LiSimpleBinding b;

        MyViewHolder(LiSimpleBinding b) {
            super(b.getRoot());
            this.b = b;
        }

        private void setData(int position) {
            District item = filteredItems.get(position);
            b.txtTitle.setText(item.getName());
            // The District object is captured at bind time, so the right item is reported even
            // while the list is filtered. The listener has no null check and needs to be set
            // before any tap.
            b.layoutParent.setOnClickListener(v -> onItemSelectedListener.onSelected(item));
        }
    }

}
