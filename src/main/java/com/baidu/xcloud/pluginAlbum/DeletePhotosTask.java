/*
 * Carries one deletePhotos request to the loaded plug-in. onLoad passes the saved account and
 * paths to IAlbumManager.deletePhotos with the caller's callback inside an AlbumCallbackAdapter.
 * onXcloudError reports an error code to that callback directly.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class DeletePhotosTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    /**
     * A raw List holding the paths the stub received as List<String>; it is passed on unchanged
     * and never copied or checked here.
     */
    final List paths;

    DeletePhotosTask(AlbumService.AlbumProxyStub stub, AccountInfo info, List paths, IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.paths = paths;
        this.callback = callback;
    }

    public boolean invokeDeletePhotos(IAlbumManager manager) {
        AlbumService.logger.debug("deletePhotos------------");
        manager.deletePhotos(info, paths, new AlbumCallbackAdapter(callback));
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // The cast throws ClassCastException if the plug-in object does not implement
        // IAlbumManager.
        return invokeDeletePhotos((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("deletePhotos------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
