/*
 * Shows service reminders in a RecyclerView and narrows them either by due state or by a
 * plate-number search. The adapter keeps the full list in origin and the shown list in filtered.
 * Rows bind from filtered, while each filter run reads origin and replaces filtered when it
 * publishes. A caller picks the mode with filter(), which stores it for getFilter() to capture and
 * reset, so the mode must be stored before the filter object is built. Row taps, delete clicks and
 * settings clicks all go to one OnItemClickListener set on the adapter.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemRemainderBinding;
import com.selvarel.entities.RemainderService;

import java.util.ArrayList;
import java.util.List;

public class AdapterRemainder extends RecyclerView.Adapter<AdapterRemainder.RemainderViewHolder> implements Filterable
{
    private static final String TAG = "AdapterRemainder";
    public static final byte FILTER_NONE    = 0x0;
    public static final byte FILTER_DUE_DATE = 0x01;
    public static final byte FILTER_DUE_ODO = 0x02;
    public static final byte FILTER_NON_DUE = 0x03;
    public static final byte FILTER_SEARCH  = 0x04;
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private List<RemainderService> origin = new ArrayList<>();
    private List<RemainderService> filtered= new ArrayList<>();
    /**
     * Read once by the next getFilter() call, then set back to FILTER_SEARCH.
     */
    private int filter_mode = FILTER_SEARCH;
    /**
     * After construction, origin and filtered are the same list object the caller passed in, until
     * a filter run publishes a new list.
     */
    public AdapterRemainder(Context ctx, List<RemainderService> items)
    {
        this.origin = new ArrayList<>();
        this.origin = items;
        this.filtered = new ArrayList<>();
        this.filtered = items;
        this.ctx = ctx;
    }
    /**
     * Replaces the data and drops any narrowing: both fields point at the given list, and every
     * row rebinds.
     */
    public void updateData(List<RemainderService> positions)
    {
        this.origin = positions;
        this.filtered = positions;
        notifyDataSetChanged();
    }
    /**
     * Stores the mode and starts an asynchronous filter run. getFilter() takes the stored mode,
     * and the result reaches the list later through publishResults.
     */
    public void filter(String s, int filter_mode)
    {
        this.filter_mode = filter_mode;
        getFilter().filter("");
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener)
    {
        this.mOnItemClickListener = mItemClickListener;
    }
    /**
     * Rebinds all rows without changing either list.
     */
    public void updateIndex(Integer index)
    {
        notifyDataSetChanged();
    }
    @Override
    public RemainderViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ItemRemainderBinding binding = ItemRemainderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RemainderViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(final RemainderViewHolder holder, final int position)
    {
        // Indexes into filtered, not origin, so positions match what is currently shown.
        holder.setData(filtered.get(position));
    }
    @Override
    public int getItemCount()
    {
        return filtered.size();
    }
    @Override
    public Filter getFilter() {
        // The mode resets once it is taken, so a later filtering started through getFilter()
        // directly searches instead of repeating the last due filter.
        final int mode = filter_mode;
        filter_mode = FILTER_SEARCH;
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<RemainderService> filteredList = new ArrayList<>();
                // mode is an int matched against byte constants. FILTER_NONE, FILTER_SEARCH
                // and any unknown value all fall to the default search branch.
                switch(mode) {
                    // Keeps rows where neither flag is set. The flags are only compared to 0 and
                    // 1, so a row with a flag of 2 matches none of the three due filters.
                    case FILTER_NON_DUE:
                        for (RemainderService row : origin) {
                            if(row.due_date == 0 && row.due_odo == 0) {
                                filteredList.add(row);
                            }
                        }
                        break;
                    case FILTER_DUE_ODO:
                        for (RemainderService row : origin) {
                            if(row.due_odo == 1) {
                                filteredList.add(row);
                            }
                        }
                        break;
                    case FILTER_DUE_DATE:
                        for (RemainderService row : origin) {
                            if(row.due_date == 1)
                                filteredList.add(row);
                        }
                        break;
                    default:
                        // any other mode searches by plate number
                        charString = charString.toLowerCase();
                        if (charString.isEmpty()) {
                            filteredList = origin;
                        } else {
                            for (RemainderService row : origin) {
                                // Case-insensitive substring match: the query "b 12" keeps the
                                // plate "B 1234 XY".
                                if ( row.nopol.toLowerCase().contains(charString)) {
                                    filteredList.add(row);
                                }
                            }
                        }
                        break;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults)
            {
                // Runs on the main thread. Swapping filtered and then notifying keeps getItemCount
                // and onBindViewHolder reading the same list.
                filtered = (ArrayList<RemainderService>) filterResults.values;
                notifyDataSetChanged();
            }
        }; }
    public class RemainderViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The item last bound to this holder. The click handlers read it at click time, so a
         * recycled holder reports its current item.
         */
        public RemainderService remainderService;
        public ItemRemainderBinding binding;
        public RemainderViewHolder(ItemRemainderBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is looked up on each click, so setOnItemClickListener may be called
            // after holders exist. The index argument passed is 0.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, remainderService, 0);
                }
            });
            binding.btnDeleteRemainder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDelete(v, remainderService, 0);
                    }
                }
            });
            binding.picSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onSettingClick(remainderService);
                    }
                }
            });
        }
        /**
         * Fills every view for one reminder. If anything throws, the trace is printed and the
         * views not yet set keep their earlier content.
         */
        public void setData(RemainderService service) {
            try {
                Log.d(TAG, "Product=>" + service.nopol);
                remainderService = service;
                binding.tvNopol.setText(service.nopol);
                binding.tvServiceName.setText(service.service_name);
                binding.tvServiceDate.setText(service.service_date);
                binding.tvDateRemainder.setText(service.date_remainder);
                // service_odo and odo_remainder are formatted as integers, and odo to two decimals
                // in the default locale, e.g. odo 1234.567 shows "1234.57Km".
                binding.tvServiceOdo.setText(String.format("%dKm", service.service_odo));
                binding.tvOdo.setText(String.format("%.2fKm", service.odo));
                binding.tvOdoRemainder.setText(String.format("%dKm", service.odo_remainder));
                // When both are due the message is "warning_date,warning_odo"; otherwise it is the
                // single due warning. With neither due it is empty, so a recycled row drops an old
                // warning.
                if (service.due_odo == 1 && service.due_date == 1) {
                    binding.tvServiceMsg.setText(service.warning_date + "," + service.warning_odo);
                }
                else if (service.due_odo == 1) {
                    binding.tvServiceMsg.setText(service.warning_odo);
                }
                else if (service.due_date == 1) {
                    binding.tvServiceMsg.setText(service.warning_date);
                }
                else
                    binding.tvServiceMsg.setText("");
                // Either the due flag or a getWarningDate() of 1 turns the date warning-coloured,
                // so a row can be highlighted before it is due.
                if (service.due_date == 1 || service.getWarningDate() == 1) {
                    binding.tvServiceDate.setTextColor(ContextCompat.getColor(ctx, R.color.color_warning));
                }
                else {
                    binding.tvServiceDate.setTextColor(ContextCompat.getColor(ctx, R.color.green_400));
                }
                if (service.due_odo == 1 || service.getWarningOdo() == 1) {
                    binding.tvServiceOdo.setTextColor(ContextCompat.getColor(ctx, R.color.color_warning));
                }
                else {
                    binding.tvServiceOdo.setTextColor(ContextCompat.getColor(ctx, R.color.green_400));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    public interface OnItemClickListener
    {
        void onPlay(RemainderService service);
        void onDelete(View view, RemainderService service, int i);
        void onItemClick(View view, RemainderService service, int position);
        void onSettingClick(RemainderService service);
    }
}
