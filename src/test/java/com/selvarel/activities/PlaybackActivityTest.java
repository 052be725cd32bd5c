/*
 * Drives the playback screen end to end against a StubServer started before each test and stopped
 * after it, logged in as budi. The first test starts from a vehicle row on the main screen and
 * opens the playback screen. It sets today's range through the date dialog, downloads a day's
 * report and checks its totals and groups, then plays it to the end and again from the start. The
 * second test sets an exact date and time in the dialog and checks the text and tag it writes back
 * to the button.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.stub.StubServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Playback: from the vehicle list, a day's report from the stand-in, its groups and totals, play to the end. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackActivityTest {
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

    /**
     * Reads the shown text of a TextView by id; any other view type there throws
     * ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the date dialog with the given button and presses OK on it. */
    private static Dialog dateDialog(PlaybackActivity activity, int button) {
        activity.findViewById(button).performClick();
        // Clicking the button only starts showing the dialog fragment, so this waits until its
        // dialog exists and is showing before handing it back for its OK button.
        TestSupport.waitFor("date dialog", () -> activity.selectDateFragment.getDialog() != null
                && activity.selectDateFragment.getDialog().isShowing());
        return activity.selectDateFragment.getDialog();
    }

    @Test
    public void vehicleListOpensPlaybackThatDownloadsGroupsAndPlaysToTheEnd() {
        GpsTrackerActivity main = Robolectric.buildActivity(GpsTrackerActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rvGps);
        // Each check scans only the rows laid out at that moment and clicks the play icon of the
        // row whose plate matches, so the wait ends on the first pass that finds it.
        TestSupport.waitFor("vehicle row B 1234 ABC", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row.findViewById(R.id.tvNopol)).getText().toString().equals("B 1234 ABC")) {
                    row.findViewById(R.id.picPlay).performClick();
                    return true;
                }
            }
            return false;
        });
        Intent intent = TestSupport.nextStarted("playback");
        // The row's vehicle id travels as a string extra, and the playback screen is launched with
        // this same intent.
        assertEquals("101", intent.getStringExtra("vh_id"));
        PlaybackActivity activity = TestSupport.launch(intent);

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        dateDialog(activity, R.id.btnFrom).findViewById(R.id.btnOk).performClick();
        dateDialog(activity, R.id.btnTo).findViewById(R.id.btnOk).performClick();
        // Pressing OK without touching the pickers gives today at 00:00:00 from the From button
        // and 23:59:00 from the To button, so the download covers the whole day.
        assertEquals(today + " 00:00:00", text(activity, R.id.btnFrom));
        assertEquals(today + " 23:59:00", text(activity, R.id.btnTo));

        activity.findViewById(R.id.btnDownload).performClick();
        TestSupport.waitFor("summary", () -> activity.findViewById(R.id.lySummary).getVisibility() == View.VISIBLE);
        // Track 101: run 07:31-07:38, stop 4 min, run 07:43-07:53, park 21 min, run 08:14-08:22, park to 08:31.
        assertEquals("Jarak 10.32Km", text(activity, R.id.btnTotalDist));
        // Engine-on is the three runs, 7 + 10 + 8 = 25 minutes; park and engine-off are both the
        // two parks, 21 + 9 = 30 minutes, while the stop is counted on its own.
        assertEquals("Mesin Hidup:25Menit", text(activity, R.id.btnTotalOn));
        assertEquals("Mesin Mati:30Menit", text(activity, R.id.btnTotalOff));
        assertEquals("Park:30Menit", text(activity, R.id.btnTotalPark));
        assertEquals("Stop:4Menit", text(activity, R.id.btnTotalStop));
        // The six rows are the three runs, the stop and the two parks.
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rvSummary)).getAdapter().getItemCount());
        // The counter reads position over the 24 records of the report; nothing has played yet.
        assertEquals("0/24", text(activity, R.id.tvRecPerPage));
        // The map is never ready here: zoom and a summary row do nothing. Speed changes while
        // stopped start no playback.
        activity.findViewById(R.id.btnZoomIn).performClick();
        activity.findViewById(R.id.btnZoomOut).performClick();
        RecyclerView summary = activity.findViewById(R.id.rvSummary);
        // Measuring and laying out the list by hand makes it create its row views, without which
        // getChildAt(0) would have no row to click.
        summary.measure(0, 0);
        summary.layout(0, 0, 1000, 1000);
        summary.getChildAt(0).performClick();
        activity.findViewById(R.id.btnFast).performClick();
        activity.findViewById(R.id.btnSlow).performClick();
        // Waits a second and a half of wall time so that any playback step already scheduled would
        // have moved the counter; it still reads 0/24 afterwards.
        long later = System.currentTimeMillis() + 1500;
        TestSupport.waitFor("a tick's time", () -> System.currentTimeMillis() > later);
        assertEquals("0/24", text(activity, R.id.tvRecPerPage));

        Button play = activity.findViewById(R.id.btnPlay);
        SeekBar bar = activity.findViewById(R.id.trackBar);
        play.performClick();
        // Nine speed-ups shorten the run to the last record.
        for (int i = 0; i < 9; i++) {
            activity.findViewById(R.id.btnFast).performClick();
        }
        TestSupport.waitFor("end of track", () -> ShadowToast.showedToast("Playback Selesai"));
        // The seek bar ends on the last record, 24 of 24.
        assertEquals(24, bar.getProgress());
        play.performClick(); // stop after the end
        assertTrue(play.isEnabled());
        // A press on play after the end stops playback, leaves the button enabled and shows the
        // form again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyForm).getVisibility());
        play.performClick(); // plays again from the first record
        // A progress below 24 proves the second play restarted from the first record rather than
        // staying at the end; the last click stops it.
        TestSupport.waitFor("replay from the start", () -> bar.getProgress() < 24);
        play.performClick();
    }

    @Test
    public void dateDialogReturnsThePickedDateAndTime() {
        PlaybackActivity activity = Robolectric.buildActivity(PlaybackActivity.class).setup().get();
        Dialog dialog = dateDialog(activity, R.id.btnTo);
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(2024, 4, 1);
        TimePicker time = dialog.findViewById(R.id.timePicker1);
        time.setHour(17);
        time.setMinute(5);
        dialog.findViewById(R.id.btnOk).performClick();
        // updateDate takes a zero-based month, so 4 is May, and the text reads 2024-05-01 with the
        // picked 17:05 and zero seconds.
        assertEquals("2024-05-01 17:05:00", text(activity, R.id.btnTo));
        // The same string is kept as the button's tag alongside its text.
        assertEquals("2024-05-01 17:05:00", activity.findViewById(R.id.btnTo).getTag());
        // OK also closes the dialog fragment, so its dialog goes back to null.
        TestSupport.waitFor("dialog closed", () -> activity.selectDateFragment.getDialog() == null);
    }
}
