/*
 * Lets the user pick a date and a time and returns them through DateCallback as a "yyyy-MM-dd
 * HH:mm:ss" string. The constructor's mode chooses the preset: "from" puts the time at 00:00 and
 * anything else at 23:59. Listeners copy picker changes into the shared Calendar field. The OK
 * button re-reads both pickers before formatting, so the result is what the pickers show at that
 * moment.
 */
package com.selvarel.dialogs;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixlevia.components.databinding.FragmentDialogDateTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogDateTimeFragment extends DialogFragment {

    private static final String TAG = "DialogDateTimeFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private String mode;

    private FragmentDialogDateTimeBinding binding;

    private DateCallback dateCallback;
    /**
     * Shared by every listener. It starts at the current time when the fragment is created, and
     * its seconds are zeroed only on OK.
     */
    Calendar cal = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public interface DateCallback {
        void onDateSelected(String date);
        void onCancel();
    }

    /**
     * mode must not be null, because onCreateView calls mode.equals on it. Any value other than
     * "from" selects the end-of-day preset. dateCallback is called without a null check.
     */
    public DialogDateTimeFragment(DateCallback dateCallback, String mode) {
        this.mode = mode;
        this.dateCallback = dateCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentDialogDateTimeBinding.inflate(inflater, container, false);
        // setOnDateChangedListener exists only from API 26, so older versions get a click listener
        // instead. On API 23 and later, setFrom or setTo then calls init, which installs its own
        // date listener in place of this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.datePicker1.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker datePicker, int y, int monthOfYear, int dayOfMonth) {
                    cal.set(Calendar.YEAR, y);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
            });
        } else {
            binding.datePicker1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cal.set(Calendar.YEAR, binding.datePicker1.getYear());
                    cal.set(Calendar.MONTH, binding.datePicker1.getMonth());
                    cal.set(Calendar.DAY_OF_MONTH, binding.datePicker1.getDayOfMonth());
                }
            });
        }

        // Only hour and minute are copied; seconds keep their creation-time value until OK zeroes
        // them.
        binding.timePicker1.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                cal.set(Calendar.MINUTE, minute);
            }
        });

        // Runs in onCreateView because the binding must already exist. The presets are applied
        // before onViewCreated switches on the 24-hour view.
        if (mode.equals("from")) {
            setFrom();
        } else {
            setTo();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.timePicker1.setIs24HourView(true);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCurrentDate();

                // Reads the pickers directly, so the result does not depend on which listeners
                // fired. getHour and getMinute need API 23; older versions use the Integer
                // getters.
                cal.set(Calendar.YEAR, binding.datePicker1.getYear());
                cal.set(Calendar.MONTH, binding.datePicker1.getMonth());
                cal.set(Calendar.DAY_OF_MONTH, binding.datePicker1.getDayOfMonth());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cal.set(Calendar.HOUR_OF_DAY, binding.timePicker1.getHour());
                    cal.set(Calendar.MINUTE, binding.timePicker1.getMinute());
                } else {
                    cal.set(Calendar.HOUR_OF_DAY, binding.timePicker1.getCurrentHour().intValue());
                    cal.set(Calendar.MINUTE, binding.timePicker1.getCurrentMinute().intValue());
                }
                // Zeroing the seconds keeps the output on whole minutes, so the 23:59 preset
                // yields a time of 23:59:00.
                cal.set(Calendar.SECOND, 0);

                String dateTime = sdf.format(cal.getTime());
                Log.d(TAG, dateTime);

                // The dialog is not dismissed here; the caller decides.
                dateCallback.onDateSelected(dateTime);
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateCallback.onCancel();
            }
        });
    }

    /**
     * Start-of-day preset of 00:00. On API 23 and later, init also puts the date picker on today
     * with a listener that updates cal. Before API 23 only the time is preset, and a click
     * listener copies the date.
     */
    private void setFrom() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Calendar today = Calendar.getInstance(); // creates calendar

            binding.timePicker1.setHour(0); // sets default time
            binding.timePicker1.setMinute(0);

            binding.datePicker1.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
            });

        } else {
            binding.timePicker1.setCurrentHour(0); // sets default time
            binding.timePicker1.setCurrentMinute(0);
            binding.datePicker1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cal.set(Calendar.YEAR, binding.datePicker1.getYear());
                    cal.set(Calendar.MONTH, binding.datePicker1.getMonth());
                    cal.set(Calendar.DAY_OF_MONTH, binding.datePicker1.getDayOfMonth());
                }
            });
        }
    }

    /**
     * End-of-day preset of 23:59, so an unchanged time formats as 23:59:00. The date is handled
     * the same way as in setFrom.
     */
    private void setTo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker1.setHour(23);
            binding.timePicker1.setMinute(59);

            Calendar today = Calendar.getInstance(); // creates calendar
            binding.datePicker1.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
            });
        } else {
            binding.timePicker1.setCurrentHour(23); // sets default time
            binding.timePicker1.setCurrentMinute(59);

            binding.datePicker1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cal.set(Calendar.YEAR, binding.datePicker1.getYear());
                    cal.set(Calendar.MONTH, binding.datePicker1.getMonth());
                    cal.set(Calendar.DAY_OF_MONTH, binding.datePicker1.getDayOfMonth());
                }
            });
        }
    }

    private void selectCurrentDate() {
    }

}
