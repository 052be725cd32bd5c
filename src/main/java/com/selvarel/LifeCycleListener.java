/*
 * Holds a partial wake lock while the observed lifecycle owner is paused and releases it on resume
 * or destroy. The lock is created on the first pause and reused afterwards. The isHeld checks keep
 * acquire and release calls from stacking up on the reference-counted lock.
 */
package com.selvarel;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class LifeCycleListener implements LifecycleObserver {
    private static final String TAG = "LifecycleObserver";
    Context context;
    private PowerManager.WakeLock wakeLock;
    boolean serviceCreated;

    public LifeCycleListener(Context context){
        this.context = context;
        serviceCreated = false;
        wakeLock = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void connectListener() {
        Log.d(TAG, "Lifecycle.Event.ON_RESUME");
        // Releasing only when the lock is held avoids the exception that release throws for a lock
        // not currently held.
        if( wakeLock!=null && wakeLock.isHeld())
            wakeLock.release();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.d(TAG, "Lifecycle.Event.ON_PAUSE");
        // A partial wake lock keeps the CPU running while the screen may be off.
        if( wakeLock==null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"MyApp::MyWakelockTag");
        }
        // Acquired without a timeout, so the lock stays held until connectListener or onDestroy
        // releases it.
        if( !wakeLock.isHeld())
            this.wakeLock.acquire();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(TAG, "Lifecycle.Event.ON_START");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Log.d(TAG, "Lifecycle.Event.ON_CREATE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.d(TAG, "Lifecycle.Event.ON_STOP");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        Log.d(TAG, "Lifecycle.Event.ON_DESTROY");
        // Same guard as connectListener, so a destroy that follows a resume does nothing here.
        if( wakeLock!=null && wakeLock.isHeld())
            wakeLock.release();
    }

}
