/*
 * Holds an app status id and an upload flag, which starts at 0.
 */
package com.selvarel.entities;

public class StatusApp {
    public byte upload_purchase_order;
    public int id;

    public StatusApp() {
        this.upload_purchase_order = 0;
    }

}
