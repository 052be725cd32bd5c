/*
 * Serializable result with code, msg, a total starting at 0 and Invoice rows; code, msg and rows
 * start null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.entities.Invoice;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadInvoice implements Serializable {
    public String code;
    public String msg;
    public int total = 0;
    public List<Invoice> rows;
}
