/*
 * Holds one cloudMatch request for the plugin session. onLoad passes the file description and
 * match key to the loaded plugin with a listener around the client callback. onXcloudError answers
 * the client with a FileInfoResponse holding only the error code and TASKIDLISTEN.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class CloudMatchTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final FileUpDownloadInfo fileUpDownloadInfo;
    /**
     * Filled from the stub's matchOption argument and forwarded as is.
     */
    final String matchKey;

    CloudMatchTask(CloudStorageStub stub, AccountInfo accountInfo, FileUpDownloadInfo fileUpDownloadInfo, String matchKey, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.fileUpDownloadInfo = fileUpDownloadInfo;
        this.matchKey = matchKey;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("cloudMatch------------");
        plugin.cloudMatch(this.accountInfo, this.fileUpDownloadInfo, this.matchKey, new CloudStorageListener(this.callback));
        // The plugin's answer goes to the client through the listener, not through this method.
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("cloudMatch------------ errorCode:" + errorCode);
        FileInfoResponse fileInfoResponse = new FileInfoResponse();
        fileInfoResponse.setErrorCode(errorCode);
        // Copying TASKIDLISTEN makes the error reply carry the same value the request's account
        // held.
        fileInfoResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onCloudMatch(fileInfoResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
