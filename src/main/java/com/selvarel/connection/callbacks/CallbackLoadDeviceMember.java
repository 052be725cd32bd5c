/*
 * Extends CallbackStatus with a member count starting at 0 and a DeviceMember list that starts
 * null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.model.DeviceMember;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadDeviceMember extends  CallbackStatus implements Serializable {
    public int total = 0;
    public List<DeviceMember> members;
}
