package com.selvarel.gps;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.ixlevia.components.R;
import com.selvarel.activities.GpsTrackerActivity;

/**
 * Service that posts a status-bar notification while it exists and returns itself to clients
 * through LocalBinder.
 */
public class LocalService extends Service {

    private NotificationManager mNM;

    /**
     * The same id is used for notify and cancel, so onDestroy removes exactly the notification
     * posted in onCreate.
     */
    private int NOTIFICATION = 1919191;

    public class LocalBinder extends Binder {
        /**
         * Hands out the service object itself, so this binder works only for clients in the same
         * process.
         */
        LocalService getService() {
            return LocalService.this;
        }
    }

    @Override
    public void onCreate() {
        // Kept in a field because onDestroy needs it to cancel the notification.
        mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Display a notification about us starting.  We put an icon in the status bar.
        showNotification();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("LocalService", "Received start id " + startId + ": " + intent);
        Toast.makeText(this, "NotifyingDailyService", Toast.LENGTH_LONG).show();
        Log.i("LocalService", "NotifyingDailyService");

        return super.onStartCommand(intent, flags, startId);
    }

    // This is the object that receives interactions from clients.
    private final IBinder mBinder = new LocalBinder();

    @Override
    public void onDestroy() {
        // Cancel the persistent notification.
        mNM.cancel(NOTIFICATION);

        // Tell the user we stopped.
        Toast.makeText(this, "Local Service Stopped", Toast.LENGTH_SHORT).show();
    }

    /**
     * When binding to the service, we return the local binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // The same binder instance is returned to every client.
        return mBinder;
    }

    /**
     * Show a notification while this service is running.
     */
    private void showNotification() {
        // The PendingIntent to launch our activity if the user selects this notification
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, GpsTrackerActivity.class), 0);

        // Set the info for the views that show in the notification panel.
        Notification notification = new Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_users)  // the status icon
                .setTicker("Local Service Startted")  // the status text
                .setWhen(System.currentTimeMillis())  // the time stamp
                .setContentTitle("Halo ini dari local service")  // the label of the entry
                .setContentText("Local Service Startted")  // the contents of the entry
                .setContentIntent(contentIntent)  // The intent to send when the entry is clicked
                .build();

        // Send the notification.
        mNM.notify(NOTIFICATION, notification);
    }
}
