/*
 * Serializable result with code, msg and ReportPosition rows; code and msg start empty, but rows
 * starts null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.entities.ReportPosition;

import java.io.Serializable;
import java.util.List;

public class CallbackDownloadReport implements Serializable {
    public String code = "";
    public String msg = "";
    public List<ReportPosition> rows;
}
