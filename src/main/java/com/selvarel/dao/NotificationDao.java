package com.selvarel.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.selvarel.entities.MyNotification;

import java.util.List;

@Dao
public interface NotificationDao {

    /**
     * An id of 0 gets the next id, so each notification is a new row.
     */
    @Insert
    void insert(MyNotification notification);

    /**
     * Newest first by id; the LiveData refreshes on every change to notification.
     */
    @Query("select * from notification order by id DESC")
    LiveData<List<MyNotification>> getNotifications();
}
