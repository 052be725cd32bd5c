/*
 * Shows GpsPosition entries in a RecyclerView, one row per entry with its nopol text, and narrows
 * them by a case-insensitive substring match on nopol. Two lists are kept: origin holds the full
 * data and filtered holds what is shown. getItemCount and onBindViewHolder read only filtered, and
 * every filtering path rebuilds filtered from origin. Row taps and the popup menu behind the more
 * button go to one OnItemClickListener, which must be set before the menu opens at all.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemGpsBinding;
import com.selvarel.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

public class AdapterGps extends RecyclerView.Adapter<AdapterGps.GpsViewHolder> implements Filterable {

    /**
     * Receives row taps and menu choices; while null, taps do nothing and the more button opens no
     * menu.
     */
    private OnItemClickListener mOnItemClickListener;
    private boolean modeSelect;
    private Context ctx;

    /**
     * origin is the source for every filter pass, and filtered is the list the RecyclerView shows;
     * after the constructor, updateData or setData, both refer to the same list instance.
     */
    private List<GpsPosition> origin = new ArrayList<>();
    private List<GpsPosition> filtered = new ArrayList<>();

    public AdapterGps(Context ctx, List<GpsPosition> items, boolean modeSelect) {
        this.modeSelect = modeSelect;
        origin = items;
        this.filtered = items;
        this.ctx = ctx;
    }

    public interface OnItemClickListener {
        void onItemClick(GpsPosition p);

        void onDeleteClick(GpsPosition p);

        void onEditClick(GpsPosition p);

        void onSelectClick(GpsPosition p);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition gpsPosition, MenuItem item);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Points both lists at the caller's list, which clears any active filter; the list is held by
     * reference, so later changes to it appear after the next notify.
     */
    public void updateData(List<GpsPosition> gpsPositions) {
        this.filtered = gpsPositions;
        this.origin = gpsPositions;
        notifyDataSetChanged();
    }

    /**
     * Filters synchronously on the calling thread, unlike getFilter; for example the query "AB" is
     * lowered to "ab" and keeps an entry whose nopol is "xAbc", while an empty query shows all of
     * origin again.
     */
    public void filter(String query) {
        // origin may be the same list instance as filtered, so start from a fresh list
        filtered = new ArrayList<>();
        if (query.isEmpty()) {
            filtered.addAll(origin);
        } else {
            query = query.toLowerCase();
            for (GpsPosition gpsUser : origin) {
                if (gpsUser.nopol.toLowerCase().contains(query)) {
                    filtered.add(gpsUser);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Applies the same nopol match as filter, but through Android's Filter, whose
        // performFiltering runs on a worker thread and publishResults on the UI thread; an empty
        // query hands back origin itself rather than a copy.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charStr = charSequence.toString();
                List<GpsPosition> result;
                if (charStr.isEmpty()) {
                    result = origin;
                } else {
                    List<GpsPosition> filteredList = new ArrayList<>();
                    for (GpsPosition gpsUser : origin) {
                        if (gpsUser.nopol.toLowerCase().contains(charStr.toLowerCase())) {
                            filteredList.add(gpsUser);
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
                filtered = (ArrayList<GpsPosition>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGpsBinding binding = ItemGpsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, final int position) {
        holder.setData(filtered.get(position));
    }

    /**
     * gps holds the entry last bound to this row, so the listeners set once in the constructor act
     * on whatever entry the recycled row currently shows.
     */
    class GpsViewHolder extends RecyclerView.ViewHolder {
        ItemGpsBinding binding;
        GpsPosition gps;

        public GpsViewHolder(final ItemGpsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(gps);
                    }
                }
            });

            binding.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (mOnItemClickListener == null) return;
                    onMoreButtonClick(v, gps);
                }
            });
        }

        public void setData(GpsPosition g) {
            this.gps = g;
            this.binding.nopol.setText(this.gps.nopol);
        }
    }

    /**
     * Builds a fresh popup anchored to the tapped button each time; the three item ids map to
     * onSelectClick, onEditClick and onDeleteClick, any other id is consumed without a call, and
     * returning true marks every click as handled.
     */
    private void onMoreButtonClick(final View view, final GpsPosition p) {
        PopupMenu popupMenu = new PopupMenu(ctx, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem menuItem) {
                if (mOnItemClickListener != null) {
                    if (menuItem.getItemId() == R.id.action_select_user) {
                        mOnItemClickListener.onSelectClick(p);
                    } else if (menuItem.getItemId() == R.id.action_edit_user) {
                        mOnItemClickListener.onEditClick(p);
                    } else if (menuItem.getItemId() == R.id.action_delete_user) {
                        mOnItemClickListener.onDeleteClick(p);
                    }
                }
                return true;
            }
        });
        // inflating menu from xml resource
        popupMenu.inflate(R.menu.menu_user);
        // showing popup menu
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    /**
     * Same effect as updateData: both lists point at the given list and any filter is dropped.
     */
    public void setData(List<GpsPosition> filtered) {
        this.filtered = filtered;
        this.origin = filtered;
        notifyDataSetChanged();
    }
}
