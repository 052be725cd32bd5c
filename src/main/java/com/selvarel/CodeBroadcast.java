/*
 * Holds the shared action string for alarm broadcasts.
 */
package com.selvarel;

public class CodeBroadcast {

    public static final String BROADCAST_ALARM = "com.selvarel.gpstracker.BROADCAST_ALARM";
}
