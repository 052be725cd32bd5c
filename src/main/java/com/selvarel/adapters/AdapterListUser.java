/*
 * Shows users with name, level and a fixed user icon, and narrows them by a case-insensitive
 * substring of real_name through an asynchronous Filter. The Filter reads origin and publishes
 * into filtered, which the bind and count methods use. Row taps reach the OnItemClickListener with
 * the user and the index it was bound at. A popup-menu helper maps the select, edit and delete
 * items onto the matching listener methods.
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

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemUserBinding;
import com.selvarel.entities.User;

import java.util.ArrayList;
import java.util.List;

public class AdapterListUser extends RecyclerView.Adapter<AdapterListUser.UserViewHolder> implements Filterable {

    private List<User> origin = new ArrayList<>();
    private List<User> filtered = new ArrayList<>();
    private Context ctx;
    private boolean modeSelectUser;
    // on item click listener object
    private OnItemClickListener mOnItemClickListener;
    private Filter mFilter;
    /**
     * The item callback is fired from the row click, and the other three from the popup menu.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, User obj, int pos);
        void onSelectClick(User position);
        void onEditClick(User position);
        void onDeleteClick(User position);
    }
    public interface OnMoreButtonClickListener {
        void onItemClick(View view, User obj, MenuItem item);
    }
    // constructor
    public AdapterListUser(Context context, List<User> items, boolean modeSelectUser) {
        // Both lists are the caller's list itself, not a copy.
        this.modeSelectUser = modeSelectUser;
        this.origin = items;
        this.filtered = items;
        this.ctx = context;
    }

    public void filter(String newText){

    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Both lists become the given list, which drops any filtered view, and every row is redrawn.
     */
    public void updateData(List<User> data) {
        this.filtered = data;
        this.origin = data;
        notifyDataSetChanged();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUserBinding binding = ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // The bind-time index into filtered is stored by the holder and reported back on tap.
        holder.setData(filtered.get(position), position);
    }

    @Override
    public Filter getFilter() {
        if (mFilter != null) return mFilter;
        mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = null;
                String nopol = constraint.toString();
                List<User> matched;
                // An empty constraint returns origin itself, so the full list shows again.
                if(nopol.isEmpty()){
                    matched = origin;
                }else{
                    List<User> filteredPersons = new ArrayList<>();
                    for (User p : origin) {
                        // real_name must be non-null here, even though setData tolerates a null
                        // name. Example: "dm" matches "Admin".
                        if (p.real_name.toLowerCase().contains(nopol.toLowerCase())) {
                            filteredPersons.add(p);
                        }
                    }
                    matched = filteredPersons;
                }
                results = new FilterResults();
                results.values = matched;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, swapping filtered and redrawing every row.
                filtered = (ArrayList<User>) results.values;
                notifyDataSetChanged();
            }
        };
        return mFilter;
    }
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TextView brief;
        public ImageView image;
        public ImageButton more;
        public View lyt_parent;

        private ItemUserBinding binding;
        private User user;
        /**
         * Index stored by the last setData call and passed to the click listener.
         */
        private int position;

        public UserViewHolder(ItemUserBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Listens on lytParent rather than the root, and reads user and position at click
            // time.
            binding.lytParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, user, position);
                    }
                }
            });
        }

        public void setData(final User u, int pos) {
            this.user = u;
            this.position = pos;
            // A null name shows as an empty string, and a null level as "User Level:N/A".
            binding.tvUserName.setText(u.real_name != null? u.real_name : "");
            binding.tvUserLevel.setText(u.level != null? u.level : "User Level:N/A");
            // Glide loads the same bundled drawable into every row.
            Glide.with(ctx).load(R.drawable.ic_users).into(binding.image);

        }
    }

    /**
     * Builds a popup anchored at view, and the chosen item id selects one of three listener
     * methods. The click is consumed (returns true) even when no listener is set or the id matches
     * none of the three.
     */
    private void onMoreButtonClick(final View view, final User p) {
        PopupMenu popupMenu = new PopupMenu(ctx, view);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (mOnItemClickListener != null) {
                    if (item.getItemId() == R.id.action_select_user) {
                        mOnItemClickListener.onSelectClick(p);
                    } else
                        if (item.getItemId() == R.id.action_edit_user) {
                            mOnItemClickListener.onEditClick(p);
                        } else
                            if (item.getItemId() == R.id.action_delete_user) {
                                mOnItemClickListener.onDeleteClick(p);
                            }
                }
                return true;
            }
        });
        // The menu resource is inflated before show so the popup has items to display.
        popupMenu.inflate(R.menu.menu_user);
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }
}
