/*
 * Shows a trip summary as a RecyclerView list of grouped track segments, each row marked RUN, PARK
 * or STOP. Rows bind from a list that updateData or setData replace, each followed by a full
 * rebind. A row takes its start and stop times from the first and last track points of its group
 * and its status from the group's track state. A tap passes the bound group to the click listener.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemSumReportBinding;
import com.selvarel.entities.GpsPosition;
import com.selvarel.model.GroupTrack;

import java.util.ArrayList;
import java.util.List;

public class AdapterSumReport extends RecyclerView.Adapter<AdapterSumReport.GpsViewHolder>
{
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the caller's list itself; updateData and setData only swap the reference.
     */
    private List<GroupTrack> items = new ArrayList<>();
    public AdapterSumReport(Context ctx, List<GroupTrack> items) {
        this.items = items;
        this.ctx = ctx;
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener)
    {
        this.mOnItemClickListener = mItemClickListener;
    }
    public void updateData(List<GroupTrack> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSumReportBinding binding = ItemSumReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, int position) {
      holder.setData(items.get(position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void setData(List<GroupTrack> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }
    class GpsViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The group last bound here, read by the click handler when the row is tapped.
         */
        GroupTrack groupTrack;
        ItemSumReportBinding binding;
        public GpsViewHolder(ItemSumReportBinding itemBinding)
        {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(groupTrack);
                }
            });
        }
        public void setData(GroupTrack data)
        {
            try
            {
                this.groupTrack = data;
                // Start is the first point's time and stop is the last point's, so a one-point
                // group shows the same time twice. An empty group skips this step, leaving text
                // from an earlier binding on a recycled row.
                if(groupTrack.FTracks.size() > 0) {
                    binding.tvDate.setText("Start:"+groupTrack.FTracks.get(0).tdate);
                    binding.tvDate2.setText("Stop:"+groupTrack.FTracks.get(groupTrack.FTracks.size() - 1).tdate);
                    binding.tvAddress.setText(groupTrack.FTracks.get(0).address);
                }
                // State 3 shows as RUN with both duration and distance. Distance is rounded to
                // whole km, so 12.6 shows "Jarak:13Km". States other than 1, 2 and 3 change none
                // of these views.
                if(groupTrack.getTrack_state() == 3) {
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_green));
                    binding.tvDuration.setText("Waktu:"+groupTrack.getDurationStr());
                    binding.tvDist.setVisibility(View.VISIBLE);
                    binding.tvDist.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_green));
                    binding.tvDist.setText(String.format("Jarak:%.0fKm", groupTrack.getDistanceKM()));
                    binding.btnStatus.setText("RUN");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_green));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.green_300));
                }
                else if(groupTrack.getTrack_state() == 2) {
                    // Distance is hidden for PARK and STOP, which clears it when the holder last
                    // showed a RUN row.
                    binding.tvDist.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    binding.tvDuration.setText("Waktu:"+groupTrack.getDurationStr());
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_red));
                    binding.btnStatus.setText("PARK");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_red));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccentDark));
                }
                else if(groupTrack.getTrack_state() == 1) {
                    binding.tvDist.setVisibility(View.GONE);
                    binding.tvDuration.setVisibility(View.VISIBLE);
                    // STOP shows the stop duration rather than the plain duration that RUN and
                    // PARK use.
                    binding.tvDuration.setText("Waktu:"+groupTrack.getDurationStopStr());
                    binding.tvDuration.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_rounded_orange));
                    binding.btnStatus.setText("STOP");
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_orange));
                    binding.btnStatus.setTextColor(ContextCompat.getColor(ctx, R.color.car_stop));
                }
            }
            catch (Exception ex) {
                // A failure is printed, and the row keeps any views that were set before the
                // exception.
                ex.printStackTrace();
            }
        }
    }
    public interface OnItemClickListener {
        void onItemClick(GroupTrack position);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }
}
