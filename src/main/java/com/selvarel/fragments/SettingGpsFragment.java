/*
 * Settings screen for one tracked device, built from an id, IMEI and registration number passed in
 * the arguments Bundle. onCreate reads the arguments, onCreateView inflates the layout binding,
 * and onViewCreated wires the row listeners and then looks up gpsPosition in PositionRepository by
 * id. The rows open dialogs that turn typed values into GpsCommand objects through
 * gpsPosition.createCommand, or pass them to GpsCommandManager.setSos, and hand the commands to
 * GpsCommandManager. The two engine rows first ask for confirmation in a shared warning dialog,
 * and every dialog is centred at wrap-content size by createLayoutParams.
 */
package com.selvarel.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixlevia.components.databinding.DialogInputOdometerBinding;
import com.ixlevia.components.databinding.DialogInputOverspeedBinding;
import com.ixlevia.components.databinding.DialogInputOvertimeparkBinding;
import com.ixlevia.components.databinding.DialogInputSosBinding;
import com.ixlevia.components.databinding.DialogWarningBinding;
import com.ixlevia.components.databinding.FragmentSettingGpsBinding;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsPosition;
import com.selvarel.gpscommand.GpsCommand;
import com.selvarel.gpscommand.GpsCommandList;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.repositories.PositionRepository;
import com.selvarel.websocket.MyWebsocket;

/**
 * Settings screen for one tracked device. Each row opens a dialog whose command for gpsPosition
 * goes through GpsCommandManager.
 */
public class SettingGpsFragment extends Fragment {

    // the fragment initialization parameters, e.g. PARAM_ID
    private static final String PARAM_IMEI = "imei";
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String PARAM_ID = "id";
    private static final String PARAM_NOPOL = "nopol";

    /**
     * Filled only in onCreate; without arguments id keeps its default of 0, which makes
     * onViewCreated skip the position lookup.
     */
    private String imei;
    private String nopol;
    private int id;
    /**
     * Set in onCreateView and read by initComponent, so initComponent must run after the view has
     * been inflated.
     */
    FragmentSettingGpsBinding binding;

    /**
     * Each field holds the binding of the most recently opened dialog of that kind and is replaced
     * whenever such a dialog is built again.
     */
    DialogInputOverspeedBinding bindingOverspeed;
    DialogInputOvertimeparkBinding bindingOvertime;
    DialogWarningBinding bindingWarning;
    DialogInputSosBinding bindingSos;
    DialogInputOdometerBinding bindingOdometer;

    private SalesTrackerDatabase db;
    /**
     * Null until onViewCreated finds it; it stays null when id is not positive or the repository
     * returns null, which is why the save handlers test it before building a command.
     */
    private GpsPosition gpsPosition;
    /**
     * Shows the JSON text of a response, the sent message, or the error message as a short toast.
     */
    MyWebsocket.SendCallback sendCallback = new MyWebsocket.SendCallback() {
        @Override
        public void onResponse(JsonObject msg) {
            Toast.makeText(getContext(), msg.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSent(String msg) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(String msg) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The framework recreates fragments through this no-argument constructor, so parameters must
     * travel in the arguments Bundle set by newInstance rather than through constructor arguments.
     */
    public SettingGpsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param id    Position id.
     * @param imei  Device IMEI.
     * @param nopol Vehicle registration number.
     *
     * @return A new instance of fragment SettingGpsFragment.
     */
    public static SettingGpsFragment newInstance(int id, String imei, String nopol) {
        SettingGpsFragment fragment = new SettingGpsFragment();
        // Arguments set here are restored with the fragment after recreation, which is why
        // onCreate reads them from getArguments instead of from fields.
        Bundle args = new Bundle();
        args.putInt(PARAM_ID, id);
        args.putString(PARAM_IMEI, imei);
        args.putString(PARAM_NOPOL, nopol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was created without newInstance; the fields
        // then keep their defaults.
        if (getArguments() != null) {
            id = getArguments().getInt(PARAM_ID);
            nopol = getArguments().getString(PARAM_NOPOL);
            imei = getArguments().getString(PARAM_IMEI);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentSettingGpsBinding v = FragmentSettingGpsBinding.inflate(inflater, container, false);
        this.binding = v;
        return this.binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The database instance is kept, but none of the shown methods read it.
        this.db = SalesTrackerDatabase.getInstance();
        // Listeners are attached before gpsPosition is looked up; this order holds because each
        // handler reads gpsPosition when clicked, not when attached.
        initComponent();

        // Only a positive id leads to a lookup, so id 0 from a missing argument leaves gpsPosition
        // null.
        if (id > 0) {
            this.gpsPosition = PositionRepository.getInstance().getPosition(id);
            if (this.gpsPosition == null) {
                // A missing position only produces a toast; the screen stays usable, and each save
                // handler that tests for null reports it again on click.
                Toast.makeText(getContext(), "Tidak ditemukan gpsPosition",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Attaches click handlers to five rows: the three input rows open their dialogs, and the two
     * engine rows open a confirmation dialog first.
     */
    void initComponent() {

        binding.lyOverSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOverSpeed();
            }
        });

        binding.lyOverTimePark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogOvertimePark();
            }
        });

        binding.lySOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSOS();
            }
        });

        binding.lyCutEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The command built with code 2 is sent only after the yes button of the warning
                // dialog is pressed; cancelling sends nothing.
                showCustomDialog("Matikan Mesin", "Peringatan", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GpsCommand command = gpsPosition.createCommand(2);
                        GpsCommandManager.getInstance().send(command);
                    }
                });
            }
        });
        binding.lyResumeEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same confirmation flow as the row above, but with command code 3.
                showCustomDialog("Hidupkan Mesin", "Peringatan", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GpsCommand command = gpsPosition.createCommand(3);
                        GpsCommandManager.getInstance().send(command);

                    }
                });
            }
        });

    }

    /**
     * Builds a dialog with the given title and content text and shows it centred at wrap-content
     * size. Its yes button runs callback and closes it.
     */
    private void showCustomDialog(String content, String title,
                                  View.OnClickListener callback) {
        final Dialog dialog = new Dialog(getContext());

        bindingWarning = DialogWarningBinding.inflate(dialog.getLayoutInflater());
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingWarning.getRoot());
        dialog.setCancelable(true);
        bindingWarning.title.setText(title);
        bindingWarning.content.setText(content);
        bindingWarning.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the dialog closes only after the command
                // has been handed to GpsCommandManager.
                callback.onClick(view);
                dialog.dismiss();
            }
        });

        dialog.show();
        // Attributes are applied after show so that the wrap-content size and centring replace the
        // size the window took when it was shown.
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }

    /**
     * Sends the three SOS entries together in one SOS setting.
     */
    private void dialogSOS() {
        final Dialog dialog = new Dialog(getContext());

        bindingSos = DialogInputSosBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bindingSos.getRoot());

        // Save does not dismiss this dialog; being cancelable, it closes with the back key.
        dialog.setCancelable(true);
        bindingSos.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a position there is nothing to address, so the entries are not sent and
                // the dialog stays open.
                if (gpsPosition == null) {
                    Toast.makeText(getContext(), "gpsPosition==null",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                final String sos1 = bindingSos.etSOS1.getText().toString();
                final String sos2 = bindingSos.etSOS2.getText().toString();
                final String sos3 = bindingSos.etSOS3.getText().toString();
                // setSos leaves out an entry shorter than 8 characters, an empty one included.
                GpsCommandManager.getInstance().setSos(gpsPosition, sos1, sos2, sos3);

            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }

    /**
     * Sends the typed odometer text unchanged as the SET_ODOMETER argument; unlike the other input
     * dialogs, it does not test gpsPosition for null first.
     */
    private void dialogOdometer() {
        final Dialog dialog = new Dialog(getContext());
        bindingOdometer = DialogInputOdometerBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bindingOdometer.getRoot());

        dialog.setCancelable(true);

        bindingOdometer.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String odometer = bindingOdometer.etOdometer.getText().toString();
                GpsCommand command = gpsPosition.createCommand(GpsCommandList.SET_ODOMETER, odometer);
                GpsCommandManager.getInstance().send(command);

            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }

    /**
     * Copies the window's current attributes before overriding width, height and gravity, so
     * settings such as dimming and animations are kept; the dialog must already have a window.
     */
    WindowManager.LayoutParams createLayoutParams(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    /**
     * Collects one value and sends it with command code 55; the text is passed as typed, with no
     * parsing or range check.
     */
    private void dialogOvertimePark() {

        final Dialog dialog = new Dialog(getContext());
        bindingOvertime = DialogInputOvertimeparkBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bindingOvertime.getRoot());

        dialog.setCancelable(true);
        bindingOvertime.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (gpsPosition == null) {
                    Toast.makeText(getContext(), "gpsPosition==null",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty field gives an empty string, which is passed to createCommand
                // unchanged.
                final String overtimePark = bindingOvertime.etOvertimePark.getText().toString();
                GpsCommand command = gpsPosition.createCommand(55,
                        overtimePark);
                GpsCommandManager.getInstance().send(command);

            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }

    /**
     * Sends the typed speed as the OVERSPEED argument; as in the other input dialogs, the dialog
     * stays open after save.
     */
    private void dialogOverSpeed() {
        final Dialog dialog = new Dialog(getContext());
        bindingOverspeed = DialogInputOverspeedBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bindingOverspeed.getRoot());

        dialog.setCancelable(true);

        bindingOverspeed.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gpsPosition == null) {
                    Toast.makeText(getContext(), "gpsPosition==null",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text goes to createCommand as typed, so any validation of the number is left
                // to it.
                final String overSpeed = bindingOverspeed.etOverSpeed.getText().toString();
                GpsCommand command = gpsPosition.createCommand(GpsCommandList.OVERSPEED, overSpeed);

                GpsCommandManager.getInstance().send(command);

            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }
}
