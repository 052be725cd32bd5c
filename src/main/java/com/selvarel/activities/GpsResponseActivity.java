/*
 * Lists stored GPS command records from SalesTrackerDatabase and lets the user delete them. The
 * adapter is built in onCreate. loadData then runs on every resume and every swipe refresh. It
 * observes the DAO query as LiveData and copies each emitted list into the list shared with the
 * adapter. The swipe spinner stops on every emission.
 */
package com.selvarel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParser;
import com.ixlevia.components.databinding.ActivityGpsResponseBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterGpsResponse;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.gpscommand.GpsCommand;

import java.util.ArrayList;
import java.util.List;

public class GpsResponseActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityGpsResponseBinding binding;
    /**
     * Backing list shared by reference with the adapter; loadData refills it in place.
     */
    private List<GpsCommand> items = new ArrayList<>();
    private SalesTrackerDatabase db;
    private AdapterGpsResponse adapter;
    /**
     * The query currently being observed, kept so the next loadData can detach it.
     */
    private LiveData<List<GpsCommand>> commands;
    public static final String PARAM_DATA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsResponseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = SalesTrackerDatabase.getInstance();
        // A non-empty "data" extra is parsed as a JSON object. Gson throws if the text is not
        // valid JSON or not an object.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String responses = getIntent().getExtras().getString(PARAM_DATA, "");
            if (!responses.equals("")) {
                JsonParser parser = new JsonParser();
                parser.parse(responses).getAsJsonObject();
            }
        }
        initToolbar();
        initComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter from initComponent must already exist here, which onCreate guarantees.
        loadData();
    }

    void loadData() {
        // Clears the shown list right away, so it stays empty until the first emission arrives.
        items.clear();
        adapter.notifyDataSetChanged();
        // The previous query's observer is dropped, so each load leaves one observer.
        if (commands != null) commands.removeObservers(this);
        commands = db.getGpsCommandDao().getCommands();
        commands.observe(this, new Observer<List<GpsCommand>>() {
            @Override
            public void onChanged(List<GpsCommand> gpsResponses) {
                binding.swipeLayout.setRefreshing(false);
                // A null emission leaves the list empty and only stops the spinner.
                if (gpsResponses == null) {
                    return;
                }
                items.clear();
                for (GpsCommand item : gpsResponses) {
                    items.add(item);
                }
                adapter.notifyDataSetChanged();
                binding.rvResponse.invalidate();
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Command Response");
        Tools.systemBarLolipop(this);
    }

    private void initComponent() {
        adapter = new AdapterGpsResponse(getApplicationContext(), items);
        adapter.setOnItemClickListener(new AdapterGpsResponse.OnItemClickListener() {
            @Override
            public void onEditClick(GpsCommand response) {

            }

            @Override
            public void onDeleteClick(final GpsCommand response) {
                // The delete runs through db.execute. Afterwards a notify is posted to the view so
                // it runs on the UI thread.
                if (response == null) {
                    return;
                }
                db.execute(new Runnable() {
                    @Override
                    public void run() {
                        db.getGpsCommandDao().delete(response);
                        binding.rvResponse.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }

            @Override
            public void onItemClick(View view, GpsCommand response, int pos) {

            }
        });

        RecyclerView.LayoutManager itemLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.rvResponse.setLayoutManager(itemLayoutManager);
        binding.rvResponse.setAdapter(adapter);
        // Swipe gestures call onRefresh, which reloads through loadData.
        binding.swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
