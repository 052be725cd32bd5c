/*
 * Watches whether GPS is available on a background polling thread and reports the state through
 * OnGpsEvent. When GPS is present it registers one location callback through GpsUtils and asks
 * GpsUtils to switch GPS on; when GPS is absent it reports unavailable and opens the system
 * location settings. start launches a polling thread guarded by the active flag and a generation
 * counter, and stop clears the flag and removes location updates. UI work is posted to the main
 * looper through handler, because the polling thread cannot touch activities.
 */
package com.selvarel.gps;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.selvarel.GpsUtils;
import com.selvarel.UtilsXX;
import com.selvarel.db.SalesTrackerDatabase;

public class GpsClient {

    private static final String TAG = "GpsClient";
    /**
     * Static but assigned in the constructor, so each new GpsClient replaces the GpsUtils that
     * every instance uses, including stop on older instances.
     */
    private static GpsUtils gpsUtils;
    private Context context;
    private Activity activity;
    /**
     * Both flags are volatile because the polling thread reads them while start and stop write
     * them from the caller's thread.
     */
    private volatile boolean active;
    /**
     * Lets a stale thread exit. Example: start runs generation 1, stop, then start runs generation
     * 2 before thread 1 wakes; thread 1 sees active true but 1 != 2 and ends, so only one loop
     * runs.
     */
    private volatile int generation;
    private OnGpsEvent onGpsEvent;
    private SalesTrackerDatabase db;
    /**
     * True once the location callback has been registered in this run; reset on start and whenever
     * GPS becomes unavailable, so the callback is registered again when GPS returns.
     */
    boolean callbackRegistered = false;
    /**
     * Bound to the main looper so the settings intent and turnGPSOn run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public GpsClient(Context context, Activity activity, OnGpsEvent onGpsEvent) {
        this.context = context;
        this.activity = activity;
        this.active = false;
        this.onGpsEvent = onGpsEvent;
        this.gpsUtils = new GpsUtils(this.context);
        db = SalesTrackerDatabase.getInstance();

    }

    public boolean isActive() {
        return this.active;
    }

    public void start() {
        monitorGps();
    }

    public void stop() {
        // The polling thread notices the flag at its next loop check, after its current sleep of
        // up to 5 s; the location callback is removed at once.
        this.active = false;
        gpsUtils.stopUpdateLocations();
    }

    private void monitorGps() {

        // A second start while already running does nothing, so at most one thread is started per
        // active period.
        if(this.active)
            return;

        this.active = true;
        this.callbackRegistered = false;
        final int myGeneration = ++generation;

        new Thread(new Runnable() {
            @Override
            public void run() {

                while (active && myGeneration == generation){
                    try {
                        Log.d(TAG,"monitorGps");
                        // onAvailable fires on every pass while GPS is present, from the polling
                        // thread rather than the main thread.
                        if(gpsUtils.isGpsAvailable()) {
                            if(onGpsEvent!=null)
                                onGpsEvent.onAvailable();

                            Log.d(TAG,"monitorGps->isGpsAvailable==true");
                            // Once registered, the loop only waits 5 s per pass and skips the 3 s
                            // sleep at the bottom.
                            if (callbackRegistered) {
                                Thread.sleep(5000);
                                continue;
                            }

                            callbackRegistered = true;

                            gpsUtils.startUpdateLocations(new LocationCallback() {
                                @Override
                                public void onLocationResult(LocationResult locationResult) {
                                    super.onLocationResult(locationResult);
                                    String imei;
                                    // A null result is logged and ignored, so onNewPosition is
                                    // never given null from this branch.
                                    if (locationResult == null) {
                                        Log.d(TAG, "LocationResult==null");
                                        return;
                                    }
                                    Location location = locationResult.getLastLocation();
                                    if(onGpsEvent!=null)
                                        onGpsEvent.onNewPosition(location);

                                    imei = UtilsXX.getImei(context);

                                    Log.d(TAG, String.format("Last Position->%s %s %.7f %.7f",
                                            UtilsXX.getPhoneBumber(context),
                                            imei,
                                            location.getLatitude(),
                                            location.getLongitude()));

                                }
                            });

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    gpsUtils.turnGPSOn(activity, new GpsUtils.OnGpsListener() {
                                        @Override
                                        public void gpsStatus(boolean isGPSEnable) {
                                            Log.d(TAG,"isGPSEnable=>" + isGPSEnable);
                                        }
                                    });
                                }
                            });
                        }
                        else {
                            if(onGpsEvent!=null)
                                onGpsEvent.onUnavailable();

                            // The flag is cleared so the next pass that finds GPS registers the
                            // callback again.
                            callbackRegistered = false;
                            // While GPS stays off, the settings screen is started again on each
                            // pass, about every 3 s; failures to start it are swallowed.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Log.d(TAG, "Start GPS Setting");
                                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(myIntent);
                                    }
                                    catch (Exception ex) {
                                    }
                                }
                            });
                        }
                        // Any exception in the pass, including an interrupt during sleep, is
                        // caught below and the loop carries on while active and generation still
                        // match.
                        Thread.sleep(3000);
                    }
                    catch (Exception e){}

                }
            }
        }).start();

    }


    /**
     * onAvailable and onUnavailable are called from the polling thread on every pass, so
     * implementers must post UI changes themselves.
     */
    public interface OnGpsEvent {
        void onUnavailable();

        void onAvailable();

        void onNewPosition(Location location);
    }

    /**
     * Request code under which startIfNotLaunch creates or updates its PendingIntent for the
     * location settings screen.
     */
    int REQUEST_CODE = 10999;

    void startIfNotLaunch() {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        settingsIntent.setFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
        PendingIntent.getActivity(context, REQUEST_CODE,
                settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    }

}
