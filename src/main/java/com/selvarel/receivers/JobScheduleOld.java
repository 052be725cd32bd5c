/*
 * Declares a wakeful broadcast receiver whose onReceive ignores every broadcast it gets.
 */
package com.selvarel.receivers;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class JobScheduleOld extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
