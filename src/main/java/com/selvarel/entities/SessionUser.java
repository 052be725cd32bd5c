/*
 * Holds a signed-in user's session details, filled from a User through parse.
 */
package com.selvarel.entities;

public class SessionUser {
    public int id;
    public String real_name;
    public String phone;
    public String address;
    public String email;
    public String imei;
    public String session;
    public String state;
    public boolean selected;

    /**
     * email is not set here and stays null.
     */
    public SessionUser(){
        this.id = 0;
        this.real_name = "";
        this.phone = "";
        this.address = "";
        this.imei = "";
        this.session = "";
        this.state = "";
        this.selected = false;
    }
    /**
     * Copies only id and real_name; every other field keeps its current value. A null user throws
     * a NullPointerException.
     */
    public void parse(User user){
        this.id = user.id;
        this.real_name = user.real_name;
    }
}
