/*
 * Implements ICloudStorageListener by forwarding each result unchanged to an ICloudStorageCallback
 * across Binder. Every method makes exactly one callback call and catches only RemoteException,
 * which it logs through CloudStoragePluginImpl.logger with the callback's name. Other runtime
 * exceptions still reach the caller. Results are never queued or retried, so a delivery that fails
 * is lost once it has been logged. Both onCloudMatch and onCloudMatchAndUploadFile end in the
 * callback's onCloudMatch.
 */
package com.baidu.xcloud.pluginCloudStorage.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskProgressResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskStatusResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadTaskListResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.DiffResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileLinkResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.ListInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.LoginUrlResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.MetaResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.QuotaResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.SimpleResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.ThumbnailResponse;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStorageListener;

/**
 * Hands the SDK's results to the client's ICloudStorageCallback
 */
public class CloudStorageListener implements ICloudStorageListener {
    /**
     * Must be non-null, since every method dereferences it without a check. A NullPointerException
     * from a null callback would pass straight through the RemoteException handlers.
     */
    final ICloudStorageCallback callback;

    /**
     * The callback is fixed for the listener's lifetime because the field is final.
     */
    public CloudStorageListener(ICloudStorageCallback callback) {
        this.callback = callback;
    }

    /**
     * Search results share ListInfoResponse with file listing and media streams, so only the
     * callback method marks them as search results.
     */
    @Override
    public void onSearch(final ListInfoResponse response) {
        try {
            callback.onSearch(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onSearch invoke error", e);
        }
    }

    /**
     * Move results go to onMoveFiles. Rename and copy use the same bean type but their own
     * callback methods.
     */
    @Override
    public void onMoveFiles(final FileFromToResponse response) {
        try {
            callback.onMoveFiles(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onMoveFiles invoke error", e);
        }
    }

    /**
     * If the Binder call fails, the client never gets the login URL response and only the log
     * records it.
     */
    @Override
    public void onGetTokenLoginUrl(final LoginUrlResponse response) {
        try {
            callback.onGetTokenLoginUrl(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onGetTokenLoginUrl invoke error", e);
        }
    }

    /**
     * Copy results go out through onCopyFiles and are logged under that name if the delivery
     * fails.
     */
    @Override
    public void onCopyFiles(final FileFromToResponse response) {
        try {
            callback.onCopyFiles(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onCopyFiles invoke error", e);
        }
    }

    /**
     * Directory creation reports a FileInfoResponse, the same type the two cloud match methods
     * deliver.
     */
    @Override
    public void onMakeDir(final FileInfoResponse response) {
        try {
            callback.onMakeDir(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onMakeDir invoke error", e);
        }
    }

    /**
     * Progress query results pass through as received, and no field of the bean is read here.
     */
    @Override
    public void onQueryCloudDownloadTaskProgress(final CloudDownloadQueryTaskProgressResponse response) {
        try {
            callback.onQueryCloudDownloadTaskProgress(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onQueryCloudDownloadTaskProgress invoke error", e);
        }
    }

    /**
     * The diff response is forwarded whole; nothing here reads or keeps its contents.
     */
    @Override
    public void onDiffWithCursor(final DiffResponse response) {
        try {
            callback.onDiffWithCursor(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onDiffWithCursor invoke error", e);
        }
    }

    /**
     * File listing goes to onGetFileList, kept apart from onSearch despite the shared bean type.
     */
    @Override
    public void onGetFileList(final ListInfoResponse response) {
        try {
            callback.onGetFileList(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onGetFileList invoke error", e);
        }
    }

    /**
     * If the remote call fails, the RemoteException is logged and swallowed, so the SDK never
     * learns the delete result was lost.
     */
    @Override
    public void onDeleteFiles(final SimpleResponse response) {
        try {
            callback.onDeleteFiles(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onDeleteFiles invoke error", e);
        }
    }

    /**
     * Status query responses have their own callback, separate from progress queries.
     */
    @Override
    public void onQueryCloudDownloadTaskStatus(final CloudDownloadQueryTaskStatusResponse response) {
        try {
            callback.onQueryCloudDownloadTaskStatus(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onQueryCloudDownloadTaskStatus invoke error", e);
        }
    }

    /**
     * Link list results go to onCreateWebFileLinkList. All four link methods share
     * FileLinkResponse.
     */
    @Override
    public void onCreateWebFileLinkList(final FileLinkResponse response) {
        try {
            callback.onCreateWebFileLinkList(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onCreateWebFileLinkList invoke error", e);
        }
    }

    /**
     * A single web link result is forwarded to onCreateWebFileLink.
     */
    @Override
    public void onCreateWebFileLink(final FileLinkResponse response) {
        try {
            callback.onCreateWebFileLink(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onCreateWebFileLink invoke error", e);
        }
    }

    /**
     * Plain link creation results go to onCreateFileLink, distinct from the web link variants.
     */
    @Override
    public void onCreateFileLink(final FileLinkResponse response) {
        try {
            callback.onCreateFileLink(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onCreateFileLink invoke error", e);
        }
    }

    /**
     * The task list response passes straight to the client without being read.
     */
    @Override
    public void onGetCloudDownloadTaskList(final CloudDownloadTaskListResponse response) {
        try {
            callback.onGetCloudDownloadTaskList(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onGetCloudDownloadTaskList invoke error", e);
        }
    }

    /**
     * The quota response is forwarded as is, with no check on its content.
     */
    @Override
    public void onGetQuota(final QuotaResponse response) {
        try {
            callback.onGetQuota(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onGetQuota invoke error", e);
        }
    }

    /**
     * Thumbnail results are delivered as received, and a failure is only logged.
     */
    @Override
    public void onThumbnail(final ThumbnailResponse response) {
        try {
            callback.onThumbnail(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onThumbnail invoke error", e);
        }
    }

    /**
     * Add and cancel both carry CloudDownloadResponse, and this one calls onAddCloudDownloadTask.
     */
    @Override
    public void onAddCloudDownloadTask(final CloudDownloadResponse response) {
        try {
            callback.onAddCloudDownloadTask(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onAddCloudDownloadTask invoke error", e);
        }
    }

    /**
     * Rename results go to onRenameFiles, despite sharing FileFromToResponse with move and copy.
     */
    @Override
    public void onRenameFiles(final FileFromToResponse response) {
        try {
            callback.onRenameFiles(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onRenameFiles invoke error", e);
        }
    }

    /**
     * File metadata responses are forwarded unchanged.
     */
    @Override
    public void onGetFileMeta(final MetaResponse response) {
        try {
            callback.onGetFileMeta(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onGetFileMeta invoke error", e);
        }
    }

    /**
     * The callback has no method of this name, so the result goes through onCloudMatch and the
     * client cannot tell it from a plain cloud match. The log message names onCloudMatch as well.
     */
    @Override
    public void onCloudMatchAndUploadFile(final FileInfoResponse response) {
        try {
            callback.onCloudMatch(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onCloudMatch invoke error", e);
        }
    }

    /**
     * Link deletion shares FileLinkResponse with the creation methods but has its own callback.
     */
    @Override
    public void onDeleteFileLink(final FileLinkResponse response) {
        try {
            callback.onDeleteFileLink(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onDeleteFileLink invoke error", e);
        }
    }

    /**
     * Cancelling a download task uses the same bean type as adding one but calls
     * onCancelCloudDownloadTask.
     */
    @Override
    public void onCancelCloudDownloadTask(final CloudDownloadResponse response) {
        try {
            callback.onCancelCloudDownloadTask(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onCancelCloudDownloadTask invoke error", e);
        }
    }

    /**
     * Media-type stream listings go to onStreamWithMediaType, with ListInfoResponse as in search
     * and listing.
     */
    @Override
    public void onStreamWithMediaType(final ListInfoResponse response) {
        try {
            callback.onStreamWithMediaType(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onStreamWithMediaType invoke error", e);
        }
    }

    /**
     * Same target as onCloudMatchAndUploadFile above.
     */
    @Override
    public void onCloudMatch(final FileInfoResponse response) {
        try {
            callback.onCloudMatch(response);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onCloudMatch invoke error", e);
        }
    }

    /**
     * Forwards the bare error code. If this delivery itself fails, the error is only logged.
     */
    @Override
    public void onXcloudError(final int error) {
        try {
            callback.onXcloudError(error);
        } catch (RemoteException e) {
            CloudStoragePluginImpl.logger.error("aidl callback onXcloudError invoke error", e);
        }
    }
}
