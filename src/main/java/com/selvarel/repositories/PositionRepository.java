package com.selvarel.repositories;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonObject;
import com.selvarel.AppGps;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackPositions;
import com.selvarel.dao.GpsPositionDao;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.RemainderService;
import com.selvarel.entities.User;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.services.MyNotificationServiceManager;
import com.selvarel.websocket.MyWebsocket;
import com.selvarel.websocket.WebsocketDataCallback;

import io.netty.channel.EventLoopGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide holder of the selected user's vehicle positions: downloaded from the server, kept in
 * memory (a list in download order and a map by id) and stored in the positions table. The live
 * feed of the websocket updates the objects already handed out. Every callback runs on the main
 * thread.
 */
public class PositionRepository {
    private final static String TAG = "PositionRepository";
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long DEFAULT_LIMIT_GPS_OFF = 1800000L;

    private static PositionRepository INSTANCE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SalesTrackerDatabase db;
    // The map is also read from the event loop (getPosition); both are written on the main thread.
    private final Map<Integer, GpsPosition> positions = new ConcurrentHashMap<>();
    private final List<GpsPosition> positionList = new ArrayList<>();
    private PositionRepositoryCallback positionCallback;
    private MyWebsocket websocket;

    public interface CallbackGetDevice {
        void onFinish(boolean success, String msg, GpsPosition position);
    }

    public interface CallbackLoadPositions {
        void onFinish(boolean success, List<GpsPosition> positions, String message);
    }

    public interface DownloadDataEvent {
        void onBeginLoad();
        void onDataLoaded(boolean success, String message, Map<Integer, GpsPosition> data);
        void onDataLoadedError(String error);
        void onClearData();
    }

    private interface DownloadCallback {
        void onFinish(boolean success, String msg, List<GpsPosition> rows);
    }

    private PositionRepository() {
        db = SalesTrackerDatabase.getInstance();
    }

    public static PositionRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (PositionRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PositionRepository();
                }
            }
        }
        return INSTANCE;
    }

    public void setPositionCallback(PositionRepositoryCallback cb) {
        this.positionCallback = cb;
    }

    /**
     * In-memory lookup, null when the vehicle has not been downloaded.
     */
    public GpsPosition getPosition(int id) {
        return positions.get(id);
    }

    /**
     * The positions held, in download order; when none are held, the stored table.
     */
    public void getPositions(CallbackLoadPositions cb) {
        handler.post(() -> {
            if (!positionList.isEmpty()) {
                cb.onFinish(true, new ArrayList<>(positionList), "Load GPS Sukses");
                return;
            }
            loadFromDatabase(cb);
        });
    }

    /**
     * Rows of the positions table (the last download). Online state is left to the caller.
     */
    public void loadFromDatabase(CallbackLoadPositions cb) {
        db.execute(() -> {
            try {
                List<GpsPosition> rows = db.getPositionDao().getPositions();
                handler.post(() -> cb.onFinish(rows != null, rows, rows != null ? "Load GPS Sukses:" + rows.size() : "Load GPS Error"));
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> cb.onFinish(false, null, "Load GPS Error:" + e.getMessage()));
            }
        });
    }

    /**
     * Downloads the selected user's positions for the registered callback (the vehicle list).
     */
    public void loadFromServers() {
        if (positionCallback != null)
            positionCallback.onBeginDownload();
        download((success, msg, rows) -> {
            if (success) {
                positions.clear();
                positionList.clear();
                for (GpsPosition p : rows) {
                    positions.put(p.id, p);
                    positionList.add(p);
                }
            }
            if (positionCallback == null) return;
            positionCallback.onDownloadFinish(success, msg, success ? new ArrayList<>(positionList) : null);
            if (success) notifyOnOff();
        });
    }

    /**
     * Same download, reported to ev only. Vehicles already held are updated in place, so the list
     * screen keeps its objects.
     */
    public void loadGpsSelectedUser(DownloadDataEvent ev) {
        ev.onBeginLoad();
        download((success, msg, rows) -> {
            if (!success) {
                ev.onDataLoadedError(msg);
                return;
            }
            Map<Integer, GpsPosition> data = new HashMap<>();
            for (GpsPosition p : rows) {
                data.put(p.id, p);
                GpsPosition stored = positions.get(p.id);
                if (stored != null) {
                    stored.update(p);
                    stored.calcOnlineState(getLimitGpsOff(), new SimpleDateFormat(DATE_FORMAT));
                }
            }
            ev.onDataLoaded(true, msg, data);
        });
    }

    /**
     * Re-reads the GPS-off limit from AppGps's configuration and recalculates the online state of
     * the positions held.
     */
    public void loadConfig() {
        handler.post(() -> {
            long limit = getLimitGpsOff();
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            for (GpsPosition p : positionList)
                p.calcOnlineState(limit, format);
            notifyOnOff();
        });
    }

    public void changeUser(int id_user) {
        changeUser(id_user, null);
    }

    /**
     * Makes id_user the selected user, then clears the positions held, stops the live feed, tells
     * the callback (onChangeUser) and downloads the new user's positions. callback may be null.
     */
    public void changeUser(int id_user, UserRepository.ChangeUserCallback callback) {
        UserRepository.getInstance().setSelectedUser(id_user, (success, msg, user) -> {
            if (success) {
                positions.clear();
                positionList.clear();
                stopWebsocket();
                AppGps.getInstance().serviceChangeUser(id_user);
                if (positionCallback != null)
                    positionCallback.onChangeUser(user);
                loadFromServers();
            }
            if (callback != null)
                callback.onFinish(success, msg, user);
        });
    }

    /**
     * Starts the live feed on a new MyWebsocket (a stopped one cannot be restarted), replacing the
     * one started here before.
     */
    public void startWebsocket() {
        EventLoopGroup el = AppGps.getInstance().getEventLoop();
        final MyWebsocket prev = websocket;
        final MyWebsocket ws = MyWebsocket.create(websocketCallback, el);
        websocket = ws;
        // start() ends in a blocking wait, so it runs on the event loop, not the UI thread.
        el.execute(() -> {
            if (prev != null) prev.stop();
            ws.start();
        });
    }

    private void stopWebsocket() {
        final MyWebsocket ws = websocket;
        websocket = null;
        if (ws != null)
            AppGps.getInstance().getEventLoop().execute(ws::stop);
    }

    static long getLimitGpsOff() {
        AppConfiguration cfg = AppGps.getInstance().getAppConfiguration();
        return cfg != null ? cfg.getLimitGpsOff() : DEFAULT_LIMIT_GPS_OFF;
    }

    /**
     * Total, online and offline counts of the positions held.
     */
    private void notifyOnOff() {
        if (positionCallback == null) return;
        int on = 0;
        for (GpsPosition p : positionList)
            if (p.isOnline()) on++;
        positionCallback.onUpdateOnOff(positionList.size(), on, positionList.size() - on);
    }

    /**
     * REST download of the selected user's positions; rows are validated, given their online
     * state and download index, and stored in the positions table. cb runs on the main thread.
     */
    private void download(DownloadCallback cb) {
        UserRepository.getInstance().getSelectedUser((selectedUser, loginUser) -> {
            if (selectedUser == null) {
                handler.post(() -> cb.onFinish(false, "SelectedUser==null", null));
                return;
            }
            Log.d(TAG, "loadPositions=>id_user:" + selectedUser.id);
            Call<CallbackPositions> call;
            try {
                call = ApiFactory.createAPI().loadPositions(String.format("%d", selectedUser.id));
            } catch (Exception e) {
                handler.post(() -> cb.onFinish(false, "Load GPS Error:" + e.getMessage(), null));
                return;
            }
            call.enqueue(new Callback<CallbackPositions>() {
                @Override
                public void onResponse(Call<CallbackPositions> call, Response<CallbackPositions> response) {
                    CallbackPositions body = response.body();
                    if (!response.isSuccessful() || body == null || "ERROR".equals(body.code)) {
                        String msg = body != null && body.msg != null ? body.msg : "Load GPS Error:" + response.message();
                        handler.post(() -> cb.onFinish(false, msg, null));
                        return;
                    }
                    List<GpsPosition> rows = body.rows != null ? body.rows : new ArrayList<>();
                    long limit = getLimitGpsOff();
                    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
                    int index = 0;
                    for (GpsPosition p : rows) {
                        p.validate();
                        p.calcOnlineState(limit, format);
                        p.index = index++;
                    }
                    storePositions(rows);
                    handler.post(() -> cb.onFinish(true, "Sukses Loading Data GPS:" + rows.size(), rows));
                }

                @Override
                public void onFailure(Call<CallbackPositions> call, Throwable t) {
                    t.printStackTrace();
                    handler.post(() -> cb.onFinish(false, t.getMessage() != null ? t.getMessage() : "Load GPS Error", null));
                }
            });
        });
    }

    /**
     * Replaces the positions table with rows (commands read their vehicle from it).
     */
    private void storePositions(List<GpsPosition> rows) {
        final List<GpsPosition> copy = new ArrayList<>(rows);
        db.execute(() -> {
            try {
                GpsPositionDao dao = db.getPositionDao();
                db.runInTransaction(() -> {
                    dao.clear();
                    for (GpsPosition p : copy)
                        dao.insert(p);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Live positions update the stored objects; everything is passed on on the main thread.
     */
    private final WebsocketDataCallback websocketCallback = new WebsocketDataCallback() {
        @Override
        public void onConnectedServer() {
            Log.d(TAG, "websocket connected");
        }

        @Override
        public void onDisconnectServer() {
            Log.d(TAG, "websocket disconnected");
        }

        @Override
        public void onNewPosition(GpsPosition pos) {
            handler.post(() -> {
                GpsPosition stored = positions.get(pos.id);
                if (stored == null) {
                    Log.d(TAG, "onNewPosition, unknown id=" + pos.id);
                    return;
                }
                stored.update(pos);
                stored.calcOnlineState(getLimitGpsOff(), new SimpleDateFormat(DATE_FORMAT));
                if (positionCallback == null) return;
                notifyOnOff();
                positionCallback.onNewPosition(stored);
            });
        }

        @Override
        public void onNewAlarm(GpsAlarm alarm) {
            handler.post(() -> {
                if (positionCallback != null) positionCallback.onNewAlarm(alarm);
            });
        }

        /**
         * Commands go out on this websocket, so their replies come back here: each is stored and
         * notified (the notification opens GpsResponseActivity), and the open screen shows it too.
         */
        @Override
        public void onGpsCmdResponse(JsonObject responseCmd) {
            GpsCommandManager.getInstance().saveResponse(responseCmd);
            try {
                MyNotificationServiceManager nm = AppGps.getInstance().getMyNotificationManager();
                nm.showCommandResponse(nm.getNotificationId(), responseCmd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.post(() -> {
                if (positionCallback != null) positionCallback.onCommandResponse(responseCmd);
            });
        }

        @Override
        public void onGpsSettingResponse(JsonObject responseSettings) {
            Log.d(TAG, "onGpsSettingResponse=>" + responseSettings);
        }

        @Override
        public void onError(String msg) {
            Log.d(TAG, "websocket error=>" + msg);
        }

        @Override
        public void onRemainder(RemainderService serviceRemainder) {
            handler.post(() -> {
                if (positionCallback != null) positionCallback.onRemainder(serviceRemainder);
            });
        }
    };
}
