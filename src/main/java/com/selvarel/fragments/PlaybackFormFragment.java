/*
 * Collects a date range for one vehicle and asks the TripReport singleton to download its trip
 * history for playback. newInstance stores the vehicle id and plate as arguments, which onCreate
 * reads back. initComponent registers a form callback that switches between the progress bar and
 * the download button and broadcasts a finish action. It also wires the from and to buttons to a
 * date-time dialog that stores the chosen string in each button's tag. download reads those tags,
 * validates them and calls tripReport.download with the vehicle id and both strings.
 */
package com.selvarel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixlevia.components.databinding.FragmentPlaybackFormBinding;
import com.selvarel.dialogs.DialogDateTimeFragment;
import com.selvarel.reports.TripReport;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PlaybackFormFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PlaybackFormFragment extends Fragment {
    private static final String TAG ="PlaybackFormFragment" ;
    /**
     * The first argument is read back as vh_id and the second as nopol.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Stays empty unless the arguments supply values in onCreate.
     */
    private String vh_id="";
    private String nopol="";

    private static final int REQUEST_SELECT_GPS=1001;

    private FragmentPlaybackFormBinding binding;
    TripReport tripReport;

    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Pattern for the strings that setDate writes into the button tags, which download then sends
     * as-is.
     */
    SimpleDateFormat formatDateTime=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Holds the currently open dialog so that its callbacks can dismiss it; each button click
     * replaces it.
     */
    DialogDateTimeFragment selectDateFragment;
    /**
     * Public so the framework can recreate the fragment. Callers use newInstance, which supplies
     * vh_id and nopol as arguments.
     */
    public PlaybackFormFragment() {
        vh_id="";
        nopol="";
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter
     * @param param2 Parameter
     * @return A new instance of fragment PlaybackFormFragment.
     */
    public static PlaybackFormFragment newInstance(String param1, String param2) {
        // param1 becomes vh_id and param2 becomes nopol once onCreate runs.
        PlaybackFormFragment fragment = new PlaybackFormFragment();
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
        if (getArguments() != null) {

            vh_id = getArguments().getString(ARG_PARAM1);
            nopol = getArguments().getString(ARG_PARAM2);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG,"onCreateView");
        // Inflate the layout for this fragment
        binding= FragmentPlaybackFormBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void initComponent(){
        tripReport=TripReport.getInstance();
        // Registered each time the view is created, on the shared TripReport instance.
        tripReport.setFormCallback(new TripReport.TripReportCallback() {
            @Override
            public void onBegin() {
                binding.progress1.setVisibility(View.VISIBLE);
                binding.btnDownload.setVisibility(View.GONE);
            }

            @Override
            public void onFinish(boolean success, String msg) {


                // The finish broadcast and the restored download button happen whether or not the
                // download succeeded; msg is not shown.
                sendBroadcastReceiver("com.report.ACTION_DOWNLOAD_REPORT_FINISH");

                binding.progress1.setVisibility(View.GONE);
                binding.btnDownload.setVisibility(View.VISIBLE);


            }

            @Override
            public void onPlay() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onEndTrack() {

            }
        });

        // The progress bar starts hidden until onBegin reports a download in progress.
        binding.progress1.setVisibility(View.GONE);

        binding.btnFrom.setOnClickListener((v) -> {
            selectDateFragment= new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                @Override
                public void onDateSelected(String output) {
                    // The text is for display; the tag holds the value that download reads, and a
                    // null tag means no date was chosen.
                    binding.btnFrom.setText(output);
                    binding.btnFrom.setTag(output);
                    selectDateFragment.dismiss();
                }

                @Override
                public void onCancel() {
                    selectDateFragment.dismiss();
                }
            },"from");
            selectDateFragment.show(getChildFragmentManager(),"");
        });

        binding.btnTo.setOnClickListener((v) -> {
            selectDateFragment= new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
                @Override
                public void onDateSelected(String output) {
                    binding.btnTo.setText(output);
                    binding.btnTo.setTag(output);
                    selectDateFragment.dismiss();
                }

                @Override
                public void onCancel() {
                    selectDateFragment.dismiss();
                }
            },"to");
            selectDateFragment.show(getChildFragmentManager(),"selectDate");
        });



        binding.btnDownload.setOnClickListener((v) -> {
            download();
        });

    }

    /**
     * Reads the clicked view's tag as a number of hours; a missing or non-numeric tag is silently
     * ignored.
     */
    View.OnClickListener clickButtonHistories= v -> {
        try {
            setDate(Integer.valueOf(v.getTag().toString()));

        }catch (Exception e){}
    };

    /**
     * Sets the range to the last given number of hours, ending now, and downloads it at once. The
     * lenient Calendar rolls a negative hour back into the previous day: at 10:00, an hour value
     * of 24 gives the same time one day earlier.
     */
    void setDate(int hour){

        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,calendar.get(Calendar.HOUR_OF_DAY)-hour);
        binding.btnFrom.setText(formatDateTime.format(calendar.getTime()));
        binding.btnTo.setText(formatDateTime.format(Calendar.getInstance().getTime()));

        binding.btnFrom.setTag(formatDateTime.format(calendar.getTime()));
        binding.btnTo.setTag(formatDateTime.format(Calendar.getInstance().getTime()));

        download();

    }
    /**
     * A null tag means no date was picked and an empty tag is also refused; in either case no
     * request is made. Otherwise the button is hidden until onFinish brings it back.
     */
    void download(){
        if(binding.btnFrom.getTag()==null||binding.btnTo.getTag()==null){
            Toast.makeText(getContext(),"Pilih Tanggal",Toast.LENGTH_SHORT).show();
            return; //Tidak ada ke request ke server
        }

        String df=binding.btnFrom.getTag().toString();
        String dt=binding.btnTo.getTag().toString();

        if(df.isEmpty()){
            Toast.makeText(getContext(),"Tanggal Tidak Boleh Kosong",Toast.LENGTH_SHORT).show();
            return;
        }

        if(dt.isEmpty()){
            Toast.makeText(getContext(),"Tanggal Tidak Boleh Kosong",Toast.LENGTH_SHORT).show();
            return;
        }

        binding.btnDownload.setVisibility(View.GONE);
        tripReport.download(vh_id,df,dt);
    }




    /**
     * The intent carries only the action, with no extras and no target component.
     */
    void sendBroadcastReceiver(String action){
        Intent intent=new Intent();
        intent.setAction(action);
        // Skipped when the fragment is detached, since getActivity() returns null then.
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
    }
}
