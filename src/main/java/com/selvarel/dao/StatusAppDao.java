package com.selvarel.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import com.selvarel.entities.StatusApp;

@Dao
public interface StatusAppDao {

    /**
     * Default conflict handling aborts, so inserting an existing id throws.
     */
    @Insert
    void insert(StatusApp statusApp);

    @Delete
    void delete(StatusApp statusApp);

    @Update
    void update(StatusApp statusApp);
}
