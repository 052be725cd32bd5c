/*
 * Brings the app's screens back to the front in response to system, vendor and self-scheduled
 * broadcasts. Boot, package replacement, a service-state broadcast and a vendor battery broadcast
 * open LoginActivity. All but the boot branch do so only when Utils.isAppRunning says the app is
 * not running. ACTION_ALARM starts the package's launch activity if needed and then re-arms a
 * one-minute repeating alarm aimed back at this receiver, so one delivery keeps the loop alive.
 * The idle-mode change schedules a one-off wake alarm whose timer action launches the app,
 * optionally turning the screen on and lifting the keyguard first. onReceive stores its context in
 * a field that the alarm helpers read.
 */
package com.selvarel.receivers;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.selvarel.Utils;
import com.selvarel.activities.LoginActivity;

import java.util.Calendar;

public class MyBootReceiver extends BroadcastReceiver{

    /**
     * Tag given to PowerManager.newWakeLock for the lock taken in the alarm-timer branch.
     */
    private final static String WAKE_LOCK_ID = "mytag:WAKE_LOCK_ID";
    private static final String TAG = "MyBootReceiver";

    /**
     * Action of the repeating alarm set by startNextAlarm; each delivery re-enters onReceive and
     * schedules the next one.
     */
    public static final String ACTION_ALARM = "com.selvarel.BootReceiver.ACTION_ALARM";
    public static final String ACTION_ALARM_SERVICE = "com.selvarel.BootReceiver.ACTION_ALARM_SERVICE";
    /**
     * Action carried by the alarm from startDozeAlarm and handled by the last branch of onReceive.
     */
    public static final String MyBootReceiverActionAlarmTimer = "com.selvarel.gpstracker.ACTION_ALARM_TIME";
    /**
     * Set at the start of each onReceive; isDozeMode, startDozeAlarm, startAppOnce and
     * startAppRepeate read it instead of taking a context, so they rely on a prior onReceive call.
     */
    private Context context;
    @Override
    public void onReceive(final Context context, final Intent intent) {

        this.context=context;
        String action = intent.getAction();
        Log.d(TAG, action);
        if (action.equals("android.intent.action.SERVICE_STATE")){
            // Relaunch the login screen only when the app is reported as not running.
            if (Utils.isAppRunning(context)) {
                Log.d(TAG, "Application start");
            } else {
                Log.d(TAG, "Application not start");
                Intent i = new Intent(context, LoginActivity.class);
                // NEW_TASK is needed because a receiver's context is not an Activity;
                // REORDER_TO_FRONT brings an existing LoginActivity in the task forward instead of
                // stacking a new one.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(i);
            }
        }else if (Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(action) ||
                Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) ||
                "oppo.intent.action.BOOT_COMPLETED".equals(action))
        {

            Intent i = new Intent(context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(i);

        } else if(action.equals(MyBootReceiver.ACTION_ALARM)){
            // This branch uses the overload that takes the package name and opens the package's
            // launch activity rather than LoginActivity.
            if (!Utils.isAppRunning(context,context.getPackageName())) {
                Log.d(TAG, "com.selvarel.gpstracker not running");
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            }else {
                Log.d(TAG, "com.selvarel.gpstracker already running");
            }
            // Re-armed whether or not the app had to be started, so the alarm chain continues for
            // as long as deliveries arrive.
            startNextAlarm(context);

        }else if(action.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED")) {

            Log.d(TAG, "android.os.action.DEVICE_IDLE_MODE_CHANGED");
            PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            if (Build.VERSION.SDK_INT >= 23){
                if (intent.getAction().equals(
                        PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)){
                    if (pm.isDeviceIdleMode()){

                    }
                }
            }

        }else if(action.equals("oppo.intent.action.BATTERY_DATA_UPDATE")) {
            Log.d(TAG, "oppo.intent.action.BATTERY_DATA_UPDATE");

            if (!Utils.isAppRunning(context)) {
                Log.d(TAG, "com.selvarel.gpstracker Not Running");
                Intent i = new Intent(context, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(i);
            } else {
                Log.d(TAG, "com.selvarel.gpstracker Already Running");
            }

        }else if (action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)){
            if (Utils.isAppRunning(context)) {
                Log.d(TAG, "com.selvarel.gpstracker Already Running");
            }else {
                Log.d(TAG, "com.selvarel.gpstracker Not Running");
                Intent i = new Intent(context, LoginActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(i);
            }
        }else if(action.equals("android.intent.action.ACTION_DEVICE_IDLE_MODE_CHANGED")) {
            // isDozeMode is false below API 23, so the doze alarm is only scheduled where
            // setAndAllowWhileIdle exists.
            if (isDozeMode()) {
                startDozeAlarm();
            }
        } else if (action.equals(MyBootReceiverActionAlarmTimer)) {

            Log.d(TAG, "Attempting to start the application from an alarm");

            // Stays null unless the unlock extra is set, so the release below only runs when a
            // lock was actually taken.
            PowerManager.WakeLock wl = null;
            // The extra defaults to false, so a plain timer broadcast launches the app without
            // waking the screen.
            if(intent.getBooleanExtra("com.selvarel.gpstracker.DWMultiBroadcastReceiver.EXTRA_START_UNLOCK", false)) {

                Log.d(TAG, "Attempting to start from lock screen (if locked)");

                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

                // FULL_WAKE_LOCK keeps the screen and keyboard lit; ACQUIRE_CAUSES_WAKEUP switches
                // the screen on at acquire time instead of only keeping it on.
                @SuppressWarnings("deprecation")
                int flags = PowerManager.FULL_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP;

                wl = pm.newWakeLock(flags, WAKE_LOCK_ID);
                // Taken without a timeout and held only until startApp has returned.
                wl.acquire();

                Log.d(TAG, "Acquired WakeLock");

                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                KeyguardManager.KeyguardLock keyguardLock =  keyguardManager.newKeyguardLock(TAG);
                // The KeyguardLock is not kept, so nothing in this class re-enables the keyguard
                // afterwards.
                keyguardLock.disableKeyguard();

                Log.d(TAG, "Disabled Keyguard");

            }
            startApp(context);
            if (wl != null) {
                wl.release();
            }
        }
    }

    /**
     * Starts the launch activity of this package; always returns true and does not check the
     * result.
     */
    private boolean startApp(Context context) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(i);
        return true;
    }

    /**
     * Returns false below API 23, where isDeviceIdleMode does not exist, or when the power service
     * is unavailable.
     */
    boolean isDozeMode() {
        if (Build.VERSION.SDK_INT >= 23){
            PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            if (null != pm){
                return pm.isDeviceIdleMode();
            }
        }
        return false;
    }

    /**
     * One-shot wake alarm 60 000 ms from now that broadcasts MyBootReceiverActionAlarmTimer to
     * this class; setAndAllowWhileIdle lets it fire during Doze, and FLAG_CANCEL_CURRENT with
     * request code 0 replaces any earlier pending intent for the same action.
     */
    void startDozeAlarm() {
        Intent intent = new Intent(MyBootReceiverActionAlarmTimer);
        intent.setClass(context, MyBootReceiver.class);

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

    /**
     * Fires the given pending intent at the current time; on API 23 and above setExact asks for
     * exact delivery, while set lets the system defer it.
     */
    void startAppOnce(PendingIntent pendingIntent){
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 23){
            Calendar calIn = Calendar.getInstance();
            long alarmTime = calIn.getTimeInMillis();
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }else{
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    Calendar.getInstance().getTimeInMillis(), pendingIntent);
        }
    }

    /**
     * Repeats every 60 000 ms starting now; the inexact variant lets the system shift and batch
     * deliveries, while setRepeating is used on older versions.
     */
    void startAppRepeate(PendingIntent pendingIntent){

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 23){

            Calendar calIn = Calendar.getInstance();
            long alarmTime = calIn.getTimeInMillis();

            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                    alarmTime, 1000 * 60, pendingIntent);
        }else{
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    Calendar.getInstance().getTimeInMillis(), 1000 * 60, pendingIntent);
        }

    }

    /**
     * Builds the same explicit ACTION_ALARM pending intent each time (request code 0), so
     * FLAG_UPDATE_CURRENT returns the existing one and cancel removes the previous schedule.
     * Because each delivery calls this again, a delivery at time t sets the next at t + 60000,
     * restarting the interval each time.
     */
    void startNextAlarm(Context context) {
        Intent alarmIntent = new Intent (context, MyBootReceiver.class);
        alarmIntent.setAction(ACTION_ALARM);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
        if ((pendingIntent != null) && (alarmManager != null)) {
            alarmManager.cancel(pendingIntent);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + 60000,
                60000, pendingIntent);
    }
}
