/*
 * Holds a move request until a plugin has loaded, then moves the listed files through that plugin.
 * onLoad casts the plugin to IAlbumManager and calls movePhotos with the saved account, the
 * untyped source-to-target list and a new AlbumCallbackAdapter built on the client's callback. If
 * loading fails, onXcloudError reports the error code to that callback instead.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class MovePhotosTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final List fileFromToList;

    MovePhotosTask(AlbumService.AlbumProxyStub stub, AccountInfo accountInfo, List fileFromToList,
                   IAlbumCallback callback) {
        this.stub = stub;
        this.info = accountInfo;
        this.fileFromToList = fileFromToList;
        this.callback = callback;
    }

    public boolean invokeMovePhotos(IAlbumManager manager) {
        AlbumService.logger.debug("movePhotos------------");
        // The list is passed on unchanged; its elements are whatever the caller supplied.
        manager.movePhotos(info, fileFromToList, new AlbumCallbackAdapter(callback));
        // Always returns false after movePhotos is called.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // Throws ClassCastException when the loaded plugin is not an IAlbumManager.
        return invokeMovePhotos((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("movePhotos------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
