/*
 * Checks adapter and entity rules without a server: AdapterListAlarm's filters by vehicle, alarm
 * type and plate search; GpsAlarm.parse's choice of id; Utils' alarm names and sorted type list;
 * and AdapterRemainder's filters by due state. Each adapter gets a plain Activity and a
 * RecyclerView with a LinearLayoutManager. expectShown polls until the filtered items, bound one
 * by one into fresh holders, give exactly the expected ids in order. reminder() builds
 * RemainderService objects from JSON so that parse sets their states.
 */
package com.selvarel.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvarel.TestSupport;
import com.selvarel.Utils;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.RemainderService;
import com.selvarel.model.AlarmType;
import com.selvarel.model.AlarmTypeList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules alarms and service reminders rest on: the alarm list's filter, alarm ids and type names, reminder due states. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReminderRulesTest {

    /**
     * Sets id, vehicle, alarm code (narrowed to short) and plate, and leaves every other field at
     * its default.
     */
    private static GpsAlarm alarm(int id, int vhId, int code, String nopol) {
        GpsAlarm a = new GpsAlarm();
        a.id = id;
        a.vh_id = vhId;
        a.alarm = (short) code;
        a.nopol = nopol;
        return a;
    }

    /** Waits for the filter's worker until the list shows these ids, each row bound as the list binds it. */
    private static <H extends RecyclerView.ViewHolder> void expectShown(RecyclerView list, RecyclerView.Adapter<H> adapter,
                                                                        Function<H, Integer> id, Integer... expected) {
        // Creates a new holder with view type 0 for each position and binds it. The id is
        // therefore what onBindViewHolder put in the holder, after filtering, rather than an entry
        // of the source list.
        TestSupport.waitFor("rows " + List.of(expected), () -> {
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                H h = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(h, i);
                ids.add(id.apply(h));
            }
            // List.equals checks both count and order, so extra or misordered rows keep the wait
            // going.
            return ids.equals(List.of(expected));
        });
    }

    @Test
    public void alarmFilterKeepsTheVehicleOrTheTypeAndSearchesPlates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Alarms 1 and 2 are on vehicle 101 with codes 5 and 2, and alarm 3 is on vehicle 102 with
        // code 4.
        List<GpsAlarm> alarms = new ArrayList<>(List.of(alarm(1, 101, 5, "B 1234 ABC"), alarm(2, 101, 2, "B 1234 ABC"),
                alarm(3, 102, 4, "D 5678 DEF")));
        AdapterListAlarm adapter = new AdapterListAlarm(activity, alarms);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Function<AdapterListAlarm.GpsViewHolder, Integer> id = h -> h.position.id;
        // A 0 argument leaves that criterion off: filter(101, 0) keeps vehicle 101, and filter(0,
        // 4) keeps only code 4.
        adapter.filter(101, 0);
        expectShown(list, adapter, id, 1, 2);
        adapter.filter(0, 4);
        expectShown(list, adapter, id, 3);
        adapter.clearFilter();
        expectShown(list, adapter, id, 1, 2, 3);
        // The text filter matches plates regardless of case, so "d 56" finds D 5678 DEF.
        adapter.getFilter().filter("d 56");
        expectShown(list, adapter, id, 3);
        adapter.getFilter().filter("");
        expectShown(list, adapter, id, 1, 2, 3);
    }

    @Test
    public void alarmIdAndTypeNames() {
        // A live `gps` message names the vehicle in "id" and the alarm in "id_alarm"; a listed row has only "id".
        GpsAlarm live = new GpsAlarm();
        live.parse(JsonParser.parseString("{\"type\":\"gps\",\"id\":101,\"vh_id\":101,\"id_alarm\":5006,\"alarm\":5}").getAsJsonObject());
        // parse therefore prefers id_alarm over id when both are present.
        assertEquals(5006, live.id);
        assertEquals(101, live.vh_id);
        GpsAlarm row = new GpsAlarm();
        row.parse(JsonParser.parseString("{\"id\":5001,\"vh_id\":101,\"alarm\":5}").getAsJsonObject());
        assertEquals(5001, row.id);

        assertEquals("ALARM SOS", Utils.formatAlarm(AlarmTypeList.ALARM_SOS));
        assertEquals("OVERTIME PARK ALARM", Utils.formatAlarm(AlarmTypeList.OVERTIME_PARK_ALARM));
        // Unknown codes such as 99 fall back to "ALARM" followed by the number.
        assertEquals("ALARM 99", Utils.formatAlarm(99));
        // The type spinner: every code but NO_ALARM once, by name.
        List<AlarmType> types = Utils.generateAlarmTypes();
        Set<Byte> codes = new HashSet<>();
        for (int i = 0; i < types.size(); i++) {
            // Set.add returns false on a repeat, so any duplicate code fails here.
            assertTrue(codes.add(types.get(i).id));
            assertEquals(Utils.formatAlarm(types.get(i).id), types.get(i).name);
            // Each name equals formatAlarm of its code, and the names are in ascending order.
            if (i > 0) assertTrue(types.get(i - 1).name.compareTo(types.get(i).name) <= 0);
        }
        assertFalse(codes.contains(AlarmTypeList.NO_ALARM));
        assertTrue(codes.contains(AlarmTypeList.ALARM_OVERSPEED) && codes.contains(AlarmTypeList.ALARM_DOOR_OPEN));
    }

    private static RemainderService reminder(int id, int dueDate, int dueOdo, int warningDate) {
        RemainderService r = new RemainderService();
        // The base JSON holds warning_odo as null. The values set below are 0 or 1 flags, which
        // parse turns into the due states.
        JsonObject j = JsonParser.parseString("{\"vh_id\":101,\"nopol\":\"B 1234 ABC\",\"service_name\":\"Ganti Oli\",\"warning_odo\":null}").getAsJsonObject();
        j.addProperty("id", id);
        j.addProperty("due_date", dueDate);
        j.addProperty("due_odo", dueOdo);
        j.addProperty("warningDate", warningDate);
        j.addProperty("warningOdo", 0);
        r.parse(j);
        return r;
    }

    @Test
    public void reminderDueStatesDecideTheFilters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Not due, due by date, due by odometer, due by both, and only warned (7 days ahead: not due).
        List<RemainderService> items = new ArrayList<>(List.of(reminder(1, 0, 0, 0), reminder(2, 1, 0, 0),
                reminder(3, 0, 1, 0), reminder(4, 1, 1, 0), reminder(5, 0, 0, 1)));
        // getWarningDate gives back the parsed warningDate, which is 1 for reminder 5.
        assertEquals(1, items.get(4).getWarningDate());
        AdapterRemainder adapter = new AdapterRemainder(activity, items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Function<AdapterRemainder.RemainderViewHolder, Integer> id = h -> h.remainderService.id;
        // Reminder 4, due both ways, shows under the date filter and under the odometer filter.
        adapter.filter("", AdapterRemainder.FILTER_DUE_DATE);
        expectShown(list, adapter, id, 2, 4);
        adapter.filter("", AdapterRemainder.FILTER_DUE_ODO);
        expectShown(list, adapter, id, 3, 4);
        // Neither a plain reminder nor one with only a warning counts as due, so 1 and 5 remain.
        adapter.filter("", AdapterRemainder.FILTER_NON_DUE);
        expectShown(list, adapter, id, 1, 5);
        // FILTER_NONE shows all five in list order.
        adapter.filter("", AdapterRemainder.FILTER_NONE);
        expectShown(list, adapter, id, 1, 2, 3, 4, 5);

        // A live `remainder` message refreshes a listed row's states (RemainderRepository.newRemainder).
        items.get(0).parse(reminder(1, 1, 0, 0));
        // Reparsing changes reminder 1 in place, and the next filter call sees the new due date.
        adapter.filter("", AdapterRemainder.FILTER_DUE_DATE);
        expectShown(list, adapter, id, 1, 2, 4);
    }
}
