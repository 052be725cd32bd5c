/*
 * Stores and reads GPS position records in the `positions` table through the androidx Room
 * library. The constructor builds three reusable write statements over one shared database handle:
 * an insert-or-replace, an update matched on id, and a delete of every row. insert, update and
 * clear each run one of these inside their own transaction. The three read methods borrow a pooled
 * query, walk the cursor and copy each column into a new GpsPosition, finding columns by name.
 * Writes and reads must agree on the 43-column order and on how nulls, small integers and the
 * hasGap flag are encoded.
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

import com.selvarel.entities.GpsPosition;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsPositionDao_Impl implements GpsPositionDao {
  // Single database handle that every adapter and statement below is bound to. Every transaction
  // and query in this class goes through it.
  private final RoomDatabase __db;

  // Builds, binds and runs the INSERT OR REPLACE statement. Room keeps its compiled statement and
  // reuses it on later inserts.
  private final EntityInsertionAdapter<GpsPosition> __insertionAdapterOfGpsPosition;

  // Runs the UPDATE matched on id. Only the update side of this adapter type is used in this
  // class.
  private final EntityDeletionOrUpdateAdapter<GpsPosition> __updateAdapterOfGpsPosition;

  // The delete-all statement, compiled once and shared. clear must acquire it and release it
  // afterwards; if it is not released, later calls cannot reuse the shared copy and compile a new
  // one each time.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only creates the adapters. Room prepares each statement the first time it is acquired, so no
  // SQL is compiled or run here.
  public GpsPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsPosition = new EntityInsertionAdapter<GpsPosition>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness or primary-key constraint is deleted and
        // this one is written in its place, so the insert overwrites instead of throwing. The
        // column list fixes the placeholder order that bind must follow: id is ?1 and phone is
        // ?43.
        return "INSERT OR REPLACE INTO `positions` (`id`,`id_user`,`real_name`,`owner_name`,`owner_phone`,`tdate`,`sdate`,`pdate`,`imei`,`nopol`,`address`,`poi`,`gf`,`fuel`,`stop_info`,`park_info`,`accon_info`,`accoff_info`,`alarm`,`speed`,`angle`,`acc`,`batt`,`gsm`,`charge`,`fcut`,`max_park`,`max_offline`,`sos1`,`sos2`,`sos3`,`sat`,`lat`,`lng`,`odo`,`object_type`,`gps_brand`,`protocol`,`install_date`,`guaranty_date`,`rent`,`hasGap`,`phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPosition value) {
        // Placeholder indexes start at 1 and must line up exactly with the column list in
        // createQuery. Shifting one index would quietly write a value into the neighbouring column
        // instead of failing.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        // Each nullable text field gets an explicit bindNull branch because the platform's
        // bindString rejects a null argument. A null Java string is stored as SQL NULL and comes
        // back as null from Cursor.getString.
        if (value.real_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.real_name);
        }
        if (value.owner_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.owner_name);
        }
        if (value.owner_phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.owner_phone);
        }
        if (value.tdate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fuel);
        }
        if (value.stop_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.stop_info);
        }
        if (value.park_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.accoff_info);
        }
        // Numeric fields have no null branch. Integer columns are widened to long, and speed and
        // angle are widened to double, so a speed of 12.5f is stored exactly as the REAL 12.5.
        stmt.bindLong(19, value.alarm);
        stmt.bindDouble(20, value.speed);
        stmt.bindDouble(21, value.angle);
        stmt.bindLong(22, value.acc);
        stmt.bindLong(23, value.batt);
        stmt.bindLong(24, value.gsm);
        stmt.bindLong(25, value.charge);
        stmt.bindLong(26, value.fcut);
        stmt.bindLong(27, value.max_park);
        stmt.bindLong(28, value.max_offline);
        if (value.sos1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.sos3);
        }
        // sat is an integer column bound as long. The coordinate and odometer values that follow
        // are bound as doubles with no narrowing on the way in.
        stmt.bindLong(32, value.sat);
        stmt.bindDouble(33, value.lat);
        stmt.bindDouble(34, value.lng);
        stmt.bindDouble(35, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.gps_brand);
        }
        // protocol is bound as a plain long. On the read side it comes back through getInt rather
        // than getShort.
        stmt.bindLong(38, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.guaranty_date);
        }
        // rent is widened to long here. The readers narrow it back with a byte cast, so only
        // values from -128 to 127 survive a round trip unchanged.
        stmt.bindLong(41, value.rent);
        final int _tmp;
        // SQLite has no boolean type, so hasGap is stored as the integer 1 or 0. The readers turn
        // any nonzero value back into true.
        _tmp = value.hasGap ? 1 : 0;
        stmt.bindLong(42, _tmp);
        // phone is the last of the 43 insert placeholders. Any new column must be appended both to
        // the column list and to this bind sequence.
        if (value.phone == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.phone);
        }
      }
    };
    // With UPDATE OR ABORT, a constraint violation makes the statement throw. That exception skips
    // setTransactionSuccessful in update, so the whole transaction rolls back.
    this.__updateAdapterOfGpsPosition = new EntityDeletionOrUpdateAdapter<GpsPosition>(__db) {
      @Override
      public String createQuery() {
        // Sets all 43 columns, including id itself, then finds the row through the WHERE id
        // clause. If no row has that id, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `positions` SET `id` = ?,`id_user` = ?,`real_name` = ?,`owner_name` = ?,`owner_phone` = ?,`tdate` = ?,`sdate` = ?,`pdate` = ?,`imei` = ?,`nopol` = ?,`address` = ?,`poi` = ?,`gf` = ?,`fuel` = ?,`stop_info` = ?,`park_info` = ?,`accon_info` = ?,`accoff_info` = ?,`alarm` = ?,`speed` = ?,`angle` = ?,`acc` = ?,`batt` = ?,`gsm` = ?,`charge` = ?,`fcut` = ?,`max_park` = ?,`max_offline` = ?,`sos1` = ?,`sos2` = ?,`sos3` = ?,`sat` = ?,`lat` = ?,`lng` = ?,`odo` = ?,`object_type` = ?,`gps_brand` = ?,`protocol` = ?,`install_date` = ?,`guaranty_date` = ?,`rent` = ?,`hasGap` = ?,`phone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsPosition value) {
        // Binds the same 43 values in the same order as the insert adapter. A column added to one
        // bind must be added to the other with matching indexes, followed by the WHERE
        // placeholder.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        if (value.real_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.real_name);
        }
        if (value.owner_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.owner_name);
        }
        if (value.owner_phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.owner_phone);
        }
        if (value.tdate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.tdate);
        }
        if (value.sdate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sdate);
        }
        if (value.pdate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pdate);
        }
        if (value.imei == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fuel);
        }
        if (value.stop_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.stop_info);
        }
        if (value.park_info == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.park_info);
        }
        if (value.accon_info == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.accon_info);
        }
        if (value.accoff_info == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.accoff_info);
        }
        stmt.bindLong(19, value.alarm);
        stmt.bindDouble(20, value.speed);
        stmt.bindDouble(21, value.angle);
        stmt.bindLong(22, value.acc);
        stmt.bindLong(23, value.batt);
        stmt.bindLong(24, value.gsm);
        stmt.bindLong(25, value.charge);
        stmt.bindLong(26, value.fcut);
        stmt.bindLong(27, value.max_park);
        stmt.bindLong(28, value.max_offline);
        if (value.sos1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.sos1);
        }
        if (value.sos2 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.sos2);
        }
        if (value.sos3 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.sos3);
        }
        stmt.bindLong(32, value.sat);
        stmt.bindDouble(33, value.lat);
        stmt.bindDouble(34, value.lng);
        stmt.bindDouble(35, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.gps_brand);
        }
        stmt.bindLong(38, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.guaranty_date);
        }
        stmt.bindLong(41, value.rent);
        final int _tmp;
        _tmp = value.hasGap ? 1 : 0;
        stmt.bindLong(42, _tmp);
        if (value.phone == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.phone);
        }
        // The 44th placeholder is the WHERE id and takes the same value as ?1. This update
        // therefore never changes a row's id; it only rewrites the other columns of the row with
        // that id.
        stmt.bindLong(44, value.id);
      }
    };
    // The statement has no parameters, so nothing is bound and one compiled copy can serve every
    // clear call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row; the table and its schema stay.
        final String _query = "delete from positions";
        return _query;
      }
    };
  }

  // Writes one position, replacing a row that clashes on a unique key, inside a transaction of its
  // own.
  @Override
  public void insert(final GpsPosition position) {
    // Room's guard that throws when the caller runs in a coroutine context inherited from a
    // suspending transaction on a thread that does not hold that transaction.
    __db.assertNotSuspendingTransaction();
    // If the caller already has a transaction open, this one nests inside it, and the outer
    // transaction decides the final commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsPosition.insert(position);
      // Marks success only after the insert returns. If binding or executing throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction and commits only if it was marked successful, so no exception
      // path leaves it open.
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored row whose id matches position.id.
  @Override
  public void update(final GpsPosition position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and that count is dropped here. Callers therefore
      // cannot tell whether a row with that id existed.
      __updateAdapterOfGpsPosition.handle(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the positions table in one transaction.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so it is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count from executeUpdateDelete is ignored. On an already empty table this
      // simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the shared statement back so the next clear reuses it instead of compiling a new
      // one.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<GpsPosition> getPositions() {
    final String _sql = "select * from positions";
    // Borrows a pooled query object sized for zero arguments. The finally block must release it so
    // it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With maybeCopy set to false, the live cursor is returned as is. The null cancellation signal
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's position is found once by name before the loop, so select * works whatever
      // the table's column order. A missing column throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfStopInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_info");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfHasGap = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGap");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // The list is presized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<GpsPosition> _result = new ArrayList<GpsPosition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GpsPosition _item;
        _item = new GpsPosition();
        // SQLite converts a NULL in a numeric column to 0 when it is read with getInt, getShort or
        // getDouble, so numeric fields never come back null.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        _item.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        _item.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        _item.sdate = _cursor.getString(_cursorIndexOfSdate);
        _item.pdate = _cursor.getString(_cursorIndexOfPdate);
        _item.imei = _cursor.getString(_cursorIndexOfImei);
        _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.poi = _cursor.getString(_cursorIndexOfPoi);
        _item.gf = _cursor.getString(_cursorIndexOfGf);
        _item.fuel = _cursor.getString(_cursorIndexOfFuel);
        _item.stop_info = _cursor.getString(_cursorIndexOfStopInfo);
        _item.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        _item.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        _item.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        // alarm, max_park, max_offline and sat are read as short. A stored value outside -32768 to
        // 32767 would wrap.
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        // speed and angle were stored as double but are read back as float. A value such as 0.1
        // therefore comes back rounded to float precision, while 12.5 stays exact.
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        // The byte cast keeps only the low 8 bits of the short. A stored 100 stays 100, but a
        // stored 200 becomes -56, so these columns round-trip only values from -128 to 127.
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item.max_park = _cursor.getShort(_cursorIndexOfMaxPark);
        _item.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        _item.sos1 = _cursor.getString(_cursorIndexOfSos1);
        _item.sos2 = _cursor.getString(_cursorIndexOfSos2);
        _item.sos3 = _cursor.getString(_cursorIndexOfSos3);
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        // lat, lng and odo keep full double precision in both directions, unlike speed and angle.
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        _item.object_type = _cursor.getString(_cursorIndexOfObjectType);
        _item.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        _item.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        _item.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        final boolean _tmpHasGap;
        final int _tmp;
        // Any nonzero integer reads back as true, not just 1. A stored 0, or NULL (which reads as
        // 0), gives false.
        _tmp = _cursor.getInt(_cursorIndexOfHasGap);
        _tmpHasGap = _tmp != 0;
        _item.hasGap = _tmpHasGap;
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool on both the normal path and the
      // exception path. Skipping either one would leak a database resource.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GpsPosition> getPositionByIdUser(final int id) {
    final String _sql = "select * from positions WHERE id_user=?";
    // Pooled query sized for exactly one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the argument to ?1 as a long. An id_user with no rows yields an empty list rather than
    // null.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query only after the argument is bound; an unbound placeholder would be treated as
    // NULL and match nothing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved again for this cursor rather than shared with getPositions,
      // because each cursor has its own column layout.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfStopInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_info");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfHasGap = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGap");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // Presized from the filtered row count, so a user with many positions does not cause the
      // list to regrow.
      final List<GpsPosition> _result = new ArrayList<GpsPosition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GpsPosition _item_1;
        _item_1 = new GpsPosition();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        _item_1.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item_1.real_name = _cursor.getString(_cursorIndexOfRealName);
        _item_1.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        _item_1.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _item_1.tdate = _cursor.getString(_cursorIndexOfTdate);
        _item_1.sdate = _cursor.getString(_cursorIndexOfSdate);
        _item_1.pdate = _cursor.getString(_cursorIndexOfPdate);
        _item_1.imei = _cursor.getString(_cursorIndexOfImei);
        _item_1.nopol = _cursor.getString(_cursorIndexOfNopol);
        _item_1.address = _cursor.getString(_cursorIndexOfAddress);
        _item_1.poi = _cursor.getString(_cursorIndexOfPoi);
        _item_1.gf = _cursor.getString(_cursorIndexOfGf);
        _item_1.fuel = _cursor.getString(_cursorIndexOfFuel);
        _item_1.stop_info = _cursor.getString(_cursorIndexOfStopInfo);
        _item_1.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        _item_1.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        _item_1.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        _item_1.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _item_1.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item_1.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item_1.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item_1.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item_1.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item_1.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item_1.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item_1.max_park = _cursor.getShort(_cursorIndexOfMaxPark);
        _item_1.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        _item_1.sos1 = _cursor.getString(_cursorIndexOfSos1);
        _item_1.sos2 = _cursor.getString(_cursorIndexOfSos2);
        _item_1.sos3 = _cursor.getString(_cursorIndexOfSos3);
        _item_1.sat = _cursor.getShort(_cursorIndexOfSat);
        _item_1.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item_1.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item_1.odo = _cursor.getDouble(_cursorIndexOfOdo);
        _item_1.object_type = _cursor.getString(_cursorIndexOfObjectType);
        _item_1.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        _item_1.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        _item_1.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        _item_1.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        _item_1.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        final boolean _tmpHasGap_1;
        final int _tmp_1;
        // Decodes hasGap the same way as in getPositions: nonzero means true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasGap);
        _tmpHasGap_1 = _tmp_1 != 0;
        _item_1.hasGap = _tmpHasGap_1;
        _item_1.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the one-argument query back to the pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public GpsPosition getPosition(final int id) {
    final String _sql = "select * from positions WHERE id=?";
    // Borrows a one-argument pooled query; the requested id is bound to its only placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor may hold zero, one or more rows; only the first is used below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 43 columns are located up front even though at most one row is mapped, so a missing
      // column fails here even when the id has no row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfPdate = CursorUtil.getColumnIndexOrThrow(_cursor, "pdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfStopInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_info");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAcconInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accon_info");
      final int _cursorIndexOfAccoffInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "accoff_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
      final int _cursorIndexOfMaxPark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_park");
      final int _cursorIndexOfMaxOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "max_offline");
      final int _cursorIndexOfSos1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos1");
      final int _cursorIndexOfSos2 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos2");
      final int _cursorIndexOfSos3 = CursorUtil.getColumnIndexOrThrow(_cursor, "sos3");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfOdo = CursorUtil.getColumnIndexOrThrow(_cursor, "odo");
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "object_type");
      final int _cursorIndexOfGpsBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "gps_brand");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfInstallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "install_date");
      final int _cursorIndexOfGuarantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "guaranty_date");
      final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
      final int _cursorIndexOfHasGap = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGap");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final GpsPosition _result;
      // Only the first row is mapped. If several rows shared the id, the rest would be ignored,
      // and an empty result leaves _result as null.
      if (_cursor.moveToFirst()) {
        _result = new GpsPosition();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        _result.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        _result.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _result.tdate = _cursor.getString(_cursorIndexOfTdate);
        _result.sdate = _cursor.getString(_cursorIndexOfSdate);
        _result.pdate = _cursor.getString(_cursorIndexOfPdate);
        _result.imei = _cursor.getString(_cursorIndexOfImei);
        _result.nopol = _cursor.getString(_cursorIndexOfNopol);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.poi = _cursor.getString(_cursorIndexOfPoi);
        _result.gf = _cursor.getString(_cursorIndexOfGf);
        _result.fuel = _cursor.getString(_cursorIndexOfFuel);
        _result.stop_info = _cursor.getString(_cursorIndexOfStopInfo);
        _result.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        _result.accon_info = _cursor.getString(_cursorIndexOfAcconInfo);
        _result.accoff_info = _cursor.getString(_cursorIndexOfAccoffInfo);
        _result.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _result.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _result.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _result.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _result.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _result.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _result.max_park = _cursor.getShort(_cursorIndexOfMaxPark);
        _result.max_offline = _cursor.getShort(_cursorIndexOfMaxOffline);
        _result.sos1 = _cursor.getString(_cursorIndexOfSos1);
        _result.sos2 = _cursor.getString(_cursorIndexOfSos2);
        _result.sos3 = _cursor.getString(_cursorIndexOfSos3);
        _result.sat = _cursor.getShort(_cursorIndexOfSat);
        _result.lat = _cursor.getDouble(_cursorIndexOfLat);
        _result.lng = _cursor.getDouble(_cursorIndexOfLng);
        _result.odo = _cursor.getDouble(_cursorIndexOfOdo);
        _result.object_type = _cursor.getString(_cursorIndexOfObjectType);
        _result.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        _result.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        _result.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        _result.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        _result.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        final boolean _tmpHasGap;
        final int _tmp;
        // Any nonzero stored value becomes true here as well, keeping the single-row read
        // consistent with the list readers.
        _tmp = _cursor.getInt(_cursorIndexOfHasGap);
        _tmpHasGap = _tmp != 0;
        _result.hasGap = _tmpHasGap;
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
      } else {
        // No matching row: callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the mapping succeeds or throws, so the cursor is closed and the query
      // returned to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
