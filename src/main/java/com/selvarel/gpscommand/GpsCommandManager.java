/*
 * Lazily created singleton that turns app requests about a tracker into websocket command messages
 * and records commands and their replies through the database. The public send overloads build a
 * GpsCommand from raw fields or a GpsPosition and end in send(GpsCommand). The named builders each
 * start from createDefaultJsonSchema, add a few keys and end in the private send(JsonObject).
 * Database work is handed to db.execute instead of running on the caller's thread. Toasts use the
 * application context taken at construction.
 */
package com.selvarel.gpscommand;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.selvarel.AppGps;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.GpsResponse;
import com.selvarel.entities.SettingAlarm;
import com.selvarel.websocket.MyWebsocket;

import io.netty.channel.Channel;

/**
 * There are two send paths. A GpsCommand goes through CommandGt06 on the raw websocket channel and
 * is stored in the database. The JsonObject builders go through MyWebsocket.send and are not
 * stored; the responses to both are (saveResponse).
 */
public class GpsCommandManager {
    private static final String TAG = "GpsCommandManager";
    /**
     * volatile, so a thread that reads INSTANCE without the lock sees a fully built manager.
     */
    private static volatile GpsCommandManager INSTANCE;
    private Handler handler;
    private Context context;
    private SalesTrackerDatabase db;

    public interface GpsCommandCallback {
        void onResponse(JsonObject response);

        void onSuccess(String msg);

        void onError(String msg);

    }

    public GpsCommandManager() {
        handler = new Handler(Looper.getMainLooper());
        // Using the application context keeps the long-lived singleton from holding an Activity.
        context = AppGps.getInstance().getApplicationContext();
        db = SalesTrackerDatabase.getInstance();
    }

    public static GpsCommandManager getInstance() {
        // The first test skips the lock once the instance exists. The second test, under the lock,
        // stops two threads that both saw null from each building one.
        if (INSTANCE == null) {
            synchronized (GpsCommandManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GpsCommandManager();
                }
            }
        }
        return INSTANCE;
    }

    public void send(int protocol, int cmdid, String imei, String nopol, String[] params) {
        // Each overload creates the command with a fresh time-based id, so resending the same
        // request stores a new row each time.
        GpsCommand gpsCommand = GpsCommand.createCommand(protocol, cmdid, imei, nopol, params);
        send(gpsCommand);
    }

    public void send(GpsPosition gps, int cmdid, String[] params) {
        GpsCommand gpsCommand = GpsCommand.createCommand(gps.protocol, cmdid, gps.imei, gps.nopol, params);
        send(gpsCommand);
    }

    public void send(GpsPosition gps, int cmdid) {
        // An empty array rather than null lets the params.length checks in
        // AbstractCommandGpsConcox pass and leave the parameter key out.
        GpsCommand gpsCommand = GpsCommand.createCommand(gps.protocol, cmdid, gps.imei, gps.nopol, new String[]{});
        send(gpsCommand);
    }
    public void send(GpsPosition gps, int cmdid,String imei) {
        // Only the imei comes from the argument; protocol and nopol still come from gps.
        GpsCommand gpsCommand = GpsCommand.createCommand(gps.protocol, cmdid, imei, gps.nopol, new String[]{});
        send(gpsCommand);
    }

    /**
     * Unlike AbstractCommandGpsConcox.createJson, id is gps.id rather than a time-based command
     * id, and nopol is added.
     */
    public JsonObject createDefaultJsonSchema(GpsPosition gps, int cmdid) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "sendcmd");
        json.addProperty("id", gps.id);
        json.addProperty("imei", gps.imei);
        json.addProperty("nopol", gps.nopol);
        json.addProperty("cmdid", cmdid);
        return json;
    }

    public void simulateAlarm(GpsPosition gps){
        send(createDefaultJsonSchema(gps, GpsCommandList.SIMULASI_ALARM));
    }


    public void cutEngine(GpsPosition gps) {
        // Sends the same cmdid as the CommandGt06 path, but with the vehicle id and nopol, and no
        // row is stored when it is sent.
        send(createDefaultJsonSchema(gps, GpsCommandList.CUT_ENGINE));
    }

    public void resumeEngine(GpsPosition gps) {
        send(createDefaultJsonSchema(gps, GpsCommandList.RESUME_ENGINE));
    }

    public void setOdometer(GpsPosition gps, int odometer) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.SET_ODOMETER);
        // Sent as a decimal string, so 12345 becomes "12345"; overspeed and max_park below go as
        // JSON numbers.
        json.addProperty("odo", String.format("%d", odometer));
        send(json);
    }

    public void getParam(GpsPosition gps) {
        send(createDefaultJsonSchema(gps, GpsCommandList.PARAM));
    }

    public void getGPRSSET(GpsPosition gps) {
        send(createDefaultJsonSchema(gps, GpsCommandList.GPRSSET));
    }

    public void getStatus(GpsPosition gps) {
        send(createDefaultJsonSchema(gps, GpsCommandList.STATUS));
    }

    public void getLocation(GpsPosition gps) {
        send(createDefaultJsonSchema(gps, GpsCommandList.POSITION));
    }

    public void reset(GpsPosition gps) {
        send(createDefaultJsonSchema(gps, GpsCommandList.RESTART));
    }

    public void startRent(GpsPosition gps) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.START_RENT);
        // The rent flag is 1 here and 0 in stopRent; apart from cmdid, it is the only extra key.
        json.addProperty("rent", 1);
        send(json);
    }

    public void stopRent(GpsPosition gps) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.STOP_RENT);
        json.addProperty("rent", 0);
        send(json);
    }

    public void setOvertimePark(GpsPosition gps, int overtime_park) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.OVERTIME_PARK);
        json.addProperty("max_park", overtime_park);
        send(json);
    }

    public void setMaxOffline(GpsPosition gps, int max_offline) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.SET_MAX_OFFLINE);
        json.addProperty("max_offline", max_offline);
        send(json);
    }

    public void setUser(GpsPosition gps, int id_user) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.SET_USER);
        // setUser, linkDeviceMember and unlinkDeviceMember send the same id_user key and differ
        // only in cmdid.
        json.addProperty("id_user", id_user);
        send(json);
    }

    public void linkDeviceMember(GpsPosition gps, int id_user) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.LINK_DEVICE_MEMBER);
        json.addProperty("id_user", id_user);
        send(json);
    }

    public void unlinkDeviceMember(GpsPosition gps, int id_user) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.UNLINK_DEVICE_MEMBER);
        json.addProperty("id_user", id_user);
        send(json);
    }

    public void setOverspeed(GpsPosition gps, int over_speed) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.OVERSPEED);
        json.addProperty("overspeed", over_speed);
        send(json);
    }

    public void setSos(GpsPosition gps, String sos1, String sos2, String sos3) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.SET_SOS);
        // A null number, or one shorter than 8 characters, leaves its key out. For example,
        // "1234567" sends no sos1, and with all three left out only the base fields go.
        if (sos1 != null && sos1.length() >= 8) {
            json.addProperty("sos1", sos1);
        }
        if (sos2 != null && sos2.length() >= 8) {
            json.addProperty("sos2", sos2);
        }
        if (sos3 != null && sos3.length() >= 8) {
            json.addProperty("sos3", sos3);
        }
        send(json);
    }

    public void DelSos(GpsPosition gps, String sos1, String sos2, String sos3) {
        JsonObject json = createDefaultJsonSchema(gps, GpsCommandList.DELSOS);
        // Same length filter as setSos, under the DELSOS id.
        if (sos1 != null && sos1.length() >= 8) {
            json.addProperty("sos1", sos1);
        }
        if (sos2 != null && sos2.length() >= 8) {
            json.addProperty("sos2", sos2);
        }
        if (sos3 != null && sos3.length() >= 8) {
            json.addProperty("sos3", sos3);
        }
        send(json);
    }

    /**
     * @param cmdid = Alarm Command ID
     */
    public void setAlarm(GpsPosition gps, int cmdid, int option) {
        JsonObject json = createDefaultJsonSchema(gps, cmdid);
        // option goes as a string, so 2 becomes "2"; createSettingAlarm adds it as a JSON number
        // instead.
        json.addProperty("option", String.format("%d", option));
        send(json);
    }

    /**
     * @param cmdid = Setting Timer Command ID
     */
    public void setTimer(GpsPosition gps, int cmdid, String timer_accon, String timer_accoff) {
        JsonObject json = createDefaultJsonSchema(gps, cmdid);
        // The values pass through unchecked; Gson stores a null one as JSON null.
        json.addProperty("timer_accon", timer_accon);
        json.addProperty("timer_accoff", timer_accoff);
        send(json);
    }

    public void setCenter(GpsPosition gps, int cmdid, String center) {
        // The cmdid also comes from the caller, so this builder serves any id whose only extra key
        // is center.
        JsonObject json = createDefaultJsonSchema(gps, cmdid);
        json.addProperty("center", center);
        send(json);
    }


    private JsonObject createSettingAlarm(GpsPosition gps, int cmdid, int option) {
        JsonObject json = createDefaultJsonSchema(gps, cmdid);
        json.addProperty("option", option);
        return json;
    }

    /**
     * Sends one message per alarm field above zero, all with the same option. For example,
     * alarm_acc 1, alarm_sos 1 and the rest 0 give two messages, with cmdids 54 and 51. An
     * exception stops the remaining sends and is only printed.
     */
    public void settingAlarm(GpsPosition gps, SettingAlarm settingAlarm) {
        try {
            if (settingAlarm.alarm_acc > 0) {
                send(createSettingAlarm(gps, GpsCommandList.SETTING_ALARM_ACC, settingAlarm.option));
            }
            if (settingAlarm.alarm_powercut > 0) {
                send(createSettingAlarm(gps, GpsCommandList.SETTING_ALARM_POWERCUT, settingAlarm.option));
            }
            if (settingAlarm.alarm_lowbatt > 0) {
                send(createSettingAlarm(gps, GpsCommandList.SETTING_ALARM_LOWBATT, settingAlarm.option));
            }
            if (settingAlarm.alarm_sos > 0) {
                send(createSettingAlarm(gps, GpsCommandList.SETTING_ALARM_SOS, settingAlarm.option));
            }
            if (settingAlarm.alarm_move > 0) {
                send(createSettingAlarm(gps, GpsCommandList.SETTING_ALARM_MOVE, settingAlarm.option));
            }
            if (settingAlarm.alarm_shock > 0) {
                send(createSettingAlarm(gps, GpsCommandList.SETTING_ALARM_SHOCK, settingAlarm.option));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This skips the channel checks, toasts and database record done by send(GpsCommand). The
     * websocket is the current one: the app replaces it on every new download.
     */
    private void send(JsonObject json) {
        MyWebsocket.getInstance().send(json);
    }

    public void send(GpsCommand gpsCommand) {
        // Null means the websocket never started, and a closed channel means it dropped; either
        // way only a toast is shown and nothing is stored or sent.
        Channel channel = MyWebsocket.getWebsocketChannel();
        if (channel != null) {
            if (channel.isOpen()) {
                CommandGt06 commandGt06 = new CommandGt06(gpsCommand, channel);
                // The insert is queued on the database executor before the write, so a fast
                // response finds the row (saveResponse runs on the same executor). Insert
                // failures are printed and dropped.
                db.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            db.getGpsCommandDao().insert(gpsCommand);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // CommandGt06 writes only for its six cmdids, so any other id is still stored and
                // toasted as sent.
                commandGt06.send();
                Toast.makeText(context, "Perintah Sudah Dikirim", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Webscket Disconnect", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Webscket Belum Aktif", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores a server `response` on the database executor. The row of the command it answers
     * (same id, sent through send(GpsCommand)) takes the reply; a reply to a JSON command, which
     * is not stored when sent and carries the vehicle id, becomes a new row.
     */
    public void saveResponse(JsonObject response) {
        db.execute(() -> {
            try {
                GpsCommand cmd = response.has("id") ? db.getGpsCommandDao().getGpsCommand(response.get("id").getAsLong()) : null;
                GpsResponse reply = new GpsResponse();
                reply.parse(response);
                // When no stored row matches, a new one is built. Keys the reply lacks become
                // cmdid 0 and an empty imei, the protocol is CONCOX, and createCommand gives it a
                // new time-based id.
                if (cmd == null)
                    cmd = GpsCommand.createCommand(GpsProtocolList.CONCOX, response.has("cmdid") ? response.get("cmdid").getAsInt() : 0,
                            response.has("imei") ? response.get("imei").getAsString() : "", reply.nopol, new String[]{});
                // A row made from the reply, or one stored without a date, takes the reply's date.
                if (cmd.sent_date == null) cmd.sent_date = reply.date;
                // The cast keeps only the low 8 bits, so a status of 200 is stored as -56.
                cmd.status = (byte) reply.status;
                cmd.parse(response);
                // The same insert call serves both a row found by id and a newly built one.
                db.getGpsCommandDao().insert(cmd);
            } catch (Exception e) {
                // Any failure, including a non-numeric id or cmdid, is printed and the reply is
                // dropped.
                e.printStackTrace();
            }
        });
    }
}
