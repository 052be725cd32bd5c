/*
 * Protocol ids; CONCOX, the only one, tags the rows saveResponse creates.
 */
package com.selvarel.gpscommand;

public class GpsProtocolList {
    public final static int CONCOX=1;
}
