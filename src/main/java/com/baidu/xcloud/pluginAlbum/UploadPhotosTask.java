/*
 * Keeps the account and the list of files to upload until the album plugin is loaded. It then
 * starts the upload through uploadPhotos with an AlbumTaskAdapter that relays progress to the
 * remote IAlbumTaskCallback. A loading failure goes to that callback's onXcloudError.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumTaskAdapter;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginCallback;

import java.util.List;

class UploadPhotosTask implements PluginCallback {
    final AlbumService.AlbumProxyStub stub;
    final IAlbumTaskCallback callback;
    final AccountInfo info;
    /**
     * The raw List is passed through unchanged; uploadPhotos declares its elements as
     * FileUpDownloadInfo, so the conversion is unchecked.
     */
    final List transferList;

    UploadPhotosTask(AlbumService.AlbumProxyStub stub, AccountInfo info, List transferList, IAlbumTaskCallback callback) {
        this.stub = stub;
        this.info = info;
        this.transferList = transferList;
        this.callback = callback;
    }

    public boolean invokeUploadPhotos(IAlbumManager manager) {
        AlbumService.logger.debug("uploadPhotos------------");
        manager.uploadPhotos(info, transferList, new AlbumTaskAdapter(callback));
        // False is returned regardless of the outcome; upload progress and results arrive only
        // through the adapter.
        return false;
    }

    @Override
    public boolean onLoad(Object plugin) {
        return invokeUploadPhotos((IAlbumManager) plugin);
    }

    @Override
    public void onXcloudError(int errorCode) {
        AlbumService.logger.debug("uploadPhotos------------ errorCode:" + errorCode);
        try {
            // A dead remote caller produces only a printed stack trace.
            callback.onXcloudError(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
