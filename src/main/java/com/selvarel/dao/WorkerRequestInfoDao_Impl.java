/*
 * Room-backed store for worker_request_info rows. Inserts go through an adapter that writes NULL
 * for missing strings, and a shared prepared statement deletes every row whose status is 1.
 * getWorkerManager returns LiveData whose query reruns whenever Room's invalidation tracker sees
 * the table change, so inserts and deletes made here reach observers without extra calls. Both
 * writes run in their own transactions.
 */
package com.selvarel.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.entities.WorkerRequestInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkerRequestInfoDao_Impl implements WorkerRequestInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkerRequestInfo> __insertionAdapterOfWorkerRequestInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompleteWorker;

  public WorkerRequestInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkerRequestInfo = new EntityInsertionAdapter<WorkerRequestInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 become NULL, so SQLite generates the id for new records.
        return "INSERT OR ABORT INTO `worker_request_info` (`id`,`uuid`,`descr`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkerRequestInfo value) {
        stmt.bindLong(1, value.id);
        // A null uuid or descr is bound as SQL NULL, because bindString does not accept null.
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        if (value.descr == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.descr);
        }
        // status is a byte and is widened to a long for binding.
        stmt.bindLong(4, value.status);
      }
    };
    this.__preparedStmtOfDeleteCompleteWorker = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from worker_request_info where status='1'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WorkerRequestInfo workerRequestInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkerRequestInfo.insert(workerRequestInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompleteWorker() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use. It
    // must be released in the finally block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompleteWorker.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompleteWorker.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WorkerRequestInfo>> getWorkerManager() {
    final String _sql = "select * from worker_request_info";
    // The query has no parameters, so it takes 0 bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction. The callable reruns every time the
    // worker_request_info table is invalidated while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"worker_request_info"}, false, new Callable<List<WorkerRequestInfo>>() {
      @Override
      public List<WorkerRequestInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count, so an empty table returns an empty list rather
          // than null.
          final List<WorkerRequestInfo> _result = new ArrayList<WorkerRequestInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkerRequestInfo _item;
            _item = new WorkerRequestInfo();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            _item.descr = _cursor.getString(_cursorIndexOfDescr);
            // status is read as a short and narrowed to a byte, so stored values outside -128..127
            // wrap; for example, 300 becomes 44.
            _item.status = (byte) _cursor.getShort(_cursorIndexOfStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
