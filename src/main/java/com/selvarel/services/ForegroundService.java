package com.selvarel.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvarel.AppGps;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.RemainderService;
import com.selvarel.entities.SettingAlarm;
import com.selvarel.receivers.AlarmBroadcastReceiver;
import com.selvarel.receivers.DozeModeChangeReceiver;
import com.selvarel.receivers.NetworkChangeReceiver;
import com.selvarel.repositories.UserRepository;
import com.selvarel.websocket.MyWebsocket;
import com.selvarel.websocket.WebsocketDataCallback;

/**
 * Long-lived tracking service. Every start promotes it with MyNotificationServiceManager's
 * foreground notification, because every sender uses startForegroundService, even to stop it.
 * It keeps a websocket of its own for the selected user (MyWebsocket.createDetached, so the app's
 * PositionRepository websocket is left alone) and, while no activity of the app is started, posts
 * its alarms, command responses and reminders as notifications. It re-arms the 3-minute keep-alive
 * alarm, follows network and doze changes and runs the commands AppGps forwards to it.
 */
public class ForegroundService extends Service {
    private static final String TAG = "ForegroundService";
    private static final String ACTION_START_SERVICE = "com.selvarel.ACTION_START_SERVICE";
    private static final String ACTION_STOP_SERVICE = "com.selvarel.ACTION_STOP_SERVICE";
    private static final String ACTION_CREATE_SERVICE = "com.sampleapp.ACTION_CREATE_SERVICE";
    private static final String ACTION_CHECK_DOZEMODE = "com.sampleapp.ACTION_CHECK_DOZEMODE";
    private static final String ACTION_ENTER_DOZEMODE = "com.sampleapp.ACTION_ENTER_DOZEMODE";
    private static final String ACTION_EXIT_DOZEMODE = "com.sampleapp.ACTION_EXIT_DOZEMODE";
    private static final String ACTION_UPDATE_NETWORK_CHANGE = "com.selvarel.ACTION_UPDATE_NETWORK_CHANGE";
    private static final String ACTION_CHANGE_USER = "ACTION_CHANGE_USER";
    private static final String ACTION_BEFORE_CHANGE_USER = "ACTION_BEFORE_CHANGE_USER";
    private static final String ACTION_SEND_CMD = "ACTION_SEND_CMD";
    private static final String ACTION_SAVE_GPS = "ACTION_SAVE_GPS";
    /** Same action, receiver and request code as AlarmBroadcastReceiver.setAlarms. */
    private static final String ACTION_ALARM = "com.centratelemedia.ACTION_ALARM";
    private static final long KEEP_ALIVE_MS = 180000L;

    private MyNotificationServiceManager notificationManager;
    private NetworkChangeReceiver networkReceiver;
    private DozeModeChangeReceiver dozeReceiver;
    /** Touched on the main thread only; websocketUser is the user id it logs in with. */
    private MyWebsocket websocket;
    private int websocketUser = 0;
    private boolean destroyed = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Connectivity and doze broadcasts reach only receivers registered at run time.
        networkReceiver = new NetworkChangeReceiver();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (Build.VERSION.SDK_INT >= 23) {
            dozeReceiver = new DozeModeChangeReceiver();
            registerReceiver(dozeReceiver, new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // First, whatever the action: the singleton gets this service and calls startForeground.
        notificationManager = MyNotificationServiceManager.getInstance(this, this);
        String action = intent != null ? intent.getAction() : null;
        Log.d(TAG, "onStartCommand " + action);
        if (ACTION_STOP_SERVICE.equals(action)) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        armKeepAlive();
        try {
            handle(action, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return START_STICKY;
    }

    private void handle(String action, Intent intent) {
        if (action == null || ACTION_START_SERVICE.equals(action) || ACTION_CREATE_SERVICE.equals(action)
                || ACTION_CHECK_DOZEMODE.equals(action)) {
            // A null intent is a START_STICKY restart; RestarterApp may add "extraParam".
            if (intent != null && intent.hasExtra("extraParam"))
                Log.d(TAG, intent.getStringExtra("extraParam"));
            startWebsocket();
            // AppGps marks the service as running on this local broadcast.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.centratelemedia.PONG"));
        } else if (ACTION_EXIT_DOZEMODE.equals(action)
                || (ACTION_UPDATE_NETWORK_CHANGE.equals(action) && intent.getBooleanExtra("CONNECTED", false))) {
            startWebsocket();
        } else if (ACTION_ENTER_DOZEMODE.equals(action) || ACTION_UPDATE_NETWORK_CHANGE.equals(action)) {
            // In doze or offline: the websocket retries on its own; the exit/online event restarts it.
            Log.d(TAG, action + " CONNECTED=" + intent.getBooleanExtra("CONNECTED", false));
        } else if (ACTION_BEFORE_CHANGE_USER.equals(action)) {
            // The old user's feed and notifications end here; cancelAll may take the foreground
            // notification too, so it is posted again.
            stopWebsocket();
            notificationManager.clearNotificationId();
            MyNotificationServiceManager.getInstance(this, this);
        } else if (ACTION_CHANGE_USER.equals(action)) {
            UserRepository.getInstance().setSelectedUser(intent.getIntExtra("id", 0),
                    (success, msg, user) -> startWebsocket());
        } else if (ACTION_SAVE_GPS.equals(action)) {
            String data = intent.getStringExtra("data");
            if (websocket != null && data != null) websocket.sendMsg(data);
            else Log.d(TAG, "ACTION_SAVE_GPS not sent, websocket=" + websocket + ", data=" + data);
        } else if (ACTION_SEND_CMD.equals(action)) {
            // "data" carries a SettingAlarm (serviceSettingAlarm); otherwise one command with
            // optional params. Both take AppGps's local dispatch.
            int id = intent.getIntExtra("id", 0);
            int cmd = intent.getIntExtra("cmd", 0);
            String data = intent.getStringExtra("data");
            if (data != null)
                AppGps.getInstance().serviceSettingAlarm(cmd, id, new Gson().fromJson(data, SettingAlarm.class));
            else
                AppGps.getInstance().serviceSendCommand(id, cmd, intent.getStringExtra("param1"),
                        intent.getStringExtra("param2"), intent.getStringExtra("param3"));
        } else {
            Log.d(TAG, "Unknown action " + action);
        }
    }

    /**
     * Connects the websocket for the selected user, off the main thread. A new user replaces the
     * old connection; with no selected user (not logged in) there is none. Safe to call often:
     * start() does nothing while connected or connecting.
     */
    private void startWebsocket() {
        UserRepository.getInstance().getSelectedUser((selected, login) -> {
            if (destroyed) return;
            if (selected == null) {
                stopWebsocket();
                return;
            }
            if (websocket == null || websocketUser != selected.id) {
                stopWebsocket();
                websocket = MyWebsocket.createDetached(websocketCallback, AppGps.getInstance().getEventLoop());
                websocketUser = selected.id;
            }
            MyWebsocket ws = websocket;
            AppGps.getInstance().getEventLoop().execute(ws::start);
        });
    }

    private void stopWebsocket() {
        MyWebsocket ws = websocket;
        websocket = null;
        websocketUser = 0;
        if (ws != null) ws.stop();
    }

    /** The next keep-alive tick: AlarmBroadcastReceiver starts this service again in 3 minutes. */
    private void armKeepAlive() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long at = System.currentTimeMillis() + KEEP_ALIVE_MS;
        if (Build.VERSION.SDK_INT >= 23)
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, keepAliveIntent());
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP, at, keepAliveIntent());
    }

    private PendingIntent keepAliveIntent() {
        Intent intent = new Intent(this, AlarmBroadcastReceiver.class);
        intent.setAction(ACTION_ALARM);
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
    }

    /**
     * A stop (the stop action or stopService) cancels the keep-alive, so it is not restarted; if
     * the process dies instead, the pending alarm brings the service back.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(keepAliveIntent());
        unregisterReceiver(networkReceiver);
        if (dozeReceiver != null) unregisterReceiver(dozeReceiver);
        stopWebsocket();
        super.onDestroy();
    }

    /**
     * Notifications only while the app shows no activity (its screens show alarms and responses
     * themselves) and notifications are enabled in the configuration.
     */
    private boolean notifyUser() {
        AppConfiguration config = AppGps.getInstance().getAppConfiguration();
        if (config != null && !config.enable_notification) return false;
        return !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** Runs on the websocket's event loop thread. */
    private final WebsocketDataCallback websocketCallback = new WebsocketDataCallback() {
        @Override
        public void onConnectedServer() {
            Log.d(TAG, "websocket connected");
        }

        @Override
        public void onDisconnectServer() {
            // MyWebsocket reconnects by itself 10 s later; the keep-alive tick checks it too.
            Log.d(TAG, "websocket disconnected");
        }

        @Override
        public void onNewPosition(GpsPosition pos) {
            // Positions are for the app's screens (PositionRepository); only alarms notify.
        }

        @Override
        public void onNewAlarm(GpsAlarm alarm) {
            if (!notifyUser()) return;
            try {
                notificationManager.showAlarm(notificationManager.getNotificationId(), alarm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onGpsCmdResponse(JsonObject responseCmd) {
            if (!notifyUser()) return;
            try {
                notificationManager.showCommandResponse(notificationManager.getNotificationId(), responseCmd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onGpsSettingResponse(JsonObject responseSettings) {
            Log.d(TAG, "settingdevice " + responseSettings);
        }

        @Override
        public void onError(String msg) {
            Log.d(TAG, "websocket error: " + msg);
        }

        @Override
        public void onRemainder(RemainderService serviceRemainder) {
            if (!notifyUser()) return;
            try {
                notificationManager.showRemainder(notificationManager.getNotificationId(), serviceRemainder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
