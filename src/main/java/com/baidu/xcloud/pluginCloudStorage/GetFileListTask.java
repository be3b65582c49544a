/*
 * Lists a directory through the cloud storage plugin. onLoad forwards the account, directory path,
 * sort field, sort order and a CloudStorageListener over the callback to plugin.getFileList. When
 * the plugin reports an error, onXcloudError sends the callback a ListInfoResponse holding just
 * the error code and the account's TASKIDLISTEN entry.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.ListInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetFileListTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final String dirPath;
    final String sortField;
    /**
     * All three strings reach the plugin unchecked; a null or empty sort field or order is passed
     * through unchanged.
     */
    final String sortOrder;

    GetFileListTask(CloudStorageStub stub, AccountInfo accountInfo, String dirPath, String sortField, String sortOrder, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.dirPath = dirPath;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("getFileList------------");
        // The three strings are all String, so swapping sortField and sortOrder here would
        // compile; the order must match the plugin method.
        plugin.getFileList(this.accountInfo, this.dirPath, this.sortField, this.sortOrder, new CloudStorageListener(this.callback));
        // The return value is always false.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("getFileList------------ errorCode:" + errorCode);
        ListInfoResponse listInfoResponse = new ListInfoResponse();
        listInfoResponse.setErrorCode(errorCode);
        // Copies the account's TASKIDLISTEN entry into the error response so it carries the
        // request's key.
        listInfoResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onGetFileList(listInfoResponse);
        } catch (RemoteException e) {
            // A failed callback is only printed; onXcloudError does not throw.
            e.printStackTrace();
        }
    }
}
