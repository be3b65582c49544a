/*
 * Holds the arguments of one copy request until a plugin has loaded, then runs the copy on it or
 * reports the load error to the client. onLoad casts the plugin to IAlbumManager and calls
 * copyPhotos with the saved account and list and a new AlbumCallbackAdapter built on the stored
 * callback. onXcloudError sends the error code to that same callback.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class CopyPhotosTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final List fileFromToList;

    CopyPhotosTask(AlbumService.AlbumProxyStub stub, AccountInfo info, List fileFromToList, IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.fileFromToList = fileFromToList;
        this.callback = callback;
    }

    public boolean invokeCopyPhotos(IAlbumManager manager) {
        AlbumService.logger.debug("copyPhotos------------");
        manager.copyPhotos(info, fileFromToList, new AlbumCallbackAdapter(callback));
        // Always returns false once copyPhotos has been called, so onLoad always reports false.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // Throws ClassCastException if the loaded plugin does not implement IAlbumManager.
        return invokeCopyPhotos((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("copyPhotos------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
