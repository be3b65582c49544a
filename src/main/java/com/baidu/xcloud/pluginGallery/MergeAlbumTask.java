/*
 * Holds a request to merge a source album into a target album until the gallery plugin is
 * available. onLoad casts the supplied plugin to GalleryApi, and invoke calls mergeAlbum with the
 * stored account, both albums and the AlbumCallback. On PluginException, the stack trace is
 * printed and onXcloudError logs the code and forwards it to that same callback.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginManagement.PluginCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

class MergeAlbumTask implements PluginCallback {
    final AccountInfo accountInfo;
    final Album sourceAlbum;
    final Album targetAlbum;
    final AlbumCallback callback;
    final PluginGalleryBinder manager;

    MergeAlbumTask(PluginGalleryBinder manager, AccountInfo accountInfo,Album sourceAlbum, Album targetAlbum, AlbumCallback callback) {
        this.manager = manager;
        this.accountInfo = accountInfo;
        this.sourceAlbum = sourceAlbum;
        this.targetAlbum = targetAlbum;
        this.callback = callback;
    }

    @Override
    public boolean onLoad(Object plugin){
        return invoke((GalleryApi) plugin);
    }

    /**
     * The result is false on both the normal and the exception path.
     */
    public boolean invoke(GalleryApi api){
        try {
            api.mergeAlbum(accountInfo, sourceAlbum, targetAlbum, callback);
        } catch (PluginException e) {
            e.printStackTrace();
            onXcloudError(e.getErrorCode());
        }
        return false;
    }

    @Override
    public void onXcloudError(int err){
        PluginGalleryService.logger.error("void mergeAlbum  error: " + err);
        // A RemoteException here is printed and dropped.
        try {
            callback.onXcloudError(err);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
