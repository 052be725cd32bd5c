/*
 * Service subclass that only stores a Context given to its constructor and returns null from
 * onBind, so clients cannot bind to it.
 */
package com.selvarel.gps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class LocationServices extends Service {
    Context mContext;

    public LocationServices(Context context) {
        mContext = context;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
