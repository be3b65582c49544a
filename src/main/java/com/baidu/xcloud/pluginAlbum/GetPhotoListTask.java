/*
 * Holds a photo-list request (account, directory, start and end tokens, callback) until a plugin
 * has loaded, then calls getPhotoList on it. onLoad casts the plugin to IAlbumManager and passes
 * the saved values with a new AlbumCallbackAdapter built on the client's callback. If loading
 * fails instead, onXcloudError forwards the error code straight to that callback.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetPhotoListTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final String dirPath;
    final String startToken;
    final String endToken;

    GetPhotoListTask(AlbumService.AlbumProxyStub stub, AccountInfo info, String dirPath, String startToken,
                     String endToken, IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.dirPath = dirPath;
        this.startToken = startToken;
        this.endToken = endToken;
        this.callback = callback;
    }

    public boolean invokeGetPhotoList(IAlbumManager manager) {
        AlbumService.logger.debug("getPhotoList------------");
        // The tokens are passed in the order they were received, start before end, with no check
        // or change.
        manager.getPhotoList(info, dirPath, startToken, endToken, new AlbumCallbackAdapter(callback));
        // Always returns false after issuing the request.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // A plugin that is not an IAlbumManager causes a ClassCastException here.
        return invokeGetPhotoList((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("getPhotoList------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
