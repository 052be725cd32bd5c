/*
 * Holds the editable identity of one GPS device. The constructor sets type to "editdevice" and
 * fills defaults for brand, protocol, object type and dates. parse updates id, gps_brand, nopol
 * and imei from a Gson JsonObject, each inside its own try block, so a missing or mistyped key
 * leaves only that field unchanged. phone, the dates, object_type, protocol and id_user are not
 * read by parse.
 */
package com.selvarel.entities;

import android.util.Log;

import com.google.gson.JsonObject;

public class GpsDevice {
    public String type;

    public int id;
    public String gps_brand;
    public String nopol;
    public String phone;
    public String imei;
    public String install_date;
    public String guaranty_date;
    public String object_type;

    public int id_user;
    public int protocol;

    private static final String TAG = "GpsDevice";

    public GpsDevice() {
        type = "editdevice";
        object_type = "car";
        phone = "";
        imei = "";
        gps_brand = "concox";
        protocol = 1;
        install_date = "";
        guaranty_date = "";
    }

    public boolean parse(JsonObject jsonObject) {

        try {
            id = jsonObject.get("id").getAsInt();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            if (jsonObject.get("gps_brand") != null)
                gps_brand = jsonObject.get("gps_brand").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            // The old nopol is kept only for the log line, and on the first parse it is null. If
            // the key is absent, get returns null and the call throws before the assignment, so
            // nopol is unchanged and nothing is logged.
            String oldNopol = nopol;
            nopol = jsonObject.get("nopol").getAsString();
            Log.d(TAG,"Update Nopol Old=>"+ oldNopol + ", NewNopol=>"+nopol);
        } catch (Exception er) {
            er.printStackTrace();
        }

        try {
            imei = jsonObject.get("imei").getAsString();
        } catch (Exception er) {
            er.printStackTrace();
        }
        // Returns true even when every read has failed.
        return true;
    }
}
