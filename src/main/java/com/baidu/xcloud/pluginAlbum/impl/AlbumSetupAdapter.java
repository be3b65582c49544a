/*
 * Bridges the SDK's IAlbumSetupListener to a client IAlbumSetupCallback, forwarding the file list
 * for descriptor setup and any error code unchanged. A RemoteException from the client is logged
 * via AlbumManagerImpl.logger and swallowed, so the SDK caller returns normally.
 */
package com.baidu.xcloud.pluginAlbum.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumSetupListener;

import java.util.List;

/**
 * Hands the SDK's setup requests to the client's IAlbumSetupCallback
 */
public class AlbumSetupAdapter implements IAlbumSetupListener {
    final IAlbumSetupCallback callback;

    public AlbumSetupAdapter(IAlbumSetupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setupFileDescriptor(final List<FileUpDownloadInfo> infos) {
        try {
            // The list is handed over exactly as received; an empty or null list is not screened
            // here.
            callback.setupFileDescriptor(infos);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback setupFileDescriptor invoke error", e);
        }
    }

    @Override
    public void onXcloudError(final int error) {
        try {
            callback.onXcloudError(error);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onXcloudError invoke error", e);
        }
    }
}
