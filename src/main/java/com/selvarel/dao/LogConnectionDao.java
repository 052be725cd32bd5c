package com.selvarel.dao;

import androidx.room.Dao;

/**
 * No queries yet: nothing in the app reads or writes connection logs through Room.
 */
@Dao
public interface LogConnectionDao {
}
