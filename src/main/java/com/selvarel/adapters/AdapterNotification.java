/*
 * Shows a list of MyNotification items in a RecyclerView and narrows it with a case-insensitive
 * title search. Two references are kept. notifications is the full list, and filtered is the list
 * that is shown. The constructor and setData point both at the caller's list, and the Filter later
 * swaps filtered for a new list or back to notifications. onBindViewHolder and getItemCount read
 * only filtered, so every displayed position indexes that list, while row clicks go to the
 * registered OnItemClickListener.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.databinding.ItemNotificationBinding;
import com.selvarel.entities.MyNotification;

import java.util.ArrayList;
import java.util.List;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.NotificationViewHolder> implements Filterable {

    private static final String TAG = "AdapterNotification";
    /**
     * Full source list; the filter always scans this one, never the current subset.
     */
    private List<MyNotification> notifications = new ArrayList<>();
    /**
     * List the RecyclerView shows; it is the same object as notifications until a non-empty search
     * publishes a new list.
     */
    private List<MyNotification> filtered = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public ItemNotificationBinding binding;

        public MyNotification notification;


        public NotificationViewHolder(ItemNotificationBinding v) {
            super(v.getRoot());
            binding = v;

            // The click reports the holder's adapter position with the notification bound last. Before the first
            // bind, notification is null.
            v.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, notification, getAdapterPosition());
                    }

                }
            });
        }

        /**
         * Errors, a null p included, are caught and printed so one bad item does not stop binding;
         * notification is stored before the texts, so a click reports this item even if a later
         * setText throws.
         */
        public void setData(MyNotification p) {
            try {
                Log.d(TAG,"title=>"+p.title);
                notification = p;
                binding.title.setText(p.title);
                binding.content.setText(p.content);
                binding.date.setText(p.date);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Both references take the caller's list itself, not a copy, which drops any active search
     * result; every row is then redrawn.
     */
    public void setData(List<MyNotification> products) {
        this.notifications = products;
        this.filtered = products;

        notifyDataSetChanged();
    }

    /**
     * The empty lists are replaced at once by items, so items must not be null, since getItemCount
     * calls size on it.
     */
    public AdapterNotification(Context ctx, List<MyNotification> items) {
        notifications = new ArrayList<>();
        filtered = new ArrayList<>();

        notifications = items;
        filtered = items;

        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Only onItemClick is invoked by this adapter; the other callbacks are declared for
     * implementers to use elsewhere.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, MyNotification obj, int pos);

        void onDelete(MyNotification obj);

        void onEdit(MyNotification obj);

        void onDetil(MyNotification obj);
    }


    @Override
    public AdapterNotification.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = LayoutInflater.from(parent.getContext());
        ItemNotificationBinding itemBinding = ItemNotificationBinding.inflate(vi, parent, false);
        return new NotificationViewHolder(itemBinding);
    }


    /**
     * A null entry is skipped with a log, so the holder keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(final AdapterNotification.NotificationViewHolder holder, final int position) {
        MyNotification o = filtered.get(position);
        if(o!=null) {
            Log.d(TAG,"set data to holder");
            holder.setData(o);
        }else {
            Log.d(TAG,"Error set data to holder");
        }
    }


    @Override
    public int getItemCount() {
        return filtered.size();
    }


    /**
     * A new Filter is built per call; performFiltering runs on the Filter's worker thread and
     * publishResults on the main thread, so filtered is only reassigned on the main thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MyNotification> result;
                if (charString.isEmpty()) {
                    result = notifications;
                } else {

                    // A fresh list is built so notifications is never modified; for example titles
                    // "Promo" and "Info" with query "PRO" keep only "Promo".
                    List<MyNotification> filteredList = new ArrayList<>();
                    for (MyNotification row : notifications) {

                        // case-insensitive match on the title
                        if (row.title.toLowerCase().contains(charString.toLowerCase())) {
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
                // Swaps in either the new list or notifications itself and redraws every row.
                filtered = (ArrayList<MyNotification>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
