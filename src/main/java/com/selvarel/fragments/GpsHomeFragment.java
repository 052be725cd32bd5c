/*
 * Shows the list of GPS-tracked vehicles that the PositionRepository singleton supplies, and keeps
 * the map fragment's markers in step with that list. setupComponent runs once the view exists. It
 * builds the RecyclerView adapter over the positions list, wires the swipe-refresh, refresh
 * button, search field and three filter tabs, and finally registers a PositionRepositoryCallback.
 * A download is requested on resume when the list is empty, or on refresh. onBeginDownload clears
 * all state and stops the websocket; onDownloadFinish refills positions and positionsIndex and
 * then starts the websocket. Live onNewPosition and onUpdateOnOff events then refresh single rows,
 * map markers and tab counts.
 */
package com.selvarel.fragments;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.FragmentGpsHomeBinding;
import com.selvarel.AppGps;
import com.selvarel.activities.EditVehicleService;
import com.selvarel.activities.GpsMenuActivity;
import com.selvarel.activities.GpsTrackerActivity;
import com.selvarel.activities.PlaybackActivity;
import com.selvarel.adapters.AdapterPositionGps;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.RemainderService;
import com.selvarel.entities.User;
import com.selvarel.repositories.PositionRepository;
import com.selvarel.repositories.PositionRepositoryCallback;
import com.selvarel.repositories.RemainderRepository;
import com.selvarel.repositories.UserRepository;
import com.selvarel.websocket.MyWebsocket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class GpsHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GpsHomeFragment";
    private FragmentGpsHomeBinding binding;
    private GpsTrackerActivity gpsTrackerActivity;
    /**
     * List handed to the adapter. It is filled in download order, so each element's index field
     * equals its slot here.
     */
    private List<GpsPosition> positions;

    private AppGps app;
    private SalesTrackerDatabase db;
    private AdapterPositionGps adapter;

    private UserRepository userRepository;
    private PositionRepository  positionRepository;
    /**
     * Built in setupComponent and handed to the repository as the last step there; null until
     * then.
     */
    PositionRepositoryCallback positionsCallback=null;

    private TabLayout.Tab tabGpsAll, tabGpsOn, tabGpsOff;
    /**
     * True between the adapter's onBeginFilter and onFinishFilter; onNewPosition drops every live
     * update while it is set.
     */
    private boolean onFilter = false;

    private GpsTrackerActivity.GpsTrackerActivityEvents gpsTrackerActivityEvents;
    private BroadcastReceiver broadcastReceiver1;
    /**
     * Vehicles keyed by id. It is emptied when a download begins and refilled from a successful
     * download.
     */
    private Map<Integer,GpsPosition> positionsIndex;
    /**
     * Filled lazily by onNewPosition from GpsMapFragment.getInstance() the first time that returns
     * non-null.
     */
    private GpsMapFragment gpsMapFragment=null;
    boolean isLoadFromDB =false;
    AppConfiguration appInfo=null;
    private boolean isDataShow;

    /**
     * Main-looper handler, so tab text changes run on the UI thread whatever thread the count
     * callback arrives on.
     */
    private Handler handler= new Handler(Looper.getMainLooper());
    /**
     * Takes the host activity and its event listener directly and looks up the app, database and
     * repository singletons; all view work waits until onViewCreated.
     */
    public GpsHomeFragment(GpsTrackerActivity gpsTrackerActivity, GpsTrackerActivity.GpsTrackerActivityEvents gpsTrackerUIEvent, GpsMapFragment gpsMapFragment) {
        this.gpsTrackerActivity=gpsTrackerActivity;
        positions=new ArrayList<>();
        this.gpsTrackerActivityEvents=gpsTrackerUIEvent;
        isDataShow=false;
        onFilter=false;
        app =AppGps.getInstance();
        db = app.getDatabase();
        positionsIndex=new ConcurrentHashMap<>();

        userRepository =UserRepository.getInstance();
        positionRepository =PositionRepository.getInstance();


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentGpsHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       // setupComponent touches binding, which onCreateView creates, so it has to run here rather
       // than in onCreate.
       setupComponent();

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // Both query callbacks below return false, which leaves the query to the SearchView's
        // default handling; the list itself is filtered through etSearch instead.
        inflater.inflate(R.menu.menu_gps_toolbar, menu);
        //appbar search
        MenuItem search = menu.findItem(R.id.action_search_gps);
        SearchView searchView = (SearchView) search.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Only an empty list triggers a reload, so coming back to the fragment keeps the
        // downloaded positions and the live feed.
        if(positions.size()<=0)
            positionRepository.loadFromServers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * setupComponent first registers this object as the swipe listener, then later replaces it
     * with an anonymous listener that also shows the spinner, so swipe gestures reach that
     * listener instead of this one.
     */
    @Override
    public void onRefresh() {
        Log.d(TAG, "onRefresh()");


        positionRepository.loadFromServers();


    }

    /**
     * Opens Street View at the given point through a google.streetview URI pinned to the Maps
     * package; for example, lat -6.2 and lng 106.8 give "google.streetview:cbll=-6.2,106.8".
     */
    private void openGooleMapStreetView(double lat,double lng){
        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll="+lat+","+lng);

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Make the Intent explicit by setting the Google Maps package
        mapIntent.setPackage("com.google.android.apps.maps");

        // Attempt to start an activity that can handle the Intent
        startActivity(mapIntent);
    }
    /**
     * The order of steps matters: the adapter exists before the callbacks that use it, and the
     * tabs are looked up before the repository callback is registered, so onUpdateOnOff and
     * clearData find them set.
     */
    void setupComponent() {

        binding.swipeLayout.setOnRefreshListener(this);
        //recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvGps.setLayoutManager(layoutManager);
        binding.rvGps.setHasFixedSize(true);
        //create adapter
        adapter=new AdapterPositionGps(getActivity(), positions);
        adapter.setOnItemClickListener(new AdapterPositionGps.OnItemClickListener() {
             @Override
             public void onBeginFilter() {
                 Log.d(TAG, "onBeginFilter");
                 // Marks filtering as in progress so live row updates stay out of the adapter
                 // meanwhile, and shows the refresh spinner as a busy sign.
                 onFilter = true;
                 binding.swipeLayout.setRefreshing(true);
             }

             @Override
             public void onFinishFilter() {
                 Log.d(TAG, "onFinishFilter");
                 onFilter = false;
                 binding.swipeLayout.setRefreshing(false);
             }

             @Override
             public void onItemClick(View view, GpsPosition gps, int position) {

                 // Passes the tapped vehicle to the map fragment when one exists, then asks the
                 // activity to switch to the map.
                 GpsMapFragment instance=GpsMapFragment.getInstance();
                 if(instance!=null){
                     instance.setSelectedGps(gps);
                 }

                 gpsTrackerActivity.selectMapFragment();


             }

             @Override
             public void onSettingClick(GpsPosition gps) {
                 Intent intent = new Intent(getContext(), GpsMenuActivity.class);
                 // GpsMenuActivity gets the "edit" mode plus the vehicle id as the id extra.
                 intent.putExtra("mode", "edit");
                 intent.putExtra("id", gps.id);
                 startActivity(intent);
             }

             @Override
             public void onStreetViewClick(GpsPosition gpsPosition) {
                 openGooleMapStreetView(gpsPosition.lat,gpsPosition.lng);
             }

             @Override
             public void onPlay(GpsPosition gpsPosition) {
                 Intent playback = new Intent(getContext(), PlaybackActivity.class);
                 // The vehicle id is sent as a decimal string, not an int extra; for example, id
                 // 42 becomes "42".
                 playback.putExtra("vh_id", String.format("%d", gpsPosition.id));
                 playback.putExtra("nopol", gpsPosition.nopol);
                 playback.putExtra("object_type", gpsPosition.object_type);
                 startActivity(playback);
             }

             @Override
             public void onAddRemainder(GpsPosition gps) {
                 Intent edit=new Intent(getContext(), EditVehicleService.class);
                 // EditVehicleService is started with this custom action plus the vehicle id and
                 // plate.
                 edit.setAction("com.selvarel.ACTION_ADD_REMAINDER_SERVICE");
                 edit.putExtra("id",gps.id);
                 edit.putExtra("nopol",gps.nopol);
                 startActivity(edit);
             }
         }
        );
        //observer repository
        positionsCallback=new PositionRepositoryCallback() {
            @Override
            public void onChangeUser(User user) {
                Log.d(TAG,"onChangeUser=>"+user.real_name);
                // Resets the tab counts, the list and the map markers, then puts the adapter
                // filter back to all vehicles.
                clearData();
                // The "All" tab's mode, so the adapter filter resets to showing every vehicle
                // after a user change.
                adapter.changeFilterMode(AdapterPositionGps.FILTER_MODE_ALL);
            }

            @Override
            public void onBeginDownload() {
                // Empties the list, the id index and the adapter before new data arrives. The
                // websocket is stopped so that no live update targets a row index from the old
                // list.
                positions.clear();
                positionsIndex.clear();
                positions.clear();
                adapter.clear();

                binding.btnRefresh.setVisibility(View.GONE);
                binding.rvGps.setVisibility(View.VISIBLE);

                MyWebsocket instance= MyWebsocket.getInstance();
                if(instance!=null) instance.stop();
            }

            @Override
            public void onDownloadFinish(boolean success,String msg,List<GpsPosition> gpsPositions) {
                binding.swipeLayout.setRefreshing(false);
                // On failure, shows the message and swaps the list for the retry button, yet still
                // starts the websocket.
                if(success==false){
                    Toast.makeText(app,msg,Toast.LENGTH_SHORT).show();
                    binding.btnRefresh.setVisibility(View.VISIBLE);
                    binding.rvGps.setVisibility(View.GONE);
                    //websocket start anyway!
                    positionRepository.startWebsocket();
                    return;
                }

                // The list is cleared again because rows may have been added between the start and
                // end of the download.
                positions.clear();
                adapter.clear();

                // A null or empty result leaves the list empty and returns before startWebsocket,
                // so in those cases the live feed stays stopped.
                if(gpsPositions==null)
                    return;

                Log.d(TAG, "Total GPS Download->" + gpsPositions.size());
                if (gpsPositions.size()<=0) return; // Download OK, but empty!!!
                // Indexes follow list order, so the third downloaded vehicle gets index 2.
                // onNewPosition relies on this value for notifyItemChanged.
                int index=0;
                for(GpsPosition pos:gpsPositions){
                        try {
                            pos.index=index;

                            positionsIndex.put(pos.id,pos);
                            positions.add(pos);

                            index++;
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                }//end for each

                adapter.notifyDataSetChanged();
                binding.rvGps.invalidate();
                //update markers
                GpsMapFragment mapInstance=GpsMapFragment.getInstance();
                // Markers are drawn only when the list is non-empty and the map fragment already
                // exists.
                if(positions.size()>0 && mapInstance!=null)
                    mapInstance.showMarkers(positions);


                // The websocket starts only after the list and index are built, so incoming
                // positions map to existing rows.
                positionRepository.startWebsocket();

            }

            @Override
            public void onNewPosition(GpsPosition pos) {
                // While the adapter filters, the update is dropped for both the list and the map.
                if (onFilter==true) return; //do nothing

                // Posting to the RecyclerView makes the notification run on the UI thread; the row
                // is chosen by the index assigned at download time.
                binding.rvGps.post(() -> {
                    adapter.notifyItemChanged(pos.index);
                });

                if(gpsMapFragment!=null){
                    gpsMapFragment.updatePosition(pos);
                }else{
                    gpsMapFragment=GpsMapFragment.getInstance();
                    if(gpsMapFragment!=null)
                        gpsMapFragment.updatePosition(pos);
                }

            }

            @Override
            public void onUpdateOnOff(int total, int motorOn, int motorOff) {
                // For example, total 10, motorOn 6 and motorOff 4 give the tab texts "Total(10)",
                // "On(6)" and "Off(4)".
                handler.post(() -> {
                    tabGpsAll.setText("Total(" + total + ")");
                    tabGpsOn.setText("On(" + motorOn + ")");
                    tabGpsOff.setText("Off(" + motorOff + ")");
                });
            }

            @Override
            public void onRemainder(RemainderService rs) {
                // The reminder is forwarded to RemainderRepository; nothing else is done with it
                // here.
                RemainderRepository.getInstance().newRemainder(rs);
                byte trigger_alarm = rs.trigger_alarm;
            }

            @Override
            public void onCommandResponse(JsonObject response) {
                // Command replies and alarms from the repository are handed straight to the host
                // activity for display.
                gpsTrackerActivity.showCommandResponse(response);
            }

            @Override
            public void onNewAlarm(GpsAlarm alarm) {
                gpsTrackerActivity.showAlarm(alarm);
            }

        };


        //setup listview
        binding.rvGps.setAdapter(adapter);
        // Replaces the listener set at the start of setupComponent. The spinner is turned on in a
        // post so that it shows while loadFromServers runs.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(true);
                        positionRepository.loadFromServers();
                    }
                });
            }
        });

        // This button is shown only after a failed download and retries the same load.
        binding.btnRefresh.setOnClickListener(v -> {
            positionRepository.loadFromServers();
        });
        binding.btnMenu.setOnClickListener(v -> {
            if(gpsTrackerActivityEvents!=null){
                Log.d(TAG, "gpsTrackerActivityEvents !=null");
                gpsTrackerActivityEvents.onMenuClick();
            }else{
                Log.d(TAG, "gpsTrackerActivityEvents=null");

            }
        });
        //search button
        binding.btnSearch.setOnClickListener((v) -> {
            binding.lySearch.setVisibility(View.VISIBLE);
            binding.lyTabs.setVisibility(View.GONE);
        });
        binding.btnBack.setOnClickListener((v) -> {
            binding.lySearch.setVisibility(View.GONE);
            binding.lyTabs.setVisibility(View.VISIBLE);
        });


        // All three callbacks call adapter.search, so one edit searches three times;
        // beforeTextChanged receives the text as it was before the edit.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG,"beforeTextChanged=>"+s);
                adapter.search(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG,"onTextChanged=>"+s);
                adapter.search(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG,"beforeTextChanged=>"+s.toString());
                adapter.search(s);
            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG,"onTabSelected=>"+tab.getText() +",position=>"+tab.getPosition());
                // Tab position maps to adapter filter mode: 0 to all, 1 to on, 2 to off.
                if (tab.getPosition()==0){  //All
                    adapter.doFilterGps(AdapterPositionGps.FILTER_MODE_ALL);
                } else if (tab.getPosition()==1){ //ONList
                    adapter.doFilterGps(AdapterPositionGps.FILTER_MODE_ON);
                }else if (tab.getPosition()==2){ //OFF List
                    adapter.doFilterGps(AdapterPositionGps.FILTER_MODE_OFF);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are looked up by position 0 to 2. TabLayout returns null for a missing position, so
        // the layout must define all three tabs.
        tabGpsAll=binding.tabLayout.getTabAt(0);
        tabGpsOn=binding.tabLayout.getTabAt(1);
        tabGpsOff=binding.tabLayout.getTabAt(2);
        // The callback is registered last, after the adapter and tabs that it uses are ready.
        PositionRepository.getInstance().setPositionCallback(positionsCallback);

    }

    /**
     * Requires setupComponent to have run. The map's markers are cleared while it exists.
     */
    void clearData(){
        tabGpsAll.setText("Total(0)");
        tabGpsOn.setText("On(0)");
        tabGpsOff.setText("Off(0)");
        positions.clear();
        adapter.clear();
        binding.rvGps.invalidate();

        GpsMapFragment mapInstance=GpsMapFragment.getInstance();
        if(mapInstance!=null)
            mapInstance.clearMarkers();
    }

    class TimerUpdateStatus extends TimerTask {

        @Override
        public void run() {

        }
    }

    /**
     * Every toolbar item returns false here, so no menu item is consumed by this fragment.
     */
    public void setActionToolbar(Toolbar toolbar) {

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                return false;
            }
        });

    }

    /**
     * Runs the adapter's Filter directly, a separate path from the adapter.search calls made by
     * the search field.
     */
    public void searchGps(String search) {
        adapter.getFilter().filter(search);
    }

    /**
     * Back first closes an open search bar. Otherwise the tab decides: All asks the activity to
     * hide the app, On goes to All, and Off goes to On, so leaving Off takes two presses to reach
     * All.
     */
    public void onKeyBackPressed() {

        if(binding.lySearch.getVisibility()==View.VISIBLE) {
            binding.lySearch.setVisibility(View.GONE);
            binding.lyTabs.setVisibility(View.VISIBLE);
            return;
        } // close search
        var pos=binding.tabLayout.getSelectedTabPosition();
        switch (pos){
            case 0:
                if(gpsTrackerActivityEvents!=null)
                    gpsTrackerActivityEvents.onRequestHideApp();
            break;
            case 1:
                // onAll
                binding.tabLayout.selectTab(tabGpsAll);
                break;
            case 2:
                // on Off
                binding.tabLayout.selectTab(tabGpsOn);
                break;
        }
    }
}
