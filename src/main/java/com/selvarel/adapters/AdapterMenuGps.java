/*
 * Shows a list of GPS menu entries, each with a title and a description, and reports taps to an
 * adapterCallback with the entry and the index it was bound at. Binding and item count both read
 * origin. updateData sets both lists to the given list and redraws every row.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.databinding.ItemMenuGpsBinding;
import com.selvarel.model.MenuGpsModel;

import java.util.ArrayList;
import java.util.List;

public class AdapterMenuGps extends RecyclerView.Adapter<AdapterMenuGps.UserViewHolder> {

    private List<MenuGpsModel> origin = new ArrayList<>();
    private List<MenuGpsModel> filtered = new ArrayList<>();
    private Context ctx;
    private boolean modeSelectUser;
    // on item click listener object
    private adapterCallback callback;
    public interface OnMoreButtonClickListener {
        void onItemClick(View view, MenuGpsModel obj, MenuItem item);
    }
    // constructor
    public AdapterMenuGps(Context context, ArrayList<MenuGpsModel> items, boolean modeSelectUser) {
        // The caller's list is stored by reference as both origin and filtered.
        this.modeSelectUser = modeSelectUser;
        this.origin = items;
        this.filtered = items;
        this.ctx = context;
    }

    public void filter(String newText){

    }

    /**
     * Replaces any earlier callback. Passing null stops tap reporting, because the click handler
     * checks for null.
     */
    public void setOnItemClickListener(final adapterCallback mItemClickListener) {
        this.callback = mItemClickListener;
    }

    public void updateData(List<MenuGpsModel> data) {
        this.filtered = data;
        this.origin = data;
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMenuGpsBinding binding = ItemMenuGpsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // Reads origin, so the rows always cover the full list, and the index here matches
        // getItemCount.
        holder.setData(origin.get(position), position);
    }

    @Override
    public int getItemCount() {
        return origin.size();
    }
    public class UserViewHolder extends RecyclerView.ViewHolder {
        private ItemMenuGpsBinding binding;
        private MenuGpsModel menu;
        private int position;

        public UserViewHolder(ItemMenuGpsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // One listener per holder reads menu and position at click time, so it reports
            // whatever setData stored last.
            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onItemClick(view, menu, position);
                    }
                }
            });
        }

        public void setData(final MenuGpsModel u, int pos) {
            this.menu = u;
            this.position = pos;
            // Title and description come straight from the model's menu and descr fields.
            binding.titleMenu.setText(u.menu);
            binding.descrMenu.setText(u.descr);
        }
    }

    public interface adapterCallback {
        void onItemClick(View view, MenuGpsModel obj, int pos);
    }
}
