/*
 * Serializable status and message pair; both fields start as empty strings rather than null.
 */
package com.selvarel.connection.callbacks;

import java.io.Serializable;

public class CallbackDevice implements Serializable {
    public String status = "";
    public String message = "";
}
