/*
 * Holds a vehicle's alarm switches and turns them into a JSON "sendcmd" request string through
 * toString.
 */
package com.selvarel.entities;

import com.google.gson.JsonObject;

public class SettingAlarm {
    public static final String ACTION = "ACTION_SETTING_ALARM";

    public Integer vh_id;
    public String imei;
    public String nopol;

    public int alarm_acc;
    public int alarm_sos;
    public int alarm_lowbatt;
    public int alarm_move;
    public int alarm_shock;
    public int alarm_powercut;
    public int option;

    public Integer cmdid;

    public SettingAlarm(){
        this.alarm_acc = 0;
        this.alarm_sos = 0;
        this.alarm_lowbatt = 0;
        this.alarm_move = 0;
        this.alarm_powercut = 0;
        this.alarm_sos = 0;
        this.option = 0;
    }

    /**
     * Every value is written as a JSON string, and a null vh_id becomes the text "null". cmdid is
     * written as the constant shown here, not taken from the cmdid field. alarm_acc and option are
     * not included in the output.
     */
    @Override
    public String toString() {
        JsonObject object = new JsonObject();
        object.addProperty("type", "sendcmd");
        object.addProperty("cmdid", String.valueOf(48));
        object.addProperty("vh_id", String.valueOf(this.vh_id));
        object.addProperty("imei", this.imei);
        object.addProperty("nopol", this.nopol);
        object.addProperty("alarm_powercut", String.valueOf(this.alarm_powercut));
        object.addProperty("alarm_sos", String.valueOf(this.alarm_sos));
        object.addProperty("alarm_move", String.valueOf(this.alarm_move));
        object.addProperty("alarm_shock", String.valueOf(this.alarm_shock));
        object.addProperty("alarm_lowbatt", String.valueOf(this.alarm_lowbatt));

        return object.toString();
    }
}
