/*
 * Shows one GPS alarm record passed in as a JSON string, plays an alarm sound while the dialog is
 * open, and lets the user delete the alarm or silence the sound. onCreate parses the argument with
 * Gson into a GpsAlarm. onViewCreated fills the text views, wires the click listeners and starts
 * playback. A delete result goes back through DialogAlarmGpsCallback. The mediaPlayer field is
 * shared by the main thread, the background preparation task and the player's own listeners, and
 * it is set to null whenever it is released.
 */
package com.selvarel.dialogs;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.FragmentDialogAlarmGpsBinding;
import com.selvarel.Utils;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.repositories.AlarmRepository;
import com.selvarel.repositories.AlarmRepositoryEvent;

import java.util.List;

public class DialogAlarmGps extends DialogFragment {

    private static final String TAG = "DialogAlarmGps";

    private static final String ARG_PARAM1 = "param1";

    DialogAlarmGps dialogAlarmGps = null;
    GpsAlarm gpsAlarm = null;
    FragmentDialogAlarmGpsBinding binding;

    private String mParam1;

    /**
     * Keeps a reference to the dialog itself so the anonymous listeners below can pass it to the
     * callback, since inside them this means the listener.
     */
    public DialogAlarmGps(DialogAlarmGpsCallback cb) {
        this.dialogAlarmGps = this;
        this.callback = cb;
    }

    public interface DialogAlarmGpsCallback {
        void onDelete(DialogAlarmGps dialogAlarmGps, boolean isSuccess, String message);
        void onCancel(DialogAlarmGps dialogAlarmGps);
    }

    /**
     * The string is stored unchanged and parsed in onCreate, so it must be Gson JSON for a
     * GpsAlarm.
     */
    public static DialogAlarmGps newInstance(String param1, DialogAlarmGpsCallback cb) {
        DialogAlarmGps fragment = new DialogAlarmGps(cb);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            gpsAlarm = new Gson().fromJson(mParam1, GpsAlarm.class);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentDialogAlarmGpsBinding.inflate(
                inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or a string that parses to null, the views stay empty, no listeners
        // are set and no sound plays.
        if (gpsAlarm == null) return;

        try {
            Log.d(TAG, "Product=>"+gpsAlarm.nopol);
            binding.tvNopol.setText(gpsAlarm.nopol);
            binding.tvDate.setText(gpsAlarm.tdate);
            binding.tvPhone.setText(gpsAlarm.phone);
            binding.tvImei.setText(gpsAlarm.imei);
            binding.tvAlarm.setText(Utils.formatAlarm(gpsAlarm.alarm));
            binding.tvSpeedTitle.setText("Kecepatan");
            // The speed is followed by a fixed unit suffix, so a speed of 60 shows as 60Km/J.
            binding.tvSpeed.setText(gpsAlarm.speed+"Km/J");
            binding.tvAddress.setText(gpsAlarm.address);

            // The row layout and the button share one listener, so a tap on either runs the same
            // action.
            binding.lyDeleteAlarm.setOnClickListener(clickDelete);
            binding.btnDeleteAlarm.setOnClickListener(clickDelete);

            binding.lyStopAlarm.setOnClickListener(clickMute);
            binding.btnStopSound.setOnClickListener(clickMute);

            // Playback starts last, so if filling a view throws, the catch below skips both the
            // sound and any listeners not yet set.
            playAlarmSound();
        } catch (Exception x) {x.printStackTrace();}
    }

    /**
     * Asks the shared repository to delete this alarm. Only onDelete reacts: it shows the returned
     * message as a toast and passes the outcome to the callback, which decides whether to dismiss
     * the dialog.
     */
    View.OnClickListener clickDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlarmRepository.getInstance().deleteAlarm(gpsAlarm, new AlarmRepositoryEvent() {
                @Override
                public void onBeginDownload() {

                }

                @Override
                public void onDownloadFinish(boolean isSuccess, String message, List<GpsAlarm> alarms) {

                }

                @Override
                public void onDataClear() {

                }

                @Override
                public void onDelete(boolean isSuccess, String message, GpsAlarm alarm) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    if (callback != null)
                        callback.onDelete(dialogAlarmGps, isSuccess, message);
                }
            });
        }
    };

    /**
     * Releases the player, then cancels the task with interruption, so the task ends through
     * onCancelled rather than onPostExecute. Because the task field is static, it refers to the
     * task started by whichever instance played most recently.
     */
    View.OnClickListener clickMute = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "clickMute");
            stopAlarmSound();
            asyncTaskPlayAlarm.cancel(true);
        }
    };

    DialogAlarmGpsCallback callback;
    private MediaPlayer mediaPlayer = null;
    public static AsyncTaskSoundAlarm asyncTaskPlayAlarm;

    @Override
    public void onDestroy() {
        stopAlarmSound();
        super.onDestroy();
    }

    /**
     * doInBackground reads the mediaPlayer field straight away, so the player is created before
     * the task is started.
     */
    void playAlarmSound() {
        mediaPlayer = new MediaPlayer();
        asyncTaskPlayAlarm = new AsyncTaskSoundAlarm();
        asyncTaskPlayAlarm.execute();
    }

    /**
     * The null check turns repeated calls, such as mute followed by onDestroy, into no-ops after
     * the first.
     */
    void stopAlarmSound() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    class AsyncTaskSoundAlarm extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            try {
                Log.d(TAG, "onPostExecute");
            } catch (Exception x) {}
        }

        @Override
        protected void onCancelled() {
            try {
                Log.d(TAG, "onCancelled");
            } catch (Exception x) {}
        }

        /**
         * Prepares the player off the main thread. It installs the listeners, loads the raw alarm
         * resource, sets the audio type and volume, then calls the blocking prepare. It returns
         * true once prepare succeeds, and false if no descriptor is obtained or any step throws,
         * for example when the fragment has no context.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {

            try {
                // After one play-through the player releases itself and clears the field, so a
                // later mute or onDestroy finds null and does nothing.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });

                AssetFileDescriptor afd = null;
                afd = getContext().getResources().openRawResourceFd(R.raw.alarm);

                if (afd == null) return false;

                // MediaPlayer allows the descriptor to be closed as soon as setDataSource returns.
                // The finally also closes it when setDataSource throws.
                try {
                    mediaPlayer.setDataSource(afd.getFileDescriptor(),
                            afd.getStartOffset(), afd.getLength());
                } finally {
                    afd.close();
                }

                // Routes the sound as an alarm, through AudioAttributes on API 21 and later and
                // through the alarm stream type before that. Either setting must come before
                // prepare.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // API 21
                    mediaPlayer.setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_ALARM)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build());
                } else {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                }
                mediaPlayer.setVolume(0.5f, 0.5f);
                // On success the prepared listener fires and starts playback.
                mediaPlayer.prepare();
            } catch (Exception x) {
                x.printStackTrace();
                return false;
            }

            return true;
        }
    }

}
