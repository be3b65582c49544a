/*
 * Relays file task status reports, task list results and error codes from the SDK to the client
 * over AIDL. It also asks the client how often progress should be reported. Every call catches
 * RemoteException, logs it via CloudStoragePluginImpl.logger and carries on, so a client that has
 * failed cannot break the SDK's running task.
 */
package com.baidu.xcloud.pluginCloudStorage.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback;
import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;
import com.baidu.xcloud.pluginCloudStorage.interf.IFileTaskListener;

import java.util.List;

/**
 * Hands the SDK's file task reports to the client's IFileTaskCallback
 */
public class FileTaskListener implements IFileTaskListener {
    final IFileTaskCallback callback;

    public FileTaskListener(IFileTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFileTaskStatus(final FileTaskStatusBean fileStatus) {
        try {
            callback.onFileTaskStatus(fileStatus);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onFileTaskStatus invoke error", e);
        }
    }

    @Override
    public void onGetFileTaskListFinished(final List<FileTaskStatusBean> fileStatusBeanList) {
        try {
            callback.onGetFileTaskListFinished(fileStatusBeanList);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onGetFileTaskListFinished invoke error", e);
        }
    }

    @Override
    public long progressInterval() {
        try {
            return callback.progressInterval();
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback progressInterval invoke error", e);
            // If the client cannot be reached, the SDK receives 0 as the interval; how 0 is
            // treated is up to the SDK.
            return 0;
        }
    }

    @Override
    public void onXcloudError(final int error) {
        try {
            callback.onXcloudError(error);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onXcloudError invoke error", e);
        }
    }
}
