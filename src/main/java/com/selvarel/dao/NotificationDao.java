package com.selvarel.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.selvarel.entities.MyNotification;

import java.util.List;

@Dao
public interface NotificationDao {

    /**
     * Newest first by id; the LiveData refreshes on every change to notification.
     */
    @Query("select * from notification order by id DESC")
    LiveData<List<MyNotification>> getNotifications();
}
