/*
 * Hosts four pages in a ViewPager2 that only the bottom-nav tabs move, with a drawer for account
 * actions such as switching user, changing the password and logging out. onCreate builds the pages
 * once, wires the pager and drawer, starts the foreground service, then routes the launching
 * intent; onNewIntent sends later intents through the same handleIntent. The static INSTANCE lets
 * other code reach the open screen and push live alarms or command responses. These are moved onto
 * the UI thread and shown as dialogs, each replacing the one before. Switching user goes through
 * UserActivity's result and then reloads the repositories.
 */
package com.selvarel.activities;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlevia.components.databinding.ActivityGpsTrackerBinding;
import com.selvarel.AppGps;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.dialogs.DialogAlarmGps;
import com.selvarel.dialogs.DialogCommandResponse;
import com.selvarel.dialogs.DialogUpdatePassword;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.User;
import com.selvarel.fragments.AlarmFragment;
import com.selvarel.fragments.GpsHomeFragment;
import com.selvarel.fragments.GpsMapFragment;
import com.selvarel.fragments.RemainderFragment;
import com.selvarel.repositories.AlarmRepository;
import com.selvarel.repositories.PositionRepository;
import com.selvarel.repositories.RemainderRepository;
import com.selvarel.repositories.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen: the Home, Map, Alarm and Service pages in a ViewPager2 switched by the bottom nav,
 * and a drawer with the account actions. It also opens what the notification intents name and
 * shows live alarms and command responses as dialogs.
 */
public class GpsTrackerActivity extends AppCompatActivity {

    private static final String TAG = "GpsTrackerActivity";
    /**
     * Request code that onActivityResult matches to recognise the UserActivity pick.
     */
    private static final int REQUEST_SWITCH_USER = 1001;
    /**
     * Page indices; they must follow the order of the pages array and the tabs array in
     * setupPager.
     */
    public static final int PAGE_HOME = 0, PAGE_MAP = 1, PAGE_ALARM = 2, PAGE_SERVICE = 3;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so an
     * older instance being destroyed cannot clear a newer one.
     */
    private static GpsTrackerActivity INSTANCE = null;
    public ActivityGpsTrackerBinding binding;

    private GpsHomeFragment homeFragment;
    private GpsMapFragment mapFragment;
    private AlarmFragment alarmFragment;
    private RemainderFragment remainderFragment;
    /**
     * Dialog last shown by showAlarm, kept so that the next call can dismiss it first.
     */
    private DialogAlarmGps dialogAlarm = null;
    /**
     * Dialog last shown by showCommandResponse, kept for the same replace-on-new rule.
     */
    private DialogCommandResponse dialogResponse = null;

    /**
     * Callbacks handed to GpsHomeFragment for its menu button and for sending the app to the
     * background.
     */
    public interface GpsTrackerActivityEvents {
        void onMenuClick();
        void onRequestHideApp();
    }

    private final GpsTrackerActivityEvents events = new GpsTrackerActivityEvents() {
        @Override
        public void onMenuClick() {
            binding.drawerLayout.openDrawer(binding.navView);
        }

        @Override
        public void onRequestHideApp() {
            // true moves the task back whether or not this is its root activity; nothing is
            // finished.
            moveTaskToBack(true);
        }
    };

    /**
     * The live instance, or null when the screen is not open.
     */
    public static GpsTrackerActivity getInstance() {
        return INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages and the dialogs take constructor arguments, so the FragmentManager could not
        // re-create them from a saved state: the screen always starts fresh.
        super.onCreate(null);
        binding = ActivityGpsTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Published after the binding exists, so callers of showAlarm reach a screen whose views
        // are set.
        INSTANCE = this;

        // GpsHomeFragment ignores its map argument and reaches the map through
        // GpsMapFragment.getInstance().
        homeFragment = new GpsHomeFragment(this, events, null);
        mapFragment = new GpsMapFragment(homeFragment);
        alarmFragment = new AlarmFragment();
        remainderFragment = new RemainderFragment();
        setupPager();
        setupDrawer();

        // Runs on every creation of this screen, before the intent is handled.
        AppGps.getInstance().startMyForegroundService();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Only clear the reference if it is still ours.
        if (INSTANCE == this) INSTANCE = null;
        super.onDestroy();
    }

    private void setupPager() {
        // createFragment returns pages[position] directly, so the same instances are reused;
        // adding a page needs an entry here, a tab below and a PAGE_ constant in the same
        // position.
        Fragment[] pages = {homeFragment, mapFragment, alarmFragment, remainderFragment};
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages[position];
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        // All pages stay alive: the home list drives the map markers and the alarm spinners.
        binding.viewPager2.setOffscreenPageLimit(pages.length - 1);
        // Pages change from the bottom nav only, so swipes stay with the map and the lists.
        binding.viewPager2.setUserInputEnabled(false);
        // The pager saves no state, in line with onCreate passing null to super.
        binding.viewPager2.setSaveEnabled(false);
        View[] tabs = {binding.lyBottomNavX.lyHome, binding.lyBottomNavX.lyMap,
                binding.lyBottomNavX.lyAlarm, binding.lyBottomNavX.lyService};
        // page copies i because the click lambda needs an effectively final value; each tab jumps
        // without animation.
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setOnClickListener(v -> binding.viewPager2.setCurrentItem(page, false));
        }
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Highlights only the matching tab, for example position 2 marks just the alarm
                // tab; this also follows page changes made in code, such as selectMapFragment or
                // the back key.
                for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == position);
                // The alarm page's vehicle spinners are filled once, after its view exists.
                if (position == PAGE_ALARM && alarmFragment.getView() != null)
                    alarmFragment.loadDataAdapter();
            }
        });
    }

    /**
     * Lets other code bring the map page to the front without animation.
     */
    public void selectMapFragment() {
        binding.viewPager2.setCurrentItem(PAGE_MAP, false);
    }

    private void setupDrawer() {
        showUserName();
        binding.lyDashboard.setOnClickListener(v -> {
            closeDrawer();
            binding.viewPager2.setCurrentItem(PAGE_HOME, false);
        });
        binding.lyBilling.setOnClickListener(v -> openFromDrawer(InvoiceActivity.class));
        binding.lyInvoiceConfirm.setOnClickListener(v -> openFromDrawer(InvoiceConfirmListActivity.class));
        binding.lySetting.setOnClickListener(v -> openFromDrawer(SettingActivity.class));
        binding.lyChangePassword.setOnClickListener(v -> {
            closeDrawer();
            showDialogPassword();
        });
        binding.lySwitchUsers.setOnClickListener(v -> {
            closeDrawer();
            Intent intent = new Intent(this, UserActivity.class);
            intent.putExtra("mode", "select");
            startActivityForResult(intent, REQUEST_SWITCH_USER);
        });
        binding.lyIgnoreBattOptimize.setOnClickListener(v -> {
            closeDrawer();
            // Below Android 6 this settings screen does not exist, so the click only closes the
            // drawer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
            try {
                startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
            } catch (ActivityNotFoundException e) {
                // When no activity answers the settings intent, the exception message is shown
                // instead of crashing.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        binding.lyLogout.setOnClickListener(v -> {
            closeDrawer();
            // deleteSession calls back on the database thread.
            UserRepository.getInstance().deleteSession((success, msg) -> runOnUiThread(() -> {
                Intent intent = new Intent(this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to this
                // screen after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }));
        });
    }

    private void closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.navView);
    }

    private void openFromDrawer(Class<?> activity) {
        closeDrawer();
        startActivity(new Intent(this, activity));
    }

    /**
     * The drawer shows the selected user, or the logged-in user when none is selected.
     */
    private void showUserName() {
        UserRepository.getInstance().getSelectedUser((selected, login) -> {
            User user = selected != null ? selected : login;
            // Shows an empty name when neither a selected nor a logged-in user is known.
            binding.tvUserName.setText(user != null ? user.real_name : "");
        });
    }

    /**
     * The new password is sent for the logged-in user; the dialog closes once the server accepts
     * it.
     */
    private void showDialogPassword() {
        DialogUpdatePassword dialog = new DialogUpdatePassword();
        dialog.setOnCallbackResult((requestCode, password) -> {
            User user = UserRepository.getInstance().getSession();
            // A blank password or a missing session stops here; the dialog stays open and the
            // toast says which case applied.
            if (password.trim().isEmpty() || user == null) {
                Toast.makeText(this, user == null ? "Session==null" : "Password kosong", Toast.LENGTH_SHORT).show();
                return;
            }
            ApiFactory.createAPI().changePassword(user.id, password).enqueue(new Callback<CallbackStatus>() {
                @Override
                public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                    CallbackStatus body = response.body();
                    // Only an HTTP success whose body has code SUCCESS counts. The server's msg is
                    // shown either way, falling back to the HTTP message when there is no body.
                    boolean ok = response.isSuccessful() && body != null && "SUCCESS".equals(body.code);
                    Toast.makeText(getApplicationContext(), body != null ? body.getMsg() : response.message(), Toast.LENGTH_SHORT).show();
                    // A rejected password leaves the dialog open for another try.
                    if (ok) dialog.dismissAllowingStateLoss();
                }

                @Override
                public void onFailure(Call<CallbackStatus> call, Throwable t) {
                    // On a network failure only a toast appears and the dialog stays.
                    Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });
        dialog.show(getSupportFragmentManager(), "update_password");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result without data.
        if (requestCode != REQUEST_SWITCH_USER || resultCode != RESULT_OK || data == null) return;
        int id_user = data.getIntExtra(UserActivity.PARAM_ID, 0);
        // The default of 0, used when PARAM_ID is absent, and negative ids switch nothing.
        if (id_user > 0) switchUser(id_user);
    }

    /**
     * Makes id_user the selected user (PositionRepository also reloads the vehicles and tells the
     * service), then reloads that user's alarms and reminders.
     */
    private void switchUser(int id_user) {
        // The service hook runs before the repository changes the user.
        AppGps.getInstance().serviceBeforeChangeUser();
        PositionRepository.getInstance().changeUser(id_user, (success, msg, user) -> {
            // The repository's message is shown on success and failure alike.
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            if (!success) return;
            showUserName();
            // Reloaded only after a successful change, so alarms and reminders load for the new
            // user.
            AlarmRepository.getInstance().loadAlarm(true);
            RemainderRepository.getInstance().loadRemainder();
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then returns to the home page, and only on the home page
        // is passed to the fragment; super is not called, so this method never finishes the
        // activity itself.
        if (binding.drawerLayout.isDrawerOpen(binding.navView)) {
            closeDrawer();
        } else if (binding.viewPager2.getCurrentItem() != PAGE_HOME) {
            binding.viewPager2.setCurrentItem(PAGE_HOME, false);
        } else {
            homeFragment.onKeyBackPressed();
        }
    }

    /**
     * Notification intents. The alarm and invoice notifications share ACTION_MODE_VIEW_ALARM; the
     * alarm one carries PARAM_ID_NOTIFICATION, the invoice one ID_NOTIFICATION.
     */
    private void handleIntent(Intent intent) {
        // Intents with no action, including ones already handled here, stop at this point.
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();
        Log.d(TAG, "handleIntent=>" + action);
        int id = intent.getIntExtra("ACTION_ID", 0);
        // Uses the alarm key when present, otherwise the invoice key, and cancels that
        // notification id; for example, PARAM_ID_NOTIFICATION 7 cancels notification 7.
        String keyNotification = intent.hasExtra("PARAM_ID_NOTIFICATION") ? "PARAM_ID_NOTIFICATION" : "ID_NOTIFICATION";
        if (intent.hasExtra(keyNotification)) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (nm != null) nm.cancel(intent.getIntExtra(keyNotification, 0));
        }
        // The extra tells the two notifications apart: the alarm one opens AlarmActivity in detail
        // mode for ACTION_ID, and the invoice one opens InvoiceActivity.
        if ("ACTION_MODE_VIEW_ALARM".equals(action) && intent.hasExtra("PARAM_ID_NOTIFICATION")) {
            Intent alarm = new Intent(this, AlarmActivity.class);
            alarm.putExtra(AlarmActivity.MODE_DATA_ALARM, AlarmActivity.MODE_DETIL);
            alarm.putExtra(AlarmActivity.PARAM_ID_ALARM, id);
            startActivity(alarm);
        } else if ("ACTION_MODE_VIEW_ALARM".equals(action)) {
            startActivity(new Intent(this, InvoiceActivity.class));
        } else if ("com.selvarel.ACTION_VIEW_REMAINDER".equals(action)) {
            // The reminder notification selects the service page instead of starting an activity.
            binding.viewPager2.setCurrentItem(PAGE_SERVICE, false);
        }
        // Handled once: a later re-delivery of the same intent opens nothing again.
        intent.setAction(null);
    }

    /**
     * Shows a live alarm; callable from any thread. A newer alarm replaces the one on screen.
     */
    public void showAlarm(GpsAlarm alarm) {
        runOnUiThread(() -> {
            // Skipped while finishing or after state is saved, since showing a dialog would then
            // throw; such an alarm is dropped, not queued.
            if (alarm == null || isFinishing() || getSupportFragmentManager().isStateSaved()) return;
            if (dialogAlarm != null) dialogAlarm.dismissAllowingStateLoss();
            // The alarm is passed as JSON, the same form AlarmNotificationActivity takes from its
            // intent.
            dialogAlarm = DialogAlarmGps.newInstance(new Gson().toJson(alarm), new DialogAlarmGps.DialogAlarmGpsCallback() {
                @Override
                public void onDelete(DialogAlarmGps dlg, boolean isSuccess, String message) {
                    if (!isSuccess) return;
                    dlg.dismissAllowingStateLoss();
                    // After a successful delete the alarm list is reloaded so the removed alarm
                    // disappears from it.
                    AlarmRepository.getInstance().loadAlarm(true);
                }

                @Override
                public void onCancel(DialogAlarmGps dlg) {
                    dlg.dismissAllowingStateLoss();
                }
            });
            dialogAlarm.show(getSupportFragmentManager(), "alarm_gps");
        });
    }

    /**
     * Shows a live command response; callable from any thread. Close and delete both dismiss it:
     * the response is not stored by this screen.
     */
    public void showCommandResponse(JsonObject response) {
        runOnUiThread(() -> {
            if (response == null || isFinishing() || getSupportFragmentManager().isStateSaved()) return;
            // The previous response dialog goes first, so only the newest is on screen.
            if (dialogResponse != null) dialogResponse.dismissAllowingStateLoss();
            dialogResponse = DialogCommandResponse.newInstance(new DialogCommandResponse.DialogMessagesCallback() {
                @Override
                public void onClickDelete(DialogCommandResponse dlg, JsonObject jsonObject) {
                    // Delete is handled exactly as close.
                    onClickClose(dlg);
                }

                @Override
                public void onClickClose(DialogCommandResponse dlg) {
                    // stopAlarm is called before the dismiss on both paths.
                    dlg.stopAlarm();
                    dlg.dismissAllowingStateLoss();
                }
            }, response);
            dialogResponse.show(getSupportFragmentManager(), "command_response");
        });
    }
}
