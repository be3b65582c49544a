/*
 * Keeps one streaming request, a file path plus two integer options, until the cloud storage
 * plugin loads, then passes it to the plugin's streamWithMediaType; if loading fails, the caller's
 * onStreamWithMediaType receives a ListInfoResponse with the error code and the account's
 * TASKIDLISTEN value.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.ListInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class StreamWithMediaTypeTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final String filePath;
    final int mediaType;
    final int mediaOption;

    StreamWithMediaTypeTask(CloudStorageStub stub, AccountInfo accountInfo, String filePath, int mediaType, int mediaOption, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.filePath = filePath;
        this.mediaType = mediaType;
        this.mediaOption = mediaOption;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("streamWithMediaType------------");
        // The string and the two integers go to the plugin in the order the constructor received
        // them, followed by a listener wrapping the callback.
        plugin.streamWithMediaType(this.accountInfo, this.filePath, this.mediaType, this.mediaOption, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("streamWithMediaType------------ errorCode:" + errorCode);
        ListInfoResponse listInfoResponse = new ListInfoResponse();
        listInfoResponse.setErrorCode(errorCode);
        listInfoResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            // If this callback call fails, the failure is printed and not passed on, so the caller
            // hears nothing more.
            this.callback.onStreamWithMediaType(listInfoResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
