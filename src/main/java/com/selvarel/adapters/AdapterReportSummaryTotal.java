/*
 * Lists summary report entries in a RecyclerView, each shown as a status button coloured by its
 * type. The list comes in through the constructor, updateData or setData; the last two each
 * replace the list and rebind every row. Each holder remembers the entry it last showed and hands
 * that entry to the click listener when the row is tapped.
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
import com.ixlevia.components.databinding.ItemSumReportTotalBinding;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.SummaryReport;

import java.util.ArrayList;
import java.util.List;

public class AdapterReportSummaryTotal extends RecyclerView.Adapter<AdapterReportSummaryTotal.GpsViewHolder>
{
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes show up on the next
     * bind.
     */
    private List<SummaryReport> items = new ArrayList<>();
    public AdapterReportSummaryTotal(Context ctx, List<SummaryReport> items) {
        this.items = items;
        this.ctx = ctx;
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener)
    {
        this.mOnItemClickListener = mItemClickListener;
    }
    public void updateData(List<SummaryReport> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSumReportTotalBinding binding = ItemSumReportTotalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, int position) {
      // The position indexes straight into items, so the list must not change size without a
      // notify call.
      holder.setData(items.get(position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void setData(List<SummaryReport> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }
    class GpsViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The entry last bound here. It is read when the row is tapped, so after recycling a tap
         * reports the current entry.
         */
        SummaryReport summaryReport;
        ItemSumReportTotalBinding binding;
        public GpsViewHolder(ItemSumReportTotalBinding itemBinding)
        {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(summaryReport);
                }
            });
        }
        public void setData(SummaryReport data)
        {
            try
            {
                this.summaryReport = data;
                // dataType picks the background: 1 green, 2 red, 3 yellow, and 0 or 4 orange. Any
                // other value sets nothing, so a recycled holder keeps the text and colour of its
                // previous entry.
                if(summaryReport.dataType == 1) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_green));
                }
                else if(summaryReport.dataType == 2) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_red));
                }
                else if(summaryReport.dataType == 3) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_yellow));
                }
                else if(summaryReport.dataType == 4) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_orange));
                }
                else if(summaryReport.dataType == 0) {
                    binding.btnStatus.setText(summaryReport.descr);
                    binding.btnStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.bg_status_orange));
                }
            }
            catch (Exception ex) {
                // A failure, such as a null entry, is printed and the row is left as it was.
                ex.printStackTrace();
            }
        }
    }
    public interface OnItemClickListener {
        void onItemClick(SummaryReport position);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, GpsPosition obj, MenuItem item);
    }
}
