/*
 * Edits the app configuration: a GPS-off limit in minutes and whether the alarm sounds. onCreate
 * wires the button and the switch, then loads the single stored configuration through db.execute,
 * inserting a default one when none exists. It posts back to the main thread to fill the views.
 * Every change goes through save, which pushes the config to AppGps and PositionRepository at
 * once, then writes it to the database through db.execute and reports the outcome with a toast.
 */
package com.selvarel.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlevia.components.databinding.ActivitySettingBinding;
import com.selvarel.AppGps;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.repositories.PositionRepository;

public class SettingActivity extends AppCompatActivity {
    ActivitySettingBinding binding;
    SalesTrackerDatabase db;
    AppConfiguration appInfo = null;
    /**
     * Bound to the main looper, so the runnables posted to it may touch views and show toasts
     * after the database work.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = SalesTrackerDatabase.getInstance();
        initComponent();
        // appInfo stays null until this load calls back; the listeners set above skip their save
        // until then.
        initData(callback);
    }

    private void initComponent(){
        binding.btnUpdateGpsOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field or text that is not a whole number throws here. The catch only
                // prints the trace, so nothing is changed or saved.
                try {
                    int minutes = Integer.valueOf(binding.etLimitGpsOff.getText().toString());
                    appInfo.limit_gps_asoff = minutes;
                    save();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        binding.sbEnableSoundAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Before the load has called back there is no config to change; showData then
                // sets the switch from the stored one.
                if(appInfo == null) return;
                // The switch shows whether the alarm sounds, so its state is the inverse of
                // silent_alarm: on means sound.
                appInfo.silent_alarm = !b;
                if(b) binding.labelSoundAlarm.setText("Bunyi");
                else binding.labelSoundAlarm.setText("Tidak Bunyi");
                save();
            }
        });
    }

    private void initData(LoadDataCallback callback){
        db.execute(new Runnable() {
            @Override
            public void run() {
                appInfo = db.getAppConfigurationDao().getAppConfiguration();
                // When no row is stored, a default AppConfiguration is inserted so that later
                // loads find one.
                if(appInfo == null){
                    appInfo = new AppConfiguration();
                    db.getAppConfigurationDao().insert(appInfo);
                }
                // The callback is posted to the main thread because it updates views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null) callback.onFinish();
                    }
                });
            }
        });
    }

    private void showData(){
        binding.etLimitGpsOff.setText(String.format("%d", appInfo.limit_gps_asoff));
        binding.labelSoundAlarm.setText(appInfo.silent_alarm ? "Tidak Bunyi" : "Bunyi");
        // If this changes the switch's state, the listener from initComponent runs with appInfo
        // now set and calls save with the loaded values.
        binding.sbEnableSoundAlarm.setChecked(!appInfo.silent_alarm);
    }

    private void save(){
        // The in-memory config is updated before the write, so the new values take effect even if
        // the database insert then fails.
        AppGps.getInstance().setConfig(appInfo);
        PositionRepository.getInstance().loadConfig();
        db.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both the default row in initData and every save go through this same insert.
                    db.getAppConfigurationDao().insert(appInfo);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Menyimpan Setting Sukses", Toast.LENGTH_LONG).show();
                            // AppGps reloads its config only after the write has succeeded.
                            AppGps.getInstance().loadConfig();
                        }
                    });
                }catch (Exception ex){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Menyimpan Setting Error" + ex.getMessage(), Toast.LENGTH_LONG).show();
                            ex.printStackTrace();
                        }
                    });
                }

            }
        });
    }


    interface LoadDataCallback{
        void onFinish();
    }
    LoadDataCallback callback = new LoadDataCallback() {
        @Override
        public void onFinish() {
            // On the normal path initData has already set appInfo, so showData fills the views.
            // The other branch only creates a default object and leaves the views as they are.
            if(appInfo == null) appInfo = new AppConfiguration();
            else
                showData();
        }
    };

}
