/*
 * Keeps the selected user's service remainders in memory, both as a list in response order and as
 * a map by id. One shared instance holds them along with a single registered
 * RemainderRepositoryEvent listener. A load runs getSelectedUser, which also records
 * id_selected_user, then doLoadRemainder, which empties both collections, fetches rows from the
 * server, numbers and stores them, and reports to the listener. newRemainder updates an already
 * loaded entry in place, findById searches the list, and deleteRemainder reports the server's
 * answer without touching either collection. getAlarm reads a single remainder from the database
 * instead.
 */
package com.selvarel.repositories;

import android.util.Log;

import com.selvarel.AppGps;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackLoadRemainder;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.dao.RemainderServiceDao;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.RemainderService;
import com.selvarel.entities.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemainderRepository {
    private final static String TAG = "RemainderRepository";

    private static RemainderRepository INSTANCE;
    /**
     * The one listener that loads, deletes and updates report to;
     * loadRemainder(RemainderRepositoryEvent) also replaces it.
     */
    private RemainderRepositoryEvent remainderCallback = null;

    /**
     * Fungsi Untuk Mendapatkan Remainder dari database
     * @param id
     * @param callback
     */
    public void getAlarm(Integer id, GetRemainderCallback callback){
        // Reads through db.execute and posts the result to the application handler; an exception
        // is printed and becomes a null result.
        db.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RemainderService remainderService = db.getRemainderServiceDao().getRemainder(id);
                    AppGps.getInstance().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish(remainderService);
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

    /**
     * Fungsi event
     *
     * @param e
     */
    public void setEvent(RemainderRepositoryEvent e) {
        // Replaces any earlier listener; only one is kept.
        this.remainderCallback = e;
    }

    /** Drops the listener only if it is still e, so a newer screen's listener stays. */
    public void clearEvent(RemainderRepositoryEvent e) {
        if (remainderCallback == e) remainderCallback = null;
    }

    /**
     * Sends only the id. The message is the HTTP reason phrase even on success, and the remainder
     * stays in the list and map until the next load.
     */
    public void deleteRemainder(RemainderService remainderService){
        ApiFactory.createAPI().deleteRemainder(remainderService.id).enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                if(remainderCallback != null){
                    remainderCallback.onDelete(response.isSuccessful(), response.message(), remainderService);
                }
            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                if(remainderCallback != null){
                    remainderCallback.onDelete(false, t.getMessage(), remainderService);
                }
            }
        });
    }

    /**
     * Searches the list in order and calls findCallback at once with the first match or null; with
     * duplicate ids this can differ from the map, which keeps the last row.
     */
    public void findById(int id,FindCallback findCallback){
        for(RemainderService r : remainders){
            if(r.id == id){
                findCallback.onFinish(r);
                return;
            }
        }
        findCallback.onFinish(null);
    }

    /**
     * Only ids already in the map are updated. The loaded object takes newRow's values through
     * parse, so the list entry, which is the same object, changes too. An unknown id is dropped
     * and the listener hears nothing.
     */
    public void newRemainder(RemainderService newRow){
        db.execute(()->{
            RemainderService remainder = maps.get(newRow.id);
                if(remainder!=null){
                    remainder.parse(newRow);
                    if(remainderCallback != null){
                        remainderCallback.onNewRemainderService(remainder);
                    }
                }
        });
    }

    public interface CallbackLoadPosition {
        void onFinish(boolean success, String message, List<GpsPosition> positions);
    }
    public interface GetRemainderCallback{
        void onFinish(RemainderService remainderService);
    }
    public interface FindCallback{
        void onFinish(RemainderService remainderService);
    }

    private boolean allowUpdateWebsocket;

    /**
     * Loaded rows in response order; each row's index field is its position here.
     */
    private List<RemainderService> remainders = new ArrayList<>();
    /**
     * Holds the same objects as remainders, keyed by id; when ids repeat, the last row wins.
     */
    private Map<Integer,RemainderService> maps = new ConcurrentHashMap<>();
    private AppGps application;
    private SalesTrackerDatabase db;
    private UserRepository userRepository;
    private RemainderServiceDao remainderServiceDao;
    /**
     * Set by getSelectedUser and loadRemainderAsync; starts at 0.
     */
    int id_selected_user = 0;

    /**
     * Public, so a separate instance with its own collections and listener can be made beside the
     * shared one.
     */
    public RemainderRepository(){
        application = AppGps.getInstance();
        db = SalesTrackerDatabase.getInstance();
        userRepository = UserRepository.getInstance();
        remainderServiceDao = db.getRemainderServiceDao();
    }
    public static RemainderRepository getInstance(){
        if (INSTANCE == null) {
            synchronized (RemainderRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RemainderRepository();
                }
            }
        }
        return INSTANCE;
    }
    /**
     * Fungsi Untuk Menghapus data Remainders
     *
     */
    public void clearData() {
        // Both collections are cleared together; the listener is not told.
        remainders.clear();
        maps.clear();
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
            public void onFinish(User selectedUser, User loginUser) {
                // With no selected user, callback still runs and id_selected_user keeps its
                // previous value.
                if(selectedUser != null){
                    id_selected_user = selectedUser.id;
                }
                callback.onFinish(selectedUser, loginUser);

            }
        });
    }

    /**
     * Fungsi Untuk Load Remainders
     *
     * @param id_user
     */
    private void doLoadRemainder(int id_user) {
        // Clearing before the request means findById and newRemainder find nothing until the
        // response is handled.
        clearData();
        Log.d(TAG, "doLoadRemainder=>id_user"+id_user);
        ApiFactory.createAPI().loadRemainder(String.format("%d",id_user)).enqueue(new Callback<CallbackLoadRemainder>() {
            @Override
            public void onResponse(Call<CallbackLoadRemainder> call, Response<CallbackLoadRemainder> response) {
                if (response.isSuccessful()) {
                    if(response.body().rows != null) {
                        Log.d(TAG,"doLoadRemainder Success=>total:"+response.body().rows.size());
                        // Cleared again here, so a second load still in flight adds no duplicates.
                        clearData();
                        // index numbers rows from 0 in response order; e.g. rows with ids 7 and 3
                        // get index 0 and 1, and the map holds keys 7 and 3.
                        int i = 0;
                        for (RemainderService model : response.body().rows) {
                            model.index = i ;
                            maps.put(model.id,model);
                            remainders.add(model);
                            i++;
                        }
                    }
                    else {
                        Log.d(TAG,"doLoadRemainder Success rows==null");
                    }
                }else
                {
                    Log.d(TAG,"doLoadRemainder Error=>"+response.message());
                }
                /**
                 * Beritahu Kode Response sudah selesai
                 */
                if(remainderCallback != null){
                    // status is false for HTTP error codes. Only transport failures go to
                    // onDataLoadedError.
                    remainderCallback.onFinish(response.isSuccessful(), response.isSuccessful() ? "Sukses Loading Data " : response.message(), remainders);
                }
            }

            @Override
            public void onFailure(Call<CallbackLoadRemainder> call, Throwable t) {
                t.printStackTrace();
                Log.d(TAG, String.valueOf(t.getMessage()));
                if(remainderCallback != null){
                    // A transport failure leaves both collections empty from the earlier clear,
                    // and onFinish is not called.
                    remainderCallback.onDataLoadedError(t.getMessage());
                }
            }
        });
    }


    /**
     * Fungsi Untuk Load Data Remainder dari server
     *
     */
    public void loadRemainder() {
        if(remainderCallback != null){
            // onBeginLoad fires before the user lookup, so a missing user still pairs it with
            // onFinish(false, ...).
            remainderCallback.onBeginLoad();
        }

        //Ini untuk mendapatkan userid
        getSelectedUser((selectedUser, loginUser) -> {
            //Load Dari Network
            if (selectedUser != null) {
                doLoadRemainder(selectedUser.id);
            }else if (remainderCallback != null){
                remainderCallback.onFinish(false, "SelectedUser==null", null);
            }
        });

    }
    /**
     * Registers callback as the listener, then loads; unlike loadRemainder(), it does not call
     * onBeginLoad.
     */
    public void loadRemainder(RemainderRepositoryEvent callback){
        this.remainderCallback = callback;
        //Ini untuk mendapatkan userid
        getSelectedUser((selectedUser, loginUser) -> {
            //Load Dari Network
            if (selectedUser != null) {
                doLoadRemainder(selectedUser.id);
            }else{
                remainderCallback.onFinish(false, "SelectedUser==null", null);
            }
        });
    }
    /**
     * Skips the user lookup and onBeginLoad and loads for id_user directly, storing it as
     * id_selected_user.
     */
    public void loadRemainderAsync(int id_user) {
        this.id_selected_user = id_user;
        doLoadRemainder(id_selected_user);
    }
}
