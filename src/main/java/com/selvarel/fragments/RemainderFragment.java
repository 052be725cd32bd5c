/*
 * Lists vehicle service reminders from RemainderRepository in a pull-to-refresh RecyclerView, with
 * toolbar filters and a search box. onViewCreated first builds the adapter and registers a
 * RemainderRepositoryEvent in setupComponent, then creates a main-thread Handler, then asks the
 * repository to load. The event callbacks clear, refill or prune the remainders list that the
 * adapter was built on. Deletes go through the repository, and a row leaves the list only when
 * onDelete reports success. Add and edit both open EditVehicleService, told apart by intent action
 * and a mode extra. onDestroyView unregisters the event and drops pending posts.
 */
package com.selvarel.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.FragmentRemainderBinding;
import com.selvarel.AppGps;
import com.selvarel.activities.EditVehicleService;
import com.selvarel.adapters.AdapterRemainder;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.RemainderService;
import com.selvarel.repositories.RemainderRepository;
import com.selvarel.repositories.RemainderRepositoryEvent;

import java.util.ArrayList;
import java.util.List;

public class RemainderFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    private static final String TAG = "RemainderFragment";
    private FragmentRemainderBinding binding;
    private AdapterRemainder adapter;
    /**
     * Backing list handed to AdapterRemainder; it is cleared and refilled in place, never
     * replaced, so the adapter always sees the current data.
     */
    private List<RemainderService> remainders = new ArrayList<>();
    /**
     * Created in onViewCreated before loadRemainder is called, so the load callbacks that post
     * through it find it assigned.
     */
    private Handler handler;

        /**
         * One listener shared by the four filter menu items. Each passes an empty query plus a
         * filter mode constant. Returning false leaves the click unconsumed, so normal menu
         * handling still runs.
         */
        MenuItem.OnMenuItemClickListener clickListener = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Log.d(TAG,"SelectedID:"+menuItem.getTitle());
                switch (menuItem.getItemId()) {
                    case R.id.action_remainder_all:
                        adapter.filter("",AdapterRemainder.FILTER_NONE);
                        break;
                    case R.id.action_remainder_due_date:
                        adapter.filter("",AdapterRemainder.FILTER_DUE_DATE);
                        break;
                    case R.id.action_remainder_due_odo:
                        adapter.filter("",AdapterRemainder.FILTER_DUE_ODO);
                        break;
                    case R.id.action_remainder_non_due:
                        adapter.filter("",AdapterRemainder.FILTER_NON_DUE);
                        break;
                }
                return false;
            }
        };



    private AppGps app = AppGps.getInstance();
    private SalesTrackerDatabase db = app.getDatabase();
    /**
     * Shared repository singleton; this fragment registers its event on it in setupComponent and
     * removes that event in onDestroyView.
     */
    private RemainderRepository remainderRepository = RemainderRepository.getInstance();
    private boolean loading = false;
    /**
     * Holds the last reminder sent for deletion; the visible list changes only when the
     * repository's onDelete callback reports success.
     */
    private RemainderService deletedRemainder = null;
    /**
     * Kept so onDestroyView can pass the exact registered instance to clearEvent.
     */
    private RemainderRepositoryEvent remainderEvent;
    public RemainderFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         binding = FragmentRemainderBinding.inflate(inflater, container, false);
        Toolbar toolbar = binding.toolbarRemainder;
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(toolbar);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupComponent runs first so the adapter and the event listener exist before the load
        // starts. setHasOptionsMenu makes the system call onCreateOptionsMenu.
        setupComponent();
        handler = new Handler(Looper.getMainLooper());
        remainderRepository.loadRemainder();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu first drops items added by the activity or other fragments, so only
        // the reminder menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_toolbar_remainder, menu);

        MenuItem menu_all = menu.findItem(R.id.action_remainder_all);
        menu_all.setOnMenuItemClickListener(clickListener);

        MenuItem menu_due_date = menu.findItem(R.id.action_remainder_due_date);
        menu_due_date.setOnMenuItemClickListener(clickListener);

        MenuItem menu_due_odo = menu.findItem(R.id.action_remainder_due_odo);
        menu_due_odo.setOnMenuItemClickListener(clickListener);

        MenuItem menu_non_due = menu.findItem(R.id.action_remainder_non_due);
        menu_non_due.setOnMenuItemClickListener(clickListener);

        MenuItem searchItem = menu.findItem(R.id.action_remainder_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The adapter's Filter runs on every keystroke and again on submit; returning false keeps
        // SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        remainderRepository.clearEvent(remainderEvent);
        // A null token removes every pending callback and message, so no posted list update runs
        // after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void setupComponent()
    {
        binding.swipeLayout.setOnRefreshListener(this);
        adapter = new AdapterRemainder(getContext(),remainders);
        adapter.setOnItemClickListener(new AdapterRemainder.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RemainderService obj, int position) {

            }

            @Override
            public void onPlay(RemainderService obj) {

            }

            @Override
            public void onDelete(View view, RemainderService obj, int position) {
                deletedRemainder = obj;
                remainderRepository.deleteRemainder(obj);
            }

            @Override
            public void onSettingClick(RemainderService remainder) {
                // Edit mode carries the edit action, mode "edit" and the reminder id, unlike the
                // add button below, which sends no id.
                Intent intent = new Intent(getContext(), EditVehicleService.class);
                intent.setAction("com.selvarel.ACTION_EDIT_REMAINDER_SERVICE");
                intent.putExtra("mode","edit");
                // Edit mode passes the record id; add mode passes no id.
                intent.putExtra("id",remainder.id);
                startActivity(intent);
            }
        });
        remainderRepository.setEvent(remainderEvent = new RemainderRepositoryEvent() {

            @Override
            public void onDataLoadedError(String error) {

            }


            @Override
            public void onBeginLoad() {
                // A new load empties the list at once and shows the spinner until onFinish
                // arrives.
                remainders.clear();
                adapter.notifyDataSetChanged();
                binding.recyclerView.invalidate();
                binding.swipeLayout.setRefreshing(true);
            }

            @Override
            public void onFinish(boolean succes, String msg, List<RemainderService> list) {
                binding.swipeLayout.setRefreshing(false);
                // Posting runs the list update on the main looper, the thread that owns the views,
                // whichever thread onFinish arrives on.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            remainders.clear();
                            binding.swipeLayout.setRefreshing(false);
                            // On failure a toast shows msg, or placeholder text when msg is null;
                            // any non-null list is still loaded afterwards.
                            if (!succes)
                                Toast.makeText(getContext(), msg != null ? msg : "???????", Toast.LENGTH_SHORT).show();
                            if (list != null) {
                                for (RemainderService remainder : list) {
                                    remainders.add(remainder);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            binding.recyclerView.invalidate();
                        } catch (Exception e) {
                            Log.e(TAG, "Failed to update remainder list", e);
                        } finally {
                            // loading is cleared in finally, so it is reset even if updating the
                            // list throws.
                            loading = false;
                        }
                    }
                });
            }

            @Override
            public void onDelete(boolean result, String message, RemainderService remainder) {
                // The repository's message is shown whatever the result; the row is removed only
                // on success, matched by RemainderService equality.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                if(result) {
                    remainders.remove(remainder);
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.invalidate();
                }
            }

            @Override
            public void onNewRemainderService(RemainderService remainderService) {
                // Refreshes just the row at remainderService.index, so that index must match the
                // item's adapter position.
                handler.post(()->{
                    if(adapter!=null)
                    adapter.notifyItemChanged(remainderService.index);
                });
            }

            @Override
            public void onClearData() {

            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),EditVehicleService.class);
                intent.setAction("com.selvarel.ACTION_ADD_REMAINDER_SERVICE");
                intent.putExtra("mode","add");
                startActivity(intent);
            }
        });
    }


    public void showAnimation(){
        // Both helpers check the current state first, so setRefreshing is called only when the
        // state actually changes.
        if(!binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(true);
    }

    public void hideAnimation(){
        if (binding.swipeLayout.isRefreshing())
            binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The load is posted to the RecyclerView's queue, so it runs after the current swipe event
        // has been handled; onBeginLoad then keeps the spinner showing.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                remainderRepository.loadRemainder();
            }
        });
    }
}
