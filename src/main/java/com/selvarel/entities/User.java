/*
 * Holds a user account's profile and login fields, and fills a few of them from a server JSON
 * object through parse.
 */
package com.selvarel.entities;

import android.util.Log;

import com.google.gson.JsonObject;

public class User {
    public static final String TAG = "User";
    public int id;
    public byte selected;
    public int id_group;
    public int limit_po;
    public String company;
    public String kota;
    public String catuser;
    public long id_telegram;
    public String login;
    public String password;
    public String real_name;
    public String phone;
    public String address;
    public String email;
    public String imei;
    public String session;
    public String state;
    public String picture;
    public String level;
    public int level_id;

    public int reseller_id;
    public byte logined;

    /**
     * catuser defaults to "ekonomi", and this value stays unless parse reads a non-null catuser.
     */
    public User() {
        this.id = 0;
        this.selected = 0;
        this.limit_po = 0;
        this.catuser = "ekonomi";
        this.id_telegram = 0;
        this.login = "";
        this.password = "";
        this.real_name = "";
        this.phone = "";
        this.address = "";
        this.logined = 0;
        this.imei = "";
        this.session = "";
        this.state = "";
    }
    /**
     * Only keys that are present are copied; absent keys keep the constructor defaults. level,
     * level_id and catuser also skip JSON nulls. A JSON null in id, login or real_name, or a null
     * obj, throws out of this method, because nothing here catches it. When it returns, it always
     * returns true.
     */
    public boolean parse(JsonObject obj) {
        if(obj.has("id"))
            this.id = obj.get("id").getAsInt();
        if(obj.has("login"))
            this.login = obj.get("login").getAsString();
        if(obj.has("real_name"))
            this.real_name = obj.get("real_name").getAsString();
        if(obj.has("level") && !obj.get("level").isJsonNull())
            this.level = obj.get("level").getAsString();

        if(obj.has("level_id") && !obj.get("level_id").isJsonNull())
            this.level_id = obj.get("level_id").getAsInt();
        if(obj.has("catuser") && !obj.get("catuser").isJsonNull())
            this.catuser = obj.get("catuser").getAsString();
        Log.d(TAG, "CatUser=>"+this.catuser);

        return true;
    }
}
