/*
 * Callback interface that hands a command's JSON response object to its listener.
 */
package com.selvarel.interfaces;

import com.google.gson.JsonObject;

public interface CommandResponseCallback {
    void onResponse(JsonObject uniqueID);
}
