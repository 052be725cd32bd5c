/*
 * Extends CallbackStatus with a list of GpsAlarm rows, which is null until assigned.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.entities.GpsAlarm;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadAlarm extends CallbackStatus implements Serializable {
    public List<GpsAlarm> rows;
}
