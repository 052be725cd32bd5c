/*
 * Holds the app's settings and activity timestamps as public fields, and toJson writes them out as
 * JSON with Gson. The constructor takes id from the current time in milliseconds, zeroes the
 * timestamps, and turns notifications and the silent alarm on.
 */
package com.selvarel.entities;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

public class AppConfiguration implements Serializable {
    public long id;
    public long last_active;
    public long last_upload_position;
    public long last_login;
    public long last_keep_alive;
    public boolean enable_notification;
    public int limit_gps_asoff;
    public boolean silent_alarm;
    public long last_check_invoice;

    public String toJson() {
        Gson builder = new Gson();
        return builder.toJson(this);
    }

    /**
     * Converts limit_gps_asoff from minutes to milliseconds. A value of zero or less is first
     * reset to 30 and stored back. For example, 30 gives 30 × 60 × 1000 = 1,800,000 ms; the 1000L
     * operand makes the final product a long.
     */
    public long getLimitGpsOff() {
        if (limit_gps_asoff <= 0)
            limit_gps_asoff = 30;
        return limit_gps_asoff * 60 * 1000L;
    }

    public void load() {

    }

    public AppConfiguration() {
        id = Calendar.getInstance().getTimeInMillis();
        last_active = 0;
        last_upload_position = 0;
        last_login = 0;
        last_keep_alive = 0;
        enable_notification = true;
        limit_gps_asoff = 30;
        silent_alarm = true;
    }
}
