/*
 * Tracker row with id, nopol, imei and real_name, defaulting to 0 and empty strings.
 */
package com.selvarel.model;

public class DeviceTracker {
    public int id = 0;
    public String nopol = "";
    public String imei = "";
    public String real_name = "";
}
