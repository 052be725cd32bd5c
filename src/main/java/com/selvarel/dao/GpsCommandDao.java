/*
 * Declares Room access to the GPSCOMMAND table: an observed list ordered by id_gps then created,
 * lookup by id, full-row or status-only updates, a plain insert and deletes.
 */
package com.selvarel.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.selvarel.gpscommand.GpsCommand;

import java.util.List;

@Dao
public interface GpsCommandDao {

    @Query("SELECT * FROM GPSCOMMAND ORDER BY id_gps ASC, created ASC")
    LiveData<List<GpsCommand>> getCommands();

    @Query("SELECT * FROM GPSCOMMAND WHERE id = :id")
    GpsCommand getGpsCommand(long id);

    @Update
    void update(GpsCommand cmditems);

    /**
     * Sets only the status column of the row with this id, without reading the row first.
     */
    @Query("UPDATE GPSCOMMAND SET status = :status WHERE id = :id")
    void updateGpsComand(String status, long id);

    /**
     * With no onConflict strategy, inserting a command whose key already exists fails instead of
     * replacing the row.
     */
    @Insert
    void insert(GpsCommand item);

    @Query("DELETE FROM gpscommand")
    void deleteAll();

    @Delete
    void delete(GpsCommand cmditems);

}
