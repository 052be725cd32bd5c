/*
 * Shows the stored notifications in a vertical list that follows the database. onCreate builds the
 * view, creates the empty list and sets up the toolbar and the RecyclerView with an adapter over
 * that list. It then starts observing the notification query, and each result it delivers is
 * copied into the same list before the adapter is told to redraw. setupComponent must run before
 * loadNotifications, because the observer calls the adapter.
 */
package com.selvarel.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevia.components.databinding.ActivityNotificationBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterNotification;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.MyNotification;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends AppCompatActivity {

    private ActivityNotificationBinding binding;
    /**
     * Shared with the adapter, which is built over this very list, so it is refilled in place
     * rather than replaced. That way the adapter keeps seeing the current rows.
     */
    private List<MyNotification> notifications;
    private SalesTrackerDatabase db;
    private AdapterNotification adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        notifications = new ArrayList<>();
        db = SalesTrackerDatabase.getInstance();
        setupToolbar();
        setupComponent();
        loadNotifications();
    }

    void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Notifications");
        Tools.systemBarLolipop(this);
    }

    void setupComponent() {
        adapter = new AdapterNotification(this, notifications);
        adapter.setOnItemClickListener(new AdapterNotification.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyNotification obj, int position) {

            }

            @Override
            public void onDetil(MyNotification obj) {

            }

            @Override
            public void onEdit(MyNotification obj) {

            }

            @Override
            public void onDelete(MyNotification obj) {

            }
        });
        LinearLayoutManager staggeredLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // The list scrolls vertically and is not reversed, so the first row sits at the top.
        binding.rvNotifications.setLayoutManager(mLayoutManager);
        binding.rvNotifications.setAdapter(adapter);
    }

    void loadNotifications() {
        // Bound to this activity's lifecycle, so updates arrive only while it is started and the
        // observer is removed on destroy. Coming back to the foreground delivers the current rows.
        db.getNotificationDao().getNotifications().observe(this, new Observer<List<MyNotification>>() {
            @Override
            public void onChanged(List<MyNotification> myNotifications) {
                // A null result keeps whatever rows are already shown; a list replaces them.
                if(myNotifications== null) return;
                // Clearing first means rows deleted from the database also leave the screen; the
                // loop then copies the new rows in the order the query returned them.
                notifications.clear();
                for (MyNotification myNotification: myNotifications) {
                    notifications.add(myNotification);
                }
                // A full refresh is used because any part of the list may have changed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
