/*
 * Drives vehicle commands end to end. setUp starts the StubServer and logs in. It then opens
 * GpsTrackerActivity and waits for two vehicle rows and one open websocket client, and taps the
 * settings icon of row 0 to open GpsMenuActivity for that vehicle. send fills in and confirms a
 * command dialog, then collects the JSON frames the server receives afterwards; check compares the
 * first of these frames with the expected sendcmd object. Other tests cover the stored-command
 * path, the device member dialog, response notifications with their stored list, and the order
 * GpsCommandDao lists commands in.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlevia.components.R;
import com.selvarel.AppGps;
import com.selvarel.TestSupport;
import com.selvarel.dao.GpsCommandDao;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.gpscommand.GpsCommand;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.model.MenuGpsModel;
import com.selvarel.stub.StubServer;
import com.selvarel.websocket.MyWebsocket;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Commands from GpsMenuActivity (opened from the list row) and their responses, as budi. */
@RunWith(RobolectricTestRunner.class)
public class GpsCommandsTest {
    /**
     * setUp recreates these for every test; the server keeps every frame it has received, so the
     * helpers read only the frames after an index they save.
     */
    private StubServer server;
    private GpsTrackerActivity main;
    private GpsMenuActivity menu;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("budi", "budi123");
        main = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), GpsTrackerActivity.class));
        RecyclerView list = main.findViewById(R.id.rvGps);
        // The wait covers both the list load and the websocket connection, so the first command of
        // any test finds the feed already connected.
        TestSupport.waitFor("rows and live feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && server.clientCount(true) == 1);
        // Row 0 is vehicle 101, which is why check expects its IMEI and plate; its picSetting icon
        // starts the command menu through an intent, which nextStarted picks up and launch builds.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.picSetting).performClick();
        menu = TestSupport.launch(TestSupport.nextStarted("command menu"));
    }

    @After
    public void tearDown() {
        MyWebsocket.getInstance().stop();   // else it reconnects to the next test's server (ServerInfo is shared)
        server.stop();
    }

    /** Taps the menu row of cmd, fills its dialog and confirms; returns the frames the stand-in got. */
    private List<JsonObject> send(int cmd, String... params) {
        // Frames are counted before the tap, so only frames caused by this command are read;
        // frames from earlier commands in the same test stay before the index.
        int before = server.receivedFrames().size();
        // handlerClick on the row whose id equals cmd opens that command's input dialog; if no row
        // has that id, no frame comes and the wait below times out.
        for (MenuGpsModel m : menu.items) if (m.id == cmd) menu.handlerClick(m);
        TextView[] fields = {menu.dialogInput.etParam1, menu.dialogInput.etParam2, menu.dialogInput.etParam3};
        // Parameters go into etParam1, etParam2 and etParam3 in order, so at most three can be
        // given.
        for (int i = 0; i < params.length; i++) fields[i].setText(params[i]);
        // Command 48 sets how alarms are delivered: GPRS+SMS only, with the power-cut and SOS
        // alarms ticked, and the app sends this as two frames.
        if (cmd == 48) {
            menu.dialogInput.radioGprsSMSOnly.setChecked(true);
            menu.dialogInput.checkPowerCutAlarm.setChecked(true);
            menu.dialogInput.checkSOSAlarm.setChecked(true);
        }
        menu.dialogInput.btnOk.performClick();
        List<JsonObject> out = new ArrayList<>();
        // The list is rebuilt on each poll because new frames can arrive between polls; the wait
        // ends once there are two frames for cmd 48 or one frame for any other command.
        TestSupport.waitFor("frame of cmd " + cmd, () -> {
            out.clear();
            List<String> frames = server.receivedFrames();
            for (String f : frames.subList(before, frames.size()))
                if (f.startsWith("{")) out.add(JsonParser.parseString(f).getAsJsonObject());   // not login lines
            return out.size() >= (cmd == 48 ? 2 : 1);
        });
        return out;
    }

    /** The frame is the JSON command of vehicle 101 with exactly the extra fields given. */
    private void check(int cmd, String extra, String... params) {
        // The expected object starts from the extra fields and adds the five fields that each
        // command for vehicle 101 carries; JsonObject equality compares every member, so a missing
        // or extra field fails.
        JsonObject want = JsonParser.parseString(extra).getAsJsonObject();
        want.addProperty("type", "sendcmd");
        want.addProperty("id", 101);
        want.addProperty("imei", "860000000000101");
        want.addProperty("nopol", "B 1234 ABC");
        want.addProperty("cmdid", cmd);
        assertEquals(want, send(cmd, params).get(0));
    }

    @Test
    public void eachMenuRowSendsItsOwnCommandWithItsFields() throws Exception {
        // These commands take no input, so their frames hold only the common fields.
        for (int cmd : new int[]{2, 3, 4, 5, 25, 27, 64}) check(cmd, "{}");
        // Commands 43 and 44 have the same shape and differ only in rent, 1 and 0.
        check(43, "{rent:1}");
        check(44, "{rent:0}");
        // JSON types count in this comparison: overspeed, max_park and max_offline must arrive as
        // numbers, while odo and the two timers must arrive as strings.
        check(7, "{overspeed:80}", "80");
        check(24, "{center:'081299998888'}", "081299998888");
        check(30, "{odo:'15500'}", "15500");
        check(55, "{max_park:45}", "45");
        check(63, "{max_offline:90}", "90");
        check(10, "{timer_accoff:'60',timer_accon:'10'}", "60", "10");   // engine off, engine on
        // The third field is set to an empty string, and the frame must still carry only sos1 and
        // sos2.
        check(16, "{sos1:'081211112222',sos2:'081233334444'}", "081211112222", "081233334444", "");
        // Delete SOS has no menu row: the app's command path sends it as cmd 15.
        int before = server.receivedFrames().size();
        // The arguments are vehicle id, command id and three parameters; the frame at index before
        // is the first one received after this call.
        AppGps.getInstance().serviceSendCommand(101, 15, "081211112222", "", "");
        TestSupport.waitFor("delete SOS", () -> server.receivedFrames().size() > before);
        assertEquals(15, JsonParser.parseString(server.receivedFrames().get(before)).getAsJsonObject().get("cmdid").getAsInt());
        // The time command is checked only for its cmdid and imei rather than with check, so the
        // frame may carry other members.
        JsonObject time = send(62).get(0);
        assertEquals(62, time.get("cmdid").getAsInt());
        assertEquals("860000000000101", time.get("imei").getAsString());

        List<JsonObject> alarms = send(48);   // GPRS+SMS for power cut and SOS: one frame each
        // For command 48, frame 49 comes first, then frame 51 with option 1.
        assertEquals(49, alarms.get(0).get("cmdid").getAsInt());
        assertEquals(51, alarms.get(1).get("cmdid").getAsInt());
        assertEquals(1, alarms.get(1).get("option").getAsInt());

        // A refresh of the list replaces the app's websocket; commands go out on the new one.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is a private field of SwipeRefreshLayout; calling it directly runs the
        // screen's refresh handler without a swipe gesture.
        listener.setAccessible(true);
        // Each new connection adds a handshake entry, so a count above this one shows the
        // replacement socket has connected, and clientCount(true) == 1 then shows only one socket
        // is open.
        int connections = server.handshakeHeaders().size();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipe_layout))).onRefresh();
        TestSupport.waitFor("new websocket", () -> server.handshakeHeaders().size() > connections && server.clientCount(true) == 1);
        // Command 5 reaching the server here shows that commands now go out on the new socket.
        check(5, "{}");
    }

    /** The stored-command path (CommandGt06) sends overtime park under its own key. */
    /** An overspeed left empty or an odometer that is no whole number sends nothing; the next command goes out. */
    @Test
    public void numberFieldsThatHoldNoNumberSendNothing() {
        // The overspeed dialog is confirmed with its field left empty.
        for (MenuGpsModel m : menu.items) if (m.id == 7) menu.handlerClick(m);
        menu.dialogInput.btnOk.performClick();
        for (MenuGpsModel m : menu.items) if (m.id == 30) menu.handlerClick(m);
        // 15.500 contains a dot, so it is not a whole number.
        menu.dialogInput.etParam1.setText("15.500");
        menu.dialogInput.btnOk.performClick();
        // check reads only the frames after its own start and requires the first JSON frame to be
        // cmd 5 with nothing but the common fields.
        check(5, "{}");
    }

    @Test
    public void storedCommandPathSendsOvertimeParkAsMaxPark() {
        int before = server.receivedFrames().size();
        // This path does not use the dialogs: createCommand builds the command from the menu's
        // position, and GpsCommandManager sends it.
        GpsCommandManager.getInstance().send(menu.position.createCommand(55, "30"));
        TestSupport.waitFor("frame", () -> server.receivedFrames().size() > before);
        JsonObject frame = JsonParser.parseString(server.receivedFrames().get(before)).getAsJsonObject();
        // Command 55 with the value 30 must arrive under max_park, and the overspeed key must be
        // absent.
        assertEquals("30", frame.get("max_park").getAsString());
        assertNull(frame.get("overspeed"));
    }

    @Test
    public void deviceMemberDialogListsTheMembers() throws Exception {
        // dialogDeviceMember is private, so the test calls it through reflection.
        java.lang.reflect.Method open = GpsMenuActivity.class.getDeclaredMethod("dialogDeviceMember");
        open.setAccessible(true);
        open.invoke(menu);
        RecyclerView[] members = new RecyclerView[1];
        TestSupport.waitFor("members", () -> {
            androidx.fragment.app.Fragment d = menu.getSupportFragmentManager().findFragmentByTag("mydialog");
            // The fragment and its view exist only after the looper has run, so each poll looks
            // them up again and gets null until then.
            members[0] = d == null || d.getView() == null ? null : d.getView().findViewById(R.id.recycler_view);
            return members[0] != null && members[0].getAdapter().getItemCount() == 1;
        });
        // RecyclerView creates child views only during layout, so measuring it and laying it out
        // in a 1000 × 1000 box gives getChildAt(0) a bound row.
        members[0].measure(0, 0);
        members[0].layout(0, 0, 1000, 1000);
        assertEquals("Sari Wulandari", ((TextView) members[0].getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
    }

    /** A response gives a notification and a stored row; the notification opens the list, which deletes. */
    @Test
    public void responsesAreNotifiedStoredListedAndDeleted() {
        // Two commands are sent, so the wait below expects exactly two notifications.
        send(5);
        send(62);   // stored when sent: its response updates that row
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] found = new Notification[1];
        // Waits until a notification with the expected title exists and the total count of
        // notifications is exactly two.
        TestSupport.waitFor("notifications", () -> {
            for (Notification n : shadowOf(nm).getAllNotifications())
                if ("CMD:B 1234 ABC,STATUS".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) found[0] = n;
            return found[0] != null && shadowOf(nm).size() == 2;
        });
        // A notification's content intent is what a tap on it would start; launching that intent
        // opens GpsResponseActivity.
        GpsResponseActivity responses = TestSupport.launch(shadowOf(found[0].contentIntent).getSavedIntent());
        RecyclerView rows = responses.findViewById(R.id.rvResponse);
        // Both the adapter count and the child count must be 2, so both rows are laid out before
        // their views are read.
        TestSupport.waitFor("stored responses", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        List<String> msgs = new ArrayList<>();
        for (int i = 0; i < 2; i++) msgs.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvMsg)).getText().toString());
        // The row texts go into the failure message, so a mismatch shows what was listed.
        assertEquals(msgs.toString(), 2, msgs.stream().filter(m -> m.startsWith("Sukses: ")).count());
        for (int i = 0; i < 2; i++)   // each row dated
            assertTrue(((TextView) rows.getChildAt(i).findViewById(R.id.tvDate)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));

        // Deletes the first laid-out row; the adapter count drops only once the table has been
        // read again.
        rows.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        // The list follows the table: one row is left after it re-reads it.
        TestSupport.waitFor("one row left", () -> rows.getAdapter().getItemCount() == 1);
    }

    /** The stored list comes by device, oldest first; a status update changes the status alone. */
    @Test
    public void storedCommandsAreListedByDeviceAndTakeTheirStatus() {
        // The DAO is used directly: the inserts and the status update run on the database
        // executor, and the listing arrives through LiveData on the main looper.
        GpsCommandDao dao = SalesTrackerDatabase.getInstance().getGpsCommandDao();
        String[] imeis = {"999", "111", "111"};
        SalesTrackerDatabase.getInstance().execute(() -> {
            for (int i = 0; i < 3; i++) {
                // Ids are set by hand so the expected order can be written as ids; every row is a
                // cmd 5.
                GpsCommand c = GpsCommand.createCommand(0, 5, imeis[i], "B 1", null);
                c.id = i + 1;
                c.msg = "sent";
                dao.insert(c);
            }
            // Sets status 2 on the row with id 1; the row's msg must stay "sent".
            dao.updateGpsComand("2", 1);
        });
        List<Long> ids = new ArrayList<>();
        // observeForever needs no lifecycle owner; each emission replaces ids with the current
        // order.
        dao.getCommands().observeForever(rows -> { ids.clear(); for (GpsCommand c : rows) ids.add(c.id); });
        // The execute block runs asynchronously, so the wait needs both the full list and the
        // updated status to be visible.
        TestSupport.waitFor("listed and updated", () -> ids.size() == 3 && !ScreenSupport.stored(
                "select id from gpscommand where status = 2").isEmpty());
        // Worked order: imei 111 comes before 999, so ids 2 and 3, oldest first, come before id 1.
        assertEquals(List.of(2L, 3L, 1L), ids);
        assertEquals(List.of("2 sent"), ScreenSupport.stored("select status || ' ' || msg from gpscommand where id = 1"));
    }
}
