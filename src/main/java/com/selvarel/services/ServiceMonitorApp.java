/*
 * Promotes itself to a foreground service, showing a notification on channel TradeServiceChannel2
 * whose text is the inputExtra string and whose tap opens GpsTrackerActivity, and asks to be
 * restarted when killed.
 */
package com.selvarel.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixlevia.components.R;
import com.selvarel.activities.GpsTrackerActivity;

public class ServiceMonitorApp extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        String input = intent.getStringExtra("inputExtra");
        Intent notificationIntent = new Intent(this, GpsTrackerActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);

        Notification notification = new NotificationCompat.Builder(this, "TradeServiceChannel2")
                .setContentTitle("Example Service")
                .setContentText(input)
                .setSmallIcon(R.drawable.ic_users)
                .setContentIntent(pendingIntent)
                .build();
        // Notification id 1 is fixed, so repeated start commands update the one foreground
        // notification instead of adding more.
        startForeground(1, notification);
        return START_STICKY;
    }
}
