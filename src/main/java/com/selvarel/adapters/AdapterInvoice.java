/*
 * Lists Invoice entries in a RecyclerView, one row per invoice with customer name, number, year,
 * month, total, status, description and a paid indicator. origin keeps the full list and filtered
 * the shown rows. getFilter narrows by a case-insensitive substring of inv_number and publishes
 * the result on the UI thread. Unpaid rows show a confirm button that passes the bound invoice to
 * AdapterInvoiceCallback. Callers refresh with updateData for a new list, notifyDataUpdated after
 * changing items in place, or updateItem for one row.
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

import com.bumptech.glide.Glide;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemInvoiceBinding;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.Invoice;

import java.util.ArrayList;
import java.util.List;

public class AdapterInvoice extends RecyclerView.Adapter<AdapterInvoice.InvoiceViewHolder> implements Filterable {
    private static final String TAG = "AdapterInvoice";

    private List<Invoice> origin = new ArrayList<>();
    private List<Invoice> filtered = new ArrayList<>();
    private Context ctx;
    private AdapterInvoiceCallback callback;

    public AdapterInvoice(Context ctx, List<Invoice> items) {
        this.origin = items;
        this.filtered = items;
        this.ctx = ctx;
    }

    /**
     * Both lists become the caller's list, so an earlier filter result is dropped.
     */
    public void updateData(List<Invoice> invoices) {
        this.origin = invoices;
        this.filtered = invoices;
        notifyDataSetChanged();
    }

    /**
     * Refreshes the single row whose position is stored in gp.index; that value must be a valid
     * position in the list currently shown.
     */
    public void updateItem(Integer index, GpsPosition gp) {
        notifyItemChanged(gp.index);
    }

    /**
     * For invoices changed in place, where the list reference stays the same and updateData is not
     * needed.
     */
    public void notifyDataUpdated() {
        notifyDataSetChanged();
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInvoiceBinding binding = ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InvoiceViewHolder(binding);

    }

    public void setOnItemClickListener(final AdapterInvoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, final int position) {
        holder.setData(this.filtered.get(position));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // For an empty query filterList is replaced by origin itself; otherwise it
                // collects matches, e.g. the query "INV-07" is lowered to "inv-07" and keeps
                // inv_number "inv-0712".
                List<Invoice> filterList = new ArrayList<>();
                String query = charSequence.toString();
                if (query.isEmpty()) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + query);
                    filterList = origin;
                } else {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" + query);
                    query = query.toLowerCase();
                    for (Invoice invoice : origin) {
                        if (invoice.inv_number.toLowerCase().contains(query)) {
                            filterList.add(invoice);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filtered = (ArrayList<Invoice>) filterResults.values;
                Log.d(TAG, "publishResults=>" + filtered.size());
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Called with the invoice bound to the row whose confirm button was tapped.
     */
    public interface AdapterInvoiceCallback {
        void onConfirmClick(Invoice invoice);
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public ItemInvoiceBinding binding;
        public Invoice invoice;

        /**
         * The confirm listener is set once per holder and reads the invoice field at tap time, so
         * it always acts on the invoice most recently bound to this row.
         */
        public InvoiceViewHolder(ItemInvoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onConfirmClick(invoice);
                    }
                }
            });
        }

        /**
         * Any exception thrown while binding is printed and the rest of this bind is skipped, so
         * the row may keep partly old data from a recycled item.
         */
        public void setData(Invoice invoice) {
            try {
                try {
                    this.invoice = invoice;
                    this.binding.tvCustomer.setText(invoice.real_name);
                    this.binding.tvInvNumber.setText(invoice.inv_number);
                    this.binding.tvInvoiceYear.setText(String.valueOf(invoice.inv_year));
                    this.binding.tvInvoiceMonth.setText(String.valueOf(invoice.inv_month));
                    // total goes through %d, so it must be an integral number; e.g. 150000 shows
                    // as "Rp 150000" with no grouping separators.
                    this.binding.tvTotal.setText(String.format("Rp %d", invoice.total));
                    this.binding.tvStatus.setText(String.valueOf(invoice.status));
                    this.binding.tvDescr.setText(invoice.descr);

                    // The same motorcycle icon is loaded on every bind; only its tint, set below,
                    // tells paid from unpaid.
                    Glide.with(ctx)
                            .load(R.drawable.ic_motorcycle
                            )
                            .into(binding.picStatus);
                    // Only paid == 1 counts as paid: the confirm button is hidden and the icon is
                    // tinted green. Any other value shows the button again (the holder may have
                    // shown a paid row) and tints the icon and the button red.
                    if (this.invoice.paid == 1) {
                        binding.btnConfirm.setVisibility(View.GONE);
                        binding.picStatus.setColorFilter(ContextCompat.getColor(ctx, R.color.green_400));
                    } else {
                        binding.picStatus.setColorFilter(ContextCompat.getColor(ctx, R.color.red_400));
                        binding.btnConfirm.setVisibility(View.VISIBLE);
                        binding.btnConfirm.setBackgroundColor(ContextCompat.getColor(ctx, R.color.red_400));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
            }
        }
    }
}
