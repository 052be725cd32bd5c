/*
 * Shows the response to a command as a dialog and plays a bell sound while it is open. Its close
 * and delete buttons hand their handling to a DialogMessagesCallback. newInstance serializes the
 * JsonObject into the arguments and onCreate parses it back. onViewCreated starts the sound, shows
 * the text and wires the buttons. The mediaPlayer field is created on the main thread, prepared by
 * a background AsyncTask and started by its prepared listener. It is released on completion, in
 * stopAlarm or in onDestroy.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.FragmentDialogCommandResponseBinding;

public class DialogCommandResponse extends DialogFragment {

    private static final String TAG = "DialogCommandResponse";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam2;

    public interface DialogMessagesCallback {
        void onClickDelete(DialogCommandResponse dialogMessages, JsonObject jsonObject);
        void onClickClose(DialogCommandResponse dialogMessages);
    }

    /**
     * Stores the callback and a self reference that the button listeners pass back, since inside
     * them this is the listener.
     */
    public DialogCommandResponse(DialogMessagesCallback cb) {
        callback = cb;
        dialog = this;
    }

    private FragmentDialogCommandResponseBinding binding;
    private DialogCommandResponse dialog = null;
    private JsonObject jsonObject = null;
    private DialogMessagesCallback callback = null;
    private MediaPlayer mediaPlayer = null;

    /**
     * The object travels as a JSON string in the arguments bundle, so onCreate rebuilds an equal
     * but separate JsonObject.
     */
    public static DialogCommandResponse newInstance(DialogMessagesCallback cb, JsonObject jsonObject) {
        DialogCommandResponse fragment = new DialogCommandResponse(cb);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, new Gson().toJson(jsonObject));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            jsonObject = new Gson().fromJson(mParam1, JsonObject.class);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentDialogCommandResponseBinding.inflate(
                inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sound starts before the null check, so it plays even when there is nothing to show.
        playSoundAlarm();

        if (jsonObject != null) {
            String str = "";

            // With a "msg" key its string value is shown, so {"msg":"OK"} shows OK. Without one,
            // the whole object is shown as JSON text, so {"code":1} shows {"code":1}.
            if (jsonObject.get("msg") != null) {
                str = jsonObject.get("msg").getAsString();
                binding.msg.setText(str);
            } else {
                Gson gson = new Gson();
                str = gson.toJson(jsonObject);
                binding.msg.setText(str);
            }
        }

        // Neither button dismisses the dialog; the callback receives the dialog so it can do so.
        // Delete passes the parsed object, which is null when no arguments were given.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickClose(dialog);
                }
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickDelete(dialog, jsonObject);
                }
            }
        });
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
         * Prepares the player off the main thread using the bell resource. It sets the listeners,
         * data source, alarm routing and half volume, then calls the blocking prepare. It returns
         * false if no descriptor is obtained or any step throws, for example with no context.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {

            try {
                // Releases the player after one play-through and clears the field so stopAlarm
                // later does nothing. Any exception here is swallowed inside the listener.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {

                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;

                        } catch (Exception x) {
                        }

                    }
                });

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });

                AssetFileDescriptor afd = null;
                afd = getContext().getResources().openRawResourceFd(R.raw.bel);

                if (afd == null) return false;

                try {
                    mediaPlayer.setDataSource(afd.getFileDescriptor(),
                            afd.getStartOffset(), afd.getLength());
                } finally {
                    // The descriptor can be closed once setDataSource returns. The finally closes
                    // it on failure too.
                    afd.close();
                }

                // Alarm usage on API 21 and later, alarm stream before that; both must be set
                // before prepare to apply.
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
                // Blocks this background thread; on success the prepared listener starts playback.
                mediaPlayer.prepare();
            } catch (Exception x) {
                x.printStackTrace();
                return false;
            }

            return true;
        }
    }

    @Override
    public void onDestroy() {
        stopAlarm();
        super.onDestroy();
    }

    /**
     * Public, so a caller can silence the sound without destroying the dialog. The null check
     * makes later calls, such as the one from onDestroy, no-ops.
     */
    public void stopAlarm() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The task is not kept in a field, so it cannot be cancelled from here. Sound stops only when
     * stopAlarm releases the player.
     */
    private void playSoundAlarm() {
        mediaPlayer = new MediaPlayer();
        AsyncTaskSoundAlarm runnable = new AsyncTaskSoundAlarm();
        runnable.execute();
    }

}
