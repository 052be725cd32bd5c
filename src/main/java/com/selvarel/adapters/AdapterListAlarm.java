/*
 * Shows GPS alarm records in a RecyclerView, drawing rows from a filtered view of the full list. A
 * view holder fills each row's text, visibility and colours from one alarm, and sends row, delete,
 * play and setting taps to the registered listener. The filter methods set either the static
 * vehicle-id and alarm-type criteria or the mode. They then run the shared Filter with an empty
 * constraint, and its result replaces the filtered list when published. The activity given to the
 * constructor resolves row colours and backs the phone-call helper, which requests call permission
 * when it is not yet granted.
 */
package com.selvarel.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ItemAlarmBinding;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.entities.GpsAlarm;

import java.util.ArrayList;
import java.util.List;

public class AdapterListAlarm extends RecyclerView.Adapter<AdapterListAlarm.GpsViewHolder> implements Filterable {
    private static final String TAG = "AdapterListAlarm";
    /**
     * Full set of alarms as last supplied. performFiltering always reads from this list, never
     * from filtered.
     */
    private List<GpsAlarm> origin = new ArrayList<>();
    /**
     * Rows shown and counted. It starts as the same list object as origin and is only ever
     * replaced, never changed in place.
     */
    private List<GpsAlarm> filtered = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Filter mFilter;
    private Activity activity;

    private int filter_mode = FILTER_SEARCH;
    /**
     * Request code passed to requestPermissions in makeCall. The activity's permission-result
     * callback receives it back.
     */
    private int REQUEST_PERMISSION = 10009;

    public static final byte FILTER_NONE = 0;
    public static final byte FILTER_SEARCH = 4;

    /**
     * These are static, so every instance of this adapter shares the criteria. A value of 0
     * switches a criterion off, because performFiltering only matches on values above 0.
     */
    public static int FILTER_VEHICLE_ID = 0;
    public static int FILTER_ALARM_TYPE = 0;

    /**
     * Both lists are the caller's list itself, not a copy, so later changes the caller makes to it
     * show after the next notify.
     */
    public AdapterListAlarm(Activity activity, List<GpsAlarm> origin) {
        this.origin = new ArrayList<>();
        this.origin = origin;
        this.filtered = new ArrayList<>();
        this.filtered = origin;
        this.activity = activity;
	}

    /**
     * Both lists become the given list, and every row is redrawn. The vehicle and alarm criteria
     * are not reapplied until a filter method runs again.
     */
    public void updateData(List<GpsAlarm> positions) {
        this.origin = positions;
        this.filtered = positions;
        notifyDataSetChanged();
    }
    /**
     * Stores the mode, then reruns the Filter with an empty constraint. That run applies the
     * static criteria or, when both are 0, returns the full list.
     */
    public void filter(String nopol, int mode) {
        filter_mode = mode;
        getFilter().filter("");
	}
	
	/**
	 * With both criteria at 0 the run takes the text branch. An empty constraint there yields
	 * origin itself, so every alarm shows.
	 */
	public void clearFilter(){
		FILTER_VEHICLE_ID = 0;
        FILTER_ALARM_TYPE = 0;
        getFilter().filter("");
	}

    /**
     * An alarm is kept if either criterion matches. Example: filter(0, 5) keeps alarms whose alarm
     * equals 5, while filter(12, 5) keeps those plus any alarm of vehicle 12. Each alarm is added
     * at most once.
     */
    public void filter(int vh_id, int alarm_type) {
        FILTER_VEHICLE_ID = vh_id;
        FILTER_ALARM_TYPE = alarm_type;
        Log.d(TAG, "FILTER_VEHICLE_ID:" + FILTER_VEHICLE_ID + ",FILTER_ALARM_TYPE:" + FILTER_ALARM_TYPE);
        getFilter().filter("");
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GpsAlarm p, int pos);

        void onDelete(GpsAlarm p);

        void onPlay(GpsAlarm p);

        void onSettingClick(GpsAlarm position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void updateIndex(Integer position) {
        notifyDataSetChanged();
    }

    /**
     * The listeners are attached once per holder and read the position field at click time. A
     * recycled holder therefore reports whichever alarm setData stored last.
     */
    public class GpsViewHolder extends RecyclerView.ViewHolder {
        public ItemAlarmBinding binding;
        public GpsAlarm position;

        public GpsViewHolder(ItemAlarmBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            itemView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The index argument is always 0, whatever row was tapped, so listeners
                        // must rely on the alarm passed with it.
                        mOnItemClickListener.onItemClick(v, position, 0);
                    }
                }
            });
            itemView.btnDeleteAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDelete(position);
                    }
                }
            });
            itemView.picPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onPlay(position);
                    }
                }
            });
            itemView.picSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onSettingClick(position);
                    }
                }
            });
        }

        /**
         * Exceptions from the name/date, speed/address, odometer, park text and charger steps are
         * caught and printed on the spot, so later steps still run. An exception from any other
         * step after the name/date block skips the rest of the row.
         */
        public void setData(GpsAlarm p) {
            this.position = p;
            try {
                try {
                    binding.tvNopol.setText(p.nopol);
                    binding.tvDate.setText(p.tdate+"("+p.update_time+")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    binding.tvAlarm.setText(Utils.formatAlarm(p.alarm));
                    try {
                        // %.0f rounds to a whole number. Example: a speed of 42.6 gives
                        // "Kecepatan: 43Km/J".
                        binding.tvSpeed.setText(String.format("Kecepatan: %.0f",p.speed )+ "Km/J");
                        if (p.address != null)
                            binding.tvAddress.setText(p.address);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        binding.tvOdo.setText(String.format("Odometer: %.0f",p.odo )+ "Km");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // park_info must be non-null. Otherwise isEmpty throws and the outer catch
                    // skips every later step for this row.
                    if (!p.park_info.isEmpty()){
                        try {
                            binding.tvPark.setVisibility(View.VISIBLE);
                            binding.tvPark.setText("Park:" + p.park_info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else binding.tvPark.setVisibility(View.GONE);
                    if (p.fcut == 1) {
                        binding.tvFcut.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvFcut.setVisibility(View.GONE);
                    }
                    if (p.acc == 1) {
                        binding.tvEngine.setTextColor(ContextCompat.getColor(AdapterListAlarm.this.activity, R.color.green_400));
                        binding.tvEngine.setText("Engine:On");
                    } else {
                        binding.tvEngine.setText("Engine:Off");
                        binding.tvEngine.setTextColor(ContextCompat.getColor(AdapterListAlarm.this.activity, R.color.yellow_600));
                    }

                    // delay is multiplied by 1000 before it is compared with the configured limit.
                    // Example: a delay of 600 becomes 600000, which exceeds a limit of 300000 and
                    // takes the offline branch. That branch only turns battery and charger white
                    // and does not update their text.
                    if (p.delay * 1000 > AppGps.getInstance().appConfiguration.getLimitGpsOff()) {
                        Log.d(TAG, "Nopol=>" + p.nopol + " Offline");
                        binding.tvCharger.setTextColor(ContextCompat.getColor(AdapterListAlarm.this.activity, com.google.maps.android.R.color.quantum_white_100));
                        binding.tvBatt.setTextColor(ContextCompat.getColor(AdapterListAlarm.this.activity, com.google.maps.android.R.color.quantum_white_100));
                    } else {
                        // Battery values above 4 are coloured green and values of 4 or below
                        // orange. Utils.toBattStatus supplies the text in both cases.
                        if (p.batt > 4) {
                            binding.tvBatt.setText(Utils.toBattStatus(p.batt));
                            binding.tvBatt.setTextColor(ContextCompat.getColor(AdapterListAlarm.this.activity, R.color.green_400));
                        } else {
                            binding.tvBatt.setText(Utils.toBattStatus(p.batt));
                            binding.tvBatt.setTextColor(ContextCompat.getColor(activity, R.color.orange_400));
                        }
                        try {
                            // Any positive charge value counts as charger on.
                            if (p.charge > 0) {
                                binding.tvCharger.setText("ChargerOn");
                                binding.tvCharger.setTextColor(ContextCompat.getColor(AdapterListAlarm.this.activity, R.color.green_400));
                            } else {
                                binding.tvCharger.setText("ChargerOff");
                                binding.tvCharger.setTextColor(ContextCompat.getColor(AdapterListAlarm.this.activity, R.color.red_400));
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {

            }
        }
    }
	
    @Override
    public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemAlarmBinding binding = ItemAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GpsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(AdapterListAlarm.GpsViewHolder holder, final int position) {
        // Binds from filtered, so position indexes the current filtered order, not origin.
        holder.setData(filtered.get(position));
    }

    /**
     * Below API 23 this only shows a toast and never dials. From API 23 on, a missing CALL_PHONE
     * grant triggers a permission request and returns without dialling, so the caller has to call
     * again after the grant. ActivityNotFoundException from startActivity is shown as a toast.
     */
    public void makeCall(String noTelp) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //Callback di lower SDK
            Toast.makeText(activity.getApplicationContext(), "HP Belum Support", Toast.LENGTH_LONG).show();
        } else {
            //Callback di SDK >= 23
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + noTelp));
                if (ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    System.out.println("Call not allowed");
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);
                    return;
                } else
                    activity.startActivity(callIntent);
            } catch (ActivityNotFoundException exce) {
                Toast.makeText(activity.getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public int getItemCount() {
        // Must use the same list as onBindViewHolder, or binding would index past the end.
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        // One Filter, so requests run in order. performFiltering runs on a worker thread, and
        // filtered is assigned only in publishResults.
        if (mFilter != null) return mFilter;
        mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = null;
                String nopol = constraint.toString();
                List<GpsAlarm> filteredPersons = new ArrayList<>();
                List<GpsAlarm> result;
                // The vehicle and alarm criteria take precedence. When either one is above 0, the
                // constraint text is ignored entirely.
                if(FILTER_VEHICLE_ID>0 || FILTER_ALARM_TYPE>0){
                    for (GpsAlarm p : origin) {
                        if(FILTER_ALARM_TYPE>0 && p.alarm == FILTER_ALARM_TYPE)
                            filteredPersons.add(p);
                        else if(FILTER_VEHICLE_ID>0 && p.vh_id == FILTER_VEHICLE_ID)
                            filteredPersons.add(p);
                    }
                    result = filteredPersons;
                }else {
                    if (nopol.isEmpty()) {
                        // An empty text returns origin itself rather than a copy, so filtered and
                        // origin become the same list again.
                        result = origin;
                    } else {
                        for (GpsAlarm p : origin) {
                            // Case-insensitive substring match on the plate. Example: "b 12"
                            // matches "AB 1234". Every nopol must be non-null.
                            if (p.nopol.toLowerCase().contains(nopol.toLowerCase())) {
                                filteredPersons.add(p);
                            }
                        }
                        result = filteredPersons;
                    }
                }
                results = new FilterResults();
                results.values = result;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread. It swaps the shown list here and redraws
                // every row.
                filtered = (ArrayList<GpsAlarm>) results.values;
                notifyDataSetChanged();
            }
        };
        return mFilter;
    }
}
