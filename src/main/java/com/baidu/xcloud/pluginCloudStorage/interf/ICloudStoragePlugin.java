/*
 * Entry points of the cloud storage plugin. Every method is void, and all but destroy take the
 * caller's AccountInfo. Results come back through a listener argument, not a return value.
 * Metadata, file and link operations use an ICloudStorageListener, and upload and download
 * transfers use an IFileTaskListener. setupWithConfig alone takes an ICloudStorageSetupListener,
 * and init and destroy take no listener at all.
 */
package com.baidu.xcloud.pluginCloudStorage.interf;

import android.os.Bundle;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

public interface ICloudStoragePlugin {

    /**
     * Query operations, each named to match an ICloudStorageListener callback, such as getQuota
     * and onGetQuota.
     */
    void getFileList(AccountInfo accountInfo, String dir, String order, String desc, ICloudStorageListener listener);
    void search(AccountInfo accountInfo, String filename, String dir, boolean category, boolean recursion, ICloudStorageListener listener);
    void streamWithMediaType(final AccountInfo accountInfo, String mediaType, int convert, int startTime, ICloudStorageListener listener);
    void diffWithCursor(AccountInfo accountInfo, String deviceId, ICloudStorageListener listener);
    void getFileMeta(AccountInfo accountInfo, String path, boolean dlink, ICloudStorageListener listener);
    void getQuota(AccountInfo accountInfo, ICloudStorageListener listener);
    void thumbnail(AccountInfo accountInfo, String path, int mode, int thumbWidth, int thumbHeight, ICloudStorageListener listener);

    void makeDir(AccountInfo accountInfo, String path, final ICloudStorageListener listener);
    /**
     * Copy, move and rename take a list of FileFromToInfo pairs, so one call covers several files;
     * delete takes only source path strings.
     */
    void copyFiles(AccountInfo accountInfo, final List<FileFromToInfo> from_to_list, final ICloudStorageListener listener);
    void moveFiles(AccountInfo accountInfo, final List<FileFromToInfo> from_to_list, ICloudStorageListener listener);
    void renameFiles(AccountInfo accountInfo, final List<FileFromToInfo> from_to_list, ICloudStorageListener listener);
    void deleteFiles(AccountInfo accountInfo, final List<String> from_list, ICloudStorageListener listener);
    void getTokenLoginUrl(AccountInfo accountInfo, String packageName, String consigneeId, ICloudStorageListener listener);

    void cloudMatch(AccountInfo accountInfo, final FileUpDownloadInfo fileTaskInfo, String appVer, ICloudStorageListener listener);
    void addCloudDownloadTask(AccountInfo accountInfo, final String sourcePath, String savePath, long downloadProtocol, long downloadMode, String downloadName, ICloudStorageListener listener);
    /**
     * Progress and status queries take a list of task id strings, so one call can check several
     * tasks.
     */
    void queryCloudDownloadTaskProgress(AccountInfo accountInfo, final List<String> taskIds, ICloudStorageListener listener);
    void queryCloudDownloadTaskStatus(AccountInfo accountInfo, final List<String> taskIds, ICloudStorageListener listener);
    void getCloudDownloadTaskList(AccountInfo accountInfo, int startIndex, int needTaskNumber, int startStatus, boolean newTask, ICloudStorageListener listener);
    void cancelCloudDownloadTask(AccountInfo accountInfo, final String taskId, ICloudStorageListener listener);

    void createFileLink(AccountInfo accountInfo, final String savePath, ICloudStorageListener listener);
    void createWebFileLink(AccountInfo accountInfo, final String savePath, ICloudStorageListener listener);
    /**
     * Unlike createWebFileLink, this takes a list of paths; the listener callback with the
     * matching name is onCreateWebFileLinkList.
     */
    void createWebFileLinks(AccountInfo accountInfo, final List<String> filePathList, ICloudStorageListener listener);
    void deleteFileLink(AccountInfo accountInfo, final String filePath, ICloudStorageListener listener);

    /**
     * Lifecycle calls: init and destroy take no listener, so they report nothing back, while
     * setupWithConfig passes a Bundle and reports through ICloudStorageSetupListener.
     */
    void init(final AccountInfo accountInfo);
    void destroy();
    void setupWithConfig(final AccountInfo accountInfo, final Bundle bundle, final ICloudStorageSetupListener listener);

    /**
     * Transfers take a list of FileUpDownloadInfo and report through IFileTaskListener, whose
     * progressInterval gives the minimum spacing between status callbacks.
     */
    void downloadFile(final AccountInfo accountInfo, final List<FileUpDownloadInfo> infos, final IFileTaskListener listener);
    void downloadFileAsSpecificCodeType(final AccountInfo accountInfo, final List<FileUpDownloadInfo> infos, final String codeType, final IFileTaskListener listener);
    void downloadFileFromStream(final AccountInfo accountInfo, final List<FileUpDownloadInfo> infos, final IFileTaskListener listener);
    void uploadFile(final AccountInfo accountInfo, final List<FileUpDownloadInfo> infos, IFileTaskListener listener);

    void getFileTaskList(final AccountInfo accountInfo, final IFileTaskListener listener);
    /**
     * processFileTaskList takes its task ids and action modes as single strings, while
     * processFileTask takes one id plus a long offset.
     */
    void processFileTaskList(final AccountInfo accountInfo, final String taskIdList, final String actModeList, final IFileTaskListener listener);
    void processFileTask(final AccountInfo accountInfo, final String taskId, final long offset, final IFileTaskListener listener);
}
