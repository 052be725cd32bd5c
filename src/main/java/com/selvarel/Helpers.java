/*
 * Static holder for the initFaceSDK entry point, which takes no arguments.
 */
package com.selvarel;

public class Helpers {

    public static void initFaceSDK(){

    }
}
