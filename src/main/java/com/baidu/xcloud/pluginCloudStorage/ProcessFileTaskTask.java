/*
 * Carries one file task request, identified by its id together with a file size, to the plugin.
 * onLoad passes both on unchanged with a FileTaskListener around the client's IFileTaskCallback.
 * onXcloudError reports failure as a FileTaskStatusBean through onFileTaskStatus, the same method
 * that carries normal status, so the client must inspect the bean's error code to tell the two
 * apart.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;
import com.baidu.xcloud.pluginCloudStorage.impl.FileTaskListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ProcessFileTaskTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final IFileTaskCallback fileTaskCallback;
    /**
     * Passed to the plugin exactly as received from the transaction's long field; it is never
     * checked or converted here.
     */
    final long fileSize;
    final String taskId;

    ProcessFileTaskTask(CloudStorageStub stub, AccountInfo accountInfo, String taskId, long fileSize, IFileTaskCallback fileTaskCallback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.taskId = taskId;
        this.fileSize = fileSize;
        this.fileTaskCallback = fileTaskCallback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("processFileTask------------");
        plugin.processFileTask(this.accountInfo, this.taskId, this.fileSize, new FileTaskListener(this.fileTaskCallback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("processFileTask------------ errorCode:" + errorCode);
        FileTaskStatusBean fileTaskStatusBean = new FileTaskStatusBean();
        fileTaskStatusBean.setErrorCode(errorCode);
        // Copies the TASKIDLISTEN entry from the account into the bean under the same key. This
        // step requires a non-null account info.
        fileTaskStatusBean.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.fileTaskCallback.onFileTaskStatus(fileTaskStatusBean);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
