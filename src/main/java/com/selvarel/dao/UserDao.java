/*
 * Declares user storage: listing, lookup by id, last-login and selected-user queries, insert,
 * update, delete and several clearing operations.
 */
package com.selvarel.dao;

import com.selvarel.entities.User;

import java.util.List;

public interface UserDao {
    List<User> getUsers();

    User getUserById(Integer id);

    User getLastLogin();

    void insert(User user);

    void clear();

    void delete(User user);

    void clearSelectedUser();

    void clearCurrentLogin();

    User getSelectedUser();

    void update(User user);
}
