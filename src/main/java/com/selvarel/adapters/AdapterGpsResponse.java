/*
 * Lists sent GPS commands with their responses in a RecyclerView, one row per GpsCommand showing
 * nopol, a formatted command name, the send date, the message, the response text and a status
 * icon. origin keeps the full data and filtered the shown rows, and getFilter matches nopol
 * case-insensitively to rebuild filtered. Only the delete button of a row is wired to the
 * OnItemClickListener. Each recycled row is refilled by setData on every bind.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemGpsResponseBinding;
import com.selvarel.Utils;
import com.selvarel.gpscommand.GpsCommand;

import java.util.ArrayList;
import java.util.List;

public class AdapterGpsResponse extends RecyclerView.Adapter<AdapterGpsResponse.GpsResponseViewHolder> implements Filterable {

    private List<GpsCommand> origin = new ArrayList<>();
    private List<GpsCommand> filtered = new ArrayList<>();

    private boolean modeSelectUser;
    private Context ctx;
    /**
     * This adapter calls only onDeleteClick; while the listener is null, delete taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public AdapterGpsResponse(Context ctx, List<GpsCommand> gpsResponses) {
        this.modeSelectUser = modeSelectUser;
        this.origin = gpsResponses;
        this.filtered = gpsResponses;
        this.ctx = ctx;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GpsCommand p, int pos);

        void onDeleteClick(GpsCommand p);

        void onEditClick(GpsCommand p);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Points both lists at the caller's list, dropping any earlier filter result.
     */
    public void updateData(List<GpsCommand> gpsCommands) {
        this.filtered = gpsCommands;
        this.origin = gpsCommands;
        notifyDataSetChanged();
    }

    @Override
    public GpsResponseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGpsResponseBinding binding = ItemGpsResponseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsResponseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsResponseViewHolder holder, int position) {
        holder.setData(position, filtered.get(position));
    }

    @Override
    public Filter getFilter() {
        // An empty query returns origin itself; otherwise a new list of commands whose lowered
        // nopol contains the lowered query, e.g. "b 12" keeps "B 1234 XY".
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charStr = charSequence.toString();
                List<GpsCommand> result;
                if (charStr.isEmpty()) {
                    result = origin;
                } else {
                    List<GpsCommand> filteredList = new ArrayList<>();
                    for (GpsCommand gpsUser : origin) {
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
                filtered = (ArrayList<GpsCommand>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public void filter(String newText) {
    }

    /**
     * Fields reflect the last bind: the delete listener, set once in the constructor, passes
     * gpsResponse on, so a recycled row deletes the command it currently shows.
     */
    public class GpsResponseViewHolder extends RecyclerView.ViewHolder {
        public View lyt_parent;
        private ItemGpsResponseBinding binding;
        private GpsCommand gpsResponse = null;
        private int position = -1;

        public GpsResponseViewHolder(ItemGpsResponseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDeleteClick(gpsResponse);
                    }
                }
            });
        }

        public void setData(int position, GpsCommand gpsResponse) {
            this.position = position;
            this.gpsResponse = gpsResponse;

            // cmdid is turned into display text by Utils.formatCommandGps before binding.
            String cmdStr = Utils.formatCommandGps(this.gpsResponse.cmdid);

            this.binding.tvNopol.setText(this.gpsResponse.nopol);
            this.binding.tvCmd.setText(cmdStr);
            this.binding.tvDate.setText(this.gpsResponse.sent_date);
            this.binding.tvMsg.setText(this.gpsResponse.msg);
            this.binding.tvResponse.setText(this.gpsResponse.response);

            // Only status 1 shows the ok icon tinted green; every other value shows the error icon
            // tinted red. Both branches set the icon and the tint, so a recycled row never keeps
            // the previous row's look.
            if (gpsResponse.status == 1) {
                Glide.with(ctx)
                        .load(R.drawable.ic_ok
                        )
                        .into(binding.image);
                binding.image.setColorFilter(ContextCompat.getColor(ctx, R.color.green_400));
            } else {
                Glide.with(ctx)
                        .load(R.drawable.ic_error_outline
                        )
                        .into(binding.image);
                binding.image.setColorFilter(ContextCompat.getColor(ctx, R.color.red_400));
            }

        }
    }
}
