/*
 * Bridges the SDK's IAlbumListener to a client IAlbumCallback: each listener method passes its
 * argument unchanged to the same-named callback method. A RemoteException from the client is
 * caught and logged through AlbumManagerImpl.logger, so a failing client never raises an error
 * back into the code that reported the result. Other exception types are not caught. The one
 * wrapped callback is fixed at construction and used by all methods.
 */
package com.baidu.xcloud.pluginAlbum.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.IAlbumCallback;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileLinkResponse;
import com.baidu.xcloud.pluginAlbum.bean.ListInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.MetaResponse;
import com.baidu.xcloud.pluginAlbum.bean.QuotaResponse;
import com.baidu.xcloud.pluginAlbum.bean.SimpleResponse;
import com.baidu.xcloud.pluginAlbum.bean.ThumbnailResponse;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumListener;

/**
 * Hands the SDK's results to the client's IAlbumCallback
 */
public class AlbumCallbackAdapter implements IAlbumListener {
    /**
     * Set once in the constructor and never checked for null, so a null callback makes every
     * forwarding method throw NullPointerException on first use.
     */
    final IAlbumCallback callback;

    public AlbumCallbackAdapter(IAlbumCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGetQuota(QuotaResponse param) {
        // Forwarding pattern used by every method below: call the client, and on RemoteException
        // log with the method name in the message and return normally. The result is then lost for
        // that client, with no retry.
        try {
            callback.onGetQuota(param);
        } catch (RemoteException e) {
            // Logging is the only failure handling, so the caller of onGetQuota sees a normal
            // return even if the client never received the quota.
            AlbumManagerImpl.logger.error("aidl callback onGetQuota invoke error", e);
        }
    }

    @Override
    public void onMovePhotos(FileFromToResponse param) {
        try {
            // Move, copy and rename all carry FileFromToResponse, so the method name is the only
            // thing that tells the client which operation finished.
            callback.onMovePhotos(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onMovePhotos invoke error", e);
        }
    }

    @Override
    public void onCopyPhotos(FileFromToResponse param) {
        try {
            callback.onCopyPhotos(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onCopyPhotos invoke error", e);
        }
    }

    @Override
    public void onRenamePhotos(FileFromToResponse param) {
        try {
            callback.onRenamePhotos(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onRenamePhotos invoke error", e);
        }
    }

    @Override
    public void onDeletePhotos(SimpleResponse param) {
        try {
            callback.onDeletePhotos(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onDeletePhotos invoke error", e);
        }
    }

    @Override
    public void onGetPhotoMeta(MetaResponse param) {
        try {
            callback.onGetPhotoMeta(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onGetPhotoMeta invoke error", e);
        }
    }

    @Override
    public void onGetPhotoList(ListInfoResponse param) {
        try {
            callback.onGetPhotoList(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onGetPhotoList invoke error", e);
        }
    }

    @Override
    public void onMakePhotoDir(FileInfoResponse param) {
        try {
            callback.onMakePhotoDir(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onMakePhotoDir invoke error", e);
        }
    }

    @Override
    public void onThumbnail(ThumbnailResponse param) {
        try {
            callback.onThumbnail(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onThumbnail invoke error", e);
        }
    }

    @Override
    public void onShare(FileLinkResponse param) {
        try {
            // Share and cancel-share both carry a FileLinkResponse, so the client tells them apart
            // only by which method is called.
            callback.onShare(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onShare invoke error", e);
        }
    }

    @Override
    public void onCancelShare(FileLinkResponse param) {
        try {
            callback.onCancelShare(param);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onCancelShare invoke error", e);
        }
    }

    @Override
    public void onXcloudError(int errno) {
        try {
            // Errors are delivered as a bare int, so nothing beyond the code reaches the client.
            callback.onXcloudError(errno);
        } catch (RemoteException e) {
            AlbumManagerImpl.logger.error("aidl callback onXcloudError invoke error", e);
        }
    }
}
