/*
 * Searches device trackers and lets the user assign an owner to one of them. A submitted query
 * goes to ToolRepository.findDevice, and a successful answer refills the list that the adapter
 * shows. The adapter's set-user callback remembers the device id and imei, then starts
 * UserActivity in select mode. A result with a positive user id calls ToolRepository.setUser for
 * the remembered device. That device id and imei are kept in the saved instance state, so they
 * survive the activity being recreated while UserActivity is open.
 */
package com.selvarel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.databinding.ActivityFindDeviceTrackerBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterDeviceTracker;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.User;
import com.selvarel.model.DeviceTracker;
import com.selvarel.repositories.ToolRepository;

import java.util.ArrayList;
import java.util.List;

public class FindDeviceTrackerActivity extends AppCompatActivity {

    private static final String TAG = "FindDeviceTracker";

    public static final String PARAM_ID="id";
    public static final int REQUEST_CODE=1001;
    public static final int REQUEST_CODE_SELECT_USER=1002;
    /**
     * Request code for the owner selection that the adapter callback starts.
     */
    private static final int SELECT_USER=1000;

    private ActivityFindDeviceTrackerBinding binding;

    private SalesTrackerDatabase db;
    private ToolRepository toolRepository;
    /**
     * The adapter is given this exact list, so searches must change it in place rather than assign
     * a new one.
     */
    private List<DeviceTracker> devices;
    private AdapterDeviceTracker adapter;

    private boolean modeSelectUser;

    private User selectedUser = null;
    private String mode;
    /**
     * The device id and imei from the last set-user tap; updateUserId sends them once a user is
     * chosen.
     */
    private int id_device = 0;
    private String imei = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindDeviceTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = SalesTrackerDatabase.getInstance();
        toolRepository = ToolRepository.getInstance();

        // Restores the pending device so a user chosen after recreation is still applied to the
        // right tracker.
        if (savedInstanceState != null) {
            id_device = savedInstanceState.getInt("id_device", 0);
            imei = savedInstanceState.getString("imei", "");
        }

        initToolbar();
        initComponent();
    }

    private void initToolbar() {
        Tools.setSystemBarColor(this);
    }

    private void initComponent() {
        devices = new ArrayList<>();

        // The cast holds because initComponent assigns an ArrayList just before it.
        adapter = new AdapterDeviceTracker(this, (ArrayList<DeviceTracker>) devices);
        adapter.setCallback(new AdapterDeviceTracker.ItemCallback() {
            @Override
            public void onSetUser(DeviceTracker item) {
                id_device = item.id;
                imei = item.imei;
                Intent i = new Intent(FindDeviceTrackerActivity.this, UserActivity.class);
                i.putExtra("mode", "select");
                startActivityForResult(i, SELECT_USER);
            }
        });

        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layout);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Only a submitted query searches; onQueryTextChange returns false, so typing alone does
        // nothing.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d(TAG, "Query=>"+query);
                findDevice(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    void findDevice(String query) {
        toolRepository.findDevice(query, new ToolRepository.FindDeviceCallback() {
            @Override
            public void onFinish(boolean success, String msg, List<DeviceTracker> items) {
                try {
                    if (success) {
                        // refill the list the adapter holds instead of replacing it
                        devices.clear();
                        // A null item list leaves the list empty instead of failing.
                        if (items != null) devices.addAll(items);
                        // Posting makes the refresh run on the view's UI thread, whichever thread
                        // the callback arrives on.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                                binding.recyclerView.invalidate();
                            }
                        });
                    } else {
                        Log.d(TAG, "not success");
                        Toast.makeText(getApplicationContext(), msg,
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    // Any error while handling the answer is printed and shown as a toast, leaving
                    // the list as it stands.
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), ex.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    void updateUserId(int id_user) {
        // Only a toast reports the outcome; the list is not searched again, so the shown rows keep
        // their old data.
        toolRepository.setUser(id_device, id_user, imei, new ToolRepository.SetUserCallback() {
            @Override
            public void onFinish(boolean success, String msg) {
                Toast.makeText(getApplicationContext(), msg,
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Null data or an id of 0 or less does nothing and shows no
        // message.
        if (requestCode == SELECT_USER) {
            if (data!= null) {
                int id_user = data.getIntExtra("id", 0);
                if (id_user>0) {
                    updateUserId(id_user);
                }
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending device across recreation; onCreate reads these keys back with defaults
        // of 0 and "".
        outState.putInt("id_device", id_device);
        outState.putString("imei", imei);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
