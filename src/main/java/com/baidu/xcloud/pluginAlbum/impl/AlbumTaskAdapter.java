/*
 * Bridges the SDK's IAlbumTaskListener to a client IAlbumTaskCallback, forwarding task status, the
 * finished task list and error codes unchanged. Each RemoteException is logged through
 * AlbumManagerImpl.logger and swallowed. progressInterval is the only call that returns a value
 * from the client, and it falls back to 0 when the client cannot be reached.
 */
package com.baidu.xcloud.pluginAlbum.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback;
import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumTaskListener;

import java.util.List;

/**
 * Hands the SDK's file task reports to the client's IAlbumTaskCallback
 */
public class AlbumTaskAdapter implements IAlbumTaskListener {
    final IAlbumTaskCallback callback;

    public AlbumTaskAdapter(IAlbumTaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetTaskStatus(final FileTaskStatusBean task) {
        try {
            callback.onGetTaskStatus(task);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onGetTaskStatus invoke error", e);
        }
    }

    @Override
    public void onGetTaskListFinished(final List<FileTaskStatusBean> taskList) {
        try {
            // The list reference is forwarded as given, and an empty list is passed on like any
            // other.
            callback.onGetTaskListFinished(taskList);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onGetTaskListFinished invoke error", e);
        }
    }

    @Override
    public long progressInterval() {
        try {
            return callback.progressInterval();
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback progressInterval invoke error", e);
            // A failed query yields 0 instead of an exception, so callers of progressInterval must
            // accept 0 as a possible interval.
            return 0;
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
