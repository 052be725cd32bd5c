/*
 * Robolectric tests for ForegroundService: its websocket, its notifications, and the receivers and
 * alarms that start it again. setUp starts the stub server, rebuilds the notification-manager
 * singleton with no service, and logs in. started() takes queued start requests off the shadow
 * application until one names ForegroundService with the wanted action. run() then creates and
 * starts that service and records its controller so tearDown destroys it before the server stops.
 * Each test goes from a trigger to a start request to a running service. It then checks the stub
 * server's client counts and handshakes, the posted notifications, the logs or the scheduled
 * alarms.
 */
package com.selvarel.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import com.selvarel.AppGps;
import com.selvarel.TestSupport;
import com.selvarel.activities.GpsTrackerActivity;
import com.selvarel.activities.LoadingActivity;
import com.selvarel.activities.LoginActivity;
import com.selvarel.model.ServerInfo;
import com.selvarel.receivers.AlarmBroadcastReceiver;
import com.selvarel.receivers.MyBootReceiver;
import com.selvarel.receivers.RestarterApp;
import com.selvarel.stub.StubServer;
import com.selvarel.websocket.MyWebsocket;
import com.selvarel.websocket.WebsocketDataCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/** ForegroundService, its websocket and notifications, and the receivers that (re)start it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {
    private StubServer server;
    private Application app;
    /**
     * Every controller run() builds is kept here so tearDown can destroy it.
     */
    private final List<ServiceController<ForegroundService>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // As AppGps.onCreate builds it (TestSupport dropped that one): with no service.
        MyNotificationServiceManager.getInstance(null, app);
        // Each test starts with a logged-in session, which the boot-to-main-screen test relies on.
        TestSupport.login("budi", "budi123");
    }

    @After
    public void tearDown() {
        for (ServiceController<ForegroundService> s : services) s.destroy();
        server.stop();
    }

    /** The next ForegroundService start the app asked for with this action (null: no action). */
    private Intent started(String action) {
        // A one-element array lets the polling lambda hand back its result, because captured
        // locals must be effectively final.
        Intent[] found = new Intent[1];
        // Each poll pops queued start requests and drops the ones that don't match, so later calls
        // never see them. Objects.equals makes a null action match only requests without one.
        TestSupport.waitFor("service start " + action, () -> {
            // Popping stops at the first match, so starts queued after it remain for the next
            // call.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedService()) != null; )
                if (ForegroundService.class.getName().equals(i.getComponent().getClassName())
                        && Objects.equals(action, i.getAction()))
                    found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Creates and starts the service as Android does for a start request; checks it is in the foreground. */
    private ServiceController<ForegroundService> run(Intent intent) {
        // Same order as Android for a fresh start request: onCreate, then onStartCommand with
        // flags 0 and start id 1.
        ServiceController<ForegroundService> s = Robolectric.buildService(ForegroundService.class, intent).create().startCommand(0, 1);
        services.add(s);
        // A service started in the foreground must have posted a foreground notification.
        assertNotNull("foreground notification", shadowOf(s.get()).getLastForegroundNotification());
        return s;
    }

    @Test
    public void mainScreenStartsTheServiceWhichNotifiesALiveAlarmWithNoScreenOpen() {
        // The main screen runs its whole lifecycle through destroy, so the service it started runs
        // with no screen open.
        Robolectric.buildActivity(GpsTrackerActivity.class).setup().pause().stop().destroy();
        run(started("com.selvarel.ACTION_START_SERVICE"));
        // The closed screen's own websocket and the service's.
        TestSupport.waitFor("service websocket logged in", () -> server.clientCount(true) == 2);
        server.pushAlarm(101, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Matches on the alarm channel and the title prefix, because other notifications, the
        // foreground one among them, are also posted.
        TestSupport.waitFor("alarm notification", () -> shadowOf(nm).getAllNotifications().stream().anyMatch(n ->
                "CHANNEL_ALARM".equals(n.getChannelId()) && shadowOf(n).getContentTitle().toString().startsWith("B 1234 ABC(")));
    }

    @Test
    public void receiverBroadcastsStartTheServiceInTheForeground() {
        // Each broadcast leads to a start request with its own action. The matching started() call
        // pairs them: the alarm with CHECK_DOZEMODE, boot with CREATE_SERVICE, and the restart
        // with none.
        app.sendBroadcast(new Intent("com.centratelemedia.ACTION_ALARM"));
        run(started("com.sampleapp.ACTION_CHECK_DOZEMODE"));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        run(started("com.sampleapp.ACTION_CREATE_SERVICE"));
        app.sendBroadcast(new Intent(RestarterApp.ACTION_RESTART_SERVICE).setClass(app, RestarterApp.class));
        run(started(null));
        // Registered by the running service: connectivity and doze changes reach it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(started("com.selvarel.ACTION_UPDATE_NETWORK_CHANGE").getBooleanExtra("CONNECTED", false));
        app.sendBroadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        // The returned intent is not needed; finding the start request is the check.
        started("com.sampleapp.ACTION_EXIT_DOZEMODE");
    }

    /** Fires the keep-alive alarm the service armed; AlarmBroadcastReceiver starts the service again. */
    private void keepAlive(ServiceController<ForegroundService> s) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Peek leaves the alarm scheduled. The check makes sure it is the keep-alive alarm aimed
        // at AlarmBroadcastReceiver before it is fired.
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmBroadcastReceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        alarms.fireAlarm(next);
        // The resulting start request goes to the existing controller with start id 2, as Android
        // reuses a service that is already running.
        s.withIntent(started("com.sampleapp.ACTION_CHECK_DOZEMODE")).startCommand(0, 2);
    }

    @Test
    public void websocketConnectsAgainAfterTheServerDropsIt() {
        AppGps.getInstance().startMyForegroundService();
        ServiceController<ForegroundService> s = run(started("com.selvarel.ACTION_START_SERVICE"));
        TestSupport.waitFor("connected", () -> server.clientCount(true) == 1);
        // Closes the connections from the server side.
        server.dropConnections();
        // Waits for the service's log line, so the keep-alive fires only after the app has seen
        // the close.
        TestSupport.waitFor("app saw the close", () -> ShadowLog.getLogsForTag("ForegroundService").stream()
                .anyMatch(l -> l.msg.equals("websocket disconnected")));
        keepAlive(s);
        TestSupport.waitFor("connected again", () -> server.clientCount(true) == 1);
        // Two handshakes, the first and the reconnect, show that a new connection was opened
        // rather than the old one kept.
        assertEquals(2, server.handshakeHeaders().size());
    }

    @Test
    public void aFailedWebsocketStartCanBeRetried() {
        AtomicInteger connects = new AtomicInteger();
        // A detached websocket with inert callbacks, apart from a connect counter, running on the
        // app's event loop.
        MyWebsocket ws = MyWebsocket.createDetached(new WebsocketDataCallback() {
            public void onConnectedServer() { connects.incrementAndGet(); }
            public void onDisconnectServer() { }
            public void onNewPosition(com.selvarel.entities.GpsPosition pos) { }
            public void onNewAlarm(com.selvarel.entities.GpsAlarm alarm) { }
            public void onGpsCmdResponse(com.google.gson.JsonObject r) { }
            public void onGpsSettingResponse(com.google.gson.JsonObject r) { }
            public void onError(String msg) { }
            public void onRemainder(com.selvarel.entities.RemainderService r) { }
        }, AppGps.getInstance().getEventLoop());
        ServerInfo info = ServerInfo.getInstance(app);
        String url = info.wsServer;
        // A null URL makes the first start fail. After the URL is restored, the second start must
        // give exactly one connection.
        info.wsServer = null;
        ws.start();
        info.wsServer = url;
        ws.start();
        TestSupport.waitFor("connected after a failed start", () -> connects.get() == 1 && server.clientCount(true) == 1);
        // No service owns this socket, so it is stopped here.
        ws.stop();
    }

    @Test
    public void bootOpensLoginWhichGoesOnToTheMainScreen() {
        // The explicit class sends the boot broadcast to MyBootReceiver alone.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, MyBootReceiver.class));
        Intent login = TestSupport.nextStarted("login screen");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // With the session from setUp, login goes straight on to the main screen.
        TestSupport.launch(login);
        assertEquals(GpsTrackerActivity.class.getName(), TestSupport.nextStarted("main screen").getComponent().getClassName());
    }

    @Test
    public void bootReceiverAlarmRelaunchesTheAppOnlyWhenNotRunningAndArmsTheNext() {
        Intent alarm = new Intent(MyBootReceiver.ACTION_ALARM).setClass(app, MyBootReceiver.class);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list makes the app look not running, so the alarm relaunches it.
        shadowOf(am).setProcesses(Collections.emptyList());
        app.sendBroadcast(alarm);
        assertEquals(LoadingActivity.class.getName(), TestSupport.nextStarted("app relaunched").getComponent().getClassName());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // The next alarm repeats every 60000 ms, one minute.
        assertEquals(60000, next.interval);
        Intent armed = shadowOf(next.operation).getSavedIntent();
        // A broadcast back to MyBootReceiver with the same action, so each firing arms the next.
        assertTrue(shadowOf(next.operation).isBroadcast());
        assertEquals(MyBootReceiver.ACTION_ALARM, armed.getAction());

        // The app's own process in front: no relaunch.
        ActivityManager.RunningAppProcessInfo running = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[]{app.getPackageName()});
        // The app's own process marked as foreground counts as running.
        running.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(am).setProcesses(Collections.singletonList(running));
        app.sendBroadcast(alarm);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Even without a relaunch, an alarm is still scheduled.
        assertNotNull(alarms.getNextScheduledAlarm());
        // Nor after an update of the app while it runs.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setClass(app, MyBootReceiver.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A package update while the app runs relaunches nothing either.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
