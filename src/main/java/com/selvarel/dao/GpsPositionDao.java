/*
 * Declares Room access to the gpsposition table: insert and update of single positions, lookups by
 * position id or user id, a full list and a full wipe. Room supplies the implementation, and every
 * method here returns its result directly rather than as LiveData.
 */
package com.selvarel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.selvarel.entities.GpsPosition;

import java.util.List;

@Dao
public interface GpsPositionDao {

    @Insert
    void insert(GpsPosition position);

    @Query("Select * from gpsposition where iduser=:iduser")
    List<GpsPosition> getPositionByIdUser(int iduser);

    @Query("Select * FROM gpsposition where id=:idpos")
    GpsPosition getPosition(int idpos);

    @Update
    void update(GpsPosition position);

    @Query("select * from gpsposition")
    List<GpsPosition> getPositions();

    @Query("delete from gpsposition")
    void clear();

}
