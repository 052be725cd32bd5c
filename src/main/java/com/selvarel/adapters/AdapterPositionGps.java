/*
 * Lists vehicle GPS positions in a RecyclerView, filters them by plate-number search or by online
 * state, and binds each row's status texts, colours and visibility. origin holds the full list and
 * filtered the shown one. A single cached Filter reads the shared FILTER_MODE field when it runs,
 * so the mode must be set before filter() is called, as search and doFilterGps do. doFilterGps
 * goes through the database executor back to the main thread and is bracketed by onBeginFilter and
 * onFinishFilter. Row buttons forward to the listener, except the call button, which dials the
 * row's phone through makeCall.
 */
package com.selvarel.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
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
import com.ixlevia.components.databinding.ItemGpsPositionBinding;
import com.selvarel.Utils;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

public class AdapterPositionGps extends RecyclerView.Adapter<AdapterPositionGps.GpsViewHolder> implements Filterable {

    private static final String TAG = "AdapterPositionGps";
    public static final int FILTER_MODE_SEARCH =0;
    public static final int FILTER_MODE_ON = 1;
    public static final int FILTER_MODE_OFF = 2;
    public static final int FILTER_MODE_ALL = 3;
    /**
     * Rule used by performFiltering, read when the filter actually runs on its worker thread
     * rather than when filter() was called.
     */
    private int FILTER_MODE = FILTER_MODE_SEARCH;

    /**
     * Full list scanned by every filter mode.
     */
    private List<GpsPosition> origin = new ArrayList<>();
    /**
     * Shown list; starts as the same object as origin and is replaced by publishResults.
     */
    private List<GpsPosition> filtered = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Filter mFilter;

    /**
     * Main-looper handler so doFilterGps starts the filter on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Request code passed to requestPermissions when CALL_PHONE is not granted.
     */
    private int REQUEST_PERMISSION = 10009;
    private Activity activity;

    /**
     * Both references take the caller's list itself, so any active filter is dropped until the
     * next filter run.
     */
    public void updateData(List<GpsPosition> positions) {
        origin = positions;
        filtered = positions;

        notifyDataSetChanged();
    }

    public AdapterPositionGps(Activity ctx, List<GpsPosition> items) {
        origin = new ArrayList<>();
        filtered = new ArrayList<>();

        origin = items;
        filtered = items;
        activity = ctx;
    }

    /**
     * Only stores the mode; nothing is refiltered until filter() is called.
     */
    public void changeFilterMode(int mode) {
        FILTER_MODE = mode;
    }

    /**
     * The task is queued on the database executor and then posted to the main looper, so
     * onBeginFilter, the mode change and the filter start all run on the main thread. The empty
     * query makes ON and OFF select by online state, and SEARCH show the full list. A listener
     * must be set before calling this, since onBeginFilter is called without a check.
     */
    public void doFilterGps(final int filterMode) {
        SalesTrackerDatabase.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mOnItemClickListener.onBeginFilter();

                        FILTER_MODE = filterMode;
                        getFilter().filter("");
                    }
                });

            }
        });

    }

    /**
     * Forces search mode so the query is matched against plate numbers, for example "b12" keeps
     * "AB12CD".
     */
    public void search(final CharSequence query){
        FILTER_MODE = FILTER_MODE_SEARCH;
        getFilter().filter( query);
    }

    /**
     * Clears the list objects in place, which may be the caller's list given to the constructor or
     * updateData.
     */
    public void clear() {
        origin.clear();
        filtered.clear();
        notifyDataSetChanged();
    }

    /**
     * Row taps raise the first five callbacks; onFinishFilter follows every published result,
     * while onBeginFilter is called only from doFilterGps, so a plain search gets a finish without
     * a begin.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, GpsPosition obj, int pos);

        void onAddRemainder(GpsPosition obj);

        void onPlay(GpsPosition obj);

        void onSettingClick(GpsPosition obj);

        void onStreetViewClick(GpsPosition obj);

        void onBeginFilter();

        void onFinishFilter();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public AdapterPositionGps.GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = LayoutInflater.from(parent.getContext());
        ItemGpsPositionBinding itemBinding = ItemGpsPositionBinding.inflate(vi, parent, false);
        return new GpsViewHolder(itemBinding);
    }


    /**
     * Writes the shown index into the item itself, so index follows the current filtered order and
     * changes when the item is rebound at another position.
     */
    @Override
    public void onBindViewHolder(final AdapterPositionGps.GpsViewHolder holder, final int index) {
        GpsPosition o = filtered.get(index);
        o.index = index;
        holder.setData(o);
    }


    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        // The Filter is built once and reused, so every call shares one instance and the
        // FILTER_MODE field decides the rule at run time.
        if (mFilter != null) return mFilter;
        mFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<GpsPosition> filteredList = new ArrayList<>();

                // Empty search and mode ALL both return origin itself, not a copy. ON and OFF
                // ignore the query text. Any other mode value with text yields an empty list.
                if ((charString.isEmpty() && FILTER_MODE == FILTER_MODE_SEARCH)
                        || FILTER_MODE == FILTER_MODE_ALL) {
                    Log.d(TAG,"FILTER_MODE_SEARCH=>"+ charString);
                    filteredList = origin;
                } else {
                    if(FILTER_MODE == FILTER_MODE_SEARCH) {
                        Log.d(TAG,"FILTER_MODE_SEARCH=>"+ charString);
                        // For example query "b12" keeps plate "AB12CD" and drops "B 12", because
                        // the space breaks the substring.
                        for (GpsPosition row : origin) {
                            // case-insensitive match on the plate number
                            if (row.nopol.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }else if(FILTER_MODE == FILTER_MODE_ON){
                        // ON keeps rows whose isOnline is true and OFF keeps the rest, so the two
                        // modes together split origin.
                        for (GpsPosition row : origin) {
                            if (row.isOnline()) {
                                Log.d(TAG,"FILTER_MODE_ON->"+ row.nopol);
                                filteredList.add(row);
                            }
                        }

                    }else if(FILTER_MODE == FILTER_MODE_OFF){
                        for (GpsPosition row : origin) {
                            if (!row.isOnline()) {
                                Log.d(TAG,"FILTER_MODE_OFF->"+ row.nopol);

                                filteredList.add(row);
                            }
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; the listener hears onFinishFilter only after the
                // adapter has been notified of the new list.
                filtered = (ArrayList<GpsPosition>) filterResults.values;
                notifyDataSetChanged();

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onFinishFilter();
                }
            }
        };
        return mFilter;
    }

    /**
     * Below API 23 only a toast is shown. From 23 on, a missing CALL_PHONE grant
     * (checkSelfPermission not returning 0, the granted value) triggers a permission request and
     * returns without dialing, so the user must tap again after granting. With the grant, the CALL
     * intent dials directly, and a missing handler activity is caught and shown as a toast.
     */
    public void makeCall(String phone) {
        if (Build.VERSION.SDK_INT < 23) {
            Toast.makeText(activity.getApplicationContext(), "HP Belum Support", Toast.LENGTH_LONG).show();
        } else {
            try {
                Intent phoneIntent = new Intent("android.intent.action.CALL");
                phoneIntent.setData(Uri.parse("tel:"+phone));
                if (ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE) != 0) {
                    System.out.println("Call not allowed");
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, this.REQUEST_PERMISSION);
                    return;
                }
                activity.startActivity(phoneIntent);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The boolean fields remember the last colour or visibility this holder set, so setData
     * touches a view only when that state flips; they belong to the holder and carry over when it
     * is rebound to another item.
     */
    public class GpsViewHolder extends RecyclerView.ViewHolder {
        public ItemGpsPositionBinding binding;
        public GpsPosition position;

        private boolean speedColorGreen = true;
        private boolean accColorGreen = true;

        private boolean lyParkVisible = true;
        private boolean lyStopVisible = false;

        private boolean statusChargerVisible = true;
        private boolean statusLowBattVisible = true;
        private boolean statusRentVisible = true;

        public GpsViewHolder(ItemGpsPositionBinding v) {
            super(v.getRoot());
            binding = v;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (mOnItemClickListener != null) {
                        // Row clicks pass 0 as pos; the item itself carries index, set in
                        // onBindViewHolder.
                        mOnItemClickListener.onItemClick(view, position, 0);
                    }

                }
            });

            binding.tvStreetView.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            if (mOnItemClickListener != null) {
                                                                mOnItemClickListener.onStreetViewClick(position);
                                                            }

                                                        }
                                                    }

            );

            binding.picSetting.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          if (mOnItemClickListener != null) {
                                                              mOnItemClickListener.onSettingClick(position);
                                                          }

                                                      }
                                                  }

            );

            binding.picPlay.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       if (mOnItemClickListener != null) {
                                                           mOnItemClickListener.onPlay(position);
                                                       }

                                                   }
                                               }

            );

            binding.picSetRemainder.setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View v) {
                                                               if (mOnItemClickListener != null) {
                                                                   mOnItemClickListener.onAddRemainder(position);
                                                               }

                                                           }
                                                       }

            );

            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       // Goes straight to makeCall with the bound item's
                                                       // phone instead of through the listener.
                                                       makeCall(position.phone);
                                                   }
                                               }

            );
        }


        /**
         * The outer catch rethrows whatever it gets, so only the inner catches change the flow. A
         * failure in the main block prints and returns before the charger text is set, while the
         * charger block swallows its own errors.
         */
        public void setData(GpsPosition p) {
            try {
                try {

                    position = p;
                    try {
                        binding.tvRealName.setText(p.owner_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Above speed 8.0 the park text is cleared on the item object itself, so it
                    // also stays empty in later binds of that same object.
                    if (p.speed > 8.0f) {
                        p.park_info = "";
                    }

                    try {
                        binding.tvNopol.setText(p.nopol);

                        binding.tvDate.setText(p.tdate + "(" + p.update_time + ")");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The colour changes only when acc differs from this holder's last colour: a
                    // holder last green that is bound with acc 0 gets quantum_black_100, while a
                    // further acc 0 item leaves it alone. Values other than 0 or 1 keep the
                    // previous colour.
                    if (p.acc == 1 && !accColorGreen) {
                        accColorGreen = true;
                        binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
                    } else if (p.acc == 0 && accColorGreen) {
                        accColorGreen = false;
                        binding.tvEngine.setTextColor(ContextCompat.getColor(activity, com.google.maps.android.R.color.quantum_black_100));
                    }


                    if (p.acc == 1) {
                        binding.tvEngine.setText("On(" + p.accon_info + ")");
                    } else {
                        binding.tvEngine.setText("Off(" + p.accoff_info + ")");
                    }

                    // Speeds above 0 and up to 1.0 match neither branch and keep the previous
                    // colour; for example 0.5 after a green row stays green.
                    if (p.speed > 1.0f && !speedColorGreen) {
                        speedColorGreen = true;
                        binding.tvSpeed.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
                    } else if (p.speed <= 0.0f && speedColorGreen) {
                        speedColorGreen = false;
                        binding.tvSpeed.setTextColor(ContextCompat.getColor(activity, com.google.maps.android.R.color.quantum_black_100));
                    }

                    if (p.rent == 0 && statusRentVisible) {
                        statusRentVisible = false;
                        binding.tvRent.setVisibility(View.GONE);
                    } else if (p.rent == 0 && statusRentVisible) {
                        statusRentVisible = true;
                        binding.tvRent.setVisibility(View.VISIBLE);
                    }


                    // The park layout hides when park_info is empty or speed exceeds 5.0, and
                    // shows again only when park_info has text while hidden: speed 6 with park
                    // text hides it, then speed 3 with the same text shows it.
                    if ((p.park_info.isEmpty() && lyParkVisible) || (p.speed > 5.0f)) {
                        lyParkVisible = false;
                        binding.lyPark.setVisibility(View.GONE);
                    } else if (!p.park_info.isEmpty() && !lyParkVisible) {
                        lyParkVisible = true;
                        binding.lyPark.setVisibility(View.VISIBLE);
                    }


                    // Charge 1 hides the charger view and charge 0 shows it; other values leave it
                    // as it was.
                    if (p.charge == 1 && statusChargerVisible) {
                        statusChargerVisible = false;
                        binding.tvCharger.setVisibility(View.GONE);
                    } else if (p.charge == 0 && !statusChargerVisible) {
                        statusChargerVisible = true;
                        binding.tvCharger.setVisibility(View.VISIBLE);
                    }

                    // The battery view shows only below 6, for example batt 5 shows it and batt 6
                    // hides it.
                    if (p.batt >= 6 && statusLowBattVisible) {
                        statusLowBattVisible = false;
                        binding.tvBatt.setVisibility(View.GONE);
                    } else if (p.batt < 6 && !statusLowBattVisible) {
                        statusLowBattVisible = true;
                        binding.tvBatt.setVisibility(View.VISIBLE);
                    }

                    // The POI row shows when either poi or gf has text; both fields must be
                    // non-null here.
                    if (p.poi.isEmpty() && p.gf.isEmpty()) {
                        if (binding.lyPoi.getVisibility() == View.VISIBLE) {
                            binding.lyPoi.setVisibility(View.GONE);
                        }
                    } else {
                        if (binding.lyPoi.getVisibility() == View.GONE) {
                            binding.lyPoi.setVisibility(View.VISIBLE);
                        }
                    }


                    try {
                        // The log keeps two decimals while the view rounds to whole units, so 12.6
                        // is shown as 13Km/Jam.
                        Log.d(TAG, String.format("%.2f", p.speed) + "Km/Jam");
                        binding.tvSpeed.setText(String.format("%.0f", p.speed) + "Km/Jam");

                        if (p.address != null) {
                            binding.tvAddress.setText(p.address);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Texts are written only for non-empty values; the case where both are empty
                    // is already handled by hiding lyPoi above.
                    if (!position.poi.isEmpty()) {
                        binding.tvPoi.setText("POI:" + position.poi);
                    }

                    if (!position.gf.isEmpty()) {
                        binding.tvGeofence.setText("Geofence:" + position.gf);
                    }


                    try {
                        binding.tvOdo.setText(String.format("%.0f", p.odo) + "Km");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Rent visibility is set here from rent > 0 after the earlier rent check, so
                    // this value is the one that stays.
                    if (p.rent > 0) {
                        binding.tvRent.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRent.setVisibility(View.GONE);
                    }

                    if (p.fcut == 1) {
                        binding.tvFcut.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvFcut.setVisibility(View.GONE);
                    }

                    if (!p.park_info.isEmpty()) {
                        binding.tvPark.setText(p.park_info);
                    }

                    // Offline rows get OFF. Online rows with acc 1 get MOVE above speed 1.0 and
                    // STOP otherwise, and online rows with any other acc get PARK; for example
                    // online, acc 1 and speed 0.8 show STOP.
                    if (!p.isOnline()) {
                        Log.d(TAG,"Nopol=>"+p.nopol+" Offline");
                        binding.btnRunStop.setText("OFF");
                        binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_inactive));
                        // offline rows go on to the battery and charger texts below, as online rows do
                    } else {

                        if (p.acc == 1) {
                            if (p.speed > 1.0f) {
                                binding.btnRunStop.setText("MOVE");
                                binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_on));
                            } else {
                                binding.btnRunStop.setText("STOP");
                                binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_stop));


                                if (!p.park_info.isEmpty()) {

                                }
                            }
                        } else {
                            binding.btnRunStop.setText("PARK");
                            binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_stop));
                        }
                    }

                    if (p.batt > 4) {
                        binding.tvBatt.setText(Utils.toBattStatus(p.batt));
                    } else {
                        binding.tvBatt.setText(Utils.toBattStatus(p.batt));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Charger text is set in its own try so a failure here leaves the views set above
                // in place; any charge above 0 reads On.
                try {
                    if (p.charge > 0) {
                        binding.tvCharger.setText("Charger:On");
                    } else {
                        binding.tvCharger.setText("Charger:Off");
                    }

                } catch (Exception e) {

                }
            } catch (Throwable th) {
                throw th;
            }

        }

    }
}
