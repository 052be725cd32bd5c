/*
 * Holds the latest state of one tracked vehicle: identity, owner, position, ignition, battery,
 * alarm code and report times. The state is filled from a Gson JsonObject, from an Android
 * Location, or by copying from a GpsPosition. calcOnlineState compares tdate with the current time
 * to set online, delay and a label in update_time. The remaining methods turn the state into a
 * comma-separated GPS line, a notification text, or a GpsCommand addressed to this vehicle.
 * Defaults from the constructor remain in place for any field a source does not supply.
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

public class GpsAlarm {
    /**
     * These are time units in seconds, used by calcOnlineState to bucket a delay. month is taken
     * as 30 days (30 × 86400 = 2,592,000) and year as 12 such months (12 × 2,592,000 =
     * 31,104,000).
     */
    public static long second = 1;
    public static long minute = 60;
    public static long hour = 3600;
    public static long day = 86400;
    public static long month = 2592000;
    public static long year = 31104000;

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String TAG = "GpsAlarm";

    public String address;
    public String poi;
    public byte acc;
    public byte fcut;
    public byte charge;
    public String fuel;
    public short alarm;
    public byte rent;
    public byte batt;
    public String tdate;
    public String sdate;
    public double lat;
    public double lng;
    public double odo;
    public float speed;
    public float angle;
    public String imei;
    public String nopol;
    public String phone;
    public String object_type;
    public String real_name;
    public byte gsm;
    public short sat;
    public String gf;

    public int id_user;
    public int id;
    public int vh_id;
    public String owner_name;
    public String owner_phone;
    public String gps_brand;
    public int protocol;
    public String update_time;
    public String guaranty_date;
    public String install_date;
    public String park_info;
    public String stop_info;
    public boolean uploaded;

    /**
     * delay is an age in seconds and stays at 99999 until calcOnlineState measures it. index is a
     * boxed Integer, so getIndex would throw if it were set to null.
     */
    public boolean hasGap = false;
    public long delay = 99999;
    public Integer index = 0;

    /**
     * Only calcOnlineState changes this value, so isOnline returns false until that method has
     * run.
     */
    private boolean online = false;

    /**
     * Fields left out here, namely tdate, sdate, fuel, odo, alarm and fcut, start as null or zero.
     * Because of that, isDataValid is false until a parse or update supplies tdate.
     */
    public GpsAlarm() {
        id = 0;
        vh_id = 0;
        object_type = "car";
        update_time = "";
        install_date = "";
        guaranty_date = "";
        rent = 0;
        owner_name = "";
        owner_phone = "";
        uploaded = true;

        nopol = "";
        real_name = "";
        sat = 0;
        gsm = 0;
        angle = 0;
        speed = 0;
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
     * Each key is read inside its own try block. A missing key or a value of the wrong type
     * therefore leaves only that field unchanged and prints a stack trace, and the other fields
     * are still read. Keys with no has() check fail when absent because get returns null. The
     * method returns true in every case.
     */
    public boolean parse(JsonObject jsonObject) {

        try {
            // In a websocket `gps` message "id" is the vehicle (GpsPosition reads it so) and the
            // alarm's own id comes as "id_alarm".
            id = jsonObject.has("id_alarm") ? jsonObject.get("id_alarm").getAsInt() : jsonObject.get("id").getAsInt();
        } catch (Exception er) {
            er.printStackTrace();
        }

        if (jsonObject.has("vh_id")) {
            try {
                vh_id = jsonObject.get("vh_id").getAsInt();
            } catch (Exception er) {
                er.printStackTrace();
            }
        }

        try {
            // A JSON null arrives as a JsonNull object, not as Java null, so it passes this check.
            // getAsString then throws on it, and the catch absorbs the exception.
            if (jsonObject.get("gps_brand") != null)
                gps_brand = jsonObject.get("gps_brand").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            if (jsonObject.has("real_name"))
                real_name = jsonObject.get("real_name").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            if (jsonObject.has("owner_name"))
                owner_name = jsonObject.get("owner_name").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            if (jsonObject.has("owner_phone"))
                owner_phone = jsonObject.get("owner_phone").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            // nopol and imei are read without a presence check. If either key is absent, the field
            // keeps its previous value and a stack trace is printed.
            nopol = jsonObject.get("nopol").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            imei = jsonObject.get("imei").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            if (jsonObject.has("phone"))
                phone = jsonObject.get("phone").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            tdate = jsonObject.get("tdate").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            sdate = jsonObject.get("sdate").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            gf = jsonObject.get("gf").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            poi = jsonObject.get("poi").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            fuel = jsonObject.get("fuel").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            speed = jsonObject.get("speed").getAsFloat();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            angle = jsonObject.get("angle").getAsFloat();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            lat = jsonObject.get("lat").getAsDouble();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            lng = jsonObject.get("lng").getAsDouble();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            odo = jsonObject.get("odo").getAsDouble();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            address = jsonObject.get("address").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            poi = jsonObject.get("poi").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            // Numeric values are narrowed to byte or short by Gson. An acc value of 1 is read as
            // engine on in toNotificationFormat.
            acc = jsonObject.get("acc").getAsByte();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            fcut = jsonObject.get("fcut").getAsByte();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            charge = jsonObject.get("charge").getAsByte();
        } catch (Exception er) {
            er.printStackTrace();
        }
        try {
            batt = jsonObject.get("batt").getAsByte();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            alarm = jsonObject.get("alarm").getAsShort();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            rent = jsonObject.get("rent").getAsByte();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            if (jsonObject.has("park_info"))
                park_info = jsonObject.get("park_info").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            if (jsonObject.has("stop_info"))
                stop_info = jsonObject.get("stop_info").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        return true;
    }

    /**
     * If location is null, the very first call throws, the exception is swallowed, and every field
     * keeps its previous value. The casts to short drop the fraction, so a bearing of 12.7 is
     * stored as 12.0. Speed is stored in the Location's own units without conversion.
     */
    public void parse(Location location) {
        try {
            lat = location.getLatitude();
            lng = location.getLongitude();
            angle = (short) location.getBearing();
            speed = (short) location.getSpeed();
        } catch (Exception er) {
        }
    }

    /**
     * Produces the line "imei,time,lat,lng,speed,angle,sat" followed by CRLF. The time is the
     * device's current clock in 24-hour form, not tdate.
     */
    public String toFormatGps() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StringBuilder strBuf = new StringBuilder();
        strBuf.append(imei);
        strBuf.append(",");
        strBuf.append(sdf.format(Calendar.getInstance().getTime()));    //1 DateTime
        strBuf.append(",");
        strBuf.append(lat); 	//2 lat;,
        strBuf.append(",");
        strBuf.append(lng); 	//3 lng
        strBuf.append(",");
        strBuf.append(speed); //4 speed
        strBuf.append(",");
        strBuf.append(angle); 	//5 angle
        strBuf.append(",");
        strBuf.append(sat); 	//6 Sat
        strBuf.append("\r\n");

        return strBuf.toString();
    }

    /**
     * Produces the same fields as toFormatGps, prefixed with "id:" and the numeric id.
     */
    public String toFormatGps2() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        StringBuilder strBuf = new StringBuilder();
        strBuf.append("id:");
        strBuf.append(id);
        strBuf.append(",");
        strBuf.append(imei);
        strBuf.append(",");
        strBuf.append(sdf.format(Calendar.getInstance().getTime()));    //1 DateTime
        strBuf.append(",");
        strBuf.append(lat); 	//2 lat;,
        strBuf.append(",");
        strBuf.append(lng); 	//3 lng
        strBuf.append(",");
        strBuf.append(speed); //4 speed
        strBuf.append(",");
        strBuf.append(angle); 	//5 angle
        strBuf.append(",");
        strBuf.append(sat); 	//6 Sat
        strBuf.append("\r\n");

        return strBuf.toString();
    }

    /**
     * Copies only the changing telemetry from the GpsPosition. Identity fields such as id, imei
     * and nopol are left as they are. If gpsPosition is null, the first read throws and is caught,
     * so no field changes.
     */
    public void update(GpsPosition gpsPosition) {
        try {
            this.tdate = gpsPosition.tdate;
            this.sdate = gpsPosition.sdate;
            this.address = gpsPosition.address;
            this.poi = gpsPosition.poi;

            this.lat = gpsPosition.lat;
            this.lng = gpsPosition.lng;
            this.angle = gpsPosition.angle;
            this.alarm = gpsPosition.alarm;

            this.speed = gpsPosition.speed;
            this.odo = gpsPosition.odo;

            this.park_info = gpsPosition.park_info;

            this.acc = gpsPosition.acc;
            this.fcut = gpsPosition.fcut;
            this.charge = gpsPosition.charge;
            this.batt = gpsPosition.batt;
            this.fuel = gpsPosition.fuel;
            this.poi = gpsPosition.poi;

            this.gf = gpsPosition.gf;
            this.address = gpsPosition.address;
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    /**
     * Copies the identity fields first and then the telemetry through update. vh_id, protocol and
     * gps_brand are not taken from the position.
     */
    public void convertFromPosition(GpsPosition gpsPosition) {
        this.id = gpsPosition.id;
        this.nopol = gpsPosition.nopol;
        this.imei = gpsPosition.imei;
        this.phone = gpsPosition.phone;
        this.real_name = gpsPosition.real_name;
        this.owner_name = gpsPosition.owner_name;

        update(gpsPosition);
    }

    /**
     * Sets update_time, delay and online from the age of tdate. The caller's formatter is switched
     * to the Asia/Jakarta zone and stays that way afterwards, so tdate is read as Jakarta local
     * time. update_time is cleared first, so a null tdate leaves it empty and sets online to
     * false.
     */
    public void calcOnlineState(long limit_off_ms, SimpleDateFormat sdf) {
        update_time = "";
        // If tdate cannot be parsed, the outer catch swallows the error. In that case online and
        // delay keep their previous values and update_time stays empty.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        try {
            if (tdate != null) {
                Date dtime = sdf.parse(tdate);
                delay = 0;
                long mls = 1800000;
                try {
                    // The current time is formatted and then parsed back through the same
                    // formatter, so both times are cut to the pattern's precision and read in the
                    // same zone. If this round trip fails, an age of 30 minutes is assumed.
                    String currTime = sdf.format(Calendar.getInstance().getTime());

                    Date currDateTime = sdf.parse(currTime);
                    mls = currDateTime.getTime() - dtime.getTime();

                } catch (Exception er) {
                    er.printStackTrace();
                    mls = 30 * 60 * 1000;
                }

                // Ages under one second leave delay at 0. For example, an mls of 2,700,000 gives a
                // delay of 2700.
                if (mls >= 1000) delay = mls / 1000;

                // A tdate in the future gives a negative mls, so it also counts as online. For
                // example, with the limit from getLimitGpsOff at its default of 1,800,000 ms, a
                // report 45 minutes old (mls 2,700,000) goes to the else branch. There, 2700
                // seconds falls in the 10-to-60-minute bucket, giving "45Menit" and online false.
                // A report 2 hours old gives "2Jam".
                if (mls <= limit_off_ms) {
                    online = true;
                    update_time = "Sekarang";
                } else {
                    long seconds = 0;
                    if (mls >= 1000)
                        seconds = mls / 1000;

                    online = false;

                    // The "Detik" bucket and the bucket up to 10 minutes mark the vehicle online,
                    // but they are reached only when limit_off_ms is smaller than those ages. An
                    // age of 86400 seconds or more gives "Inactive", and online stays false.
                    if (seconds < minute) {
                        update_time = seconds + "Detik";
                        online = true;
                    } else if (seconds >= minute && seconds <= minute * 10) {
                        update_time = seconds / minute + "Menit";
                        online = true;
                    } else if (seconds >= minute * 10 && seconds < hour) {
                        update_time = seconds / minute + "Menit";
                        online = false;
                    } else if (seconds >= hour && seconds < day) {
                        update_time = seconds / hour + "Jam";
                        online = false;
                    } else {
                        update_time = "Inactive";
                    }
                }
            } else {
                online = false;
            }

        } catch (Exception er) {
        }
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * The command id is the current time in milliseconds. The caller's params array is stored by
     * reference.
     */
    public GpsCommand createCommand(int cmdid, String[] params) {
        GpsCommand gpsCommand = new GpsCommand();
        gpsCommand.id = Calendar.getInstance().getTimeInMillis();
        gpsCommand.params = params;
        gpsCommand.nopol = this.nopol;
        gpsCommand.imei = this.imei;
        gpsCommand.cmdid = cmdid;
        gpsCommand.protocol = this.protocol;

        return gpsCommand;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Only tdate is checked. After validate has run, this always returns true, because validate
     * puts a placeholder into tdate.
     */
    public boolean isDataValid() {
        return this.tdate != null;
    }

    /**
     * Replaces null strings with defaults so that display and string concatenation never print
     * "null". tdate and sdate receive a fixed placeholder timestamp.
     */
    public void validate() {
        if (tdate == null)
            tdate = "2020-01-01 00:00";
        if (sdate == null)
            sdate = "2020-01-01 00:00";
        if (address == null)
            address = "";
        if (poi == null)
            poi = "";
        if (gf == null)
            gf = "";
        if (this.real_name == null)
            this.real_name = "";
        if (this.object_type == null)
            this.object_type = "car";
        if (this.park_info == null)
            this.park_info = "";
        if (this.stop_info == null)
            this.stop_info = "";
    }

    /**
     * Builds an Indonesian notification text. No separator is placed between tdate and the
     * "Kecepatan:" label. Speed is printed with two decimals in the default locale, so 42.5
     * becomes "42.50". An acc of 1 prints "Hidup" and any other value prints "Mati". Battery and
     * alarm text come from Utils.
     */
    public String toNotificationFormat() {
        StringBuilder strBuf = new StringBuilder();
        strBuf.append("Tanggal/Jam:");
        strBuf.append(tdate);
        strBuf.append("Kecepatan:");
        strBuf.append(String.format("%.2f", speed));
        strBuf.append("Km/Jam");
        strBuf.append(",Mesin:").append(acc == 1 ? "Hidup" : "Mati");
        strBuf.append(",Batt:").append(Utils.toBattStatus(batt));
        strBuf.append(",Alarm:").append(Utils.formatAlarm(alarm));
        strBuf.append(",(").append(address).append(")");

        return strBuf.toString();
    }
}
