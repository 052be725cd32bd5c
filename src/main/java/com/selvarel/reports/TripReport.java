/*
 * Downloads reported positions for an id and date range, splits them into moving and parked
 * groups, and derives totals and map points for display and playback. download notifies the form
 * and map callbacks, clears earlier results and hands doDownload to SalesTrackerDatabase's
 * execute, where a blocking Retrofit call fetches the rows. The grouping fills groupTracks, and
 * FTracks, FCoordinates and the F totals are then rebuilt from it. onFinish reaches the map, form
 * and summary callbacks through a Handler. play, stop and end only change isPlay and notify the
 * map and summary callbacks, and getInstance lazily creates one shared instance.
 */
package com.selvarel.reports;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.connection.API;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackDownloadReport;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.ReportPosition;
import com.selvarel.model.GroupTrack;
import com.selvarel.model.ServerInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TripReport {

    private static final String TAG = "TripReport";


    /**
     * Playback settings: state, index, interval and suspended are only stored and returned by
     * accessors in this class; interval starts at 1000.
     */
    private int state = 0;
    private int index = 0;
    private int interval = 1000;
    /**
     * True after play; stop, end and stopTemp set it back to false.
     */
    private boolean isPlay = false;
    private boolean suspended = false;

    /**
     * The constructor replaces this null with an empty list; it holds the groups in row order and
     * clearData empties it.
     */
    public List<GroupTrack> groupTracks = null;
    /**
     * Flattened from groupTracks: every point of a moving group but only the first point of a
     * parked one, with FCoordinates kept one to one with FTracks.
     */
    public List<ReportPosition> FTracks = new ArrayList<>();
    public List<LatLng> FCoordinates = new ArrayList<>();

    private TripReportCallback formCallback = null;
    private TripReportCallback mapCallback = null;
    private TripReportCallback summaryCallback = null;

    /**
     * Rows of the last successful, non-cancelled response; the grouping loop reads up to three
     * rows ahead of the current index.
     */
    List<ReportPosition> temps;
    /**
     * Bound to the looper of the thread that constructs the instance, so every onFinish runs there
     * rather than on the download thread.
     */
    Handler handler = new Handler(Looper.myLooper());
    private String msg = "";
    private boolean success = false;
    /**
     * Read only once in doDownload, after a successful response, and download does not reset it,
     * so it stays set until setCancel(false).
     */
    private boolean cancelled = false;

    public void setCancel(boolean cancel) {
        cancelled = cancel;
    }

    /**
     * Only the map and summary callbacks hear play, stop and end; the form callback gets just
     * onBegin and onFinish.
     */
    public void play() {
        if (mapCallback != null) {
            mapCallback.onPlay();
        }
        if (summaryCallback != null) {
            summaryCallback.onPlay();
        }
        isPlay = true;
    }

    public void stop() {
        isPlay = false;
        if (mapCallback != null) {
            mapCallback.onStop();
        }
        if (summaryCallback != null) {
            summaryCallback.onStop();
        }
    }

    public void end() {
        isPlay = false;
        if (mapCallback != null) {
            mapCallback.onEndTrack();
        }
        if (summaryCallback != null) {
            summaryCallback.onEndTrack();
        }
    }

    /**
     * Unlike stop and end, this clears isPlay without notifying any callback.
     */
    public void stopTemp() {
        isPlay = false;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * suspend and resume only toggle the flag; nothing in this class reads it.
     */
    public void suspend() {
        this.suspended = true;
    }

    public void resume() {
        this.suspended = false;
    }

    /**
     * Fits the camera around every coordinate with 10 pixels of padding; with no coordinates the
     * camera is left where it is.
     */
    public void bound(GoogleMap map) {
        if (FCoordinates != null && FCoordinates.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng p : FCoordinates) {
                Log.d(TAG,"Bound Track");
                builder.include(p);
            }
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
        }
    }

    public LatLngBounds FBounds = null;
    /**
     * FTotalOn, FTotalOff, FTotalPark and FTotalStop sum getDurationSecond over groups and
     * FTotalDist sums distanceInKM; clearData resets only On and Off, and doDownload resets all
     * five before recomputing.
     */
    public int FTotalOn = 0;
    public int FTotalOff = 0;
    public int FTotalPark = 0;
    public double FTotalDist = 0;
    public int FTotalStop = 0;

    private static TripReport INSTANCE;

    /**
     * The synchronized recheck stops two threads from both creating the shared instance; the
     * constructor is public, so separate instances can still be made.
     */
    public static TripReport getInstance() {
        if (INSTANCE == null) {
            synchronized (TripReport.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TripReport();
                }

            }
        }

        return INSTANCE;
    }

    public void setFormCallback(TripReportCallback callback){
        formCallback=callback;
    }

    public void setMapCallback(TripReportCallback callback){
        mapCallback=callback;
    }

    public void setSummaryCallback(TripReportCallback callback){
        summaryCallback=callback;
    }
    public TripReport() {
        groupTracks=new ArrayList<>();
    }

    /**
     * success and msg are captured as finals because the runnable runs later on the handler's
     * thread; callbacks are notified in the order map, form, summary.
     */
    private void doCallback(final boolean success, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mapCallback != null) {
                    mapCallback.onFinish(success, msg);
                }
                if(formCallback!=null){
                    formCallback.onFinish(success,msg);
                }
                if (summaryCallback != null) {
                    summaryCallback.onFinish(success, msg);
                }
            }
        });

    }

    private void clearData() {
        FTracks.clear();
        FCoordinates.clear();
        if (groupTracks != null) {
            groupTracks.clear();
        }
        FTotalOff = 0;
        FTotalOn = 0;

    }
    /**
     * formCallback.onBegin runs before clearData and mapCallback.onBegin after it, so the form can
     * still see the old results in its handler while the map sees empty lists.
     */
    public void download(final String id, final String fdate, final String tdate) {

        if(formCallback!=null){
            formCallback.onBegin();
        }
        clearData();

        if (mapCallback != null) {
            mapCallback.onBegin();

        }

        // doDownload blocks on the network call, so it is handed to SalesTrackerDatabase's execute
        // instead of running here.
        SalesTrackerDatabase.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                doDownload(id, fdate, tdate);
            }
        });


    }

    /**
     * Public, so it can be called directly, but then it blocks the caller and skips clearData and
     * both onBegin calls.
     */
    public void doDownload(String id, String fdate, String tdate) {
        Log.d(TAG, "Download Report=>id:" + id + ",fdate:" + fdate + ",tdate:" + tdate + ",URL:" + ServerInfo.getInstance(AppGps.getInstance()).httpServer);

        API api = ApiFactory.createAPI();

        try {
            // execute() blocks until a response arrives; a non-successful status goes to the else
            // branch with its message, while an IOException lands in the outer catch.
            Response<CallbackDownloadReport> result = api.downloadReport(id, fdate, tdate).execute();
            if (result.isSuccessful()) {
                if(cancelled){
                    doCallback(false,"Cancelled");
                    return;
                }
                temps = result.body().rows;
                // Empty rows end the run as a failure before any grouping, leaving the lists as
                // clearData left them.
                if (temps.size() <= 0) {
                    doCallback( false,"Data Kosong");
                    Log.e(TAG,"Data Kosong");
                    return;
                }
            } else {
                doCallback(false, result.message());
                Log.e(TAG,result.message());
                return;
            }

            int data_length = temps.size();
            // Cleared again here because doDownload may run without download having cleared them.
            FCoordinates.clear();
            FTracks.clear();

            ReportPosition lpost = null;
            ReportPosition cp = null;
            GroupTrack group = null;
            boolean skip = false;
            boolean kerja = false;
            int i = 0;

            // The first row seeds lpost and the first group: above speed 8 it starts a moving
            // group that only counts FMoveCount without adding the point, otherwise a parked group
            // holding the point, with incAccOn when acc is 1.
            if (data_length > 0) {
                kerja = true;
                lpost = temps.get(0);
                group = new GroupTrack();

                if (lpost.speed > 8) {
                    group.FMoveCount++;

                } else {
                    group.isPark = true;
                    group.FTracks.add(lpost);
                    if (lpost.acc == 1) {
                        group.incAccOn();
                    }
                }

                i = 1;
            }

            // kerja is never cleared, so the loop ends only through the break once i reaches
            // data_length; each pass advances i by 1 or 4.
            while (kerja) {

                if (i < data_length) {
                    try {
                        cp = temps.get(i);


                        // a point far from the last one while the next point is closer again is a gap and is skipped
                        if (!skip
                                && (Utils.distanceInMeter(
                                lpost.lat,
                                lpost.lng, cp.lat,
                                cp.lng) >= 1500)
                                && i + 1 < data_length) {

                            ReportPosition t = temps.get(i + 1);

                            double jarakSesudahnya = Utils
                                    .distanceInMeter(
                                            lpost.lat,
                                            lpost.lng,
                                            t.lat,
                                            t.lng);

                            double jarakTemp = Utils
                                    .distanceInMeter(
                                            lpost.lat,
                                            lpost.lng,
                                            cp.lat,
                                            cp.lng);

                            // Example: cp is 2000 m from lpost and the row after it 300 m away, so
                            // 300 < 2000 marks cp as a gap and skips it with lpost unchanged; had
                            // the next row been 2500 m away, cp would be kept.
                            if (jarakSesudahnya < jarakTemp) {
                                cp.hasGap = true;
                                i++;
                                skip = true;
                                continue;

                            }
                        }
                        // Only the single row right after a skipped gap bypasses the gap test.
                        skip = false;

                        if (!group.isPark) {
                            if (cp.speed > 8) {
                                group.FTracks.add(cp);
                                i++;

                                lpost = cp;
                                continue;
                            } else if (i + 3 < data_length
                                    && (!(temps.get(i + 1).speed >= 10
                                    || temps.get(i + 2).speed >= 10 || temps
                                    .get(i + 3).speed >= 10))) {
                                // the next points are slow too: close the moving track and start a parked one
                                group.setAsMove();
                                group.FTracks.add(cp);
                                group.FClosed = true;
                                saveTrack(group);
                                group = new GroupTrack();
                                group.isPark = true;
                                group.FTracks.add(cp);
                                i++;
                                lpost = cp;
                                continue;
                            } else if (i + 3 < data_length) {
                                group.FTracks.add(temps.get(i + 1));
                                group.FTracks.add(temps.get(i + 2));
                                group.FTracks.add(temps.get(i + 3));
                                i = i + 4;
                                lpost = cp;
                                continue;
                            } else {
                                group.FTracks.add(cp);
                                i++;
                                lpost = cp;
                                continue;
                            }

                        } else {

                            // Stop times come from the device clock, not from the row; the first
                            // acc row sets begin and end, later ones move only the end.
                            if (cp.acc == 1) {
                                if (group.getBeginStop() > 0) {
                                    group.setEndStop(System.currentTimeMillis());
                                } else {
                                    group.setBeginStop(System
                                            .currentTimeMillis());
                                    group.setEndStop(group.getBeginStop());
                                }
                            }

                            // A point at speed 8 or more with three rows ahead may be a departure;
                            // otherwise it simply joins the parked group.
                            if (!(cp.speed < 8)
                                    && i + 3 < data_length) {

                                // None of the next three reaches 10, so the movement is brief: the
                                // three rows after cp are appended, cp itself is not, and i jumps
                                // by 4.
                                if (!(temps.get(i + 1).speed >= 10 || temps
                                        .get(i + 2).speed >= 10 || temps
                                        .get(i + 3).speed >= 10)) {
                                    group.FTracks.add(temps.get(i + 1));
                                    group.FTracks.add(temps.get(i + 2));
                                    group.FTracks.add(temps.get(i + 3));
                                    i = i + 4;
                                    lpost = cp;
                                    continue;
                                } else if (group.getDurationSecond() >= 10 * 60) {
                                    group.isPark = true;
                                    group.FClosed = true;
                                    group.FTracks.add(cp);
                                    group.setAsPark();
                                    saveTrack(group);
                                    group = new GroupTrack();
                                    group.isPark = false;
                                    group.FTracks.add(cp);
                                    group.setAsMove();
                                    i++;
                                    lpost = cp;
                                    continue;

                                } else if (group.calcCountAccOn() >= group.FTracks
                                        .size()) {

                                    group.setAsStop();
                                    saveTrack(group);
                                    group = new GroupTrack();
                                    group.isPark = false;
                                    group.FTracks.add(cp);
                                    group.setAsMove();
                                    i++;
                                    lpost = cp;
                                    continue;
                                } else if (groupTracks.size() > 0) {
                                    // short stop: merge it back into the previous track
                                    groupTracks.get(groupTracks.size() - 1).addTracks(
                                            group.FTracks);
                                    // The previous group is taken out of the list and becomes the
                                    // current group with its own isPark, so later rows follow its
                                    // branch; it is listed again only when closed or at the end.
                                    GroupTrack g = groupTracks
                                            .remove(groupTracks.size() - 1);
                                    g.FClosed = false;
                                    g.FTracks.add(cp);
                                    group = g;
                                    i++;
                                    lpost = cp;
                                    continue;
                                } else {
                                    group.FTracks.add(cp);
                                    i++;
                                    lpost = cp;
                                    continue;
                                }
                            } else {
                                group.FTracks.add(cp);
                                i++;
                                lpost = cp;
                                continue;
                            }
                        }
                    } catch (Exception e) {
                        // A row that throws is skipped and the loop goes on with the next index.
                        i++;
                        e.printStackTrace();
                        Log.e(TAG,String.valueOf(e.getMessage()));
                    }
                } else {
                    break;
                }
            }
            try {
                // The current group is listed only if the loop did not already close and save it;
                // a merged group reopened with FClosed false is added here.
                if (group != null && !group.FClosed) {

                    if (group.isPark) {
                        group.setAsPark();
                    } else {
                        group.setAsMove();
                    }
                    groupTracks.add(group);

                }
                FTotalDist = 0;
                FTotalOn = 0;
                FTotalOff = 0;
                FTotalStop = 0;
                FTotalPark = 0;
                for (GroupTrack g : this.groupTracks) {
                    if (g.FTracks.size() > 0) {
                        // Track state 2 adds to the park and off totals, 1 to the stop total, and
                        // other values to neither; a parked group contributes only its first point
                        // to the map lists.
                        if (g.isPark) {
                            if (g.getTrack_state() == 2) {
                                FTotalPark += g.getDurationSecond();
                                FTotalOff += g.getDurationSecond();

                            } else if (g.getTrack_state() == 1) {
                                FTotalStop += g.getDurationSecond();
                            }
                            FCoordinates.add(new LatLng(g.FTracks.get(0).lat,
                                    g.FTracks.get(0).lng));
                            ReportPosition current = g.FTracks.get(0);

                            FTracks.add(current);

                        } else {
                            // Distance is summed only between consecutive points of the same
                            // moving group, so the jump between groups is not counted; three
                            // points 0.5 km apart give 1.0 km.
                            FTotalOn += g.getDurationSecond();

                            lpost = null;
                            for (ReportPosition t : g.FTracks) {
                                if (lpost != null) {
                                    FTotalDist += Utils.distanceInKM(t.lat, t.lng, lpost.lat, lpost.lng);
                                }
                                FCoordinates.add(new LatLng(t.lat, t.lng));
                                FTracks.add(t);


                                lpost = t;
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG,String.valueOf(e.getMessage()));
            }
            // Reported as success even when the totals step above threw and was only logged.
            doCallback(true,"Sukses Download Report");

        } catch (Exception e) {
            Log.e(TAG,String.valueOf(e.getMessage()));
            // Network errors and anything outside the inner tries end as a failure carrying
            // e.getMessage(), which can be null.
            doCallback(false, e.getMessage());

        }

    }


    /**
     * Only appends; callers then replace their group, so a saved group changes again only when it
     * is merged back as the last entry.
     */
    void saveTrack(GroupTrack g) {
        groupTracks.add(g);
    }

    /**
     * onBegin comes from download, onFinish is posted to every registered callback, and onPlay,
     * onStop and onEndTrack go to the map and summary callbacks only.
     */
    public interface TripReportCallback {
        public void onBegin();

        public void onFinish(boolean success, String msg);
        public void onPlay();
        public void onStop();
        public void onEndTrack();
    }
}
