/*
 * Serializable holder for a buyer's name, address, email and phone strings.
 */
package com.selvarel.model;

import java.io.Serializable;

public class BuyerProfile implements Serializable {
    public String name;
    public String address;
    public String email;
    public String phone;
}
