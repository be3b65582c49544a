/*
 * Packages a single-photo upload into an album as a PluginCallback. onLoad casts the plugin it is
 * given to GalleryApi, and invoke passes the stored account, album, photo and transfer callback to
 * uploadPhoto. A PluginException becomes an onXcloudError call that logs the code and relays it to
 * the client callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class UploadPhotoTask implements PluginCallback {
    final AccountInfo accountInfo;
    final Album album;
    final Photo photo;
    final GalleryTransferCallback callback;
    final PluginGalleryBinder manager;

    UploadPhotoTask(PluginGalleryBinder manager,AccountInfo accountInfo, Album album, Photo photo, GalleryTransferCallback callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.album = album;
        this.photo = photo;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object plugin){
        return invoke((GalleryApi) plugin);
    }

    /**
     * Returns false even when uploadPhoto succeeds.
     */
    public boolean invoke(GalleryApi api){
        try {
            api.uploadPhoto(accountInfo, album, photo, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public void onXcloudError(int err){
        PluginGalleryService.logger.error("void uploadPhoto  error: " + err);
        // A RemoteException from the client side is only printed.
        try {
            callback.onXcloudError(err);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
