/*
 * Holds one tracked vehicle's latest fix and device status. It is filled from a server JSON object
 * by parse(JsonObject) or from an Android Location by parse(Location), and update copies live
 * telemetry from a newer instance while leaving imei, nopol and owner data alone. calcOnlineState
 * works out the online flag, delay in seconds and a short Indonesian age label from tdate, and
 * isOnline only reports what the last call set. validate swaps null text fields for defaults, and
 * the instance can render itself as a GPS text line, as notification text, or as a GpsCommand
 * addressed by its imei, nopol and protocol.
 */
package com.selvarel.entities;

import android.location.Location;

import com.google.gson.JsonObject;
import com.selvarel.Utils;
import com.selvarel.gpscommand.GpsCommand;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class GpsPosition
{

    private static final String TAG = "GpsPosition";
    private static final String DATE_FORMAT="yyyy-MM-dd HH:mm:ss";
    /**
     * Time units in seconds: a month is 30 days (30 * 86400 = 2592000) and a year is 12 such
     * months (12 * 2592000 = 31104000). These fields are public and not final, so reassigning
     * minute, hour or day moves the bucket limits in calcOnlineState.
     */
    public static long second=1;
    public static long minute=60;
    public static long hour=3600;
    public static long day=86400;
    public static long month=2592000;
    public static long year=31104000;

    public boolean hasGap=false;
    public short alarm;
    public int id_user;
    public double odo;
    public float speed;
    public String object_type="car";

    public short sat;
    public byte rent = 0;
    public float angle;
    public short max_park;
    public short max_offline;
    public byte gsm;
    public byte charge;
    public byte acc;
    public byte fcut;
    public byte batt;
    public String fuel;
    public String gf;
    public String poi;
    public String sdate;
    public String tdate;
    public String pdate="";
    public String update_time="";
    /**
     * Keeps its previous value when tdate is null or cannot be parsed, because calcOnlineState
     * returns or drops into its catch before assigning delay.
     */
    public long delay=99999;
    public String phone;
    public String sos1;
    public String sos2;
    public String sos3;
    public String address;
    public int id;
    public String imei;
    public String nopol;
    public String real_name;
    public String install_date="";
    public String guaranty_date="";
    public double lat;
    public double lng;
    public int protocol;
    public String owner_name;
    public String owner_phone;
    public String park_info="";
    public String stop_info="";
    public String accon_info="";
    public String accoff_info="";
    public String gps_brand;
    /**
     * A boxed Integer, so getIndex throws if this is ever set to null.
     */
    public Integer index=0;
    public boolean uploaded=true;

    /**
     * Written only by calcOnlineState and false until that runs.
     */
    private boolean online=false;

    /**
     * tdate, sdate, fuel and fcut are left unset, so isDataValid stays false until parse or
     * validate supplies tdate. protocol 1 is passed on to every command built by createCommand.
     */
    public GpsPosition()
    {
        accon_info="";
        accoff_info="";
        owner_name="";
        owner_phone="";
        sos1="";
        sos2="";
        sos3="";

        gps_brand="concox";
        acc=0;
        batt=0;
        charge=0;
        lat=0.0;
        lng=0.0;
        imei="";
        poi="";
        gf="";
        phone="";
        address="";
        max_offline=0;
        max_park=0;
        speed=0;
        angle=0;
        gsm=0;
        sat=0;
        nopol="";
        real_name="";
        install_date="";
        guaranty_date="";
        uploaded=true;
        object_type="car";
        update_time="";
        park_info="";
        stop_info="";
        protocol=1;

    }

    /**
     * Each key is read in its own try block, so a missing or mistyped value only leaves that one
     * field unchanged and prints a stack trace. Keys read without has() get null back from get,
     * and the resulting NullPointerException lands in the same catch. The method returns false
     * only for a null object and true otherwise, even if every field failed.
     */
    public boolean parse(JsonObject j)
    {
        if (j==null)
            return false;

        try
        {
            // "id" wins when both keys are present; "vh_id" is used only as a fallback.
            if (j.has("id"))
                id=j.get("id").getAsInt();
            else if (j.has("vh_id"))
                id=j.get("vh_id").getAsInt();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            if (j.has("object_type"))
            {
                String obj =j.get("object_type").getAsString();
                // An empty string is ignored, so object_type keeps its current value, which is
                // "car" on a fresh instance.
                if (!obj.isEmpty())
                    object_type = obj;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("gps_brand"))
                gps_brand =j.get("gps_brand").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("real_name"))
                real_name =j.get("real_name").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("owner_name"))
                owner_name =j.get("owner_name").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("owner_phone"))
                owner_phone =j.get("owner_phone").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



        try
        {
            if (j.has("nopol"))
                nopol =j.get("nopol").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



        try
        {
            // There is no has() guard here, so a missing imei key throws inside the try and imei
            // keeps its previous value.
            imei =j.get("imei").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("phone"))
                phone =j.get("phone").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            tdate=j.get("tdate").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            sdate=j.get("sdate").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            gf=j.get("gf").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            poi=j.get("poi").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            fuel=j.get("fuel").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            speed=j.get("speed").getAsFloat();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            angle=j.get("angle").getAsFloat();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            lat=j.get("lat").getAsDouble();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            lng=j.get("lng").getAsDouble();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            odo=j.get("odo").getAsDouble();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            address=j.get("address").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            poi=j.get("poi").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            acc=j.get("acc").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            fcut=j.get("fcut").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            charge=j.get("charge").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            batt=j.get("batt").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            alarm=j.get("alarm").getAsShort();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("max_park"))
                max_park=j.get("max_park").getAsShort();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            rent=j.get("rent").getAsByte();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("park_info"))
                park_info=j.get("park_info").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("stop_info"))
                stop_info = j.get("stop_info").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            if (j.has("accon_info"))
                accon_info = j.get("accon_info").getAsString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



        return true;
    }

    /**
     * Only position, bearing and speed are taken from the Location. The short casts drop the
     * fraction, so a speed of 12.7 becomes 12.0. A null location throws into the empty catch and
     * leaves every field as it was.
     */
    public void parse(Location location)
    {
        try
        {
            lat=location.getLatitude();
            lng=location.getLongitude();
            angle=(short)location.getBearing();
            speed=(short)location.getSpeed();
        }
        catch (Exception e){}


    }


    public String debugStopAccOn()
    {
        return "ACCON_INFO:"+accon_info+",STOP_INFO:"+stop_info;
    }



    /**
     * Uses the device's current time rather than tdate. The result is a comma-separated line of
     * imei, time, lat, lng, speed, angle and sat, ending in CRLF.
     */
    public String toFormatGps()
    {
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar now= Calendar.getInstance();
        return imei+","+sdf.format(now.getTime())+","+lat+","+lng+","+speed+","+angle+","+sat+"\r\n";
    }

    /**
     * Copies time, position and status fields, but not identity fields such as imei, nopol, owner
     * data or object_type. If in.park_info is null, the trim throws after the fields above it have
     * been copied, so stop_info through address keep their old values.
     */
    public void update(GpsPosition in)
    {
        try
        {
            id=in.id;
            tdate=in.tdate;
            sdate=in.sdate;
            address=in.address;
            poi=in.poi;
            lat=in.lat;
            lng=in.lng;
            angle=in.angle;
            alarm=in.alarm;
            speed=in.speed;
            odo=in.odo;
            park_info=in.park_info.trim();
            stop_info=in.stop_info;
            accon_info=in.accon_info;
            acc=in.acc;
            fcut=in.fcut;
            charge=in.charge;
            batt=in.batt;
            fuel=in.fuel;
            gf=in.gf;
            address=in.address;

            // A moving vehicle clears the parking text: a speed of 9 empties park_info, while 8
            // keeps it.
            if (speed>8)
                park_info="";
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * limitime is in milliseconds and is compared directly with the age of tdate. A null tdate
     * marks the unit offline and leaves delay untouched.
     */
    public void calcOnlineState(long limitime, SimpleDateFormat fmt)
    {

        update_time = "";
        // This changes the caller's formatter. Both tdate and "now" go through it, so they are
        // read in the same zone.
        fmt.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));

        if (tdate == null)
        {
            online = false;
            return;
        }

        try
        {
            Date posDate = fmt.parse(tdate);
            long sec = 0;
            delay = 0;
            long diff;

            try
            {
                String now = fmt.format(Calendar.getInstance().getTime());
                // Current time is formatted and then parsed again with the same pattern, so it is
                // cut to that pattern's precision. With a pattern that has no seconds, for
                // example, the seconds are dropped.
                diff = fmt.parse(now).getTime() - posDate.getTime();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();

                // fall back to 30 minutes when the current time can't be parsed
                diff = 1800000L;
            }

            // delay is in whole seconds. A tdate in the future gives a negative diff and therefore
            // a delay of 0.
            if (diff >= 1000)
                delay = diff / 1000;
            else
                delay = 0;

            // Example with limitime 60000: a diff of 300000 ms fails this test, so sec = 300 and
            // the label becomes "5Menit" with online still true. A diff of 1200000 gives "20Menit"
            // and offline, 7200000 gives "2Jam", and a diff of a day or more gives "Inactive".
            if (diff <= limitime)
            {

                online = true;
                update_time = "Sekarang";
            }
            else
            {
                if (diff >= 1000)
                    sec = diff / 1000;

                online = false;
                // Ages up to and including exactly 10 minutes (600 s) still count as online even
                // though they exceed limitime. The 30-minute fallback lands on "30Menit" and
                // offline.
                if (sec < minute)
                {
                    update_time = sec + "Detik";
                    online = true;
                }
                else if (sec >= minute && sec <= 10 * minute)
                {
                    update_time = (sec / minute) + "Menit";
                    online = true;
                }
                else if (sec >= 10 * minute && sec < hour)
                    update_time = (sec / minute) + "Menit";
                else if (sec >= hour && sec < day)
                    update_time = (sec / hour) + "Jam";
                else update_time = "Inactive";

            }

        }
        catch (Exception e)
        {
        }
    }



    public boolean isOnline()
    {
        return online;
    }




    /**
     * id is the current time in milliseconds, so two commands made in the same millisecond share
     * an id. The varargs array is stored as passed.
     */
    public GpsCommand createCommand(int cmd, String... params)
    {
        GpsCommand command=new GpsCommand();

        Calendar now=Calendar.getInstance();
        command.id=now.getTimeInMillis();
        command.params=params;


        command.nopol=nopol;
        command.imei=imei;
        command.cmdid=cmd;
        command.protocol=protocol;


        return command;
    }

    public int getIndex() {
        return index;
    }

    /**
     * After validate this is always true, because validate fills tdate with a fixed placeholder.
     */
    public boolean isDataValid()
    {
        return tdate!=null;
    }

    /**
     * Fills the null text fields that formatting and display read. fuel, imei, phone and nopol are
     * not touched.
     */
    public void validate()
    {
        if (tdate==null)
            tdate="2020-01-01 00:00";
        if (sdate==null)
            sdate="2020-01-01 00:00";

        if (address==null)
            address="";
        if (poi==null)
            poi="";

        if (gf==null)
            gf="";


        if (real_name==null)
            real_name="";

        if (object_type==null)
            object_type="car";

        if (park_info==null)
            park_info="";

        if (stop_info==null)
            stop_info="";
    }

    public String toNotificationFormat()
    {
        String msg="Tanggal/Jam:"+tdate;
        // String.format uses the default locale, so the decimal separator may be a comma. acc
        // equal to 1 reads as "Hidup"; any other value reads as "Mati".
        msg+="Kecepatan:"+String.format("%.2f",speed)+"Km/Jam";
        msg+=",Mesin:"+(acc==1?"Hidup":"Mati");
        msg+=",Batt:"+ Utils.toBattStatus(batt);
        msg+=",Alarm:"+ Utils.formatAlarm(alarm);
        msg+=",("+address+")";

        return msg;
    }

}
