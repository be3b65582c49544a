/*
 * Forwards a download of a list of files to the cloud storage plugin, using an IFileTaskCallback
 * for results. onLoad passes the account, list and a FileTaskListener over the callback to
 * plugin.downloadFile. onXcloudError bypasses the plugin and sends a FileTaskStatusBean with the
 * error code and the account's TASKIDLISTEN entry to onFileTaskStatus.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;
import com.baidu.xcloud.pluginCloudStorage.impl.FileTaskListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class DownloadFileTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final IFileTaskCallback fileTaskCallback;
    /**
     * Passed to the plugin as given: not copied, not checked for null or emptiness.
     */
    final List fileList;

    DownloadFileTask(CloudStorageStub stub, AccountInfo accountInfo, List fileList, IFileTaskCallback fileTaskCallback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.fileList = fileList;
        this.fileTaskCallback = fileTaskCallback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("downloadFile------------");
        plugin.downloadFile(this.accountInfo, this.fileList, new FileTaskListener(this.fileTaskCallback));
        // Always returns false, whatever the plugin call does.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("downloadFile------------ errorCode:" + errorCode);
        FileTaskStatusBean fileTaskStatusBean = new FileTaskStatusBean();
        fileTaskStatusBean.setErrorCode(errorCode);
        // Keeps the request's TASKIDLISTEN key on the error status so it matches the account info
        // the task was built with.
        fileTaskStatusBean.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.fileTaskCallback.onFileTaskStatus(fileTaskStatusBean);
        } catch (RemoteException e) {
            // A RemoteException is only printed; the error status is not redelivered.
            e.printStackTrace();
        }
    }
}
