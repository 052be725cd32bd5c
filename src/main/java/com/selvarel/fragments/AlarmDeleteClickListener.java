package com.selvarel.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Holds the delete-alarm dialog's views and forwards each click, together with those views, to the
 * fragment.
 */
public final class AlarmDeleteClickListener implements View.OnClickListener {
    public final AlarmFragment fragment;
    public final AppCompatSpinner spinner;
    public final AppCompatSpinner secondSpinner;
    public final SwitchCompat switchCompat;
    public final AppCompatEditText editText;
    public final SwitchCompat secondSwitch;
    public final AppCompatEditText secondEditText;

    public AlarmDeleteClickListener(AlarmFragment fragment, AppCompatSpinner spinner,
                                    AppCompatSpinner secondSpinner, SwitchCompat switchCompat,
                                    AppCompatEditText editText, SwitchCompat secondSwitch,
                                    AppCompatEditText secondEditText) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.secondSpinner = secondSpinner;
        this.switchCompat = switchCompat;
        this.editText = editText;
        this.secondSwitch = secondSwitch;
        this.secondEditText = secondEditText;
    }


    @Override
    public final void onClick(View view) {
        // Argument order must match the handler's parameters: spinner, second spinner, switch,
        // text, second switch, second text, then the clicked view.
        fragment._lambda$showDialogDeleteAlarm$2$AlarmFragment(spinner, secondSpinner,
                switchCompat, editText, secondSwitch, secondEditText, view);
    }
}
