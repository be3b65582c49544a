/*
 * Carries one progress query for cloud download tasks to the plugin. onLoad forwards the account
 * and the task id list, with a CloudStorageListener around the client callback, to
 * queryCloudDownloadTaskProgress. When the plugin cannot be used, onXcloudError replies directly
 * through onQueryCloudDownloadTaskProgress with a CloudDownloadQueryTaskProgressResponse that
 * holds only the error code and the copied TASKIDLISTEN value.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskProgressResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class QueryCloudDownloadTaskProgressTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    /**
     * A raw List of ids, forwarded to the plugin untouched, without copying or checking its
     * elements.
     */
    final List taskIds;

    QueryCloudDownloadTaskProgressTask(CloudStorageStub stub, AccountInfo accountInfo, List taskIds, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.taskIds = taskIds;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("queryCloudDownloadTaskProgress------------");
        plugin.queryCloudDownloadTaskProgress(this.accountInfo, this.taskIds, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("queryCloudDownloadTaskProgress------------ errorCode:" + errorCode);
        CloudDownloadQueryTaskProgressResponse cloudDownloadQueryTaskProgressResponse = new CloudDownloadQueryTaskProgressResponse();
        cloudDownloadQueryTaskProgressResponse.setErrorCode(errorCode);
        // Puts the account's TASKIDLISTEN value into the response under the same key. This step
        // requires a non-null account info.
        cloudDownloadQueryTaskProgressResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onQueryCloudDownloadTaskProgress(cloudDownloadQueryTaskProgressResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
