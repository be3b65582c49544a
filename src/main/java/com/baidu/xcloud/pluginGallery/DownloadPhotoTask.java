/*
 * Wraps a single-photo download as a PluginCallback. The constructor stores the account, photo,
 * index and transfer callback. onLoad casts the plugin it receives to GalleryApi, and invoke hands
 * the stored values to downloadPhoto. A PluginException is turned into its error code via
 * onXcloudError, which logs it and tells the client callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class DownloadPhotoTask implements PluginCallback {
    final AccountInfo accountInfo;
    final Photo photo;
    final GalleryTransferCallback callback;
    final int index;
    final PluginGalleryBinder manager;

    DownloadPhotoTask(PluginGalleryBinder manager, AccountInfo accountInfo, Photo photo, int index, GalleryTransferCallback callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.photo = photo;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object plugin){
        return invoke((GalleryApi) plugin);
    }

    /**
     * Always returns false, whether downloadPhoto returned normally or threw.
     */
    public boolean invoke(GalleryApi api){
        try {
            api.downloadPhoto(accountInfo, photo, index, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public void onXcloudError(int err){
        PluginGalleryService.logger.error("void downloadPhoto  error: " + err);
        // If notifying the client throws RemoteException, the trace is printed and nothing else
        // happens.
        try {
            callback.onXcloudError(err);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
