/*
 * Buffers a thumbnail request (file path, quality, target width and height) until the cloud
 * storage plugin loads, then calls the plugin's thumbnail; a load failure is instead turned into a
 * ThumbnailResponse holding the error code and sent to the caller.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.ThumbnailResponse;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ThumbnailTask implements PluginCallback<ICloudStoragePlugin> {
    final CloudStorageStub stub;
    final AccountInfo accountInfo;
    final ICloudStorageCallback callback;
    final String filePath;
    final int quality;
    final int width;
    final int height;

    ThumbnailTask(CloudStorageStub stub, AccountInfo accountInfo, String filePath, int quality, int width, int height, ICloudStorageCallback callback) {
        this.stub = stub;
        this.accountInfo = accountInfo;
        this.filePath = filePath;
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(ICloudStoragePlugin plugin) {
        CloudStorageService.logger.debug("thumbnail------------");
        // No range check is made here on the three integers; they go to the plugin as quality,
        // width, height.
        plugin.thumbnail(this.accountInfo, this.filePath, this.quality, this.width, this.height, new CloudStorageListener(this.callback));
        return false;
    }

    @Override
    public void onXcloudError(int errorCode) {
        CloudStorageService.logger.debug("thumbnail------------ errorCode:" + errorCode);
        ThumbnailResponse thumbnailResponse = new ThumbnailResponse();
        thumbnailResponse.setErrorCode(errorCode);
        // TASKIDLISTEN is read from the account info and copied onto the response next to the
        // error code.
        thumbnailResponse.add("TASKIDLISTEN", this.accountInfo.get("TASKIDLISTEN"));
        try {
            this.callback.onThumbnail(thumbnailResponse);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
