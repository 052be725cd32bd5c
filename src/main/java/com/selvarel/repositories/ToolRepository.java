package com.selvarel.repositories;

import com.selvarel.connection.ApiFactory;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.model.DeviceTracker;

import java.util.List;

public class ToolRepository {
    private static ToolRepository INSTANCE;
    SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();
    /**
     * Double-checked lock. The outer null test skips locking once the instance exists. The inner
     * test stops two threads that both saw null from each building an instance.
     */
    public static ToolRepository getInstance()
    {
        if(INSTANCE==null)
            synchronized (ToolRepository.class)
            {
               if(INSTANCE==null)
               {
                   INSTANCE = new ToolRepository();
               }
            }
        return INSTANCE;
    }
    private ToolRepository()
    {

    }
    public void setUser(int id, int id_user, String imei, SetUserCallback callback)
    {
        ApiFactory.createAPI();
    }
    public void findDevice(String imei, FindDeviceCallback callback)
    {
        ApiFactory.createAPI();
    }
    public interface SetUserCallback
    {
        public void onFinish(boolean success, String msg);
    }
    public interface FindDeviceCallback
    {
        public void onFinish(boolean success, String msg,List<DeviceTracker> devices);
    }
}
