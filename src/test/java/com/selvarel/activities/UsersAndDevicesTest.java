/*
 * Tests the user screens against a stub server, logged in as the dealer. The user list shows
 * stored users and reloads them on pull-to-refresh. The drawer's switch-users entry and the
 * find-device screen both start UserActivity in "select" mode for a result, and the picked user's
 * id then reloads the dealer's vehicles and alarms or becomes a device's owner on the server.
 * Loading and server replies arrive asynchronously, so each step waits on a condition with
 * TestSupport.waitFor, and the server's snapshot shows what the app wrote.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.repositories.AlarmRepository;
import com.selvarel.repositories.UserRepository;
import com.selvarel.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Users (list, search, refresh, select, switch user from the drawer) and find device / set user. */
@RunWith(RobolectricTestRunner.class)
public class UsersAndDevicesTest {
    /**
     * Started before each test and stopped after it, so no test leaves a running server behind for
     * the next one.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server before logging in as the dealer, whose account sees three users and
        // four vehicles in these tests.
        server = TestSupport.startServer();
        TestSupport.login("dealer", "dealer123");
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the server is always stopped.
        server.stop();
    }

    /**
     * Returns -1 while the list has no adapter yet, so a wait on an exact count keeps polling
     * instead of throwing on null.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void usersAreListedThenRefreshedFromTheServer() throws Exception {
        // setup() takes the activity through create, start and resume, which begins its first
        // load.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The three rows here come from storage, before any refresh.
        TestSupport.waitFor("stored users", () -> rows(list) == 3);
        ScreenSupport.refresh(activity.findViewById(R.id.swipe_layout));
        // The toast reporting three users marks the server's answer, and the count still being 3
        // shows the refresh replaced the rows rather than adding to them.
        TestSupport.waitFor("users from the server", () -> "Load User =>3".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, rows(list));
    }

    @Test
    public void switchUserFromTheDrawerReloadsVehiclesAndAlarms() {
        GpsTrackerActivity main = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        RecyclerView vehicles = main.findViewById(R.id.rvGps);
        // The dealer's four vehicles must be listed before the switch, so that the later count of
        // 2 shows a real reload.
        TestSupport.waitFor("dealer's vehicles", () -> rows(vehicles) == 4);
        // Robolectric records the started intent instead of opening the activity, so the request
        // is read back here.
        main.binding.lySwitchUsers.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("select", request.intent.getStringExtra("mode"));

        // Starts the recorded intent as a real activity, because Robolectric does not start it by
        // itself.
        UserActivity picker = TestSupport.launch(request.intent);
        RecyclerView users = picker.findViewById(R.id.recyclerView);
        TestSupport.waitFor("users", () -> rows(users) == 3);
        androidx.appcompat.widget.Toolbar toolbar = picker.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search_user).getActionView()).setQuery("budi", false);
        // Also waits on getChildCount, so the filtered row is laid out as a view and can be
        // clicked, not only counted by the adapter.
        TestSupport.waitFor("search result", () -> rows(users) == 1 && users.getChildCount() == 1);
        // In select mode a row click finishes the picker with RESULT_OK and the user's id in
        // PARAM_ID. For budi that id is 2.
        users.getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(2, result.getIntExtra(UserActivity.PARAM_ID, 0));

        // Hands the picker's result back to the main screen, which is the step the system performs
        // between real activities.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result);
        TestSupport.waitFor("budi's vehicles", () -> rows(vehicles) == 2);
        assertEquals(2, UserRepository.getInstance().getSelectedUser().id);
        assertEquals("Budi Santoso", main.binding.tvUserName.getText().toString());
        // Budi owns two vehicles and three alarms. Every kept alarm must be on vehicle 101 or 102,
        // so none of the dealer's other alarms survive the switch.
        TestSupport.waitFor("budi's alarms", () -> AlarmRepository.getInstance().getAlarms().size() == 3);
        List<Integer> vh = new ArrayList<>();
        for (GpsAlarm a : AlarmRepository.getInstance().getAlarms()) vh.add(a.vh_id);
        // The vehicle ids are the assertion message, so a failure prints them.
        assertTrue(vh.toString(), vh.stream().allMatch(v -> v == 101 || v == 102));
    }

    @Test
    public void findDeviceThenSetItsUser() {
        FindDeviceTrackerActivity activity = Robolectric.buildActivity(FindDeviceTrackerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("860000000000", true);
        // Submitting the prefix shared by the device numbers lists all five devices.
        TestSupport.waitFor("all devices", () -> rows(list) == 5);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("0105", true);
        // "0105" leaves device 105 alone, and the laid-out child is needed for the click below.
        TestSupport.waitFor("device 105", () -> rows(list) == 1 && list.getChildCount() == 1);
        // A device row starts the user picker for a result rather than setting an owner directly.
        list.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("select", pick.intent.getStringExtra("mode"));

        // Feeds back user 3 under the "id" extra without running the picker.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("id", 3));
        // Success shows on the server first, as id_user 3 on vehicle row 105, and then as a toast
        // naming user 3.
        TestSupport.waitFor("owner set", () -> ScreenSupport.row(server.snapshot(), "vehicles", 105).get("id_user").getAsInt() == 3);
        TestSupport.waitFor("answer shown", () -> "Device 860000000000105 diset ke Sari Wulandari".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The phone turned while the user list is open: the picked user still goes to that device. */
    @Test
    public void findDeviceKeepsItsDeviceWhenRecreatedDuringThePick() {
        ActivityController<FindDeviceTrackerActivity> controller = Robolectric.buildActivity(FindDeviceTrackerActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        ((SearchView) controller.get().findViewById(R.id.searchView)).setQuery("0105", true);
        TestSupport.waitFor("device 105", () -> rows(list) == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(controller.get()).getNextStartedActivityForResult();
        // recreate() destroys the activity and builds a new instance as a rotation does, so the
        // device chosen before must outlive the old instance.
        controller.recreate();
        // Delivers the result straight to the rebuilt instance, using the request code of the pick
        // made before recreation.
        shadowOf(controller.get()).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().putExtra("id", 3));
        TestSupport.waitFor("owner set", () -> ScreenSupport.row(server.snapshot(), "vehicles", 105).get("id_user").getAsInt() == 3);
    }
}
