/*
 * Holds GPS brand key strings; it defines only the lowercase concox key.
 */
package com.selvarel.model;

public class GpsBrandList {
    public static final String CONCOX = "concox";
}
