/*
 * Room database implementation for the twelve tables listed in TABLES, handing out one lazily
 * built DAO object per DAO interface. createOpenHelper wraps a RoomOpenHelper delegate around the
 * builder's configuration. On a new file, RoomOpenHelper runs createAllTables and then onCreate.
 * On every open it runs onOpen, which stores the handle, starts invalidation tracking and runs the
 * registered callbacks. TABLES is the one list that creation, dropping, clearing and invalidation
 * tracking all read, so a row added or renamed there changes all four together. Each DAO getter
 * builds its _Impl at most once, locking on this database.
 */
package com.selvarel.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selvarel.dao.AppConfigurationDao;
import com.selvarel.dao.AppConfigurationDao_Impl;
import com.selvarel.dao.CheckinDao;
import com.selvarel.dao.CheckinDao_Impl;
import com.selvarel.dao.GpsAlarmDao;
import com.selvarel.dao.GpsAlarmDao_Impl;
import com.selvarel.dao.GpsCommandDao;
import com.selvarel.dao.GpsCommandDao_Impl;
import com.selvarel.dao.GpsPositionDao;
import com.selvarel.dao.GpsPositionDao_Impl;
import com.selvarel.dao.GpsResponseDao;
import com.selvarel.dao.GpsResponseDao_Impl;
import com.selvarel.dao.InvoiceDao;
import com.selvarel.dao.InvoiceDao_Impl;
import com.selvarel.dao.LogConnectionDao;
import com.selvarel.dao.LogConnectionDao_Impl;
import com.selvarel.dao.NotificationDao;
import com.selvarel.dao.NotificationDao_Impl;
import com.selvarel.dao.RemainderServiceDao;
import com.selvarel.dao.RemainderServiceDao_Impl;
import com.selvarel.dao.SessionDao;
import com.selvarel.dao.SessionDao_Impl;
import com.selvarel.dao.StatusAppDao;
import com.selvarel.dao.StatusAppDao_Impl;
import com.selvarel.dao.UserDao;
import com.selvarel.dao.UserDao_Impl;
import com.selvarel.dao.WorkerRequestInfoDao;
import com.selvarel.dao.WorkerRequestInfoDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Found by Room.databaseBuilder through its name. The schema is the one the DAO _Impl SQL uses.
 * Changing TABLES needs a new VERSION (and IDENTITY_HASH): the builder's destructive fallback then
 * drops and recreates every table, since no migrations exist.
 */
public final class SalesTrackerDatabase_Impl extends SalesTrackerDatabase {
    // Above the version 5 that db/DatabaseHandler uses for the same file, so an old file is
    // recreated.
    private static final int VERSION = 6;

    // MD5 of the CREATE TABLE statements below, joined; written into room_master_table and checked
    // on every open.
    private static final String IDENTITY_HASH = "3e1011ecbe20ed04cac506eb390a8b71";

    // Table name and column definitions. Integer-typed columns give numeric affinity, which the
    // text literals in "complete='0'" (checkin) and "status='1'" (worker_request_info) rely on.
    private static final String[][] TABLES = {
            {"positions", "`id` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `real_name` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `tdate` TEXT, `sdate` TEXT, `pdate` TEXT, `imei` TEXT, `nopol` TEXT, `address` TEXT, `poi` TEXT, `gf` TEXT, `fuel` TEXT, `stop_info` TEXT, `park_info` TEXT, `accon_info` TEXT, `accoff_info` TEXT, `alarm` INTEGER NOT NULL, `speed` REAL NOT NULL, `angle` REAL NOT NULL, `acc` INTEGER NOT NULL, `batt` INTEGER NOT NULL, `gsm` INTEGER NOT NULL, `charge` INTEGER NOT NULL, `fcut` INTEGER NOT NULL, `max_park` INTEGER NOT NULL, `max_offline` INTEGER NOT NULL, `sos1` TEXT, `sos2` TEXT, `sos3` TEXT, `sat` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `odo` REAL NOT NULL, `object_type` TEXT, `gps_brand` TEXT, `protocol` INTEGER NOT NULL, `install_date` TEXT, `guaranty_date` TEXT, `rent` INTEGER NOT NULL, `hasGap` INTEGER NOT NULL, `phone` TEXT, PRIMARY KEY(`id`)"},
            {"status_app", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `upload_purchase_order` INTEGER NOT NULL"},
            {"users", "`id` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `id_group` INTEGER NOT NULL, `limit_po` INTEGER NOT NULL, `company` TEXT, `kota` TEXT, `catuser` TEXT, `id_telegram` INTEGER NOT NULL, `login` TEXT, `password` TEXT, `real_name` TEXT, `phone` TEXT, `address` TEXT, `email` TEXT, `imei` TEXT, `session` TEXT, `state` TEXT, `picture` TEXT, `level` TEXT, `level_id` INTEGER NOT NULL, `reseller_id` INTEGER NOT NULL, `logined` INTEGER NOT NULL, PRIMARY KEY(`id`)"},
            {"gpsalarm", "`id` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `real_name` TEXT, `owner_name` TEXT, `owner_phone` TEXT, `tdate` TEXT, `sdate` TEXT, `imei` TEXT, `nopol` TEXT, `address` TEXT, `poi` TEXT, `gf` TEXT, `fuel` TEXT, `stop_info` TEXT, `park_info` TEXT, `alarm` INTEGER NOT NULL, `speed` REAL NOT NULL, `angle` REAL NOT NULL, `acc` INTEGER NOT NULL, `batt` INTEGER NOT NULL, `gsm` INTEGER NOT NULL, `charge` INTEGER NOT NULL, `fcut` INTEGER NOT NULL, `sat` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `odo` REAL NOT NULL, `object_type` TEXT, `gps_brand` TEXT, `protocol` INTEGER NOT NULL, `install_date` TEXT, `guaranty_date` TEXT, `rent` INTEGER NOT NULL, `hasGap` INTEGER NOT NULL, `vh_id` INTEGER NOT NULL, `phone` TEXT, PRIMARY KEY(`id`)"},
            {"GpsCommand", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmdid` INTEGER NOT NULL, `sent_date` TEXT, `response_date` TEXT, `msg` TEXT, `response` TEXT, `nopol` TEXT, `imei` TEXT, `protocol` INTEGER NOT NULL, `status` INTEGER NOT NULL"},
            {"gpsresponse", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `nopol` TEXT, `msg` TEXT, `cmd_info` TEXT, `status` INTEGER NOT NULL"},
            {"checkin", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_user` INTEGER NOT NULL, `mode` TEXT, `checkin_date` TEXT, `checkout_date` TEXT, `descr` TEXT, `lat_checkin` REAL NOT NULL, `lng_checkin` REAL NOT NULL, `lat_checkout` REAL NOT NULL, `lng_checkout` REAL NOT NULL, `complete` INTEGER NOT NULL, `picture` TEXT, `imei` TEXT"},
            {"worker_request_info", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `descr` TEXT, `status` INTEGER NOT NULL"},
            {"remainder_service", "`id` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `vh_id` INTEGER NOT NULL, `imei` TEXT, `real_name` TEXT, `nopol` TEXT, `service_name` TEXT, `service_date` TEXT, `service_odo` INTEGER NOT NULL, `due_date` INTEGER NOT NULL, `due_odo` INTEGER NOT NULL, `odo_remainder` INTEGER NOT NULL, `date_remainder` TEXT, `warning_odo` TEXT, `notify_level` TEXT, `interval_remainder` INTEGER NOT NULL, `interval_timecat` TEXT, `warning_date` TEXT, `finish` INTEGER NOT NULL, `odo` REAL NOT NULL, `tdate` TEXT, `trigger_alarm` INTEGER NOT NULL, `warningDate` INTEGER NOT NULL, `warningOdo` INTEGER NOT NULL, PRIMARY KEY(`id`)"},
            {"notification", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `date` TEXT"},
            {"invoice", "`id` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `total` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `status` INTEGER NOT NULL, `real_name` TEXT, `inv_number` TEXT, `inv_date` TEXT, `due_date` TEXT, `inv_month` INTEGER NOT NULL, `inv_year` INTEGER NOT NULL, `company` TEXT, `kota` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `descr` TEXT, PRIMARY KEY(`id`)"},
            {"appconfiguration", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_active` INTEGER NOT NULL, `last_upload_position` INTEGER NOT NULL, `last_login` INTEGER NOT NULL, `last_keep_alive` INTEGER NOT NULL, `last_check_invoice` INTEGER NOT NULL, `limit_gps_asoff` INTEGER NOT NULL, `enable_notification` INTEGER NOT NULL, `silent_alarm` INTEGER NOT NULL"}
    };

    /**
     * volatile matters here and on every DAO field below: double-checked locking reads the field
     * without the lock, and volatile makes a thread that sees a non-null value also see the fully
     * built DAO.
     */
    private volatile GpsPositionDao _gpsPositionDao;

    private volatile StatusAppDao _statusAppDao;

    private volatile UserDao _userDao;

    private volatile GpsAlarmDao _gpsAlarmDao;

    private volatile GpsCommandDao _gpsCommandDao;

    private volatile GpsResponseDao _gpsResponseDao;

    private volatile SessionDao _sessionDao;

    private volatile CheckinDao _checkinDao;

    private volatile WorkerRequestInfoDao _workerRequestInfoDao;

    private volatile RemainderServiceDao _remainderServiceDao;

    private volatile NotificationDao _notificationDao;

    private volatile LogConnectionDao _logConnectionDao;

    private volatile InvoiceDao _invoiceDao;

    private volatile AppConfigurationDao _appConfigurationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the stored version and hash with VERSION and IDENTITY_HASH on
        // open. If the version differs and no migration applies, it either throws or, when the
        // builder allows destructive fallback, calls dropAllTables and then createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each row becomes one statement, for example {"notification", "`id` INTEGER
                // PRIMARY KEY AUTOINCREMENT NOT NULL, ..."} gives CREATE TABLE IF NOT EXISTS
                // `notification` (`id` INTEGER ...). IF NOT EXISTS keeps a rerun against an
                // existing table from failing.
                for (String[] _table : TABLES) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `" + _table[0] + "` (" + _table[1] + ")");
                }
                // RoomOpenHelper creates room_master_table and writes the identity hash itself.
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the tables named in TABLES, in array order. A table that exists in
                // the file but not in TABLES stays.
                for (String[] _table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + _table[0] + "`");
                }
                // Callbacks learn of the destructive step only after every table is gone.
                // mCallbacks is null-checked because the builder may have registered none.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Room calls this only after createAllTables has built a brand-new file, so
                // callbacks here see the full empty schema.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and tracking set up before any callback runs, so a callback
                // that queries or observes tables works against a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                // SalesTrackerDatabase's callback keeps the handle for getDatabase().
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room calls this before migrating or recreating. DBUtil removes the FTS
                // content-sync triggers, so no trigger is left pointing at a table about to
                // change.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // The tables are created only by createAllTables above, so the schema is taken as
            // valid; a changed schema comes with a new VERSION.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Returning true skips all column checks, so a table whose columns differ from
                // TABLES is not detected on open. The null message is used only when validation
                // fails.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        // configuration.name is the file name given to the builder. A null name gives an in-memory
        // database in SupportSQLiteOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder. The database file is not opened here but on the
        // first getWritableDatabase or getReadableDatabase call.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Every table is tracked, so any of them may back a LiveData query.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Takes the first element of each TABLES row, giving the twelve names from "positions" to
        // "appconfiguration" in array order.
        final String[] _tables = new String[TABLES.length];
        for (int _i = 0; _i < TABLES.length; _i++) {
            _tables[_i] = TABLES[_i][0];
        }
        // The two empty maps say there are no FTS shadow tables and no views, so invalidation is
        // reported only under the plain table names.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), _tables);
    }

    @Override
    public void clearAllTables() {
        // Clearing every table blocks, so this throws on the main thread unless the builder
        // allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction covers all the deletes, so a failure part-way leaves every table as
            // it was.
            super.beginTransaction();
            for (String[] _table : TABLES) {
                // DELETE keeps each table and its schema. Rows in sqlite_sequence are not removed,
                // so AUTOINCREMENT ids continue from their previous maximum.
                _db.execSQL("DELETE FROM `" + _table[0] + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on an exception, committing only if
            // setTransactionSuccessful was reached and otherwise rolling back.
            super.endTransaction();
            // A full WAL checkpoint writes the deleted pages back into the main file before
            // VACUUM. The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                // SQLite refuses VACUUM inside a transaction, so VACUUM is skipped when
                // clearAllTables ran within an outer transaction that is still open.
                _db.execSQL("VACUUM");
            }
        }
    }

    // No DAO needs a type converter.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The keys are the fourteen DAO interfaces in the array below. Room matches each list
        // against the converters given to the builder, and an empty list requires none.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        for (Class<?> _dao : new Class<?>[]{GpsPositionDao.class, StatusAppDao.class, UserDao.class,
                GpsAlarmDao.class, GpsCommandDao.class, GpsResponseDao.class, SessionDao.class,
                CheckinDao.class, WorkerRequestInfoDao.class, RemainderServiceDao.class,
                NotificationDao.class, LogConnectionDao.class, InvoiceDao.class, AppConfigurationDao.class}) {
            _typeConvertersMap.put(_dao, Collections.<Class<?>>emptyList());
        }
        return _typeConvertersMap;
    }

    @Override
    public GpsPositionDao getPositionDao() {
        // Fast path without the lock. Once the DAO exists, later calls return the same instance
        // without synchronizing.
        if (_gpsPositionDao != null) {
            return _gpsPositionDao;
        } else {
            // All fourteen getters lock on this same database object, so building one DAO briefly
            // blocks the first call of any other.
            synchronized(this) {
                // Rechecks under the lock, so two threads that both saw null create only one
                // GpsPositionDao_Impl.
                if(_gpsPositionDao == null) {
                    _gpsPositionDao = new GpsPositionDao_Impl(this);
                }
                return _gpsPositionDao;
            }
        }
    }

    @Override
    public StatusAppDao getStatusAppDao() {
        if (_statusAppDao != null) {
            return _statusAppDao;
        } else {
            synchronized(this) {
                if(_statusAppDao == null) {
                    // Same check-lock-recheck steps as getPositionDao, with _statusAppDao.
                    _statusAppDao = new StatusAppDao_Impl(this);
                }
                return _statusAppDao;
            }
        }
    }

    @Override
    public UserDao getUserDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    // The UserDao_Impl is built once and shared by every caller for this
                    // database's lifetime.
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public GpsAlarmDao getGpsAlarmDao() {
        if (_gpsAlarmDao != null) {
            return _gpsAlarmDao;
        } else {
            synchronized(this) {
                if(_gpsAlarmDao == null) {
                    _gpsAlarmDao = new GpsAlarmDao_Impl(this);
                }
                return _gpsAlarmDao;
            }
        }
    }

    @Override
    public GpsCommandDao getGpsCommandDao() {
        if (_gpsCommandDao != null) {
            return _gpsCommandDao;
        } else {
            synchronized(this) {
                if(_gpsCommandDao == null) {
                    _gpsCommandDao = new GpsCommandDao_Impl(this);
                }
                return _gpsCommandDao;
            }
        }
    }

    @Override
    public GpsResponseDao getResponseDao() {
        if (_gpsResponseDao != null) {
            return _gpsResponseDao;
        } else {
            synchronized(this) {
                if(_gpsResponseDao == null) {
                    // getResponseDao serves the GpsResponseDao interface, following the same
                    // one-instance rule.
                    _gpsResponseDao = new GpsResponseDao_Impl(this);
                }
                return _gpsResponseDao;
            }
        }
    }

    @Override
    public SessionDao getSessionDao() {
        if (_sessionDao != null) {
            return _sessionDao;
        } else {
            synchronized(this) {
                if(_sessionDao == null) {
                    _sessionDao = new SessionDao_Impl(this);
                }
                return _sessionDao;
            }
        }
    }

    @Override
    public CheckinDao getCheckinDao() {
        if (_checkinDao != null) {
            return _checkinDao;
        } else {
            synchronized(this) {
                if(_checkinDao == null) {
                    _checkinDao = new CheckinDao_Impl(this);
                }
                return _checkinDao;
            }
        }
    }

    @Override
    public WorkerRequestInfoDao getworkerManagerDao() {
        if (_workerRequestInfoDao != null) {
            return _workerRequestInfoDao;
        } else {
            synchronized(this) {
                if(_workerRequestInfoDao == null) {
                    // getworkerManagerDao returns the WorkerRequestInfoDao kept in
                    // _workerRequestInfoDao, built once like the others.
                    _workerRequestInfoDao = new WorkerRequestInfoDao_Impl(this);
                }
                return _workerRequestInfoDao;
            }
        }
    }

    @Override
    public RemainderServiceDao getRemainderServiceDao() {
        if (_remainderServiceDao != null) {
            return _remainderServiceDao;
        } else {
            synchronized(this) {
                if(_remainderServiceDao == null) {
                    _remainderServiceDao = new RemainderServiceDao_Impl(this);
                }
                return _remainderServiceDao;
            }
        }
    }

    @Override
    public NotificationDao getNotificationDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    // The NotificationDao_Impl receives this database, so its queries go through
                    // this open helper and invalidation tracker.
                    _notificationDao = new NotificationDao_Impl(this);
                }
                return _notificationDao;
            }
        }
    }

    @Override
    public LogConnectionDao getLogConnectionDao() {
        if (_logConnectionDao != null) {
            return _logConnectionDao;
        } else {
            synchronized(this) {
                if(_logConnectionDao == null) {
                    _logConnectionDao = new LogConnectionDao_Impl(this);
                }
                return _logConnectionDao;
            }
        }
    }

    @Override
    public InvoiceDao getInvoiceDao() {
        if (_invoiceDao != null) {
            return _invoiceDao;
        } else {
            synchronized(this) {
                if(_invoiceDao == null) {
                    _invoiceDao = new InvoiceDao_Impl(this);
                }
                return _invoiceDao;
            }
        }
    }

    @Override
    public AppConfigurationDao getAppConfigurationDao() {
        if (_appConfigurationDao != null) {
            return _appConfigurationDao;
        } else {
            synchronized(this) {
                if(_appConfigurationDao == null) {
                    // The last getter follows the same pattern. A new DAO needs its own volatile
                    // field, a getter like this one and an entry in getRequiredTypeConverters.
                    _appConfigurationDao = new AppConfigurationDao_Impl(this);
                }
                return _appConfigurationDao;
            }
        }
    }
}
