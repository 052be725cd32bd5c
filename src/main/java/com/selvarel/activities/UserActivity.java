/*
 * Shows the users loaded through UserRepository in a RecyclerView with a search box, and lets a
 * caller pick one when it is started with the extra "mode" set to "select". onCreate reads that
 * mode before initComponent builds the adapter, then fills the list from the local database; a
 * swipe-to-refresh reloads it from the server. Both load callbacks refill the one users list in
 * place and tell the adapter to redraw. Text from the toolbar's SearchView goes straight to the
 * adapter's filter. In select mode a tap returns the user's id and name through setResult and
 * finishes.
 */
package com.selvarel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.maps.android.R;
import com.ixlevia.components.databinding.ActivityUserBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterListUser;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.User;
import com.selvarel.repositories.UserRepository;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private static final String TAG = "UserActivity";
    public static final String PARAM_MODE_EDIT = "edit";
    /**
     * Result extra key under which a selected user's id is returned; the name is returned under
     * the literal "user_name", not under PARAM_USER_NAME.
     */
    public static final String PARAM_ID = "id";
    public static final String PARAM_USER_NAME = "name";
    public static final int REQUEST_CODE = 1001;
    public static final int REQUEST_CODE_SELECT_USER = 1002;


    private ActivityUserBinding binding;
    private AdapterListUser adapter;

    private SalesTrackerDatabase db;
    private UserRepository userRepository;
    private User selectedUser = null;
    private String mode;
    private boolean modeSelectUser;
    /**
     * Created once and handed to the adapter; both load callbacks clear and refill this same
     * instance instead of assigning a new list.
     */
    private List<User> users;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = SalesTrackerDatabase.getInstance();
        userRepository = UserRepository.getInstance();

        mode = "";
        modeSelectUser = false;
        // mulai
        initToolbar();

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Any mode other than exactly "select", including a missing extra (read as ""),
                // leaves modeSelectUser false.
                mode = bundle.getString("mode", "");
                if (mode.equals("select")) {
                    modeSelectUser = true;
                    Log.d(TAG, "Mode Select User");
                }
            }
        }
        // Must come after the mode check, because the adapter receives modeSelectUser when
        // initComponent builds it.
        initComponent();
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu);
        // Installs the toolbar as the action bar, which the getSupportActionBar calls below depend
        // on, so this order must stay.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Users");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.ixlevia.components.R.menu.menu_user, menu);

        // Listen to search queries from the SearchView
        SearchView searchView = (SearchView) menu.findItem(com.ixlevia.components.R.id.action_search_user).getActionView();
        // The activity is the listener, so both submitted and typed text reach onQueryTextSubmit
        // and onQueryTextChange, and from there the adapter filter.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    private void initComponent() {
        users = new ArrayList<>();

        // The cast holds because users was created as an ArrayList on the line above.
        adapter = new AdapterListUser(this, (ArrayList<User>) users, modeSelectUser);
        //--- set listener ---
        adapter.setOnItemClickListener(new AdapterListUser.OnItemClickListener() {
            @Override
            public void onSelectClick(User user) {
                Intent intent = new Intent();
                // Gives the same result as a row tap in select mode: the caller reads the id under
                // PARAM_ID and the name under "user_name".
                intent.putExtra(PARAM_ID, user.id);
                intent.putExtra("user_name", user.real_name);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onEditClick(User user) {
            }

            @Override
            public void onDeleteClick(User user) {

            }

            @Override
            public void onItemClick(View view, User user, int pos) {
                // Outside select mode a row tap does nothing here.
                if (modeSelectUser) {
                    Intent intent = new Intent();
                    intent.putExtra(PARAM_ID, user.id);
                    intent.putExtra("user_name", user.real_name);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched on through a posted Runnable rather than directly, and
                // stays on until the server callback clears it in its finally block.
                binding.swipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(true);
                        loadUsersFromServer();
                    }

                });

            }
        });
        // The first fill comes from the local database; the server is queried only on
        // pull-to-refresh.
        loadUserFromDatabase();
    }

    void loadUserFromDatabase() {
        // Switched off again in the callback's finally block, whether the load succeeded, failed
        // or threw.
        binding.swipeLayout.setRefreshing(true);;
        userRepository.loadUsersFromDatabase(new UserRepository.CallbackLoadUser() {
            @Override
            public void onFinish(boolean succes, String msg, List<User> user) {
                Log.d(TAG, msg);
                try {
                    // Cleared before the success check, so a failed load leaves the list empty and
                    // shows the error message as a toast.
                    users.clear();
                    if (succes) {
                        for (User u : user) {
                            users.add(u);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // In finally, so the list view is redrawn from users even if copying the items
                    // threw.
                    adapter.notifyDataSetChanged();
                    binding.swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    void loadUsersFromServer() {
        Log.d(TAG, "LoadUsers");
        userRepository.loadUsersFromServer(new UserRepository.CallbackLoadUser() {
            @Override
            public void onFinish(boolean succes, String msg, List<User> listusers) {
                try {
                    users.clear();
                    if (succes) {
                        // A successful load that returns a null list leaves the list empty, and
                        // the toast reports 0.
                        if (listusers != null) {
                            for (User user : listusers) {
                                users.add(user);
                            }
                        }
                        // Example: 12 users returned by the server show the toast "Load User
                        // =>12".
                        Toast.makeText(UserActivity.this, "Load User =>" + users.size(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UserActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                    // Inside try rather than finally, so the adapter is told of the change only
                    // when nothing above threw.
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    binding.swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    //=> search USER
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Handled the same as typed text: the adapter filter runs on the full query, and returning
        // true marks the event as handled.
        adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.getFilter().filter(newText);
        return true;
    }
}
