/*
 * Serializable record of one invoice with its billing contact details. toString prints every field
 * for logging.
 */
package com.selvarel.entities;

import java.io.Serializable;

public class Invoice implements Serializable {
    public int id_user;
    public int total;
    public byte paid=0;
    public int id=0;
    public byte status=0;
    public String real_name="";
    public String inv_number;
    public String inv_date;
    public String due_date;
    public byte inv_month=0;
    public int inv_year=0;
    public String company;
    public String kota;
    public String email;
    public String phone="";
    public String address="";
    public String descr="";

    /**
     * String fields are wrapped in single quotes and null ones print as null. due_date is printed
     * after inv_year rather than in declaration order.
     */
    @Override
    public String toString() {
        return "Invoice{" +
                "id=" + id +
                ", id_user=" + id_user +
                ", total=" + total +
                ", paid=" + paid +
                ", status=" + status +
                ", real_name='" + real_name + '\'' +
                ", inv_number='" + inv_number + '\'' +
                ", inv_date='" + inv_date + '\'' +
                ", inv_month=" + inv_month +
                ", inv_year=" + inv_year +
                ", due_date='" + due_date + '\'' +
                ", company='" + company + '\'' +
                ", kota='" + kota + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", descr='" + descr + '\'' +
                '}';
    }
}
