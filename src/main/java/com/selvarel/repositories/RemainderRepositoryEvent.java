/*
 * Listener RemainderRepository calls: onBeginLoad and onFinish bracket a load, onDataLoadedError
 * takes transport failures, and onDelete and onNewRemainderService report single-row changes.
 */
package com.selvarel.repositories;

import com.selvarel.entities.RemainderService;

import java.util.List;

public interface RemainderRepositoryEvent {
    public void onBeginLoad();
    public void onFinish(boolean status,String message, List<RemainderService> remainderServiceList);
    public void onDataLoadedError(String message);
    public void onClearData();
    public void onDelete(boolean status, String msg, RemainderService remainderService);
    public void onNewRemainderService(RemainderService remainderService);
}
