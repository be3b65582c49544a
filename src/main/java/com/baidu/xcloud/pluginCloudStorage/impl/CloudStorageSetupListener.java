/*
 * Every call crosses AIDL into the client, so each can throw RemoteException. Each such failure is
 * logged through CloudStoragePluginImpl.logger and swallowed, so the SDK never sees an exception
 * from a client that has died or failed.
 */
package com.baidu.xcloud.pluginCloudStorage.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStorageSetupListener;

import java.util.List;

/**
 * Hands the SDK's setup requests to the client's ICloudStorageSetupCallback
 */
public class CloudStorageSetupListener implements ICloudStorageSetupListener {
    /**
     * The client-side callback; both methods pass their arguments to it unchanged.
     */
    final ICloudStorageSetupCallback callback;

    public CloudStorageSetupListener(ICloudStorageSetupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setupFileDescriptor(final List<FileUpDownloadInfo> infos) {
        try {
            callback.setupFileDescriptor(infos);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback setupFileDescriptor invoke error", e);
        }
    }

    @Override
    public void onXcloudError(final int error) {
        try {
            // The error code is passed on as received; no mapping or filtering happens here.
            callback.onXcloudError(error);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onXcloudError invoke error", e);
        }
    }
}
