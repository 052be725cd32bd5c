package com.selvarel.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.selvarel.entities.RemainderService;

@Dao
public interface RemainderServiceDao {

    /**
     * Returns null when no reminder has this id, or when id is null.
     */
    @Query("select * from remainder_service WHERE id = :id")
    RemainderService getRemainder(Integer id);

    @Query("DELETE FROM remainder_service")
    void clearRemainders();
}
