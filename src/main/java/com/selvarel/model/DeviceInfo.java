/*
 * Serializable set of strings describing a device: device, regid, OS version, app version and
 * serial.
 */
package com.selvarel.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String device;
    public String regid;
    public String os_version;
    public String app_version;
    public String serial;
}
