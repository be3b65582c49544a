/*
 * Binder interface through which the cloud storage plugin reports each finished operation to a
 * remote client, one method per operation. Response types such as QuotaResponse extend BaseBean
 * and carry a Bundle of string values on top of the inherited result fields. Several operations
 * share a response type, so the method that is called, not the bean's class, tells the client
 * which operation finished. Failures with no bean arrive through onXcloudError as a bare integer.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.IInterface;
import android.os.RemoteException;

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

public interface ICloudStorageCallback extends IInterface
{
    public void onGetQuota(QuotaResponse response) throws RemoteException;
    public void onDeleteFiles(SimpleResponse response) throws RemoteException;
    public void onMakeDir(FileInfoResponse response) throws RemoteException;
    public void onGetFileMeta(MetaResponse response) throws RemoteException;
    public void onGetFileList(ListInfoResponse response) throws RemoteException;
    /**
     * Move, rename and copy all report through FileFromToResponse.
     */
    public void onMoveFiles(FileFromToResponse response) throws RemoteException;
    public void onRenameFiles(FileFromToResponse response) throws RemoteException;
    public void onCopyFiles(FileFromToResponse response) throws RemoteException;
    /**
     * Search, file listing and onStreamWithMediaType share ListInfoResponse.
     */
    public void onSearch(ListInfoResponse response) throws RemoteException;
    public void onThumbnail(ThumbnailResponse response) throws RemoteException;
    public void onDiffWithCursor(DiffResponse response) throws RemoteException;
    public void onStreamWithMediaType(ListInfoResponse response) throws RemoteException;
    /**
     * Adding and cancelling a cloud download task both deliver a CloudDownloadResponse.
     */
    public void onAddCloudDownloadTask(CloudDownloadResponse response) throws RemoteException;
    public void onGetCloudDownloadTaskList(CloudDownloadTaskListResponse response) throws RemoteException;
    public void onQueryCloudDownloadTaskStatus(CloudDownloadQueryTaskStatusResponse response) throws RemoteException;
    public void onQueryCloudDownloadTaskProgress(CloudDownloadQueryTaskProgressResponse response) throws RemoteException;
    public void onCancelCloudDownloadTask(CloudDownloadResponse response) throws RemoteException;
    /**
     * Shares FileInfoResponse with onMakeDir, and CloudStorageListener also routes its cloud match
     * and upload result here.
     */
    public void onCloudMatch(FileInfoResponse response) throws RemoteException;
    /**
     * The four link operations, creating, web link, web link list and deleting, all use
     * FileLinkResponse.
     */
    public void onCreateFileLink(FileLinkResponse response) throws RemoteException;
    public void onCreateWebFileLink(FileLinkResponse response) throws RemoteException;
    public void onCreateWebFileLinkList(FileLinkResponse response) throws RemoteException;
    public void onDeleteFileLink(FileLinkResponse response) throws RemoteException;
    public void onGetTokenLoginUrl(LoginUrlResponse response) throws RemoteException;
    /**
     * Takes only an integer code, with no response bean.
     */
    public void onXcloudError(int error) throws RemoteException;
}
