package com.selvarel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

import java.util.Collections;

/**
 * Phone location: whether GPS is on, location updates, and asking the user to switch location on.
 * Updates come from the fused provider of Google Play services, or straight from LocationManager
 * (GPS and network providers) on a phone without Play services.
 */
public class GpsUtils {
    private static final String TAG = "GpsUtils";
    /**
     * Request code of the "turn on location" dialog; the result arrives in the activity's
     * onActivityResult.
     */
    public static final int GPS_REQUEST = 1001;
    private static final long INTERVAL = 10000;

    private final Context context;
    private final LocationManager locationManager;
    private final LocationRequest locationRequest;
    private FusedLocationProviderClient fusedClient;
    private LocationCallback fusedCallback;
    private LocationListener managerListener;

    public GpsUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        this.locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL)
                .setMinUpdateIntervalMillis(INTERVAL / 2).build();
    }

    public boolean isGpsAvailable() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean hasPlayServices() {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Delivers fixes to callback on the main looper, replacing the callback of an earlier call.
     * Needs a location permission.
     */
    @SuppressLint("MissingPermission")
    public synchronized void startUpdateLocations(LocationCallback callback) {
        stopUpdateLocations();
        if (hasPlayServices()) {
            if (fusedClient == null) fusedClient = LocationServices.getFusedLocationProviderClient(context);
            fusedCallback = callback;
            fusedClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
            return;
        }
        if (locationManager == null) return;
        managerListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider))
                locationManager.requestLocationUpdates(provider, INTERVAL, 0, managerListener, Looper.getMainLooper());
        }
    }

    /** Removes the callback of the last startUpdateLocations, if any. */
    public synchronized void stopUpdateLocations() {
        if (fusedCallback != null) fusedClient.removeLocationUpdates(fusedCallback);
        if (managerListener != null) locationManager.removeUpdates(managerListener);
        fusedCallback = null;
        managerListener = null;
    }

    /**
     * Checks the location settings and, when they can be fixed, shows the system dialog that
     * switches location on (its answer goes to activity.onActivityResult with GPS_REQUEST).
     * listener hears true when the settings are fine, false when they can't be fixed here.
     */
    public void turnGPSOn(Activity activity, OnGpsListener listener) {
        if (!hasPlayServices()) {
            if (listener != null) listener.gpsStatus(isGpsAvailable());
            return;
        }
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true).build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                .addOnSuccessListener(activity, response -> {
                    if (listener != null) listener.gpsStatus(true);
                })
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, GPS_REQUEST);
                            return;
                        } catch (IntentSender.SendIntentException ex) {
                            Log.e(TAG, "startResolutionForResult", ex);
                        }
                    }
                    if (listener != null) listener.gpsStatus(false);
                });
    }

    public interface OnGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
