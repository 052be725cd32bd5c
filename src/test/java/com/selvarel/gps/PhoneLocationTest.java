/*
 * Robolectric tests that drive the phone-location helpers and the TCP position sender the way
 * calling code would. setUp starts the stub server, then turns on both the GPS and the network
 * provider of the shadowed LocationManager. The location tests push simulated fixes through that
 * shadow and read the results from a callback list or from the service's private fields. The TCP
 * test uses a real loopback socket and a one-thread Netty loop. It checks the comma-separated line
 * the client writes and the order of its success and error events.
 */
package com.selvarel.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.selvarel.TestSupport;
import com.selvarel.entities.GpsPosition;
import com.selvarel.stub.StubServer;
import com.selvarel.websocket.TcpClient;
import com.selvarel.websocket.TcpClientConfiguration;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The phone-location helpers (GpsClient with GpsUtils, LocationService) and TcpClient, called as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLocationTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown.
     */
    private StubServer server;
    private Application app;
    private LocationManager lm;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();   // resets the app and grants the location permissions
        app = RuntimeEnvironment.getApplication();
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are enabled, so a helper listening on either one receives the simulated
        // fixes.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a fix with 5 m accuracy stamped with the wall-clock time. Its elapsed-realtime value
     * stays at the Location default unless a test sets it.
     */
    private static Location fix(String provider, double lat, double lng) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    @Test
    public void gpsClientReportsTheProvidersLocation() {
        // Copy-on-write lets the location callback append while the waitFor poll reads.
        List<Location> got = new CopyOnWriteArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GpsClient client = new GpsClient(app, activity, new GpsClient.OnGpsEvent() {
            public void onUnavailable() { }
            public void onAvailable() { }
            public void onNewPosition(Location location) { got.add(location); }
        });
        client.start();
        Location fix = fix(LocationManager.GPS_PROVIDER, -6.2, 106.8);
        // The fix is simulated again on every poll until one is reported, so the test does not
        // depend on when start() finishes registering its listener.
        TestSupport.waitFor("location reported", () -> {
            shadowOf(lm).simulateLocation(fix);
            return !got.isEmpty();
        });
        client.stop();
        assertEquals(-6.2, got.get(0).getLatitude(), 1e-9);
        assertEquals(106.8, got.get(0).getLongitude(), 1e-9);
        // Stopped: later fixes no longer reach it.
        int reported = got.size();
        Location later = fix(LocationManager.GPS_PROVIDER, -7.0, 110.0);
        // Sets the fix's elapsed-realtime to 11 s so a time-based interval filter would not hold
        // it back. An unchanged count then shows that stop() took effect, not throttling.
        later.setElapsedRealtimeNanos(11_000_000_000L);   // past the update interval
        shadowOf(lm).simulateLocation(later);
        // Runs any queued main-looper delivery before the count is compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(reported, got.size());
    }

    @Test
    public void locationServiceKeepsTheCachedThenTheNewestFix() {
        // Seeded before the service is created, so the service's start finds a cached GPS fix.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, -7.25, 112.75));
        LocationService service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();
        // The service has no getter, so the private field is read by reflection and unboxed from
        // Double.
        assertEquals(-7.25, (Double) ReflectionHelpers.getField(service, "myLat"), 1e-9);
        // A later fix from the network provider must replace the cached GPS one, which shows the
        // service listens on that provider too.
        shadowOf(lm).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, -6.9, 107.6));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(-6.9, (Double) ReflectionHelpers.getField(service, "myLat"), 1e-9);
        assertEquals(107.6, (Double) ReflectionHelpers.getField(service, "myLong"), 1e-9);
    }

    @Test
    public void tcpClientSendsThePositionLineToItsServer() throws Exception {
        // A single-thread loop for the client, shut down in the finally block.
        EventLoopGroup group = new NioEventLoopGroup(1);
        List<String> events = new CopyOnWriteArrayList<>();
        // Port 0 picks a free port, with a backlog of 1, bound to loopback only.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            // accept gives up after 10 s instead of hanging if the client never connects.
            listener.setSoTimeout(10000);
            TcpClient client = new TcpClient(group, new TcpClientConfiguration(listener.getLocalPort(), "127.0.0.1"),
                    new TcpClient.OnTcpClientEvent() {
                        public void onSendPositionSuccess(GpsPosition p) { events.add("sent"); }
                        public void onSendPositionError(GpsPosition p, String msg) { events.add("error"); }
                        public void onConnected(Channel channel) { events.add("connected"); }
                        public void onConnecting() { }
                        public void onDisconnect(EventLoopGroup el, String msg) { }
                        public void onNewData(String data) { }
                        public void onSendData(String data) { }
                    });
            GpsPosition pos = new GpsPosition();
            pos.imei = "357000000000101";
            pos.lat = -6.2;
            pos.lng = 106.8;
            pos.speed = 30;
            pos.angle = 90;
            pos.sat = 7;
            // Not connected yet: the first position is refused and the client connects.
            client.sendLocation(pos);
            // Blocks until the connection that the refused first send set off arrives.
            try (Socket peer = listener.accept()) {
                // Waits for onConnected so the second send goes over the live channel.
                TestSupport.waitFor("connected", () -> events.contains("connected"));
                client.sendLocation(pos);
                // Expects one newline-ended record of seven fields: imei, timestamp, lat, lng,
                // speed, angle, sat. For this position it reads
                // "357000000000101,<timestamp>,-6.2,106.8,30.0,90.0,7". Speed and angle print as
                // decimals and sat as a whole number.
                String[] line = new BufferedReader(new InputStreamReader(peer.getInputStream(), StandardCharsets.UTF_8)).readLine().split(",");
                assertEquals("357000000000101", line[0]);
                // The timestamp comes from the clock, so only its yyyy-MM-dd HH:mm:ss shape is
                // checked.
                assertTrue(line[1], line[1].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
                assertEquals("-6.2,106.8,30.0,90.0,7", String.join(",", line[2], line[3], line[4], line[5], line[6]));
                TestSupport.waitFor("sent", () -> events.contains("sent"));
                // The refused first send must report its error before the later success.
                assertEquals("error", events.get(0));
            }
        } finally {
            // A zero quiet period and zero timeout make the shutdown immediate.
            group.shutdownGracefully(0, 0, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
        }
    }
}
