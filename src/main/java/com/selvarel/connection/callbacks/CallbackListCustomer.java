/*
 * Holds a code and msg, with helpers that treat only the exact, case-sensitive code "SUCCESS" as
 * success and replace a null msg with "Error->null".
 */
package com.selvarel.connection.callbacks;

import java.io.Serializable;

public class CallbackListCustomer implements Serializable {
    public String code;
    public String msg;

    public boolean isSuccess() {
        if (code != null)
            return code.equals("SUCCESS");
        else
            return false;
    }

    public String getMsg() {
        if (msg != null)
            return msg;
        else
            return "Error->null";
    }
}
