/*
 * Extends WakefulBroadcastReceiver, but its onReceive does nothing with the broadcast it gets.
 */
package com.selvarel.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class WakeMyApp extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
