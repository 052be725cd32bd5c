/*
 * Tests the alarm features as budi against a stub server that holds five alarms, 5001 to 5005. It
 * covers the main screen's Alarm page (sorting, the filter panel, plate search, single and range
 * deletes, the badge), a live alarm pushed over the websocket that opens DialogAlarmGps on the
 * main screen or a notification when only ForegroundService runs, and AlarmActivity in detail and
 * list modes. mainScreen waits for budi's two vehicles before a test drives the screen. rows and
 * holder bind each position into a fresh view holder to read what the list shows, and
 * serverAlarmIds reads the snapshot to check deletes.
 */
package com.selvarel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.activities.AlarmActivity;
import com.selvarel.activities.GpsTrackerActivity;
import com.selvarel.adapters.AdapterListAlarm;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.dialogs.DialogAlarmGps;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.model.AlarmType;
import com.selvarel.services.ForegroundService;
import com.selvarel.stub.StubServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Alarms: the main screen's Alarm page, a live alarm's dialog and notification, AlarmActivity. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The server starts first, then budi logs in, for every test.
        TestSupport.login("budi", "budi123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private GpsTrackerActivity mainScreen() {
        GpsTrackerActivity activity = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        RecyclerView vehicles = activity.findViewById(R.id.rvGps);
        // Two rows means the first load has finished and the screen can be driven.
        TestSupport.waitFor("vehicle rows", () -> vehicles.getAdapter() != null && vehicles.getAdapter().getItemCount() == 2);
        return activity;
    }

    /** The rows the list shows, each bound as the list binds it. */
    static List<GpsAlarm> rows(RecyclerView list) {
        // The cast limits this helper to alarm lists.
        AdapterListAlarm adapter = (AdapterListAlarm) list.getAdapter();
        List<GpsAlarm> out = new ArrayList<>();
        // Each position goes through holder, so the alarm read is the one bound there after
        // sorting or filtering.
        for (int i = 0; i < adapter.getItemCount(); i++) out.add(holder(list, i).position);
        return out;
    }

    static AdapterListAlarm.GpsViewHolder holder(RecyclerView list, int i) {
        // Uses view type 0 for every position. The holder is never attached and is only read.
        AdapterListAlarm.GpsViewHolder h = (AdapterListAlarm.GpsViewHolder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, i);
        return h;
    }

    private static List<Integer> ids(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        for (GpsAlarm a : rows(list)) out.add(a.id);
        return out;
    }

    private List<Integer> serverAlarmIds() {
        List<Integer> out = new ArrayList<>();
        for (JsonElement a : server.snapshot().getAsJsonArray("alarms")) out.add(a.getAsJsonObject().get("id").getAsInt());
        return out;
    }

    private static int indexOf(Spinner spinner, int id) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            // Vehicle spinners hold GpsPosition items and type spinners hold AlarmType items. Any
            // other item type makes the cast throw.
            if (item instanceof GpsPosition ? ((GpsPosition) item).id == id : ((AlarmType) item).id == id) return i;
        }
        throw new AssertionError("no item " + id);
    }

    private static String day(int offset) {
        // Today shifted by offset days, e.g. -3 for three days ago. Locale.US keeps the yyyy-MM-dd
        // digits independent of the default locale.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    @Test
    public void alarmPageListsSortsFiltersSearchesAndDeletes() {
        GpsTrackerActivity activity = mainScreen();
        activity.binding.lyBottomNavX.lyAlarm.performClick();
        AlarmFragment page = null;
        // Takes the AlarmFragment from the activity's fragments; if there are several, the last
        // one found is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof AlarmFragment) page = (AlarmFragment) f;
        View view = page.getView();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        Toolbar toolbar = view.findViewById(R.id.toolbarAlarm);
        TextView badge = activity.binding.lyBottomNavX.textAlarm;

        // budi's three alarms, newest first (the page starts descending), and the badge.
        TestSupport.waitFor("alarm rows", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of(5001, 5003, 5002), ids(list));
        assertEquals("Alarm:3", badge.getText().toString());
        // Each row's age, worked out when the alarms are downloaded: 5001 is an hour old.
        assertTrue(holder(list, 0).binding.tvDate.getText().toString().endsWith("(1Jam)"));
        // Runs the menu item as a tap would. The sort applies asynchronously, hence the wait.
        toolbar.getMenu().performIdentifierAction(R.id.action_alarm_sort_asc, 0);
        TestSupport.waitFor("sorted oldest first", () -> ids(list).equals(List.of(5002, 5003, 5001)));
        toolbar.getMenu().performIdentifierAction(R.id.action_alarm_sort_desc, 0);
        TestSupport.waitFor("sorted newest first", () -> ids(list).equals(List.of(5001, 5003, 5002)));

        // A row's settings and playback name its vehicle, not the alarm.
        holder(list, 0).binding.picSetting.performClick();
        // The command menu gets vehicle 101 in "id", not alarm 5001.
        assertEquals(101, TestSupport.nextStarted("command menu").getIntExtra("id", 0));
        holder(list, 0).binding.picPlay.performClick();
        assertEquals("101", TestSupport.nextStarted("playback").getStringExtra("vh_id"));

        // Filter panel: the vehicle spinner is filled when the page opens.
        Spinner vehicles = view.findViewById(R.id.cboVehicle);
        // Waits because the spinner is filled asynchronously.
        TestSupport.waitFor("vehicle spinner", () -> vehicles.getAdapter().getCount() == 2);
        // The spinner picks vehicle 102 and the switch applies it, leaving 5003.
        vehicles.setSelection(indexOf(vehicles, 102));
        ((SwitchCompat) view.findViewById(R.id.swVehicle)).setChecked(true);
        TestSupport.waitFor("vehicle filter", () -> ids(list).equals(List.of(5003)));
        ((SwitchCompat) view.findViewById(R.id.swVehicle)).setChecked(false);
        // The vehicle switch is off again, so only alarm type 5 applies and 5001 remains.
        Spinner types = view.findViewById(R.id.cboAlarmType);
        types.setSelection(indexOf(types, 5));
        ((SwitchCompat) view.findViewById(R.id.swAlarm)).setChecked(true);
        TestSupport.waitFor("alarm type filter", () -> ids(list).equals(List.of(5001)));
        view.findViewById(R.id.btnFilterClose).performClick();
        // Closing the panel lifts both filters.
        TestSupport.waitFor("filter closed", () -> list.getAdapter().getItemCount() == 3);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search_alarm).getActionView();
        // false only sets the text without submitting it, and the search matches plates regardless
        // of case.
        search.setQuery("d 56", false);
        TestSupport.waitFor("search by plate", () -> ids(list).equals(List.of(5003)));
        search.setQuery("", false);
        TestSupport.waitFor("search cleared", () -> list.getAdapter().getItemCount() == 3);

        // Delete one row, then a range (vehicle 102, shock alarms, three days ago to tomorrow).
        holder(list, 0).binding.btnDeleteAlarm.performClick();
        // The single delete removes 5001 both locally and on the server, and the badge drops to 2.
        TestSupport.waitFor("row deleted", () -> ids(list).equals(List.of(5003, 5002)));
        assertEquals("Alarm:2", badge.getText().toString());
        assertTrue(!serverAlarmIds().contains(5001) && serverAlarmIds().contains(5002));

        // The delete item opens a dialog with its own spinners, switches and date fields. Each
        // criterion counts only when its switch is checked.
        toolbar.getMenu().performIdentifierAction(R.id.action_alarm_delete, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner dlgVehicles = dialog.findViewById(R.id.cboVehicle);
        Spinner dlgTypes = dialog.findViewById(R.id.cboAlarmType);
        ((SwitchCompat) dialog.findViewById(R.id.swVehicle)).setChecked(true);
        dlgVehicles.setSelection(indexOf(dlgVehicles, 102));
        ((SwitchCompat) dialog.findViewById(R.id.swAlarm)).setChecked(true);
        dlgTypes.setSelection(indexOf(dlgTypes, 4));
        ((SwitchCompat) dialog.findViewById(R.id.swFrom)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.etFrom)).setText(day(-3));
        ((SwitchCompat) dialog.findViewById(R.id.swTo)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.etTo)).setText(day(1));
        dialog.findViewById(R.id.btnDeleteAlarm).performClick();
        // Waits for the dialog to close and the list to reload: 5003, on vehicle 102 with code 4
        // inside the dates, is removed, and 5002 stays.
        TestSupport.waitFor("range deleted and list reloaded", () -> !dialog.isShowing() && ids(list).equals(List.of(5002)));
        // 5004 and 5005 were never on budi's page and survive the delete.
        assertEquals(List.of(5002, 5004, 5005), serverAlarmIds());
        assertEquals("Alarm:1", badge.getText().toString());

        // Vehicle and alarm switches off: the range goes across all of budi's vehicles and types.
        toolbar.getMenu().performIdentifierAction(R.id.action_alarm_delete, 0);
        Dialog all = ShadowDialog.getLatestDialog();
        Spinner allVehicles = all.findViewById(R.id.cboVehicle);
        // The spinner still points at 102, but with swVehicle unchecked it is ignored, so 5002
        // goes as well.
        allVehicles.setSelection(indexOf(allVehicles, 102));
        ((SwitchCompat) all.findViewById(R.id.swFrom)).setChecked(true);
        ((EditText) all.findViewById(R.id.etFrom)).setText(day(-3));
        ((SwitchCompat) all.findViewById(R.id.swTo)).setChecked(true);
        ((EditText) all.findViewById(R.id.etTo)).setText(day(1));
        all.findViewById(R.id.btnDeleteAlarm).performClick();
        TestSupport.waitFor("all of the range deleted", () -> !all.isShowing() && list.getAdapter().getItemCount() == 0);
        // Only the two alarms the page never listed are left.
        assertEquals(List.of(5004, 5005), serverAlarmIds());
    }

    @Test
    public void liveAlarmOnMainScreenShowsDialogThatDeletesIt() {
        GpsTrackerActivity activity = mainScreen();
        // The websocket must be logged in before the push, or no client would receive the alarm.
        TestSupport.waitFor("websocket logged in", () -> server.clientCount(true) == 1);
        // pushAlarm returns the new alarm's id, which is used to check the delete.
        int id = server.pushAlarm(102, 5);
        DialogAlarmGps[] dialog = new DialogAlarmGps[1];
        // Assigns inside the condition, and waits for the dialog's view as well as the fragment,
        // since the view appears later.
        TestSupport.waitFor("alarm dialog", () -> (dialog[0] = (DialogAlarmGps) activity.getSupportFragmentManager()
                .findFragmentByTag("alarm_gps")) != null && dialog[0].getView() != null);
        assertEquals("D 5678 DEF", ((TextView) dialog[0].getView().findViewById(R.id.tvNopol)).getText().toString());
        dialog[0].getView().findViewById(R.id.btnDeleteAlarm).performClick();
        TestSupport.waitFor("alarm deleted on the server", () -> !serverAlarmIds().contains(id));
        // Only the pushed alarm is removed, leaving the original five.
        assertEquals(5, serverAlarmIds().size());
    }

    @Test
    public void liveAlarmNotificationOpensTheAlarmInAlarmActivity() {
        // No screen open: the service's websocket gets the alarm and posts it.
        Robolectric.buildService(ForegroundService.class).create().startCommand(0, 1);
        // startCommand(0, 1) passes flags 0 and start id 1, and the service then opens its own
        // websocket.
        TestSupport.waitFor("service websocket logged in", () -> server.clientCount(true) == 1);
        int id = server.pushAlarm(101, 5);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the alarm's id, which is why getNotification(id) finds
        // it.
        TestSupport.waitFor("alarm notification", () -> shadowOf(nm).getNotification(id) != null);
        Notification n = shadowOf(nm).getNotification(id);
        assertEquals("CHANNEL_ALARM", n.getChannelId());
        // The channel named by the notification must also be registered with the manager.
        assertNotNull(nm.getNotificationChannel("CHANNEL_ALARM"));

        // Tapping it opens the main screen, which opens AlarmActivity on that alarm.
        GpsTrackerActivity main = TestSupport.launch(shadowOf(n.contentIntent).getSavedIntent());
        // Launching the content intent's saved intent stands for a tap. The main screen then
        // starts AlarmActivity on that alarm.
        Intent detail = TestSupport.nextStarted("alarm detail");
        assertEquals(AlarmActivity.class.getName(), detail.getComponent().getClassName());
        AlarmActivity alarmActivity = TestSupport.launch(detail);
        RecyclerView list = alarmActivity.findViewById(R.id.recyclerView);
        // Detail mode lists only the alarm from the notification.
        TestSupport.waitFor("the alarm shown", () -> list.getAdapter().getItemCount() == 1);
        GpsAlarm shown = rows(list).get(0);
        assertEquals(id, shown.id);
        assertEquals(101, shown.vh_id);
        assertEquals("B 1234 ABC", shown.nopol);

        // A pull to refresh keeps that one alarm, though the main screen has stored all of budi's.
        TestSupport.waitFor("alarms stored", () -> main.binding.lyBottomNavX.textAlarm.getText().toString().matches("Alarm:\\d+"));
        alarmActivity.onRefresh();
        boolean[] read = new boolean[1];
        // Queues a task on the database's executor and waits for it to run, then idles the main
        // looper so any posted list update is applied before the checks.
        SalesTrackerDatabase.getInstance().execute(() -> read[0] = true);
        TestSupport.waitFor("stored alarms read", () -> read[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(id, rows(list).get(0).id);
    }

    @Test
    public void alarmActivityListModeShowsTheLoadedAlarms() {
        mainScreen();   // its Alarm page loads budi's alarms
        // getInstance() returns the screen just opened, and a badge of 3 shows its alarms are
        // loaded.
        TestSupport.waitFor("alarms loaded", () -> GpsTrackerActivity.getInstance().binding.lyBottomNavX.textAlarm.getText().toString().equals("Alarm:3"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class);
        // MODE_LIST opens AlarmActivity on the stored alarms rather than on one alarm.
        intent.putExtra(AlarmActivity.MODE_DATA_ALARM, AlarmActivity.MODE_LIST);
        AlarmActivity activity = TestSupport.launch(intent);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The order matches the Alarm page's default descending order.
        TestSupport.waitFor("stored alarms listed, newest first", () -> ids(list).equals(List.of(5001, 5003, 5002)));
    }
}
