/*
 * Runs as a started service that brings up GpsTrackerActivity when created and, on each start
 * command, uploads a fixed position to the server and arms a repeating alarm. The alarm's
 * PendingIntent targets this same service, so every firing runs onStartCommand again, which
 * uploads once more and re-arms the alarm. Request code 0 with FLAG_UPDATE_CURRENT yields the same
 * PendingIntent each time, so AlarmManager replaces the earlier alarm instead of stacking a new
 * one.
 */
package com.selvarel.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.selvarel.Utils;
import com.selvarel.activities.GpsTrackerActivity;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RunAfterBootService  extends Service {

    private static final String TAG = "BOOT_BROADCAST_SERVICE";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG, "RunAfterBootService onCreate() method.");

        // Both branches start the same activity in a new task; only the not-running branch adds
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT, and the log lines differ.
        boolean isAppRunning = Utils.isAppRunning(this,"com.selvarel.gpstracker");
        if(!isAppRunning) {
            Log.d(TAG, "com.selvarel.gpstracker=>NoRunning");

            Intent i = new Intent(this, GpsTrackerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
        else
        {
            Intent i = new Intent(this, GpsTrackerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);

            Log.d(TAG, "com.selvarel.gpstracker=>Running");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(getApplicationContext(), "RunAfterBootService onStartCommand() method." , Toast.LENGTH_LONG).show();
        Log.d(TAG, "RunAfterBootService onStartCommand() method.");

        // The upload is asynchronous and its result is only logged; the alarm scheduling and the
        // return value below neither wait for nor depend on it.
        ApiFactory.createAPI()
                .updatePosition("RunAfterBootService", "", -7.222222, 112.444444)
                .enqueue(new Callback<CallbackStatus>() {
                    @Override
                    public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "Upload Position success");
                        } else
                        {
                            // An error reply logs the body's msg when a body was parsed, otherwise
                            // the HTTP status message.
                            Log.d(TAG, "Upload Position Error->"+(response.body() != null ? response.body().msg : response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<CallbackStatus> call, Throwable t) {
                        t.printStackTrace();
                        Log.d(TAG, "Upload Position Failur->"+t.getMessage());
                    }
                });

        // Repeat/Keep service active each 30 second
        startServiceByAlarm(this);

        // START_STICKY asks the system to recreate the service after its process is killed; the
        // intent passed in, which may then be null, is not read by this method.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Example: called at wall-clock time T ms, the first alarm fires at T+30000 and then every
     * 30000 ms; RTC_WAKEUP uses wall-clock time and wakes the device to deliver it.
     */
    private void startServiceByAlarm(Context context) {
        Log.d(TAG, "startServiceByAlarm");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, RunAfterBootService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Schedule the alarm!
        long startTime = System.currentTimeMillis() + (30 * 1000); // After 30 seconds
        Toast.makeText(context, "Start service use repeat alarm. ", Toast.LENGTH_LONG).show();
        Log.d(TAG, "Start service use repeat alarm. ");
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP , startTime, 30*1000 , pendingIntent);
    }
}
