/*
 * Serializable result with code, msg, a total and GpsPosition rows; every field starts empty or
 * zero rather than null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.entities.GpsPosition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackPositions implements Serializable {
    public String code = "";
    public String msg = "";
    public int total = 0;
    public List<GpsPosition> rows = new ArrayList<>();
}
