/*
 * Extends CallbackStatus with a user count starting at 0 and a User list that starts null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.entities.User;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadUsers extends CallbackStatus implements Serializable {
    public int total = 0;
    public List<User> users;
}
