/*
 * Carries one getPhotoTaskList request to the loaded plug-in. onLoad calls
 * IAlbumManager.getPhotoTaskList with only the saved account and the caller's IAlbumTaskCallback
 * inside an AlbumTaskAdapter. onXcloudError forwards an error code to that callback directly.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumTaskAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class GetPhotoTaskListTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumTaskCallback callback;
    final AccountInfo info;

    GetPhotoTaskListTask(AlbumService.AlbumProxyStub stub, AccountInfo info, IAlbumTaskCallback callback) {
        this.stub = stub;
        this.info = info;
        this.callback = callback;
    }

    public boolean invokeGetPhotoTaskList(IAlbumManager manager) {
        AlbumService.logger.debug("getPhotoTaskList------------");
        manager.getPhotoTaskList(info, new AlbumTaskAdapter(callback));
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // Casts without a check, so a plug-in that is not an IAlbumManager makes this throw
        // ClassCastException.
        return invokeGetPhotoTaskList((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("getPhotoTaskList------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
