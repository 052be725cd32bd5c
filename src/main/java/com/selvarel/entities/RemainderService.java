/*
 * Holds one vehicle service reminder: the service name, date and odometer reading, due flags and
 * warning state. parse(JsonObject) fills it from server JSON, and parse(RemainderService)
 * refreshes only the reminder fields from another instance. warningOdo and warningDate are private
 * and reached only through their getters and setters. toNotificationFormat turns the service date
 * and odometer into short text.
 */
package com.selvarel.entities;

import com.google.gson.JsonObject;

public class RemainderService
{

    private static final String TAG = "RemainderService";
    public int id_user;
    public String imei;
    public String real_name;
    public String nopol;
    public String service_name = "";
    public String service_date = "";
    public int service_odo = 0;
    public byte due_date = 0;
    public byte due_odo = 0;
    public int odo_remainder = 0;
    public String date_remainder = "";
    /**
     * warning_odo and warning_date are text read from snake_case keys, separate from the byte
     * flags warningOdo and warningDate read from camelCase keys.
     */
    public String warning_odo;
    public String notify_level;
    /**
     * interval_remainder, interval_timecat, notify_level and finish are not set by either parse.
     */
    public int interval_remainder;
    public String interval_timecat;
    public String warning_date;
    public byte finish;
    public int id = 0;
    public int vh_id = 0;
    public double odo = 0;
    /**
     * index and tdate are never written by either parse, so they keep whatever the caller assigns.
     */
    public int index = 0;
    public String tdate = "";
    public byte trigger_alarm = 0;

    /**
     * Read from the JSON key "warningDate" and copied across by parse(RemainderService).
     */
    private byte warningDate = 0;

    private byte warningOdo = 0;


    /**
     * With the defaults, the result is "Service Date:,Service Odo:0".
     */
    public String toNotificationFormat()
    {
        String msg = "Service Date:" + service_date;
        msg += ",Service Odo:" + String.valueOf(service_odo);
        return msg;
    }


    /**
     * Most keys are guarded with isJsonNull, but a missing key makes get return null, so
     * isJsonNull throws and the catch leaves that field unchanged. Only nopol is checked with
     * has(). The method always returns true; a null j makes every block throw, and each exception
     * is caught.
     */
    public boolean parse(JsonObject j)
    {

        try
        {
            // id and service_name are read without any null guard, so a JSON null or a missing key
            // falls into the catch and the current value stays.
            id = j.get("id").getAsInt();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("vh_id").isJsonNull())
                vh_id = j.get("vh_id").getAsInt();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            if (j.has("nopol"))
                nopol = j.get("nopol").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            service_name = j.get("service_name").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // Flags are read as bytes. Gson narrows numeric values and parses string values, and a
            // string that does not fit throws into the catch.
            if (!j.get("due_date").isJsonNull())
                due_date = j.get("due_date").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("due_odo").isJsonNull())
                due_odo = j.get("due_odo").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("warningOdo").isJsonNull())
                warningOdo = j.get("warningOdo").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("warningDate").isJsonNull())
                warningDate = j.get("warningDate").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("trigger_alarm").isJsonNull())
                trigger_alarm = j.get("trigger_alarm").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("odo").isJsonNull())
                odo = j.get("odo").getAsDouble();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("service_date").isJsonNull())
                service_date = j.get("service_date").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("service_odo").isJsonNull())
                service_odo = j.get("service_odo").getAsInt();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("odo_remainder").isJsonNull())
                odo_remainder = j.get("odo_remainder").getAsInt();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("date_remainder").isJsonNull())
                date_remainder = j.get("date_remainder").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("warning_odo").isJsonNull())
                warning_odo = j.get("warning_odo").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            if (!j.get("warning_date").isJsonNull())
                warning_date = j.get("warning_date").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Refreshes only reminder and odometer state. id, vh_id, imei, nopol, real_name, interval,
     * notify_level, finish, tdate and index are kept. A null source throws, since nothing here
     * catches. String fields end up sharing source's references.
     */
    public void parse(RemainderService source)
    {
        odo = source.odo;
        service_name = source.service_name;
        service_odo = source.service_odo;
        service_date = source.service_date;
        date_remainder = source.date_remainder;
        odo_remainder = source.odo_remainder;
        due_odo = source.due_odo;
        due_date = source.due_date;

        warning_date = source.warning_date;
        warning_odo = source.warning_odo;
        trigger_alarm = source.trigger_alarm;
        warningOdo = source.warningOdo;
        warningDate = source.warningDate;

    }


    public byte getWarningOdo() {
        return warningOdo;
    }

    public void setWarningOdo(byte warningOdo) {
        this.warningOdo = warningOdo;
    }

    public byte getWarningDate() {
        return warningDate;
    }

    public void setWarningDate(byte warningDate) {
        this.warningDate = warningDate;
    }
}
