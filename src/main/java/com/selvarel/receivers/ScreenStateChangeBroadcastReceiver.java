/*
 * Shows a long "Alarm Timer" toast for every broadcast delivered to it, before any action check,
 * comparing against the timer action defined in RestarterApp.
 */
package com.selvarel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ScreenStateChangeBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "ScrenStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Alarm Timer", Toast.LENGTH_LONG).show();

        if (intent.getAction().equals(RestarterApp.ACTION_ALARM_TIMER)) {
        }
    }
}
