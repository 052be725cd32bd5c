/*
 * Shows alarms in a swipe-to-refresh list with a search box: either all stored alarms, or one
 * alarm chosen by an id in the starting intent. onCreate builds the toolbar and the list, then
 * reads the intent extras to pick the mode. List mode loads rows from the local database through
 * loadAlarm. Detail mode asks AlarmRepository for one alarm. Both paths fill the alarms list the
 * adapter was given, the search view filters that adapter, and pull-to-refresh reloads only in
 * list mode.
 */
package com.selvarel.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ActivityAlarmBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterListAlarm;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.repositories.AlarmRepository;

import java.util.ArrayList;
import java.util.List;

public class AlarmActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener {

    /**
     * Intent extra keys and values: MODE_DATA_ALARM carries the mode string, and only the value
     * MODE_DETIL switches to single-alarm display; PARAM_ID_ALARM carries the alarm id as an int.
     */
    public final static  String MODE_LIST="list";
    public final static String MODE_DETIL="detil";
    public final static  String MODE_DATA_ALARM ="mode";
    public final  static String PARAM_ID_ALARM ="id";



    private  boolean modeDetilAlarm;//false=> display alarm list,true=>just display one alarm
    private String mode;
    private final static String TAG = "AlarmActivity";

    private AdapterListAlarm adapter;
    private List<GpsAlarm> alarms;
    private ActivityAlarmBinding  binding;
    private AlarmRepository alarmRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= ActivityAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        alarmRepository=AlarmRepository.getInstance();
        initToolbar();
        // initComponent has to run before the extras are read, because the repository callback and
        // loadAlarm both write into alarms and notify adapter, and both are created there.
        initComponent();

        // These defaults mean list mode: with no extras, or with any mode other than MODE_DETIL,
        // modeDetilAlarm stays false and the full list is loaded below.
        mode="";
        modeDetilAlarm=false;
        if(getIntent() !=null){

            Bundle b;
            b=getIntent().getExtras();
            if(b !=null){
                mode= b.getString(MODE_DATA_ALARM,"");
                if(mode.equals(MODE_DETIL)){
                    modeDetilAlarm=true;

                    //get properti params =>id
                    Integer id_alarm=  b.getInt(PARAM_ID_ALARM,0);
                    // Only positive ids are requested, and a missing id reads as 0. For example,
                    // extras with mode "detil" and no id keep detail mode on but leave the list
                    // empty.
                    if(id_alarm>0){
                        AlarmRepository.getInstance().getAlarm(id_alarm,new AlarmRepository.GetAlarmCallback(){

                            @Override
                            public void onFinish(GpsAlarm order) {
                                if (order != null) alarms.add(order);
                                adapter.notifyDataSetChanged();
                            }

                        });
                    }


                }

            }
        }

        // The spinner is switched on here and switched off by loadAlarm once its rows arrive.
        if(!modeDetilAlarm) {
            //just display alarm list when mode _A_ detil not selected
            binding.swipeLayout.setRefreshing(true);
            loadAlarm();
        }

    }

    private void initToolbar() {
        Toolbar toolbar =binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // getSupportActionBar refers to this toolbar only after setSupportActionBar, so the calls
        // below depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Alarm");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user, menu);

        // Text typed into the search item of menu_user is reported to onQueryTextSubmit and
        // onQueryTextChange of this activity.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search_user).getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    private GpsAlarm gpsPosition=null;
    private void initComponent() {


        alarms= new ArrayList<>();
        adapter = new AdapterListAlarm(this,alarms);
        adapter.setOnItemClickListener(new AdapterListAlarm.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GpsAlarm gpsPosition, int position) {
                //TODO ON Position Alarm CLCIK

            }

            @Override
            public void onPlay(GpsAlarm position) {
                //TODO Mark Alarma playing
            }

            @Override
            public void onDelete(GpsAlarm p) {
                //TODO delete
            }

            @Override
            public void onSettingClick(GpsAlarm position) {
                //TODO SETTING :must selected amount,etc  and Params  for configuring pin
            }
        });

        // set data and list adapter
        RecyclerView recyclerView=
                binding.recyclerView;
        LinearLayoutManager
                mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(this);


    }

    /**
     * Lists the alarms the app has received (the gpsalarm table), newest first.
     */
    void loadAlarm(){

        Log.d(TAG,"loadAlarm");
        SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();
        // The query runs inside db.execute, and its result comes back through runOnUiThread, so
        // the list, the adapter and the spinner are changed only on the main thread.
        db.execute(() -> {
            List<GpsAlarm> stored = db.getGpsAlarmDao().getAlarms();
            runOnUiThread(() -> {
                // Clearing and refilling keeps the same list object the adapter holds; assigning a
                // new list to alarms would leave the adapter showing the old one.
                alarms.clear();
                alarms.addAll(stored);
                adapter.notifyDataSetChanged();
                binding.swipeLayout.setRefreshing(false);
            });
        });
    }

    @Override
    public void onRefresh() {
        // In detail mode there is nothing to reload, so the spinner started by the gesture is
        // stopped at once.
        if (modeDetilAlarm) {
            binding.swipeLayout.setRefreshing(false);
            return;
        }
        loadAlarm();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }




    /**
     * This class constructor takes a FragmentActivity where it instantiates a list of individual
     * Fragment screens. As FragmentStateAdapter extends RecyclerView.Adapter, the individual fragment
     * screens are lazily loaded only when each screen in the ViewPager2 is displayed.
     */
    class AlarmPageAdapter extends FragmentStateAdapter {
        /**
         * Pages are kept as ready-made instances. createFragment returns the fragment stored at
         * that position and getItemCount is the list size, so fragments must be added with
         * adddFragment before the pager asks for their positions.
         */
        List<Fragment> fragments = new ArrayList<Fragment>();

        public AlarmPageAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = fragments.get(position);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        public void adddFragment(Fragment fragment) {
            fragments.add(fragment);
        }
    }



    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting and typing run the same filter, so the list narrows on each keystroke and
        // again on submit; returning true marks the event as handled.
        adapter.getFilter().filter(s);

        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        adapter.getFilter().filter(s);
        return true;
    }
}
