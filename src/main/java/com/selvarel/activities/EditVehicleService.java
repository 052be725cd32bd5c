/*
 * Form for a vehicle service reminder: vehicle, service name, service and reminder dates and
 * odometers, an interval and its time unit, all sent to the saveRemainderService API. The vehicle
 * comes from the start intent or from SelectGpsActivity and lives in the nopol field's tag; the
 * picked dates also live in tags. save() checks the fields in a fixed order, asks UserRepository
 * for the selected user, and only then calls doSave. A "SUCCESS" reply reloads the reminders and
 * closes the form.
 */
package com.selvarel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ActivityEditVehicleServiceBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.entities.RemainderService;
import com.selvarel.entities.User;
import com.selvarel.repositories.RemainderRepository;
import com.selvarel.repositories.UserRepository;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for adding a service reminder for a vehicle. Starting it with ACTION_ADD_REMAINDER_SERVICE
 * presets the vehicle; ACTION_EDIT_REMAINDER_SERVICE with the reminder's "id" opens that reminder
 * filled in and saves it again. Any other action leaves mode empty.
 */
public class EditVehicleService extends AppCompatActivity {
    ActivityEditVehicleServiceBinding binding;

    String nopol = null;
    /**
     * Set from the intent or the device result, then overwritten by save() from the nopol field's
     * tag, which is the value actually sent.
     */
    Integer vh_id = 0;
    int interval = 0;
    /**
     * These fields hold the values read by the last save(); the selected-user callback reads them
     * when it runs.
     */
    String tgl_service = "";
    String date_remainder = "";
    String timecat = "";
    String service_name = "";

    int odo_remainder = 0;
    int odo_service = 0;
    /**
     * Stays 0 in add mode, yet it is still sent with every save together with mode.
     */
    int id_remainder = 0;
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditVehicleServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mode = "";

        Intent intent = getIntent();
        // mode stays "" unless the add or edit action is used. mode is sent as the first argument
        // of saveRemainderService.
        if (intent.getAction()!=null) {
            if (intent.getAction().equals("com.selvarel.ACTION_ADD_REMAINDER_SERVICE")) {
                // A missing "id" extra gives 0, which keeps the vehicle from being preset below.
                vh_id = intent.getExtras().getInt("id", 0);
                nopol = intent.getExtras().getString("nopol","");
                mode = "add";
            }
            else if (intent.getAction().equals("com.selvarel.ACTION_EDIT_REMAINDER_SERVICE")) {
                id_remainder = intent.getIntExtra("id", 0);
                mode = "edit";
                // The lookup answers through a callback, so the fields may be filled after
                // initComponent has run; a null result leaves the form empty.
                RemainderRepository.getInstance().findById(id_remainder, service -> { if (service != null) showData(service); });
            }
        }

        initComponent();
        Tools.setSystemBarColor(this);

        // The vehicle is preset only when both extras arrived; for example, an id of 0 leaves the
        // field and its tag empty, and save() then stops on the missing tag.
        if (mode.equals("add") && (nopol!=null) && (vh_id>0)) {
            binding.etNopol.setText(nopol);
            binding.etNopol.setTag(vh_id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code btnSelectDevice uses. resultCode is not checked, so any result
        // carrying data replaces the vehicle.
        if (requestCode == 1004) {
            if (data != null) {
                try {
                    // A result without "id" still sets the tag, to 0; save() only checks the tag
                    // for null.
                    vh_id = data.getIntExtra("id", 0);
                    nopol = data.getStringExtra("nopol");
                    binding.etNopol.setText(nopol);
                    binding.etNopol.setTag(vh_id);
                } catch (Exception e) {
                }
            }
        }
    }

    void initComponent() {
        // Steps the unit forward: MENIT to JAM, JAM to HARI, HARI back to MENIT. Any other text
        // becomes MENIT.
        binding.btnInc.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // This local shadows the timecat field; the field is only set in
                            // save().
                            String timecat = binding.etTimeCat.getText().toString();
                            if (timecat.equals("MENIT"))
                                binding.etTimeCat.setText("JAM");
                            else if (timecat.equals("JAM"))
                                binding.etTimeCat.setText("HARI");
                            else binding.etTimeCat.setText("MENIT");
                        } catch (Exception e) {
                            binding.etTimeCat.setText("HARI");
                        }
                    }
                }
        );

        // Steps the unit backward: HARI to JAM, JAM to MENIT, MENIT back to HARI. Any other text
        // becomes HARI.
        binding.btnDec.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String timecat = binding.etTimeCat.getText().toString();
                            if (timecat.equals("HARI"))
                                binding.etTimeCat.setText("JAM");
                            else if (timecat.equals("JAM"))
                                binding.etTimeCat.setText("MENIT");
                            else binding.etTimeCat.setText("HARI");

                        } catch (Exception e) {
                            binding.etTimeCat.setText("HARI");
                        }
                    }
                }
        );

        binding.btnSelectDevice.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts device selection; the answer arrives in onActivityResult under
                        // request code 1004.
                        Intent i = new Intent(EditVehicleService.this, SelectGpsActivity.class);
                        i.putExtra("mode", "select");
                        startActivityForResult(i, 1004);
                    }
                }
        );

        binding.btnTglService.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dlgSelectDate(binding.etTglService);
                    }
                }
        );

        binding.btnTglPengingat.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dlgSelectDate(binding.etTglPengingat);
                    }
                }
        );

        // When the field gains focus, the default name is cleared so the user starts typing on an
        // empty field; any other text is left alone.
        binding.etServiceName.setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            String sn = binding.etServiceName.getText().toString();
                            if (sn.equals("Ganti Oli / Perpanjangan STNK")) binding.etServiceName.setText("");
                        }
                    }
                }
        );

        binding.btnSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        save();
                    }
                }
        );
    }

    /**
     * Each field is set in its own try, so one bad value does not stop the others. The tags are
     * what save() reads: the vehicle id and the two dates.
     */
    void showData(RemainderService service) {

        // show data for remainder
        try { binding.etNopol.setText(service.nopol); binding.etNopol.setTag(service.vh_id);} catch (Exception e) {}

        // Each date goes to the tag as well, because save() reads dates from tags, not from the
        // visible text.
        try {binding.etTglService.setText(service.service_date); binding.etTglService.setTag(service.service_date);} catch (Exception e) {showException(e);}
        try {binding.etOdoService.setText(String.format("%d", service.service_odo));} catch (Exception e) {showException(e);}
        try {binding.etTglPengingat.setText(service.date_remainder); binding.etTglPengingat.setTag(service.date_remainder);} catch (Exception e) {showException(e);}
        try {binding.etOdoPengingat.setText(String.format("%d", service.odo_remainder));} catch (Exception e) {showException(e); }

        try {binding.etServiceName.setText(service.service_name);} catch (Exception e) {showException(e);}
        try {binding.etInterval.setText(String.format("%d", service.interval_remainder));} catch (Exception e) {showException(e);}
        try {binding.etTimeCat.setText(service.interval_timecat);} catch (Exception e) {showException(e);}
    }

    /**
     * Validation messages are wrapped in exceptions so that they and real exceptions share one
     * long toast.
     */
    private void showException(Exception ex){
        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void closeActivity() {
        finish();
    }

    private void doSave(int id_user,
                        int vh_id,
                        String service_name,
                        String service_date,
                        int service_odo,
                        String service_remainder,
                        int odo_remainder,
                        int service_interval,
                        String timecat) {

        // mode and id_remainder come from the activity fields, not from the parameters. The
        // request is queued, so this method returns before any reply arrives.
        ApiFactory.createAPI().saveRemainderService(mode,
                id_remainder,
                id_user,
                vh_id,
                service_name,
                service_date,
                service_odo,
                service_remainder,
                odo_remainder,
                service_interval,
                timecat)
                .enqueue(new Callback<CallbackStatus>() {
                    @Override
                    public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                        // A successful HTTP reply shows the body's msg; otherwise the HTTP status
                        // message is shown.
                        String msg = response.isSuccessful()?response.body().msg:response.message();
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        if (response.isSuccessful()) {
                            // Only the "SUCCESS" code refreshes the reminder list and closes the
                            // form. Any other code leaves the form open with its values for
                            // another try.
                            if (response.body().code.equals("SUCCESS")) {
                                RemainderRepository.getInstance().loadRemainder();
                                closeActivity();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CallbackStatus> call, Throwable t) {
                        // Network or conversion failures only show their message; the form stays
                        // open.
                        Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The order of checks is vehicle, service name, service date, reminder date, service odometer,
     * reminder odometer, interval. The first failure shows a message and returns, so nothing is
     * sent.
     */
    private void save() {
        try {
            if (binding.etNopol.getTag()==null) {
                showException(new Exception("Kendaraan tidak boleh kosoong"));
                return;
            }
            // The tag is read through toString; for example, tag 17 gives "17" and then 17. A
            // non-numeric tag throws, and its message is shown.
            vh_id = Integer.valueOf(binding.etNopol.getTag().toString());
        } catch (Exception e) {
            showException(e);
            return;
        }

        service_name = binding.etServiceName.getText().toString();
        // The default service name, or an empty one, counts as not filled in.
        if (binding.etServiceName.getText().toString().equals("Ganti Oli / Perpanjangan STNK") || service_name.isEmpty()) {
            binding.etServiceName.setError("Silahkan Diisi");
            return;
        }

        // validate tgl service
        try {
            // Dates come from the tags, which only the picker and showData set. Text typed
            // straight into the field leaves the tag null and stops the save here.
            if (binding.etTglService.getTag()==null) {
                showException(new Exception("Tanggal Service Tidak Boleh Kosong"));
                return;
            }
            tgl_service = binding.etTglService.getTag().toString();
        } catch (Exception e) {
            showException(e);
            return;
        }

        // validate tgl service remainder

        try {
            if (binding.etTglPengingat.getTag()==null) {
                showException(new Exception("Tanggal Pengingat Tidak Boleh Kosong"));
                return;
            }
            date_remainder = binding.etTglPengingat.getTag().toString();
        } catch (Exception e) {
            showException(e);
            return;
        }

        // validate odo service
        try {
            if (binding.etOdoService.getText().toString().isEmpty()) {
                showException(new Exception("Odometer Service Tidak Boleh Kosong"));
                return;
            }
            // Non-numeric text such as "12a" makes parseInt throw, and the exception's message is
            // shown instead of the empty-field message.
            odo_service = Integer.parseInt(binding.etOdoService.getText().toString());
        } catch (Exception e) {
            showException(e);
            return;
        }

        // validate odo service remainder
        try {
            if (binding.etOdoPengingat.getText().toString().isEmpty()) {
                showException(new Exception("Odometer Pengingat Tidak Boleh Kosong"));
                return;
            }
            odo_remainder = Integer.parseInt(binding.etOdoPengingat.getText().toString());
        } catch (Exception e) {
            showException(e);
            return;
        }

        // validate interval
        try {
            // The interval has no separate empty check: empty text throws NumberFormatException,
            // and that message is shown.
            interval = Integer.valueOf(binding.etInterval.getText().toString());
        } catch (Exception e) {
            showException(e);
            return;
        }


        // The unit is not checked; whatever text the field holds is sent.
        timecat = binding.etTimeCat.getText().toString();

        // The save waits for the selected user. Only selectedUser's id is sent; the second user
        // the callback passes is not used.
        UserRepository.getInstance().getSelectedUser(new UserRepository.GetSelectedUserCallback() {
            @Override
            public void onFinish(User selectedUser, User user) {
                if (selectedUser!=null) {
                    doSave(selectedUser.id, vh_id, service_name, tgl_service,
                            odo_service, date_remainder, odo_remainder, interval, timecat);
                } else {
                    showException(new Exception("No Selected User"));
                }
            }
        });
    }

    /**
     * Works like the date picker in EditGpsActivity, but also stores the formatted date in the
     * tag, which is the value save() sends.
     */
    private void dlgSelectDate(final TextView tv){
        Calendar calendar = java.util.Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // Here we set finally finally selected date
                Calendar canlendar = Calendar.getInstance();
                canlendar.set(Calendar.YEAR, year);
                canlendar.set(Calendar.MONTH, monthOfYear);
                canlendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = canlendar.getTimeInMillis();

                tv.setText(Tools.getFormatMysqlDate(timeInMillis));
                // The tag holds the same formatted string as the text.
                tv.setTag(Tools.getFormatMysqlDate(timeInMillis));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // limite
        Calendar minCalendar = java.util.Calendar.getInstance();
        minCalendar.add(Calendar.YEAR, -3);
        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setMinDate(minCalendar);
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");

    }
}
