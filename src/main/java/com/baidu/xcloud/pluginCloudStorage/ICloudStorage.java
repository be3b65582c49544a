/*
 * Declares the Android Binder contract for a cloud-storage service, covering quota, file and
 * folder management, search, thumbnails, sharing links, offline download tasks, and file upload
 * and download. Every method takes an AccountInfo first and a callback last. Each returns void, so
 * results come back through that callback rather than a return value. Most operations use
 * ICloudStorageCallback. setupWithConfig uses ICloudStorageSetupCallback, and transfers and
 * file-task management use IFileTaskCallback.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

/**
 * Extending IInterface makes this a Binder interface. Any method can throw RemoteException when
 * the cross-process call itself fails, separately from whatever the callback later reports.
 */
public interface ICloudStorage extends IInterface
{
    public void getQuota(AccountInfo accountInfo, ICloudStorageCallback callback) throws RemoteException;

    public void deleteFiles(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) throws RemoteException;

    public void makeDir(AccountInfo accountInfo, String str, ICloudStorageCallback callback) throws RemoteException;

    /**
     * Unlike createWebFileLinks, fsIdList arrives here as one String, so callers must pack several
     * ids into that string themselves.
     */
    public void getFileMeta(AccountInfo accountInfo,  String fsIdList, boolean thumb, ICloudStorageCallback callback) throws RemoteException;

    public void getFileList(AccountInfo accountInfo, String path, String by, String order, ICloudStorageCallback callback) throws RemoteException;

    /**
     * moveFiles, renameFiles and copyFiles all take the same List<FileFromToInfo>, so one item
     * type carries both the source and the destination for each file.
     */
    public void moveFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback callback) throws RemoteException;

    public void renameFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback callback) throws RemoteException;

    public void copyFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback callback) throws RemoteException;

    public void search(AccountInfo accountInfo, String wd, String dir, boolean recursion, boolean hidden, ICloudStorageCallback callback) throws RemoteException;

    public void thumbnail(AccountInfo accountInfo, String path, int width, int height, int quality, ICloudStorageCallback callback) throws RemoteException;

    /**
     * The caller supplies cursor as a String and gets the result through the callback, so keeping
     * track of the cursor between calls is the caller's job.
     */
    public void diffWithCursor(AccountInfo accountInfo, String cursor, ICloudStorageCallback callback) throws RemoteException;

    public void streamWithMediaType(AccountInfo accountInfo, String path, int type, int start, ICloudStorageCallback callback) throws RemoteException;

    /**
     * rateLimit and timeout are longs and taskName is free text. The service, not this interface,
     * decides what their units and limits are.
     */
    public void addCloudDownloadTask(AccountInfo accountInfo, String sourceUrl, String savePath, long rateLimit, long timeout, String taskName, ICloudStorageCallback callback) throws RemoteException;

    public void getCloudDownloadTaskList(AccountInfo accountInfo, int start, int limit, int statusFlag, boolean needTaskInfo, ICloudStorageCallback callback) throws RemoteException;

    /**
     * Both status and progress queries take a List<String> of task ids, so several tasks can be
     * checked in one call.
     */
    public void queryCloudDownloadTaskStatus(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) throws RemoteException;

    public void queryCloudDownloadTaskProgress(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) throws RemoteException;

    public void cancelCloudDownloadTask(AccountInfo accountInfo, String taskId, ICloudStorageCallback callback) throws RemoteException;

    public void createFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback callback) throws RemoteException;

    public void createWebFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback callback) throws RemoteException;

    /**
     * This plural form takes a List<String> of ids, while createWebFileLink just above takes a
     * single String.
     */
    public void createWebFileLinks(AccountInfo accountInfo, List<String> fsIdList, ICloudStorageCallback callback) throws RemoteException;

    public void deleteFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback callback) throws RemoteException;

    public void getTokenLoginUrl(AccountInfo accountInfo, String redirectUri, String state, ICloudStorageCallback callback) throws RemoteException;

    /**
     * This is the only method that takes a Bundle for configuration and reports through
     * ICloudStorageSetupCallback.
     */
    public void setupWithConfig(AccountInfo accountInfo, Bundle config, ICloudStorageSetupCallback callback) throws RemoteException;

    /**
     * This and the three transfer methods below share a List<FileUpDownloadInfo> batch and report
     * through IFileTaskCallback. This variant also passes codeType.
     */
    public void downloadFileAsSpecificCodeType(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, String codeType, IFileTaskCallback callback) throws RemoteException;

    public void downloadFileFromStream(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback callback) throws RemoteException;

    public void downloadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback callback) throws RemoteException;

    public void uploadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback callback) throws RemoteException;

    /**
     * cloudMatch takes a single FileUpDownloadInfo and reports through ICloudStorageCallback,
     * unlike the batch transfer methods around it.
     */
    public void cloudMatch(AccountInfo accountInfo, FileUpDownloadInfo fileUpDownloadInfo, String origin, ICloudStorageCallback callback) throws RemoteException;

    /**
     * processFileTask picks one task by taskId and passes a long offset along with it.
     */
    public void processFileTask(AccountInfo accountInfo, String taskId, long offset, IFileTaskCallback callback) throws RemoteException;

    /**
     * Tasks here are selected by two keyword strings, one to include and one to filter, rather
     * than by task ids.
     */
    public void processFileTaskList(AccountInfo accountInfo, String containKeyWord, String filterKeyWord, IFileTaskCallback callback) throws RemoteException;

    public void getFileTaskList(AccountInfo accountInfo, IFileTaskCallback callback) throws RemoteException;
}
