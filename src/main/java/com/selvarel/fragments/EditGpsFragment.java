/*
 * Shows a form for creating or editing a GPS device and sends the result to the server.
 * newInstance stores an id and a mode in the arguments. In "edit" mode, onCreate loads the
 * matching position from PositionRepository, and initComponent copies it into the fields once the
 * view exists. Date fields are filled from a date picker and the object type from a single-choice
 * dialog. The owner comes back from UserActivity, with the owner's id kept as the owner field's
 * tag. saveGps gathers the fields into a GpsDevice and sends it as JSON over the websocket.
 */
package com.selvarel.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.FragmentInfoGpsBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.activities.UserActivity;
import com.selvarel.entities.GpsDevice;
import com.selvarel.entities.GpsPosition;
import com.selvarel.repositories.PositionRepository;
import com.selvarel.repositories.UserRepository;
import com.selvarel.websocket.MyWebsocket;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

// EditMode => PARAM MODE = mode, PARAM ID = id
public class EditGpsFragment extends Fragment {
    /**
     * Choices for the object type dialog; index 0 is both the preselected entry and the default
     * value.
     */
    private static final String [] objectTypes = {
            "Car", "Motor", "Truck"
    };

    private static final String PARAM_ID = "id";
    private static final String PARAM_MODE = "mode";

    /**
     * Set in onCreateView, so initComponent, saveGps and every dialog callback need the view to
     * have been created first.
     */
    FragmentInfoGpsBinding binding;
    /**
     * Holds the dialog's current pick until OK copies it into the object type field.
     */
    private String objectType;
    private String mode;
    private int id;

    private Context ctx;

    /**
     * Stays null unless the mode is "edit" and the repository returns a position for the id;
     * initComponent checks for null before filling fields.
     */
    GpsPosition position = null;

    public EditGpsFragment() {
    }

    /**
     * Kept in the fragment's arguments, so the id and mode are still there when the system
     * recreates the fragment.
     */
    public static EditGpsFragment newInstance(int id, String mode) {
        EditGpsFragment fragment = new EditGpsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_ID, id);
        args.putString(PARAM_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for building the Intent when the owner button is clicked.
        ctx = getContext();

        if (getArguments() != null) {
            id = getArguments().getInt(PARAM_ID);
            mode = getArguments().getString(PARAM_MODE);

            // Only the exact string "edit" triggers the repository lookup; any other mode leaves
            // the form empty.
            if (mode.equals("edit")) {
                position = PositionRepository.getInstance().getPosition(id);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentInfoGpsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when no result Intent came back, so bundle is only read when there is one.
        if (data == null) return;
        Bundle bundle = data.getExtras();

        // The request code the owner button starts UserActivity with. The picked
        // owner's id is kept in the field's tag for saveGps.
        if (requestCode == UserActivity.REQUEST_CODE_SELECT_USER) {
            try {
                binding.etOwner.setText(bundle.getString("user_name", ""));
                // Defaults to 0 when the extra is missing, the same value saveGps sends when no
                // owner tag is set.
                binding.etOwner.setTag(bundle.getInt("id", 0));
            } catch (Exception ex) {
                Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    void initComponent() {
        binding.btnMoreTglGaransi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlgSelectDate(binding.etTglGaransi);
            }
        });

        binding.btnMoreTglInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlgSelectDate(binding.etTglInstall);
            }
        });

        binding.btnMoreOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, UserActivity.class);
                intent.putExtra("mode", "select");
                startActivityForResult(intent, UserActivity.REQUEST_CODE_SELECT_USER);
            }
        });

        binding.btnMoreObjectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showObjectType();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGps();
            }
        });

        // Fields are filled here rather than in onCreate because the binding only exists after
        // onCreateView.
        if (mode.equals("edit")) {
            if (null != position) {
                binding.etNopol.setText(position.nopol);
                binding.etImei.setText(position.imei);
                binding.etPhone.setText(position.phone);
                binding.etObjectType.setText(position.object_type);
                binding.etTglInstall.setText(position.install_date);
                binding.etTglGaransi.setText(position.guaranty_date);
            }
        }

        try {
            // Any session whose level is not exactly "admin" cannot change the owner or the dates.
            // If reading the session throws, the empty catch leaves every field enabled.
            if (!UserRepository.getInstance().getSession().level.equals("admin")) {
                binding.etOwner.setEnabled(false);
                binding.etTglGaransi.setEnabled(false);
                binding.etTglInstall.setEnabled(false);

                binding.btnMoreTglGaransi.setVisibility(View.GONE);
                binding.btnMoreTglInstall.setVisibility(View.GONE);
                binding.btnMoreOwner.setVisibility(View.GONE);
            }
        } catch (Exception ex) {}
    }

    void saveGps() {
        GpsDevice device = new GpsDevice();

        // Only edit mode sets type; otherwise type keeps whatever value a new GpsDevice has.
        if (mode.equals("edit")) {
            device.type = "editdevice";
        }

        // The tag is the Integer stored by onActivityResult, turned to text and parsed back. With
        // no owner picked it is null, giving 0.
        device.id_user = binding.etOwner.getTag() != null ? Integer.valueOf(binding.etOwner.getTag().toString()) : 0;
        device.nopol = binding.etNopol.getText().toString();
        device.imei = binding.etImei.getText().toString();
        device.phone = binding.etPhone.getText().toString();
        device.install_date = binding.etTglInstall.getText().toString();
        device.guaranty_date = binding.etTglGaransi.getText().toString();
        device.object_type = binding.etObjectType.getText().toString();

        Gson gson = new Gson();
        MyWebsocket.getInstance().sendMsg(gson.toJson(device));
        // The button stays disabled after one send, and nothing in this fragment enables it again.
        binding.btnSave.setEnabled(false);
    }

    private void dlgSelectDate(final TextView tv) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // Starts from the current moment, and only year, month and day are
                        // replaced. Month is zero-based as Calendar expects, so monthOfYear 0
                        // means January.
                        Calendar calendar = Calendar.getInstance();

                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        long timeInMillis = calendar.getTimeInMillis();
                        tv.setText(Tools.getFormatMysqlDate(timeInMillis));
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        );

        // Dates more than three years before today cannot be picked; future dates are not limited
        // here.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -3);

        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setMinDate(minDate);
        // The tag names this dialog inside the activity's fragment manager.
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
    }

    private void showObjectType() {
        // Reset on each opening so the value matches the preselected index 0 even if OK is pressed
        // without a tap.
        objectType = objectTypes[0];

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pilih Object Type");
        builder.setSingleChoiceItems(objectTypes, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                objectType = objectTypes[i];
            }
        });

        // OK copies the pick into the field. Cancel has a null listener, so it only closes the
        // dialog and leaves the field unchanged.
        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                EditGpsFragment.this.binding.etObjectType.setText(objectType);
            }
        });

        builder.setNegativeButton(R.string.CANCEL, null);
        builder.show();
    }
}
