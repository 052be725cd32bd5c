/*
 * Implements the appconfiguration access methods on a RoomDatabase. The constructor builds two
 * statement adapters, one for INSERT OR REPLACE and one for UPDATE OR ABORT, each binding the nine
 * columns in the same order. insert and update run their adapter inside a transaction, and
 * getAppConfiguration maps the first cursor row into a new object. Boolean fields are written as 1
 * or 0 and read back as nonzero meaning true.
 */
package com.selvarel.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.entities.AppConfiguration;

public final class AppConfigurationDao_Impl implements AppConfigurationDao {
    private final RoomDatabase __db;
    
    private final EntityInsertionAdapter<AppConfiguration> __insertionAdapterOfAppConfiguration;
    
    private final EntityDeletionOrUpdateAdapter<AppConfiguration> __updateAdapterOfAppConfiguration;
    
    public AppConfigurationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppConfiguration = new EntityInsertionAdapter<AppConfiguration>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row whose key conflicts and then inserts this one;
                // nullif(?, 0) writes NULL instead of an id of 0, so an object with the default id
                // does not store key 0.
                return "INSERT OR REPLACE INTO `appconfiguration` (`id`,`last_active`,`last_upload_position`,`last_login`,`last_keep_alive`,`last_check_invoice`,`limit_gps_asoff`,`enable_notification`,`silent_alarm`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
    
            @Override
            public void bind(SupportSQLiteStatement stmt, AppConfiguration value) {
                // Parameter positions follow the column list in the SQL, 1 for id through 9 for
                // silent_alarm; moving a column means moving its bind.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.last_active);
                stmt.bindLong(3, value.last_upload_position);
                stmt.bindLong(4, value.last_login);
                stmt.bindLong(5, value.last_keep_alive);
                stmt.bindLong(6, value.last_check_invoice);
                stmt.bindLong(7, value.limit_gps_asoff);
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                final int _tmp;
                _tmp = value.enable_notification ? 1 : 0;
                stmt.bindLong(8, _tmp);
                final int _tmp_1;
                _tmp_1 = value.silent_alarm ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
            }
        };
        this.__updateAdapterOfAppConfiguration = new EntityDeletionOrUpdateAdapter<AppConfiguration>(__db) {
            @Override
            public String createQuery() {
                // The row is chosen by the id in the WHERE clause; if no row has that id nothing
                // changes, and a constraint failure aborts the statement.
                return "UPDATE OR ABORT `appconfiguration` SET `id` = ?,`last_active` = ?,`last_upload_position` = ?,`last_login` = ?,`last_keep_alive` = ?,`last_check_invoice` = ?,`limit_gps_asoff` = ?,`enable_notification` = ?,`silent_alarm` = ? WHERE `id` = ?";
            }
    
            @Override
            public void bind(SupportSQLiteStatement stmt, AppConfiguration value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.last_active);
                stmt.bindLong(3, value.last_upload_position);
                stmt.bindLong(4, value.last_login);
                stmt.bindLong(5, value.last_keep_alive);
                stmt.bindLong(6, value.last_check_invoice);
                stmt.bindLong(7, value.limit_gps_asoff);
                final int _tmp;
                _tmp = value.enable_notification ? 1 : 0;
                stmt.bindLong(8, _tmp);
                final int _tmp_1;
                _tmp_1 = value.silent_alarm ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                // Parameter 10 feeds WHERE `id` = ?, and since parameter 1 sets id to the same
                // value, the update never moves the row to a new key.
                stmt.bindLong(10, value.id);
            }
        };
    }
    
    @Override
    public void insert(final AppConfiguration appinfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // write back instead of committing it.
        try {
            __insertionAdapterOfAppConfiguration.insert(appinfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void update(final AppConfiguration appinfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update for this one object; an object whose id matches no row leaves
            // the table unchanged.
            __updateAdapterOfAppConfiguration.handle(appinfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public AppConfiguration getAppConfiguration() {
        final String _sql = "select * from appconfiguration LIMIT 1";
        // The SQL has no placeholders, hence 0 arguments; the acquired statement must be released
        // after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before reading; a missing column throws
            // rather than reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last_active");
            final int _cursorIndexOfLastUploadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upload_position");
            final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
            final int _cursorIndexOfLastKeepAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "last_keep_alive");
            final int _cursorIndexOfLastCheckInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "last_check_invoice");
            final int _cursorIndexOfLimitGpsAsoff = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_gps_asoff");
            final int _cursorIndexOfEnableNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_notification");
            final int _cursorIndexOfSilentAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "silent_alarm");
            final AppConfiguration _result;
            // LIMIT 1 yields at most one row; an empty table makes moveToFirst false and the
            // method returns null, so callers must handle null.
            if(_cursor.moveToFirst()) {
                _result = new AppConfiguration();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.last_active = _cursor.getLong(_cursorIndexOfLast);
                _result.last_upload_position = _cursor.getLong(_cursorIndexOfLastUploadPosition);
                _result.last_login = _cursor.getLong(_cursorIndexOfLastLogin);
                _result.last_keep_alive = _cursor.getLong(_cursorIndexOfLastKeepAlive);
                _result.last_check_invoice = _cursor.getLong(_cursorIndexOfLastCheckInvoice);
                _result.limit_gps_asoff = _cursor.getInt(_cursorIndexOfLimitGpsAsoff);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnableNotification);
                // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
                _result.enable_notification = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSilentAlarm);
                _result.silent_alarm = _tmp_1 != 0;
            }  else  {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
