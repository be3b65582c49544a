/*
 * Fetches file metadata through the cloud storage plugin. onLoad passes the account, file path,
 * recursive flag and a CloudStorageListener over the callback to plugin.getFileMeta. On an error,
 * onXcloudError answers the same callback with a MetaResponse that holds the error code and the
 * account's TASKIDLISTEN entry.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.MetaResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetFileMetaTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final String filePath;
    /**
     * Forwarded unchanged to the plugin; this class does not act on it.
     */
    final boolean recursive;

    GetFileMetaTask(CloudStorageStub stub, AccountInfo accountInfo, String filePath, boolean recursive, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.filePath = filePath;
        this.recursive = recursive;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("getFileMeta------------");
        plugin.getFileMeta(this.accountInfo, this.filePath, this.recursive, new CloudStorageListener(this.callback));
        // Returns false whether or not the plugin call succeeds.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("getFileMeta------------ errorCode:" + errorCode);
        MetaResponse metaResponse = new MetaResponse();
        metaResponse.setErrorCode(errorCode);
        // Tags the error response with the request's TASKIDLISTEN value taken from the account
        // info.
        metaResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onGetFileMeta(metaResponse);
        } catch (RemoteException e) {
            // Printed and swallowed.
            e.printStackTrace();
        }
    }
}
