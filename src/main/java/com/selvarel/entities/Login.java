/*
 * Serializable customer profile that turns itself into JSON with Gson.
 */
package com.selvarel.entities;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

public class Login implements Serializable
{
    public int limit_po=0;
    public byte active;
    public String customer="";
    public String phone="";
    public String phone2;
    public String email;
    public String address="";
    public String picture;
    public double lat=0.0;
    public double lng=0.0;
    /**
     * Defaults to the creation time in milliseconds, so each new instance has a time-based id
     * until it is overwritten.
     */
    public long id= Calendar.getInstance().getTimeInMillis();

    public String toJson()
    {

        // Builds a new Gson on each call and serializes every non-transient field.
        return new Gson().toJson(this);
    }
}
