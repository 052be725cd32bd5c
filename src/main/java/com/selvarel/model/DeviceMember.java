/*
 * Joins a device id and a member id with nopol, imei and real_name; all fields default to 0 or
 * empty strings.
 */
package com.selvarel.model;

public class DeviceMember {
    public int id = 0;
    public int id_device = 0;
    public int id_member = 0;
    public String nopol = "";
    public String imei = "";
    public String real_name = "";
}
