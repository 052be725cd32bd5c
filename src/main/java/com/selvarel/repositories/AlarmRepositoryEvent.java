/*
 * Listener AlarmRepository calls: onBeginDownload when a load starts, onDownloadFinish with the
 * alarm list or null, and onDelete with one alarm's delete result.
 */
package com.selvarel.repositories;

import com.selvarel.entities.GpsAlarm;

import java.util.List;

public interface AlarmRepositoryEvent {
    public void onBeginDownload();
    public void onDataClear();
    public void onDownloadFinish(boolean success, String msg, List<GpsAlarm> gpsAlarms);
    public void onDelete(boolean success, String msg, GpsAlarm gpsAlarms);
}
