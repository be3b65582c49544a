/*
 * Carries one processPhotoTaskList request to the loaded plug-in. onLoad calls
 * IAlbumManager.processPhotoTaskList with the saved account, task type and filter, wrapping the
 * caller's IAlbumTaskCallback in AlbumTaskAdapter. onXcloudError forwards an error code to that
 * callback directly.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumTaskAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

class ProcessPhotoTaskListTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumTaskCallback callback;
    final AccountInfo info;
    /**
     * taskType and taskFilter are kept exactly as the stub received them and are passed on
     * unchecked, nulls included.
     */
    final String taskType;
    final String taskFilter;

    ProcessPhotoTaskListTask(AlbumService.AlbumProxyStub stub, AccountInfo info, String taskType, String taskFilter, IAlbumTaskCallback callback) {
        this.stub = stub;
        this.info = info;
        this.taskType = taskType;
        this.taskFilter = taskFilter;
        this.callback = callback;
    }

    public boolean invokeProcessPhotoTaskList(IAlbumManager manager) {
        AlbumService.logger.debug("processPhotoTaskList------------");
        manager.processPhotoTaskList(info, taskType, taskFilter, new AlbumTaskAdapter(callback));
        // onLoad returns this false on every call.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return invokeProcessPhotoTaskList((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("processPhotoTaskList------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
