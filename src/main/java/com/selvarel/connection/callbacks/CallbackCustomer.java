/*
 * Serializable holder of one customer record: id, customer, address, lat and lng, email, two phone
 * numbers, limit_po and a byte active flag.
 */
package com.selvarel.connection.callbacks;

import java.io.Serializable;

public class CallbackCustomer implements Serializable {
    public int id;
    public String customer;
    public String address;
    public double lat;
    public double lng;
    public String email;
    public String phone;
    public String phone2;
    public int limit_po;
    public byte active;
}
