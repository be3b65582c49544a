/*
 * Holds a photo-meta request until a plugin has loaded, then asks that plugin for the metadata of
 * one path. onLoad casts the plugin to IAlbumManager and calls getPhotoMeta with the saved
 * account, path and includeDetail flag, plus a new AlbumCallbackAdapter built on the client's
 * callback. When loading fails, onXcloudError passes the error code to the same callback.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetPhotoMetaTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final String photoPath;
    final boolean includeDetail;

    GetPhotoMetaTask(AlbumService.AlbumProxyStub stub, AccountInfo info, String photoPath, boolean includeDetail,
                     IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.photoPath = photoPath;
        this.includeDetail = includeDetail;
        this.callback = callback;
    }

    public boolean invokeGetPhotoMeta(IAlbumManager manager) {
        AlbumService.logger.debug("getPhotoMeta------------");
        // includeDetail is passed through exactly as it was received over Binder, with no default
        // applied.
        manager.getPhotoMeta(info, photoPath, includeDetail, new AlbumCallbackAdapter(callback));
        // Always returns false after the call.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // Throws ClassCastException if the plugin does not implement IAlbumManager.
        return invokeGetPhotoMeta((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("getPhotoMeta------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
