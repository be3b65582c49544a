/*
 * Holds one cancelCloudDownloadTask request for the plugin session. onLoad asks the loaded plugin
 * to cancel the stored taskId and report through a CloudStorageListener. onXcloudError instead
 * sends the client a CloudDownloadResponse that holds only an error code.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class CancelCloudDownloadTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    /**
     * Passed to the plugin unchanged, with no null or empty check here.
     */
    final String taskId;

    CancelCloudDownloadTask(CloudStorageStub stub, AccountInfo accountInfo, String taskId, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.taskId = taskId;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("cancelCloudDownloadTask------------");
        plugin.cancelCloudDownloadTask(this.accountInfo, this.taskId, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("cancelCloudDownloadTask------------ errorCode:" + errorCode);
        CloudDownloadResponse cloudDownloadResponse = new CloudDownloadResponse();
        // Besides the error code, only the account's TASKIDLISTEN value is copied in, so the
        // failure reply carries the same value the request did.
        cloudDownloadResponse.setErrorCode(errorCode);
        cloudDownloadResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onCancelCloudDownloadTask(cloudDownloadResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
