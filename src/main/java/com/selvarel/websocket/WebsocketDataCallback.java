/*
 * Callbacks for a websocket consumer: server connect and disconnect, new positions and alarms,
 * JSON command and setting responses, errors and service reminders.
 */
package com.selvarel.websocket;

import com.google.gson.JsonObject;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.RemainderService;

public interface WebsocketDataCallback {

    void onConnectedServer();
    void onDisconnectServer();
    void onNewPosition(GpsPosition pos);
    void onNewAlarm(GpsAlarm alarm) ;
    void onGpsCmdResponse(JsonObject responseCmd);
    void onGpsSettingResponse(JsonObject responseSettings) ;
    void onError(String msg);
    void onRemainder(RemainderService serviceRemainder) ;
}
