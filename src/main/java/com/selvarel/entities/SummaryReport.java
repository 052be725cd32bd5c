/*
 * Holds one summary row: a data-type code with its duration, distance and description.
 */
package com.selvarel.entities;

public class SummaryReport {
    //Data Type
    public static final byte DATA_DISTANCE=0;
    public static final byte DATA_ON=1;
    public static final byte DATA_OFF=2;
    public static final byte DATA_PARK=3;
    public static final byte DATA_STOP=4;

    /**
     * Holds one of the DATA_ codes above. The default of 0 is DATA_DISTANCE.
     */
    public byte dataType;
    public int duration;
    public double distance;
    public String descr;

    public SummaryReport(){
        this.dataType = 0;
        this.duration = 0;
        this.distance = 0.0d;
        this.descr = "";
    }
}
