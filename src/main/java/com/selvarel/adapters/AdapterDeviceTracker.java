/*
 * Shows device trackers (real name, nopol, IMEI) as a plain RecyclerView list with no filtering;
 * tapping a row passes its bound DeviceTracker to the ItemCallback. origin is the caller's list,
 * which updateData replaces as a whole. Each holder keeps the tracker it last bound so its click
 * listener can report it.
 */
package com.selvarel.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.databinding.ItemDeviceTrackerBinding;
import com.selvarel.model.DeviceTracker;

import java.util.ArrayList;
import java.util.List;

public class AdapterDeviceTracker extends RecyclerView.Adapter<AdapterDeviceTracker.GpsViewHolder> {
    private static final String TAG = "AdapterPositionGps";
    public static final int FILTER_MODE_SEARCH = 0;
    private int FILTER_MODE = FILTER_MODE_SEARCH;
    private  List<DeviceTracker> origin = new ArrayList<>();
    private ItemCallback itemCallback = null;
    Handler handler = new Handler((Looper.getMainLooper()));
    private int REQUEST_PERMISSION = 10009;
    private Activity activity;

    public AdapterDeviceTracker(Activity a, List<DeviceTracker> items) {
        origin = new ArrayList<>();
        origin = items;
        activity = a;
    }

    /**
     * Swaps in the caller's list as it is and redraws every row.
     */
    public void updateData(List<DeviceTracker> positions) {
        origin = positions;
        notifyDataSetChanged();
    }

    public void changeFilterMode(int filterMode) {
        FILTER_MODE = filterMode;
    }

    public void setCallback(final ItemCallback callback) {
        itemCallback = callback;
    }


    /**
     * onSetUser receives the DeviceTracker bound to the tapped row.
     */
    public interface ItemCallback {
        void onSetUser(DeviceTracker position);
    }


    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDeviceTrackerBinding binding = ItemDeviceTrackerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GpsViewHolder holder, final int position) {
        // position indexes origin directly, because this adapter has no filtered list.
        holder.setData(origin.get(position));
    }

    @Override
    public int getItemCount() {
        return origin.size();
    }

    public class GpsViewHolder extends RecyclerView.ViewHolder {
        public ItemDeviceTrackerBinding binding;
        public DeviceTracker position;

        public GpsViewHolder(ItemDeviceTrackerBinding biding) {
            super(biding.getRoot());
            binding = biding;
            // The whole row is the tap target; the listener reads the holder's position field, so
            // it reports the tracker from the last setData.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemCallback != null) {
                        itemCallback.onSetUser(position);
                    }
                }
            });
        }

        public void setData(DeviceTracker data){
            try {
                // Stored before the text updates, so taps report this tracker even if one of those
                // updates throws.
                position = data;
                // Each field is set inside its own try, so a failure on one still lets the others
                // update.
                try {
                    binding.tvRealName.setText(data.real_name);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    binding.tvNopol.setText(data.nopol);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    binding.tvImei.setText(data.imei);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
              ex.printStackTrace();
            } finally {
                // Runs after every bind, whether or not a text update threw.
                binding.picCar.invalidate();
            }
        }
    }
}
