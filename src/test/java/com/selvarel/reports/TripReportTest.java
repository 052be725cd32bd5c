package com.selvarel.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvarel.entities.ReportPosition;
import com.selvarel.model.GroupTrack;
import com.selvarel.model.ServerInfo;
import com.selvarel.stub.StubServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TripReport's rules on tracks built here and served by the stand-in: gap filter, run/park/stop groups, totals. */
@RunWith(RobolectricTestRunner.class)
public class TripReportTest {
    /** One step north along a meridian: 0.005 degrees, 555.975 m. */
    private static final double STEP_KM = 6371.0 * Math.toRadians(0.005);
    private StubServer server;
    private final JsonArray points = new JsonArray();

    /** A point at 2024-05-01 HH:mm:00, k steps north of -6.3, 106.8. */
    private void p(String hhmm, int k, int speed, int acc) {
        JsonObject o = new JsonObject();
        o.addProperty("tdate", "2024-05-01 " + hhmm + ":00");
        o.addProperty("lat", -6.3 + k * 0.005);
        o.addProperty("lng", 106.8);
        o.addProperty("speed", speed);
        o.addProperty("angle", 0);
        o.addProperty("acc", acc);
        points.add(o);
    }

    /** Serves the built points as vehicle 101's track and downloads 2024-05-01 through TripReport. */
    private TripReport download() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(StubServer.defaultDataFile()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("tracks").add("101", points);
        Path file = Files.createTempFile("tracks", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, file);
        ServerInfo.getInstance(RuntimeEnvironment.getApplication()).httpServer = server.httpUrl();
        TripReport report = new TripReport();
        report.doDownload("101", "2024-05-01 00:00:00", "2024-05-01 23:59:00");
        return report;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> times(List<ReportPosition> ps) {
        List<String> out = new ArrayList<>();
        for (ReportPosition p : ps) {
            out.add(p.tdate.substring(11, 16));
        }
        return out;
    }

    @Test
    public void groupsRunStopParkAndShortPauseAndTotalsThem() throws Exception {
        p("08:00", 0, 30, 1);                       // a fast first point opens the run but is not in it
        p("08:01", 1, 30, 1); p("08:02", 2, 30, 1);
        p("08:03", 3, 0, 1);                        // slow with three slow after: the run closes here
        p("08:04", 3, 0, 1); p("08:05", 3, 0, 1); p("08:06", 3, 0, 1);
        p("08:07", 4, 30, 1);                       // 3 min, ACC on throughout: a stop
        p("08:08", 5, 30, 1);
        p("08:09", 6, 0, 0);
        p("08:20", 6, 0, 0); p("08:30", 6, 0, 0); p("08:40", 6, 0, 0);
        p("08:41", 7, 30, 1);                       // 31 min: a park, which takes this point too
        p("08:42", 8, 30, 1);
        p("08:43", 9, 0, 0);
        p("08:44", 9, 0, 0); p("08:45", 9, 0, 0); p("08:46", 9, 0, 0);
        p("08:47", 10, 30, 1);                      // 3 min with ACC off: merged back into the run
        p("08:48", 11, 30, 1); p("08:49", 12, 30, 1); p("08:50", 13, 30, 1);
        TripReport report = download();

        List<Integer> states = new ArrayList<>();
        List<Integer> seconds = new ArrayList<>();
        for (GroupTrack g : report.groupTracks) {
            states.add((int) g.getTrack_state());
            seconds.add(g.getDurationSecond());
        }
        assertEquals(List.of(3, 1, 3, 2, 3), states);
        assertEquals(List.of(120, 180, 120, 1920, 540), seconds);
        GroupTrack last = report.groupTracks.get(4);
        assertEquals("08:41", times(last.FTracks).get(0));
        assertEquals(11, last.FTracks.size());      // 08:43 sits at both ends of the merged pause
        assertEquals(11, last.getCoordinates().size());
        assertEquals(11, last.getCoordinates().size());

        assertEquals(120 + 120 + 540, report.FTotalOn);
        assertEquals(1920, report.FTotalPark);
        assertEquals(1920, report.FTotalOff);
        assertEquals(180, report.FTotalStop);
        assertEquals(10 * STEP_KM, report.FTotalDist, 1e-6); // within runs only: 2 + 2 + 6 steps
        // the runs' points, and only the first point of the stop and the park
        assertEquals("[08:01, 08:02, 08:03, 08:03, 08:07, 08:08, 08:09, 08:09]", times(report.FTracks.subList(0, 8)).toString());
        assertEquals(19, report.FTracks.size());
        assertEquals(19, report.FCoordinates.size());
    }

    @Test
    public void farPointIsAGapOnlyWhenTheNextIsCloserAndNeverTwiceInARow() throws Exception {
        p("09:00", 0, 30, 1);
        p("09:01", 1, 30, 1);
        p("09:02", 10, 30, 1);                      // 5 km off, the next is closer: a gap
        p("09:03", 2, 30, 1);
        p("09:04", 6, 30, 1);                       // 2.2 km off, the next is farther: kept
        p("09:05", 7, 30, 1);
        p("09:06", 20, 30, 1);                      // a gap
        p("09:07", 11, 30, 1);                      // 2.2 km off and the next is closer, but right after a gap: kept
        p("09:08", 9, 30, 1);
        TripReport report = download();

        assertEquals(1, report.groupTracks.size());
        assertEquals("[09:01, 09:03, 09:04, 09:05, 09:07, 09:08]", times(report.groupTracks.get(0).FTracks).toString());
        assertTrue(report.temps.get(2).hasGap);
        assertTrue(report.temps.get(6).hasGap);
        assertFalse(report.temps.get(7).hasGap);
        assertEquals((1 + 4 + 1 + 4 + 2) * STEP_KM, report.FTotalDist, 1e-6);
    }
}
