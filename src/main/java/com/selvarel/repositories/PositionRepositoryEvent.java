/*
 * Listener for position updates like PositionRepositoryCallback, except that download results
 * arrive as a map keyed by Integer, user changes as a bare int id and remainders as raw JsonObject
 * data.
 */
package com.selvarel.repositories;

import com.google.gson.JsonObject;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;

import java.util.Map;

public interface PositionRepositoryEvent {
    public void onBeginDownload();
    public void onDownloadFinish(boolean success, String msg, Map<Integer, GpsPosition> gpsPositions);

    public void onUpdateOnOff(int total, int on, int off);
    public void onCommandResponse(JsonObject data);
    public void onNewPosition(GpsPosition position);
    public void onNewAlarm(GpsAlarm gpsAlarm);
    public void onChangeUser(int user_id);
    public void onRemainder(JsonObject data);
}
