/*
 * Implements checkin storage on a RoomDatabase. Two statement adapters built in the constructor
 * bind all thirteen checkin columns in the same order, one for INSERT OR REPLACE and one for
 * UPDATE OR ABORT keyed by id; insert and update each wrap their adapter call in a transaction.
 * getActiveCheckin returns LiveData that runs its query when observed and again whenever the
 * CHECKIN table is invalidated, emitting the first incomplete row or null.
 */
package com.selvarel.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.entities.Checkin;

import java.util.concurrent.Callable;

public final class CheckinDao_Impl implements CheckinDao {
    private final RoomDatabase __db;
    
    private final EntityInsertionAdapter<Checkin> __insertionAdapterOfCheckin;
    
    private final EntityDeletionOrUpdateAdapter<Checkin> __updateAdapterOfCheckin;
    
    public CheckinDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCheckin = new EntityInsertionAdapter<Checkin>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any row with a conflicting key before inserting;
                // nullif(?, 0) writes NULL instead of an id of 0, so an object with the default id
                // does not store key 0.
                return "INSERT OR REPLACE INTO `checkin` (`id`,`id_user`,`mode`,`checkin_date`,`checkout_date`,`descr`,`lat_checkin`,`lng_checkin`,`lat_checkout`,`lng_checkout`,`complete`,`picture`,`imei`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
    
            @Override
            public void bind(SupportSQLiteStatement stmt, Checkin value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.id_user);
                // Each string field may be null and is then bound with bindNull, so bindString is
                // only called with a non-null value.
                if (value.mode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.mode);
                }
                if (value.checkin_date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.checkin_date);
                }
                if (value.checkout_date == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.checkout_date);
                }
                if (value.descr == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.descr);
                }
                // Coordinates are bound as doubles and the byte complete is widened to a long at
                // position 11.
                stmt.bindDouble(7, value.lat_checkin);
                stmt.bindDouble(8, value.lng_checkin);
                stmt.bindDouble(9, value.lat_checkout);
                stmt.bindDouble(10, value.lng_checkout);
                stmt.bindLong(11, value.complete);
                if (value.picture == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.picture);
                }
                if (value.imei == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.imei);
                }
            }
        };
        this.__updateAdapterOfCheckin = new EntityDeletionOrUpdateAdapter<Checkin>(__db) {
            @Override
            public String createQuery() {
                // Every column including id is overwritten on the row whose id equals parameter
                // 14; an id matching no row changes nothing.
                return "UPDATE OR ABORT `checkin` SET `id` = ?,`id_user` = ?,`mode` = ?,`checkin_date` = ?,`checkout_date` = ?,`descr` = ?,`lat_checkin` = ?,`lng_checkin` = ?,`lat_checkout` = ?,`lng_checkout` = ?,`complete` = ?,`picture` = ?,`imei` = ? WHERE `id` = ?";
            }
    
            @Override
            public void bind(SupportSQLiteStatement stmt, Checkin value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.id_user);
                if (value.mode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.mode);
                }
                if (value.checkin_date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.checkin_date);
                }
                if (value.checkout_date == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.checkout_date);
                }
                if (value.descr == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.descr);
                }
                stmt.bindDouble(7, value.lat_checkin);
                stmt.bindDouble(8, value.lng_checkin);
                stmt.bindDouble(9, value.lat_checkout);
                stmt.bindDouble(10, value.lng_checkout);
                stmt.bindLong(11, value.complete);
                if (value.picture == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.picture);
                }
                if (value.imei == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.imei);
                }
                // Parameter 14 is the WHERE key, bound from the same id as parameter 1, so the
                // update never moves a row to a new key.
                stmt.bindLong(14, value.id);
            }
        };
    }
    
    @Override
    public void insert(final Checkin checkin) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls the insert
            // back.
            __insertionAdapterOfCheckin.insert(checkin);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void update(final Checkin checkin) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle updates this one object and leaves the table unchanged when no row has its
            // id.
            __updateAdapterOfCheckin.handle(checkin);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public LiveData<Checkin> getActiveCheckin() {
        final String _sql = "select * from CHECKIN WHERE complete='0'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name tells the invalidation tracker which writes re-run the Callable; false
        // means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"CHECKIN"}, false, new Callable<Checkin>() {
            @Override
            public Checkin call() throws Exception {
                // Each re-run opens a new cursor on the same statement, so the statement is kept
                // for later runs rather than released here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfCheckinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_date");
                    final int _cursorIndexOfCheckoutDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkout_date");
                    final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
                    final int _cursorIndexOfLatCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_checkin");
                    final int _cursorIndexOfLngCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_checkin");
                    final int _cursorIndexOfLatCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "lat_checkout");
                    final int _cursorIndexOfLngCheckout = CursorUtil.getColumnIndexOrThrow(_cursor, "lng_checkout");
                    final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
                    final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
                    final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
                    final Checkin _result;
                    // With no ORDER BY or LIMIT, only the first row the cursor returns is used;
                    // other incomplete checkins are not read, and no match emits null.
                    if(_cursor.moveToFirst()) {
                        _result = new Checkin();
                        _result.id = _cursor.getLong(_cursorIndexOfId);
                        // id is read as a long and id_user as an int, following the field types.
                        _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
                        _result.mode = _cursor.getString(_cursorIndexOfMode);
                        _result.checkin_date = _cursor.getString(_cursorIndexOfCheckinDate);
                        _result.checkout_date = _cursor.getString(_cursorIndexOfCheckoutDate);
                        _result.descr = _cursor.getString(_cursorIndexOfDescr);
                        _result.lat_checkin = _cursor.getDouble(_cursorIndexOfLatCheckin);
                        _result.lng_checkin = _cursor.getDouble(_cursorIndexOfLngCheckin);
                        _result.lat_checkout = _cursor.getDouble(_cursorIndexOfLatCheckout);
                        _result.lng_checkout = _cursor.getDouble(_cursorIndexOfLngCheckout);
                        // complete is read as a short and cast to byte, so a stored 1 reads as 1
                        // while values above 127 wrap, e.g. 128 becomes -128.
                        _result.complete = (byte) _cursor.getShort(_cursorIndexOfComplete);
                        _result.picture = _cursor.getString(_cursorIndexOfPicture);
                        _result.imei = _cursor.getString(_cursorIndexOfImei);
                    }  else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the statement stays alive for
                    // later re-runs.
                    _cursor.close();
                }
            }
    
            // The statement is released only once this Callable is garbage-collected, since every
            // re-run reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
