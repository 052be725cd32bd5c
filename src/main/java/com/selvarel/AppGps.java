/*
 * Sets up process-wide state when the app starts and routes commands for tracked GPS devices.
 * onCreate builds a main-thread Handler, a one-thread Netty event loop and the database handle,
 * queues loadConfig on that loop, registers a local pong receiver and one shared
 * AlarmBroadcastReceiver, and fetches the invoice repository. The command methods branch on
 * forwardCommandToService: when true they pack their arguments into an Intent for
 * ForegroundService, otherwise they look up the device's stored GpsPosition on the database
 * executor and call GpsCommandManager from the main thread. The static notification methods read
 * INSTANCE and notificationManager directly, so they depend on onCreate having run and on
 * notificationManager being set.
 */
package com.selvarel;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.google.android.gms.maps.MapsInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.selvarel.activities.AlarmNotificationActivity;
import com.selvarel.activities.GpsResponseActivity;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.GpsDevice;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.Invoice;
import com.selvarel.entities.SettingAlarm;
import com.selvarel.gpscommand.GpsCommand;
import com.selvarel.gpscommand.GpsCommandList;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.receivers.AlarmBroadcastReceiver;
import com.selvarel.repositories.InvoiceRepository;
import com.selvarel.repositories.PositionRepository;
import com.selvarel.services.ForegroundService;
import com.selvarel.services.MyNotificationServiceManager;
import com.selvarel.websocket.MyWebsocket;

import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.util.List;

public class AppGps extends Application  implements LifecycleObserver {
    private static final String TAG = "AppGps";
    /**
     * Assigned the system-created application in onCreate; the static notification methods use it
     * as their Context without a null check, so they need onCreate to have run.
     */
    private static  AppGps INSTANCE  = null;
    /**
     * Large icon for notifyCmdResponse notifications; sendNotification decodes its own bitmap
     * instead.
     */
    public static Bitmap notificationIcon;
    /**
     * Both timestamps are set to the wall-clock time in onCreate, so they start counting from app
     * launch.
     */
    public static long lastRemainderPayment;
    public static long lastUploadFcmToken;
    /**
     * Both static notification methods call notify on this, so it has to hold a manager before
     * either of them runs.
     */
    public static NotificationManager notificationManager;
    /**
     * Database singleton fetched in onCreate; loadConfig and enableNotification reach it from the
     * event loop and getDevice from the database's own executor, keeping DAO calls off the main
     * thread.
     */
    private SalesTrackerDatabase db;
    /**
     * Main-thread handler; getDevice posts its callbacks through it, so GpsCommandManager is
     * called on the UI thread.
     */
    private Handler handler;
    private LifecycleOwner lifecycleOwner;
    /**
     * Chooses the route for the command methods that test it: true sends an Intent to
     * ForegroundService, false runs the command in this process through getDevice and
     * GpsCommandManager. onCreate sets it to false.
     */
    private boolean forwardCommandToService;
    public static final String CHANNEL_ID = "GpsTrackerAlarm";
    private MyNotificationServiceManager myNotificationManager;
    /**
     * Static and volatile so the flag is shared process-wide; registerReceivers returns early once
     * it is true, which keeps the shared receiver from being registered a second time.
     */
    private static volatile boolean receiversRegistered = false;
    private static AlarmBroadcastReceiver receiver;
    /**
     * Receives the PONG action over LocalBroadcastManager, registered in onCreate; each pong marks
     * the service as running and shows a toast.
     */
    private BroadcastReceiver pongReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            Log.d("AppGps", "receivePong");
            AppGps.this.serviceRunning = true;
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Pong Data", 0).show();
        }
    };
    /**
     * Only pongReceiver writes this, and it only ever sets it to true.
     */
    private boolean serviceRunning = false;
    /**
     * Null until the task queued by loadConfig finishes; afterwards it holds the stored row or the
     * default that loadConfig inserted.
     */
    public AppConfiguration appConfiguration = null;
    /**
     * Created in onCreate with one thread, so the tasks queued by loadConfig and
     * enableNotification run one at a time in the order they were submitted.
     */
    private EventLoopGroup eventLoopGroup = null;
    /**
     * Fetched at the end of onCreate; loadInvoice dereferences it, so loadInvoice must not run
     * before then.
     */
    InvoiceRepository invoiceRepository;

    int msgNo = 0;
    boolean tokenExist = false;
    public static String imei = "";
    private boolean sentPing = false;
    private int intervalCheckService = 30;

    /**
     * Double-checked lock around INSTANCE. Once onCreate has run, INSTANCE is the application
     * object the system created, so callers after startup receive that object.
     */
    public static AppGps getInstance() {
        if (INSTANCE == null) {
            synchronized(AppGps.class){
                if (INSTANCE == null)
                    INSTANCE = new AppGps();
            }
        }
        return INSTANCE;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install has to run here, before onCreate and before any class from a secondary
        // dex file is loaded; on platforms with native multidex support it returns without doing
        // work.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        // Prepares the Maps SDK so map classes can be used before any map view is created.
        MapsInitializer.initialize(getApplicationContext());
        handler =  new Handler(Looper.getMainLooper());
        // Overwrites whatever getInstance may have stored earlier with the instance the system
        // created and attached a context to.
        INSTANCE = this;
        forwardCommandToService = false;
        // One thread only, which is what serializes the configuration load and save tasks.
        eventLoopGroup = new NioEventLoopGroup(1);

        lastRemainderPayment = System.currentTimeMillis();
        lastUploadFcmToken = System.currentTimeMillis();

        // db must be assigned before loadConfig, because the queued task reads the field when it
        // runs on the event loop.
        db = SalesTrackerDatabase.getInstance();
        // Returns at once; appConfiguration stays null until the event loop runs the task, so code
        // reading it right after startup can still see null.
        loadConfig();

        // Observing the process lifecycle routes the app-wide resume, pause, stop and destroy
        // events to the annotated methods below.
        lifecycleOwner = ProcessLifecycleOwner.get();
        lifecycleOwner.getLifecycle().addObserver(this);

        Utils.initBitmap(getApplicationContext());

        myNotificationManager = MyNotificationServiceManager.getInstance(null, this);

        imei =  "";

        // Local registration: only broadcasts sent through LocalBroadcastManager inside this
        // process reach pongReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(pongReceiver, new IntentFilter("com.centratelemedia.PONG"));

        // registerReceivers switches to getApplicationContext anyway, so the receiver is tied to
        // the process rather than to an activity.
        registerReceivers(getApplicationContext());

        invoiceRepository = InvoiceRepository.getInstance(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        Log.d(TAG, "onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Log.d(TAG, "onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
        Log.d(TAG, "onStop");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        Log.d(TAG, "onDestroy");
        // Unregisters the static AlarmBroadcastReceiver that registerReceivers added under three
        // filters; one call removes all of that receiver's registrations.
        getApplicationContext().unregisterReceiver(receiver);

    }

    /**
     * Looks for a running service whose class name matches serviceClass. Integer.MAX_VALUE puts no
     * limit on the list length; from API 26 getRunningServices reports only this app's own
     * services, which is enough for this check.
     */
    public boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each callback, successful or not, calls loadInvoice again, so once started the repository
     * keeps reloading; on success the busy flag is cleared before the next request goes out.
     */
    public void loadInvoice(){
        invoiceRepository.loadInvoice(new InvoiceRepository.CallbackLoadData() {
            @Override
            public void onFinish(boolean success, String msg, List<Invoice> items) {
                if( success){
                    for (Invoice invoice : items){

                    }
                    invoiceRepository.setBusy(false);
                }
                loadInvoice();
            }
        });
    }

    /**
     * Schedules one broadcast to AlarmBroadcastReceiver 60000 ms (one minute) from now on the
     * elapsed-realtime clock, waking the device. Request code 1 with FLAG_UPDATE_CURRENT reuses
     * the same PendingIntent, so a second call replaces the pending alarm instead of adding
     * another.
     */
    private void startAlarm(Context context){
        Intent intent = new Intent(this, AlarmBroadcastReceiver.class);
        intent.setAction("com.centratelemedia.ACTION_ALARM");
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 1, intent,  PendingIntent.FLAG_UPDATE_CURRENT);
        intent.getIntExtra("com.selvarel.gpstracker.DWMultiBroadcastReceiver.EXTRA_NOTIFICATION_ID", 0);
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // API 23+ uses setExactAndAllowWhileIdle so the alarm can fire while the device is idle in
        // Doze; older releases use set, which from API 19 the system may deliver later than
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 60000L, alarmIntent);
        }else{
            alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 60000L, alarmIntent);
        }
    }

    /**
     * Builds a high-priority, call-category notification on CHANNEL_ID whose full-screen intent
     * opens AlarmNotificationActivity.
     */
    void createFullScreenIntent(){
        Intent intent = new Intent(this, AlarmNotificationActivity.class);
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_event)
                        .setContentTitle("Incoming Alarm")
                        .setContentText("PowerCut Alarm (L-123-KK)")
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setFullScreenIntent(fullScreenPendingIntent, true);
        Notification incomingCallNotification = notificationBuilder.build();
    }

    /**
     * Registers one AlarmBroadcastReceiver instance under three separate filters: boot completed,
     * user present, and the app's own alarm action that startAlarm's PendingIntent targets. The
     * same object therefore gets all three, and the application context keeps the registration
     * tied to the process instead of a single activity.
     */
    private static void registerReceivers(Context contextIn) {
        if (receiversRegistered) return;
        receiver = new AlarmBroadcastReceiver();
        Context context = contextIn.getApplicationContext();
        IntentFilter bootFilter = new IntentFilter();
        bootFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        context.registerReceiver(receiver, bootFilter);

        IntentFilter photoFilter = new IntentFilter();
        photoFilter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, photoFilter);

        IntentFilter photoFilter2 = new IntentFilter();
        photoFilter2.addAction("com.centratelemedia.ACTION_ALARM");
        context.registerReceiver(receiver, photoFilter2);

        // Set only after all three registrations, so a later call finds it true and returns.
        receiversRegistered = true;
    }


    /**
     * Same scan as isServiceRunning but on this application's own context; stopMyForegroundService
     * uses it to skip stopping a service that isn't running.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stopping is sent as a start command carrying the stop action, so ForegroundService handles
     * its own shutdown. On API 26 and up startForegroundService is used because background apps
     * cannot start services with startService there.
     */
    void stopMyService(){
        Intent i = new Intent(this, ForegroundService.class);
        i.setAction("com.selvarel.ACTION_STOP_SERVICE");
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(i);
        }else{
            startService(i);
        }    }

    /**
     * Starts ForegroundService with the start action, using startForegroundService on API 26+ for
     * the same background-start reason as stopMyService.
     */
    public void startMyForegroundService(){
        Intent i = new Intent(this, ForegroundService.class);
        i.setAction("com.selvarel.ACTION_START_SERVICE");
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(i);
        }else{
            startService(i);
        }
    }

    /**
     * Returns early when ForegroundService isn't running, so no start command is issued merely to
     * stop it. On API 26+ the stop action goes as a foreground start command; below that,
     * stopService stops the service directly and the action string is not delivered to it.
     */
    void stopMyForegroundService(){
        if (!isMyServiceRunning(ForegroundService.class))
            return;

        Intent intent = new Intent(this, ForegroundService.class);
        intent.setAction("com.selvarel.ACTION_STOP_SERVICE");

        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        }else{
            stopService(intent);
        }
    }

    /**
     * Only acts when forwarding is on; otherwise a user change is not passed anywhere from here.
     * The id extra carries id_user.
     */
    public void serviceChangeUser(int id_user){
        if (forwardCommandToService) {
            Intent i = new Intent(this, ForegroundService.class);
            i.setAction("ACTION_CHANGE_USER");
            i.putExtra("id", id_user);
            if (Build.VERSION.SDK_INT >= 26)
                startForegroundService(i);
            else
                startService(i);
        }
    }

    public void serviceClearPrevData(){

    }

    /**
     * Looks up the stored GpsPosition for idDevice on the database executor and posts the result
     * to the main thread. success is just position != null and msg is always empty; for example,
     * an unknown id yields onFinish(false, "", null).
     */
    void getDevice(int idDevice, PositionRepository.CallbackGetDevice callback){
        db = SalesTrackerDatabase.getInstance();
        db.execute(new Runnable() {
            @Override
            public void run() {
                GpsPosition position = db.getPositionDao().getPosition(idDevice);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(position!=null, "", position);
                    }
                });
            }
        });
    }

    /**
     * Forward path: id, cmd and any non-null params become extras of an ACTION_SEND_CMD Intent, so
     * a null param is left out rather than stored as null. Local path: the position is fetched
     * first, and cmdid then picks the GpsCommandManager call.
     */
    public void serviceSendCommand(int id, int cmdid, String param1, String param2, String param3){
        if (forwardCommandToService) {
            Intent i = new Intent(this, ForegroundService.class);
            i.setAction("ACTION_SEND_CMD");
            i.putExtra("id", id);
            i.putExtra("cmd", cmdid);
            if (param1!=null) i.putExtra("param1", param1);
            if (param2!=null) i.putExtra("param2", param2);
            if (param3!=null) i.putExtra("param3", param3);
            if (Build.VERSION.SDK_INT >= 26)
                startForegroundService(i);
            else
                startService(i);
        } else {
            // Runs asynchronously: the command is sent later from the main-thread callback, after
            // this method has returned.
            getDevice(id, new PositionRepository.CallbackGetDevice() {
                @Override
                public void onFinish(boolean success, String msg, GpsPosition position) {
                    if (position != null) {
                        // cmdid is compared with the GpsCommandList constants in this order and
                        // the first match wins; ids that match nothing fall through to the generic
                        // send at the end.
                        if (GpsCommandList.CUT_ENGINE == cmdid) {
                            GpsCommandManager.getInstance().cutEngine(position);
                        } else if (GpsCommandList.SIMULASI_ALARM == cmdid) {
                            GpsCommandManager.getInstance().simulateAlarm(position);
                        } else if (GpsCommandList.RESUME_ENGINE == cmdid) {
                            GpsCommandManager.getInstance().resumeEngine(position);
                        } else if (GpsCommandList.OVERSPEED == cmdid) {
                            // param1 must hold a decimal integer here; otherwise nothing is sent.
                            try {
                                // Integer.valueOf(null) also throws NumberFormatException, so a
                                // missing param1 is logged here too; for example, "80" sends 80
                                // while "80kmh" only logs.
                                GpsCommandManager.getInstance().setOverspeed(position, Integer.valueOf(param1));
                            } catch (NumberFormatException err) {
                                Log.e(TAG, "Error, overspeed=" + param1);
                            }
                        } else if (GpsCommandList.GPRSSET == cmdid) {
                            GpsCommandManager.getInstance().getGPRSSET(position);
                        } else if (GpsCommandList.STATUS == cmdid) {
                            GpsCommandManager.getInstance().getStatus(position);
                        } else if (GpsCommandList.RESTART == cmdid) {
                            GpsCommandManager.getInstance().reset(position);
                        } else if (GpsCommandList.PARAM == cmdid) {
                            GpsCommandManager.getInstance().getParam(position);
                        } else if (GpsCommandList.START_RENT == cmdid) {
                            GpsCommandManager.getInstance().startRent(position);
                        } else if (GpsCommandList.STOP_RENT == cmdid) {
                            GpsCommandManager.getInstance().stopRent(position);
                        } else {
                            // Commands 55 and 63 are guarded here: a missing or non-numeric param1
                            // drops them without a log. Their returns keep them from reaching the
                            // chain below.
                            try {
                                if (GpsCommandList.OVERTIME_PARK == cmdid) {
                                    GpsCommandManager.getInstance().setOvertimePark(position, Integer.valueOf(param1));
                                    return;
                                } else if (GpsCommandList.SET_MAX_OFFLINE == cmdid) {
                                    GpsCommandManager.getInstance().setMaxOffline(position, Integer.valueOf(param1));
                                    return;
                                }
                            } catch (Exception err) {
                                return;
                            }
                            // SET_SOS passes all three params through unchanged, nulls included.
                            if (GpsCommandList.SET_SOS == cmdid) {
                                GpsCommandManager.getInstance().setSos(position, param1, param2, param3);
                            } else if (GpsCommandList.SET_CENTER == cmdid) {
                                // setCenter also receives cmdid itself along with param1.
                                GpsCommandManager.getInstance().setCenter(position, cmdid, param1);
                            } else if (GpsCommandList.TIMER == cmdid) {
                                // param1 is the engine-off interval and param2 the engine-on one.
                                GpsCommandManager.getInstance().setTimer(position, cmdid, param2, param1);
                            } else if (GpsCommandList.DELSOS == cmdid) {
                                GpsCommandManager.getInstance().DelSos(position, param1, param2, param3);
                            } else if (GpsCommandList.SET_ODOMETER == cmdid) {
                                // The odometer command needs a non-empty numeric param1; a null,
                                // empty or non-numeric value is only logged and nothing is sent.
                                if (param1 != null) {
                                    if (!param1.isEmpty()) {
                                        try {
                                            GpsCommandManager.getInstance().setOdometer(position, Integer.valueOf(param1));
                                        } catch (NumberFormatException err) {
                                            Log.e(TAG, "Error, odo=" + param1);
                                        }
                                    } else {
                                        Log.e(TAG, "Error, odo=empty");
                                    }
                                } else {
                                    Log.e(TAG, "Error, odo=null");
                                }
                            } else if (GpsCommandList.SET_CURRENT_TIME == cmdid) {
                                // SET_CURRENT_TIME and any id not matched above both build a
                                // command with an empty argument array from the position and send
                                // it as is.
                                GpsCommand cmd = position.createCommand(cmdid, new String[]{});
                                GpsCommandManager.getInstance().send(cmd);
                            } else {
                                GpsCommand cmd = position.createCommand(cmdid, new String[]{});
                                GpsCommandManager.getInstance().send(cmd);
                            }
                        }
                    } else {
                        // Reached when getDevice found no stored position for id; the command is
                        // dropped after this log.
                        Log.d("AppGps", "GPS Tidak Ditemukan, Gagal Mengirim Perintah, id_gps=" + id);
                    }
                }
            });
        }
    }

    /**
     * Forward path sends the SettingAlarm as JSON in the data extra under the same ACTION_SEND_CMD
     * action as serviceSendCommand, with cmd passed as given. The local path ignores cmd and calls
     * settingAlarm with whatever getDevice returned.
     */
    public void serviceSettingAlarm(int cmd, int id, SettingAlarm settingAlarm){
        if (forwardCommandToService) {
            try {
                Log.d(TAG, "serviceSettingAlarm");
                Gson gson = new Gson();
                String data = gson.toJson(settingAlarm);
                Intent i = new Intent(this, ForegroundService.class);
                i.setAction("ACTION_SEND_CMD");
                i.putExtra("id", id);
                i.putExtra("cmd", cmd);
                i.putExtra("data", data);
                if (Build.VERSION.SDK_INT >= 26)
                    startForegroundService(i);
                else
                    startService(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This try covers only the queueing of the lookup; the callback runs later on the main
            // thread, so an exception thrown inside settingAlarm is not caught here.
            try{
                getDevice(id, new PositionRepository.CallbackGetDevice() {
                    @Override
                    public void onFinish(boolean success, String msg, GpsPosition item) {
                        Log.d(TAG, "GpsCommandList.SETTING_ALARM_REPORT");
                        GpsCommandManager.getInstance().settingAlarm(item, settingAlarm);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** save gps to the service, or else to the server over the app's websocket */
    public void serviceSaveGps(GpsDevice gps){
        // Forward path sends the whole GpsDevice as JSON in the data extra with ACTION_SAVE_GPS.
        // Otherwise the same JSON goes over MyWebsocket, and nothing is sent when getInstance
        // returns null.
        if (forwardCommandToService) {
            try {
                Log.d(TAG, "serviceSettingAlarm");
                Gson gson = new Gson();
                String data = gson.toJson(gps);
                Intent i = new Intent(this, ForegroundService.class);
                i.setAction("ACTION_SAVE_GPS");
                i.putExtra("data", data);
                if (Build.VERSION.SDK_INT >= 26)
                    startForegroundService(i);
                else
                    startService(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (MyWebsocket.getInstance() != null) {
            // As EditGpsFragment sends it; the server answers with "settingdevice".
            MyWebsocket.getInstance().sendMsg(new Gson().toJson(gps));
        }
    }


    /**
     * Tells ForegroundService to prepare for a user switch; like serviceChangeUser, it does
     * nothing unless forwarding is on.
     */
    public void serviceBeforeChangeUser(){
        if (forwardCommandToService) {
                Intent i = new Intent(this, ForegroundService.class);
                i.setAction("ACTION_BEFORE_CHANGE_USER");
                if (Build.VERSION.SDK_INT >= 26)
                    startForegroundService(i);
                else
                    startService(i);
        }
    }

    /**
     * The queued task reads the configuration row and, if there is none, inserts a default
     * AppConfiguration so later launches load it. Both the read and the insert run on the
     * event-loop thread, never on the caller's thread.
     */
    public void loadConfig(){
        eventLoopGroup.execute(() -> {
            appConfiguration = db.getAppConfigurationDao().getAppConfiguration();
            if (appConfiguration==null) {
                appConfiguration = new AppConfiguration();
                db.getAppConfigurationDao().insert(appConfiguration);
            }
        });
    }

    /**
     * Notification that opens the GPS response screen
     */
    public static void sendNotification(String messageTitle, String messageBody, JsonObject jsonObject) {
        // jsonObject must be non-null, since its string form goes into the data extra that
        // GpsResponseActivity receives.
        Intent intent = new Intent(INSTANCE, GpsResponseActivity.class);
        intent.putExtra("data", jsonObject.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(INSTANCE, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        // The large icon bitmap is decoded from resources on every call.
        Bitmap notificationIcon2 = BitmapFactory.decodeResource(INSTANCE.getApplicationContext().getResources(), R.drawable.badge_reward);
        // Uses the channel id from string resources, while notifyCmdResponse posts on CHANNEL_ID;
        // on API 26+ a notification only shows if a channel with that id has been created.
        String channelId = INSTANCE.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(INSTANCE, channelId)
                .setSmallIcon(R.drawable.ic_users)
                .setLargeIcon(notificationIcon2)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Both static methods post with notification id 0, so each new notification replaces the
        // one currently shown by either method.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Notification for Command
     */
    public static void notifyCmdResponse(String title, String msg, JsonObject jObj, Class<?> heading) {
        // The caller picks the activity that opens through heading, and that activity receives
        // jObj as a string in the data extra.
        Intent in = new Intent(INSTANCE, heading);
        in.putExtra("data", jObj.toString());
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(INSTANCE, 0 /* Request code */, in,
                PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(INSTANCE, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_users)
                .setLargeIcon(notificationIcon)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(0, builder.build());
    }

    /**
     * Changes the in-memory flag right away, then hands the whole row to insert on the event loop.
     * appConfiguration must already be loaded, which needs loadConfig's task to have finished.
     */
    public void enableNotification(boolean enable){
        appConfiguration.enable_notification = enable;
        eventLoopGroup.execute(() -> {
            db.getAppConfigurationDao().insert(appConfiguration);
        });
    }

    public SalesTrackerDatabase getDatabase() {
        return db;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Exposes the one-thread loop, so work that other code queues here runs in line with the
     * configuration tasks.
     */
    public EventLoopGroup getEventLoop() {
        return eventLoopGroup;
    }

    /**
     * True when the GPS location provider is switched on.
     */
    public boolean isGpsActive() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The newest last known fix over the enabled providers, or null when there is none (or the
     * location permission is missing).
     */
    public Location getLastPosition() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return null;
        Location last = null;
        for (String provider : lm.getProviders(true)) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                // Keeps the fix with the latest getTime, whichever provider comes first; for
                // example, fixes stamped 1000 and 2500 ms leave the 2500 one.
                if (l != null && (last == null || l.getTime() > last.getTime()))
                    last = l;
            } catch (SecurityException e) {
                // A provider that throws is skipped and the loop goes on with the rest.
                Log.d(TAG, "getLastPosition: " + e.getMessage());
            }
        }
        return last;
    }

    public MyNotificationServiceManager getMyNotificationManager() {
        return myNotificationManager;
    }

    public AppConfiguration getAppConfiguration() {
        return appConfiguration;
    }

    /**
     * Swaps the in-memory configuration only; nothing is written to the database unless
     * enableNotification saves it later.
     */
    public void setConfig(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
    }
}
