/*
 * Declares Room access to the checkin table: insert replaces on key conflict, update rewrites a
 * row by key, and getActiveCheckin observes a row whose complete is '0', or null.
 */
package com.selvarel.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selvarel.entities.Checkin;

@Dao
public interface CheckinDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Checkin res);

    @Update
    void update(Checkin res);

    @Query("select * from CHECKIN WHERE complete='0'")
    LiveData<Checkin> getActiveCheckin();
}
