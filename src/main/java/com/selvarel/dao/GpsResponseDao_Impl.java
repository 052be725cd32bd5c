/*
 * Maps GpsResponse objects to rows of gpsresponse and back, as Room's implementation of
 * GpsResponseDao. The constructor prepares insert, delete and update adapters that bind
 * GpsResponse fields to statement slots, and each write method runs its adapter in a transaction
 * that commits only when setTransactionSuccessful is reached. getResponse exposes the table as
 * LiveData whose query reruns whenever gpsresponse changes, rebuilding each row into a new
 * GpsResponse. All work goes through the one RoomDatabase given to the constructor.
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

import com.selvarel.entities.GpsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GpsResponseDao_Impl implements GpsResponseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsResponse> __insertionAdapterOfGpsResponse;

  private final EntityDeletionOrUpdateAdapter<GpsResponse> __deletionAdapterOfGpsResponse;

  private final EntityDeletionOrUpdateAdapter<GpsResponse> __updateAdapterOfGpsResponse;

  public GpsResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsResponse = new EntityInsertionAdapter<GpsResponse>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the database assigns the id; a nonzero id
        // that already exists makes OR ABORT throw, and insert then ends its transaction without
        // committing.
        return "INSERT OR ABORT INTO `gpsresponse` (`id`,`date`,`nopol`,`msg`,`cmd_info`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsResponse value) {
        // Slots follow the column list: id, date, nopol, msg, cmd_info, status; null strings are
        // bound as NULL.
        stmt.bindLong(1, value.id);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        if (value.nopol == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nopol);
        }
        if (value.msg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msg);
        }
        if (value.cmd_info == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cmd_info);
        }
        stmt.bindLong(6, value.status);
      }
    };
    this.__deletionAdapterOfGpsResponse = new EntityDeletionOrUpdateAdapter<GpsResponse>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id only; the other fields of the object play no part.
        return "DELETE FROM `gpsresponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsResponse value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGpsResponse = new EntityDeletionOrUpdateAdapter<GpsResponse>(__db) {
      @Override
      public String createQuery() {
        // Slot 7 is the WHERE id; an object whose id matches no row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `gpsresponse` SET `id` = ?,`date` = ?,`nopol` = ?,`msg` = ?,`cmd_info` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsResponse value) {
        stmt.bindLong(1, value.id);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        if (value.nopol == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nopol);
        }
        if (value.msg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msg);
        }
        if (value.cmd_info == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cmd_info);
        }
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public void insert(final GpsResponse model) {
    // Fails at once when called from inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsResponse.insert(model);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GpsResponse model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the delete.
      __deletionAdapterOfGpsResponse.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsResponse model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGpsResponse.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GpsResponse>> getResponse() {
    // Highest id comes first, since ids are sorted in descending order.
    final String _sql = "select * from gpsresponse order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tied to gpsresponse, so any write to that table through this database reruns the query and
    // delivers a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gpsresponse"}, false, new Callable<List<GpsResponse>>() {
      @Override
      public List<GpsResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfCmdInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cmd_info");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // An empty table yields an empty list.
          final List<GpsResponse> _result = new ArrayList<GpsResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GpsResponse _item;
            _item = new GpsResponse();
            // id is read as an int here, though the adapters bind it with bindLong.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.date = _cursor.getString(_cursorIndexOfDate);
            _item.nopol = _cursor.getString(_cursorIndexOfNopol);
            _item.msg = _cursor.getString(_cursorIndexOfMsg);
            _item.cmd_info = _cursor.getString(_cursorIndexOfCmdInfo);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is shared by every rerun, so it returns to the pool only once the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }
}
