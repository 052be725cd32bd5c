/*
 * Shows a trip playback summary: a list of grouped track segments, total distance, engine on and
 * off durations, and a seek bar over track positions, all read from the shared TripReport
 * singleton. initComponent, run from onViewCreated, registers a summary callback on TripReport.
 * Its onBegin empties the list and its onFinish calls showDataReport, which copies groupTracks
 * into the adapter's list and sets the totals and the seek bar range. Dragging the seek bar
 * suspends TripReport and releasing it resumes it. Row taps are forwarded to the
 * PlaybackSummaryEvent given through setPlaybackSummaryEvent.
 */
package com.selvarel.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.databinding.FragmentPlaybackSummaryBinding;
import com.selvarel.Utils;
import com.selvarel.adapters.AdapterSumReport;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.ReportPosition;
import com.selvarel.model.GroupTrack;
import com.selvarel.reports.TripReport;

import java.util.ArrayList;
import java.util.List;

public class PlaybackSummaryFragment extends Fragment {

    /**
     * Listener for taps on summary rows, set by the host through setPlaybackSummaryEvent; while it
     * is null, taps are not forwarded.
     */
    public interface PlaybackSummaryEvent {
        void onItemClick(GroupTrack pos);
    }

    private static final String TAG = "PlaybackSummaryFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String vh_id = "";
    private String nopol = "";
    private List<GroupTrack> items;
    private FragmentPlaybackSummaryBinding binding;
    private TripReport tripReport;
    /**
     * Playback step in milliseconds, starting at 1000; the fast button lowers it by 50 and the
     * slow button raises it by 50 with no upper limit.
     */
    private int interval = 1000;
    boolean isPlay = false;
    Handler handler = new Handler(Looper.getMainLooper());
    private AdapterSumReport adapter;
    private PlaybackSummaryEvent playbackSummaryEvent;

    public PlaybackSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PlaybackSummaryFragment.
     */
    public static PlaybackSummaryFragment newInstance(String param1, String param2) {
        PlaybackSummaryFragment fragment = new PlaybackSummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"onCreate");
        // Arguments exist only when the fragment is built through newInstance; with the bare
        // constructor both fields keep their empty-string defaults.
        if (getArguments() != null) {
            vh_id = getArguments().getString(ARG_PARAM1);
            nopol = getArguments().getString(ARG_PARAM2);
        }
        // Created here rather than in initComponent so the adapter and the TripReport callbacks
        // share this single list instance, which is only ever mutated in place.
        items = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG,"onCreateView");
        // Inflate the layout for this fragment
        binding = FragmentPlaybackSummaryBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d(TAG,"onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    void initComponent()
    {
        tripReport = TripReport.getInstance();
        // onBegin uses adapter, which is assigned a few lines below, so TripReport must not fire
        // it before initComponent has finished.
        tripReport.setSummaryCallback(new TripReport.TripReportCallback() {
            @Override
            public void onBegin() {
                items.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish(boolean success,String msg)
            {
                // The success flag and message are ignored; the summary is rebuilt from whatever
                // TripReport holds at this point.
                showDataReport();
            }

            @Override
            public void onEndTrack() {

            }

            @Override
            public void onPlay() {
                Log.d(TAG,"onPlay");
            }

            @Override
            public void onStop() {
                Log.d(TAG,"onStop");
            }
        });
        adapter = new AdapterSumReport(getContext(), items);
        adapter.setOnItemClickListener(new AdapterSumReport.OnItemClickListener() {
            @Override
            public void onItemClick(GroupTrack obj) {
                if(playbackSummaryEvent!=null)
                {
                    playbackSummaryEvent.onItemClick(obj);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        binding.btnFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Since interval starts at 1000 and moves in steps of 50, this guard stops it at
                // 0: twenty taps go from 1000 to 0, and further taps leave it there.
                if(interval>=50)
                    interval-=50;
            }
        });
        binding.btnSlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interval+=50;
            }
        });


        binding.trackBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is true only for a user drag; it is false when code moves the bar, such as
                // showDataReport resetting progress to 0.
                if(b)
                {
                    Log.d(TAG,"Progress=>"+i+" From User");
                }else {
                    Log.d(TAG,"Progress=>"+i+" Not From User");
                }

                if(tripReport.FTracks==null)
                    return;
                if(tripReport.FTracks.size()<=0)
                    return;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(tripReport.FTracks.size()<=0)
                {

                    return;

                }
                // Playback is paused while the thumb is held so the report does not advance under
                // the user's drag; onStopTrackingTouch resumes it.
                tripReport.suspend();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // resume sits in finally so playback restarts even when the lookup throws, for
                // example for an index past the end of FTracks.
                try {

                    if(binding.trackBar.getProgress()>=0) {
                        ReportPosition rp = tripReport.FTracks.get(binding.trackBar.getProgress());
                    }
                }catch(Exception e){

                }finally {
                    tripReport.resume();
                }

            }
        });
    }

    public void showDataReport()
    {
        items.clear();

        // Elements are copied into the existing list instead of reassigning items, because the
        // adapter holds this same list reference.
        for(GroupTrack group_track:tripReport.groupTracks){
            items.add(group_track);
        }
        adapter.notifyDataSetChanged();
        try {
            double total_dist_km = 0.0f;
            // FTotalDist is divided by 1000 for kilometres, so 12345 shows as "12.35Km". Zero or
            // negative totals show "0.00Km". The decimal separator follows the default locale.
            if (tripReport.FTotalDist > 0.0f)
                total_dist_km = tripReport.FTotalDist / 1000.0f;
            binding.btnTotalDist.setText(String.format("%.2f", total_dist_km) + "Km");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Show total on time
        try {
            // Each label is set in its own try block, so a failure in one still lets the other
            // labels and the seek bar update.
            binding.btnTotalOn.setText("ON:" + Utils.calcDuration(tripReport.FTotalOn));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Show total off time
        try {
            binding.btnTotalOff.setText("OFF:" + Utils.calcDuration(tripReport.FTotalOff));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The seek bar spans track indexes 0 to size-1; for example, 120 positions give a max of
        // 119, and progress returns to the first position.
        int max = tripReport.FTracks.size();
        binding.trackBar.setMax(max - 1);
        binding.trackBar.setProgress(0);
    }

    public void setPlaybackSummaryEvent(PlaybackSummaryEvent event)
    {
        this.playbackSummaryEvent = event;
    }

    //show to ui
    void updateInfoTrack(GpsPosition m)
    {
        // Fills the info labels from a single GPS position.
        binding.tvDate.setText(m.tdate);
        binding.tvSpeed.setText(String.format("%.1fKm/J", m.speed));
        binding.tvLokasi.setText(m.address);
        // Only acc equal to 1 counts as on; any other value shows the off text.
        binding.tvAcc.setText(m.acc==1?"ACCON":"ACCOFF");
        binding.tvCharger.setText(m.acc==1?"PWRON":"PWROFF");
        binding.tvBatt.setText(Utils.toBattStatus(m.batt));
        // The park label is shown only for non-empty park_info; GONE removes it from the layout
        // instead of leaving blank space.
        if(!m.park_info.isEmpty()) {
            binding.tvPark.setVisibility(View.VISIBLE);
            binding.tvPark.setText(m.park_info);
        }else
            binding.tvPark.setVisibility(View.GONE);
    }
}
