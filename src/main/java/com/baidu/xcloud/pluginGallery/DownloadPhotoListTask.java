/*
 * Wraps one photo-list download as a PluginCallback. The constructor captures the account, photo
 * list, index and transfer callback. When onLoad receives the plugin object, it casts it to
 * GalleryApi, and invoke passes the captured values to downloadPhotoList. A PluginException is
 * printed and its code goes through onXcloudError to the client callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

class DownloadPhotoListTask implements PluginCallback {
    final AccountInfo accountInfo;
    final List photos;
    final GalleryTransferCallback callback;
    final int index;
    final PluginGalleryBinder manager;

    DownloadPhotoListTask(PluginGalleryBinder manager, AccountInfo accountInfo, List photos, int index, GalleryTransferCallback callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.photos = photos;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object plugin){
        return invoke((GalleryApi) plugin);
    }

    /**
     * Returns false on every path, success or PluginException alike.
     */
    public boolean invoke(GalleryApi api){
        try {
            api.downloadPhotoList(accountInfo, photos, index, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public void onXcloudError(int err){
        PluginGalleryService.logger.error("void downloadPhotoList  error: " + err);
        // A RemoteException while notifying the client is only printed.
        try {
            callback.onXcloudError(err);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
