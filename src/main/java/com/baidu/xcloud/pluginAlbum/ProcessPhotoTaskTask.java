/*
 * Holds the arguments of one photo-task operation until the album plugin has been loaded, then
 * forwards them to it. onLoad receives the loaded plugin and calls processPhotoTask with an
 * AlbumTaskAdapter wrapping the remote callback. onXcloudError instead reports a loading failure
 * code to that same remote callback.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumTaskAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ProcessPhotoTaskTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumTaskCallback callback;
    final AccountInfo info;
    final String taskName;
    final long taskId;

    ProcessPhotoTaskTask(AlbumService.AlbumProxyStub stub, AccountInfo info, String taskName, long taskId, IAlbumTaskCallback callback) {
        this.stub = stub;
        this.info = info;
        this.taskName = taskName;
        this.taskId = taskId;
        this.callback = callback;
    }

    /**
     * Always returns false. The operation's outcome reaches the caller only through the
     * AlbumTaskAdapter wrapping callback, never through this return value.
     */
    public boolean invokeProcessPhotoTask(IAlbumManager manager) {
        AlbumService.logger.debug("processPhotoTask------------");
        manager.processPhotoTask(info, taskName, taskId, new AlbumTaskAdapter(callback));
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        // The cast assumes the loaded plugin implements IAlbumManager; any other object throws
        // ClassCastException here.
        return invokeProcessPhotoTask((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("processPhotoTask------------ errorCode:" + errorCode);
        try {
            // A RemoteException means the binder to the requesting process is gone. It is printed
            // and dropped, so nothing propagates back to the loader.
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
