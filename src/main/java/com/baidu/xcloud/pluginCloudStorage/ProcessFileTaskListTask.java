/*
 * Carries one task-list processing request to the plugin. onLoad forwards the account, the list
 * id, the parameter string and a FileTaskListener around the client's IFileTaskCallback. On
 * failure, onXcloudError reports the error as a FileTaskStatusBean through onFileTaskStatus rather
 * than through the callback's own onXcloudError, so the client receives it on the same path as
 * ordinary status updates.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;
import com.baidu.xcloud.pluginCloudStorage.impl.FileTaskListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ProcessFileTaskListTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final IFileTaskCallback fileTaskCallback;
    final String taskListId;
    final String taskListParam;

    ProcessFileTaskListTask(CloudStorageStub stub, AccountInfo accountInfo, String taskListId, String taskListParam, IFileTaskCallback fileTaskCallback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.taskListId = taskListId;
        this.taskListParam = taskListParam;
        this.fileTaskCallback = fileTaskCallback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("processFileTaskList------------");
        // The listener wraps the client callback, so progress from the plugin reaches the client
        // through it.
        plugin.processFileTaskList(this.accountInfo, this.taskListId, this.taskListParam, new FileTaskListener(this.fileTaskCallback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("processFileTaskList------------ errorCode:" + errorCode);
        FileTaskStatusBean fileTaskStatusBean = new FileTaskStatusBean();
        fileTaskStatusBean.setErrorCode(errorCode);
        // Carries the account's TASKIDLISTEN value into the status bean under the same key. This
        // step requires a non-null account info.
        fileTaskStatusBean.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.fileTaskCallback.onFileTaskStatus(fileTaskStatusBean);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
