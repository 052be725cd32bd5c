package com.selvarel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selvarel.model.ServerInfo;
import com.selvarel.stub.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: the stand-in server, the app pointed at it, and waiting on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    private static final String[] SINGLETONS = {
        "db.SalesTrackerDatabase", "repositories.UserRepository", "repositories.PositionRepository",
        "repositories.AlarmRepository", "repositories.RemainderRepository", "repositories.InvoiceRepository",
        "repositories.ToolRepository", "websocket.MyWebsocket", "services.MyNotificationServiceManager",
        "gpscommand.GpsCommandManager", "activities.GpsTrackerActivity", "fragments.GpsMapFragment"};

    /** Drops the app's singletons (TestApp, before each test's application starts). */
    public static void resetSingletons() throws Exception {
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName("com.selvarel." + name);
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (java.lang.reflect.Modifier.isStatic(mod) && !java.lang.reflect.Modifier.isFinal(mod)
                        && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Starts the stand-in on a free port, points ServerInfo at it and grants the app's permissions. */
    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        AppGps app = (AppGps) RuntimeEnvironment.getApplication();
        ServerInfo info = ServerInfo.getInstance(app);
        info.httpServer = server.httpUrl();
        info.wsServer = server.wsUrl();
        shadowOf(app).grantPermissions(Utils.permissions);
        return server;
    }

    /** Logs in through the app's own repository, as the login screen does, and waits for it. */
    public static void login(String login, String password) {
        boolean[] done = new boolean[1];
        com.selvarel.repositories.UserRepository.getInstance().login(new com.selvarel.repositories.UserRepository.LoginCallback() {
            public void onLoginBegin() { }
            public void onLoginProgress(String msg) { }
            public void onLoginFinish(com.selvarel.entities.User u, boolean success, String msg) { done[0] = success; }
        }, login, password);
        waitFor("login", () -> done[0]);
    }

    /** Runs the main looper until the condition holds, for up to twenty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        Assert.fail("timed out waiting for " + what);
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted(String what) {
        Intent[] found = new Intent[1];
        waitFor(what, () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Builds and shows the activity an intent names, as Android would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
