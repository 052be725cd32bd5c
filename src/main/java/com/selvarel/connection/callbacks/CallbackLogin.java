/*
 * Extends CallbackStatus with a single User and a User list; both start null.
 */
package com.selvarel.connection.callbacks;

import com.selvarel.entities.User;

import java.io.Serializable;
import java.util.List;

public class CallbackLogin extends CallbackStatus implements Serializable {
    public User user = null;
    public List<User> users;
}
