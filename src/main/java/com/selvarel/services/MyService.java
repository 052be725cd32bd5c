/*
 * JobIntentService whose each enqueued job, whatever the intent carries, starts ForegroundService
 * with the start-service action.
 */
package com.selvarel.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

public class MyService extends JobIntentService {

    public static final int JOB_ID = 1;

    private Context context;
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, MyService.class,JOB_ID,work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        startMyService(getApplicationContext());
    }

    void startMyService(Context context){
        Intent intent = new Intent(context, ForegroundService.class);
        intent.setAction("com.selvarel.ACTION_START_SERVICE");
        // From Android 8.0 startForegroundService is required here, and it obliges
        // ForegroundService to call startForeground soon after starting.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            context.startForegroundService(intent);
        }
        else{
            context.startService(intent);
        }

    }
}
