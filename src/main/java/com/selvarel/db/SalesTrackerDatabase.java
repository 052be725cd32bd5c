/*
 * Room database singleton for the "salestracker" file, the same name that DatabaseHandler opens.
 * getInstance builds it from the AppGps application context and sets it to drop and recreate
 * tables when the schema version changes without a migration. It then attaches AppGps's event
 * loop, which execute and clearDataUser use to run work away from the caller. An open callback
 * stores the raw database handle on the instance for getDatabase. Until Room first opens the
 * database on its first real access, that field and getDatabase's result stay null. Room's
 * generated subclass implements the abstract getters that hand out each DAO.
 */
package com.selvarel.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selvarel.AppGps;
import com.selvarel.dao.AppConfigurationDao;
import com.selvarel.dao.CheckinDao;
import com.selvarel.dao.GpsAlarmDao;
import com.selvarel.dao.GpsCommandDao;
import com.selvarel.dao.GpsPositionDao;
import com.selvarel.dao.GpsResponseDao;
import com.selvarel.dao.InvoiceDao;
import com.selvarel.dao.LogConnectionDao;
import com.selvarel.dao.NotificationDao;
import com.selvarel.dao.RemainderServiceDao;
import com.selvarel.dao.SessionDao;
import com.selvarel.dao.StatusAppDao;
import com.selvarel.dao.UserDao;
import com.selvarel.dao.WorkerRequestInfoDao;

import io.netty.channel.EventLoopGroup;

public abstract class SalesTrackerDatabase extends RoomDatabase {

    private static String TAG = "SalesTrackerDatabase";

    /**
     * volatile lets the unlocked null check in getInstance safely see the instance built inside
     * the lock.
     */
    private static volatile SalesTrackerDatabase INSTANCE;

    private static final int NUMBER_OF_THREADS = 1;
    private static AppGps appGps;
    private EventLoopGroup eventLoopGroup;
    private SupportSQLiteDatabase database;
    private static Context context;


    /**
     * Room opens the database lazily after build has returned and INSTANCE is assigned, so onOpen
     * can store the handle on INSTANCE.
     */
    private static Callback sRoomDatabaseCallback = new Callback() {
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            super.onOpen(db);
            SalesTrackerDatabase.INSTANCE.database = db;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
        }

    };


    public static SalesTrackerDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (SalesTrackerDatabase.class) {
                if (INSTANCE == null) {
                    appGps = AppGps.getInstance();
                    // The same file name, "salestracker", is used by DatabaseHandler.
                    INSTANCE = Room.databaseBuilder(appGps.getApplicationContext(),
                            SalesTrackerDatabase.class, "salestracker")
                            .addCallback(sRoomDatabaseCallback)
                            .fallbackToDestructiveMigration()
                            .build();
                    INSTANCE.eventLoopGroup = appGps.getEventLoop();
                    context=appGps.getApplicationContext();
                }
            }
        }
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        // The runnable is queued on the event loop and runs asynchronously, so the caller does not
        // wait for it or see its exceptions.
        eventLoopGroup.execute(runnable);
    }

    public SupportSQLiteDatabase getDatabase() {
        return database;
    }

    public abstract GpsPositionDao getPositionDao();

    public abstract StatusAppDao getStatusAppDao();

    public abstract UserDao getUserDao();

    public abstract GpsAlarmDao getGpsAlarmDao();

    public abstract GpsCommandDao getGpsCommandDao();

    public abstract GpsResponseDao getResponseDao();

    public abstract SessionDao getSessionDao();

    public abstract CheckinDao getCheckinDao();

    public abstract WorkerRequestInfoDao getworkerManagerDao();

    public abstract RemainderServiceDao getRemainderServiceDao();

    public abstract NotificationDao getNotificationDao();

    public abstract LogConnectionDao getLogConnectionDao();

    public abstract InvoiceDao getInvoiceDao();

    public abstract AppConfigurationDao getAppConfigurationDao();

    public void clearDataUser(){
        // Each clear has its own try block, so a failure in one still lets the others run.
        // Exceptions are discarded, and the caller returns before any clearing happens.
        eventLoopGroup.execute(()->{
            try {
                getRemainderServiceDao().clearRemainders();
            }catch (Exception es){}
            try {
                getPositionDao().clear();
            }catch (Exception es){}
            try {
                getGpsAlarmDao().clearAlarm();
            }catch (Exception es){}
        });
    }

}
