/*
 * Shows a command menu for one GPS device, loaded by id from PositionRepository in onCreate, and
 * sends the chosen command to the device. A tap goes through handlerClick. Playback and Edit open
 * other activities; every other command opens a dialog built by openDialog and adjustLayout. The
 * dialog's OK button hands the entered values to the dialogCallback field, which forwards them to
 * AppGps as a command or an alarm setting. The position field and the dialogInput binding are
 * shared by these steps, so position must be loaded before any dialog or command runs.
 */
package com.selvarel.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevia.components.databinding.ActivityGpsMenuBinding;
import com.ixlevia.components.databinding.DialogInputBinding;
import com.ixlevia.components.databinding.FragmentDialogListDevicememberBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.adapters.AdapterMenuGps;
import com.selvarel.dialogs.DialogListDeviceMember;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.SettingAlarm;
import com.selvarel.gpscommand.GpsCommandList;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.model.MenuGpsModel;
import com.selvarel.repositories.PositionRepository;

import java.util.ArrayList;

public class GpsMenuActivity extends AppCompatActivity {

    private static final String TAG = "GpsMenuActivity";

    /**
     * Request codes matched in onActivityResult. Each result reads the chosen id from the "id"
     * extra of the returned intent.
     */
    private static final int REQUEST_SET_USER = 1001;
    private static final int REQUEST_LINK_USER = 1002;
    private static final int REQUEST_UNLINK_USER = 1003;

    /**
     * View binding for the activity layout. It is set in onCreate before the RecyclerView is
     * configured.
     */
    ActivityGpsMenuBinding binding;
    /**
     * Binding for the most recently opened dialog. openDialog replaces it on each call, and
     * adjustLayout and the OK handler read it.
     */
    DialogInputBinding dialogInput;
    FragmentDialogListDevicememberBinding bindingDeviceMember;
    /**
     * Backing list shared with the adapter by reference, so adding to it and then calling
     * notifyDataSetChanged updates the menu.
     */
    ArrayList<MenuGpsModel> items = new ArrayList<>();
    AdapterMenuGps adapter;
    /**
     * Device whose commands are sent. It stays null when no positive id is passed, and
     * handlerClick then refuses every menu item.
     */
    GpsPosition position;

    public static final String PARAM_ID = "id";
    public static final String PARAM_MODE = "mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.initVariables(getApplicationContext());
        // The adapter receives the same list instance that the menu entries are added to below.
        adapter = new AdapterMenuGps(this, items, false);
        adapter.setOnItemClickListener(new AdapterMenuGps.adapterCallback() {
            @Override
            public void onItemClick(View view, MenuGpsModel menu, int pos) {
                handlerClick(menu);
            }
        });
        RecyclerView.LayoutManager itemManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvMenu.setLayoutManager(itemManager);
        binding.rvMenu.setHasFixedSize(true);
        binding.rvMenu.setAdapter(adapter);
        // Menu order follows the add order. Each entry's id is a GpsCommandList constant that
        // handlerClick switches on, so a new entry only does something if its id also has a case
        // there.
        items.add(new MenuGpsModel(GpsCommandList.EDIT, "Edit", "Update Data GPS"));
        items.add(new MenuGpsModel(GpsCommandList.SETTING_ALARM_REPORT, "Setting Notifikasi Alarm", "Setting metode GPS mengirim alarm, melalui SMS,GPRS atau CALL"));
        items.add(new MenuGpsModel(GpsCommandList.CUT_ENGINE, "Matikan Mesin", "Matikan Mesin Kendaraan"));
        items.add(new MenuGpsModel(GpsCommandList.RESUME_ENGINE, "Hidupkan Mesin", "Menghidupkan Mesin Kendaraan"));
        items.add(new MenuGpsModel(GpsCommandList.SET_CENTER, "Center Number", "Setting SOS"));
        items.add(new MenuGpsModel(GpsCommandList.SET_SOS, "SOS", "Setting SOS"));
        items.add(new MenuGpsModel(GpsCommandList.TIMER, "Interval", "Setting Interval Upload Data Posisi"));
        items.add(new MenuGpsModel(GpsCommandList.SET_ODOMETER, "Odometer", "Setting Odometer"));
        items.add(new MenuGpsModel(GpsCommandList.OVERSPEED, "Overspeed", "Setting Alarm Overspeed"));
        items.add(new MenuGpsModel(GpsCommandList.OVERTIME_PARK, "OvertimePark", "Setting Alarm Parkir"));
        items.add(new MenuGpsModel(GpsCommandList.SET_MAX_OFFLINE, "Alarm Offline", "Setting Alarm GPS Offline"));
        items.add(new MenuGpsModel(GpsCommandList.PLAYBACK, "Playback", "Menampilkan History Perjalanan"));
        items.add(new MenuGpsModel(GpsCommandList.START_RENT, "Start Rent", "Update Kendaraan Disewa"));
        items.add(new MenuGpsModel(GpsCommandList.STOP_RENT, "Stop Rent", "Update Kendaraan Selesai Disewa"));
        items.add(new MenuGpsModel(GpsCommandList.STATUS, "Status#", "Lihat status GPS, Satellite, Signal GSM"));
        items.add(new MenuGpsModel(GpsCommandList.GPRSSET, "GPRSET#", "Lihat setting IP dan Port Server"));
        items.add(new MenuGpsModel(GpsCommandList.RESTART, "RESET#", "Restart Modul GPS"));
        items.add(new MenuGpsModel(GpsCommandList.PARAM, "PARAM#", "Lihat Parameter Setting GPS"));
        items.add(new MenuGpsModel(GpsCommandList.SET_CURRENT_TIME, "USECURRENT TIME#", "Gunakan Jam Server"));
        items.add(new MenuGpsModel(GpsCommandList.SIMULASI_ALARM, "Simulasi Alarm", "Simulasi Alarm"));
        // The entries were added after setAdapter, so the adapter has to be told the data changed.
        adapter.notifyDataSetChanged();
        // set system bar color
        Tools.setSystemBarColor(this);
        position = null;
        if (getIntent() != null) {
            // A missing id defaults to 0, which skips the lookup and leaves position null.
            int id = getIntent().getExtras().getInt(PARAM_ID, 0);
            if (id > 0) {
                position = PositionRepository.getInstance().getPosition(id);
            }
        }
    }

    /**
     * Routes a menu tap by command id. Ids with no case here are ignored silently.
     */
    void handlerClick(MenuGpsModel menu) {
        if (position == null) {
            Toast.makeText(getApplicationContext(), "Position==null", Toast.LENGTH_LONG).show();
            return;
        }
        // vh_id is the device id that is passed through openDialog to the callbacks.
        int vh_id = position.id;
        switch (menu.id) {
            case GpsCommandList.RESUME_ENGINE:
            case GpsCommandList.CUT_ENGINE:
            case GpsCommandList.RESTART:
            case GpsCommandList.STATUS:
            case GpsCommandList.SET_CURRENT_TIME:
            case GpsCommandList.OVERSPEED:
            case GpsCommandList.TIMER:
            case GpsCommandList.SET_SOS:
            case GpsCommandList.GPRSSET:
            case GpsCommandList.SET_ODOMETER:
            case GpsCommandList.SETTING_ALARM_REPORT:
            case GpsCommandList.OVERTIME_PARK:
            case GpsCommandList.SET_MAX_OFFLINE:
            case GpsCommandList.SET_CENTER:
            case GpsCommandList.PARAM:
            case GpsCommandList.START_RENT:
            case GpsCommandList.STOP_RENT:
            case GpsCommandList.SIMULASI_ALARM:
                // All of these commands share one dialog. adjustLayout decides what it shows, and
                // dialogCallback decides what is sent.
                openDialog(menu.id, vh_id, dialogCallback);
                return;
            case GpsCommandList.PLAYBACK: {
                Intent intent = new Intent(getApplicationContext(), PlaybackActivity.class);
                // The id is sent as a decimal string, not an int; for example, id 42 becomes "42".
                intent.putExtra("vh_id", String.format("%d", position.id));
                intent.putExtra("nopol", position.nopol);
                intent.putExtra("object_type", position.object_type);
                startActivity(intent);
                return;
            }
            case GpsCommandList.EDIT: {
                Intent intent = new Intent(GpsMenuActivity.this, EditGpsActivity.class);
                intent.putExtra("id", position.id);
                intent.putExtra("mode", "edit");
                startActivity(intent);
                return;
            }

        }
    }

    /**
     * Configures the freshly inflated dialog for one command. First it resets to a base state: no
     * description, no input rows, title "INFORMASI" and button "LANJUTKAN". Then at most one
     * branch applies, because each branch returns. Commands with no branch, such as
     * SET_CURRENT_TIME and SIMULASI_ALARM, keep the base state and act as a plain confirmation.
     * cmd is an Integer that is unboxed when compared to the int constants.
     */
    private void adjustLayout(Integer cmd) {
        // Reset Interface
        dialogInput.tvDescr.setVisibility(View.GONE);
        dialogInput.btnOk.setText("LANJUTKAN");
        dialogInput.tvTitle.setText("INFORMASI");
        dialogInput.lySettingAlarm.setVisibility(View.GONE);
        dialogInput.lyParam3.setVisibility(View.GONE);
        dialogInput.lyParam2.setVisibility(View.GONE);
        dialogInput.lyParam1.setVisibility(View.GONE);

        // One input row. Per its prompt, 0 resets the odometer.
        if (cmd == GpsCommandList.SET_ODOMETER) {
            dialogInput.lyParam1.setVisibility(View.VISIBLE);
            dialogInput.tvTitle.setText("Setting Odometer");
            dialogInput.titleParam1.setText("Masukkan Angka Odometer, Atau 0 Untuk Mereset");
            return;
        }
        if (cmd == GpsCommandList.SET_CENTER) {
            dialogInput.lyParam1.setVisibility(View.VISIBLE);
            dialogInput.tvDescr.setVisibility(View.VISIBLE);
            dialogInput.tvTitle.setText("Setting Center Number");
            dialogInput.titleParam1.setText("Masukkan Nomor Center");
            dialogInput.tvDescr.setText("Nomor Center adalah nomor HP yang digunakan untuk matikan/hidupkan mesin kendaraan");
            return;
        }
        // Two rows are shown, and onFinish later sends both values.
        if (cmd == GpsCommandList.TIMER) {
            dialogInput.lyParam1.setVisibility(View.VISIBLE);
            dialogInput.lyParam2.setVisibility(View.VISIBLE);
            dialogInput.tvDescr.setVisibility(View.VISIBLE);
            dialogInput.tvTitle.setText("Setting Interval");
            dialogInput.titleParam1.setText("Interval Mesin Mati");
            dialogInput.titleParam2.setText("Interval Mesin Hidup");
            dialogInput.tvDescr.setText("Interval Upload Data Posisi Saat Kendaraan Berhenti atau Berjalan");
            return;
        }
        // Three rows are shown. The second and third may be left empty, and they are then sent as
        // empty strings.
        if (cmd == GpsCommandList.SET_SOS) {
            dialogInput.lyParam1.setVisibility(View.VISIBLE);
            dialogInput.lyParam2.setVisibility(View.VISIBLE);
            dialogInput.lyParam3.setVisibility(View.VISIBLE);
            dialogInput.tvTitle.setText("Setting SOS Number");
            dialogInput.titleParam1.setText("Masukkan Nomor HP Pertama");
            dialogInput.titleParam2.setText("Masukkan Nomor HP Kedua(Boleh Dikosongi)");
            dialogInput.titleParam3.setText("Masukkan Nomor HP Ketiga(Boleh Dikosongi)");
            return;
        }
        if (cmd == GpsCommandList.OVERSPEED) {
            dialogInput.lyParam1.setVisibility(View.VISIBLE);
            dialogInput.tvTitle.setText("Setting Alarm Overspeed");
            dialogInput.titleParam1.setText("Masukkan Angka Kecepatan Maksimal");
            return;
        }
        if (cmd == GpsCommandList.OVERTIME_PARK) {
            dialogInput.lyParam1.setVisibility(View.VISIBLE);
            // Pre-fills the current parking limit from the loaded position so the user edits the
            // existing value.
            dialogInput.etParam1.setText(String.format("%d", position.max_park));
            dialogInput.tvTitle.setText("Setting Alarm Parkir");
            dialogInput.titleParam1.setText("Masukkan Angka (Menit)");
            return;
        }
        if (cmd == GpsCommandList.SET_MAX_OFFLINE) {
            dialogInput.lyParam1.setVisibility(View.VISIBLE);
            // Pre-fills the current offline limit from the loaded position.
            dialogInput.etParam1.setText(String.format("%d", position.max_offline));
            dialogInput.tvTitle.setText("Setting Alarm GPS Offline");
            dialogInput.titleParam1.setText("Masukkan Angka (Menit)");
            return;
        }
        // These commands take no input. They only show a warning title and a description chosen
        // per command.
        if (cmd == GpsCommandList.CUT_ENGINE || cmd == GpsCommandList.RESUME_ENGINE || cmd == GpsCommandList.RESTART || cmd == GpsCommandList.STATUS || cmd == GpsCommandList.PARAM || cmd == GpsCommandList.START_RENT || cmd == GpsCommandList.STOP_RENT || cmd == GpsCommandList.GPRSSET) {
            dialogInput.tvDescr.setVisibility(View.VISIBLE);
            dialogInput.tvTitle.setText("PERINGATAN!!!");
            if (cmd == GpsCommandList.CUT_ENGINE) {
                dialogInput.tvDescr.setText("Perintah akan dijalakan jika kecepatan kendaraan kurang dari 20Km/jam");
            } else if (cmd == GpsCommandList.RESUME_ENGINE) {
                dialogInput.tvDescr.setText("Perintah untuk menghidupkan Mesin Kendaraan");
            } else if (cmd == GpsCommandList.RESTART) {
                dialogInput.tvDescr.setText("Perintah untuk merestart module GPS");
            } else if (cmd == GpsCommandList.STATUS) {
                dialogInput.tvDescr.setText("Perintah melihat status GPS, On/Off");
            } else if (cmd == GpsCommandList.PARAM) {
                dialogInput.tvDescr.setText("Perintah melihat setting GPS, seperti SOS, alarm");
            } else if (cmd == GpsCommandList.START_RENT) {
                dialogInput.tvDescr.setText("Perintah untuk menandai jika status kendaraan disewa");
            } else if (cmd == GpsCommandList.STOP_RENT) {
                dialogInput.tvDescr.setText("Perintah untuk menandai jika status kendaraan selesai disewa");
            } else if (cmd == GpsCommandList.GPRSSET) {
                dialogInput.tvDescr.setText("Perintah melihat setting IP dan Port");
            }
            return;
        }
        // Shows the radio group and checkboxes that the OK handler in openDialog reads.
        if (cmd == GpsCommandList.SETTING_ALARM_REPORT) {
            dialogInput.tvTitle.setText("Setting Notifikasi Alarm");
            dialogInput.lySettingAlarm.setVisibility(View.VISIBLE);
            return;
        }
    }

    /**
     * Shows the device-member list dialog, then asks it to load the members for the current
     * position.
     */
    private void dialogDeviceMember() {
        DialogListDeviceMember deviceMember = new DialogListDeviceMember();
        deviceMember.show(getSupportFragmentManager(), "mydialog");
        deviceMember.loadDeviceMember(position);
    }

    /**
     * Shows the exception message in a long toast. The OK handler uses it, so a failure leaves the
     * dialog open.
     */
    void showException(Exception ex) {
        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Builds window attributes from the dialog's current ones, overriding only the size and
     * gravity. The dialog ends up full width, as tall as its content, and vertically centered.
     */
    WindowManager.LayoutParams createLayoutParams(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * Inflates a new dialog, lays it out for cmdid and wires its buttons. The OK handler uses one
     * of two paths: the alarm-setting path calls onSettingAlarm, and every other command reads the
     * three text fields and calls onFinish.
     */
    private void openDialog(final int cmdid, final int vh_id, final dialogCallback callbackOkButton) {
        // SETUP dialog
        final Dialog dialog = new Dialog(this);
        // The binding must be assigned before adjustLayout runs, because adjustLayout reads the
        // dialogInput field.
        dialogInput = DialogInputBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogInput.getRoot());
        dialog.setCancelable(true);
        // Adjust Layout Dialog
        adjustLayout(cmdid);
        dialogInput.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps the radio choice to option: disabled is -1, GPRS only is 0, GPRS plus SMS
                // is 1, and GPRS plus SMS plus call is 2. With no radio checked, the dialog closes
                // without sending anything.
                if (cmdid == GpsCommandList.SETTING_ALARM_REPORT) {
                    int option = 0;
                    if (dialogInput.radioDisableNotifikasi.isChecked()) {
                        option = -1;
                    } else if (dialogInput.radioGprsOnly.isChecked()) {
                        option = 0;
                    } else if (dialogInput.radioGprsSMSOnly.isChecked()) {
                        option = 1;
                    } else if (dialogInput.radioGprsSMSCall.isChecked()) {
                        option = 2;
                    } else {
                        Toast.makeText(getApplicationContext(), "Silahkan Pilih Metode Notifikasi", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    }
                    SettingAlarm settingAlarm = new SettingAlarm();
                    settingAlarm.vh_id = vh_id;
                    settingAlarm.cmdid = cmdid;
                    // Each checkbox becomes 1 or 0. For example, with GPRS plus SMS selected and
                    // only SOS checked, the result is option 1, alarm_sos 1, and 0 for every other
                    // flag.
                    settingAlarm.alarm_acc = (dialogInput.checkAccOnOff.isChecked()) ? 1 : 0;
                    settingAlarm.alarm_powercut = (dialogInput.checkPowerCutAlarm.isChecked()) ? 1 : 0;
                    settingAlarm.alarm_sos = (dialogInput.checkSOSAlarm.isChecked()) ? 1 : 0;
                    settingAlarm.alarm_move = (dialogInput.checkMoveAlarm.isChecked()) ? 1 : 0;
                    settingAlarm.alarm_lowbatt = (dialogInput.checkLowPowerAlarm.isChecked()) ? 1 : 0;
                    settingAlarm.alarm_shock = (dialogInput.checkAlarmGetar.isChecked()) ? 1 : 0;
                    settingAlarm.option = option;
                    callbackOkButton.onSettingAlarm(cmdid, vh_id, settingAlarm);
                    dialog.dismiss();
                    return;
                }
                try {
                    // Get Value
                    String param1 = dialogInput.etParam1.getText().toString();
                    String param2 = dialogInput.etParam2.getText().toString();
                    String param3 = dialogInput.etParam3.getText().toString();
                    callbackOkButton.onFinish(cmdid, vh_id, param1, param2, param3);
                    // The dialog is dismissed only after onFinish returns. If anything throws, the
                    // exception is shown and the dialog stays open so the user can retry.
                    dialog.dismiss();
                } catch (Exception e) {
                    showException(e);
                }
            }
        });
        dialogInput.btnCancel.setText(Utils.title_btn_cancel);
        dialogInput.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Window sizing is applied after the dialog has been shown.
        dialog.getWindow().setAttributes(createLayoutParams(dialog));

    }

    /**
     * Receives the result of the dialog's OK button. onFinish is used for commands with text
     * parameters, and onSettingAlarm for the alarm-notification form.
     */
    interface dialogCallback {
        void onFinish(int cmdId, int vh_id, String param1, String param2, String param3);

        void onSettingAlarm(int commandTypeId, int vh_id, SettingAlarm settingAlarm);
    }

    /**
     * Decides which of the entered values each command sends. Commands that take no input send
     * nulls, and the rent commands send a fixed flag.
     */
    dialogCallback dialogCallback = new dialogCallback() {

        @Override
        public void onFinish(int cmd, int vh_id, String param1, String param2, String param3) {
            // These commands carry no parameters.
            if (cmd == GpsCommandList.CUT_ENGINE || cmd == GpsCommandList.RESUME_ENGINE || cmd == GpsCommandList.RESTART || cmd == GpsCommandList.STATUS || cmd == GpsCommandList.PARAM || cmd == GpsCommandList.GPRSSET) {
                AppGps.getInstance().serviceSendCommand(vh_id, cmd, null, null, null);
                return;
            }
            if (cmd == GpsCommandList.START_RENT) {
                // START_RENT sends "1" and STOP_RENT sends "0" as the rent flag. The text fields
                // are ignored.
                AppGps.getInstance().serviceSendCommand(vh_id, cmd, "1", null, null);
                return;
            }
            if (cmd == GpsCommandList.STOP_RENT) {
                AppGps.getInstance().serviceSendCommand(vh_id, cmd, "0", null, null);
                return;
            }
            if (cmd == GpsCommandList.SET_CURRENT_TIME) {
                // A fixed "0" is sent. The dialog has no input rows for this command.
                AppGps.getInstance().serviceSendCommand(vh_id, cmd, "0", null, null);
                return;
            }
            if (cmd == GpsCommandList.SIMULASI_ALARM) {
                // position.id is the same id that handlerClick passed in as vh_id, because
                // position is only assigned in onCreate.
                AppGps.getInstance().serviceSendCommand(position.id, cmd, null, null, null);
                return;
            }
            if (cmd == GpsCommandList.TIMER) {
                // param1 is the interval with the engine off and param2 the interval with the
                // engine on, matching the row titles set in adjustLayout.
                AppGps.getInstance().serviceSendCommand(position.id, cmd, param1, param2, null);
                return;
            }
            if (cmd == GpsCommandList.OVERSPEED) {
                AppGps.getInstance().serviceSendCommand(position.id, cmd, param1, null, null);
                return;
            }
            if (cmd == GpsCommandList.SET_SOS) {
                // Setting SOS
                AppGps.getInstance().serviceSendCommand(position.id, cmd, param1, param2, param3);
                return;
            }
            if (cmd == GpsCommandList.SET_CENTER) {
                AppGps.getInstance().serviceSendCommand(position.id, cmd, param1, null, null);
                return;
            }
            if (cmd == GpsCommandList.SET_MAX_OFFLINE) {
                AppGps.getInstance().serviceSendCommand(position.id, cmd, param1, null, null);
                return;
            }
            if (cmd == GpsCommandList.OVERTIME_PARK) {
                AppGps.getInstance().serviceSendCommand(position.id, cmd, param1, null, null);
                return;
            }
            if (cmd == GpsCommandList.SET_ODOMETER) {
                AppGps.getInstance().serviceSendCommand(position.id, cmd, param1, null, null);
                return;

            }
        }

        @Override
        public void onSettingAlarm(int commandTypeId, int vh_id, SettingAlarm settingAlarm) {
            // The SettingAlarm built in the OK handler is passed on unchanged.
            AppGps.getInstance().serviceSettingAlarm(commandTypeId, vh_id, settingAlarm);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_USER) {
            if (data != null) {
                int mrAccount_id = data.getIntExtra("id", 0);
                if (mrAccount_id > 0) {
                    GpsCommandManager.getInstance().setUser(position, mrAccount_id);
                }
            }
        } else if (requestCode == REQUEST_LINK_USER) {
            if (data != null) {
                int vh_id = data.getIntExtra("id", 0);
                if (vh_id > 0) {
                    GpsCommandManager.getInstance().linkDeviceMember(position, vh_id);
                }
            }
        }
    }

}
