/*
 * Declares Room access to the gpsresponse table. Insert and update abort on a constraint conflict,
 * and the whole table is observed as LiveData, highest id first.
 */
package com.selvarel.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selvarel.entities.GpsResponse;

import java.util.List;

@Dao
public interface GpsResponseDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(GpsResponse model);

    @Delete
    void delete(GpsResponse model);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(GpsResponse model);

    @Query("select * from gpsresponse order by id DESC")
    LiveData<List<GpsResponse>> getResponse();

}
