/*
 * Checks the rules the vehicle list and map rest on, with no server: GpsPosition.parse turning a
 * live `gps` JSON message into fields, calcOnlineState splitting positions into online and offline
 * by comparing the age of tdate with a limit, and AdapterListAlarm giving a row's battery text a
 * different colour for each state. agoSeconds builds every timestamp relative to the current
 * clock, so each age is known to within a second whenever the test runs.
 */
package com.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonParser;
import com.selvarel.adapters.AdapterListAlarm;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules under the vehicle list and map: a live `gps` message into a position, and online/offline by age. */
@RunWith(RobolectricTestRunner.class)
public class VehicleRulesTest {
    /**
     * 30 × 60 × 1000 = 1 800 000 ms, which is 1800 s; the ages used below (10 or 20 s, and 7200 s)
     * fall clearly on either side of it.
     */
    private static final long LIMIT_MS = 30 * 60 * 1000;   // AppConfiguration's default GPS-off limit

    /**
     * Formats the moment s seconds before now in the yyyy-MM-dd HH:mm:ss pattern, in Asia/Jakarta
     * time; with s = 7200 the string is two hours old.
     */
    private static String agoSeconds(long s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return f.format(new Date(System.currentTimeMillis() - s * 1000));
    }

    @Test
    public void gpsMessageParsesIntoItsVehicle() {
        GpsPosition p = new GpsPosition();
        // The message is lenient JSON with unquoted keys and single quotes, which JsonParser
        // accepts; parse must return true for it.
        assertTrue(p.parse(JsonParser.parseString("{type:'gps',id:102,vh_id:102,imei:'860000000000102',nopol:'D 5678 DEF',"
                + "tdate:'2024-05-01 10:00:00',sdate:'2024-05-01 09:59:58',lat:-6.86,lng:107.7,speed:55,angle:65,odo:8120.5,"
                + "address:'Jl. Dago',poi:'',gf:'',fuel:'',acc:1,fcut:0,charge:1,batt:5,alarm:0,rent:1,max_park:30}").getAsJsonObject()));
        assertEquals(102, p.id);
        assertEquals("D 5678 DEF", p.nopol);
        // Latitude is a double compared within 1e-9, and speed is a float compared exactly.
        assertEquals(-6.86, p.lat, 1e-9);
        assertEquals(55f, p.speed, 0f);
        assertEquals(1, p.acc);
        assertEquals(1, p.rent);
        assertEquals(30, p.max_park);
        assertEquals("2024-05-01 10:00:00", p.tdate);
        GpsPosition byVehicle = new GpsPosition();
        // This message has vh_id but no id, yet id comes out as 101, so parse takes the vehicle id
        // from vh_id when there is no id.
        byVehicle.parse(JsonParser.parseString("{type:'gps',vh_id:101,alarm:3}").getAsJsonObject());
        assertEquals(101, byVehicle.id);
        assertEquals(3, byVehicle.alarm);
    }

    @Test
    public void onlineStateComparesTheAgeWithTheLimit() {
        GpsPosition fresh = new GpsPosition();
        // 20 s is far below the 1800 s limit, so this position must be online.
        fresh.tdate = agoSeconds(20);
        fresh.calcOnlineState(LIMIT_MS, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        assertTrue(fresh.isOnline());
        assertEquals("Sekarang", fresh.update_time);
        GpsPosition silent = new GpsPosition();
        // 7200 s is four times the 1800 s limit, so this position must be offline; its label is
        // whatever the code under test gives a two-hour age.
        silent.tdate = agoSeconds(7200);
        silent.calcOnlineState(LIMIT_MS, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        assertFalse(silent.isOnline());
        assertEquals("2Jam", silent.update_time);
        // delay is in seconds; the tolerance of 2 covers the clock moving on between agoSeconds
        // and calcOnlineState, and the milliseconds the formatted timestamp drops.
        assertEquals(7200, silent.delay, 2);
    }

    /** An alarm row greys its battery once its delay (seconds) passes the limit (ms). */
    @Test
    public void alarmRowIsOfflineOnceItsDelayPassesTheLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Idles the main looper until AppGps holds a configuration, so no row is bound before it
        // exists.
        TestSupport.waitFor("configuration", () -> AppGps.getInstance().appConfiguration != null);
        ArrayList<GpsAlarm> alarms = new ArrayList<>();
        // The ages 10 s and 7200 s give one online row at position 0 and one offline row at
        // position 1.
        for (long age : new long[]{10, 7200}) {
            GpsAlarm a = new GpsAlarm();
            a.tdate = agoSeconds(age);
            a.calcOnlineState(LIMIT_MS, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            alarms.add(a);
        }
        AdapterListAlarm adapter = new AdapterListAlarm(activity, alarms);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
        // White is read from the colour resource, so the assertions compare against the same value
        // the adapter can use.
        int white = activity.getColor(com.google.maps.android.R.color.quantum_white_100);
        int[] colors = new int[2];
        for (int i = 0; i < 2; i++) {
            // Each position gets its own holder and is bound directly, so the text colour can be
            // read without a layout pass.
            AdapterListAlarm.GpsViewHolder h = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(h, i);
            colors[i] = h.binding.tvBatt.getCurrentTextColor();
        }
        // The online row must not be white; the offline row must be.
        assertNotEquals(white, colors[0]);
        assertEquals(white, colors[1]);
    }
}
