/*
 * Forwards doze-mode changes to ForegroundService: onReceive asks isDeviceIdle whether the device
 * is idle now, then starts the service with an enter or exit action and a CONNECTED extra holding
 * that same flag.
 */
package com.selvarel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.selvarel.services.ForegroundService;

public class DozeModeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        boolean isDeviceInDozeMode = isDeviceIdle(context, intent);
        Intent serviceIntent = new Intent(context, ForegroundService.class);
        serviceIntent.putExtra("CONNECTED", isDeviceInDozeMode);
        serviceIntent.setAction(isDeviceInDozeMode ? "com.sampleapp.ACTION_ENTER_DOZEMODE" : "com.sampleapp.ACTION_EXIT_DOZEMODE");

        // Start the foreground service.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(serviceIntent);
        }
        else {
            context.startService(serviceIntent);
        }
    }

    boolean isDeviceIdle(Context context, Intent intent) {
        PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        boolean isDeviceIdle = false;

        // Below API 23 there is no idle mode to query, so the result stays false and the exit
        // action is sent.
        if (Build.VERSION.SDK_INT >= 23) {
            isDeviceIdle = pm.isDeviceIdleMode();
        }

        return isDeviceIdle;
    }
}
