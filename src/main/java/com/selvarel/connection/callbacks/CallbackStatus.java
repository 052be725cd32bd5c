/*
 * Base result holding a code, msg and id, all starting empty or zero, with helpers that test for a
 * non-empty code or msg and build a display message from both.
 */
package com.selvarel.connection.callbacks;

import java.io.Serializable;

public class CallbackStatus implements Serializable {
    public String code = "";
    public String msg = "";
    public long id = 0;

    public boolean isContainCode() {
        return !code.equals("");
    }

    public boolean isContainMsg() {
        return !msg.equals("");
    }

    /**
     * An empty code gives "Unknow Error"; code "SUCCESS" with the default empty msg gives
     * "Sukses=>"; code "FAIL" with msg "timeout" gives "Error=>timeout".
     */
    public String getMsg() {
        if (!code.equals("")) {
            if (code.equals("SUCCESS")) {
                if (msg == null)
                    return "Sukses";
                else
                    return "Sukses=>" + msg;
            } else {
                if (msg == null)
                    return "Error";
                else
                    return "Error=>" + msg;
            }
        } else {
            return "Unknow Error";
        }
    }

}
