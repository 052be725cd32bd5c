/*
 * Keeps the users table: inserts that replace a row with the same id, update and delete by id, a
 * full list, and single-row lookups by id, by selected=1 and by logined=1. Every read goes through
 * one cursor converter, so all lookups fill the same 22 fields, and every single-row query goes
 * through __querySingle, which returns null when nothing matches. The three shared statements wipe
 * the table or reset one flag on every row, each in its own transaction via __executeShared.
 * Nothing here keeps the flags unique: the flag lookups use LIMIT 1 without ORDER BY and return
 * whichever flagged row SQLite reads first.
 */
package com.selvarel.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.entities.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The users table is keyed by the server's user id. selected and logined are 0/1 flags: the row
 * with selected=1 is the user whose data is shown, the row with logined=1 is the account that
 * logged in.
 */
public final class UserDao_Impl implements UserDao {
    /**
     * Database all queries, statements and transactions use.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Matches on id only; deleting a user that is not stored changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

    /**
     * UPDATE OR ABORT of all 22 columns for the row whose id matches; the id is bound a second
     * time for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * Shared statements compiled once; each is run through __executeShared, which acquires and
     * releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    private final SharedSQLiteStatement __preparedStmtOfClearSelectedUser;

    private final SharedSQLiteStatement __preparedStmtOfClearCurrentLogin;

    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: the login user may also be in the server's user list, and the second
                // insert must overwrite that row (with its selected/logined flags), not abort.
                return "INSERT OR REPLACE INTO `users` (`id`,`selected`,`id_group`,`limit_po`,`company`,`kota`,`catuser`,`id_telegram`,`login`,`password`,`real_name`,`phone`,`address`,`email`,`imei`,`session`,`state`,`picture`,`level`,`level_id`,`reseller_id`,`logined`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                __bindUser(stmt, value);
            }
        };
        this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `users` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `users` SET `id` = ?,`selected` = ?,`id_group` = ?,`limit_po` = ?,`company` = ?,`kota` = ?,`catuser` = ?,`id_telegram` = ?,`login` = ?,`password` = ?,`real_name` = ?,`phone` = ?,`address` = ?,`email` = ?,`imei` = ?,`session` = ?,`state` = ?,`picture` = ?,`level` = ?,`level_id` = ?,`reseller_id` = ?,`logined` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                __bindUser(stmt, value);
                // Parameter 23 is the WHERE id after the 22 SET values; since SET id gets the same
                // value, the key is unchanged.
                stmt.bindLong(23, value.id);
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from users";
            }
        };
        this.__preparedStmtOfClearSelectedUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Resets selected on every row, after which getSelectedUser returns null until
                // some row is stored with selected=1.
                return "UPDATE users SET selected=0";
            }
        };
        this.__preparedStmtOfClearCurrentLogin = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same reset for logined, after which getLastLogin returns null until a row is
                // stored with logined=1.
                return "UPDATE users SET logined=0";
            }
        };
    }

    // Binds the 22 columns in the order of the insert's column list (also the SET list of update).
    private static void __bindUser(SupportSQLiteStatement stmt, User value) {
        // Numeric fields, including the selected and logined flags, are bound with bindLong and
        // are never NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.selected);
        stmt.bindLong(3, value.id_group);
        stmt.bindLong(4, value.limit_po);
        __bindString(stmt, 5, value.company);
        __bindString(stmt, 6, value.kota);
        __bindString(stmt, 7, value.catuser);
        // id_telegram is bound and read back as a 64-bit long, unlike the other ids.
        stmt.bindLong(8, value.id_telegram);
        __bindString(stmt, 9, value.login);
        __bindString(stmt, 10, value.password);
        __bindString(stmt, 11, value.real_name);
        __bindString(stmt, 12, value.phone);
        __bindString(stmt, 13, value.address);
        __bindString(stmt, 14, value.email);
        __bindString(stmt, 15, value.imei);
        __bindString(stmt, 16, value.session);
        __bindString(stmt, 17, value.state);
        __bindString(stmt, 18, value.picture);
        __bindString(stmt, 19, value.level);
        stmt.bindLong(20, value.level_id);
        stmt.bindLong(21, value.reseller_id);
        stmt.bindLong(22, value.logined);
    }

    // bindString rejects null, so a null field is stored as SQL NULL.
    private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Builds a User from the cursor's current row; column positions are looked up by name on every
     * call, so in getUsers the lookup is repeated per row, and a missing column throws
     * IllegalArgumentException.
     */
    private User __entityCursorConverter_comSelvarelEntitiesUser(Cursor cursor) {
        final User _entity = new User();
        _entity.id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
        // selected and logined are short reads narrowed to byte; the 0/1 flags fit, but values
        // outside -128..127 would not come back unchanged.
        _entity.selected = (byte) cursor.getShort(CursorUtil.getColumnIndexOrThrow(cursor, "selected"));
        _entity.id_group = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id_group"));
        _entity.limit_po = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "limit_po"));
        _entity.company = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "company"));
        _entity.kota = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "kota"));
        _entity.catuser = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "catuser"));
        _entity.id_telegram = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id_telegram"));
        _entity.login = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "login"));
        _entity.password = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "password"));
        _entity.real_name = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "real_name"));
        _entity.phone = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "phone"));
        _entity.address = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address"));
        _entity.email = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "email"));
        _entity.imei = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "imei"));
        _entity.session = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "session"));
        _entity.state = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "state"));
        _entity.picture = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "picture"));
        _entity.level = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "level"));
        _entity.level_id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "level_id"));
        _entity.reseller_id = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "reseller_id"));
        _entity.logined = (byte) cursor.getShort(CursorUtil.getColumnIndexOrThrow(cursor, "logined"));
        return _entity;
    }

    // Runs a query expected to give at most one row; returns null when it gives none.
    private User __querySingle(RoomSQLiteQuery _statement) {
        // The statement is released in finally, so each caller must pass a freshly acquired one
        // and must not reuse it afterwards.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first row is converted; further rows are ignored.
            return _cursor.moveToFirst() ? __entityCursorConverter_comSelvarelEntitiesUser(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs a shared UPDATE/DELETE statement in its own transaction.
    private void __executeShared(SharedSQLiteStatement _shared) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction, so the compiled
        // statement returns to the pool even if the update throws.
        final SupportSQLiteStatement _stmt = _shared.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Commits only when executeUpdateDelete completes; otherwise endTransaction rolls
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _shared.release(_stmt);
        }
    }

    @Override
    public List<User> getUsers() {
        final String _sql = "select * from users";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized from the row count; an empty table yields an empty list, not null.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comSelvarelEntitiesUser(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            // The list query runs once per call, so its statement is released right away.
            _statement.release();
        }
    }

    @Override
    public User getUserById(final Integer id) {
        final String _sql = "select * from users WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // "id = NULL" never matches, so a null id returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        return __querySingle(_statement);
    }

    @Override
    public User getLastLogin() {
        // LIMIT 1 with no ORDER BY: when more than one row has logined=1, which one is returned is
        // up to SQLite.
        return __querySingle(RoomSQLiteQuery.acquire("select * from users WHERE logined=1 LIMIT 1", 0));
    }

    @Override
    public void insert(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // OR REPLACE deletes any row with the same id and inserts the new one, so an insert
            // also acts as a full overwrite.
            __insertionAdapterOfUser.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // Removes every user, so the selected and logged-in lookups both return null afterwards.
        __executeShared(__preparedStmtOfClear);
    }

    @Override
    public void delete(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The number of rows removed is not returned to the caller.
            __deletionAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearSelectedUser() {
        // Runs in its own transaction, so the reset is committed before this method returns.
        __executeShared(__preparedStmtOfClearSelectedUser);
    }

    @Override
    public void clearCurrentLogin() {
        __executeShared(__preparedStmtOfClearCurrentLogin);
    }

    @Override
    public User getSelectedUser() {
        // Same LIMIT 1 pick without ordering, applied to selected=1.
        return __querySingle(RoomSQLiteQuery.acquire("select * from users WHERE selected=1 LIMIT 1", 0));
    }

    @Override
    public void update(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With OR ABORT a constraint failure throws and the transaction rolls back; an id with
            // no stored row updates nothing.
            __updateAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
