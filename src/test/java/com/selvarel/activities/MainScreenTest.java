/*
 * After a login, checks that GpsTrackerActivity lists the user's two vehicles from the server and
 * writes their positions to the local database.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsPosition;
import com.selvarel.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen after a login: its vehicle list from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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
    public void vehicleListShowsTheUsersVehiclesAndStoresThem() {
        GpsTrackerActivity activity = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvGps);
        // The adapter is attached only once the list has loaded, so it is null-checked before it
        // is counted.
        TestSupport.waitFor("vehicle rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<GpsPosition> stored = new ArrayList<>();
        boolean[] read = new boolean[1];
        SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();
        // The DAO read runs on the database executor, off the main thread; the flag tells the
        // main-thread wait when the list has been filled.
        db.execute(() -> { stored.addAll(db.getPositionDao().getPositions()); read[0] = true; });
        TestSupport.waitFor("stored positions", () -> read[0]);
        assertEquals(2, stored.size());
        List<String> plates = new ArrayList<>();
        for (GpsPosition p : stored) {
            plates.add(p.nopol);
        }
        // The plates go into the failure message; the order of the stored rows is not checked.
        assertTrue(plates.toString(), plates.contains("B 1234 ABC") && plates.contains("D 5678 DEF"));
    }
}
