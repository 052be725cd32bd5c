/*
 * Shows the alarm list for tracked vehicles and lets the user filter, search, sort and delete
 * alarms. Data comes from the AlarmRepository singleton. The callback registered in setEvent
 * clears and refills the shared alarms list, sorts it by tdate and redraws both the RecyclerView
 * adapter and the alarm badge in GpsTrackerActivity. The filter panel narrows the list by vehicle
 * id and alarm-type id through the adapter, and a dialog sends date-range deletes to the
 * repository. setupComponent must run before setEvent, because the callbacks use the adapter it
 * creates. The vehicle spinner stays empty until loadDataAdapter is called.
 */
package com.selvarel.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.FragmentAlarmBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.activities.GpsMenuActivity;
import com.selvarel.activities.GpsTrackerActivity;
import com.selvarel.activities.PlaybackActivity;
import com.selvarel.adapters.AdapterListAlarm;
import com.selvarel.adapters.SpinAdapterAlarmTypes;
import com.selvarel.adapters.SpinAdapterGps;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.model.AlarmType;
import com.selvarel.repositories.AlarmRepository;
import com.selvarel.repositories.AlarmRepositoryEvent;
import com.selvarel.repositories.PositionRepository;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnRefreshListener so a swipe on swipeLayout calls onRefresh, which reloads through
 * the same repository path as the first load.
 */
public class AlarmFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "AlarmFragment";

    private FragmentAlarmBinding binding;
    /**
     * The adapter is built on this list, and the list is only cleared, filled and trimmed in
     * place, never replaced. Each change is followed by notifyDataSetChanged.
     */
    private List<GpsAlarm> alarms = new ArrayList<>();
    /**
     * Guards onRefresh against starting a second load. onRefresh sets it, and only the runnable
     * posted by onDownloadFinish clears it.
     */
    private boolean loading = false;
    /**
     * Sort direction, true by default. It is passed to loadAlarm and read by the comparator in
     * onDownloadFinish, and the toolbar sort items change it.
     */
    private boolean desceding = true;

    private AppGps app;
    private SalesTrackerDatabase db;
    private AlarmRepository alarmRepository;

    private SpinAdapterGps adapterSpinnerGps;
    private SpinAdapterAlarmTypes adapterSpinnerAlarm;
    private AdapterListAlarm adapter;
    /**
     * The last vehicle and alarm type picked in the filter spinners. filterDataAlarm applies each
     * one only while its matching switch is checked.
     */
    private GpsPosition filterGpsPosition;
    private AlarmType filterAlarmType;

    /**
     * Backing list of the vehicle spinner adapter, which the delete dialog's vehicle spinner also
     * uses. loadAdapterGpsPosition refills it in place.
     */
    private List<GpsPosition> gpsPositions;
    /**
     * Set before the position request starts, so repeated calls return early while one is pending
     * or after a load succeeds. It is reset to false when the result list is null, so the next
     * call tries again.
     */
    private boolean dataLoaded = false;
    /**
     * True while a range delete is waiting for its callback. During that time the dialog's back
     * button does nothing.
     */
    private boolean processingDeleteAlarm = false;

    /**
     * Created in the constructor, then released and set to null in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Kept so onDestroyView can hand the same callback instance back to the repository's
     * clearEvent.
     */
    AlarmRepositoryEvent alarmRepositoryEvent = null;
    Dialog dialogDelete;

    /**
     * Bound to the main looper, so the download result runnable touches views and the alarms list
     * on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fetches the singletons and database at construction time, before any view or Context exists.
     * Nothing here depends on the fragment being attached.
     */
    public AlarmFragment() {
        mediaPlayer = new MediaPlayer();
        app = AppGps.getInstance();
        db = app.getDatabase();
        alarmRepository = AlarmRepository.getInstance();
        gpsPositions = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAlarmBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: setupComponent creates the adapter and wires the views, setEvent
        // registers callbacks that use that adapter, and only then does loadAlarm start the first
        // download.
        setupComponent();
        setEvent();
        alarmRepository.loadAlarm(desceding);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Clears the callback registered in setEvent before the view goes away. Its methods use
        // binding and the adapter.
        alarmRepository.clearEvent(alarmRepositoryEvent);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Toolbar menu handler. The sort items change desceding and reload, the filter item shows or
     * hides the panel, and the delete item opens the range-delete dialog.
     */
    Toolbar.OnMenuItemClickListener clickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            Log.d(TAG, "SelectedID:" + item.getTitle());
            switch (item.getItemId()) {
                case R.id.action_alarm_sort_desc:
                    desceding = true;
                    alarmRepository.loadAlarm(desceding);
                    break;
                case R.id.action_alarm_sort_asc:
                    desceding = false;
                    alarmRepository.loadAlarm(desceding);
                    break;
                case R.id.action_alarm_filter:
                    // Toggles the filter panel between VISIBLE and GONE. It does not touch the
                    // filter already applied to the adapter.
                    binding.lyFilter.setVisibility(binding.lyFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    break;
                case R.id.action_alarm_delete:
                    showDialogDeleteAlarm(getActivity(), "Hapus Alarm");
                    break;
            }
            // Returns false for every item, so the click is never reported as consumed.
            return false;
        }
    };

    void setupComponent() {
        binding.swipeLayout.setOnRefreshListener(this);
        // The adapter gets the same alarms list that setEvent refills.
        adapter = new AdapterListAlarm(getActivity(), alarms);
        adapter.setOnItemClickListener(new AdapterListAlarm.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GpsAlarm obj, int position) {

            }

            // Opens GpsMenuActivity in edit mode for the alarm's vehicle, passing vh_id as the
            // "id" extra in its raw type.
            @Override
            public void onSettingClick(GpsAlarm position) {
                Log.d(TAG, position.toFormatGps2());
                Intent intent = new Intent(getContext(), GpsMenuActivity.class);
                intent.putExtra("mode", "edit");
                intent.putExtra("id", position.vh_id);
                startActivity(intent);
            }

            @Override
            public void onPlay(GpsAlarm position) {
                Log.d(TAG, position.toFormatGps2());
                Intent intent = new Intent(getContext(), PlaybackActivity.class);
                // Unlike the settings extra, vh_id goes in as a decimal string here: a vh_id of 42
                // becomes "42".
                intent.putExtra("vh_id", String.format("%d", position.vh_id));
                intent.putExtra("nopol", position.nopol);
                intent.putExtra("object_type", position.object_type);

                startActivity(intent);
            }

            @Override
            public void onDelete(GpsAlarm alarm) {
                // No callback is passed. Only the onDelete event registered in setEvent removes an
                // item from the alarms list.
                alarmRepository.deleteAlarm(alarm, null);
            }
        });

        LinearLayoutManager laymanager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(laymanager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // The alarm-type choices are built once during setup and never reloaded.
        ArrayList<AlarmType> alarmTypes = Utils.generateAlarmTypes();
        adapterSpinnerAlarm = new SpinAdapterAlarmTypes(getContext(),
                R.layout.simple_spinner_item,
                alarmTypes);

        binding.cboAlarmType.setAdapter(adapterSpinnerAlarm);
        binding.cboAlarmType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each new selection reapplies the filter right away. filterDataAlarm still
                // ignores the value while swAlarm is off.
                filterAlarmType = adapterSpinnerAlarm.getItem(position);
                filterDataAlarm();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Bound to gpsPositions, which stays empty until loadDataAdapter fills it.
        adapterSpinnerGps = new SpinAdapterGps(getContext(),
                R.layout.simple_spinner_item, gpsPositions);

        binding.cboVehicle.setAdapter(adapterSpinnerGps);
        binding.cboVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterGpsPosition = adapterSpinnerGps.getItem(position);
                filterDataAlarm();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.toolbarAlarm.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbarAlarm.inflateMenu(R.menu.menu_toolbar_alarm);
        binding.toolbarAlarm.setOnMenuItemClickListener(clickListener);
        // The search item may be missing from the inflated menu, hence the null check. Its action
        // view is cast to the androidx SearchView.
        MenuItem item = binding.toolbarAlarm.getMenu().findItem(R.id.action_search_alarm);
        if (item != null) {
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submit and every keystroke both run the adapter's text filter. Returning
                    // false leaves the SearchView's default handling in place.
                    adapter.getFilter().filter(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    adapter.getFilter().filter(newText);
                    return false;
                }
            });
        }

        binding.swVehicle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Rereads the spinner's current item, so turning the switch on takes effect even
                // if onItemSelected has not fired yet.
                if (binding.cboVehicle.getSelectedItem() != null) {
                    filterGpsPosition = (GpsPosition) binding.cboVehicle.getSelectedItem();
                }

                filterDataAlarm();
            }
        });

        binding.swAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (binding.cboAlarmType.getSelectedItem() != null) {
                    filterAlarmType = (AlarmType) binding.cboAlarmType.getSelectedItem();
                }

                filterDataAlarm();
            }
        });

        binding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDataAlarm();
            }
        });

        binding.btnFilterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lyFilter.setVisibility(View.GONE);
                // Hides the panel and clears the adapter's filter. The switches and spinner
                // selections keep their state for the next time the panel opens.
                adapter.clearFilter();
            }
        });
        // The panel starts hidden, and the toolbar filter item reveals it.
        binding.lyFilter.setVisibility(View.GONE);
    }

    /**
     * Builds the ids passed to adapter.filter. A field whose switch is off, or whose selection is
     * null, is sent as 0. For example, with swVehicle on for position id 7 and swAlarm off, the
     * call is filter(7, 0).
     */
    private void filterDataAlarm() {
        int vehicleId = 0;
        // Declared as a byte to match the type of AlarmType.id.
        byte alarmTypeId = 0;

        if (filterGpsPosition != null && binding.swVehicle.isChecked()) {
            vehicleId = filterGpsPosition.id;
        }

        if (filterAlarmType != null && binding.swAlarm.isChecked()) {
            alarmTypeId = filterAlarmType.id;
        }

        adapter.filter(vehicleId, alarmTypeId);
    }

    /**
     * Public entry point that starts loading the vehicle spinner. The load is skipped when the
     * dataLoaded guard is already set.
     */
    public void loadDataAdapter() {
        loadAdapterGpsPosition();
    }

    private void loadAdapterGpsPosition() {
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        PositionRepository.getInstance().getPositions(new PositionRepository.CallbackLoadPositions() {
            @Override
            public void onFinish(boolean success, List<GpsPosition> gpsPositions, String message) {
                // The parameter hides the field, hence the AlarmFragment.this qualifier. The field
                // list is cleared first whatever the result, then refilled only when a list
                // arrives.
                AlarmFragment.this.gpsPositions.clear();
                if (gpsPositions != null) {
                    for (GpsPosition p : gpsPositions) {
                        AlarmFragment.this.gpsPositions.add(p);
                    }

                    adapterSpinnerGps.notifyDataSetChanged();
                    dataLoaded = true;
                } else {
                    // Resets the guard so the next loadDataAdapter call requests positions again.
                    dataLoaded = false;
                }
            }
        });
    }

    /**
     * Opens a dark date picker set to today and writes the chosen day into tv through
     * Tools.getFormatMysqlDate. Only year, month and day are set on d, so the time of day stays at
     * the current clock time.
     */
    private void dlgSelectDate(AppCompatEditText tv) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                Calendar d = Calendar.getInstance();
                d.set(Calendar.YEAR, year);
                // monthOfYear uses the same zero-based base as Calendar.MONTH, since the picker
                // was seeded with now.get(Calendar.MONTH).
                d.set(Calendar.MONTH, monthOfYear);
                d.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMilis = d.getTimeInMillis();

                tv.setText(Tools.getFormatMysqlDate(timeInMilis));
                tv.setText(Tools.getFormatMysqlDate(timeInMilis));
            }
        },
        now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        Calendar minDate = Calendar.getInstance();
        // Earliest selectable date is the same calendar day three years before today.
        minDate.add(Calendar.YEAR, -3);
        dpd.setThemeDark(true);
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.setMinDate(minDate);
        // Shown through the child fragment manager, which ties the picker's lifetime to this
        // fragment.
        dpd.show(getChildFragmentManager(), "Datepickerdialog");
    }

    /**
     * Builds a new Dialog on each call and stores it in dialogDelete, which deleteAlarmsFromDialog
     * reads. Both spinners reuse the fragment's adapters, so they list the same vehicles and
     * types, and they start disabled until their switch is turned on.
     */
    public void showDialogDeleteAlarm(Activity activity, String msg) {
        dialogDelete = new Dialog(activity);
        dialogDelete.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable to begin with. deleteAlarmsFromDialog turns this off while a delete request
        // is pending.
        dialogDelete.setCancelable(true);
        dialogDelete.setContentView(R.layout.layout_delete_alarm);

        AppCompatSpinner cboVehicle = (AppCompatSpinner) dialogDelete.findViewById(R.id.cboVehicle);
        cboVehicle.setAdapter(adapterSpinnerGps);
        cboVehicle.setEnabled(false);

        AppCompatSpinner cboAlarmType = (AppCompatSpinner) dialogDelete.findViewById(R.id.cboAlarmType);
        cboAlarmType.setAdapter(adapterSpinnerAlarm);
        cboAlarmType.setEnabled(false);

        AppCompatEditText etFrom = (AppCompatEditText) dialogDelete.findViewById(R.id.etFrom);
        AppCompatEditText etTo = (AppCompatEditText) dialogDelete.findViewById(R.id.etTo);

        SwitchCompat swVehicle = (SwitchCompat) dialogDelete.findViewById(R.id.swVehicle);
        SwitchCompat swAlarm = (SwitchCompat) dialogDelete.findViewById(R.id.swAlarm);
        SwitchCompat swFrom = (SwitchCompat) dialogDelete.findViewById(R.id.swFrom);
        SwitchCompat swTo = (SwitchCompat) dialogDelete.findViewById(R.id.swTo);

        AppCompatImageButton btnBack = (AppCompatImageButton) dialogDelete.findViewById(R.id.btnBack);

        AppCompatButton btnDeleteAlarm = (AppCompatButton) dialogDelete.findViewById(R.id.btnDeleteAlarm);

        // Closes the dialog only while no delete request is in flight.
        btnBack.setOnClickListener(v -> {
            if (!processingDeleteAlarm) {
                dialogDelete.dismiss();
            }
        });

        btnDeleteAlarm.setOnClickListener(v -> deleteAlarmsFromDialog(cboVehicle, cboAlarmType,
                swFrom, etFrom, swTo, etTo, v));

        // Gaining focus opens the date picker, which fills this field with the chosen date.
        etFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    dlgSelectDate(etFrom);
                }
            }
        });

        etTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    dlgSelectDate(etTo);
                }
            }
        });

        // Each switch enables or disables its own input. deleteAlarmsFromDialog reads the same
        // switch states to decide which values count.
        swVehicle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cboVehicle.setEnabled(isChecked);
            }
        });

        swAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cboAlarmType.setEnabled(isChecked);
            }
        });

        swFrom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etFrom.setEnabled(isChecked);
            }
        });

        swTo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etTo.setEnabled(isChecked);
            }
        });

        dialogDelete.show();
    }

    /**
     * Click handler of the delete dialog's delete button (also used by AlarmDeleteClickListener).
     */
    void deleteAlarmsFromDialog(AppCompatSpinner cboVehicle, AppCompatSpinner cboAlarmType,
            SwitchCompat swFrom, AppCompatEditText etFrom, SwitchCompat swTo, AppCompatEditText etTo, View v) {
        // Checks run in a fixed order: vehicle, alarm type, start date, end date. Only the
        // first missing input is reported. As in the filter panel, a vehicle or alarm type whose
        // switch is off is sent as 0, which deletes across all of them.
        if (cboVehicle.getSelectedItem() == null) {
            Toast.makeText(getContext(), "PIlih Kendaraan", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reads swVehicle again through dialogDelete instead of taking it as a parameter, so
        // dialogDelete must be the dialog these views came from. With the switch on and position
        // id 12, vehicleId is 12; with it off, vehicleId is 0.
        int vehicleId = ((SwitchCompat) dialogDelete.findViewById(R.id.swVehicle)).isChecked()
                ? ((GpsPosition)cboVehicle.getSelectedItem()).id : 0;

        if(cboAlarmType.getSelectedItem() != null) {
            byte alarmTypeId = ((SwitchCompat) dialogDelete.findViewById(R.id.swAlarm)).isChecked()
                    ? ((AlarmType)cboAlarmType.getSelectedItem()).id : 0;

            // A date counts only when its switch is on and its text is not empty. A switched-on
            // but empty field is reported as missing.
            if(swFrom.isChecked() && etFrom.getText() != null && etFrom.getText().length() > 0){
                String dateFrom = etFrom.getText().toString();

                if(swTo.isChecked() && etTo.getText() != null && etTo.getText().length() > 0){
                    String dateTo = etTo.getText().toString();

                    // While the request runs, the dialog cannot be cancelled and the back button
                    // is ignored. The callback below restores both.
                    dialogDelete.setCancelable(false);

                    processingDeleteAlarm = true;
                    // Both ids are boxed as Integer. The byte type id is widened first, so a type
                    // id of 3 becomes Integer 3.
                    alarmRepository.deleteAlarm(dateFrom, dateTo, Integer.valueOf(alarmTypeId),
                            Integer.valueOf(vehicleId), (success, message) -> {
                                processingDeleteAlarm = false;
                                dialogDelete.setCancelable(true);
                                // On success the dialog closes and the list reloads in the current
                                // sort direction. On failure it stays open for another try. The
                                // message is shown as a toast in both cases.
                                if(success){
                                    dialogDelete.dismiss();
                                    alarmRepository.loadAlarm(desceding);
                                }
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            });
                    return;
                }
                else {
                    Toast.makeText(getContext(), "Pilih Periode Akhir", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(getContext(), "Pilih Periode Awal", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(getContext(), "Pilih Alarm", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers one callback object with the repository. It drives every change to the list except
     * text and id filtering.
     */
    private void setEvent() {
        alarmRepositoryEvent = new AlarmRepositoryEvent() {
            @Override
            public void onBeginDownload() {
                // Empties the visible list as soon as a new download begins, before any results
                // arrive.
                alarms.clear();
                adapter.notifyDataSetChanged();
                binding.recyclerView.invalidate();

            }

            @Override
            public void onDownloadFinish(boolean success, String msg, List<GpsAlarm> items) {
                // Logs the item count, or 0 when items is null.
                Log.d(TAG, "onDownloadFinish:" + (items != null ? items.size() : 0));

                // alarms is cleared and refilled inside the posted runnable on the main looper.
                // If items is null, the loop throws, the empty catch swallows it, and the list
                // stays empty. loading is reset in finally whatever happens.
                binding.swipeLayout.setRefreshing(false);

                // List and view updates happen inside a runnable posted to the main-looper
                // handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                            binding.swipeLayout.setRefreshing(false);

                            alarms.clear();
                            for (GpsAlarm alarm : items) {
                                alarms.add(alarm);
                            }
                            // Sorted by time, newest first when desceding is set.
                            Collections.sort(alarms, (a, b) -> desceding ? b.tdate.compareTo(a.tdate) : a.tdate.compareTo(b.tdate));

                            adapter.notifyDataSetChanged();
                            binding.recyclerView.invalidate();

                            // The badge count is the size of the full list, not of the filtered
                            // view.
                            updateBadgeAlarm(alarms.size());

                            int count = alarms.size();
                        } catch (Exception e) {

                        } finally {
                            loading = false;
                        }
                    }
                });
            }

            @Override
            public void onDataClear() {

            }

            @Override
            public void onDelete(boolean success, String message, GpsAlarm alarm) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

                if (success) {
                    // Removal is skipped when the list is already empty.
                    if (alarms.size() > 0) {
                        alarms.remove(alarm);
                    }

                    updateBadgeAlarm(alarms.size());

                    adapter.notifyDataSetChanged();
                    binding.recyclerView.invalidate();
                }
            }
        };

        alarmRepository.setEvent(alarmRepositoryEvent);
    }

    /**
     * Writes to the bottom navigation of the GpsTrackerActivity singleton. A count of 5 shows
     * "Alarm:5" in red_400, and 0 shows "Alarm" in black_overlay. It needs that activity instance
     * and this fragment's Context to exist.
     */
    void updateBadgeAlarm(int count) {
        if (count > 0) {
            GpsTrackerActivity.getInstance().binding.lyBottomNavX.textAlarm.setText("Alarm:" + count);
            GpsTrackerActivity.getInstance().binding.lyBottomNavX.textAlarm.setTextColor(ContextCompat.getColor(getContext(), R.color.red_400));
        } else {
            GpsTrackerActivity.getInstance().binding.lyBottomNavX.textAlarm.setText("Alarm");
            GpsTrackerActivity.getInstance().binding.lyBottomNavX.textAlarm.setTextColor(ContextCompat.getColor(getContext(), R.color.black_overlay));
        }
    }

    public void setActionToolbar(Toolbar obj) {
        // Replaces the given toolbar's menu listener with one that returns false for every item.
        obj.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                return false;
            }
        });
    }

    public void showAnimation() {
        // Changes the refresh indicator only when its state differs from the wanted one, and
        // hideAnimation below works the same way.
        if (!binding.swipeLayout.isRefreshing()) {
            binding.swipeLayout.setRefreshing(true);
        }
    }

    public void hideAnimation() {
        if (binding.swipeLayout.isRefreshing()) {
            binding.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // While a load is pending, the gesture's spinner is stopped at once and no second request
        // starts. loading stays true until the posted download runnable finishes.
        if (loading) {
            binding.swipeLayout.setRefreshing(false);
            return;
        }
        loading = true;
        alarmRepository.loadAlarm(desceding);
    }
}
