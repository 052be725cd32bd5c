/*
 * Serializable result pairing a status string with a single Info, which stays null until set.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.model.Info;

import java.io.Serializable;

public class CallbackInfo implements Serializable {
    public String status = "";
    public Info info = null;
}
