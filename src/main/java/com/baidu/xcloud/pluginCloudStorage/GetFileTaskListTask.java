/*
 * Asks the cloud storage plugin for the file task list, reporting through an IFileTaskCallback
 * wrapped in a FileTaskListener. Unlike the other tasks, its error path builds no response object:
 * it logs at error level and passes the raw code to the callback's onXcloudError.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.impl.FileTaskListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetFileTaskListTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final IFileTaskCallback fileTaskCallback;

    GetFileTaskListTask(CloudStorageStub stub, AccountInfo accountInfo, IFileTaskCallback fileTaskCallback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.fileTaskCallback = fileTaskCallback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("getFileTaskList------------");
        plugin.getFileTaskList(this.accountInfo, new FileTaskListener(this.fileTaskCallback));
        // Fixed false return.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.error("getFileTaskList------------ errorCode:" + errorCode);
        try {
            // Only the bare error code is sent; no TASKIDLISTEN entry goes with it, unlike the
            // bean-based error replies.
            this.fileTaskCallback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            // A failed delivery is printed and dropped.
            e.printStackTrace();
        }
    }
}
