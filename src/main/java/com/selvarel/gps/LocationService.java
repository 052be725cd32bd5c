/*
 * Started service that reads the device position through LocationManager and keeps the latest
 * coordinates in myLat and myLong. Each start resets the coordinates, replaces any earlier
 * listener with a new one and calls getMyCurrentLocation. That method registers the listener with
 * the network, GPS and passive providers when they are enabled and permission is held, then seeds
 * the coordinates from a last known fix. The listener later overwrites location and the
 * coordinates on each update. onBind returns null, so clients can only start the service, not bind
 * to it.
 */
package com.selvarel.gps;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

public class LocationService extends Service {

        /**
         * The listener is replaced on each start and removed in onDestroy and before replacement,
         * so at most one listener stays registered.
         */
        private LocationListener locationListener;
        private LocationManager locManager;

        /**
         * Set by getMyCurrentLocation to show which providers it found enabled.
         */
        private boolean NETWORK_ENABLED;
        private boolean GPS_ENABLED;
        private boolean PASSIVE_ENABLED;
        private Location location;
        /**
         * Boxed values that start at 0.0 on every start and stay there when neither a live update
         * nor a last known location is available.
         */
        private Double myLat, myLong;

    @Override
    public void onCreate() {
        Toast.makeText(getApplicationContext(), "Service Created", Toast.LENGTH_LONG).show();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (locManager != null && locationListener != null) {
            locManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);

        // Coordinates from a previous start are discarded, so 0.0, 0.0 means no fix yet.
        myLat = 0.0;
        myLong = 0.0;

        // Drops the listener from a previous start so repeated starts do not stack listeners on
        // LocationManager.
        if (locManager != null && locationListener != null) {
            locManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location locFromGps) {
                // called when the listener is notified with a location update from the GPS
                location = locFromGps;
                myLat = location.getLatitude();
                myLong = location.getLongitude();
                Toast.makeText(getApplicationContext(), "onLocationChanged", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onProviderDisabled(String provider) {
                // called when the GPS provider is turned off (user turning off the GPS on the phone)
            }

            @Override
            public void onProviderEnabled(String provider) {
                // called when the GPS provider is turned on (user turning on the GPS on the phone)
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // called when the status of the GPS provider changes
            }
        };
        getMyCurrentLocation();
        // START_STICKY makes the system restart the service after killing it, so onStartCommand
        // may then run with a null intent.
        return START_STICKY;
    }

    private void getMyCurrentLocation() {
        Location lastKnown = null;
        // Cleared so the checks below register the GPS and passive providers unless the listener
        // has delivered a fix in the meantime.
        location = null;

        locManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);

        // getting network status
        NETWORK_ENABLED = false;
        GPS_ENABLED = false;
        PASSIVE_ENABLED = false;

        NETWORK_ENABLED = locManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        if (NETWORK_ENABLED) {
            Toast.makeText(getApplicationContext(), "Network Provider", Toast.LENGTH_LONG).show();
            // Without fine or coarse permission the method returns here, before the GPS, passive
            // and last-known steps.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Network updates come at most every 45 s and only after a move of at least 1 m.
            locManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 45000L,
                    1 , locationListener);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Only the listener assigns location after it is cleared above, so this branch runs unless
        // a fix has already arrived.
        if (location == null) {
            GPS_ENABLED = locManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);


            if (GPS_ENABLED) {

                Toast.makeText(getApplicationContext(), "GPS Provider", Toast.LENGTH_LONG).show();
                locManager
                        .requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                0L,
                                1, locationListener);

            }
        }

        if (location == null) {
            PASSIVE_ENABLED = locManager
                    .isProviderEnabled(LocationManager.PASSIVE_PROVIDER);

            if (PASSIVE_ENABLED) {

                Toast.makeText(getApplicationContext(), "Passive Provider", Toast.LENGTH_LONG).show();
                locManager
                        .requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                                0L,
                                1, locationListener);

            }
        }

        try{
            // getBestProvider with true picks among enabled providers and can return null; the
            // IllegalArgumentException that getLastKnownLocation then throws is caught, leaving
            // location null.
            location = locManager.getLastKnownLocation(locManager.getBestProvider(new Criteria(), true));
        }catch (NullPointerException | IllegalArgumentException npe){}

        if (location != null) {
            myLat = location.getLatitude();
            myLong = location.getLongitude();
        } else {
            try{
                // Fallback when the best provider has no cached fix: scans every provider for the
                // most useful cached location.
                lastKnown=getLastKnownLocation(this);
            }catch (NullPointerException npe){}

            if(lastKnown != null){
                myLat = lastKnown.getLatitude();
                myLong = lastKnown.getLongitude();
            }
        }

    }

    /**
     * Returns the best cached fix across all providers, or null without permission or without any
     * fix. The local GPS_ENABLED hides the field: once the chosen fix comes from an enabled
     * provider, later disabled providers are skipped.
     */
    private Location getLastKnownLocation(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        Location bestLocation = null;
        boolean GPS_ENABLED = false;

        for (String provider : mLocationManager.getAllProviders()) {
            if (GPS_ENABLED == true && mLocationManager.isProviderEnabled(provider) == false)
                continue;

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            // keep the current one unless the new one is more accurate or is more than 10 minutes newer
            if (l == null || bestLocation != null && bestLocation.getAccuracy() <= l.getAccuracy()
                    && l.getTime() - bestLocation.getTime() <= 600000) {//10 Menit
                continue;
            }
            GPS_ENABLED = mLocationManager.isProviderEnabled(provider);
            bestLocation = l;
        }
        return bestLocation;
    }
}
