/*
 * Listener contract for position updates that delivers positions as a list and whole User and
 * RemainderService objects. It also covers download start and end, on/off counts, command replies,
 * and new positions and alarms.
 */
package com.selvarel.repositories;

import com.google.gson.JsonObject;
import com.selvarel.entities.GpsAlarm;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.RemainderService;
import com.selvarel.entities.User;

import java.util.List;

public interface PositionRepositoryCallback {
    public void onBeginDownload();
    public void onDownloadFinish(boolean success, String msg, List<GpsPosition> gpsPositions);

    public void onUpdateOnOff(int total,int on, int off);
    public void onCommandResponse(JsonObject data);
    public void onNewPosition(GpsPosition position);
    public void onNewAlarm(GpsAlarm gpsAlarm);
    public void onChangeUser(User user);
    public void onRemainder(RemainderService remainderService);
}
