/*
 * Adds notifications to the notification table and serves them as a live list. insert runs one
 * INSERT in its own transaction; getNotifications wraps a newest-first query in LiveData that
 * re-runs after each committed change to the table, so a new notification reaches observers
 * without another call.
 */
package com.selvarel.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.entities.MyNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDao_Impl implements NotificationDao {
    /**
     * Database that runs the insert and notifies the LiveData of changes.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MyNotification> __insertionAdapterOfMyNotification;

    public NotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyNotification = new EntityInsertionAdapter<MyNotification>(__db) {
            @Override
            public String createQuery() {
                // A non-zero id is stored as given, so inserting an id that already exists aborts
                // with a constraint error.
                return "INSERT OR ABORT INTO `notification` (`id`,`title`,`content`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyNotification value) {
                // The id is bound even when it is 0; nullif in the SQL, not Java code, turns 0
                // into NULL.
                stmt.bindLong(1, value.id);
                // A null title, content or date becomes SQL NULL; each field is checked separately
                // because bindString does not accept null.
                if (value.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.title);
                }
                if (value.content == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.content);
                }
                if (value.date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.date);
                }
            }
        };
    }

    @Override
    public void insert(final MyNotification notification) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMyNotification.insert(notification);
            // Without this call endTransaction rolls the insert back, which is what happens when
            // insert throws.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<MyNotification>> getNotifications() {
        final String _sql = "select * from notification order by id DESC";
        // Kept for every re-run of call(), so it is not released after the first query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs call() on every change to notification while observed; an empty table gives an
        // empty list, not null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<MyNotification>>() {
            @Override
            public List<MyNotification> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // A missing column throws IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final List<MyNotification> _result = new ArrayList<MyNotification>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MyNotification _item = new MyNotification();
                        // id is read as long, matching the 64-bit value bindLong stored.
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.title = _cursor.getString(_cursorIndexOfTitle);
                        _item.content = _cursor.getString(_cursorIndexOfContent);
                        _item.date = _cursor.getString(_cursorIndexOfDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the callable is finalized, since the query may run again at
                // any time until then.
                _statement.release();
            }
        });
    }
}
