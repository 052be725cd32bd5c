/*
 * Lists invoice-confirmation rows in a RecyclerView, with a search on invoice number and a
 * pay-confirm button on each row. It keeps two references: origin, the full set, and filtered, the
 * set on screen. Both point to the same list after construction or updateData, and only
 * publishResults narrows filtered. Each view holder remembers the invoice it last bound, so a
 * button tap hands that invoice to the registered AdapterInvoiceCallback.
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
import com.ixlevia.components.databinding.ItemConfirmInvoiceBinding;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.InvoiceConfirm;

import java.util.ArrayList;
import java.util.List;

public class AdapterConfirmInvoice extends RecyclerView.Adapter<AdapterConfirmInvoice.InvoiceViewHolder> implements Filterable {
    private static final String TAG = "AdapterInvoice";
    /**
     * Full data set that searches read from; getItemCount and onBindViewHolder use filtered
     * instead.
     */
    private List<InvoiceConfirm> origin = new ArrayList<>();
    private List<InvoiceConfirm> filtered = new ArrayList<>();
    private AdapterInvoiceCallback callback;
    private Context ctx;

    public AdapterConfirmInvoice(Context context, List<InvoiceConfirm> items) {
        origin = new ArrayList<>();
        filtered = new ArrayList<>();
        // The lists created above are replaced by the caller's list, so origin and filtered share
        // the caller's instance until a search narrows filtered.
        origin = items;
        filtered = items;
        ctx = context;
    }

    public void updateData(List<InvoiceConfirm> invoices) {
        // Clears any active search result: both references point at the new list and every row
        // redraws.
        origin = invoices;
        filtered = invoices;
        notifyDataSetChanged();
    }

    public void updateItem(Integer id, GpsPosition position) {
        // Only position.index is used, to redraw that one row; id plays no part.
        notifyItemChanged(position.index);
    }

    public void notifyDataUpdated() {
        notifyDataSetChanged();
    }
    /**
     * Registering late still works for rows already shown, because holders read the callback field
     * at tap time.
     */
    public void setOnItemClickListener(final AdapterInvoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConfirmInvoiceBinding biding = ItemConfirmInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InvoiceViewHolder(biding);
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, final int position) {
        holder.setData(filtered.get(position));
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        // Builds a new Filter on each call; under Android's Filter, performFiltering runs off the
        // UI thread and publishResults runs on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<InvoiceConfirm> temp = new ArrayList<>();
                // An empty query returns origin itself rather than a copy, which brings back the
                // full list.
                if (charString.isEmpty()) {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" +  charString);
                    temp = origin;
                } else {
                    Log.d(TAG, "FILTER_MODE_SEARCH=>" +  charString);
                    for (InvoiceConfirm invoice: origin) {
                        // Case-insensitive substring match on inv_number: the query "inv-0"
                        // matches "INV-001" because both sides are lowercased first.
                        if (invoice.inv_number.toLowerCase().contains(charString.toLowerCase())) {
                            temp.add(invoice);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = temp;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // filtered changes only here, on the UI thread, just before the full redraw.
                filtered = (ArrayList<InvoiceConfirm>) filterResults.values;
                Log.d(TAG, "publishResults=>" + filtered.size());
                notifyDataSetChanged();
            }
        };
    }

    public interface AdapterInvoiceCallback {
        void onConfirmClick(InvoiceConfirm invoice);
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public ItemConfirmInvoiceBinding binding;
        public InvoiceConfirm invoice;

        public InvoiceViewHolder(ItemConfirmInvoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and reads the invoice field at tap time, so
            // it reports whichever row the holder was last bound to.
            binding.btnDibayar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onConfirmClick(invoice);
                    }
                }
            });
        }

        public void setData(InvoiceConfirm data) {
            try {
                try {
                    // Stored first, so a button tap gets the current invoice even if a later view
                    // update throws.
                    invoice = data;
                    try {
                        binding.tvCustomer.setText(data.real_name);
                        binding.tvInvNumber.setText(data.inv_number);
                        binding.tvInvoiceYear.setText(String.valueOf(data.inv_year));
                        binding.tvInvoiceMonth.setText(String.valueOf(data.inv_month));
                        // %d needs an integer total; for example, a total of 250000 is shown as
                        // "Rp 250000".
                        binding.tvTotal.setText(String.format("Rp %d", data.total));
                        binding.tvStatus.setText(String.valueOf(data.status));
                        binding.tvATM.setText(data.paid_from);
                        Glide.with(ctx)
                                .load(R.drawable.ic_motorcycle)
                                .into(binding.picStatus);
                        // paid == 1 hides the confirm button and tints the icon green. Any other
                        // value shows the button again (the holder may have shown a paid row) and
                        // tints it red.
                        if (invoice.paid == 1) {
                            binding.btnDibayar.setVisibility(View.GONE);
                            binding.picStatus.setColorFilter(ContextCompat.getColor(ctx, R.color.green_400));
                        } else  {
                            binding.picStatus.setColorFilter(ContextCompat.getColor(ctx, R.color.red_400));
                            binding.btnDibayar.setVisibility(View.VISIBLE);
                            binding.btnDibayar.setBackgroundColor(ContextCompat.getColor(ctx, R.color.red_400));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } finally {
            }
        }
    }
}
