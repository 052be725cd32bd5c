/*
 * Holds the database for LogConnectionDao, which declares no queries to implement.
 */
package com.selvarel.dao;

import androidx.room.RoomDatabase;

public final class LogConnectionDao_Impl implements LogConnectionDao {
    private final RoomDatabase __db;

    public LogConnectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
