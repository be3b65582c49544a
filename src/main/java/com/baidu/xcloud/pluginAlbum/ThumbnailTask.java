/*
 * Holds a thumbnail request until a plugin has loaded, then asks that plugin for a scaled image of
 * one photo. onLoad casts the plugin to IAlbumManager and calls thumbnail with the saved account,
 * path, width, height and quality, plus a new AlbumCallbackAdapter built on the client's callback.
 * If loading fails, onXcloudError forwards the error code to that callback.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ThumbnailTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final String photoPath;
    final int width;
    final int height;
    final int quality;

    ThumbnailTask(AlbumService.AlbumProxyStub stub, AccountInfo accountInfo, String photoPath,
                     int width, int height, int quality, IAlbumCallback callback) {
        this.stub = stub;
        this.info = accountInfo;
        this.photoPath = photoPath;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.callback = callback;
    }

    public boolean invokeThumbnail(IAlbumManager manager) {
        AlbumService.logger.debug("thumbnail------------");
        // Width, height and quality go through exactly as received. Example: the values 200, 150
        // and 80 reach the manager unchanged, with no clamping.
        manager.thumbnail(info, photoPath, width, height, quality, new AlbumCallbackAdapter(callback));
        // Always returns false after the request is issued.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // Throws ClassCastException if the plugin is not an IAlbumManager.
        return invokeThumbnail((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("thumbnail------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
