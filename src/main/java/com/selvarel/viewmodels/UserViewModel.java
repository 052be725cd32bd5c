/*
 * Exposes the selected user and the user list as read-only LiveData while the mutable holders stay
 * private, so only selectUser and setUsers change them; both use setValue and therefore must be
 * called on the main thread.
 */
package com.selvarel.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvarel.entities.User;

import java.util.List;

public class UserViewModel extends ViewModel {
    private MutableLiveData<User> userLogin = new MutableLiveData<User>();
    private MutableLiveData<User> selectedUser = new MutableLiveData<User>();
    private MutableLiveData<List<User>> users = new MutableLiveData<>();

    public void selectUser(User item) {
        selectedUser.setValue(item);
    }

    public LiveData<User> getSelectedUser() {
        return selectedUser;
    }

    public void setUsers(List<User> items) {
        users.setValue(items);
    }

    public LiveData<List<User>> getUsers() {
        return users;
    }
}
