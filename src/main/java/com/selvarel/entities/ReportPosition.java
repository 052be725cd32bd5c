/*
 * Holds one tracked vehicle's latest position and status, together with its identity and settings,
 * and shows it as text. Data enters from a server JSON object or an Android Location through the
 * parse overloads, or is copied from a newer report through update. validate then fills nulls, and
 * calcOnlineState turns the device timestamp tdate into a delay, an online flag and an age label.
 * The time-unit constants are counted in seconds and are compared with calcOnlineState's age.
 * createCommand and toNotificationFormat build outgoing data from the identity fields and the
 * current readings.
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

public class ReportPosition {
    private static final String TAG = "ReportPosition";
    /**
     * Counted in seconds; month is fixed at 30 days, so year is 360 days.
     */
    public static long second = 1L;
    public static long minute = 60L;
    public static long hour = minute*60;
    public static long day = hour*24;
    public static long month = day*30;
    public static long year = month*12;

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public String object_type = "car";
    public Integer index;

    public double lat;
    public double lng;
    public float angle;
    public float speed;
    public String update_time;
    public double odo;
    public String nopol;
    public String imei;
    public String phone;
    public String poi;
    public String install_date;
    public String guaranty_date;
    public byte fcut;
    public byte acc;
    public String gf;
    public String address;


    public byte charge;
    public byte batt;

    /**
     * Starts true in the constructor; no method shown here changes it.
     */
    public boolean uploaded;

    public String real_name;

    public String tdate;
    public String sdate;

    public String fuel;
    public int protocol;

    public byte gsm;
    public short sat;

    public short max_park;

    public String sos1;
    public String sos2;
    public String sos3;

    public short alarm;

    /**
     * Private and written only by calcOnlineState, so isOnline stays false until that method has
     * run on a parsable tdate.
     */
    private boolean online;

    public byte rent;

    public boolean hasGap;

    /**
     * Age of tdate in whole seconds; 99999 is the default until calcOnlineState parses a date.
     */
    public long delay;

    public String park_info;
    public String stop_info;

    public String gps_brand;

    /**
     * tdate, sdate, fuel, odo, fcut and alarm are not set here, so tdate stays null until parse or
     * update supplies it, and isDataValid reports false until then.
     */
    public ReportPosition() {
        object_type = "car";
        online = false;
        delay = 99999;
        index = 0;
        rent = 0;
        update_time = "";
        install_date = "";
        guaranty_date = "";
        sos1 = "";
        sos2 = "";
        sos3 = "";
        uploaded = true;
        nopol = "";
        real_name = "";
        sat = 0;
        gsm = 0;
        angle = 0;
        speed = 0;
        max_park = 0;
        hasGap = false;
        address = "";
        poi = "";
        gf = "";
        phone = "";
        imei = "";
        lat = 0;
        lng = 0;
        acc = 0;
        batt = 0;
        charge = 0;
        gps_brand = "concox";
        protocol = 1;
        park_info = "";
        stop_info = "";
    }

    /**
     * Returns false only for a null object, otherwise true. Each key is read in its own try, so a
     * missing key (Gson's get returns null) or a wrong type only prints a stack trace and leaves
     * that field at its old value. Some keys are guarded with has() or a JSON-null check and are
     * skipped silently instead. Identity fields such as index and protocol are never read from
     * JSON.
     */
    public boolean parse(JsonObject info) {
        if (info == null) return false;
        try {
            if(info.has("object_type")){
                String objectType = info.get("object_type").getAsString();
                // An empty object_type string is ignored, so the "car" default or an earlier value
                // survives.
                if(objectType.isEmpty()==false){
                    object_type = objectType;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (info.get("gps_brand")!=null)
                gps_brand = info.get("gps_brand").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if(info.has("real_name"))
                real_name = info.get("real_name").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            nopol = info.get("nopol").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            imei = info.get("imei").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if(info.has("phone"))
                phone = info.get("phone").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tdate = info.get("tdate").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            sdate = info.get("sdate").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            gf = info.get("gf").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            poi = info.get("poi").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fuel = info.get("fuel").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speed = info.get("speed").getAsFloat();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            angle = info.get("angle").getAsFloat();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            lat = info.get("lat").getAsDouble();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            lng = info.get("lng").getAsDouble();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            odo = info.get("odo").getAsDouble();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            address = info.get("address").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            poi = info.get("poi").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            acc = info.get("acc").getAsByte();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fcut = info.get("fcut").getAsByte();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            charge = info.get("charge").getAsByte();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            batt = info.get("batt").getAsByte();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            alarm = info.get("alarm").getAsShort();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A JSON null max_park is skipped here, because getAsShort on a JSON null throws.
            if (info.has("max_park") && !info.get("max_park").isJsonNull())
                max_park = info.get("max_park").getAsShort();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            rent = info.get("rent").getAsByte();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (info.has("park_info"))
                park_info = info.get("park_info").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (info.has("stop_info"))
                stop_info = info.get("stop_info").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * The casts to short drop the fraction before the values are stored in the float fields, so a
     * bearing of 271.8 is stored as 271. Android reports speed in metres per second. Any
     * exception, such as a null location, is swallowed and leaves the fields unchanged.
     */
    public void parse(Location location){
        try{
            lat = location.getLatitude();
            lng = location.getLongitude();
            angle = (short) location.getBearing();
            speed = (short)(location.getSpeed());
        }catch(Exception e) {}
    }
    /**
     * Copies only the changing telemetry, meaning time, position, motion, power, alarm and the
     * place texts. Identity and configuration fields such as nopol, imei, index, protocol and
     * online keep their current values. A null info throws a NullPointerException, which is caught
     * and printed before any field is changed.
     */
    public void update(ReportPosition info) {
        //now update the value
        try {
            this.tdate = info.tdate;
            this.sdate = info.sdate;
            this.address = info.address;
            this.poi = info.poi;
            this.lat = info.lat;
            this.lng = info.lng;
            this.angle = info.angle;
            this.alarm = info.alarm;
            this.speed = info.speed;
            this.odo = info.odo;
            this.park_info = info.park_info;
            this.stop_info = info.stop_info;
            this.acc = info.acc;
            this.fcut = info.fcut;
            this.charge = info.charge;
            this.batt = info.batt;
            this.fuel = info.fuel;
            this.gf = info.gf;
            this.address = info.address;
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * delayNoData is compared with the raw difference in milliseconds, while delay and the age
     * label use seconds. Example: the device time is 125 s old and delayNoData is 60000, so delay
     * becomes 125 and the label becomes "2Menit" with online true. At exactly 600 s the label is
     * "10Menit" and the vehicle is still online; at 601 s it is "10Menit" and offline. From one
     * day on the label is "Inactive" and online is false.
     */
    public void calcOnlineState(long delayNoData, SimpleDateFormat dateFormat){
        this.update_time = "";
        // This changes the time zone of the caller's formatter, and the change stays after the
        // call. Both the device time and the current time are read in that zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        if(this.tdate!=null) {
            try {
                // If tdate cannot be parsed, the outer catch swallows the error. update_time stays
                // "", and online and delay keep their earlier values.
                Date devtime = dateFormat.parse(this.tdate);
                long diff;
                this.delay = 0;
                try {
                    // current time, round-tripped through the same format as the device time
                    Date curtime = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
                    diff = curtime.getTime() - devtime.getTime();
                }catch(Exception e) {
                    e.printStackTrace();
                    // If the current time cannot be round-tripped, the age is taken as 1800 s,
                    // which falls in the offline minutes branch.
                    diff = 1800*1000;
                }

                // An age under one second, including a negative one from a device clock ahead of
                // this one, counts as 0.
                if(diff>=1000)this.delay = diff/1000;
                else this.delay = 0;
                if(diff<=delayNoData) {
                    this.online = true;
                    this.update_time = "Sekarang";
                }else{
                    long update_time = 0;
                    if(diff>=1000) {
                        update_time = diff / 1000;
                    }

                    this.online = false;
                    // Ages under one minute are still counted as online, even when delayNoData is
                    // stricter.
                    if(update_time<minute) {
                        this.update_time = update_time + "Detik";
                        this.online = true;
                    }
                    else if(update_time>=minute && update_time<=minute*10) {
                        this.update_time = update_time / minute + "Menit";
                        this.online = true;
                    }
                    else if(update_time>=minute*10 && update_time<hour) {
                        this.update_time = update_time / minute + "Menit";
                        this.online = false;
                    }
                    else if(update_time>=hour && update_time<day) {
                        this.update_time = update_time / hour + "Jam";
                        this.online = false;
                    }
                    else {
                        this.update_time = "Inactive";
                    }
                }
            } catch (Exception e) {
            }
        }else{
            this.online = false;
        }
    }

    public boolean isOnline(){
        return this.online;
    }

    /**
     * The command id is the creation time in milliseconds. nopol, imei and protocol come from this
     * report, so the report must be filled in first.
     */
    public GpsCommand createCommand(int cmdid, String[] params)  {
        GpsCommand cmd = new GpsCommand();
        cmd.id = Calendar.getInstance().getTimeInMillis();
        cmd.params = params;
        cmd.nopol = this.nopol;
        cmd.imei = this.imei;
        cmd.cmdid = cmdid;
        cmd.protocol = this.protocol;
        return cmd;
    }

    /**
     * Unboxes the Integer index; the constructor sets it to 0.
     */
    public int getIndex(){
        return this.index;
    }

    /**
     * Only tdate is checked. Once validate has run, this always returns true, because validate
     * puts in a placeholder date.
     */
    public boolean isDataValid() {
        return this.tdate!=null;
    }

    /**
     * Replaces nulls with "" or placeholder values so that string building does not print "null"
     * or fail. It also makes isDataValid true from then on.
     */
    public void validate() {
        if(this.tdate==null){
            this.tdate = "2020-01-01 00:00";
        }
        if(this.sdate==null){
            this.sdate = "2020-01-01 00:00";
        }

        if(this.address==null){
            this.address = "";
        }

        if(this.poi==null){
            this.poi = "";
        }

        if(this.gf==null){
            this.gf = "";
        }
        if(this.real_name==null){
            this.real_name = "";
        }
        if(this.object_type==null){
            this.object_type = "car";
        }
        if(this.park_info==null){
            this.park_info = "";
        }
        if(this.stop_info==null){
            this.stop_info = "";
        }
    }

    /**
     * Builds one comma-separated line. String.format without a locale uses the device's default
     * locale for the decimal separator. Only acc == 1 counts as engine on, and any other value is
     * shown as off. Battery and alarm text come from the Utils helpers.
     */
    public String toNotificationFormat() {
        String msg = "";
        msg += "Tanggal/Jam:"+this.tdate;
        msg += ",Kecepatan:"+String.format("%.2f", speed)+"Km/Jam";
        msg += ",Mesin:"+(this.acc==1?"Hidup":"Mati");
        msg += ",Batt:"+ Utils.toBattStatus(this.batt);
        msg += ",Alarm:"+ Utils.formatAlarm(this.alarm);
        msg += ",("+this.address+")";
        return msg;
    }


}
