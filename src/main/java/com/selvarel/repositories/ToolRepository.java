/*
 * Wraps two remote API calls behind a lazily created singleton and turns each asynchronous
 * Retrofit reply into a plain callback. setUser and findDevice each enqueue a call built by
 * ApiFactory.createAPI. An HTTP success with a non-null body counts as success only when the
 * body's code equals SUCCESS. HTTP errors, empty bodies and transport failures all report false
 * with a message. No state is shared between calls.
 */
package com.selvarel.repositories;

import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackDeviceTracker;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.model.DeviceTracker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToolRepository {
    private static ToolRepository INSTANCE;
    SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();
    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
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
    /**
     * Makes id_user the owner of the device; callback runs on the main thread.
     */
    public void setUser(int id, int id_user, String imei, SetUserCallback callback)
    {
        ApiFactory.createAPI().setUser(id, id_user, imei).enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                CallbackStatus body = response.body();
                // A 2xx reply passes the server's msg whether or not code is SUCCESS, so callers
                // can show the server's reason on a rejected request.
                if (response.isSuccessful() && body != null)
                    callback.onFinish("SUCCESS".equals(body.code), body.msg);
                else
                    callback.onFinish(false, "Set User Error=>" + response.message());
            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                callback.onFinish(false, t.getMessage());
            }
        });
    }
    /**
     * Devices whose IMEI, plate or phone number contains the text; callback runs on the main thread.
     */
    public void findDevice(String imei, FindDeviceCallback callback)
    {
        ApiFactory.createAPI().findDevice(imei).enqueue(new Callback<CallbackDeviceTracker>() {
            @Override
            public void onResponse(Call<CallbackDeviceTracker> call, Response<CallbackDeviceTracker> response) {
                CallbackDeviceTracker body = response.body();
                // Every failure path passes null for devices, so callers must check success before
                // reading the list.
                if (response.isSuccessful() && body != null)
                    callback.onFinish("SUCCESS".equals(body.code), body.msg, body.rows);
                else
                    callback.onFinish(false, "Find Device Error=>" + response.message(), null);
            }

            @Override
            public void onFailure(Call<CallbackDeviceTracker> call, Throwable t) {
                callback.onFinish(false, t.getMessage(), null);
            }
        });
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
