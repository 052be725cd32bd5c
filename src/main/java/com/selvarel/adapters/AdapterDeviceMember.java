/*
 * Shows device members (name, IMEI, nopol) in a RecyclerView with a search on name, and reports
 * row taps and remove-link taps through the EventListener given to the constructor. origin holds
 * the full list and filtered the visible one; both start as the caller's list and updateData
 * resets both. Each holder keeps the member and position it was last bound with, and its click
 * listeners pass those to the listener.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemDeviceMemberBinding;
import com.selvarel.entities.User;
import com.selvarel.model.DeviceMember;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceMember extends RecyclerView.Adapter<AdapterDeviceMember.UserViewHolder> implements Filterable {
    private List<DeviceMember> origin = new ArrayList<>();
    private List<DeviceMember> filtered = new ArrayList<>();
    private EventListener eventListener;
    private boolean modeSelectUser;
    private Context ctx;

    public AdapterDeviceMember(Context context,
                               List<DeviceMember> listUser,
                               boolean modeSelectUser,
                               EventListener listener) {
        this.modeSelectUser = modeSelectUser;
        this.eventListener = listener;
        // Both fields hold the same instance until a non-empty search assigns a new filtered list.
        this.origin = listUser;
        this.filtered = listUser;
        ctx = context;
    }

    public void updateData(List<DeviceMember> listMember) {
        this.origin = listMember;
        this.filtered = listMember;
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeviceMemberBinding binding = ItemDeviceMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // The position passed is the index within filtered, so after a search it can differ from
        // the member's index in origin.
        holder.setData(filtered.get(position), position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // filtered is assigned only in publishResults, on the UI thread.
                String charString = constraint.toString();
                List<DeviceMember> result;
                if (charString.isEmpty()) {
                    // An empty query shows origin again, which is the very list passed in.
                    result = origin;
                } else {
                    List<DeviceMember> filteredList = new ArrayList<>();
                    for (DeviceMember device : origin) {
                        // Case-insensitive substring match on real_name: "ani" matches both "Dani"
                        // and "ANITA".
                        if  (device.real_name.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(device);
                        }
                    }
                    result = filteredList;
                }
                FilterResults results = new FilterResults();
                results.values = result;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the visible list and redraws every row; origin is left untouched, so
                // clearing the query brings it back.
                filtered = (ArrayList<DeviceMember>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public void filter(String newText) {
        //TODO: filtering not implemented
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, User obj, MenuItem item);
    }

    /**
     * Both callbacks receive the member bound to the tapped row; onItemClick also gets the tapped
     * view and the bound position.
     */
    public interface EventListener {
        void onItemClick(View view, DeviceMember device, int position);
        void onRemoveLink(DeviceMember device);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        private ItemDeviceMemberBinding binding;
        public ImageView image;
        public TextView title;
        public TextView brief;
        public View lyt_parent;
        public ImageButton more;
        private DeviceMember dm;
        private int position;

        public UserViewHolder(ItemDeviceMemberBinding v) {
            super(v.getRoot());
            binding = v;
            // Attached once per holder; dm and position are read at tap time, so a recycled holder
            // reports the row it currently shows.
            binding.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null) {
                        eventListener.onItemClick(v, dm, position);
                    }
                }
            });
            binding.btnRemoveLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the tap is ignored.
                    if (eventListener == null) return;
                    eventListener.onRemoveLink(dm);
                }
            });
        }

        /**
         * Caches the member and its position for the click listeners before filling the views.
         */
        public void setData(DeviceMember data, int pos) {
            dm = data;
            position = pos;
            binding.tvUserName.setText(data.real_name);
            binding.tvImei.setText(data.imei);
            binding.tvNopol.setText(data.nopol);
            // Every member gets the same icon drawable.
            Glide.with(ctx)
                    .load(R.drawable.ic_users)
                    .into(binding.image);
        }
    }

}
