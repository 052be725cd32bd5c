/*
 * Downloads a recorded track for one identifier over a chosen date range, draws it on a Google map
 * and replays it record by record. download() reads the range from the form and hands it to the
 * shared TripReport instance; the callback registered in setupComponent then clears the map in
 * onBegin, and in onFinish builds the summary rows, start marker, park and stop markers and route
 * line, and sets up the seek bar. The play button does not start the timer itself: it calls
 * tripReport.play() or stop(), and the timer is started in onPlay and stopped in onStop or
 * onEndTrack. While playing, a java.util.Timer task posts one step per interval to the main-thread
 * Handler; each step shows the record at index, moves the marker and advances index. The index,
 * timer, timerTask, interval and isPlay fields are shared by these callbacks, the speed buttons
 * and the seek bar, so any of them that restarts playback must cancel the old timer first.
 */
package com.selvarel.activities;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ActivityPlaybackBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.Utils;
import com.selvarel.adapters.AdapterReportSummaryTotal;
import com.selvarel.adapters.AdapterSumReport;
import com.selvarel.dialogs.DialogDateTimeFragment;
import com.selvarel.entities.ReportPosition;
import com.selvarel.entities.SummaryReport;
import com.selvarel.model.GroupTrack;
import com.selvarel.reports.TripReport;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlaybackActivity extends AppCompatActivity {
    private static final String TAG="PlaybackActivity";

    /**
     * Identifier sent to tripReport.download; onCreate sets it to "0" and replaces it only when
     * the intent has extras.
     */
    private String vh_id;
    /**
     * Shown in tvNopol2 once in onCreate and in tvNopol on every playback step.
     */
    private String nopol = "";
    /**
     * Passed to Utils.createMarkerOptionsPlayback for both the first marker and every updated
     * marker.
     */
    private String object_type = "";
    /**
     * Stays null until onMapReady runs, and map drawing is skipped while it is null.
     */
    private GoogleMap googleMap = null;
    /**
     * The single route line on the map; showPolyline removes the old one before adding a new one.
     */
    private Polyline polyline = null;
    private Polyline polylineGroup = null;


    private ActivityPlaybackBinding binding;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Shared instance from TripReport.getInstance(); it holds the downloaded FTracks records, the
     * FCoordinates route, groupTracks and the totals that onFinish reads.
     */
    private TripReport tripReport = null;
    /**
     * The moving playback marker, first added at record 0 in onFinish and then removed and
     * re-added on each step by updateMarker.
     */
    private Marker marker;
    /**
     * Created on the first showMarkerParks call, then filled with one marker per park group.
     */
    private List<Marker> markersPark = null;
    /**
     * List adapter over groupTracks; onFinish refills that list and then calls
     * notifyDataSetChanged.
     */
    private AdapterSumReport adapterSumReport;
    private AdapterReportSummaryTotal adapterReportSummaryTotal;
    private ReportPageAdapter pageAdapter;
    /**
     * Rebuilt from the TripReport totals on each successful download.
     */
    private List<SummaryReport> summaryReports = new ArrayList<SummaryReport>();
    /**
     * Filled in place from tripReport.groupTracks in onFinish, and handed to AdapterSumReport in
     * setupComponent.
     */
    private List<GroupTrack> groupTracks;



    double upperState = 0.7;
    double lowerState = 0.33;
    /**
     * Pixel height the bottom sheet covers, set in onSlide as sheet height times slide fraction.
     */
    float offset;
    /**
     * Last state reported to onStateChanged.
     */
    int bottomSheetState = BottomSheetBehavior.STATE_EXPANDED;
    /**
     * True between onPlay and onStop; it decides whether the play button plays or stops and
     * whether speed or seek changes reschedule the timer.
     */
    private boolean isPlay = false;
    /**
     * Number of downloaded records, read when onFinish runs.
     */
    private int totalData = 0;
    /**
     * Date-only pattern; the default range fills in the time as " 00:00" and " 23:59".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Full date-time pattern used by setDate for both ends of the range.
     */
    SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The most recently opened date dialog; its callbacks dismiss it through this field, so each
     * button click replaces it.
     */
    DialogDateTimeFragment selectDateFragment;
    int REQUEST_SELECT_GPS = 1;

    /**
     * Timer ticks since the last step that showed a record with park info.
     */
    private int delayCounter = 0;
    /**
     * Set on the main thread when the shown record has park info; the timer thread counts ticks in
     * delayCounter and clears it at five.
     */
    private boolean park = false;


    /**
     * Timer period in milliseconds. btnFast lowers it in steps of 100 while it is above 100, so it
     * never drops below 100; btnSlow adds 100 with no upper limit, e.g. 1000 becomes 1100.
     */
    long interval = 1000;
    /**
     * Position in tripReport.FTracks of the next record to show. The posted step changes it on the
     * main thread; the timer thread reads it for the start pause.
     */
    Integer index = 0;

      /**
       * Reads the extras before building the screen; without extras, vh_id stays "0" and nopol
       * stays empty.
       */
      @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The date dialog takes constructor arguments, so the FragmentManager could not re-create
        // it from a saved state: the screen always starts fresh.
        super.onCreate(null);
        // No sheet area is covered yet, so the map gets no bottom padding.
        offset = 0;

        // The binding must exist before setupComponent, because every listener there reaches views
        // through it.
        binding = ActivityPlaybackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        vh_id = "0";
        nopol = "";


        // Bundle.getString gives null for a missing key, so a partial extras bundle leaves those
        // fields null rather than at their defaults.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // A failure here is only printed, and the screen still opens with whatever fields were
            // read before it.
            try {
                vh_id = extra.getString("vh_id");
                nopol = extra.getString("nopol");
                object_type = extra.getString("object_type");
                binding.layoutBottomSheet.tvNopol2.setText(nopol);
                Log.d(TAG, "vh_id=" + vh_id + ",nopol=" + nopol+",object_type="+object_type);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // setupToolbar only delegates to Tools.systemBarLolipop; setupComponent then wires the
        // callbacks, the bottom sheet and the map.
        setupToolbar();
        setupComponent();
    }

    /**
     * Stops the timer and drops queued Handler steps, so no posted step touches this activity's
     * views after it is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // A null token removes every pending callback and message on this Handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    void setupToolbar() {
        Tools.systemBarLolipop(this);


    }

    /**
     * Pads the bottom of the map by the covered sheet height, so the map's visible centre sits
     * above the sheet, then recentres on the playback marker. Example: an offset of 412.6 gives a
     * padding of 413 px. A zero offset or a map that is not ready leaves the padding unchanged.
     */
    private void setMapPaddingBotttom(Float off) {
        if (off == 0.0 || googleMap == null) return;
        googleMap.setPadding(0, 0, 0, Math.round(off * 1));

        if (marker!=null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
    }

    boolean playbackActive=false;
    /**
     * Built during construction on the main thread, so its posts run on the main looper, where
     * views may be changed.
     */
    Handler handler = new Handler();
    /**
     * A TimerTask can be scheduled only once, so initTimer builds a new one before each schedule
     * call.
     */
    TimerTask timerTask=null;
    /**
     * A cancelled Timer cannot take new tasks, so each restart below makes a new Timer.
     */
    Timer timer=null;

    /**
     * Registers the TripReport callbacks, the button and seek bar listeners, the bottom sheet, the
     * default date range, the summary adapter and the map loader.
     */
    void setupComponent() {
        groupTracks = new ArrayList<GroupTrack>();
        tripReport = TripReport.getInstance();
        tripReport.setMapCallback(new TripReport.TripReportCallback() {
            @Override
            public void onBegin() {
                // Clears the report's cancel flag so the new load is not treated as cancelled.
                tripReport.setCancel(false);
                clearMarker();
                clearPolyline();
                clearMarkerParks();
                binding.layoutBottomSheet.lyPlayback.setVisibility(View.GONE);
                binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
                binding.layoutBottomSheet.btnDownload.setVisibility(View.GONE);
                binding.layoutBottomSheet.progress1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(boolean _success, String _result) {
                totalData = tripReport.FTracks.size();
                // The result text is shown on both paths; on failure it is shown a second time
                // below.
                Toast.makeText(getApplicationContext(), _result, Toast.LENGTH_SHORT).show();
                if (!_success) {
                    Toast.makeText(PlaybackActivity.this, _result, Toast.LENGTH_SHORT).show();
                    binding.layoutBottomSheet.progress1.setVisibility(View.GONE);
                    binding.layoutBottomSheet.btnDownload.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // Cleared first so that a second download does not append rows to the
                        // first.
                        summaryReports.clear();

                        // Each summary row has its own try block, so a failure in one total does
                        // not stop the rows after it. dataType runs DATA_DISTANCE to DATA_STOP in
                        // the order the rows are added.
                        try {
                            //total distance
                            SummaryReport totalDistance = new SummaryReport();
                            totalDistance.dataType = SummaryReport.DATA_DISTANCE;
                            totalDistance.distance = tripReport.FTotalDist;
                            // %.2f rounds to two places, e.g. 12.345 becomes "12.35", with "Km"
                            // appended. It uses the device's default locale, so the decimal mark
                            // may be a comma.
                            totalDistance.descr = String.format("Jarak %.2f", tripReport.FTotalDist) + "Km";
                            summaryReports.add(totalDistance);
                            binding.layoutBottomSheet.btnTotalDist.setText(totalDistance.descr);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        try {
                            //total On
                            SummaryReport totalOn = new SummaryReport();
                            totalOn.dataType = SummaryReport.DATA_ON;
                            totalOn.duration = tripReport.FTotalOn;
                            // Each duration row turns its total into text through
                            // Utils.calcDuration and also puts it on its own button.
                            totalOn.descr = "Mesin Hidup:" + Utils.calcDuration(tripReport.FTotalOn);
                            summaryReports.add(totalOn);
                            binding.layoutBottomSheet.btnTotalOn.setText(totalOn.descr);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        try {
                            //total off
                            SummaryReport totalOff = new SummaryReport();
                            totalOff.dataType = SummaryReport.DATA_OFF;
                            totalOff.duration = tripReport.FTotalOff;
                            totalOff.descr = "Mesin Mati:" + Utils.calcDuration(tripReport.FTotalOff);
                            summaryReports.add(totalOff);
                            binding.layoutBottomSheet.btnTotalOff.setText(totalOff.descr);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        try {
                            //total park
                            SummaryReport totalPark = new SummaryReport();
                            totalPark.dataType = SummaryReport.DATA_PARK;
                            totalPark.duration = tripReport.FTotalPark;
                            totalPark.descr = "Park:" + Utils.calcDuration(tripReport.FTotalPark);
                            summaryReports.add(totalPark);
                            binding.layoutBottomSheet.btnTotalPark.setText(totalPark.descr);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        //total stop
                        try {
                            SummaryReport totalStop = new SummaryReport();
                            totalStop.dataType = SummaryReport.DATA_STOP;
                            totalStop.duration = tripReport.FTotalStop;
                            totalStop.descr = "Stop:" + Utils.calcDuration(tripReport.FTotalStop);
                            summaryReports.add(totalStop);
                            binding.layoutBottomSheet.btnTotalStop.setText(totalStop.descr);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        // Draws the start marker only when the records exist and the map is ready.
                        if (tripReport.FTracks != null && googleMap != null) {
                            if (tripReport.FTracks.size() > 0) {
                                // The first record marks the start of the track.
                                ReportPosition trackOrigin = tripReport.FTracks.get(0);
                                MarkerOptions optionsOrigin = Utils.createMarkerOptionsPlayback(trackOrigin.acc, trackOrigin.speed, trackOrigin.angle, trackOrigin.lat, trackOrigin.lng, object_type);
                                // googleMap is assigned only in onMapReady; without a ready map
                                // no marker is made. The marker starts at the first record, and
                                // updateMarker later only replaces it.
                                marker = googleMap.addMarker(optionsOrigin);
                            }

                        }

                        //---marker stop -------
                        showMarkerParks();

                        // Draws the whole route, then fits the camera to all of its points.
                        showPolyline(tripReport.FCoordinates);
                        bound();



                        // Each group is copied into the adapter's list whatever its state; the
                        // branches only log that state.
                        groupTracks.clear();
                        for (GroupTrack groupTrack : tripReport.groupTracks) {
                            if (groupTrack.getTrack_state() == GroupTrack.GROUP_TRACK_STATE_STOP) {
                                Log.d(TAG, "GROUP_TRACK_STATE_STOP");
                            } else if (groupTrack.getTrack_state() == GroupTrack.GROUP_TRACK_STATE_PARK) {
                                Log.d(TAG, "GROUP_TRACK_STATE_PARK");
                            } else {
                                Log.d(TAG, "groupTrack.getTrack_state():"+(int) groupTrack.getTrack_state());
                            }
                            groupTracks.add(groupTrack);
                        }

                        adapterSumReport.notifyDataSetChanged();

                        // The last valid record index is the seek bar maximum, so progress maps
                        // one to one onto FTracks positions. Example: 120 records give a maximum
                        // of 119.
                        int total = tripReport.FTracks.size() - 1;
                        int cur = 0;
                        // Resets index so that playback of new data starts from the first record.
                        index = 0;
                        binding.layoutBottomSheet.tvRecPerPage.setText(String.format("%d/%d", cur, total));
                        binding.layoutBottomSheet.trackBar.setMax(total);
                        binding.layoutBottomSheet.trackBar.setProgress(0);

                        binding.layoutBottomSheet.progress1.setVisibility(View.GONE);
                        binding.layoutBottomSheet.btnDownload.setVisibility(View.VISIBLE);
                        binding.layoutBottomSheet.lyPlayback.setVisibility(View.VISIBLE);
                        binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
                        binding.layoutBottomSheet.lySummary.setVisibility(View.VISIBLE);
                        // Collapses the sheet to its peek height so the drawn route stays in view.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } catch (Exception exp) {
                        // String.valueOf keeps the log call from receiving a null message.
                        Log.e(TAG,String.valueOf(exp.getMessage()));
                        exp.printStackTrace();
                    }
                }
            }

            @Override
            public void onPlay() {
                showPolyline(tripReport.FCoordinates);

                if (index>=0) {
                    // Index 0 on a first play, or the last stopped or seek position on a resumed
                    // play.
                    ReportPosition currPos = tripReport.FTracks.get(index);
                    if (currPos != null) {
                        Log.d(TAG, "Center to marker");

                        if (googleMap != null) {
                            CameraUpdate centerUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(currPos.lat, currPos.lng), 15.0f);
                            googleMap.animateCamera(centerUpdate);
                        }
                    } else {
                        Log.d(TAG, "CurrPos==null");
                    }
                }
                else
                {
                    Log.d(TAG, "Index<0");
                }
                Drawable img = getDrawable(R.drawable.ic_stop);
                binding.layoutBottomSheet.btnPlay.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
                // setCompoundDrawableTintList needs API 23, so older devices keep the untinted
                // icon.
                if (Build.VERSION.SDK_INT>=23)
                binding.layoutBottomSheet.btnPlay.setCompoundDrawableTintList(ContextCompat.getColorStateList(PlaybackActivity.this, R.color.red_400));
                isPlay = true;
                // Re-enables the button that the click handler disabled.
                binding.layoutBottomSheet.btnPlay.setEnabled(true);
                binding.layoutBottomSheet.lyForm.setVisibility(View.GONE);

                // Both branches end with a new timer running a new task, with no start delay and
                // one tick per interval. The else branch cancels the running timer first, so two
                // timers never advance index at once.
                if (timer==null) {
                    timer = new Timer();
                    initTimer();
                    timer.schedule(timerTask, 0, interval);
                }else
                {
                    timer.cancel();
                    timer=null;
                    timer = new Timer();
                    initTimer();
                    timer.schedule(timerTask, 0, interval);
                }


            }

            @Override
            public void onStop() {
                isPlay = false;
                binding.layoutBottomSheet.lyForm.setVisibility(View.VISIBLE);
                binding.layoutBottomSheet.btnPlay.setEnabled(true);

                Drawable imgPlay = getDrawable(R.drawable.ic_play_arrow);
                binding.layoutBottomSheet.btnPlay.setCompoundDrawablesWithIntrinsicBounds(null,null,imgPlay,null);
                if (Build.VERSION.SDK_INT>=23)
                binding.layoutBottomSheet.btnPlay.setCompoundDrawableTintList(ContextCompat.getColorStateList(PlaybackActivity.this, R.color.green_300));
                // Both the timer and its task are dropped, so nothing can post another step.
                if (timer!=null)
                {
                    timer.cancel();
                    timer=null;

                }
                if (timerTask!=null) timerTask.cancel();
                timerTask=null;
            }

            @Override
            public void onEndTrack() {
                binding.layoutBottomSheet.lyForm.setVisibility(View.VISIBLE);
                index = 0;

                if (timer!=null)
                {
                    timer.cancel();
                    timer=null;
                }
                if (timerTask!=null)
                {
                    timerTask.cancel();
                    timerTask=null;
                }
            }
        });






        // Cycles the map type NORMAL, HYBRID, SATELLITE, TERRAIN and back to NORMAL; any other
        // type is left unchanged.
        binding.btnLayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (googleMap == null) return;
                if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_TERRAIN) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });


        binding.btnZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (googleMap == null) return;
                // Adds one zoom level to the current camera zoom.
                float zoom = googleMap.getCameraPosition().zoom;
                zoom += 1;

                googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
            }
        });


        binding.btnZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (googleMap == null) return;
                // Zooms out one level but does nothing once the zoom is already at or below 0.
                if (googleMap.getCameraPosition().zoom <= 0) return;
                float zoom = googleMap.getCameraPosition().zoom;

                zoom -= 1;

                googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
            }
        });


        binding.layoutBottomSheet.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until onPlay or onStop re-enables it, so a second tap cannot send
                // a second request before the first is handled.
                binding.layoutBottomSheet.btnPlay.setEnabled(false);
                // isPlay selects the request: start playback and show the record panel, or stop
                // and bring back the date form.
                if (!isPlay) {
                    Log.d(TAG, "start Play");
                    binding.layoutBottomSheet.lyForm.setVisibility(View.GONE);
                    binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.VISIBLE);

                    tripReport.play();
                } else {
                    Log.d(TAG, "start Stop");
                    binding.layoutBottomSheet.lyForm.setVisibility(View.VISIBLE);
                    tripReport.stop();
                }
            }
        });


        binding.layoutBottomSheet.btnFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old timer and task are cancelled before the period changes. A new timer is
                // built only while playing; otherwise the new interval takes effect at the next
                // onPlay. Example: 200 becomes 100, and a further tap at 100 changes nothing.
                binding.layoutBottomSheet.btnFast.setEnabled(false);
                // keep the timer period positive after the decrement
                if (interval > 100) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    interval -= 100;
                    if (isPlay) {
                        initTimer();
                        timer = new Timer();
                        timer.schedule(timerTask, 0, interval);
                    }
                }
                binding.layoutBottomSheet.btnFast.setEnabled(true);

            }
        });


        binding.layoutBottomSheet.btnSlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the period by 100 and reschedules with it only while playing, following
                // the same cancel-then-rebuild order as btnFast.
                binding.layoutBottomSheet.btnSlow.setEnabled(false);
                interval += 100;
                if (timer != null) {
                    timer.cancel();

                    timer = null;
                }

                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (isPlay) {
                    initTimer();
                    timer = new Timer();
                    timer.schedule(timerTask, 0, interval);
                }
                binding.layoutBottomSheet.btnSlow.setEnabled(true);
            }
        });
        // The record panel stays hidden until the user presses play.
        binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);


        // The sheet can be dragged, peeks 200 px high and cannot be hidden, so the form or summary
        // always stays reachable.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheet.bottomSheet);
        bottomSheetBehavior.setDraggable(true);
        bottomSheetBehavior.setPeekHeight(200);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                bottomSheetState = i;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float v) {
                int sheetHeight = bottomSheet.getHeight();
                offset = sheetHeight * v;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING) {
                    if (isPlay)
                        setMapPaddingBotttom(offset);
                }
            }
        });
        // Starts expanded so the date form is fully visible on entry.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


        binding.layoutBottomSheet.btnFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog on each tap. The chosen string goes into the button's text, which
                // download reads, and also into its tag.
                selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                    @Override
                    public void onDateSelected(String dateStr) {
                        binding.layoutBottomSheet.btnFrom.setText(dateStr);
                        binding.layoutBottomSheet.btnFrom.setTag(dateStr);
                        selectDateFragment.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        selectDateFragment.dismiss();
                    }
                }, "from");
                selectDateFragment.show(getSupportFragmentManager(), "");
            }
        });

        binding.layoutBottomSheet.btnTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the from button, but writes the chosen string into the to button.
                selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                    @Override
                    public void onDateSelected(String dateStr) {
                        binding.layoutBottomSheet.btnTo.setText(dateStr);
                        binding.layoutBottomSheet.btnTo.setTag(dateStr);
                        selectDateFragment.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        selectDateFragment.dismiss();
                    }
                }, "to");
                selectDateFragment.show(getSupportFragmentManager(), "selectDate");
            }
        });

        // Starts the download using whatever range the two date buttons currently show.
        binding.layoutBottomSheet.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });


        binding.layoutBottomSheet.trackBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (b) Log.d(TAG, "Progress=>" + i + " From User");
                else Log.d(TAG, "Progress=>" + i + " Not From User");
                if (tripReport.FTracks == null) return;
                if (tripReport.FTracks.size() <= 0) return;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops playback steps while the thumb is held, so the timer does not move the bar
                // under the finger.
                if (tripReport.FTracks.size() <= 0) return;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    if (binding.layoutBottomSheet.trackBar.getProgress() >= 0) {
                        index = binding.layoutBottomSheet.trackBar.getProgress();
                        binding.layoutBottomSheet.tvRecPerPage.setText(String.format("%d/%d", index, tripReport.FTracks.size()));

                        if (isPlay) {
                            // onStartTrackingTouch cleared both the task and the timer, so new
                            // ones are normally made here before scheduling.
                            if (timerTask==null) {
                                initTimer();
                            }

                            if (timer==null) {

                                timer = new Timer();
                            }
                            timer.schedule(timerTask, 0, interval);
                        }
                    }
                } catch (Exception ee) {

                } finally {
                    tripReport.resume();
                }
            }
        });

        binding.layoutBottomSheet.btnMinMaxForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds 1 while the form is shown and 0 while it is hidden. A missing tag
                // counts as 1, so the first tap hides the form.
                if (v.getTag()==null) v.setTag(1);
                if (Integer.valueOf(v.getTag().toString())==1) {
                    binding.layoutBottomSheet.lyMinMaxForm.setVisibility(View.GONE);
                    Drawable imgMax = getDrawable(R.drawable.ic_arrow_down);
                    binding.layoutBottomSheet.btnMinMaxForm.setCompoundDrawablesWithIntrinsicBounds(null,null,imgMax,null);
                    v.setTag(0);
                }else
                {
                    binding.layoutBottomSheet.lyMinMaxForm.setVisibility(View.VISIBLE);
                    v.setTag(1);
                    Drawable imgMax = getDrawable(R.drawable.ic_arrow_up);
                    binding.layoutBottomSheet.btnMinMaxForm.setCompoundDrawablesWithIntrinsicBounds(null,null,imgMax,null);
                }
            }
        });


        binding.layoutBottomSheet.btnMinMaxSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same tag toggle as the form button, applied to the summary list container.
                if (v.getTag()==null) v.setTag(1);
                if (Integer.valueOf(v.getTag().toString())==1) {
                    binding.layoutBottomSheet.rvContainer.setVisibility(View.GONE);
                    Drawable imgMax = getDrawable(R.drawable.ic_arrow_down);
                    binding.layoutBottomSheet.btnMinMaxSummary.setCompoundDrawablesWithIntrinsicBounds(null,null,imgMax,null);

                    v.setTag(0);
                }else
                {
                    binding.layoutBottomSheet.rvContainer.setVisibility(View.VISIBLE);
                    v.setTag(1);
                    Drawable imgMax = getDrawable(R.drawable.ic_arrow_up);
                    binding.layoutBottomSheet.btnMinMaxSummary.setCompoundDrawablesWithIntrinsicBounds(null,null,imgMax,null);

                }
            }
        });




        // On entry, only the date form is visible; the playback controls and summary appear after
        // a successful download.
        binding.layoutBottomSheet.lyInfoTrack.setVisibility(View.GONE);
        binding.layoutBottomSheet.lyPlayback.setVisibility(View.GONE);
        binding.layoutBottomSheet.lySummary.setVisibility(View.GONE);
        binding.layoutBottomSheet.lyForm.setVisibility(View.VISIBLE);


        // The default range runs from today 00:00 to today 23:59. Only the text is set here, which
        // is what download reads; the tags stay unset.
        binding.layoutBottomSheet.btnFrom.setText(sdf.format(Calendar.getInstance().getTime()) + " 00:00");
        binding.layoutBottomSheet.btnTo.setText(sdf.format(Calendar.getInstance().getTime()) + " 23:59");
        binding.layoutBottomSheet.lySummary.setVisibility(View.GONE);


        adapterSumReport = new AdapterSumReport(PlaybackActivity.this, groupTracks);
        adapterSumReport.setOnItemClickListener(new AdapterSumReport.OnItemClickListener() {
            @Override
            public void onItemClick(GroupTrack groupTrack) {
                // A moving group replaces the route line with its own coordinates and fits the
                // camera to it. A park group zooms to 18 on its first record.
                if (googleMap == null) return;
                if (!groupTrack.isPark) {
                    showPolyline(groupTrack.getCoordinates());
                    groupTrack.bound(googleMap);
                } else {
                    CameraUpdate centerUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(groupTrack.FTracks.get(0).lat, groupTrack.FTracks.get(0).lng), 18);
                    googleMap.animateCamera(centerUpdate);
                }
            }
        });


        binding.layoutBottomSheet.rvSummary.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.layoutBottomSheet.rvSummary.setAdapter(adapterSumReport);

        // If the fragment is not found, googleMap stays null and every drawing step that checks it
        // does nothing.
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (fragment != null) {
            fragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap _googleMap) {
                    googleMap = _googleMap;
                    // Fixed start view at zoom 6 until data is drawn.
                    CameraUpdate defUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(-7.474848, 112.48444), 6.0f);
                    googleMap.animateCamera(defUpdate);


                    googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            // Collapses the sheet and shows the marker's snippet as a toast.
                            // Returning true consumes the click, so the map's own default
                            // behaviour for a marker click does not run.
                            if (marker!=null) {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                if (marker.getSnippet()!=null) {
                                    Toast.makeText(getApplicationContext(), marker.getSnippet(), Toast.LENGTH_LONG).show();

                                }
                            }

                            return true;
                        }
                    });

                    googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            // Any tap on the map collapses the sheet to uncover more of it.
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    });
                }
            });
        }

    }


    /**
     * Sets the range to the last given number of hours up to now, in both text and tag, then
     * downloads it.
     */
    void setDate(int hour) {
        Calendar cal = Calendar.getInstance();
        // Calendar is lenient by default, so a negative hour rolls back into the previous day.
        // Example: at 02:30 with hour 6 the field becomes -4, which gives 20:30 the day before.
        cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) - hour);

        binding.layoutBottomSheet.btnFrom.setText(formatDateTime.format(cal.getTime()));
        binding.layoutBottomSheet.btnTo.setText(formatDateTime.format(Calendar.getInstance().getTime()));

        binding.layoutBottomSheet.btnFrom.setTag(formatDateTime.format(cal.getTime()));
        binding.layoutBottomSheet.btnTo.setTag(formatDateTime.format(Calendar.getInstance().getTime()));

        download();
    }

    void download() {
        // Both ends must be non-empty; otherwise a toast is shown and nothing is requested.
        if (binding.layoutBottomSheet.btnFrom.getText() == null || binding.layoutBottomSheet.btnTo.getText() == null) {
            Toast.makeText(getApplicationContext(), "Tanggal Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
            return;
        }

        String dateFrom = binding.layoutBottomSheet.btnFrom.getText().toString();
        String dateTo = binding.layoutBottomSheet.btnTo.getText().toString();

        if (dateFrom.isEmpty())
        {
            Toast.makeText(getApplicationContext(), "Tanggal Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (dateTo.isEmpty())
        {
            Toast.makeText(getApplicationContext(), "Tanggal Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
            return;
        }

        // The button is hidden while the request runs; onFinish shows it again on both success and
        // failure.
        binding.layoutBottomSheet.btnDownload.setVisibility(View.GONE);
        binding.layoutBottomSheet.progress1.setVisibility(View.VISIBLE);

        Log.d(TAG, "Dodnwload " + vh_id + ":" + dateFrom + ":" + dateTo);
        tripReport.download(vh_id, dateFrom, dateTo);
    }



    /**
     * Date-only picker limited to the last three years. The picked day replaces year, month and
     * day on a calendar set to now, so the current time of day is kept, and the result is
     * formatted by Tools.getFormatMysqlDate into tv.
     */
    private void dlgSelectDate(final TextView tv) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        long tick = calendar.getTimeInMillis();

                        tv.setText(Tools.getFormatMysqlDate(tick));
                        tv.setText(Tools.getFormatMysqlDate(tick));

                    }
                },
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Inital day selection
        );
        Calendar mins3 = Calendar.getInstance();
        mins3.add(Calendar.YEAR, -3);


        dpd.setThemeDark(true);
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.setMinDate(mins3);
        dpd.show(getSupportFragmentManager(), "Datepickerdialog");

    }

    /**
     * Removes the playback marker from the map.
     */
    void clearMarker() {
        if (marker != null) {
            marker.remove();
        }

    }

    /**
     * Without a marker there is nothing to move. Because the marker is only created once the map
     * is ready, passing this check also means googleMap is set.
     */
    void updateMarker(ReportPosition currpos) {

        if (marker==null)
        {
            Log.d(TAG,"marker==null");
            return;
        }

        // The options depend on acc, speed and angle as well as position, so the marker is rebuilt
        // rather than just moved.
        MarkerOptions markerOptions = Utils.createMarkerOptionsPlayback(currpos.acc, currpos.speed, currpos.angle, currpos.lat, currpos.lng, object_type);

        if (marker != null) marker.remove();
        marker = googleMap.addMarker(markerOptions);
        // The camera follows the marker at its current zoom.
        CameraUpdate centerUpdate = CameraUpdateFactory.newLatLng(new LatLng(currpos.lat, currpos.lng));
            googleMap.animateCamera(centerUpdate);

            Log.d(TAG,"update position marker");
    }


    /**
     * Removes each park or stop marker from the map; does nothing before the first showMarkerParks
     * call.
     */
    void clearMarkerParks() {
        if (markersPark == null) return;
        for (Marker m : markersPark) {
            m.remove();
        }

    }
    /**
     * Adds one marker at the first record of each park group. Groups with track state 2 get a Park
     * label with getDurationStr; the rest get a Stop label with getDurationStopStr. The label and
     * address become both the snippet and the title.
     */
    void showMarkerParks() {

        // The list is created even when the map is not ready, so that later clearMarkerParks calls
        // find a list.
        if (markersPark == null) markersPark = new ArrayList<Marker>();
        if (googleMap == null) return;
        for (GroupTrack groupTrack : tripReport.groupTracks) {
            if (groupTrack.isPark) {
                ReportPosition groupPos = groupTrack.FTracks.get(0);
                MarkerOptions opt = Utils.createMarkerOptionsPark(groupTrack.getTrack_state(), groupPos.lat, groupPos.lng);
                String infowindow="";
                if (groupTrack.getTrack_state()==2) {
                    infowindow = "Park:"+groupTrack.getDurationStr();
                }else
                {
                    infowindow = "Stop"+groupTrack.getDurationStopStr();
                }
                opt.snippet(infowindow+","+groupPos.address);
                opt.title(infowindow+","+groupPos.address);

                markersPark.add(googleMap.addMarker(opt));

            }
        }
    }

    /**
     * Fills the record panel from one record. Each of the poi, geofence and park rows is visible
     * only when its text is non-empty, and a hidden row keeps its old text.
     */
    void updateInfoTrack(ReportPosition currpos) {
        binding.layoutBottomSheet.tvNopol.setText(nopol);
        binding.layoutBottomSheet.tvDate.setText("Date:" + currpos.tdate);
        // %.0f rounds the speed, e.g. 42.6 gives "43Km/j".
        binding.layoutBottomSheet.tvSpeed.setText(String.format("%.0fKm/j", currpos.speed));
        binding.layoutBottomSheet.tvAddress.setText(currpos.address);

        if (!currpos.poi.isEmpty()) {
            binding.layoutBottomSheet.tvPoi.setText(currpos.poi);

        }
        binding.layoutBottomSheet.lyPoi.setVisibility(currpos.poi.isEmpty() ? View.GONE : View.VISIBLE);
        binding.layoutBottomSheet.lyGeofence.setVisibility(currpos.gf.isEmpty() ? View.GONE : View.VISIBLE);
        binding.layoutBottomSheet.lyPark.setVisibility(currpos.park_info.isEmpty() ? View.GONE : View.VISIBLE);

        if (!currpos.gf.isEmpty()) {
            binding.layoutBottomSheet.tvGeofence.setText(currpos.gf);
        }
        // Both the ACC and PWR labels are driven by acc equal to 1.
        binding.layoutBottomSheet.tvAcc.setText(currpos.acc == 1 ? "ACC:ON" : "ACC:OFF");
        binding.layoutBottomSheet.tvCharger.setText(currpos.acc == 1 ? "PWR:ON" : "PWR:OFF");
        binding.layoutBottomSheet.tvBatt.setText(Utils.toBattStatus(currpos.batt));
        if (!currpos.park_info.isEmpty()) {
            binding.layoutBottomSheet.tvPark.setText(currpos.park_info);
        }

        // Any speed above 1 shows MOVE in green; 1 or below, e.g. 0.8, shows STOP in orange.
        if (currpos.speed > 1) {
            binding.layoutBottomSheet.btnRunStop.setText("MOVE");
            binding.layoutBottomSheet.btnRunStop.setBackground(getDrawable(R.drawable.circle_filled_green));
        } else {
            binding.layoutBottomSheet.btnRunStop.setText("STOP");
            binding.layoutBottomSheet.btnRunStop.setBackground(getDrawable(R.drawable.circle_filled_orange));
        }
    }

    /**
     * Sets the field to null after removal, so a second call does nothing.
     */
    void clearPolyline() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }

    }

    /**
     * The old line is removed even when the map is not ready, so a stale line never remains.
     */
    void showPolyline(List<LatLng> latLngs) {
        clearPolyline();
        if (googleMap == null) return;

        PolylineOptions options = new PolylineOptions();
        options.color(ContextCompat.getColor(this, R.color.green_400));
        options.addAll(latLngs);
        polyline = googleMap.addPolyline(options);
    }


    /**
     * Fits the camera to every route point with 10 px of padding; an empty route or a map that is
     * not ready leaves the camera unchanged.
     */
    public void bound() {
        if (tripReport.FCoordinates == null) return;
        if (tripReport.FCoordinates.size() <= 0) return;
        if (googleMap == null) return;
        LatLngBounds.Builder bounder = new LatLngBounds.Builder();
        for (LatLng msc : tripReport.FCoordinates) {
            Log.d(TAG, "Bound Track");
            bounder.include(msc);
        }

        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounder.build(), 10);
        googleMap.animateCamera(cu);
    }

    /**
     * Builds one playback tick. It runs on the timer thread, and all view work is posted to the
     * main thread. Example with 3 records: ticks show records 0, 1 and 2, and the fourth tick
     * calls tripReport.end().
     */
    private void initTimer()
    {
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // Adds a one-second pause on the timer thread before the first record is shown.
                if (index == 0) {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception ee) {
                    }
                }

                // Counts ticks while park is set, and clears park after five.
                if (park) {
                    ++delayCounter;
                    if (delayCounter >= 5) {
                        park = false;
                    }
                }

                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, "Playing");
                            // While index is inside FTracks, the step shows that record, moves the
                            // seek bar and marker, then advances. Past the end it shows a toast
                            // and asks TripReport to end playback.
                            if (index < tripReport.FTracks.size()) {
                                binding.layoutBottomSheet.trackBar.setProgress(index);
                                binding.layoutBottomSheet.tvRecPerPage.setText(String.format("%d/%d", index, tripReport.FTracks.size()));
                                ReportPosition currPos = tripReport.FTracks.get(index);
                                updateInfoTrack(currPos);
                                updateMarker(currPos);

                                // Advanced only after the record is shown, so index always points
                                // at the next record to show.
                                ++index;


                                // A record with park info sets park and restarts the tick count.
                                if (!currPos.park_info.isEmpty()) {
                                    park = true;
                                    delayCounter = 0;
                                } else {
                                    park = false;
                                }
                            } else {
                                Toast.makeText(PlaybackActivity.this, "Playback Selesai", Toast.LENGTH_LONG).show();
                                tripReport.end();
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Pager adapter over a fixed fragment list; each title is kept at the same position as its
     * fragment.
     */
    private class PlaybackPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public PlaybackPagerAdapter(FragmentActivity fa) {
            super(fa);
        }


        /**
         * Fragments must be added before the adapter is attached, since the item count is read
         * from this list.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }
    }

    /**
     * Pager adapter that returns fragments in the order adddFragment added them.
     */
    class ReportPageAdapter extends FragmentStateAdapter {
        List<Fragment> fragments = new ArrayList<>();

        public ReportPageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        public void adddFragment(Fragment fragment) {
            fragments.add(fragment);
        }
    }
}
