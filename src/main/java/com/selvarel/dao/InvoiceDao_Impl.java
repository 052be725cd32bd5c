/*
 * Stores invoices in the invoice table and reads them back for display. insert, update and delete
 * each run a single adapter statement inside their own transaction, so a failure rolls back only
 * that write; deleteAll does the same with a shared DELETE statement. insert and update bind
 * fields through __bindInvoice, which keeps the column order of the two SQL strings in step.
 * getInvoices returns LiveData whose query runs again, newest id first, whenever any of these
 * writes changes the invoice table while it is observed.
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

import com.selvarel.entities.Invoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The invoice table is keyed by the server's invoice id, so ids are bound as given (no nullif).
 */
public final class InvoiceDao_Impl implements InvoiceDao {
    /**
     * Database that every statement, transaction and change notification goes through; passed in
     * by the caller and held for the DAO's lifetime.
     */
    private final RoomDatabase __db;

    /**
     * Insert statement for one invoice; with OR ABORT, inserting an id that already exists fails
     * with a constraint error rather than overwriting the row.
     */
    private final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

    /**
     * Deletes by id alone: the other fields of the Invoice passed in are not compared.
     */
    private final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

    /**
     * Rewrites every column of the row whose id matches, using the same binding as insert plus the
     * id again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Invoice> __updateAdapterOfInvoice;

    /**
     * DELETE of the whole table, compiled once and reused by each deleteAll call through acquire
     * and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public InvoiceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `invoice` (`id`,`id_user`,`total`,`paid`,`status`,`real_name`,`inv_number`,`inv_date`,`due_date`,`inv_month`,`inv_year`,`company`,`kota`,`email`,`phone`,`address`,`descr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Invoice value) {
                __bindInvoice(stmt, value);
            }
        };
        this.__deletionAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `invoice` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Invoice value) {
                // Only the key is bound, so deleting an invoice that is not stored changes no row
                // and raises no error.
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `invoice` SET `id` = ?,`id_user` = ?,`total` = ?,`paid` = ?,`status` = ?,`real_name` = ?,`inv_number` = ?,`inv_date` = ?,`due_date` = ?,`inv_month` = ?,`inv_year` = ?,`company` = ?,`kota` = ?,`email` = ?,`phone` = ?,`address` = ?,`descr` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Invoice value) {
                __bindInvoice(stmt, value);
                // Parameter 18 is the WHERE id, placed after the 17 SET values; because SET id
                // takes the same value the key never changes, and an id with no row updates
                // nothing.
                stmt.bindLong(18, value.id);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every invoice; an observed getInvoices LiveData then delivers an empty
                // list.
                return "DELETE FROM invoice";
            }
        };
    }

    // Binds the 17 columns in the order of the insert's column list (also the SET list of update).
    private static void __bindInvoice(SupportSQLiteStatement stmt, Invoice value) {
        // Numeric fields go straight to bindLong and are never NULL; only the String fields need
        // the null check in __bindString.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.total);
        stmt.bindLong(4, value.paid);
        stmt.bindLong(5, value.status);
        __bindString(stmt, 6, value.real_name);
        __bindString(stmt, 7, value.inv_number);
        __bindString(stmt, 8, value.inv_date);
        __bindString(stmt, 9, value.due_date);
        stmt.bindLong(10, value.inv_month);
        stmt.bindLong(11, value.inv_year);
        __bindString(stmt, 12, value.company);
        __bindString(stmt, 13, value.kota);
        __bindString(stmt, 14, value.email);
        __bindString(stmt, 15, value.phone);
        __bindString(stmt, 16, value.address);
        __bindString(stmt, 17, value.descr);
    }

    // bindString rejects null, so a null field is stored as SQL NULL.
    private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(final Invoice model) {
        // The write commits only if setTransactionSuccessful is reached; if insert throws,
        // endTransaction in the finally block rolls it back and the exception reaches the caller.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInvoice.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Invoice model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows that handle returns is dropped; delete returns nothing
            // either way.
            __deletionAdapterOfInvoice.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Invoice model) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An invoice whose id matches no row updates nothing and returns normally.
            __updateAdapterOfInvoice.handle(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Invoice>> getInvoices() {
        final String _sql = "Select * from invoice order by id DESC";
        // No bind arguments; the statement is kept for every re-run of the query below rather than
        // released after one use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker to re-run call() after any committed
        // change to invoice while the LiveData is active; false means the query is not wrapped in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"invoice"}, false, new Callable<List<Invoice>>() {
            @Override
            public List<Invoice> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are found by name once per run, before the row loop; a
                    // missing column throws IllegalArgumentException instead of reading the wrong
                    // field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
                    final int _cursorIndexOfInvNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_number");
                    final int _cursorIndexOfInvDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_date");
                    final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
                    final int _cursorIndexOfInvMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_month");
                    final int _cursorIndexOfInvYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_year");
                    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
                    final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
                    // Sized from the row count; an empty table gives an empty list, never null.
                    final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Invoice _item = new Invoice();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
                        _item.total = _cursor.getInt(_cursorIndexOfTotal);
                        // paid, status and inv_month are read as short and narrowed to byte, so
                        // they come back unchanged only within -128..127; a stored 200, for
                        // example, reads back as -56.
                        _item.paid = (byte) _cursor.getShort(_cursorIndexOfPaid);
                        _item.status = (byte) _cursor.getShort(_cursorIndexOfStatus);
                        // String columns holding NULL come back as null fields.
                        _item.real_name = _cursor.getString(_cursorIndexOfRealName);
                        _item.inv_number = _cursor.getString(_cursorIndexOfInvNumber);
                        _item.inv_date = _cursor.getString(_cursorIndexOfInvDate);
                        _item.due_date = _cursor.getString(_cursorIndexOfDueDate);
                        _item.inv_month = (byte) _cursor.getShort(_cursorIndexOfInvMonth);
                        _item.inv_year = _cursor.getInt(_cursorIndexOfInvYear);
                        _item.company = _cursor.getString(_cursorIndexOfCompany);
                        _item.kota = _cursor.getString(_cursorIndexOfKota);
                        _item.email = _cursor.getString(_cursorIndexOfEmail);
                        _item.phone = _cursor.getString(_cursorIndexOfPhone);
                        _item.address = _cursor.getString(_cursorIndexOfAddress);
                        _item.descr = _cursor.getString(_cursorIndexOfDescr);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Each run closes its own cursor; the statement stays open for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Because the LiveData may re-run the query at any time, the statement is released
                // only when this callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in the finally block,
        // so the compiled statement is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
