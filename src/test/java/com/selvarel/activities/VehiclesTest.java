/*
 * Tests the main screen's vehicle list and map page. setUp starts the stub server, logs in,
 * launches GpsTrackerActivity and waits for four rows and one websocket client, and tearDown stops
 * the websocket before the server. row() lets the main looper run before reading a view holder.
 * frame() waits for a websocket frame with a given cmdid among those the server received. The
 * tests cover tab counts and filters, plate search, a live position update, the row icons' intents
 * and extras, and engine commands that go out only after a confirm dialog.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.Utils;
import com.selvarel.fragments.GpsMapFragment;
import com.selvarel.stub.StubServer;
import com.selvarel.websocket.MyWebsocket;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The vehicle list and map page of the main screen, as the dealer (four vehicles, L 9012 GHI 50 h silent). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")   // every row on screen
public class VehiclesTest {
    private StubServer server;
    private GpsTrackerActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("dealer", "dealer123");
        main = TestSupport.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GpsTrackerActivity.class));
        list = main.findViewById(R.id.rvGps);
        // Every test depends on this wait: the four dealer rows loaded and the live feed
        // connected.
        TestSupport.waitFor("rows and live feed", () -> rows() == 4 && server.clientCount(true) == 1);
    }

    @After
    public void tearDown() {
        MyWebsocket.getInstance().stop();   // else it reconnects to the next test's server (ServerInfo is shared)
        server.stop();
    }

    private int rows() {
        // Returns 0 while no adapter is set. Every wait here expects at least one row, so 0 never
        // satisfies one early.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row on screen at an adapter position (laid out first). */
    private View row(int index) {
        // Runs 50 ms of scheduled main-looper work so pending layout finishes and the holder
        // exists; otherwise findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject frame(int cmdid) {
        // The result goes through a one-element array because a lambda cannot assign a local
        // variable.
        JsonObject[] found = new JsonObject[1];
        TestSupport.waitFor("cmd " + cmdid, () -> {
            // Matches the cmdid followed by a comma or a closing brace, so cmdid 2 does not match
            // 23. When several frames match, the last one wins.
            for (String f : server.receivedFrames())
                if (f.contains("\"cmdid\":" + cmdid + ",") || f.contains("\"cmdid\":" + cmdid + "}")) found[0] = JsonParser.parseString(f).getAsJsonObject();
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void listCountsFiltersSearchesAndFollowsLivePositions() {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tab titles carry the counts: all four vehicles, three online and one offline.
        TestSupport.waitFor("counts", () -> "Total(4)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("On(3)", tabs.getTabAt(1).getText().toString());
        assertEquals("Off(1)", tabs.getTabAt(2).getText().toString());
        // The Off tab filters the list to the single offline vehicle.
        tabs.getTabAt(2).select();
        TestSupport.waitFor("off rows", () -> rows() == 1);
        assertEquals("L 9012 GHI", text(row(0), R.id.tvNopol));
        assertEquals(Utils.toBattStatus(2), text(row(0), R.id.tvBatt));   // the offline row's own battery and charger
        assertEquals("Charger:Off", text(row(0), R.id.tvCharger));
        tabs.getTabAt(1).select();
        TestSupport.waitFor("on rows", () -> rows() == 3);
        tabs.getTabAt(0).select();
        TestSupport.waitFor("all rows", () -> rows() == 4);

        // The search button brings up etSearch, and text typed there filters by plate.
        main.findViewById(R.id.btnSearch).performClick();
        ((EditText) main.findViewById(R.id.etSearch)).setText("5678");
        TestSupport.waitFor("search rows", () -> rows() == 1);
        assertEquals("D 5678 DEF", text(row(0), R.id.tvNopol));
        ((EditText) main.findViewById(R.id.etSearch)).setText("");
        TestSupport.waitFor("all rows again", () -> rows() == 4);

        assertEquals("42Km/Jam", text(row(0), R.id.tvSpeed));
        // Pushes a new position for vehicle 102 at speed 55. Only its row, row 1, changes, and row
        // 0 keeps 42 km/h, so rows are updated in place without reordering.
        server.movePosition(102, -6.86, 107.70, 55);
        TestSupport.waitFor("moved row", () -> "55Km/Jam".equals(text(row(1), R.id.tvSpeed)));
        assertEquals("D 5678 DEF", text(row(1), R.id.tvNopol));
        assertEquals("42Km/Jam", text(row(0), R.id.tvSpeed));
    }

    @Test
    public void rowActionsOpenTheirScreensWithTheirExtras() {
        View first = row(0);
        // The settings icon opens GpsMenuActivity, whose position field holds the row's vehicle.
        first.findViewById(R.id.picSetting).performClick();
        GpsMenuActivity menu = TestSupport.launch(TestSupport.nextStarted("command menu"));
        assertEquals("B 1234 ABC", menu.position.nopol);

        first.findViewById(R.id.picPlay).performClick();
        Intent playback = TestSupport.nextStarted("playback");
        assertEquals(PlaybackActivity.class.getName(), playback.getComponent().getClassName());
        // Playback receives the vehicle id as a String extra, along with the plate and the object
        // type.
        assertEquals("101", playback.getStringExtra("vh_id"));
        assertEquals("B 1234 ABC", playback.getStringExtra("nopol"));
        assertEquals("car", playback.getStringExtra("object_type"));

        first.findViewById(R.id.picSetRemainder).performClick();
        EditVehicleService reminder = TestSupport.launch(TestSupport.nextStarted("add reminder"));
        EditText plate = reminder.findViewById(R.id.etNopol);
        assertEquals("B 1234 ABC", plate.getText().toString());
        // The reminder form keeps the vehicle id in the plate field's tag. String.valueOf compares
        // it whatever the tag's type.
        assertEquals("101", String.valueOf(plate.getTag()));
    }

    /** The map page, and its online rule: delay is in seconds, the GPS-off limit (30 min) in ms. */
    @Test
    public void selectedVehicleFillsTheSheetAndEngineCommandsGoAfterConfirm() {
        // The sheet is the map fragment's view, read directly through its singleton.
        View sheet = GpsMapFragment.getInstance().getView();
        // A row click switches to the map page and fills the sheet. Row 2 is the vehicle the Off
        // tab listed.
        row(2).performClick();
        TestSupport.waitFor("sheet", () -> "L 9012 GHI".equals(text(sheet, R.id.tvNopol)));
        assertEquals(GpsTrackerActivity.PAGE_MAP, main.binding.viewPager2.getCurrentItem());
        int white = main.getColor(com.google.maps.android.R.color.quantum_white_100);
        // The engine label is white for the offline vehicle and another colour for vehicle 101
        // below.
        assertEquals(white, ((TextView) sheet.findViewById(R.id.tvEngine)).getCurrentTextColor());

        // lyHome goes back to the list page so a row can be clicked again.
        main.binding.lyBottomNavX.lyHome.performClick();
        row(0).performClick();
        TestSupport.waitFor("sheet of 101", () -> "B 1234 ABC".equals(text(sheet, R.id.tvNopol)));
        assertNotEquals(white, ((TextView) sheet.findViewById(R.id.tvEngine)).getCurrentTextColor());

        sheet.findViewById(R.id.btnCutEngine).performClick();
        // Cutting the engine asks first, and only the dialog's yes button sends the frame with
        // cmdid 2 for vehicle 101.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(101, frame(2).get("id").getAsInt());
        sheet.findViewById(R.id.btnResumeEngine).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Resume works the same way, with cmdid 3 carrying the plate.
        assertEquals("B 1234 ABC", frame(3).get("nopol").getAsString());
    }
}
