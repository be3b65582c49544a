/*
 * Holds a rename request until a plugin has loaded, then renames the listed files through that
 * plugin. onLoad casts the plugin to IAlbumManager and calls renamePhotos with the saved account,
 * the untyped source-to-target list and a new AlbumCallbackAdapter built on the client's callback.
 * When loading fails, onXcloudError sends the error code to the same callback instead.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class RenamePhotosTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final List fileFromToList;

    RenamePhotosTask(AlbumService.AlbumProxyStub stub, AccountInfo info, List fileFromToList,
                     IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.fileFromToList = fileFromToList;
        this.callback = callback;
    }

    public boolean invokeRenamePhotos(IAlbumManager manager) {
        AlbumService.logger.debug("renamePhotos------------");
        // The list reaches the manager unchanged, with no check of its contents.
        manager.renamePhotos(info, fileFromToList, new AlbumCallbackAdapter(callback));
        // Always returns false after renamePhotos is called.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // Throws ClassCastException if the plugin does not implement IAlbumManager.
        return invokeRenamePhotos((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("renamePhotos------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
