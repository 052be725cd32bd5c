/*
 * Holds a worker request's id, uuid, description and status code.
 */
package com.selvarel.entities;

import java.util.Calendar;

public class WorkerRequestInfo {
    public long id;
    public String uuid;
    public String descr;
    public byte status;

    /**
     * The id is the creation time in milliseconds, and the status starts at 0.
     */
    public WorkerRequestInfo() {
        this.id = Calendar.getInstance().getTimeInMillis();
        this.uuid = "";
        this.descr = "";
        this.status = 0;
    }
}
