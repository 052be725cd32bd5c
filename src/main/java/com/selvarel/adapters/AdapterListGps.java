/*
 * Lists GPS positions by plate, with a green or red dot showing whether each one is online, and
 * narrows the list by a case-insensitive substring of nopol. Rows are bound from filtered, while
 * origin holds the full list. Both the synchronous filter(String) and the asynchronous Filter read
 * from origin. updateData and setData make both lists the caller's list, which drops any narrowing
 * until the next filter call. Row taps go to the AdapterCallback given to the constructor.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemGpsBinding;
import com.selvarel.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

public class AdapterListGps extends RecyclerView.Adapter<AdapterListGps.GpsViewHolder> implements Filterable {
    public static final  String TAG = "AdapterListGps";
    /**
     * Full list. Both filtering paths read from it.
     */
    private List<GpsPosition> origin = new ArrayList<>();
    /**
     * List that is bound and counted. It may be the same object as origin.
     */
    private List<GpsPosition> filtered = new ArrayList<>();
    private Context ctx;

    // on item click listener object
    private AdapterCallback callback;
    private Filter mFilter;
    
    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition pos, MenuItem item);
    }
    
    /**
     * Same effect as setData: both lists become the given list, not a copy, and every row is
     * redrawn.
     */
    public void updateData(List<GpsPosition> data) {
        this.filtered = data;
        this.origin = data;
        notifyDataSetChanged();
    }

    /**
     * Runs synchronously on the calling thread, unlike getFilter. Example: "b 1" over plates "AB
     * 123" and "CD 456" leaves one row. An empty text copies every origin item.
     */
    public void filter(String nopol) {
        // filtered may be the same list as origin, so build a new one
        filtered = new ArrayList<>();
        if (nopol.isEmpty()) {
            filtered.addAll(origin);
        } else {
            nopol = nopol.toLowerCase();
            for (GpsPosition p : origin) {
                if (p.nopol.toLowerCase().contains(nopol)) {
                    filtered.add(p);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (mFilter != null) return mFilter;
        mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = null;
                // The constraint is lowercased once here, and each plate is lowercased per item
                // inside the loop.
                String nopol = constraint.toString().toLowerCase();
                List<GpsPosition> filteredPersons = new ArrayList<>();
                if (nopol.isEmpty()) {
                    // An empty constraint reuses origin itself as the result.
                    filteredPersons = origin;
                } else {
                    String sNopol = "";
                    for (GpsPosition p : origin) {
                        sNopol = p.nopol.toLowerCase();
                        // indexOf > -1 is the same substring test as contains. Every nopol must be
                        // non-null.
                        if (sNopol.indexOf(nopol) > -1) {
                            Log.d(TAG,sNopol+"=>Contain "+nopol);
                            filteredPersons.add(p);
                        }
                    }
                }
                results = new FilterResults();
                results.values = filteredPersons;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, replacing the shown list and redrawing every row.
                filtered = (List<GpsPosition>) results.values;
                notifyDataSetChanged();
            }
        };
        return mFilter;
    }

    /**
     * The list is kept by reference as both origin and filtered.
     */
    public AdapterListGps(Context ctx, List<GpsPosition> contact, AdapterCallback on) {
        this.callback = on;
        this.origin = contact;
        this.filtered = this.origin;
        this.ctx = ctx;
    }

    public void setData(List<GpsPosition> positions) {
        this.filtered = positions;
        this.origin = positions;
        notifyDataSetChanged();
    }
	
    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGpsBinding binding = ItemGpsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new GpsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(GpsViewHolder holder, int position) {
        // position indexes filtered, matching getItemCount.
        holder.updateUI(filtered.get(position));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }
    
    public class GpsViewHolder extends RecyclerView.ViewHolder {
        private ItemGpsBinding binding;
        private GpsPosition position;

        public GpsViewHolder(ItemGpsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // callback is called without a null check, so a null callback passed to the
                    // constructor throws on the first tap. It receives the position last stored by
                    // updateUI.
                    callback.onItemClick(position);
                }
            });
        }
        public void updateUI(GpsPosition p) {
            position = p;
            binding.nopol.setText(p.nopol);
            // Shows a filled green circle when isOnline() is true and a red one otherwise. ctx
            // resolves the drawables.
            if (p.isOnline()){
                binding.image.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_filled_green));
            } else {
                binding.image.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_filled_red));
            }
        }
    }

    /**
     * Within this adapter, only onItemClick is invoked, from the row click.
     */
    public interface AdapterCallback {
        void onItemClick(GpsPosition position);
        void onSelectClick(GpsPosition position);
        void onEditClick(GpsPosition position);
        void onDeleteClick(GpsPosition position);
    }
}
