/*
 * Stores and loads GpsAlarm objects in the gpsalarm table through a RoomDatabase, mapping each
 * object field to one column and back. The constructor builds three reusable statement holders: an
 * insert-or-replace adapter, an update adapter keyed on id, and a shared delete-all statement.
 * Each write method runs one of them inside a transaction that commits only if the statement
 * returns without throwing. Each read method acquires a pooled query, binds any argument, resolves
 * every column index once, and copies rows field by field into new GpsAlarm objects. It then
 * closes the cursor and releases the query in a finally block. Column order in the SQL text and
 * the bind indexes 1 to 36 must stay in step across both adapters and all three readers.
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

import com.selvarel.entities.GpsAlarm;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsAlarmDao_Impl implements GpsAlarmDao {
  // All three statement holders below are created against this same database, and every method
  // opens its transactions and cursors on it.
  private final RoomDatabase __db;

  // Writes a whole GpsAlarm with INSERT OR REPLACE: under SQLite rules, a new row that conflicts
  // on a primary key or unique constraint first deletes the old row, so inserting an alarm whose
  // key already exists overwrites it instead of failing.
  private final EntityInsertionAdapter<GpsAlarm> __insertionAdapterOfGpsAlarm;

  // Rewrites all 36 columns of the row whose id equals the object's id; an object whose id matches
  // no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<GpsAlarm> __updateAdapterOfGpsAlarm;

  // Holds the delete-all statement for clearAlarm; acquire and release must be paired so the same
  // statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfClearAlarm;

  // Only builds the statement holders; no SQL runs here, and each createQuery string is used when
  // its holder is first executed.
  public GpsAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsAlarm = new EntityInsertionAdapter<GpsAlarm>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are positional: placeholder n receives whatever bind passes at index n, so
        // adding or reordering a column means editing this list, both bind methods and the update
        // query together.
        return "INSERT OR REPLACE INTO `gpsalarm` (`id`,`id_user`,`real_name`,`owner_name`,`owner_phone`,`tdate`,`sdate`,`imei`,`nopol`,`address`,`poi`,`gf`,`fuel`,`stop_info`,`park_info`,`alarm`,`speed`,`angle`,`acc`,`batt`,`gsm`,`charge`,`fcut`,`sat`,`lat`,`lng`,`odo`,`object_type`,`gps_brand`,`protocol`,`install_date`,`guaranty_date`,`rent`,`hasGap`,`vh_id`,`phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsAlarm value) {
        // Primitive fields are bound directly; each String field checks for null first and binds
        // SQL NULL instead, because bindString on Android's SQLite statements does not accept a
        // null value.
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
        // tdate and sdate are written verbatim as text, not as SQLite date values; getAlarms later
        // sorts on this text exactly as stored here.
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
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fuel);
        }
        if (value.stop_info == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.stop_info);
        }
        if (value.park_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.park_info);
        }
        // alarm through sat are numeric fields bound without null checks; speed and angle go in as
        // doubles, though every reader takes them back out with getFloat.
        stmt.bindLong(16, value.alarm);
        stmt.bindDouble(17, value.speed);
        stmt.bindDouble(18, value.angle);
        stmt.bindLong(19, value.acc);
        stmt.bindLong(20, value.batt);
        stmt.bindLong(21, value.gsm);
        stmt.bindLong(22, value.charge);
        stmt.bindLong(23, value.fcut);
        stmt.bindLong(24, value.sat);
        // lat, lng and odo are bound as doubles and read back with getDouble, so they round-trip
        // without the precision loss that speed and angle see.
        stmt.bindDouble(25, value.lat);
        stmt.bindDouble(26, value.lng);
        stmt.bindDouble(27, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.gps_brand);
        }
        // protocol sits among the string columns but is bound as an integer; its index 30 must
        // stay aligned with the `protocol` position in the column list.
        stmt.bindLong(30, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.guaranty_date);
        }
        stmt.bindLong(33, value.rent);
        // SQLite has no boolean type, so hasGap is stored as the integer 1 for true and 0 for
        // false; readers treat any nonzero value as true.
        final int _tmp;
        _tmp = value.hasGap ? 1 : 0;
        stmt.bindLong(34, _tmp);
        stmt.bindLong(35, value.vh_id);
        if (value.phone == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.phone);
        }
      }
    };
    // Binds indexes 1 to 36 in the same order as the insert adapter, then adds index 37 for the
    // WHERE clause.
    this.__updateAdapterOfGpsAlarm = new EntityDeletionOrUpdateAdapter<GpsAlarm>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? rewrites the key with the value it already has, since index 1 and index 37
        // both come from value.id. OR ABORT makes a constraint violation undo this statement and
        // throw.
        return "UPDATE OR ABORT `gpsalarm` SET `id` = ?,`id_user` = ?,`real_name` = ?,`owner_name` = ?,`owner_phone` = ?,`tdate` = ?,`sdate` = ?,`imei` = ?,`nopol` = ?,`address` = ?,`poi` = ?,`gf` = ?,`fuel` = ?,`stop_info` = ?,`park_info` = ?,`alarm` = ?,`speed` = ?,`angle` = ?,`acc` = ?,`batt` = ?,`gsm` = ?,`charge` = ?,`fcut` = ?,`sat` = ?,`lat` = ?,`lng` = ?,`odo` = ?,`object_type` = ?,`gps_brand` = ?,`protocol` = ?,`install_date` = ?,`guaranty_date` = ?,`rent` = ?,`hasGap` = ?,`vh_id` = ?,`phone` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsAlarm value) {
        // Index 1 writes value.id back into the id column; because index 37 uses the same field,
        // an update never moves a row to a different key.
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
        if (value.imei == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.imei);
        }
        if (value.nopol == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nopol);
        }
        if (value.address == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.address);
        }
        if (value.poi == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.poi);
        }
        if (value.gf == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gf);
        }
        if (value.fuel == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fuel);
        }
        if (value.stop_info == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.stop_info);
        }
        if (value.park_info == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.park_info);
        }
        // These numeric bindings mirror the insert adapter one for one; a change to a field's type
        // must be applied in both bind methods and in all three readers.
        stmt.bindLong(16, value.alarm);
        stmt.bindDouble(17, value.speed);
        stmt.bindDouble(18, value.angle);
        stmt.bindLong(19, value.acc);
        stmt.bindLong(20, value.batt);
        stmt.bindLong(21, value.gsm);
        stmt.bindLong(22, value.charge);
        stmt.bindLong(23, value.fcut);
        stmt.bindLong(24, value.sat);
        stmt.bindDouble(25, value.lat);
        stmt.bindDouble(26, value.lng);
        stmt.bindDouble(27, value.odo);
        if (value.object_type == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.object_type);
        }
        if (value.gps_brand == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.gps_brand);
        }
        stmt.bindLong(30, value.protocol);
        if (value.install_date == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.install_date);
        }
        if (value.guaranty_date == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.guaranty_date);
        }
        stmt.bindLong(33, value.rent);
        // Same 1/0 encoding of hasGap as the insert adapter, so an updated row reads back the same
        // way as an inserted one.
        final int _tmp;
        _tmp = value.hasGap ? 1 : 0;
        stmt.bindLong(34, _tmp);
        stmt.bindLong(35, value.vh_id);
        if (value.phone == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.phone);
        }
        // Fills the WHERE `id` = ? placeholder: for an object with id 7, both index 1 and index 37
        // are 7, so row 7 is rewritten in place.
        stmt.bindLong(37, value.id);
      }
    };
    this.__preparedStmtOfClearAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of gpsalarm with no condition; on an empty table it simply changes
        // zero rows.
        final String _query = "delete from gpsalarm";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GpsAlarm position) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back; otherwise endTransaction commits. Inside a caller's open transaction this one
    // nests, and the outer transaction decides the final commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsAlarm.insert(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GpsAlarm position) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE, returning the number of rows changed, which
      // this method discards; callers cannot learn from here whether the id matched a row.
      __updateAdapterOfGpsAlarm.handle(position);
      // Reached only if handle returned normally; an OR ABORT constraint failure throws past it,
      // so endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAlarm() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, so it returns for reuse whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAlarm.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed; the count is ignored and the method reports nothing to
      // its caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAlarm.release(_stmt);
    }
  }

  @Override
  public List<GpsAlarm> getAlarms() {
    // tdate is text, so DESC orders by string comparison, not by time: "9" sorts before "10"
    // because '9' is greater than '1'. Rows with NULL tdate come last, since SQLite ranks NULL
    // below any text.
    final String _sql = "select * from gpsalarm order by tdate DESC";
    // Takes a pooled query object with room for zero bind arguments; it must be released, which
    // the finally does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor belongs to this method and is closed in the finally no matter how the mapping
    // below ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once before the loop; getColumnIndexOrThrow throws if the
      // column is absent, so a table missing any of these 36 columns fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfStopInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_info");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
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
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // Presized to the row count; with no rows the loop never runs and an empty list, not null,
      // is returned.
      final List<GpsAlarm> _result = new ArrayList<GpsAlarm>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one; it
      // returns false after the last row, ending the loop.
      while(_cursor.moveToNext()) {
        final GpsAlarm _item;
        _item = new GpsAlarm();
        // Android's SQLite cursor returns 0 from getInt for a NULL column, so numeric columns
        // holding NULL come back as zero; getString on a NULL column returns null.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        _item.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        _item.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        _item.sdate = _cursor.getString(_cursorIndexOfSdate);
        _item.imei = _cursor.getString(_cursorIndexOfImei);
        _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.poi = _cursor.getString(_cursorIndexOfPoi);
        _item.gf = _cursor.getString(_cursorIndexOfGf);
        _item.fuel = _cursor.getString(_cursorIndexOfFuel);
        _item.stop_info = _cursor.getString(_cursorIndexOfStopInfo);
        _item.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        // alarm is read through getShort, which keeps only 16 bits, so stored values outside
        // -32768 to 32767 wrap around.
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        // speed was stored with bindDouble but is read as float, so precision drops to about seven
        // significant digits: 12.3456789 reads back as roughly 12.345679.
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        // getShort followed by a byte cast keeps only the low 8 bits: a stored 200 becomes -56 and
        // 256 becomes 0, while values from -128 to 127 come back unchanged.
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        // sat is read as a short with no byte cast, so it keeps a wider range than the acc through
        // fcut fields above it.
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        _item.object_type = _cursor.getString(_cursorIndexOfObjectType);
        _item.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        // protocol keeps the full int range through getInt, unlike the byte-narrowed fields around
        // it.
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        _item.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        _item.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        final int _tmp;
        // Any nonzero integer maps to true, so both 1 and 2 read as true; only 0, and NULL read as
        // 0, give false.
        _tmp = _cursor.getInt(_cursorIndexOfHasGap);
        _item.hasGap = _tmp != 0;
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        // Items are appended in cursor order, so the list keeps the tdate DESC order from the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the pooled object only once nothing
      // reads from it; both steps run even if a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GpsAlarm> getPositionByIdUser(final int id) {
    final String _sql = "select * from gpsalarm WHERE id_user=?";
    // Pooled query sized for exactly one bind argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1; the int argument widens to long without loss.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfStopInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_info");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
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
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // A user with no rows yields an empty list rather than null.
      final List<GpsAlarm> _result = new ArrayList<GpsAlarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsAlarm _item;
        _item = new GpsAlarm();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.real_name = _cursor.getString(_cursorIndexOfRealName);
        _item.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        _item.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _item.tdate = _cursor.getString(_cursorIndexOfTdate);
        _item.sdate = _cursor.getString(_cursorIndexOfSdate);
        _item.imei = _cursor.getString(_cursorIndexOfImei);
        _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.poi = _cursor.getString(_cursorIndexOfPoi);
        _item.gf = _cursor.getString(_cursorIndexOfGf);
        _item.fuel = _cursor.getString(_cursorIndexOfFuel);
        _item.stop_info = _cursor.getString(_cursorIndexOfStopInfo);
        _item.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        _item.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _item.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _item.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _item.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _item.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _item.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
        _item.sat = _cursor.getShort(_cursorIndexOfSat);
        _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        _item.lng = _cursor.getDouble(_cursorIndexOfLng);
        _item.odo = _cursor.getDouble(_cursorIndexOfOdo);
        _item.object_type = _cursor.getString(_cursorIndexOfObjectType);
        _item.gps_brand = _cursor.getString(_cursorIndexOfGpsBrand);
        _item.protocol = _cursor.getInt(_cursorIndexOfProtocol);
        _item.install_date = _cursor.getString(_cursorIndexOfInstallDate);
        _item.guaranty_date = _cursor.getString(_cursorIndexOfGuarantyDate);
        // rent goes through the same short-then-byte narrowing as acc: a stored 128 reads back as
        // -128.
        _item.rent = (byte) _cursor.getShort(_cursorIndexOfRent);
        // Same nonzero-is-true rule as getAlarms, written without the temporary variable.
        _item.hasGap = _cursor.getInt(_cursorIndexOfHasGap) != 0;
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as getAlarms: close the cursor first, then return the query object to
      // its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GpsAlarm getAlarm(final Integer id) {
    final String _sql = "select * from gpsalarm WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null Integer is bound as SQL NULL; because NULL = NULL is not true in SQL, id=NULL matches
    // no row and the method returns null. A non-null value is unboxed and widened to long.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved even when no row matches, so a missing column throws instead
      // of returning null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_name");
      final int _cursorIndexOfOwnerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_phone");
      final int _cursorIndexOfTdate = CursorUtil.getColumnIndexOrThrow(_cursor, "tdate");
      final int _cursorIndexOfSdate = CursorUtil.getColumnIndexOrThrow(_cursor, "sdate");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "poi");
      final int _cursorIndexOfGf = CursorUtil.getColumnIndexOrThrow(_cursor, "gf");
      final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
      final int _cursorIndexOfStopInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_info");
      final int _cursorIndexOfParkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "park_info");
      final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "alarm");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBatt = CursorUtil.getColumnIndexOrThrow(_cursor, "batt");
      final int _cursorIndexOfGsm = CursorUtil.getColumnIndexOrThrow(_cursor, "gsm");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfFcut = CursorUtil.getColumnIndexOrThrow(_cursor, "fcut");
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
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final GpsAlarm _result;
      // moveToFirst is false on an empty cursor, which leads to the null result; when it is true,
      // only the first row is read and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GpsAlarm();
        // This row mapping matches the other two readers line for line, so a change to any
        // column's mapping must be repeated in all three and in both bind methods.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _result.real_name = _cursor.getString(_cursorIndexOfRealName);
        _result.owner_name = _cursor.getString(_cursorIndexOfOwnerName);
        _result.owner_phone = _cursor.getString(_cursorIndexOfOwnerPhone);
        _result.tdate = _cursor.getString(_cursorIndexOfTdate);
        _result.sdate = _cursor.getString(_cursorIndexOfSdate);
        _result.imei = _cursor.getString(_cursorIndexOfImei);
        _result.nopol = _cursor.getString(_cursorIndexOfNopol);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.poi = _cursor.getString(_cursorIndexOfPoi);
        _result.gf = _cursor.getString(_cursorIndexOfGf);
        _result.fuel = _cursor.getString(_cursorIndexOfFuel);
        _result.stop_info = _cursor.getString(_cursorIndexOfStopInfo);
        _result.park_info = _cursor.getString(_cursorIndexOfParkInfo);
        _result.alarm = _cursor.getShort(_cursorIndexOfAlarm);
        _result.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _result.angle = _cursor.getFloat(_cursorIndexOfAngle);
        _result.acc = (byte) _cursor.getShort(_cursorIndexOfAcc);
        _result.batt = (byte) _cursor.getShort(_cursorIndexOfBatt);
        _result.gsm = (byte) _cursor.getShort(_cursorIndexOfGsm);
        _result.charge = (byte) _cursor.getShort(_cursorIndexOfCharge);
        _result.fcut = (byte) _cursor.getShort(_cursorIndexOfFcut);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasGap);
        _result.hasGap = _tmp != 0;
        _result.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
      } else {
        _result = null;
      }
      // Callers must handle a null result for an id that matches no row.
      return _result;
    } finally {
      // The cursor and query are freed in the finally on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
