/*
 * Carries one makePhotoDir request to the loaded plug-in. onLoad calls IAlbumManager.makePhotoDir
 * with the saved account and directory path, passing the caller's callback in an
 * AlbumCallbackAdapter. onXcloudError reports an error code to that callback directly.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumCallbackAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class MakePhotoDirTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumCallback callback;
    final AccountInfo info;
    final String dirPath;

    MakePhotoDirTask(AlbumService.AlbumProxyStub stub, AccountInfo info, String dirPath, IAlbumCallback callback) {
        this.stub = stub;
        this.info = info;
        this.dirPath = dirPath;
        this.callback = callback;
    }

    public boolean invokeMakePhotoDir(IAlbumManager manager) {
        AlbumService.logger.debug("makePhotoDir------------");
        manager.makePhotoDir(info, dirPath, new AlbumCallbackAdapter(callback));
        // The false here is onLoad's result on every call.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return invokeMakePhotoDir((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("makePhotoDir------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
