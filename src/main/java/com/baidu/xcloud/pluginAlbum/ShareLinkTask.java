/*
 * Defers a share-link request for one photo path until the album plugin is loaded. It then
 * forwards the request with an AlbumCallbackAdapter that relays results to the remote
 * IAlbumCallback. If loading fails, the error code is delivered to the same callback instead.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ShareLinkTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final String photoPath;

    ShareLinkTask(AlbumService.AlbumProxyStub stub, AccountInfo info, String photoPath, IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.photoPath = photoPath;
        this.callback = callback;
    }

    public boolean invokeShareLink(IAlbumManager manager) {
        AlbumService.logger.debug("shareLink------------");
        manager.shareLink(info, photoPath, new AlbumCallbackAdapter(callback));
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // The cast assumes the loader delivers an IAlbumManager. The false result carries no share
        // outcome, which arrives through the adapter.
        return invokeShareLink((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("shareLink------------ errorCode:" + errorCode);
        try {
            // A failure to reach the remote caller is printed and not rethrown.
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
