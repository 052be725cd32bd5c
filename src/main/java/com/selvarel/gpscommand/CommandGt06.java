/*
 * Routes a GpsCommand by its cmdid to the matching send method of AbstractCommandGpsConcox, which
 * builds and writes the message. Only six ids are handled; any other cmdid matches no case, and
 * nothing is sent or logged.
 */
package com.selvarel.gpscommand;

import android.util.Log;

import io.netty.channel.Channel;

public class CommandGt06 extends AbstractCommandGpsConcox {
    public static final String TAG = "CommandGt06";
    /**
     * These are this class's own copies of values the base class keeps private; the switch in send
     * needs them.
     */
    private Channel channel;
    private GpsCommand gpsCommand;

    public CommandGt06(GpsCommand gpsCommand, Channel channel) {
        super(gpsCommand, channel);
        this.channel = channel;
        this.gpsCommand = gpsCommand;
    }

    @Override
    public void send() {
        if (gpsCommand == null) {
            Log.d(TAG, "gpsCommand==null");
            return;
        }
        // PARAM has a base method, param(), but no case here, so it is not sent by this path.
        switch (gpsCommand.cmdid) {
            case GpsCommandList.CUT_ENGINE:
                super.cutEngine();
                break;
            case GpsCommandList.RESUME_ENGINE:
                super.resumeEngine();
                break;
            case GpsCommandList.SET_CURRENT_TIME:
                super.sendSetCurrentTime();
                break;
            case GpsCommandList.SET_ODOMETER:
                super.setOdometer();
                break;
            case GpsCommandList.OVERSPEED:
                super.setOverspeed();
                break;
            case GpsCommandList.OVERTIME_PARK:
                super.setOvertimePark();
                break;
        }
    }

}
