/*
 * Declares storage for worker request records: insert one, observe all of them as LiveData, and
 * delete completed ones.
 */
package com.selvarel.dao;

import androidx.lifecycle.LiveData;

import com.selvarel.entities.WorkerRequestInfo;

import java.util.List;

public interface WorkerRequestInfoDao {
    void insert(WorkerRequestInfo workerRequestInfo);

    LiveData<List<WorkerRequestInfo>> getWorkerManager();

    void deleteCompleteWorker();
}
