/*
 * Holds the numeric alarm codes as public static bytes, one per event, for comparison with a
 * received code or an AlarmType id. Every value lies between 0x00 and 0x3E, so all of them are
 * positive as signed Java bytes.
 */
package com.selvarel.model;

public class AlarmTypeList {
    /**
     * Zero marks the no-alarm case, and no other constant uses it.
     */
    public static byte NO_ALARM = 0x00;
    public static byte NOT_UPDATE = 0x32;
    public static byte GSM_JAMMED_RELEASE = 0x1E;
    public static byte GSM_JAMMED = 0x1D;
    public static byte GPS_JAMMED = 0x1C;
    public static byte GPS_ANTENA_CUT = 0x1B;
    public static byte GSM_ANTENA_CUT = 0x1A;
    /**
     * For IO5 and IO6 the active code is one above the inactive code, while for IO1 to IO4 it is
     * one below, so neither can be derived from the other by a fixed offset.
     */
    public static byte IO6_INACTIVE = 0x18;
    public static byte IO6_ACTIVE = 0x19;
    public static byte IO5_INACTIVE = 0x16;
    public static byte IO5_ACTIVE = 0x17;
    public static byte IO4_INACTIVE = 0x15;
    public static byte IO4_ACTIVE = 0x14;
    public static byte IO3_INACTIVE = 0x13;
    public static byte IO3_ACTIVE = 0x12;
    public static byte IO2_INACTIVE = 0x11;
    public static byte IO2_ACTIVE = 0x10;
    public static byte IO1_INACTIVE = 0x0F;
    public static byte IO1_ACTIVE = 0x0E;
    /**
     * No constant takes 0x0D; it is the only unused code between 0x00 and 0x3E.
     */
    public static byte ALARM_REMAINDER_SERVICE = 0x0C;
    public static byte IDLE_ALARM = 0x0B;
    public static byte MOVE_ALARM = 0x0A;
    public static byte OVERTIME_PARK_ALARM = 0x09;
    public static byte ALARM_GEOFENCE_EXIT = 0x08;
    public static byte ALARM_GEOFENCE_ENTER = 0x07;
    public static byte ALARM_LOW_SPEED = 0x06;
    public static byte ALARM_OVERSPEED = 0x05;
    public static byte ALARM_SHOCK = 0x04;
    public static byte ALARM_LOW_BATTERY = 0x03;
    public static byte ALARM_POWER_OFF = 0x02;
    public static byte ALARM_SOS = 0x01;
    public static byte ACCON = 0x30;
    public static byte ACCOFF = 0x31;
    public static byte ALARM_ACCIDENT = 0x35;
    public static byte ALARM_REMOVING = 0x36;
    public static byte ALARM_GENERAL = 0x37;
    public static byte OVERTIME_WORK = 0x38;
    public static byte ALARM_POWER_ON = 0x39;
    public static byte ALARM_DISASSEMBLE = 0x3A;
    /**
     * The exit code 0x3C sits above the enter code 0x3B, the same order as the geofence pair 0x07
     * and 0x08.
     */
    public static byte ALARM_exit_DEADZONE = 0x3C;
    public static byte ALARM_ENTER_DEADZONE = 0x3B;
    public static byte ALARM_NO_DATA = 0x3D;
    public static byte ALARM_NO_SATELLITE = 0x3E;
    public static byte TEMPERATURE_ALARM = 0x33;
    public static byte OIL_ALARM = 0x34;
    public static byte EXTERNAL_POWER_LOW = 0x27;
    public static byte EXTERNAL_POWER_RECONNECT = 0x26;
    public static byte HARS_BREAKING = 0x25;
    public static byte HARS_ACCELERATION = 0x24;
    public static byte EXIT_SLEEP_MODE = 0x23;
    public static byte ENTER_SLEEP_MODE = 0x22;
    public static byte FATIGUE_RELIEVE = 0x21;
    public static byte FATIGUE_DRIVING = 0x20;
    /**
     * The GPS jamming release is 0x1F, not next to GPS_JAMMED at 0x1C, unlike the GSM pair at 0x1D
     * and 0x1E.
     */
    public static byte GPS_JAMMED_RELEASE = 0x1F;

    public static byte OVERTIME_PARK_GEOFENCE_ALARM = 0x2C;
    public static byte OVERTIME_SHIPMENT = 0x2A;
    public static byte ARRIVAL_SHIPMENT = 0x2B;
    public static byte MOVE_ALARM_RANGE_DATE = 0x2D;
    public static byte POI_IN_ALARM = 0x2E;
    public static byte POI_OUT_ALARM = 0x2F;
    public static byte ALARM_DOOR_CLOSE = 0x29;
    public static byte ALARM_DOOR_OPEN = 0x28;
}
