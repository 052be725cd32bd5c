/*
 * Forwards every broadcast it gets to ForegroundService as ACTION_UPDATE_NETWORK_CHANGE, with a
 * CONNECTED flag read fresh from ServiceManager.isNetworkAvailable. From API 26
 * startForegroundService is used, which requires the service to call startForeground soon after
 * starting.
 */
package com.selvarel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selvarel.services.ForegroundService;
import com.selvarel.services.ServiceManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, final Intent intent) {

		Intent intentService = new Intent(context, ForegroundService.class);
		intentService.putExtra("CONNECTED", isNetworkAvailable(context, intent));
		intentService.setAction("com.selvarel.ACTION_UPDATE_NETWORK_CHANGE");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(intentService);
		} else {
			context.startService(intentService);
		}

	}

	boolean isNetworkAvailable(Context context, Intent intent) {
		boolean isConnected = new ServiceManager(context).isNetworkAvailable();
		return isConnected;
	}
}
