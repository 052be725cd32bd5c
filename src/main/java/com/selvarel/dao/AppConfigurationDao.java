/*
 * Declares Room access to the appconfiguration table: insert replaces a row with a conflicting
 * key, update rewrites a row matched by its key, and the read returns one row or null.
 */
package com.selvarel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selvarel.entities.AppConfiguration;

@Dao
public interface AppConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppConfiguration res);

    @Update
    void update(AppConfiguration res);

    @Query("select * from appconfiguration LIMIT 1")
    AppConfiguration getAppConfiguration();
}
