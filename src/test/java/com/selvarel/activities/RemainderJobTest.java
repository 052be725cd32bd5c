/*
 * Tests the service reminder pages against a StubServer restarted for each test, and each test
 * logs in its own user. servicePage opens the Service page and waits for its row count. holder
 * binds a fresh view holder for any position, and ids reads the reminder ids in adapter order.
 * serverReminder looks a reminder up in the server's snapshot, so each check compares what the
 * list shows with what the server holds. The tests cover the dealer's filters, search and delete,
 * adding and editing a reminder through its form, and deleting one from the notification's button.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.adapters.AdapterRemainder;
import com.selvarel.fragments.RemainderFragment;
import com.selvarel.services.ForegroundService;
import com.selvarel.services.NotificationIntentService;
import com.selvarel.stub.StubServer;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Service reminders: the main screen's Service page, the add/edit form, the reminder notification. */
@RunWith(RobolectricTestRunner.class)
public class RemainderJobTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login(String user) {
        // Each test user's password is the login name followed by 123.
        TestSupport.login(user, user + "123");
    }

    /** The main screen on its Service page, once the reminders are listed. */
    private RecyclerView servicePage(GpsTrackerActivity activity, int rows) {
        // Clicks the bottom bar's Service item, then takes the view of a RemainderFragment among
        // the attached fragments; if several match, the last one wins, and if none is attached,
        // view stays null and the lookup below throws.
        activity.binding.lyBottomNavX.lyService.performClick();
        View view = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof RemainderFragment) view = f.getView();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, so this waits until the adapter holds exactly the expected
        // count.
        TestSupport.waitFor("reminder rows", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static AdapterRemainder.RemainderViewHolder holder(RecyclerView list, int i) {
        // Makes and binds a holder outside the layout, so any position can be read or clicked
        // whether or not it is on screen; view type 0 is assumed for every row.
        AdapterRemainder.RemainderViewHolder h = (AdapterRemainder.RemainderViewHolder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, i);
        return h;
    }

    private static List<Integer> ids(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        // Builds the id list in adapter order, so equality checks test both which rows are present
        // and their order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(holder(list, i).remainderService.id);
        return out;
    }

    private JsonObject serverReminder(int id) {
        for (JsonElement r : server.snapshot().getAsJsonArray("reminders"))
            if (r.getAsJsonObject().get("id").getAsInt() == id) return r.getAsJsonObject();
        // Null means the reminder is no longer in the server's list, which is how deletions are
        // checked.
        return null;
    }

    @Test
    public void servicePageListsFiltersSearchesAndDeletes() {
        login("dealer");
        GpsTrackerActivity activity = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        // The dealer sees three reminders: 7001, 7002 and 7003.
        RecyclerView list = servicePage(activity, 3);
        Menu menu = shadowOf(activity).getOptionsMenu();
        menu.performIdentifierAction(R.id.action_remainder_due_date, 0);
        // Each filter leaves exactly one of the three: due by date gives 7002, due by odometer
        // 7001 and not due 7003; all brings back the three in id order.
        TestSupport.waitFor("due by date", () -> ids(list).equals(List.of(7002)));
        menu.performIdentifierAction(R.id.action_remainder_due_odo, 0);
        TestSupport.waitFor("due by odometer", () -> ids(list).equals(List.of(7001)));
        menu.performIdentifierAction(R.id.action_remainder_non_due, 0);
        TestSupport.waitFor("not due", () -> ids(list).equals(List.of(7003)));
        menu.performIdentifierAction(R.id.action_remainder_all, 0);
        TestSupport.waitFor("all", () -> ids(list).equals(List.of(7001, 7002, 7003)));
        SearchView search = (SearchView) menu.findItem(R.id.action_remainder_search).getActionView();
        // The lower-case query d 56 keeps only 7002, whose plate is D 5678 DEF in the notification
        // test below, so the search matches part of the plate regardless of case.
        search.setQuery("d 56", false);
        TestSupport.waitFor("search by plate", () -> ids(list).equals(List.of(7002)));
        search.setQuery("", false);
        TestSupport.waitFor("search cleared", () -> list.getAdapter().getItemCount() == 3);

        // Position 1 is 7002 once all three are listed; its delete button removes it from the
        // server and then from the list, leaving two of the three.
        holder(list, 1).binding.btnDeleteRemainder.performClick();
        TestSupport.waitFor("deleted on the server", () -> serverReminder(7002) == null);
        TestSupport.waitFor("row removed", () -> ids(list).equals(List.of(7001, 7003)));
        assertEquals(2, server.snapshot().getAsJsonArray("reminders").size());
    }

    private static void pickDate(EditVehicleService form, View button, int year, int month, int day) {
        button.performClick();
        // A one-slot array lets the lambda hand back the dialog it finds, since a lambda cannot
        // assign a local variable.
        DatePickerDialog[] picker = new DatePickerDialog[1];
        // The date picker is a fragment shown under the tag Datepickerdialog on the form's own
        // fragment manager.
        TestSupport.waitFor("date picker", () -> (picker[0] = (DatePickerDialog) form.getSupportFragmentManager()
                .findFragmentByTag("Datepickerdialog")) != null);
        // Calls the form's date listener directly, as the picker would on OK; the month is
        // zero-based, so 5 means June.
        picker[0].getOnDateSetListener().onDateSet(picker[0], year, month, day);
        picker[0].dismiss();
    }

    @Test
    public void addReminderPicksVehicleAndDatesSavesAndListShowsIt() {
        login("budi");
        GpsTrackerActivity activity = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        // budi has two reminders, 7001 and 7002.
        RecyclerView list = servicePage(activity, 2);
        RecyclerView home = activity.findViewById(R.id.rvGps);
        // Waits until the main screen's list holds budi's two vehicles before the form and its
        // picker are opened.
        TestSupport.waitFor("vehicles downloaded", () -> home.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.btnAdd).performClick();
        EditVehicleService form = TestSupport.launch(TestSupport.nextStarted("reminder form"));

        form.binding.btnSelectDevice.performClick();
        Intent pick = TestSupport.nextStarted("vehicle picker");
        SelectGpsActivity picker = TestSupport.launch(pick);
        RecyclerView vehicles = picker.findViewById(R.id.recyclerView);
        TestSupport.waitFor("vehicles to pick", () -> vehicles.getAdapter().getItemCount() == 2);
        // Binds row 1 of the picker, the second vehicle, with that position's own view type.
        RecyclerView.ViewHolder row = vehicles.getAdapter().createViewHolder(vehicles, vehicles.getAdapter().getItemViewType(1));
        vehicles.getAdapter().bindViewHolder(row, 1);
        ((ViewGroup) row.itemView).getChildAt(0).performClick();   // the ripple layout passes its listener to its child
        // Choosing a vehicle finishes the picker with a result.
        assertTrue(picker.isFinishing());
        // Robolectric does not pass a finished activity's result back to the activity that started
        // it, so the picker's result code and intent are delivered to the form by hand; the form
        // then shows the picked vehicle's plate.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("D 5678 DEF", form.binding.etNopol.getText().toString());

        form.binding.etServiceName.setText("Ganti Aki");
        pickDate(form, form.binding.btnTglService, 2024, 5, 1);
        form.binding.etOdoService.setText("8000");
        pickDate(form, form.binding.btnTglPengingat, 2030, 5, 1);
        form.binding.etOdoPengingat.setText("18000");
        form.binding.etInterval.setText("6");
        form.binding.btnSave.performClick();
        TestSupport.waitFor("saved and closed", form::isFinishing);

        // The new reminder gets id 7004, one past the highest existing id, and belongs to vehicle
        // 102, the picked D 5678 DEF.
        JsonObject saved = serverReminder(7004);
        assertEquals(102, saved.get("vh_id").getAsInt());
        assertEquals("Ganti Aki", saved.get("service_name").getAsString());
        // The picked 2024, 5, 1 becomes 2024-06-01 because the month is zero-based; the reminder
        // date 2030, 5, 1 becomes 2030-06-01 the same way.
        assertEquals("2024-06-01", saved.get("service_date").getAsString());
        assertEquals("2030-06-01", saved.get("date_remainder").getAsString());
        assertEquals(18000, saved.get("odo_remainder").getAsInt());
        // After saving, the list shows budi's two earlier reminders followed by the new one; 7003
        // never appears in budi's list.
        TestSupport.waitFor("list shows it", () -> ids(list).equals(List.of(7001, 7002, 7004)));
    }

    @Test
    public void editReminderOpensItFilledInAndSavesIt() {
        login("budi");
        GpsTrackerActivity activity = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        RecyclerView list = servicePage(activity, 2);
        // Position 0 is 7001, vehicle B 1234 ABC, and its settings icon opens the form for
        // editing.
        holder(list, 0).binding.picSetting.performClick();
        EditVehicleService form = TestSupport.launch(TestSupport.nextStarted("reminder form"));
        // The form opens filled in from the stored reminder, including its time unit text.
        assertEquals("B 1234 ABC", form.binding.etNopol.getText().toString());
        assertEquals("Ganti Oli", form.binding.etServiceName.getText().toString());
        assertEquals("15000", form.binding.etOdoPengingat.getText().toString());
        assertEquals("HARI", form.binding.etTimeCat.getText().toString());

        form.binding.etServiceName.setText("Ganti Oli Mesin");
        form.binding.etOdoPengingat.setText("20000");
        form.binding.btnSave.performClick();
        TestSupport.waitFor("saved and closed", form::isFinishing);
        JsonObject saved = serverReminder(7001);
        assertEquals("Ganti Oli Mesin", saved.get("service_name").getAsString());
        assertEquals(20000, saved.get("odo_remainder").getAsInt());
        assertEquals(101, saved.get("vh_id").getAsInt());
        // The server still holds three reminders, so saving an opened reminder updates 7001 in
        // place and keeps its vehicle 101 instead of adding a new one.
        assertEquals(3, server.snapshot().getAsJsonArray("reminders").size());
        // Both the count and the bound odometer are checked, because an unchanged count alone
        // would not show that the list was reloaded.
        TestSupport.waitFor("list shows it", () -> list.getAdapter().getItemCount() == 2
                && holder(list, 0).remainderService.odo_remainder == 20000);
    }

    @Test
    public void reminderNotificationDeleteButtonDeletesThatReminder() {
        login("budi");
        // Starts the foreground service by hand; its websocket is what receives reminders pushed
        // by the server.
        Robolectric.buildService(ForegroundService.class).create().startCommand(0, 1);
        // Waits for exactly one logged-in websocket client before pushing, so the push has a
        // receiver.
        TestSupport.waitFor("service websocket logged in", () -> server.clientCount(true) == 1);
        server.pushReminder(7002);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the reminder's own id, 7002.
        TestSupport.waitFor("reminder notification", () -> shadowOf(nm).getNotification(7002) != null);
        Notification n = shadowOf(nm).getNotification(7002);

        // The expanded layout is a RemoteViews, so it is inflated into a real view here to read
        // its plate and click its delete button.
        View expanded = n.bigContentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("D 5678 DEF", ((TextView) expanded.findViewById(R.id.tvRemainderExpandedNopol)).getText().toString());
        expanded.findViewById(R.id.btnDeleteRemainder).performClick();
        // The delete click starts a service; its intent is taken from the application and run
        // through NotificationIntentService by hand, which removes 7002 and leaves two of the
        // server's three reminders.
        Intent delete = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(NotificationIntentService.class, delete).create().startCommand(0, 1);
        TestSupport.waitFor("reminder deleted on the server", () -> serverReminder(7002) == null);
        assertEquals(2, server.snapshot().getAsJsonArray("reminders").size());
    }
}
