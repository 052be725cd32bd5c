/*
 * Tests the settings screen, check in and check out, the notification list, the password change
 * and logout, each against a StubServer started per test with budi logged in. Checks read the
 * local database through ScreenSupport.stored, the server through its snapshot and the app through
 * AppGps and UserRepository, so each action is followed to where it lands. One test blocks the
 * database thread with a latch to reach the settings screen before its stored values have loaded.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.ixlevia.components.R;
import com.selvarel.AppGps;
import com.selvarel.TestSupport;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.User;
import com.selvarel.repositories.UserRepository;
import com.selvarel.services.ForegroundService;
import com.selvarel.stub.StubServer;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Settings, check in/out, notifications, change password and logout; as budi. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndAccountTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("budi", "budi123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void settingsAreStoredReadBackOnTheNextOpenAndFollowedByTheNextNotification() {
        SettingActivity first = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView limit = first.findViewById(R.id.etLimitGpsOff);
        // The stored GPS-off limit is 30 minutes, shown once the settings have loaded.
        TestSupport.waitFor("stored settings shown", () -> "30".equals(limit.getText().toString()));
        limit.setText("45");
        // The new limit is stored only by the update button, while the sound switch takes effect
        // as soon as it changes.
        first.findViewById(R.id.btnUpdateGpsOff).performClick();
        ((CompoundButton) first.findViewById(R.id.sbEnableSoundAlarm)).setChecked(true);
        // Both values come from one row as 45 0: silent_alarm becomes 0 once sound is turned on.
        TestSupport.waitFor("stored", () -> Arrays.asList("45 0").equals(
                ScreenSupport.stored("select limit_gps_asoff || ' ' || silent_alarm from appconfiguration")));
        // The configuration returns the limit in milliseconds: 45 × 60 × 1000 = 2,700,000.
        assertEquals(45 * 60 * 1000L, AppGps.getInstance().getAppConfiguration().getLimitGpsOff());
        // Sound turned on (the stored default is silent): the next notification may sound.
        AppGps.getInstance().getMyNotificationManager().showNotify("Servis", "Ganti oli");
        // The first posted notification carries GROUP_ALERT_ALL, the alert behaviour used while
        // sound is on.
        NotificationManager nm = (NotificationManager) first.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(Notification.GROUP_ALERT_ALL, shadowOf(nm).getAllNotifications().get(0).getGroupAlertBehavior());

        // A second screen reads the same row back: 45 in the field, the switch checked and its
        // label set to the sound-on text.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView limitAgain = again.findViewById(R.id.etLimitGpsOff);
        TestSupport.waitFor("read back", () -> "45".equals(limitAgain.getText().toString()));
        assertTrue(((CompoundButton) again.findViewById(R.id.sbEnableSoundAlarm)).isChecked());
        assertEquals("Bunyi", ((TextView) again.findViewById(R.id.labelSoundAlarm)).getText().toString());

        // The switch turned before the stored settings have loaded: nothing to change yet.
        CountDownLatch loading = new CountDownLatch(1);
        // A task that waits on the latch holds the database thread, so the new screen's settings
        // load queues behind it and the switch is toggled before anything has loaded.
        SalesTrackerDatabase.getInstance().execute(() -> { try { loading.await(); } catch (InterruptedException e) { } });
        SettingActivity early = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((CompoundButton) early.findViewById(R.id.sbEnableSoundAlarm)).toggle();
        // Releasing the latch lets the load run; afterwards the field and the switch show the
        // stored 45 and sound on.
        loading.countDown();
        TestSupport.waitFor("loaded", () -> "45".equals(((TextView) early.findViewById(R.id.etLimitGpsOff)).getText().toString()));
        assertTrue(((CompoundButton) early.findViewById(R.id.sbEnableSoundAlarm)).isChecked());
    }

    @Test
    public void gpsOffLimitIsInMillisecondsWithThirtyMinutesForUnset() {
        AppConfiguration cfg = new AppConfiguration();
        // Zero means unset: the getter gives 30 minutes, 30 × 60,000 = 1,800,000 ms, and writes 30
        // back into the field.
        cfg.limit_gps_asoff = 0;
        assertEquals(1_800_000L, cfg.getLimitGpsOff());
        assertEquals(30, cfg.limit_gps_asoff);
        cfg.limit_gps_asoff = 40_000;   // about four weeks, past an int of milliseconds
        // 40,000 × 60,000 = 2,400,000,000, which is above Integer.MAX_VALUE of 2,147,483,647, so
        // the product must be computed as a long to come back exact.
        assertEquals(2_400_000_000L, cfg.getLimitGpsOff());
    }

    @Test
    public void checkInThenCheckOutWithLocationAndPhoto() {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // An enabled GPS provider with a fresh last-known fix at -6.2, 106.8 supplies the location
        // that check in uses.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        // Registers an activity for the image-capture intent so the photo request has somewhere to
        // resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        CheckInOutActivity activity = Robolectric.buildActivity(CheckInOutActivity.class).setup().get();
        View checkIn = activity.findViewById(R.id.btnCheckIn), checkOut = activity.findViewById(R.id.btnCheckOut);
        // With no open check-in, only the check-in button shows.
        TestSupport.waitFor("check-in button", () -> checkIn.getVisibility() == View.VISIBLE && checkOut.getVisibility() == View.GONE);
        activity.findViewById(R.id.picSales).performClick();
        // The photo is requested for a result; the reply carries an 8 by 8 bitmap in the data
        // extra, where a camera puts its thumbnail.
        ShadowActivity.IntentForResult photo = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(photo.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        ((TextView) activity.findViewById(R.id.etDescr)).setText("Kunjungan");

        checkIn.performClick();
        // After check in the buttons swap; the server gets a checkin record carrying the GPS
        // latitude, and the local row is stored with complete 0.
        TestSupport.waitFor("check-out button", () -> checkOut.getVisibility() == View.VISIBLE && checkIn.getVisibility() == View.GONE);
        JsonArray sent = server.snapshot().getAsJsonArray("checkins");
        assertEquals("checkin", sent.get(0).getAsJsonObject().get("mode").getAsString());
        assertEquals(-6.2, sent.get(0).getAsJsonObject().getAsJsonObject("checkin").get("lat_checkin").getAsDouble(), 1e-9);
        assertEquals(Arrays.asList("0"), ScreenSupport.stored("select complete from checkin"));

        // Check out swaps the buttons back and sends a second record in checkout mode; the local
        // row with a checkout date then has complete 1.
        checkOut.performClick();
        TestSupport.waitFor("check-in button again", () -> checkIn.getVisibility() == View.VISIBLE && checkOut.getVisibility() == View.GONE);
        assertEquals("checkout", server.snapshot().getAsJsonArray("checkins").get(1).getAsJsonObject().get("mode").getAsString());
        assertEquals(Arrays.asList("1"), ScreenSupport.stored("select complete from checkin where checkout_date <> ''"));
    }

    @Test
    public void notificationsTheAppPostsAreListedOnceEach() {
        // No screen open: the service's websocket gets a live alarm and a reminder and posts them.
        Robolectric.buildService(ForegroundService.class).create().startCommand(0, 1);
        // Waits for the service's single logged-in websocket client before pushing an alarm for
        // vehicle 101 and then reminder 7002.
        TestSupport.waitFor("service websocket logged in", () -> server.clientCount(true) == 1);
        server.pushAlarm(101, 5);
        // Each push is stored as a notification row; waiting for one row and then two keeps the
        // two pushes apart.
        TestSupport.waitFor("alarm kept", () -> ScreenSupport.stored("select title from notification").size() == 1);
        server.pushReminder(7002);
        TestSupport.waitFor("reminder kept", () -> ScreenSupport.stored("select title from notification").size() == 2);

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals("Notifications", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.rvNotifications);
        // Both the adapter count and the laid-out children are two, so neither notification is
        // listed twice.
        TestSupport.waitFor("both notifications once", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The reminder, pushed last, is at the top with 7002's plate; the alarm below it starts
        // with vehicle 101's plate and a parenthesis.
        assertEquals("Remainder Service:D 5678 DEF", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString().startsWith("B 1234 ABC("));
    }

    @Test
    public void passwordChangedFromTheDrawerThenLogout() {
        GpsTrackerActivity main = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        main.binding.lyChangePassword.performClick();
        // Running the main looper's queue lets the dialog fragment's transaction commit, so the
        // fragment can be found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update_password");
        ((TextView) dialog.requireView().findViewById(R.id.etPassword)).setText("rahasia9");
        dialog.requireView().findViewById(R.id.btnSave).performClick();
        // The new password reaches the server's users row with id 2, and saving also dismisses the
        // dialog.
        TestSupport.waitFor("password on the server", () ->
                "rahasia9".equals(ScreenSupport.row(server.snapshot(), "users", 2).get("password").getAsString()));
        TestSupport.waitFor("dialog closed", () -> main.getSupportFragmentManager().findFragmentByTag("update_password") == null);

        // Logout starts the login screen, finishes the main screen and clears the session, the
        // stored last login and the selected user.
        main.binding.lyLogout.performClick();
        Intent next = TestSupport.nextStarted("login screen");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(UserRepository.getInstance().getSession());
        // The slot starts as a non-null User, so null afterwards proves the callback ran and
        // delivered no stored login; read marks that it ran.
        User[] stored = {new User()};
        boolean[] read = new boolean[1];
        UserRepository.getInstance().getLastLogin(u -> { stored[0] = u; read[0] = true; });
        TestSupport.waitFor("stored login read", () -> read[0]);
        assertNull(stored[0]);
        assertNull(UserRepository.getInstance().getSelectedUser());
    }
}
