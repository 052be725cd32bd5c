/*
 * Records one check-in and check-out with its coordinates, and toJson serialises it with Gson. The
 * constructor takes id from the current time in milliseconds and sets every string to empty, so
 * Gson, which skips null fields by default, writes them as "". complete and id_user keep their
 * default of 0.
 */
package com.selvarel.entities;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

public class Checkin implements Serializable {
    public long id;
    public String mode;
    public String imei;
    public String checkin_date;
    public String checkout_date;
    public String descr;
    public String picture;
    public byte complete;
    public int id_user;
    public double lat_checkin;
    public double lng_checkin;
    public double lat_checkout;
    public double lng_checkout;

    public String toJson() {
        Gson builder = new Gson();
        return builder.toJson(this);
    }

    public Checkin() {
        id = Calendar.getInstance().getTimeInMillis();
        mode = "";
        imei = "";
        checkin_date = "";
        checkout_date = "";
        descr = "";
        picture = "";
        lat_checkin = 0;
        lng_checkin = 0;
        lat_checkout = 0;
        lng_checkout = 0;
    }
}
