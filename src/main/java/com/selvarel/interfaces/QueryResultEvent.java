/*
 * Listener that receives a finished query's result, either as a list of items or as a single
 * object.
 */
package com.selvarel.interfaces;

import java.util.List;

public interface QueryResultEvent {
    void onFinish(List<Object> items);

    void onFinish(Object cursor);
}
