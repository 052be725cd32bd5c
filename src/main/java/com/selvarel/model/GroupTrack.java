/*
 * Collects a run of ReportPosition samples in FTracks and derives results from them: elapsed time
 * between the first and last tdate, distance between consecutive points, counts of samples with
 * acc equal to 1, map coordinates and a camera fit. The results are cached in shared fields. Every
 * duration getter overwrites duration, and calcStop adds to it. Every distance method overwrites
 * FDist. startStop, incAccOn and calcCountAccOn all change countAccOn. setAsPark also raises
 * isPark, which freezes getDistance and getDistanceKM at their last FDist.
 */
package com.selvarel.model;

import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.selvarel.Utils;
import com.selvarel.entities.ReportPosition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupTrack {
    /**
     * These are the values for track_state; a new group stays UNKNOW (0) until setAsStop,
     * setAsPark or setAsMove runs.
     */
    public static final byte GROUP_TRACK_STATE_UNKNOW = 0;  public static final  byte GROUP_TRACK_STATE_STOP = 1;
    public static final  byte GROUP_TRACK_STATE_PARK = 2;
    public static final  byte GROUP_TRACK_STATE_MOVE = 3;
    private byte track_state = GROUP_TRACK_STATE_UNKNOW;
    private boolean stop;
    private long beginStop;
    private long endStop;
    private Integer duration = 0;
    private Integer countAccOn = 0;
    private List<LatLng> FCoordinates = null;
    /**
     * Every tdate must match this pattern; a string that fails to parse makes the duration getters
     * fall back to 0 or an empty string.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Boolean FTaskCancelled;
    public Object FLocker;
    public boolean isPark = false;
    public boolean isStop = false;

    /**
     * Rebuilds and returns the same list instance on each call, so a list obtained earlier is
     * cleared and refilled by later calls; gap points are included.
     */
    public List<LatLng> getCoordinates() {
        if (FCoordinates == null) {
            FCoordinates = new ArrayList<LatLng>();
        }
        FCoordinates.clear();
        for (ReportPosition pos : FTracks) {
            FCoordinates.add(new LatLng(pos.lat, pos.lng));
        }
        return FCoordinates;
    }



    public List<ReportPosition> FTracks = new ArrayList();
    private String durationStr = "";

    /**
     * Returns the seconds between the first and last sample's tdate, truncated by integer
     * division, or 0 with fewer than two samples or an unparsable date. For example, the times
     * 10:00:00 and 10:05:30 on the same day give 330.
     */
    public int getDurationSecond() {
        duration = 0;
        if (FTracks.size() >= 2) {
            try {
                duration = (int) ((sdf.parse(FTracks.get(FTracks.size()-1).tdate).getTime() -
                        sdf.parse(FTracks.get(0).tdate).getTime()) / 1000);
            }catch (Exception e){
                duration = 0;
            }
        }

        return duration;
    }

    /**
     * Measures the same span as getDurationSecond and formats it with Utils.calcDuration; fewer
     * than two samples give "0Menit", and a parse failure gives an empty string.
     */
    public String getDurationStr() {
        durationStr = "0Menit";
        if (FTracks.size() >= 2) {
            try {
                duration = (int) ((sdf.parse(FTracks.get(FTracks.size()-1).tdate).getTime() -
                        sdf.parse(FTracks.get(0).tdate).getTime()) / 1000);
                durationStr = Utils.calcDuration(duration);
            }catch (Exception e){
                duration = 0;
                durationStr = "";
            }
        }

        return durationStr;
    }

    /**
     * Formats the same span with Utils.calcDurationStop; unlike getDurationStr, it returns an
     * empty string rather than "0Menit" when there are fewer than two samples.
     */
    public String getDurationStopStr() {
        durationStr = "";
        if (FTracks.size() >= 2) {
            try {
                duration = (int) ((sdf.parse(FTracks.get(FTracks.size()-1).tdate).getTime() -
                        sdf.parse(FTracks.get(0).tdate).getTime()) / 1000);
                durationStr = Utils.calcDurationStop(duration);
            }catch (Exception e){
                duration = 0;
                durationStr = "";
            }
        }

        return durationStr;
    }

    public Integer FMoveCount = 0;
    public Boolean FClosed = false;
    public Double FDist = 0.0;

    public double getDistance(){
        // parked groups keep their previous distance
        if (!isPark) {
            FDist = 0.0;
            ReportPosition last = null;
            for (ReportPosition pos : FTracks) {
                // Skipping a gap point measures the next segment from the last non-gap point, so
                // the samples A, B (gap), C add only the distance from A to C.
                if (pos.hasGap) continue;
                if (last != null) {
                    double dist = Utils.distanceInMeter(last.lat, last.lng, pos.lat, pos.lng);

                    Log.d("JARAK", String.format("%.2f", dist));
                    FDist += dist;
                }
                last = pos;
            }
        }
        return FDist;

    }

    /**
     * This is the kilometre version of getDistance, and it writes the same FDist; when parked, it
     * therefore returns whatever the last distance method stored, in that method's unit.
     */
    public double getDistanceKM(){
        if (!isPark) {
            FDist = 0.0;
            ReportPosition last = null;
            for (ReportPosition pos : FTracks) {
                if (pos.hasGap) continue;
                if (last != null) {
                    double dist = Utils.distanceInKM(last.lat, last.lng, pos.lat, pos.lng);

                    Log.d("JARAK", String.format("%.2f", dist));
                    FDist += dist;
                }
                last = pos;
            }
        }
        return FDist;

    }

    public Integer FMoveCount10 = 0;



    public GroupTrack() {
    }

    /**
     * Does nothing when FTracks is null or empty; otherwise it animates the camera to fit every
     * sample with 60 pixels of padding.
     */
    public void bound(GoogleMap googleMap) {
        if (FTracks != null && FTracks.size() > 0) {
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (ReportPosition pos : FTracks) b.include(new LatLng(pos.lat, pos.lng));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 60));
        }
    }

    public long getBeginStop() {
        return beginStop;
    }

    public void setBeginStop(long beginStop) {
        this.beginStop = beginStop;
    }

    public long getEndStop() {
        return endStop;
    }

    public void setEndStop(long endStop) {
        this.endStop = endStop;
    }



    /**
     * Adds the whole seconds between beginStop and endStop to duration, then zeroes both marks;
     * for example, 1000 and 6500 ms add 5. Call it after startStop and setEndStop.
     */
    public void calcStop() {
        duration = duration + (int)((endStop - beginStop) /1000);
        endStop = 0;
        beginStop = 0;
    }

    /**
     * Reads the private stop flag set by setStop, not the public isStop field.
     */
    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public byte getTrack_state() {
        return track_state;
    }

    public void setTrack_state(byte track_state) {
        this.track_state = track_state;
    }

    public void setAsStop(){
        track_state = GROUP_TRACK_STATE_STOP;
    }

    /**
     * This is the only state setter that touches isPark; setAsStop and setAsMove leave it true
     * once it has been set.
     */
    public void setAsPark() {
        track_state = GROUP_TRACK_STATE_PARK;
        isPark = true;
    }

    /**
     * Restarts the count of ACC-on samples at 1 and records the current wall-clock time in
     * milliseconds as the start of the stop.
     */
    public void startStop(){
        countAccOn = 1;
        beginStop = System.currentTimeMillis();
    }

    public void incAccOn(){
        countAccOn = countAccOn + 1;
    }

    public Integer getCountAccOn() {
        return countAccOn;
    }

    public void setAsMove(){
        track_state = GROUP_TRACK_STATE_MOVE;
    }

    public void calcPark() {
    }

    public void addTracks(List<ReportPosition> ps) {
        for (ReportPosition p : ps){
            FTracks.add(p);
        }
    }

    /**
     * Recounts from scratch the samples whose acc is 1, replacing any count built by startStop and
     * incAccOn.
     */
    public int calcCountAccOn(){
        countAccOn = 0;
        for (ReportPosition p : FTracks) {
            if (p.acc == 1) {
                countAccOn += 1;
            }
        }
        return countAccOn;
    }
    /**
     * Sums the distance in metres over every consecutive pair, regardless of gaps or isPark, and
     * overwrites FDist; fewer than two samples give 0.
     */
    public double calcDist(){
        FDist = 0D;
        for (int g = 1; g < FTracks.size(); g++){
            FDist += Utils.distanceInMeter(FTracks.get(g-1).lat, FTracks.get(g-1).lng, FTracks.get(g).lat, FTracks.get(g).lng);
        }

        return FDist;
    }


}
