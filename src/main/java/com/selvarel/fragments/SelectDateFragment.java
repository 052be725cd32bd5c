/*
 * Date picker dialog that opens on today's date and reports the picked date to a listener as
 * year-month-day text with two-digit month and day. The listener is set only by the one-argument
 * constructor; with the no-argument constructor it stays null and a picked date is not reported.
 */
package com.selvarel.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private onSelectDate listener;
    public SelectDateFragment()
    {
    }
    public SelectDateFragment(onSelectDate onSelect)
    {
        listener = onSelect;
    }
    public interface onSelectDate{
        public void onFinish(int year,int month,int day);
        public void onDateSelected(String date);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }
    /**
     * The date string is built and reported only when a listener exists.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if(listener!=null) {
            // DatePicker months are zero-based
            int monthOfYear = month + 1;
            // Month and day below 10 get a leading zero: zero-based month 8 becomes "09", day 5
            // becomes "05", and day 12 stays "12".
            String date = year + "-" + (monthOfYear<=9?"0"+monthOfYear: monthOfYear) + "-" + (day<=9?"0"+day: day);
            listener.onDateSelected(date);
        }
    }
}
