/*
 * Static helpers for location-update state, location text and device identity. The two preference
 * methods share KEY_REQUESTING_LOCATION_UPDATES in the private myapp preferences file.
 * getLocationText formats coordinates, and getPhoneBumber and getImei pick a telephony or settings
 * call by API level and permissions.
 */
package com.selvarel;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class UtilsXX {
    /**
     * Both preference methods use this key in the same file, so the value one writes is the value
     * the other reads.
     */
    public static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting_locaction_updates";

    /**
     * returns true if requesting location updates, otherwise returns false.
     *
     * @param context The {@link Context}.
     */
    public static boolean requestingLocationUpdates(Context context) {
        // Returns false when the flag has never been stored.
        return context.getSharedPreferences("myapp", Context.MODE_PRIVATE)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    /**
     * stores the location updates state in SharedPreferences.
     * @param requestingLocationUpdates The location updates state.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read sees the new value.
        context.getSharedPreferences("myapp", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }

    /**
     * Returns the {@code location} object as a human readable string.
     * @param location  The {@link Location}.
     */
    public static String getLocationText(Location location) {
        // Null gives a fixed fallback; otherwise latitude comes first, then longitude, for example
        // (12.5, -3.25).
        return location == null ? "Unknown location" : "(" + location.getLatitude() + ", " + location.getLongitude() + ")";
    }

    public static String getPhoneBumber(Context context) {
        String phNumber = "";
        TelephonyManager tm = ContextCompat.getSystemService(context, TelephonyManager.class);
        // Returns null only when none of the three permissions is granted; with any one of them
        // the number is read, and getLine1Number may itself return null or an empty string when
        // the SIM doesn't provide it.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else {
            new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                phNumber = tm.getLine1Number();
            } else {
                phNumber = tm.getLine1Number();
            }
        }

        return phNumber;
    }

    public static String getImei(Context context){
        String deviceId = "";

        try {
            // From Android 10 apps cannot read the hardware IMEI, so ANDROID_ID is returned
            // instead.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } else {
                TelephonyManager telephonyManager = ContextCompat.getSystemService(context, TelephonyManager.class);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // API 26+ uses getImei and API 23 to 25 use getDeviceId; on either, a phone
                    // reporting two slots reads slot 0, and other phones use the call without a
                    // slot.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean check = telephonyManager.getPhoneCount() == 2;
                        deviceId = check ? telephonyManager.getImei(0) : telephonyManager.getImei();
                    } else {
                        boolean check = telephonyManager.getPhoneCount() == 2;
                        deviceId = check ? telephonyManager.getDeviceId(0) : telephonyManager.getDeviceId();
                    }
                } else {
                    deviceId = telephonyManager.getDeviceId();
                }
            }
        }catch (Exception err){
            // Any failure, such as a SecurityException for a missing phone-state permission, is
            // printed and the initial empty value is returned.
            err.printStackTrace();
        }
        return deviceId;
    }

    /**
     * Ignores context and returns the same fixed label every time.
     */
    public static String getLocationTitle(Context context) {
        return "LOkasi update->";
    }
}
