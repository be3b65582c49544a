/*
 * Packages an upload of several photos into one album as a PluginCallback. The account, album, raw
 * photo list and transfer callback captured at construction are handed to
 * GalleryApi.uploadPhotoList once onLoad supplies the plugin. A PluginException is printed, and
 * its code is sent through onXcloudError, which logs it and notifies the client.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

class UploadPhotoListTask implements PluginCallback {
    final AccountInfo accountInfo;
    final Album album;
    final List photos;
    final GalleryTransferCallback callback;
    final PluginGalleryBinder manager;

    UploadPhotoListTask(PluginGalleryBinder manager,AccountInfo accountInfo, Album album, List photos, GalleryTransferCallback callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.album = album;
        this.photos = photos;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object plugin){
        return invoke((GalleryApi) plugin);
    }

    /**
     * Gives false on every path.
     */
    public boolean invoke(GalleryApi api){
        try {
            api.uploadPhotoList(accountInfo, album, photos, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public void onXcloudError(int err){
        PluginGalleryService.logger.error("void uploadPhotoList  error: " + err);
        // A failed client notification (RemoteException) is printed and not retried.
        try {
            callback.onXcloudError(err);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
