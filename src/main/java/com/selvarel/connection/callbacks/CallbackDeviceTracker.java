/*
 * Serializable result holding code, msg and a list of DeviceTracker rows; all three start empty
 * rather than null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.model.DeviceTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackDeviceTracker implements Serializable {
    public String code = "";
    public String msg = "";
    public List<DeviceTracker> rows = new ArrayList<DeviceTracker>();
}
