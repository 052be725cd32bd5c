/*
 * Lists GPS positions so the user can pick one, and hands the choice back to the calling activity
 * as a result. On create it loads cached positions from the local store through
 * PositionRepository; a swipe to refresh reloads them through the repository's per-user download.
 * Both loads refill the one list the adapter was built over and then notify it. Tapping a row
 * returns RESULT_OK with that row's id and nopol and closes the screen, while the search box
 * filters the adapter's rows.
 */
package com.selvarel.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.maps.android.R;
import com.ixlevia.components.databinding.ActivitySelectGpsBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterListGps;
import com.selvarel.entities.GpsPosition;
import com.selvarel.repositories.PositionRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SelectGpsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {
    private static final String TAG = "UserActivity";
    private ActivitySelectGpsBinding binding;
    private List<GpsPosition> positions;
    private AdapterListGps adapter;

    /**
     * Extra keys of the result intent built in returnValue; the caller reads the chosen row with
     * PARAM_ID and PARAM_NOPOL.
     */
    public static final String PARAM_ID = "id";
    public static final String PARAM_NOPOL = "nopol";
    public static final String PARAM_MODE = "mode";
    private PositionRepository positionRepository;
    private String mode;
    private GpsPosition selectedUser = null;
    private boolean modeSelectGps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectGpsBinding.inflate(getLayoutInflater());
        positionRepository = PositionRepository.getInstance();
        modeSelectGps = true;
        positions = new ArrayList<>();
        setContentView(binding.getRoot());
        initToolbar();
        initComponent();
        loadGpsCache();
    }

    private void initToolbar() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Data GPS");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        Tools.setSystemBarColor(this);
    }

    private void initComponent() {

        // A fresh list again, after the one made in onCreate. The adapter below is built over this
        // object, so every later load must fill it in place and never assign a new list.
        positions = new ArrayList<>();
        adapter = new AdapterListGps(this, positions, new AdapterListGps.AdapterCallback() {
            @Override
            public void onItemClick(GpsPosition gps) {
                returnValue(gps);
            }

            @Override
            public void onEditClick(GpsPosition gps) {

            }

            @Override
            public void onDeleteClick(GpsPosition gps) {

            }

            @Override
            public void onSelectClick(GpsPosition gps) {

            }
        });


        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(this);

    }

    /**
     * Needs a non-null gpsPosition. Calling finish right after setResult closes this screen, so
     * the caller's result handler receives the id and nopol.
     */
    void returnValue(GpsPosition gpsPosition){
        Intent returnIntent = new Intent();
        returnIntent.putExtra(PARAM_ID, gpsPosition.id);
        returnIntent.putExtra(PARAM_NOPOL, gpsPosition.nopol);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    void loadGpsCache() {
        // Emptied up front, so after a failed load the list is left empty when the notify below
        // runs.
        positions.clear();
        positionRepository = PositionRepository.getInstance();
        positionRepository.loadFromDatabase(new PositionRepository.CallbackLoadPositions() {
            @Override
            public void onFinish(boolean success, List<GpsPosition> gpsPositions, String message) {
                if(success){
                    // The counter is each row's place in the delivered order; it is stored on the
                    // row and used as the insert position. With 0, 1, 2 in turn, each add lands at
                    // the end, so the list keeps the order of gpsPositions.
                    int index = 0;
                    // One formatter is made per load and shared by every row of it inside this
                    // single loop.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    for (GpsPosition position : gpsPositions) {
                        position.index = index;
                        // Passes a span of 900000 ms, which is 15 minutes, together with the date
                        // pattern built above.
                        position.calcOnlineState(900000L, format);
                        positions.add(position.index.intValue(), position);
                        index+=1;
                    }
                }else{
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the list redraws after a failure too.
                adapter.notifyDataSetChanged();
                binding.recyclerView.invalidate();
            }
        });
    }

    void loadGps() {
        Log.d(TAG, "LoadUsers");
        positionRepository.loadGpsSelectedUser(new PositionRepository.DownloadDataEvent() {
            @Override
            public void onDataLoaded(boolean success, String message, Map<Integer, GpsPosition> data) {
                // Every callback except onBeginLoad stops the refresh spinner, so the swipe
                // gesture ends whatever the outcome.
                binding.swipeLayout.setRefreshing(false);
                // A null map keeps the rows already shown, and the notify below still runs.
                if (data != null) {
                    // Refilled in place: the adapter holds this list.
                    positions.clear();
                    // The stream API needs API 24. The rows are added in ascending getIndex
                    // order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        positions.addAll(data.values().stream()
                                .sorted(Comparator.comparingInt(GpsPosition::getIndex))
                                .collect(Collectors.toList()));
                    } else {
                        for (GpsPosition position : data.values()) {
                            positions.add(position.index.intValue(), position);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDataLoadedError(String error) {
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onClearData() {
                binding.swipeLayout.setRefreshing(false);
            }

            @Override
            public void onBeginLoad() {
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.ixlevia.components.R.menu.menu_user, menu);
        // The search item's action view is a SearchView, and this activity receives its text
        // events.
        SearchView searchView = (SearchView) menu.findItem(com.ixlevia.components.R.id.action_search_user).getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.filter(query);
        adapter.getFilter().filter(query);
        // Returning false lets the SearchView carry out its default action after filtering.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d(TAG, newText);
        // Filters on every keystroke, so the results narrow as the user types; empty text is
        // passed on like any other.
        adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads through loadGps, not through the cache load used at start.
        loadGps();
    }

}
