/*
 * Shows one GPS alarm over the lock screen and wakes the display, or hands over to the alarm list
 * when the launching intent carries no alarm. The alarm JSON goes straight into a DialogAlarmGps.
 * A fragment lifecycle callback finishes this activity once that dialog is destroyed, so a
 * successful delete or a cancel, which both dismiss the dialog, also close the screen.
 */
package com.selvarel.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlevia.components.databinding.ActivityAlarmNotificationBinding;
import com.selvarel.dialogs.DialogAlarmGps;

/**
 * Full-screen alarm, shown over the lock screen. With a GpsAlarm (JSON) in PARAM_ALARM it shows
 * that alarm in DialogAlarmGps and closes with the dialog; without one it opens the alarm list.
 */
public class AlarmNotificationActivity extends AppCompatActivity {

    public static final String PARAM_ALARM = "data";

    ActivityAlarmNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // DialogAlarmGps has no no-argument constructor, so it cannot be restored from a saved state.
        super.onCreate(null);
        // From API 27 the activity methods are used; older releases get the same effect through
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Keeps the display lit for as long as the alarm is shown, on every release.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityAlarmNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String alarm = getIntent().getStringExtra(PARAM_ALARM);
        // With no alarm to show, AlarmActivity takes over and this screen closes before any dialog
        // is created.
        if (alarm == null) {
            startActivity(new Intent(this, AlarmActivity.class));
            finish();
            return;
        }
        // Registered before show, so the dialog's destruction cannot be missed; false limits it to
        // fragments held directly by this manager.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof DialogAlarmGps) finish();
            }
        }, false);
        DialogAlarmGps.newInstance(alarm, new DialogAlarmGps.DialogAlarmGpsCallback() {
            @Override
            public void onDelete(DialogAlarmGps dlg, boolean isSuccess, String message) {
                // A failed delete leaves the dialog, and so this screen, open.
                if (isSuccess) dlg.dismissAllowingStateLoss();
            }

            @Override
            public void onCancel(DialogAlarmGps dlg) {
                // Allowing state loss lets the dismiss go through even after the activity state
                // has been saved.
                dlg.dismissAllowingStateLoss();
            }
        }).show(getSupportFragmentManager(), "alarm_gps");
    }
}
