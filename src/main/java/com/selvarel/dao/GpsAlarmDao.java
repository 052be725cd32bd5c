/*
 * Declares Room access to the gpsalarm table: insert replacing on key conflict, update by key, a
 * full clear, lookup of one alarm by id, and lists sorted by device ascending then larger
 * alarm_time first.
 */
package com.selvarel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selvarel.entities.GpsAlarm;

import java.util.List;

@Dao
public interface GpsAlarmDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GpsAlarm res);

    @Update
    void update(GpsAlarm res);

    @Query("select * from gpsalarm ORDER BY device ASC, alarm_time DESC")
    List<GpsAlarm> getAlarms();

    @Query("DELETE FROM gpsalarm")
    void clearAlarm();

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from gpsalarm WHERE id = :id")
    GpsAlarm getAlarm(Integer id);

    @Query("select * from gpsalarm WHERE id_user = :id_user ORDER BY device ASC, alarm_time DESC")
    List<GpsAlarm> getPositionByIdUser(int id_user);
}
