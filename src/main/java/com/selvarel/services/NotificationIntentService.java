/*
 * Handles notification action intents on the IntentService worker thread by reading the alarm and
 * notification ids from the extras and reporting each outcome as an in-app broadcast.
 * Resume-engine and cut-engine actions are echoed straight back. Delete actions first ask the
 * server, through ApiFactory, to remove the alarm or reminder. broadcast is the single exit point,
 * so every result intent carries the incoming action string and both ids, and receivers can tie it
 * to the notification that raised it.
 */
package com.selvarel.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationIntentService extends IntentService {

    private final static String TAG = "NotificationIntent";

    public NotificationIntentService() {
        super("notificationIntentService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        Bundle b = intent.getExtras();
        // Both ids fall back to 0 when the intent has no extras or lacks a key, so receivers get 0
        // rather than a missing extra.
        int id_alarm = 0;
        int id_notif = 0;
        if (b != null) {
            id_alarm = b.getInt("PARAM_ID_ALARM", 0);
            id_notif = b.getInt("PARAM_ID_NOTIFICATION", 0);
        }

        Log.d(TAG, "onHandleIntent:" +intent.getAction()+", id_notification:"+id_notif);

        NotificationManager mgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Actions other than these four produce no broadcast.
        switch (intent.getAction()) {
            case "ACTION_RESUME_ENGINE_ALARM":
                broadcast("ACTION_RESUME_ENGINE_ALARM", id_alarm, id_notif, null);
                break;
            case "ACTION_CUT_ENGINE_ALARM":
                broadcast("ACTION_CUT_ENGINE_ALARM", id_alarm, id_notif, null);
                 break;
            case "ACTION_DELETE_ALARM":
            case "ACTION_DELETE_REMAINDER":
                // Both delete actions take one path; the action string picks the API call inside
                // deleteAlarm and is echoed as the action of the result broadcast.
                deleteAlarm(intent.getAction(), id_alarm, id_notif);
                break;
        }
    }

    /**
     * ACTION_DELETE_REMAINDER deletes the reminder id_alarm, ACTION_DELETE_ALARM the alarm. The
     * result is broadcast under the same action. DATA is absent on success and holds the error text
     * after an HTTP error, a network failure or a thrown exception.
     */
    void deleteAlarm(final String action, final int id_alarm, final int id_notif){
        // The call is only enqueued, so onHandleIntent returns before the server answers; the
        // catch covers failures while creating or enqueueing the call, and the callbacks report
        // the server's answer later.
        try {
            (action.equals("ACTION_DELETE_REMAINDER") ? ApiFactory.createAPI().deleteRemainder(id_alarm) : ApiFactory.createAPI().deleteAlarm(id_alarm))
                    .enqueue(new Callback<CallbackStatus>() {
                        @Override
                        public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                            if (response.isSuccessful()) {
                                broadcast(action, id_alarm, id_notif, null);
                            } else {
                                // For a non-2xx reply DATA holds the HTTP status message; the
                                // response body is not read.
                                broadcast(action, id_alarm, id_notif, response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<CallbackStatus> call, Throwable t) {
                            broadcast(action, id_alarm, id_notif, t.getMessage());

                        }
                    });
        }catch (Exception ex){
            broadcast(action, id_alarm, id_notif, ex.getMessage());

        }
    }

    /**
     * Posts to a Handler on the main looper, so the intent is built and sent on the main thread
     * whether the caller is the worker thread or a Retrofit callback. Example:
     * broadcast("ACTION_DELETE_ALARM", 5, 12, null) sends action ACTION_DELETE_ALARM with
     * PARAM_ID_ALARM=5, PARAM_ID_NOTIFICATION=12 and no DATA extra.
     */
    void broadcast( final String action, final int id_alarm, final int id_notif,
                    final String data){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(action);
                intent.putExtra("PARAM_ID_ALARM", id_alarm);
                intent.putExtra("PARAM_ID_NOTIFICATION", id_notif);
                // DATA is added only for a non-null message, so a receiver can treat its presence
                // as the failure signal.
                if(data!=null)
                    intent.putExtra("DATA", data);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            }
        });
    }
}
