/*
 * Maps GpsCommand objects to rows of the GpsCommand table and back, as Room's implementation of
 * GpsCommandDao. The constructor builds every insert, delete, update and fixed-statement helper
 * once, and each write method runs its helper inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads rebuild GpsCommand objects
 * column by column from a cursor, either once (getGpsCommand) or as LiveData that reruns its query
 * whenever the gpscommand table changes (getCommands). All methods share the single RoomDatabase
 * passed in, and each synchronous call first checks that it is not inside a suspending
 * transaction.
 */
package com.selvarel.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.gpscommand.GpsCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GpsCommandDao_Impl implements GpsCommandDao {
  /**
   * Database that every helper and query runs against; it also supplies the transactions and the
   * invalidation tracker used by getCommands.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsCommand> __insertionAdapterOfGpsCommand;

  private final EntityDeletionOrUpdateAdapter<GpsCommand> __deletionAdapterOfGpsCommand;

  private final EntityDeletionOrUpdateAdapter<GpsCommand> __updateAdapterOfGpsCommand;

  /**
   * Reusable compiled statements for the two fixed queries; acquire hands one out and release must
   * give it back so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGpsComand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GpsCommandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsCommand = new EntityInsertionAdapter<GpsCommand>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new command with id 0 gets an id chosen by
        // the database; a nonzero id that already exists makes OR REPLACE drop the old row and
        // insert this one, e.g. id 7 replaces row 7 entirely.
        return "INSERT OR REPLACE INTO `GpsCommand` (`id`,`cmdid`,`sent_date`,`response_date`,`msg`,`response`,`nopol`,`imei`,`protocol`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        // Bind positions follow the column list in the query; each string field is bound as NULL
        // when it is null instead of going through bindString.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        if (value.sent_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sent_date);
        }
        if (value.response_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response_date);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        if (value.response == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.response);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        stmt.bindLong(9, value.protocol);
        stmt.bindLong(10, value.status);
      }
    };
    this.__deletionAdapterOfGpsCommand = new EntityDeletionOrUpdateAdapter<GpsCommand>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the other fields of the passed object do not affect which row is
        // removed; an id with no row deletes nothing.
        return "DELETE FROM `GpsCommand` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGpsCommand = new EntityDeletionOrUpdateAdapter<GpsCommand>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: SET id = ? writes the object's id and WHERE id = ? picks the row, both
        // bound from the same field, so the row keeps its id; OR ABORT fails the statement on a
        // constraint violation.
        return "UPDATE OR ABORT `GpsCommand` SET `id` = ?,`cmdid` = ?,`sent_date` = ?,`response_date` = ?,`msg` = ?,`response` = ?,`nopol` = ?,`imei` = ?,`protocol` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsCommand value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cmdid);
        if (value.sent_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sent_date);
        }
        if (value.response_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.response_date);
        }
        if (value.msg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg);
        }
        if (value.response == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.response);
        }
        if (value.nopol == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nopol);
        }
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        stmt.bindLong(9, value.protocol);
        stmt.bindLong(10, value.status);
        // Eleventh slot is the WHERE id, repeating the value bound at position 1; an id with no
        // row changes nothing.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfUpdateGpsComand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is status and slot 2 is id, matching the binding order in updateGpsComand.
        final String _query = "UPDATE gpscommand set status=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gpscommand";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GpsCommand cmd) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsCommand.insert(cmd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GpsCommand cmd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGpsCommand.handle(cmd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsCommand cmd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row is chosen by the object's id; every other column is overwritten with the object's
      // current values.
      __updateAdapterOfGpsCommand.handle(cmd);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGpsComand(final String status, final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the shared pool and is released in the finally block after the
    // transaction ends, so it goes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGpsComand.acquire();
    int _argIndex = 1;
    // status is NOT NULL, so a null fails the update. An unknown id changes no row and raises no
    // error.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of changed rows is not read, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGpsComand.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of gpscommand; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GpsCommand>> getCommands() {
    // Rows come grouped by imei ascending and, within one imei, by id ascending; null imei values
    // sort first in SQLite.
    final String _sql = "select * from gpscommand order by imei asc, id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns each time the invalidation tracker sees a change to gpscommand; false
    // means it is not wrapped in a transaction. The query object is shared by every rerun, so it
    // is released only in finalize below, not after each call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gpscommand"}, false, new Callable<List<GpsCommand>>() {
      @Override
      public List<GpsCommand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCmdid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdid");
          final int _cursorIndexOfSentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_date");
          final int _cursorIndexOfResponseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
          final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
          final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Capacity is set to the row count; an empty table yields an empty list, never null.
          final List<GpsCommand> _result = new ArrayList<GpsCommand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GpsCommand _item;
            _item = new GpsCommand();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.cmdid = _cursor.getInt(_cursorIndexOfCmdid);
            _item.sent_date = _cursor.getString(_cursorIndexOfSentDate);
            _item.response_date = _cursor.getString(_cursorIndexOfResponseDate);
            _item.msg = _cursor.getString(_cursorIndexOfMsg);
            _item.response = _cursor.getString(_cursorIndexOfResponse);
            _item.nopol = _cursor.getString(_cursorIndexOfNopol);
            _item.imei = _cursor.getString(_cursorIndexOfImei);
            _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
            final byte _tmpStatus;
            // Status is read as a short and narrowed to byte, so only its low 8 bits survive: a
            // stored 300 comes back as 44.
            _tmpStatus = (byte) _cursor.getShort(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected, returning the query object to Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public GpsCommand getGpsCommand(final long id) {
    final String _sql = "select * from gpscommand where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCmdid = CursorUtil.getColumnIndexOrThrow(_cursor, "cmdid");
      final int _cursorIndexOfSentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_date");
      final int _cursorIndexOfResponseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "response_date");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final GpsCommand _result;
      // Only the first row is read; with no matching id the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GpsCommand();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.cmdid = _cursor.getInt(_cursorIndexOfCmdid);
        _result.sent_date = _cursor.getString(_cursorIndexOfSentDate);
        _result.response_date = _cursor.getString(_cursorIndexOfResponseDate);
        _result.msg = _cursor.getString(_cursorIndexOfMsg);
        _result.response = _cursor.getString(_cursorIndexOfResponse);
        _result.nopol = _cursor.getString(_cursorIndexOfNopol);
        _result.imei = _cursor.getString(_cursorIndexOfImei);
        _result.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        final byte _tmpStatus;
        _tmpStatus = (byte) _cursor.getShort(_cursorIndexOfStatus);
        _result.status = _tmpStatus;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used once here, so unlike getCommands it is released right after the cursor
      // closes.
      _statement.release();
    }
  }
}
