/*
 * Callback surface for the cloud storage plugin. Each operation in ICloudStoragePlugin takes one
 * of these listeners, and this interface declares a callback named after each operation, each
 * receiving a typed response bean. Failures arrive as a bare int through onXcloudError. Several
 * callbacks share a response type, so an implementer that must tell operations apart has to rely
 * on which method was invoked, not on the bean class.
 */
package com.baidu.xcloud.pluginCloudStorage.interf;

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

public interface ICloudStorageListener {

    void onSearch(final ListInfoResponse response);
    /**
     * Move, copy and rename all deliver FileFromToResponse, so only the method called tells them
     * apart.
     */
    void onMoveFiles(final FileFromToResponse response);
    void onGetTokenLoginUrl(final LoginUrlResponse response);
    void onCopyFiles(final FileFromToResponse response);
    void onMakeDir(final FileInfoResponse response);
    void onQueryCloudDownloadTaskProgress(final CloudDownloadQueryTaskProgressResponse response);
    void onDiffWithCursor(final DiffResponse response);
    void onGetFileList(final ListInfoResponse response);
    void onDeleteFiles(final SimpleResponse response);
    void onQueryCloudDownloadTaskStatus(final CloudDownloadQueryTaskStatusResponse response);
    /**
     * All four link callbacks carry FileLinkResponse, and this list variant is named after
     * createWebFileLinks in the plugin.
     */
    void onCreateWebFileLinkList(final FileLinkResponse response);
    void onCreateWebFileLink(final FileLinkResponse response);
    void onCreateFileLink(final FileLinkResponse response);
    void onGetCloudDownloadTaskList(final CloudDownloadTaskListResponse response);
    void onGetQuota(final QuotaResponse response);
    void onThumbnail(final ThumbnailResponse response);
    void onAddCloudDownloadTask(final CloudDownloadResponse response);
    void onRenameFiles(final FileFromToResponse response);
    void onGetFileMeta(final MetaResponse response);
    void onCloudMatchAndUploadFile(final FileInfoResponse response);
    void onDeleteFileLink(final FileLinkResponse response);
    void onCancelCloudDownloadTask(final CloudDownloadResponse response);
    void onStreamWithMediaType(final ListInfoResponse response);
    void onCloudMatch(final FileInfoResponse response);

    /**
     * One error path for every operation on this listener: only an int code is passed, with
     * nothing saying which request failed.
     */
    void onXcloudError(final int error);
}
