/*
 * Reads a single service reminder by id and empties the reminder table. getRemainder binds the id,
 * reads at most the first matching row and copies each column into a new RemainderService, setting
 * the two private flags through setters; it releases the statement as soon as it returns.
 * clearRemainders runs a shared DELETE in its own transaction. Nothing here inserts rows.
 */
package com.selvarel.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.entities.RemainderService;

/**
 * remainder_service holds one row per reminder, keyed by the server's id. index is the row's
 * position in the on-screen list and is not stored.
 */
public final class RemainderServiceDao_Impl implements RemainderServiceDao {
    /**
     * Database both methods query or write through.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once and reused by every clearRemainders call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearRemainders;

    public RemainderServiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfClearRemainders = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM remainder_service";
            }
        };
    }

    @Override
    public RemainderService getRemainder(final Integer id) {
        final String _sql = "select * from remainder_service WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // "id = NULL" never matches, so a null id returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final RemainderService _result;
            // Only the first row is read; any further matching rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new RemainderService();
                // Each column's position is looked up by name as its field is filled; a missing
                // column throws IllegalArgumentException and the finally block still closes the
                // cursor.
                _result.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
                _result.id_user = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id_user"));
                _result.vh_id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id"));
                _result.imei = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imei"));
                _result.real_name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "real_name"));
                _result.nopol = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nopol"));
                _result.service_name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "service_name"));
                _result.service_date = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "service_date"));
                _result.service_odo = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "service_odo"));
                // due_date, due_odo, finish and trigger_alarm are short reads narrowed to byte, so
                // only values in -128..127 come back unchanged.
                _result.due_date = (byte) _cursor.getShort(CursorUtil.getColumnIndexOrThrow(_cursor, "due_date"));
                _result.due_odo = (byte) _cursor.getShort(CursorUtil.getColumnIndexOrThrow(_cursor, "due_odo"));
                _result.odo_remainder = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "odo_remainder"));
                // String columns that hold NULL leave the field null.
                _result.date_remainder = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date_remainder"));
                _result.warning_odo = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "warning_odo"));
                _result.notify_level = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "notify_level"));
                _result.interval_remainder = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "interval_remainder"));
                _result.interval_timecat = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "interval_timecat"));
                _result.warning_date = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "warning_date"));
                _result.finish = (byte) _cursor.getShort(CursorUtil.getColumnIndexOrThrow(_cursor, "finish"));
                // odo is the only floating-point column and is read with getDouble.
                _result.odo = _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "odo"));
                _result.tdate = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tdate"));
                _result.trigger_alarm = (byte) _cursor.getShort(CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_alarm"));
                // The two flags are private in the entity and go through its setters.
                _result.setWarningDate((byte) _cursor.getShort(CursorUtil.getColumnIndexOrThrow(_cursor, "warningDate")));
                _result.setWarningOdo((byte) _cursor.getShort(CursorUtil.getColumnIndexOrThrow(_cursor, "warningOdo")));
            } else {
                // With no row the result is null, so callers must null-check before reading
                // fields.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike a LiveData query, this statement serves one call, so it is released here
            // together with the cursor.
            _statement.release();
        }
    }

    @Override
    public void clearRemainders() {
        __db.assertNotSuspendingTransaction();
        // Acquired before beginTransaction and released after endTransaction in finally, returning
        // the compiled statement for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemainders.acquire();
        __db.beginTransaction();
        try {
            // Removes every reminder; getRemainder returns null for any id afterwards until rows
            // are added again.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction, rolling back if setTransactionSuccessful was not reached.
            __db.endTransaction();
            __preparedStmtOfClearRemainders.release(_stmt);
        }
    }
}
