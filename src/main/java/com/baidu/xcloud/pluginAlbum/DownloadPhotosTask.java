/*
 * Carries one downloadPhotos request to the loaded plug-in. onLoad calls
 * IAlbumManager.downloadPhotos with the saved account and transfer list, wrapping the caller's
 * IAlbumTaskCallback in AlbumTaskAdapter. onXcloudError reports an error code to that callback
 * directly.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumTaskAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class DownloadPhotosTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumTaskCallback callback;
    final AccountInfo info;
    /**
     * Raw List of the FileUpDownloadInfo entries the stub received, handed to the manager as is.
     */
    final List transferList;

    DownloadPhotosTask(AlbumService.AlbumProxyStub stub, AccountInfo info, List transferList, IAlbumTaskCallback callback) {
        this.stub = stub;
        this.info = info;
        this.transferList = transferList;
        this.callback = callback;
    }

    public boolean invokeDownloadPhotos(IAlbumManager manager) {
        AlbumService.logger.debug("downloadPhotos------------");
        manager.downloadPhotos(info, transferList, new AlbumTaskAdapter(callback));
        // Always false, the value onLoad then returns.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return invokeDownloadPhotos((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("downloadPhotos------------ errorCode:" + errorCode);
        try {
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
