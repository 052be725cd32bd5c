/*
 * Click listener that, when its view is tapped, passes the six alarm-dialog widgets it was built
 * with, plus the clicked view, to AlarmFragment.deleteAlarmsFromDialog, which does the deleting.
 */
package com.selvarel.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

public final class AlarmDeleteClickListener implements View.OnClickListener {
    /**
     * The widgets are kept as references, so the fragment reads their selections and text as they
     * are at click time, not as they were at construction.
     */
    public final AlarmFragment fragment;
    public final AppCompatSpinner vehicleSpinner;
    public final AppCompatSpinner alarmTypeSpinner;
    public final SwitchCompat fromSwitch;
    public final AppCompatEditText fromField;
    public final SwitchCompat toSwitch;
    public final AppCompatEditText toField;

    /**
     * Every argument is stored as given; none is checked for null here.
     */
    public AlarmDeleteClickListener(AlarmFragment fragment, AppCompatSpinner vehicleSpinner,
                                    AppCompatSpinner alarmTypeSpinner, SwitchCompat fromSwitch,
                                    AppCompatEditText fromField, SwitchCompat toSwitch,
                                    AppCompatEditText toField) {
        this.fragment = fragment;
        this.vehicleSpinner = vehicleSpinner;
        this.alarmTypeSpinner = alarmTypeSpinner;
        this.fromSwitch = fromSwitch;
        this.fromField = fromField;
        this.toSwitch = toSwitch;
        this.toField = toField;
    }


    @Override
    public final void onClick(View view) {
        // Argument order must match the handler's parameters: vehicle, alarm type, from switch,
        // from date, to switch, to date, then the clicked view.
        fragment.deleteAlarmsFromDialog(vehicleSpinner, alarmTypeSpinner,
                fromSwitch, fromField, toSwitch, toField, view);
    }
}
