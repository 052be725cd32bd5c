/*
 * Tests three forms reached from the vehicle list: editing a vehicle with an owner picked in
 * UserActivity, choosing a vehicle for a reminder in SelectGpsActivity with search and
 * pull-to-refresh, and the SMS screen's presets, sending and calling. mainScreen logs in, opens
 * GpsTrackerActivity, waits for rows and one live websocket client, and returns vehicle 101's row
 * so its icons can be clicked. Screens started for a result are launched by hand from the recorded
 * intent, and their result is passed back with receiveResult. The server's snapshot shows what a
 * save wrote.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.connection.ApiFactory;
import com.selvarel.model.MenuGpsModel;
import com.selvarel.stub.StubServer;
import com.selvarel.websocket.MyWebsocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edit vehicle with its owner picker, the vehicle picker, SMS commands. */
@RunWith(RobolectricTestRunner.class)
public class VehicleFormsTest {
    private StubServer server;
    /**
     * The main screen's vehicle list, which mainScreen sets so its wait condition can read it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        if (MyWebsocket.getInstance() != null) MyWebsocket.getInstance().stop();   // it would reconnect to the next test's server
        server.stop();
    }

    /** Logs in and opens the main screen; returns its first row (vehicle 101). */
    private View mainScreen(String login, String password) {
        TestSupport.login(login, password);
        GpsTrackerActivity main = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), GpsTrackerActivity.class));
        list = main.findViewById(R.id.rvGps);
        // Needs more than one row and exactly one client as counted by server.clientCount(true),
        // so the live feed is up before any row is used.
        TestSupport.waitFor("rows and live feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1
                && server.clientCount(true) == 1);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The on-screen row of a RecyclerView whose text view shows text. */
    private View rowWith(RecyclerView rv, int id, String text) {
        // Measures the list and lays it out at 1000 by 2000 px so its rows exist as child views.
        // Without that, getChildCount can be 0 and no row would be found.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        // Compares the text of the view with the given id in each child, and the first match is
        // returned. If no child matches, an AssertionError names the missing text.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (text.equals(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString())) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /**
     * Scans the server's "vehicles" array for the id and returns null when it is absent, so a
     * caller's get() on the result would then throw.
     */
    private JsonObject vehicle(int id) {
        for (JsonElement v : server.snapshot().getAsJsonArray("vehicles"))
            if (v.getAsJsonObject().get("id").getAsInt() == id) return v.getAsJsonObject();
        return null;
    }

    @Test
    public void editVehicleSavesToTheServerWithThePickedOwner() {
        mainScreen("dealer", "dealer123").findViewById(R.id.picSetting).performClick();
        GpsMenuActivity menu = TestSupport.launch(TestSupport.nextStarted("command menu"));
        // Calls handlerClick for the menu entry whose id is 61, and that entry starts the edit
        // screen read next.
        for (MenuGpsModel m : menu.items) if (m.id == 61) menu.handlerClick(m);
        Intent editIntent = TestSupport.nextStarted("edit screen");
        EditGpsActivity edit = TestSupport.launch(editIntent);
        // The form opens filled with vehicle 101's plate.
        assertEquals("B 1234 ABC", edit.binding.etNopol.getText().toString());

        edit.binding.btnSelectOwner.performClick();
        Intent pick = TestSupport.nextStarted("owner picker");
        UserActivity users = TestSupport.launch(pick);
        RecyclerView rows = users.findViewById(R.id.recyclerView);
        TestSupport.waitFor("users", () -> rows.getAdapter().getItemCount() == 3);
        // Finds the row by its shown name, so row order does not matter, then clicks its
        // lyt_parent view.
        rowWith(rows, R.id.tvUserName, "Sari Wulandari").findViewById(R.id.lyt_parent).performClick();
        assertTrue(users.isFinishing());
        // Passes the picker's own result intent to the form, which fills etOwner from it.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals("Sari Wulandari", edit.binding.etOwner.getText().toString());

        edit.binding.etNopol.setText("B 1234 ABX");
        edit.binding.btnSave.performClick();
        // The save reaches the server asynchronously, hence the wait on the stored plate.
        TestSupport.waitFor("saved on the server", () -> "B 1234 ABX".equals(vehicle(101).get("nopol").getAsString()));
        // The same save keeps the picked owner, user 3, and leaves the IMEI as it was.
        assertEquals(3, vehicle(101).get("id_user").getAsInt());
        assertEquals("860000000000101", vehicle(101).get("imei").getAsString());
    }

    @Test
    public void vehiclePickerListsSearchesRefreshesAndReturnsThePick() throws Exception {
        mainScreen("budi", "budi123").findViewById(R.id.picSetRemainder).performClick();
        EditVehicleService form = TestSupport.launch(TestSupport.nextStarted("reminder form"));
        form.findViewById(R.id.btnSelectDevice).performClick();
        Intent pick = TestSupport.nextStarted("vehicle picker");
        SelectGpsActivity picker = TestSupport.launch(pick);
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // Budi's two vehicles come from storage at first.
        TestSupport.waitFor("stored vehicles", () -> rows.getAdapter().getItemCount() == 2);
        // Calls the picker's query handler as a SearchView would on typing. "5678" matches one
        // plate, and an empty query brings back both.
        picker.onQueryTextChange("5678");
        TestSupport.waitFor("search", () -> rows.getAdapter().getItemCount() == 1);
        picker.onQueryTextChange("");
        TestSupport.waitFor("all again", () -> rows.getAdapter().getItemCount() == 2);

        // Vehicle 103 is given to budi on the server; a pull-to-refresh shows it.
        assertEquals("SUCCESS", ApiFactory.createAPI().setUser(103, 2, "860000000000103").execute().body().code);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call onRefresh without a swipe gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(picker.findViewById(R.id.swipe_layout))).onRefresh();
        TestSupport.waitFor("refreshed", () -> rows.getAdapter().getItemCount() == 3);
        // Throws if the newly assigned vehicle's plate is not on screen.
        rowWith(rows, R.id.nopol, "L 9012 GHI");

        rowWith(rows, R.id.nopol, "D 5678 DEF").findViewById(R.id.lyt_parent).performClick();   // the ripple layout's child takes the click
        Intent result = shadowOf(picker).getResultIntent();
        // The picker answers with vehicle 102's id in PARAM_ID.
        assertEquals(102, result.getIntExtra(SelectGpsActivity.PARAM_ID, 0));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, result);
        // The reminder form fills its plate field from the returned vehicle.
        assertEquals("D 5678 DEF", ((TextView) form.findViewById(R.id.etNopol)).getText().toString());
    }

    @Test
    public void smsPresetsFillTheMessageSendToTheNumberAndCall() {
        // The SMS screen sends to, and calls, the number given in the "phone" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsActivity.class).putExtra("phone", "081300000101");
        SmsActivity sms = TestSupport.launch(intent);
        // Each preset writes its fixed command into txtSms and replaces any earlier text, so
        // STATUS# rather than GPRSSET# is sent.
        sms.binding.btnGprsset.performClick();
        assertEquals("GPRSSET#", sms.binding.txtSms.getText().toString());
        sms.binding.btnStatus.performClick();
        sms.binding.btnSend.performClick();
        // Robolectric's SmsManager shadow records the last message instead of sending it.
        assertEquals("081300000101", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("STATUS#", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        // The call button starts ACTION_CALL with a tel: URI built from the same number.
        sms.binding.btnCall.performClick();
        Intent call = TestSupport.nextStarted("call");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:081300000101"), call.getData());
    }
}
