/*
 * Holds the database for SessionDao, which declares no queries to implement.
 */
package com.selvarel.dao;

import androidx.room.RoomDatabase;

public final class SessionDao_Impl implements SessionDao {
    private final RoomDatabase __db;

    public SessionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
