/*
 * Holds a server reply to a device command, read from a JSON object by parse.
 */
package com.selvarel.entities;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GpsResponse implements Serializable
{
    public String cmd_info="";
    public int status=0;
    public int id=0;
    public String date="";
    public String nopol="";
    public String msg="";

    /**
     * Each key is read only when present. A null d or a value that cannot convert drops into the
     * empty catch, leaving later fields as they were. id is never set here.
     */
    public void parse(JsonObject d)
    {
        try
        {
            // Stamped with the local receive time, not taken from the JSON.
            date=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
            if (d.get("cmd_info")!=null)
                cmd_info=d.get("cmd_info").getAsString();

            if (d.get("status")!=null)
                status=d.get("status").getAsInt();
            if (d.get("nopol")!=null)
                nopol=d.get("nopol").getAsString();
            if (d.get("msg")!=null)
                msg=d.get("msg").getAsString();
        }
        catch (Exception e){}
    }
}
