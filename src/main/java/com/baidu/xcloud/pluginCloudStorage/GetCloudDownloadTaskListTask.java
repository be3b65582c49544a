/*
 * Requests a page of cloud download tasks from the cloud storage plugin. The constructor stores
 * the paging and sort arguments. onLoad forwards them, in the same order the constructor takes
 * them, to plugin.getCloudDownloadTaskList with a CloudStorageListener over the callback.
 * onXcloudError reports a CloudDownloadTaskListResponse with the error code and the account's
 * TASKIDLISTEN entry to the same callback.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadTaskListResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetCloudDownloadTaskListTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final int start;
    final int limit;
    final int sortOrder;
    /**
     * No range checks are made on start, limit or sortOrder: a negative start or a zero limit is
     * forwarded to the plugin exactly as given.
     */
    final boolean needTaskInfo;

    GetCloudDownloadTaskListTask(CloudStorageStub stub, AccountInfo accountInfo, int start, int limit, int sortOrder, boolean needTaskInfo, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.start = start;
        this.limit = limit;
        this.sortOrder = sortOrder;
        this.needTaskInfo = needTaskInfo;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("getCloudDownloadTaskList------------");
        // Argument order here must match the plugin method: start, limit, sortOrder, then
        // needTaskInfo; swapping the three ints would still compile.
        plugin.getCloudDownloadTaskList(this.accountInfo, this.start, this.limit, this.sortOrder, this.needTaskInfo, new CloudStorageListener(this.callback));
        // Returns false regardless of the plugin call's outcome.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("getCloudDownloadTaskList------------ errorCode:" + errorCode);
        CloudDownloadTaskListResponse cloudDownloadTaskListResponse = new CloudDownloadTaskListResponse();
        cloudDownloadTaskListResponse.setErrorCode(errorCode);
        // The error response carries only the error code and the TASKIDLISTEN entry copied from
        // the account, with no task list.
        cloudDownloadTaskListResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onGetCloudDownloadTaskList(cloudDownloadTaskListResponse);
        } catch (RemoteException e) {
            // Delivery failure is printed and ignored.
            e.printStackTrace();
        }
    }
}
