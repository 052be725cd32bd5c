/*
 * Extends CallbackStatus with a list of RemainderService rows, which stays null unless assigned.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.entities.RemainderService;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadRemainder extends CallbackStatus implements Serializable {
    public List<RemainderService> rows;
}
