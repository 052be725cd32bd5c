package com.selvarel.dao;

import androidx.room.Dao;

/**
 * No queries yet: nothing in the app reads or writes sessions through Room.
 */
@Dao
public interface SessionDao {
}
