/*
 * Carries one request to query the status of cloud download tasks until the cloud storage plugin
 * is available, then either forwards it to the plugin or, if loading fails, sends the caller a
 * status response holding only the error code and the account's TASKIDLISTEN value.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskStatusResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class QueryCloudDownloadTaskStatusTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    /**
     * A raw list handed unchanged to the plugin; its element type is not checked here.
     */
    final List taskIds;

    QueryCloudDownloadTaskStatusTask(CloudStorageStub stub, AccountInfo accountInfo, List taskIds, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.taskIds = taskIds;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("queryCloudDownloadTaskStatus------------");
        // Results reach the caller through the listener that wraps the callback, not through this
        // method's return value.
        plugin.queryCloudDownloadTaskStatus(this.accountInfo, this.taskIds, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("queryCloudDownloadTaskStatus------------ errorCode:" + errorCode);
        CloudDownloadQueryTaskStatusResponse cloudDownloadQueryTaskStatusResponse = new CloudDownloadQueryTaskStatusResponse();
        cloudDownloadQueryTaskStatusResponse.setErrorCode(errorCode);
        // Copies the value stored under TASKIDLISTEN in the account info into the response under
        // the same key, so the caller receives it along with the error code.
        cloudDownloadQueryTaskStatusResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            // A RemoteException from the callback is printed and swallowed, so the error report
            // can be lost with no further notice.
            this.callback.onQueryCloudDownloadTaskStatus(cloudDownloadQueryTaskStatusResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
