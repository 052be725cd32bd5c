package com.selvarel.receivers;

import android.content.Context;
import android.os.PowerManager;

public abstract class MyWakeLock {

	private static PowerManager.WakeLock wakeLock;

	public static final String TAG = "com.selvarel.MyWakeLock";

	public static void acquire(Context context) {
		if (wakeLock != null){
			wakeLock.release();
		}
		// PARTIAL_WAKE_LOCK :
		// Ensures that the CPU is running; the screen and keyboard backlight will be allowed to go off
		// SCREEN_DIM_WAKE_LOCK :
		// Ensures that the CPU is running and the screen will be at a low level
		// SCREEN_BRIGHT_WAKE_LOCK :
		// Ensures that the CPU is running and the screen will be at full brightness
		// FULL_WAKE_LOCK :
		// Ensures that both the CPU and screen will be on at full brightness
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		@SuppressWarnings("deprecation")
		int powerFlags = PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE;
		wakeLock = powerManager.newWakeLock(powerFlags, "com.selvarel.gpstracker:MyWakeLock");
		wakeLock.acquire();
	}

	public static void release() {
		if (wakeLock != null){
			wakeLock.release();
		}
		wakeLock = null;
	}

}
