/*
 * Serializable record of a payment confirmation for an invoice, carrying the payer's account
 * details and the amount. toString renders the fields for logging.
 */
package com.selvarel.entities;

import java.io.Serializable;

public class InvoiceConfirm implements Serializable
{
    public int id_user;
    public int total;
    public int jumlah;
    public byte paid=0;
    public int id=0;
    public byte status=0;
    public String real_name="";
    public String inv_number;
    public String inv_date;
    public byte inv_month=0;
    public int inv_year=0;
    public String paid_from="";
    public String confirm_date="";
    public String norek="";
    public String pemilikrek="";
    /**
     * Links this confirmation to an Invoice id. Neither this field nor tgl_dibayar appears in
     * toString.
     */
    public int id_invoice;
    public String tgl_dibayar="";

    @Override
    public String toString() {
        return "InvoiceConfirm{" +
                "id=" + id +
                ", id_user=" + id_user +
                ", total=" + total +
                ", jumlah=" + jumlah +
                ", paid=" + paid +
                ", status=" + status +
                ", real_name='" + real_name + '\'' +
                ", inv_number='" + inv_number + '\'' +
                ", inv_date='" + inv_date + '\'' +
                ", inv_month=" + inv_month +
                ", inv_year=" + inv_year +
                ", paid_from='" + paid_from + '\'' +
                ", confirm_date='" + confirm_date + '\'' +
                ", norek='" + norek + '\'' +
                ", pemilikrek='" + pemilikrek + '\'' +
                '}';
    }
}
