/*
 * Form that creates or edits one GPS device record. onCreate reads the "id" and "mode" extras, and
 * in "edit" mode loads the stored position so that initComponent can fill the fields from it. The
 * date buttons open a date picker, and the owner button starts UserActivity for a result;
 * onActivityResult then puts the chosen user's id in the owner field's tag and the name in its
 * text. saveGps checks the required fields, copies every field into a GpsDevice and passes it to
 * AppGps. A session whose level is not "admin" gets the owner and date fields locked.
 */
package com.selvarel.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ActivityEditGpsBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.AppGps;
import com.selvarel.entities.GpsDevice;
import com.selvarel.entities.GpsPosition;
import com.selvarel.repositories.PositionRepository;
import com.selvarel.repositories.UserRepository;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class EditGpsActivity extends AppCompatActivity{
    ActivityEditGpsBinding binding;
    private Context ctx;
    /**
     * Record id taken from the extras; saveGps sends it as item.id in both modes.
     */
    private int id;
    private String mode;
    /**
     * Stays null unless mode is "edit" and the repository returns a position for the id.
     */
    GpsPosition position = null;

    /**
     * Choice currently highlighted in the object-type dialog; it is only copied to the field when
     * OK is pressed.
     */
    private String objectType;
    private static final String[] objectTypes = { "Car", "Motor", "Truck" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The application context is used both to start UserActivity and to show toasts.
        ctx = getApplicationContext();

        if (getIntent()!=null) {
            Bundle bundle = getIntent().getExtras();
            id = bundle.getInt("id");
            mode = bundle.getString("mode");

            if (mode.equals("edit")) {
                position = PositionRepository.getInstance().getPosition(id);
            }
        }

        // Must run after the position is loaded, because initComponent fills the fields from it.
        initComponent();
        Tools.setSystemBarColor(this);

    }

    void initComponent(){
        binding.btnMoreTglGaransi.setOnClickListener(
                v -> dlgSelectDate(binding.etTglGaransi)
        );

        binding.btnMoreTglInstall.setOnClickListener(
                v -> dlgSelectDate(binding.etTglInstall)
        );

        binding.btnSelectOwner.setOnClickListener(
                v -> {
                    Intent i = new Intent(ctx, UserActivity.class);
                    i.putExtra("mode", "select");
                    startActivityForResult(i, UserActivity.REQUEST_CODE_SELECT_USER);
                }
        );

        binding.btnMoreObjectType.setOnClickListener(
                v->{
                    showObjectType();
                }
        );

        binding.btnSave.setOnClickListener(
                v->{
                    saveGps();
                }
        );

        // Both checks are needed: in edit mode the repository may still return null for an unknown
        // id.
        if (mode.equals("edit") && position!=null) {
            binding.etNopol.setText(position.nopol);
            binding.etImei.setText(position.imei);
            binding.etPhone.setText(position.phone);
            binding.etObjectType.setText(position.object_type);
            binding.etTglInstall.setText(position.install_date);
            binding.etTglGaransi.setText(position.guaranty_date);
            binding.etOwner.setText(position.owner_name);
            // The tag carries the owner's id, which saveGps reads back; onActivityResult replaces
            // it when another user is picked.
            binding.etOwner.setTag(position.id_user);
        }

        // If reading the session or its level throws, the catch leaves every field enabled.
        try {
            if (!UserRepository.getInstance().getSession().level.equals("admin")) {
                binding.etOwner.setEnabled(false);
                binding.etTglGaransi.setEnabled(false);
                binding.etTglInstall.setEnabled(false);
                binding.btnMoreTglGaransi.setVisibility(View.GONE);
                binding.btnMoreTglInstall.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    void saveGps() {

        GpsDevice item = new GpsDevice();
        // Outside edit mode, type keeps whatever value a new GpsDevice starts with.
        if (mode.equals("edit")) item.type = "editfromandroid";

        // The checks run in order, nopol then imei; the first empty one shows its message and
        // nothing is saved.
        if (binding.etNopol.getText().toString().isEmpty()) {
            showException(new Exception("Nopol Tidak Boleh Kosong"));
            return;
        }

        if (binding.etImei.getText().toString().isEmpty()) {
            showException(new Exception("IMEI Tidak Boleh Kosong"));
            return;
        }

        item.id = id;
        // The tag may hold an Integer, so it goes through toString and back. For example, tag 42
        // gives "42" and then 42. With no tag, the owner id is sent as 0.
        item.id_user = binding.etOwner.getTag()!=null?Integer.valueOf(binding.etOwner.getTag().toString()):0;
        item.nopol = binding.etNopol.getText().toString();
        item.imei = binding.etImei.getText().toString();
        item.phone = binding.etPhone.getText().toString();
        item.install_date = binding.etTglInstall.getText().toString();
        item.guaranty_date = binding.etTglGaransi.getText().toString();
        item.object_type = binding.etObjectType.getText().toString();

        // Results of the save are not handled here, and the form stays open after this call.
        AppGps.getInstance().serviceSaveGps(item);
    }

    /**
     * Opens on today's date. A picked date is written to tv's text as formatted by
     * Tools.getFormatMysqlDate; saveGps later reads that text.
     */
    private void dlgSelectDate(final TextView tv){
        Calendar calendar = java.util.Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            // Here we set finally finally selected date
            Calendar canlendar = Calendar.getInstance();
            canlendar.set(Calendar.YEAR, year);
            canlendar.set(Calendar.MONTH, monthOfYear);
            canlendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tv.setText(Tools.getFormatMysqlDate(canlendar.getTimeInMillis()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // limite
        Calendar minCalendar = java.util.Calendar.getInstance();
        // The earliest date offered is three years before today; for example, on a day in 2024 the
        // picker stops at the same day in 2021.
        minCalendar.add(Calendar.YEAR, -3);
        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setMinDate(minCalendar);
        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    private void showObjectType(){
        // Reset to the first type because the dialog always opens with index 0 checked; otherwise
        // OK could write a choice left over from an earlier opening.
        objectType = objectTypes[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pilih Object Type");
        builder.setSingleChoiceItems(objectTypes, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                objectType = objectTypes[which];
            }
        });

        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only OK copies the choice; Cancel leaves the field as it was.
                binding.etObjectType.setText(objectType);
            }
        });

        builder.setNegativeButton(R.string.CANCEL, null);
        AlertDialog dialog = builder.show();
    }

    private void showException(Exception ex){
        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the one btnSelectOwner starts. resultCode is not checked, so a
        // result with no data shows the empty-user message. A non-positive id shows the no-user
        // message.
        if (requestCode == UserActivity.REQUEST_CODE_SELECT_USER) {
            if (data!= null) {
                int id_user = data.getExtras().getInt("id", 0);
                if (id_user <= 0) {
                    showException(new Exception("Tidak Ada User Yang Dipilih"));
                } else {
                    String user_name = data.getExtras().getString("user_name");
                    // The id is stored as an Integer tag, which saveGps turns back into an int via
                    // toString.
                    binding.etOwner.setTag(id_user);
                    binding.etOwner.setText(user_name);
                }
            } else {
                showException(new Exception("User Tidak Boleh Kosoong"));
            }
        }
    }
}
