/*
 * Receives broadcasts and turns them into start requests for ForegroundService, each tagged with
 * its own action string. An alarm broadcast leads to sendKeepAlive, which asks the service to
 * check doze mode. The boot-completed broadcast leads to startForegroundService, which asks the
 * service to create itself. The context from the latest onReceive is kept in a field, so the
 * helper methods read it and must run after onReceive has stored it. setAlarms schedules, three
 * minutes ahead, the same alarm broadcast this receiver listens for.
 */
package com.selvarel.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.selvarel.services.ForegroundService;

import java.util.Calendar;

public class AlarmBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmBroadcastReceiver";
    private AlarmManager alarmMgr;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored first because sendKeepAlive, startForegroundService and setAlarms all read this
        // field instead of taking a context parameter.
        this.context = context;
        if (intent == null) {
            return;
        }
        else {
            if (intent.getAction().equals("com.centratelemedia.ACTION_ALARM")) {
                Log.d(TAG, "ACTION_ALARM");
                sendKeepAlive();
            }
            // Start ForegroundService After Reboot
            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                startForegroundService();
            }
        }
    }

    void sendKeepAlive() {
        Intent intent = new Intent(context, ForegroundService.class);
        intent.setAction("com.sampleapp.ACTION_CHECK_DOZEMODE");

        // Start the foreground service.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        }
        else {
            context.startService(intent);
        }
    }

    void startForegroundService() {
        Intent intent = new Intent(context, ForegroundService.class);
        intent.setAction("com.sampleapp.ACTION_CREATE_SERVICE");

        // Start the foreground service.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        }
        else {
            context.startService(intent);
        }
    }

    /*
     * Set Alarms by alarmManager, cancelling an existing pending intent if any
     */
    private void setAlarms() {
        alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmBroadcastReceiver.class);
        alarmIntent.setAction("com.centratelemedia.ACTION_ALARM");

        // FLAG_NO_CREATE returns null rather than creating a pending intent when none matches, so
        // a non-null result means this alarm was already scheduled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_NO_CREATE);

        // If the alarm has been set, cancel it.
        if ((pendingIntent != null) && (pendingIntent != null)) {
            alarmMgr.cancel(pendingIntent);
        }

        // Trigger three minutes from now
        long triggerTime = Calendar.getInstance().getTimeInMillis() + 180000L;

        if (Build.VERSION.SDK_INT >= 23) {
            alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
        else {
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, 180000L, pendingIntent);
        }
        Log.d(TAG, "SetAlarms()");
    }
}
