/*
 * Shared holder for the selected user's GPS alarms. One instance from getInstance keeps an
 * in-memory alarms list and a single registered AlarmRepositoryEvent listener, and it reaches the
 * gpsalarm table through the database. A load runs loadAlarm, then getSelectedUser for the user id
 * (unless an id is passed in), then doLoadAlarm. doLoadAlarm empties the list, fetches alarms from
 * the server, refills the list, rewrites the table and tells the listener. getAlarm reads one
 * alarm from the table instead of the network, and deletes report to a passed listener or the
 * registered one without changing the local list or table.
 */
package com.selvarel.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.selvarel.AppGps;
import com.selvarel.connection.API;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackLoadAlarm;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.dao.GpsAlarmDao;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlarmRepository {
    private final static String TAG = "AlarmRepository";

    /**
     * Created lazily by getInstance; every caller of getInstance shares it, with its alarms list
     * and listener.
     */
    private static AlarmRepository INSTANCE;

    /**
     * The one listener that loads and deletes report to; setEvent replaces it and clearEvent
     * removes it.
     */
    private com.selvarel.repositories.AlarmRepositoryEvent alarmRepositoryEvent = null;

    /**
     * Built once in the constructor and used by both deleteAlarm overloads; loads create a fresh
     * API from ApiFactory on each call instead.
     */
    API api = null;
    /**
     * Fungsi Untuk Mendapatkan Alarm
     * @param id
     * @param callback
     */
    public void getAlarm(Integer id,GetAlarmCallback callback){
        // Reads the row inside db.execute and hands the result back by posting to the application
        // handler, so callback runs later rather than inside the database block; any exception
        // from the DAO is printed and reported as a null alarm.
        db.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    GpsAlarm gpsAlarm = db.getGpsAlarmDao().getAlarm(id);
                    AppGps.getInstance().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(gpsAlarm);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                    AppGps.getInstance().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(null);
                        }
                    });
                }
            }
        });
    }
    private boolean allowUpdateWebsocket;


    private AppGps application;

    private LiveData<List<GpsAlarm>> liveDataPositions;

    private SalesTrackerDatabase db;
    private UserRepository userRepository;
    private GpsAlarmDao gpsAlarmDao;
    /**
     * The same list object is returned by getAlarms and passed to the listener on every load,
     * emptied and refilled in place, so a caller holding it sees each later load.
     */
    private List<GpsAlarm> alarms;

    /**
     * Public, so new AlarmRepository() gives a separate instance with its own list and listener;
     * getInstance returns the shared one.
     */
    public AlarmRepository(){
        application = AppGps.getInstance();
        liveDataPositions = null;
        db = SalesTrackerDatabase.getInstance();
        userRepository = UserRepository.getInstance();
        gpsAlarmDao = db.getGpsAlarmDao();
        alarms = new ArrayList<>();

        api = ApiFactory.createAPI();
    }
    public List<GpsAlarm> getAlarms() {
        return alarms;
    }
    public interface GetAlarmCallback{
        void onFinish(GpsAlarm alarm);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static AlarmRepository getInstance(){
        // if already inistalized then we are just return the object else we create the object and retrun it
        if (INSTANCE == null) {
            synchronized (AlarmRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AlarmRepository();
                }
            }

        }
        return INSTANCE;
    }

    /**
     * Fungsi Untuk Mendapatkan Data Alarm untuk User yang aka ditampilkan
     *
     * @param id_user
     * @return
     */
    public LiveData<List<GpsAlarm>> loadPosition(final Integer id_user, boolean force) {
        return liveDataPositions;
    }

    /**
     * Fungsi event
     *
     * @param event
     */
    public void setEvent(com.selvarel.repositories.AlarmRepositoryEvent event) {
        // Only one listener is kept; a new one replaces the old one without notice.
        this.alarmRepositoryEvent = event;
    }

    /** Drops the listener only if it is still e, so a newer screen's listener stays. */
    public void clearEvent(com.selvarel.repositories.AlarmRepositoryEvent e) {
        if (alarmRepositoryEvent == e) alarmRepositoryEvent = null;
    }

    /**
     * Fungsi Untuk Menghapus data Alarms
     *
     */
    public void clearData() {
        // Empties the shared list in place, so anyone holding it from getAlarms also sees it
        // empty; the gpsalarm table is left alone and no listener is told.
        alarms.clear();
    }


    /**
     * Fungsi untuk mendapatkan User yag aktif
     */
    private void getSelectedUser(final UserRepository.GetSelectedUserCallback callback) {
        /**
         * Load Active user
         */
        userRepository.getSelectedUser(new UserRepository.GetSelectedUserCallback() {
            @Override
            public void onFinish(final User selectedUser, User loginUser) {
                    callback.onFinish(selectedUser, loginUser);
            }
        });
    }

    /**
     * Fungsi Untuk Load Alarm by iduser
     *
     * @param id_user
     */
    private void doLoadAlarm(String id_user) {
        // Emptied before the request, so getAlarms returns an empty list until the response is
        // handled, and it stays empty after a transport failure.
        clearData();
        Log.d(TAG, "loadAlarm");
        ApiFactory.createAPI().loadAlarm(id_user).enqueue(new Callback<CallbackLoadAlarm>() {
            @Override
            public void onResponse(Call<CallbackLoadAlarm> call, Response<CallbackLoadAlarm> response) {
                if (response.isSuccessful()) {
                    if(response.body().rows != null) {
                        Log.d(TAG,"doLoadAlarm Success=>total:"+response.body().rows.size());
                    }
                    else {
                        Log.d(TAG,"doLoadAlarm Success rows==null");
                    }
                    if(response.body().rows != null) {
                        // Each row's age text and online state, as PositionRepository does for positions.
                        long limit = PositionRepository.getLimitGpsOff();
                        SimpleDateFormat format = new SimpleDateFormat(PositionRepository.DATE_FORMAT);
                        // Cleared again because another doLoadAlarm may have filled the list since
                        // this request started; without it, two overlapping loads would leave both
                        // results in the list.
                        alarms.clear();
                        for (GpsAlarm model : response.body().rows) {
                            model.calcOnlineState(limit, format);
                            alarms.add(model);
                        }
                        // The gpsalarm table (AlarmActivity) holds the loaded alarms too.
                        List<GpsAlarm> rows = response.body().rows;
                        // The clear and inserts commit together in one transaction inside
                        // db.execute; rows is the list the loop above copied into alarms, so the
                        // table and the list get the same objects.
                        db.execute(() -> db.runInTransaction(() -> { gpsAlarmDao.clearAlarm(); for (GpsAlarm a : rows) gpsAlarmDao.insert(a); }));
                    }
                }else
                {
                    // An error status leaves alarms empty from the clear at the start. For
                    // example, a 200 with 3 rows sends true, "Sukses Loading Data Alarm:3" and the
                    // 3-item list, while a 404 sends false, the reason phrase and the empty list.
                    Log.d(TAG,"doLoadAlarm Error=>"+response.message());
                }
                /**
                 * Beritahu Kode Response sudah selesai
                 */
                if(alarmRepositoryEvent != null){
                    // success is false for HTTP error status codes. The list passed is the shared
                    // alarms field itself.
                    alarmRepositoryEvent.onDownloadFinish(response.isSuccessful(), response.isSuccessful() ? "Sukses Loading Data Alarm:"+alarms.size() : response.message(), alarms);
                }
            }

            @Override
            public void onFailure(Call<CallbackLoadAlarm> call, Throwable t) {
                t.printStackTrace();
                Log.d(TAG, String.valueOf(t.getMessage()));
                if(alarmRepositoryEvent != null){
                    // A transport failure passes null instead of the list, unlike the error-status
                    // case.
                    alarmRepositoryEvent.onDownloadFinish(false, t.getMessage(), null);
                }
            }
        });
    }


    /**
     * Fungsi Untuk Load Data Alarm dari server
     *
     */
    public void loadAlarm(boolean async_mode) {
        //Kalau Callback nya null berari user repository tidak di bisa di jalankan
        if (alarmRepositoryEvent == null) {
            // Without a listener the load is skipped entirely, so setEvent must be called before
            // this overload.
            Log.d(TAG, "Callbacll Alarm==null");
            return;
        }

        alarmRepositoryEvent.onBeginDownload();

        //Ini untuk mendapatkan userid
        getSelectedUser(new UserRepository.GetSelectedUserCallback() {
            @Override
            public void onFinish(final User selectedUser, final User loginUser) {
                //Load Dari Network
                if (selectedUser != null) {
                    // The user id goes to the server as a decimal string, e.g. id 42 becomes "42".
                    doLoadAlarm(String.format("%d",selectedUser.id));
                }else if (alarmRepositoryEvent != null){
                    // No selected user ends the load with success false and a null list; the
                    // listener is checked again because it can change between the two calls.
                    alarmRepositoryEvent.onDownloadFinish(false, "SelectedUser==null", null);
                }
            }
        });

    }
    /**
     * Loads for the given id without asking for the selected user, and runs even with no listener:
     * the list and table are still refilled, and only the notifications are skipped.
     */
    public void loadAlarm(int id_user) {
        if(alarmRepositoryEvent != null){
            alarmRepositoryEvent.onBeginDownload();
        }
        Log.d(TAG,"LoadAlarm=>id_user:"+id_user);
        doLoadAlarm(String.format("%d",id_user));
    }
    /**
     * message is a fixed success text, the HTTP reason phrase or the transport error message.
     */
    public interface DeleteAlarmCallback{
        public void onFinish(boolean success,String message);
    }

    /**
     * Fungsi Untuk menghapus Alarm
     * @param from_date
     * @param to_date
     * @param alarm
     * @param vh_id
     * @param callback
     */
    public void deleteAlarm(String from_date, String to_date, Integer alarm, Integer vh_id, DeleteAlarmCallback callback){
        // The user id comes from the selected user at call time; the dates, alarm and vh_id are
        // sent as given.
        UserRepository.getInstance().getSelectedUser(new UserRepository.GetSelectedUserCallback() {
            @Override
            public void onFinish(User selectedUser, User loginUser) {
                if(selectedUser == null){
                    callback.onFinish(false, "Tidak Ada User Yang Aktif");
                    return;
                }

                api.deleteAlarms(selectedUser.id,from_date,to_date,alarm,vh_id).enqueue(new Callback<CallbackStatus>() {
                    @Override
                    public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                        if(response.isSuccessful()){
                            callback.onFinish(true, "Hapus Alarm Sukses");
                        }else{
                            callback.onFinish(false, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<CallbackStatus> call, Throwable t) {
                        callback.onFinish(false, t.getMessage());
                    }
                });
            }

        });
    }

    /**
     * A passed callback takes the result in place of the registered listener, and with both null
     * the result is dropped. Only alarm.id is sent.
     */
    public void deleteAlarm(final GpsAlarm alarm, final AlarmRepositoryEvent callback){
        api.deleteAlarm(alarm.id).enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                if(callback != null) {
                    if(callback !=null) {
                        String message = "" ;
                        if(response.isSuccessful()){
                            // On success the message is the server's msg from the body; on an
                            // error status it is the HTTP reason phrase.
                            message = response.body().msg;
                        }else{
                            message = response.message();
                        }
                        callback.onDelete(response.isSuccessful(), message,alarm);
                    }
                }else{
                    if(alarmRepositoryEvent!=null){
                        String message = "" ;
                        if(response.isSuccessful()){
                            message = response.body().msg;
                        }else{
                            message = response.message();
                        }
                        alarmRepositoryEvent.onDelete(response.isSuccessful(), message,alarm);
                    }
                }

            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                if(callback != null) {
                    if(callback !=null) {
                        callback.onDelete(false, t.getMessage(),alarm);
                    }
                }else{
                    if(alarmRepositoryEvent!=null){
                        alarmRepositoryEvent.onDelete(false, t.getMessage(),alarm);
                    }
                }
            }
        });
    }

    private void loadSelectedUser(){

    }

    public interface CallbackLoadPosition {
        void onFinish(boolean success, String message, List<GpsPosition> positions);
    }

}
