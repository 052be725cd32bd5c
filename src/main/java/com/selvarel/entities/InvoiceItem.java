/*
 * One invoice line, linked by id_inv, with a cost.
 */
package com.selvarel.entities;

public class InvoiceItem
{
    public int id;
    public int id_inv;
    public String imei;
    public String nopol;
    public int cost;
}
