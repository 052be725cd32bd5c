/*
 * Keeps ForegroundService alive through broadcasts. ACTION_ALARM_TIMER schedules itself again one
 * minute ahead through a Doze-exempt alarm, forming a self-repeating chain. ACTION_RESTART_SERVICE
 * shows a toast and starts the service again. Screen on, off and user-present actions return
 * immediately. onReceive stores its context in a field that startDozeAlarm, startService,
 * stopService and isServiceRunning read, so those depend on a prior onReceive call.
 */
package com.selvarel.receivers;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selvarel.services.ForegroundService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RestarterApp extends BroadcastReceiver {
    public static final String ACTION_ALARM_TIMER = "com.selvarel.gpstracker.ACTION_ALARM_TIMER";
    public static final String ACTION_RESTART_SERVICE = "com.selvarel.gpstracker.ACTION_RESTART_SERVICE";
    private static final String TAG = "RestarterApp";
    private Context context;
    @Override
    public void  onReceive(Context context, Intent intent){

        this.context=context;
        // If the own package cannot be found, the stack trace is printed and no action is handled.
        try {
            ApplicationInfo ai = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }

        Log.d(TAG, intent.getAction());
        if ("android.intent.action.ACTION_SCREEN_ON".equals(intent.getAction()) ||
                "android.intent.action.ACTION_SCREEN_OFF".equals(intent.getAction()) ||
                "android.intent.action.ACTION_USER_PRESENT".equals(intent.getAction())) {

            return;

        } else if (ACTION_ALARM_TIMER.equals(intent.getAction())) {

            Log.d(TAG, "ACTION_ALARM_TIMER");
            // Each timer delivery schedules the next, so one initial ACTION_ALARM_TIMER keeps
            // deliveries coming about every 60 s.
            startDozeAlarm();

        }else if (ACTION_RESTART_SERVICE.equals(intent.getAction())) {

            Log.i("Broadcast Listened", "Service tried to stop");
            Toast.makeText(context, "Service restarted", Toast.LENGTH_SHORT).show();

            // From API 26 a background start must use startForegroundService; the plain call is
            // kept for older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, ForegroundService.class));
            } else {
                context.startService(new Intent(context, ForegroundService.class));
            }
            return;

        }
    }

    /**
     * Same one-minute, Doze-exempt pattern as the receiver for boot events. FLAG_CANCEL_CURRENT
     * with request code 0 keeps only the newest pending ACTION_ALARM_TIMER intent.
     */
    void startDozeAlarm() {
        Intent intent = new Intent(ACTION_ALARM_TIMER);
        intent.setClass(context, RestarterApp.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        if (null != pendingIntent){
            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);


            // Sets an inexact alarm.
            long alarmTimeAtUTC = Calendar.getInstance().getTimeInMillis() + 60000; // in milli second
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeAtUTC,
                    pendingIntent);
        }
    }

    private boolean startApp(Context context) {
        Intent i =
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(i);
        return true;
    }

    /**
     * Starts the service only when isServiceRunning does not list it, passing a "Last Update"
     * label formatted with the device's default locale.
     */
    public void startService() {
        if (!isServiceRunning(ForegroundService.class)) {
            Intent serviceIntent = new Intent(context.getApplicationContext(), ForegroundService.class);
            serviceIntent.putExtra("extraParam", "Last Update " + new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(Calendar.getInstance().getTime()));
            ContextCompat.startForegroundService(context.getApplicationContext(), serviceIntent);
            Log.d(TAG, "StartService");
        }
    }

    public void stopService() {
        Intent serviceIntent = new Intent(context.getApplicationContext(), ForegroundService.class);
        context.stopService(serviceIntent);
        Log.d(TAG, "StopService");
    }

    /**
     * getRunningServices(Integer.MAX_VALUE) asks for every entry; on newer Android versions only
     * the caller's own services are returned, which still covers ForegroundService from this
     * package.
     */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
