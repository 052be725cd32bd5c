/*
 * Implements StatusAppDao on top of Room for rows of the status_app table. The constructor builds
 * three adapters once, one each for insert, delete and update, and each holds its SQL and how a
 * StatusApp's fields map onto the statement's parameters. Each DAO method runs exactly one adapter
 * call inside its own database transaction.
 */
package com.selvarel.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvarel.entities.StatusApp;

public final class StatusAppDao_Impl implements StatusAppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatusApp> __insertionAdapterOfStatusApp;

  private final EntityDeletionOrUpdateAdapter<StatusApp> __deletionAdapterOfStatusApp;

  private final EntityDeletionOrUpdateAdapter<StatusApp> __updateAdapterOfStatusApp;

  public StatusAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusApp = new EntityInsertionAdapter<StatusApp>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid: id 0 inserts a
        // fresh row, while id 7 targets row 7, and OR ABORT makes the insert throw if row 7
        // already exists.
        return "INSERT OR ABORT INTO `status_app` (`id`,`upload_purchase_order`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusApp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.upload_purchase_order);
      }
    };
    this.__deletionAdapterOfStatusApp = new EntityDeletionOrUpdateAdapter<StatusApp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `status_app` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusApp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfStatusApp = new EntityDeletionOrUpdateAdapter<StatusApp>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause, so a row is matched by
        // its current id and its id never changes through this statement.
        return "UPDATE OR ABORT `status_app` SET `id` = ?,`upload_purchase_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusApp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.upload_purchase_order);
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public void insert(final StatusApp statusApp) {
    // The transaction is only marked successful if the adapter call returns; if it throws,
    // endTransaction in the finally block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusApp.insert(statusApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StatusApp statusApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle matches on id alone, so an entity whose id has no row deletes nothing and raises no
      // error.
      __deletionAdapterOfStatusApp.handle(statusApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StatusApp statusApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStatusApp.handle(statusApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
